/*
 * Marks list models that report their own drag direction flags.
 */
package app.item

/**
 * A list model that can be dragged; dragFlags() gives the ItemTouchHelper directions.
 */
interface DraggableItem {
    fun dragFlags(): Int
}
