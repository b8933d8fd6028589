/*
 * Crop frame drawn over an image preview. rect holds the frame in view pixels. onDraw dims
 * everything outside it and draws the four corners, and a touch on a corner drags that corner
 * while the opposite one stays fixed. setAspectRatio and onSizeChanged keep rect matched to the
 * view: with a ratio they fit the largest centred frame of that ratio, and with a free ratio they
 * fill an empty frame with the whole view. getCropRect returns a copy, so callers cannot move the
 * frame through it.
 */
package com.fentebex.dagongren.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 裁剪框：在预览图上方绘制裁剪矩形，框外变暗，四角白色控制点可拖拽调整大小。
 * rect is in view coordinates; applyCrop maps it onto the bitmap.
 */
class CropOverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val rect = RectF()

    // 0f is free; otherwise width / height of rect stays at this ratio
    var ratio = 0f

    // The corner being dragged: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none
    var activeHandle = -1

    val handleRadius = 24f
    /**
     * 72, three handle radii; a drag never shrinks a side below this unless the view leaves less
     * room on that side.
     */
    val minSize = handleRadius * 3

    val dimPaint = Paint().apply { color = Color.parseColor("#99000000") }
    val borderPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }
    val handlePaint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
    }

    fun getCropRect(): RectF = RectF(rect)

    /**
     * 0f keeps the rectangle and frees the ratio; any other ratio re-centres the rectangle at the
     * largest size of that ratio that fits the view.
     */
    fun setAspectRatio(ratio: Float) {
        this.ratio = ratio
        if (ratio > 0f) {
            fitToRatio()
        } else if (rect.isEmpty) {
            // Any ratio of 0 or below takes this branch, so a negative ratio behaves as free.
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
        }
        invalidate()
    }

    fun fitToRatio() {
        val w = width.toFloat()
        val h = height.toFloat()
        // Before layout, width and height are 0, so nothing is fitted here; onSizeChanged calls
        // back once the size is known.
        if (w <= 0f || h <= 0f) return
        // Tries full width first. For a 1000x800 view with ratio 1.5, rh is 666.7 and fits, giving
        // a 1000x666.7 frame at top 66.7. With ratio 1.0, rh is 1000 and exceeds 800, so the frame
        // becomes 800x800 at left 100.
        var rw = w
        var rh = w / ratio
        if (rh > h) {
            rh = h
            rw = h * ratio
        }
        val left = (w - rw) / 2f
        val top = (h - rh) / 2f
        rect.set(left, top, left + rw, top + rh)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Re-applies the current ratio: a ratio frame re-fits to the new size, while a free frame
        // stays as it is unless it is empty.
        setAspectRatio(ratio)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 框外变暗
        val outside = Path().apply {
            // EVEN_ODD fills only where the two rectangles do not overlap, so the view is dimmed
            // everywhere except inside rect.
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(rect, Path.Direction.CW)
        }
        canvas.drawPath(outside, dimPaint)
        canvas.drawRect(rect, borderPaint)
        for (i in 0 until 4) {
            // Dots of radius 12, half the touch radius, so the area that grabs a corner is larger
            // than the drawn dot.
            canvas.drawCircle(cornerX(i), cornerY(i), handleRadius / 2f, handlePaint)
        }
    }

    /**
     * Corners 0 and 3 lie on the left edge and 1 and 2 on the right; cornerY puts 0 and 1 on the
     * top.
     */
    fun cornerX(i: Int) = if (i == 0 || i == 3) rect.left else rect.right

    fun cornerY(i: Int) = if (i < 2) rect.top else rect.bottom

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The first corner within handleRadius on both axes wins, which gives a square hit
                // area; where corners overlap, the lower index is chosen.
                activeHandle = (0 until 4).firstOrNull {
                    Math.abs(event.x - cornerX(it)) <= handleRadius && Math.abs(event.y - cornerY(it)) <= handleRadius
                } ?: -1
                // Returning false for a touch away from the corners leaves the gesture to the
                // views below, and its later events do not arrive here.
                return activeHandle >= 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (activeHandle < 0) return false
                dragHandle(event.x, event.y)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> activeHandle = -1
        }
        return true
    }

    /**
     * Moves the active corner to (x, y) inside the view; the opposite corner stays put. With a
     * ratio the height follows the width.
     */
    fun dragHandle(x: Float, y: Float) {
        // Adding 2 modulo 4 gives the diagonally opposite corner: 0 pairs with 2, and 1 with 3.
        val fixedX = cornerX((activeHandle + 2) % 4)
        val fixedY = cornerY((activeHandle + 2) % 4)
        val toRight = activeHandle == 1 || activeHandle == 2
        val toBottom = activeHandle >= 2
        // maxW is the room between the fixed corner and the view edge on the side being dragged;
        // maxH is the same vertically.
        val maxW = if (toRight) width - fixedX else fixedX
        val maxH = if (toBottom) height - fixedY else fixedY
        // Width is the finger's distance from the fixed x, capped at maxW and raised to minSize,
        // or to maxW when less room is left. Dragging corner 2 from a fixed x of 100 to x=130 in a
        // 500-wide view gives min(30, 400) = 30, raised to 72.
        var w = minOf(if (toRight) x - fixedX else fixedX - x, maxW).coerceAtLeast(minOf(minSize, maxW))
        var h = minOf(if (toBottom) y - fixedY else fixedY - y, maxH).coerceAtLeast(minOf(minSize, maxH))
        if (ratio > 0f) {
            // With a ratio, the width decides and the height follows. If that height runs past the
            // view, the height is capped and the width shrinks to keep the ratio, which can take
            // it below minSize.
            h = w / ratio
            if (h > maxH) {
                h = maxH
                w = h * ratio
            }
        }
        // On the left or top side the frame grows away from the fixed corner, so its near edge is
        // placed w or h before that corner.
        val left = if (toRight) fixedX else fixedX - w
        val top = if (toBottom) fixedY else fixedY - h
        rect.set(left, top, left + w, top + h)
    }
}
