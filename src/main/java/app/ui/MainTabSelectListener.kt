/*
 * Drives the main pager from its tab bar: a tapped tab sets the pager's current item, and
 * reselecting a tab does nothing.
 */
package app.ui

import com.fentebex.dagongren.MainActivity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * A tapped tab shows the page at the same index.
 */
class MainTabSelectListener(private val activity: MainActivity) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        activity.binding.viewPager.currentItem = position
    }

    override fun onTabReselect() {
    }
}
