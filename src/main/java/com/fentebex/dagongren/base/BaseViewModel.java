package com.fentebex.dagongren.base;

import androidx.lifecycle.y_2;

/**
 * Adds no members; every behaviour comes from y_2.
 */
public final class BaseViewModel extends y_2 {

}
