/*
 * Feeds a ViewPager2 from a fixed fragment list held by the adapter. The page count is the list
 * size, and each position returns the stored fragment at that index.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Page i of the pager is fragment i of the list.
 */
class FragmentListAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
