// Stand-in for androidx.recyclerview.widget.GridLayoutManager: takes a span count; the
// RecyclerView stand-in lays its rows out in a single column.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
    }
}
