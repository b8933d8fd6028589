// Stand-in for androidx.databinding.DataBindingUtil (renamed f_2): inflates a layout and binds it
// through the app's merged mapper (androidx.databinding.DataBinderMapperImpl).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class f_2 {
    private static d_2 mapper;

    private static synchronized d_2 mapper() {
        if (mapper == null) {
            mapper = new DataBinderMapperImpl();
        }
        return mapper;
    }

    /**
     * Inflates layoutId (into parent when attachToParent is true) and returns the binding of the
     * inflated root, or null when no mapper knows the layout.
     */
    public static ViewDataBinding b(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, e_2 component) {
        boolean attached = attachToParent && parent != null;
        int before = attached ? parent.getChildCount() : 0;
        View inflated = inflater.inflate(layoutId, parent, attached);
        if (!attached) {
            return mapper().b(component, inflated, layoutId);
        }
        // Attached: inflate returned the parent, so the layout's views are the children it added.
        int added = parent.getChildCount() - before;
        if (added == 1) {
            return mapper().b(component, parent.getChildAt(before), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(before + i);
        }
        return mapper().c(component, roots, layoutId);
    }
}
