/*
 * Maps a button index to an ImageEditActivity call: two named filters, saving, one text color or
 * one aspect ratio.
 */
package com.fentebex.dagongren.image

import android.view.View

// 特效级监听器
class ImageEditEffectClickListener(private val activity: ImageEditActivity, private val buttonType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (buttonType) {
            0 -> activity.applyFilter("blackwhite")
            1 -> activity.applyFilter("blur")
            2 -> activity.saveImage()
            // Every index of 4 or more falls through to the same aspect ratio value.
            3 -> activity.selectTextColor(-16777216)
            else -> activity.selectAspectRatio(1.7777778f)
        }
    }
}
