// Stand-in for androidx.databinding.ViewDataBinding: the base of every generated binding. It holds
// the bound root view, collects the views of a layout into their id slots (d, mapBindings in the
// library), and runs the subclass's bindings (a, executeBindings) when invalidated (e,
// invalidateAll).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

public abstract class ViewDataBinding {
    /** The root view of the bound layout. */
    private final View mRoot;

    /**
     * The component and localFieldCount are ignored here, unlike the library.
     */
    public ViewDataBinding(Object component, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Returns count slots: slot 0 holds root, and every descendant of root whose id is a key of
     * idToSlot sits in the slot mapped to that id. With a null map only the root is filled.
     */
    public static Object[] d(View root, int count, SparseIntArray idToSlot) {
        Object[] slots = new Object[count];
        if (count > 0) {
            slots[0] = root;
        }
        // Only ids are matched; the library also places views by binding tags and handles include
        // layouts.
        if (idToSlot == null || !(root instanceof ViewGroup)) {
            return slots;
        }
        ArrayDeque<ViewGroup> pending = new ArrayDeque<>();
        pending.add((ViewGroup) root);
        while (!pending.isEmpty()) {
            ViewGroup group = pending.poll();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                int id = child.getId();
                if (id != View.NO_ID) {
                    int index = idToSlot.indexOfKey(id);
                    if (index >= 0) {
                        int slot = idToSlot.valueAt(index);
                        if (slot > 0 && slot < count && slots[slot] == null) {
                            slots[slot] = child;
                        }
                    }
                }
                if (child instanceof ViewGroup) {
                    pending.add((ViewGroup) child);
                }
            }
        }
        return slots;
    }

    /** Runs the pending bindings. */
    public abstract void a();

    /** Invalidates all bindings, which here runs them at once. */
    public void e() {
        a();
    }

    /** Whether bindings are pending. */
    public boolean hasPendingBindings() {
        // Fixed false here; in the library this is abstract for each binding.
        return false;
    }

    /** Sets a layout variable; true when the binding takes it. */
    public boolean setVariable(int variableId, Object value) {
        // Likewise abstract in the library.
        return false;
    }
}
