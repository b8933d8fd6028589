/*
 * Runs one deferred job chosen by `type`: 0 redraws an ImageEditActivity's text overlay, 1
 * installs the stitch page's button listeners, and any other value passes the target to Interval.b
 * as a BlockAction.
 */
package com.fentebex.dagongren.image

import callback.BlockAction
import com.drake.net.time.Interval

/**
 * `target` is cast to whatever the branch expects, so a mismatched type and target throws
 * ClassCastException when run() executes, not at construction.
 */
class ImageDelayedRunnable(private val type: Int, private val target: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as ImageEditActivity).drawTextOverlay()
            1 -> {
                // 设置图片拼接页面各按钮的点击事件
                val activity = target as ImageStitchActivity
                activity.binding.fifthButton.setOnClickListener(StitchModeClickListener(activity, 0))
                // The second argument picks the handler's branch: for ImageStitchClickListener, 1
                // opens the picker for the second image and 2 switches to vertical mode, matching
                // the labels and highlights ImageStitchActivity sets on these buttons.
                activity.binding.sixthButton.setOnClickListener(ImageStitchClickListener(activity, 1))
                activity.binding.thirdButton.setOnClickListener(ResetGridClickListener(activity, 0))
                activity.binding.fourthButton.setOnClickListener(SaveAndMenuClickListener(0, activity))
                activity.binding.secondButton.setOnClickListener(StitchModeClickListener(activity, 1))
                activity.binding.seventhButton.setOnClickListener(ImageStitchClickListener(activity, 2))
                activity.binding.firstButton.setOnClickListener(ResetGridClickListener(activity, 1))
            }
            else -> Interval.b(target as BlockAction)
        }
    }
}
