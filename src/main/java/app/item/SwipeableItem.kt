/*
 * Marks list models that report their own swipe direction flags.
 */
package app.item

/**
 * A list model that can be swiped; swipeFlags() gives the ItemTouchHelper directions.
 */
interface SwipeableItem {
    fun swipeFlags(): Int
}
