/*
 * Routes clicks by mode to four targets: mode 0 opens a fixed web page in WebViewActivity from
 * MineFragment, mode 1 and the default case close CategoryDetailActivity or
 * WatchFaceDetailActivity, and mode 2 calls SortFragment.runWithStoragePermission with a feature
 * label.
 */
package com.fentebex.dagongren.mine

import android.view.View
import com.fentebex.dagongren.sort.CategoryDetailActivity
import com.fentebex.dagongren.sort.SortFragment
import com.fentebex.dagongren.watch.WatchFaceDetailActivity

// The type of target depends on mode.
class MineItemClickListener(
    val mode: Int,
    val target: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val frag = target as MineFragment
                // requireContext throws if the fragment is not attached at click time.
                WebViewActivity.start(frag.requireContext(), "https://docs.example/app/privacy.html")
            }
            1 -> {
                val act = target as CategoryDetailActivity
                act.finish()
            }
            2 -> {
                val frag = target as SortFragment
                frag.runWithStoragePermission("图片裁切功能")
            }
            else -> {
                val act = target as WatchFaceDetailActivity
                act.finish()
            }
        }
    }
}
