// Stand-in for androidx.fragment.app.FragmentActivity: an Activity that keeps the fragments it
// hosts, hands each of them the activity results it receives, and hands a permission result to
// the fragment that asked under its request code.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class FragmentActivity extends Activity {
    private final List<Fragment> fragments = new ArrayList<>();
    private final SparseArray<Fragment> permissionAskers = new SparseArray<>();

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
        // Every hosted fragment gets every result, whatever requestCode it started with, unlike
        // androidx, which routes a fragment's result back only to that fragment.
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Asks for permissions on behalf of fragment, which gets the answers to requestCode. */
    void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        permissionAskers.put(requestCode, fragment);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment asker = permissionAskers.get(requestCode);
        if (asker != null) {
            asker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
