// Stand-in for androidx.viewpager2.widget.ViewPager2: a FrameLayout showing one fragment page at a
// time. Each page's fragment is created once, attached to the adapter's activity and its view
// added here; the other pages are hidden. Page-change callbacks hear of each newly shown page. A
// horizontal drag turns to the next page (left) or the previous one (right); vertical drags go to
// the page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    /** Called with the position of each page that becomes the shown one. */
    public abstract static class OnPageChangeCallback {
        /**
         * Only onPageSelected exists; androidx's callback also has onPageScrolled and
         * onPageScrollStateChanged.
         */
        public void onPageSelected(int position) {
        }
    }

    /** Holds the registered page-change callbacks in mCallbacks. */
    public static final class CompositeOnPageChangeCallback {
        public final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    }

    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();

    private FragmentStateAdapter adapter;
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private final SparseArray<View> pages = new SparseArray<>();
    private int current = -1;
    private final int slop;
    private float downX;
    private float downY;
    private boolean turned;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    /** Replaces the pages with the adapter's and shows its first page, if it has any. */
    public void setAdapter(FragmentStateAdapter adapter) {
        removeAllViews();
        fragments.clear();
        pages.clear();
        current = -1;
        this.adapter = adapter;
        if (adapter != null && adapter.getItemCount() > 0) {
            setCurrentItem(0);
        }
    }

    public int getCurrentItem() {
        return current < 0 ? 0 : current;
    }

    /** Shows page position (clamped to the adapter's pages); does nothing without pages. */
    public void setCurrentItem(int position) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        position = Math.max(0, Math.min(position, adapter.getItemCount() - 1));
        if (position == current) {
            return;
        }
        show(position);
        current = position;
        for (OnPageChangeCallback callback : new ArrayList<>(mExternalPageChangeCallbacks.mCallbacks)) {
            callback.onPageSelected(position);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mExternalPageChangeCallbacks.mCallbacks.add(callback);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /**
     * Follows a drag from its ACTION_DOWN: once it is further from there than the touch slop, and
     * more across than down, it turns the page, once a drag. Returns whether this event turned it.
     */
    private boolean drag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            turned = false;
            return false;
        }
        float dx = event.getX() - downX;
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE || turned || Math.abs(dx) <= slop
                || Math.abs(dx) <= Math.abs(event.getY() - downY)) {
            return false;
        }
        turned = true;
        // The page switches at once, with no scroll that follows the finger and no fling as in
        // androidx.
        setCurrentItem(getCurrentItem() + (dx < 0 ? 1 : -1));
        return true;
    }

    private void show(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = adapter.createFragment(position);
            fragments.put(position, fragment);
        }
        View page = pages.get(position);
        if (page == null) {
            page = fragment.createView(adapter.hostActivity(), this);
            if (page != null) {
                pages.put(position, page);
                if (page.getParent() == null) {
                    addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }
        for (int i = 0; i < pages.size(); i++) {
            // Pages are only hidden, never removed, so each visited fragment and view stays alive;
            // androidx's FragmentStateAdapter removes fragments once their pages are recycled.
            pages.valueAt(i).setVisibility(pages.keyAt(i) == position ? View.VISIBLE : View.GONE);
        }
    }
}
