/*
 * Handles two ImageStitchActivity buttons chosen by mode: picking the first image opens the system
 * gallery picker for a result once read permission is held, and the horizontal button calls
 * setMode with "horizontal".
 */
package com.fentebex.dagongren.image

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import com.drake.tooltip.ToastKt
import compat.ContextHelper
import permission.PermissionRequester

// mode 0 picks the first image, any other mode switches to horizontal stitching.
class StitchModeClickListener(
    val activity: ImageStitchActivity,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                ToastKt.toast("点击选择图片1")
                // Without read permission it requests it with code 1003, the same code the save
                // path uses, and returns without opening the picker.
                if (ContextHelper.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionRequester.requestPermissions(
                        1003,
                        activity,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    )
                    return
                }
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // Request code 1001 lets the activity's result handler tell this pick apart from
                // its other requests.
                activity.startActivityForResult(intent, 1001)
            }
            else -> {
                ToastKt.toast("点击水平拼接")
                activity.setMode("horizontal")
            }
        }
    }
}
