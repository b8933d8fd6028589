package com.fentebex.dagongren.homepage;

import android.view.View;

import com.drake.tooltip.b_2;

/**
 * Every click passes the same fixed text to b_2.a, whatever view was clicked.
 */
public final class ViewAllClickListener implements View.OnClickListener {
    @Override
    public void onClick(final View v) {
        final int position = HomePageFragment.defaultIndex;
        b_2.a("查看全部");
    }

}
