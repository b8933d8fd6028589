package com.fentebex.dagongren.base;

import androidx.lifecycle.ViewModel;

/**
 * Adds no members; every behaviour comes from ViewModel.
 */
public final class BaseViewModel extends ViewModel {

}
