/*
 * Handles stitch page buttons by index: 0 closes the page, 1 either requests storage read
 * permission or opens the gallery picker for the second image, and any other index switches to
 * vertical mode.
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

// 图片拼接页面的点击事件
class ImageStitchClickListener(private val activity: ImageStitchActivity, private val buttonType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (buttonType) {
            0 -> activity.finish()
            1 -> {
                ToastKt.toast("点击选择图片2")
                // Without the permission, this tap only makes the request under code 1003; the
                // picker does not open until a later tap.
                if (ContextHelper.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionRequester.requestPermissions(1003, activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                } else {
                    // Request code 1002 makes onActivityResult store the decoded image as
                    // secondBitmap and re-stitch if the first image is already set.
                    activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1002)
                }
            }
            else -> {
                ToastKt.toast("点击垂直拼接")
                activity.setMode("vertical")
            }
        }
    }
}
