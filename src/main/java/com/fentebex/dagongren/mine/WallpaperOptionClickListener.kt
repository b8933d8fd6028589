/*
 * Routes clicks by mode: mode 0 opens ContactActivity from MineFragment, mode 1 calls
 * SortFragment.runWithStoragePermission with a feature label, and any other mode decodes
 * WatchFaceDetailActivity's wallpaperRes drawable and sets it as the system wallpaper.
 */
package com.fentebex.dagongren.mine

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import com.fentebex.dagongren.sort.SortFragment
import com.fentebex.dagongren.watch.WatchFaceDetailActivity
import com.drake.tooltip.ToastKt

// The type of target depends on mode.
class WallpaperOptionClickListener(
    val mode: Int,
    val target: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val frag = target as MineFragment
                val context = frag.requireContext()
                context.startActivity(Intent(context, ContactActivity::class.java))
            }
            1 -> {
                val frag = target as SortFragment
                frag.runWithStoragePermission("文字添加功能")
            }
            else -> {
                val act = target as WatchFaceDetailActivity
                // Android never assigns resource id 0, so a zero here means no image was set, and
                // it returns before decoding.
                if (act.wallpaperRes == 0) {
                    ToastKt.toast("图片资源无效")
                    return
                }
                try {
                    // The resource is decoded as a Bitmap in memory, and WallpaperManager then
                    // applies that Bitmap.
                    val bitmap = BitmapFactory.decodeResource(act.resources, act.wallpaperRes)
                    val wm = WallpaperManager.getInstance(act)
                    // setBitmap throws IOException if the wallpaper cannot be set; the catch shows
                    // the exception message instead of crashing.
                    wm.setBitmap(bitmap)
                    ToastKt.toast("表盘已设置为桌面壁纸")
                } catch (e: Exception) {
                    ToastKt.toast("设置壁纸失败: ${e.message}")
                }
            }
        }
    }
}
