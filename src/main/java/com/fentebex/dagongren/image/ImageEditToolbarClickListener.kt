/*
 * Maps a button index to an ImageEditActivity call: the original or cool filter, closing the page,
 * a text color, or an aspect ratio for any index of 4 or more.
 */
package com.fentebex.dagongren.image

import android.view.View

class ImageEditToolbarClickListener(private val activity: ImageEditActivity, private val buttonType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (buttonType) {
            0 -> activity.applyFilter("original")
            1 -> activity.applyFilter("cool")
            // Closes the editor directly, with no save or prompt.
            2 -> activity.finish()
            3 -> activity.selectTextColor(-16776961)
            else -> activity.selectAspectRatio(1.0f)
        }
    }
}
