package app.ui

import com.fentebex.dagongren.MainActivity
import tablayout.TabSelectListener

/**
 * A tapped tab shows the page at the same index.
 */
class MainTabSelectListener(private val activity: MainActivity) : TabSelectListener {
    override fun onTabSelect(position: Int) {
        activity.s().viewPager.currentItem = position
    }

    override fun onTabReselect() {
    }
}
