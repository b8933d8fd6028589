package com.fentebex.dagongren.homepage;

import android.view.View;

import com.drake.tooltip.ToastKt;

/**
 * Every click passes the same fixed text to ToastKt.toast, whatever view was clicked.
 */
public final class ViewAllClickListener implements View.OnClickListener {
    @Override
    public void onClick(final View v) {
        ToastKt.toast("查看全部");
    }

}
