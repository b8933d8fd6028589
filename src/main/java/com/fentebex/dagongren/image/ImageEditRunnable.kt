/*
 * Only calls setupCropListeners, the same work ImageEditDelayedTask does for type 0.
 */
package com.fentebex.dagongren.image

class ImageEditRunnable(private val activity: ImageEditActivity) : Runnable {
    override fun run() {
        activity.setupCropListeners()
    }
}
