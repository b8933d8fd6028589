/*
 * Handles the confirm button of the reset dialog: it clears the first, second and result bitmaps
 * of ImageStitchActivity, sets mode back to "horizontal", then refreshes the buttons, selection
 * and preview.
 */
package com.fentebex.dagongren.image

import android.content.DialogInterface
import com.drake.tooltip.ToastKt

class ResetConfirmListener(
    val activity: ImageStitchActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val act = activity
        act.apply {
            firstBitmap = null
            secondBitmap = null
            resultBitmap = null
            mode = "horizontal"
            updateModeButtons()
            updateSelectionUi()
            // The refresh calls run after the fields are cleared so they read the reset state.
            showPreview()
        }
        ToastKt.toast("已重置所有内容")
    }
}
