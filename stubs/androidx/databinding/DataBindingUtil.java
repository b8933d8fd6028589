// Stand-in for androidx.databinding.DataBindingUtil: inflates a layout and binds it
// through the app's merged mapper (androidx.databinding.DataBinderMapperImpl).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper mapper;

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            mapper = new DataBinderMapperImpl();
        }
        return mapper;
    }

    /**
     * Inflates layoutId (into parent when attachToParent is true) and returns the binding of the
     * inflated root, or null when no mapper knows the layout.
     */
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Unlike the library's generic inflate, this returns a plain ViewDataBinding, so callers
        // cast it themselves.
        return mapper().getDataBinder(component, root, layoutId);
    }
}
