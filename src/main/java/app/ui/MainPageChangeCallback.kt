/*
 * Keeps the tab bar in step with swipes: the page selected in the main pager becomes the current
 * tab of the activity's binding.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import com.fentebex.dagongren.MainActivity

/**
 * A page shown in the pager selects the tab at the same index.
 */
class MainPageChangeCallback(private val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.binding.tabLayout.currentTab = position
    }
}
