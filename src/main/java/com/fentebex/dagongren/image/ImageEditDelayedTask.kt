/*
 * Type 0 wires an ImageEditActivity's crop listeners; any other type invokes the target as a
 * BlockAction.
 */
package com.fentebex.dagongren.image

import callback.BlockAction

class ImageEditDelayedTask(private val type: Int, private val target: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as ImageEditActivity).setupCropListeners()
            else -> (target as BlockAction).invoke()
        }
    }
}
