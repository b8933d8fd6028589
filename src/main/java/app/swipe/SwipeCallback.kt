/*
 * An ItemTouchHelper callback for BindingAdapter lists. Movement flags come from the bound model's
 * SwipeableItem and DraggableItem interfaces. A finished swipe removes that model, and while
 * swiping only the child tagged "swipe" is moved, with clearView putting it back.
 */
package app.swipe

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.item.DraggableItem
import app.item.SwipeableItem
import com.drake.brv.BindingAdapter

class SwipeCallback : ItemTouchHelper.Callback() {

    /**
     * @param recyclerView 传入的RecyclerView组件
     * @param viewHolder 滑动操作涉及的项组件
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {

        val slideDragFlags: Int
        val removeFlags: Int
        // Holders that are not BindingViewHolder get all flags as 0, so they cannot be moved.
        if (viewHolder is BindingAdapter.BindingViewHolder) {
            val dataAny     = viewHolder._data
            slideDragFlags = if (dataAny is SwipeableItem) dataAny.swipeFlags() else 0
            removeFlags    = if (dataAny is DraggableItem) dataAny.dragFlags() else 0
        } else {
            slideDragFlags = 0
            removeFlags    = 0
        }

        // With swipeFlags() 4 and dragFlags() 3, dragFlags is 7. The result is then 7, or 4
        // shifted by 8, or 3 shifted by 16, which is 0x30407.
        val dragFlags  = slideDragFlags or removeFlags
        val swipeFlags = slideDragFlags

        // 0 位起为空闲状态，8 位起为滑动状态，16 位起为拖拽状态
        return (dragFlags shl   0) or
                (swipeFlags shl   8) or
                (removeFlags shl  16)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        // This throws NullPointerException when the list's adapter is not a BindingAdapter.
        recyclerView.adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")
        RecyclerView.getChildViewHolderInt(source.itemView)
        RecyclerView.getChildViewHolderInt(target.itemView)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder) {
        // Non-BindingAdapter adapters end the call without any change.
        val adapter = viewHolder.bindingAdapter as? BindingAdapter ?: return
        val index = viewHolder.layoutPosition
        // The position must fall inside models. For example, with modelCount 3, a swiped row at
        // index 3 is left alone.
        if (index < adapter.modelCount && adapter.modelCount != 0) {
            // The model at the swiped position is removed, and the removal announced.
            adapter.models.removeAt(index)
            adapter.mObservable.notifyItemRemoved(index)
        }
    }

    override fun onSelectedChanged(actionState: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // onChildDraw moved only the tagged child, so its offset is reset here. Otherwise a
        // recycled row would keep showing it shifted.
        viewHolder.itemView.findViewWithTag<View>("swipe")?.translationX = 0f
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // A threshold of 1 means the row must travel its whole width before a release counts as a
        // swipe by distance.
        return 1f
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // 滑动时只平移带 swipe 标签的子视图
            val content = viewHolder.itemView.findViewWithTag<View>("swipe")
            if (content != null) {
                content.translationX = dX
                // Returning here skips the default drawing, which would translate the whole row.
                // Rows without a tagged child fall through to it.
                return
            }
        }
        // 其他状态使用默认行为
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

}
