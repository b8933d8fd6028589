/*
 * Runs action only if more than intervalMillis has passed since the last accepted click.
 */
package app.swipe

import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With an interval of 500, a last accepted click at 1000 and a click at 1400, the gap is
        // 400. That click is ignored and does not move lastClickTime.
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            action(v)
        }
    }
}
