/*
 * Binds an item layout's icon, name, version and package views to the fields of BaseItemBinding,
 * and keeps one pending-bind flag. The public constructor gets a 5-slot view array from
 * ViewDataBinding.d using sViewsWithIds. The private constructor casts those slots by index, tags
 * the root with this binding, sets the flag and calls e(). hasPendingBindings reports the flag
 * while it is nonzero, and a() sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.dagongren.R;

public final class AppItemBinding extends BaseItemBinding {
  /**
   * Maps each view id to a slot index in the bindings array. Slot 0 has no id entry, and the
   * constructor treats it as the outer CardView.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set. The constructor overwrites it with 1 under the lock, and a() resets
   * it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvVersion, 3);
    sViewsWithIds.put(R.id.tvPackage, 4);
  }

  public AppItemBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.d(root, 5, sViewsWithIds));
  }

  private AppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // BaseItemBinding takes packageText before versionText, so the slot order is 4 then 3:
    // tvPackage (slot 4) becomes packageText and tvVersion (slot 3) becomes versionText. If a slot
    // holds a view of another type, the cast throws ClassCastException.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Set under this object's lock, the same lock that a() and hasPendingBindings use. The
        // flag therefore reads 1, and hasPendingBindings returns true until a() clears it.
        mDirtyFlags = 1L;
    }
    e();
  }

  // Clears the pending binding flags.
  @Override
  public final void a() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Reads the flag under the lock and returns true for any nonzero value, for example 1 right
   * after construction.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is handled, so every id returns true and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }
}
