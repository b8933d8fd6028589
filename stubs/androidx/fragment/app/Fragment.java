// Stand-in for androidx.fragment.app.Fragment: a piece of UI hosted by a FragmentActivity. Its
// view is made by createView (onCreateView, then onViewCreated); its activity requests go out
// through the host, which hands the results back.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The hosting activity; set by FragmentActivity.attachFragment. */
    FragmentActivity host;
    private Bundle arguments;
    private View view;

    public Fragment() {
    }

    /**
     * Attaches this fragment to host and, the first time, makes its view: onCreateView with
     * host's inflater and container, then onViewCreated. Returns the view (null if none).
     */
    public View createView(FragmentActivity host, ViewGroup container) {
        host.attachFragment(this);
        if (view == null) {
            // savedInstanceState is always null here because this stub never saves or restores
            // fragment state, whereas androidx passes the saved Bundle when a fragment is
            // recreated.
            View created = onCreateView(LayoutInflater.from(host), container, null);
            if (created != null) {
                view = created;
                onViewCreated(created, null);
            }
        }
        return view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public Context requireContext() {
        return requireActivity();
    }

    public FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** Starts through the host activity, which hands the result to onActivityResult. */
    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Asks through the host activity, which hands the answer to onRequestPermissionsResult. */
    public void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissions(this, permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
