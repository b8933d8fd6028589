// Stand-in for androidx.databinding.DataBinderMapper: maps a layout id and its
// inflated views to the binding class of that layout, and lists the mappers it depends on.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's class, there is no convertBrIdToString method here.
 */
public abstract class DataBinderMapper {
    /** The mappers this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** The binding of the layout layoutId inflated as view, or null if the layout is not known. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding of a layout whose root is several views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id of a "layout/<name>_0" root tag, or 0. */
    public abstract int getLayoutId(String tag);
}
