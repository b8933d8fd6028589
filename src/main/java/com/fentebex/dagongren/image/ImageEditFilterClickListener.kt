/*
 * Maps a button index to an ImageEditActivity call: two named filters, pickImage, one text color,
 * or one aspect ratio for any index of 4 or more.
 */
package com.fentebex.dagongren.image

import android.view.View

class ImageEditFilterClickListener(private val activity: ImageEditActivity, private val buttonType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (buttonType) {
            0 -> activity.applyFilter("vintage")
            1 -> activity.applyFilter("sharp")
            // Index 2 opens image selection instead of a filter, so filter buttons and the picker
            // share this class.
            2 -> activity.pickImage()
            3 -> activity.selectTextColor(-16711936)
            else -> activity.selectAspectRatio(1.3333334f)
        }
    }
}
