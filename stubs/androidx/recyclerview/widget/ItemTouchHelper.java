// Stand-in for androidx.recyclerview.widget.ItemTouchHelper: its swipe state constant and the
// Callback that decides the movement flags of a row and reacts to moves, swipes and drawing.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public class ItemTouchHelper {
    public static final int ACTION_STATE_SWIPE = 1;

    /**
     * onMove returns nothing and onSwiped takes no direction, unlike androidx, where onMove
     * returns a boolean and onSwiped gets the swipe direction.
     */
    public abstract static class Callback {
        /** Drag and swipe directions allowed for the row. */
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        /** source was dragged over target. */
        public abstract void onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                RecyclerView.ViewHolder target);

        /** The row was swiped away. */
        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder);

        /** The drag or swipe state changed. */
        public void onSelectedChanged(int actionState) {
        }

        /** The interaction with the row ended: its view is put back in place. */
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }

        /** The fraction of the row's width it must be swiped to count as swiped. */
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return 0.5f;
        }

        /** Draws the row while it moves: its view is offset by dX, dY. */
        public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }
    }
}
