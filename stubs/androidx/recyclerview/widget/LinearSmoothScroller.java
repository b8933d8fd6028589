// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller: getVerticalSnapPreference() says
// where a scroll target snaps (SNAP_TO_START, SNAP_TO_ANY); subclasses override it.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearSmoothScroller {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_ANY = 0;

    public LinearSmoothScroller(Context context) {
    }

    public int getVerticalSnapPreference() {
        // Always SNAP_TO_ANY; androidx picks one by scroll direction.
        return SNAP_TO_ANY;
    }
}
