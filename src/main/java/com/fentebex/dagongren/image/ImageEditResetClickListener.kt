/*
 * Maps a button index to an ImageEditActivity call; index 2 puts the original bitmap back into
 * both the edited copy and the preview, then clears the filter or leaves crop mode depending on
 * editType.
 */
package com.fentebex.dagongren.image

import android.view.View
import com.drake.tooltip.ToastKt

// 重置和比例监听器
class ImageEditResetClickListener(private val activity: ImageEditActivity, private val buttonType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (buttonType) {
            0 -> activity.applyFilter("warm")
            1 -> activity.resetFilter()
            2 -> {
                // 重置图片
                activity.originalBitmap?.let {
                    // With no original bitmap loaded this branch does nothing, not even the toast;
                    // editedBitmap becomes the same Bitmap object as originalBitmap.
                    activity.editedBitmap = it
                    activity.binding.previewImage.setImageBitmap(it)
                    if (activity.editType == "add_filter") {
                        activity.resetFilter()
                    }
                    
                    // 在裁剪模式下重置时，退出裁剪模式
                    if (activity.editType == "crop_image" && activity.cropMode) {
                        // Only crop mode is exited here; other edit types keep their state apart
                        // from the restored bitmap.
                        activity.cropMode = false
                        activity.binding.cropOverlayView.visibility = View.GONE
                    }
                    
                    ToastKt.toast("已重置到原始图片")
                }
            }
            3 -> activity.selectTextColor(-65536)
            4 -> activity.selectAspectRatio(0.0f)
            else -> activity.selectAspectRatio(0.5625f)
        }
    }
}
