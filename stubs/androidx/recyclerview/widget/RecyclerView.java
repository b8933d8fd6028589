// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertically scrolling column that shows
// one row per adapter item, each made by onCreateViewHolder and filled by onBindViewHolder, and redraws
// its rows when the adapter is set or notifies a change. Nested: Adapter, ViewHolder, LayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final LinearLayout column;
    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> rows = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null && !adapter.mObservable.views.contains(this)) {
            adapter.mObservable.views.add(this);
        }
        redraw();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** The holder of a row view shown by a RecyclerView, or null if view is no such row. */
    public static ViewHolder getChildViewHolderInt(View view) {
        if (view != null && view.getParent() != null && view.getParent().getParent() instanceof RecyclerView) {
            for (ViewHolder holder : ((RecyclerView) view.getParent().getParent()).rows) {
                if (holder.itemView == view) {
                    return holder;
                }
            }
        }
        return null;
    }

    private void redraw() {
        column.removeAllViews();
        rows.clear();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            // Every row is created anew on each redraw; unlike androidx, no view holders are
            // recycled.
            ViewHolder holder = adapter.makeRow(this, position);
            rows.add(holder);
            column.addView(holder.itemView);
        }
    }

    /** Makes and binds the row views of a RecyclerView's items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** Tells the attached RecyclerViews of changes to the items. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        ViewHolder makeRow(RecyclerView parent, int position) {
            // The view type is always 0 because getItemViewType is never called, while androidx
            // passes its value.
            VH holder = onCreateViewHolder(parent, 0);
            holder.mBindingAdapter = this;
            holder.position = position;
            onBindViewHolder(holder, position);
            return holder;
        }
    }

    /** An adapter's change notifier: the RecyclerViews showing it redraw their rows. */
    public static final class AdapterDataObservable {
        final List<RecyclerView> views = new ArrayList<>();

        /** The item at position was removed. */
        public void notifyItemRemoved(int position) {
            // position is ignored and every row is rebuilt, unlike androidx, which removes only
            // that item's row.
            for (RecyclerView view : new ArrayList<>(views)) {
                view.redraw();
            }
        }
    }

    /** One row: its view, the adapter that bound it and its position. */
    public abstract static class ViewHolder {
        public final View itemView;
        Adapter<?> mBindingAdapter;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public Adapter<?> getBindingAdapter() {
            return mBindingAdapter;
        }

        /** The adapter position this holder was bound at, or -1 if unbound. */
        public int getLayoutPosition() {
            return position;
        }
    }

    /** How rows are arranged; this RecyclerView always stacks them vertically. */
    public abstract static class LayoutManager {
    }
}
