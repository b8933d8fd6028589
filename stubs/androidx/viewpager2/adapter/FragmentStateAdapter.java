// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: supplies the fragment of each
// ViewPager2 page, and the activity that hosts them.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class FragmentStateAdapter {
    private final FragmentActivity activity;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The activity that hosts the pages' fragments. */
    public final FragmentActivity hostActivity() {
        return activity;
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();
}
