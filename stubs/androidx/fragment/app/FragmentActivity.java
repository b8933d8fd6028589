// Stand-in for androidx.fragment.app.FragmentActivity: an Activity that keeps the fragments it
// hosts and hands each of them the activity results and permission results it receives.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class FragmentActivity extends Activity {
    private final List<Fragment> fragments = new ArrayList<>();

    /** Hosts fragment in this activity (once), which becomes its activity and context. */
    public void attachFragment(Fragment fragment) {
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
        }
        fragment.host = this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
