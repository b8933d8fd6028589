/*
 * Routes clicks by mode to four targets: MineFragment opens a fixed web page in WebViewActivity,
 * SortFragment runs a labelled feature behind storage permission, WatchFaceDetailActivity opens
 * its editor, and any other mode goes back through an EngineToolbarActivity.
 */
package com.fentebex.dagongren.mine

import android.view.View
import com.fentebex.dagongren.sort.SortFragment
import com.fentebex.dagongren.watch.WatchFaceDetailActivity
import com.drake.engine.base.EngineToolbarActivity

// The type of target depends on mode.
class MineSecondaryClickListener(
    val mode: Int,
    val target: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val frag = target as MineFragment
                WebViewActivity.start(frag.requireContext(), "https://docs.example/app/user.html")
            }
            1 -> {
                val frag = target as SortFragment
                frag.runWithStoragePermission("图片拼接功能")
            }
            2 -> {
                val act = target as WatchFaceDetailActivity
                act.openEditor()
            }
            else -> {
                // The star projection accepts any EngineToolbarActivity subclass, whatever its
                // binding type, and onBack receives the clicked view.
                val act = target as EngineToolbarActivity<*>
                act.onBack(v)
            }
        }
    }
}
