/*
 * Dispatches clicks for four unrelated targets by mode: mode 0 saves ImageStitchActivity's
 * stitched result as a JPEG, mode 1 opens AboutActivity from MineFragment, mode 2 calls
 * SortFragment.runWithStoragePermission with a feature label, and any other mode dismisses a
 * PopupWindow. The save path checks for a result bitmap and write permission first, then writes
 * through MediaStore on Android 10 and later, or straight into the public Pictures folder before
 * that.
 */
package com.fentebex.dagongren.image

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.PopupWindow
import com.fentebex.dagongren.mine.AboutActivity
import com.fentebex.dagongren.mine.MineFragment
import com.fentebex.dagongren.sort.SortFragment
import com.drake.tooltip.ToastKt
import compat.ContextHelper
import permission.PermissionRequester
import java.io.File
import java.io.FileOutputStream

// The type of target depends on mode.
class SaveAndMenuClickListener(
    val mode: Int,
    val target: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Each branch casts target to the type its mode expects, so a mismatched pair
                // throws ClassCastException.
                val act = target as ImageStitchActivity
                ToastKt.toast("点击保存图片")
                if (act.resultBitmap == null) {
                    ToastKt.toast("没有可保存的拼接图片")
                    return
                }
                // Without write permission it requests it with code 1003 and returns, so the save
                // does not run on this click.
                if (ContextHelper.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionRequester.requestPermissions(
                        1003,
                        act,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    )
                    return
                }
                try {
                    // The millisecond timestamp gives each save its own name, in the form
                    // stitched_image_<millis>.jpg.
                    val fileName = "stitched_image_${System.currentTimeMillis()}.jpg"
                    // From Android 10 (API 29) the image is inserted through MediaStore with a
                    // relative path instead of a direct file path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val contentValues = ContentValues()
                        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        contentValues.put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + "/StitchedImages",
                        )
                        // If insert returns null, the method returns with no toast and the
                        // activity stays open.
                        val uri = act.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues,
                        ) ?: return
                        val out = act.contentResolver.openOutputStream(uri)
                        // Quality 100 is the highest JPEG quality; use closes the stream even when
                        // compress throws.
                        out.use { act.resultBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                        ToastKt.toast("拼接图片已保存到相册")
                    } else {
                        val picturesDir = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                            "StitchedImages",
                        )
                        // The result of mkdirs is not checked; if the folder cannot be made,
                        // FileOutputStream throws and the catch below reports it.
                        if (!picturesDir.exists()) {
                            picturesDir.mkdirs()
                        }
                        val dest = File(picturesDir, fileName)
                        FileOutputStream(dest).use { act.resultBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                        ToastKt.toast("拼接图片已保存到: ${dest.absolutePath}")
                    }
                    // The activity finishes only after a write that threw nothing; any exception
                    // skips this and leaves it open.
                    act.finish()
                } catch (e: Exception) {
                    // Covers failures from insert, opening the stream, compress and file IO, and
                    // shows the exception message.
                    ToastKt.toast("保存失败: ${e.message}")
                }
            }
            1 -> {
                val frag = target as MineFragment
                val context = frag.requireContext()
                context.startActivity(Intent(context, AboutActivity::class.java))
            }
            2 -> {
                val frag = target as SortFragment
                frag.runWithStoragePermission("滤镜添加功能")
            }
            else -> {
                val popup = target as PopupWindow
                popup.dismiss()
            }
        }
    }
}
