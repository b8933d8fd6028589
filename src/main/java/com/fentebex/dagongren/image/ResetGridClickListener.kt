/*
 * Handles two ImageStitchActivity buttons chosen by mode: reset goes through a confirmation dialog
 * whose confirm button runs ResetConfirmListener, while the grid button calls setMode with "grid".
 */
package com.fentebex.dagongren.image

import android.app.AlertDialog
import android.view.View
import com.drake.tooltip.ToastKt

// mode 0 asks to reset everything, any other mode switches to grid stitching.
class ResetGridClickListener(
    val activity: ImageStitchActivity,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                ToastKt.toast("点击重置")
                // The dialog is skipped when the first, second and result bitmaps are all null,
                // since there is nothing to clear.
                if (activity.firstBitmap == null && activity.secondBitmap == null && activity.resultBitmap == null) {
                    ToastKt.toast("没有内容需要重置")
                    return
                }
                // The cancel button has a null listener, so it only closes the dialog.
                AlertDialog.Builder(activity)
                    .setTitle("确认重置")
                    .setMessage("确定要重置所有内容吗？这将清空所有已选择的图片和拼接结果。")
                    .setPositiveButton("确定", ResetConfirmListener(activity))
                    .setNegativeButton("取消", null)
                    .show()
            }
            else -> {
                ToastKt.toast("点击网格拼接")
                activity.setMode("grid")
            }
        }
    }
}
