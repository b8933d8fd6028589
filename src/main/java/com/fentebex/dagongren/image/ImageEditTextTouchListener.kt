/*
 * Lets the user drag the overlay text on the edit page. A press starts a drag, and each move
 * shifts activity.textX/textY by the finger's travel, clamps them to the bitmap and redraws
 * through drawTextOverlay. Release or cancel ends the drag. All drag state lives in fields of the
 * activity, which its drawing code also reads.
 */
package com.fentebex.dagongren.image

import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

// 文字触摸监听器
class ImageEditTextTouchListener(private val activity: ImageEditActivity) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // 只在文字编辑模式下处理触摸事件
        if (activity.editType != "add_text" || activity.originalBitmap == null || activity.binding.textEditor.text.toString().isEmpty()) {
            // Returning false leaves the event unconsumed, so other handlers receive touches
            // outside add_text mode, with no bitmap, or with empty text.
            return false
        }
        
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.isDragging = true
                activity.dragStartX = event.x
                activity.dragStartY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (activity.isDragging) {
                    // The delta runs from the previous event, not from the press, because
                    // dragStartX/Y are reset after every move; it is in the touched view's pixels
                    // and is added to the bitmap coordinates unscaled.
                    val dx = event.x - activity.dragStartX
                    val dy = event.y - activity.dragStartY
                    
                    // 更新文本位置
                    activity.originalBitmap?.let { bitmap ->
                        // 计算新的文本位置
                        activity.textX += dx
                        activity.textY += dy
                        
                        // 确保文本不会移出图片边界
                        val text = activity.binding.textEditor.text.toString()
                        if (text.isNotEmpty()) {
                            val paint = Paint().apply { textSize = activity.textSize }
                            val textBounds = Rect()
                            paint.getTextBounds(text, 0, text.length, textBounds)
                            
                            // Bounds are measured with a Paint carrying only activity.textSize.
                            // Example: a bitmap 500 wide and text 120 wide turn textX 450 into
                            // min(450, 380) = 380; text wider than the bitmap makes the upper
                            // bound negative, and max pins textX to 0. textY stays between the
                            // text height and the bitmap height.
                            activity.textX = maxOf(0f, minOf(activity.textX, bitmap.width.toFloat() - textBounds.width()))
                            activity.textY = maxOf(textBounds.height().toFloat(), minOf(activity.textY, bitmap.height.toFloat()))
                        }
                        
                        activity.textPositioned = true
                        activity.drawTextOverlay()
                    }
                    
                    // 更新拖动起始点
                    activity.dragStartX = event.x
                    activity.dragStartY = event.y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activity.isDragging = false
            }
        }
        // Once the guard passes, every action is consumed, including ones not handled above.
        return true
    }
}
