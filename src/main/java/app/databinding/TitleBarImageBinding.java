/*
 * Binds a title bar layout to the single labelText field of BaseLabelBinding, and accepts a
 * BaseViewModel under variable id 1. The public constructor gets a 7-slot array from
 * ViewDataBinding.d using six mapped ids. The private constructor passes slot 2 to the superclass,
 * type-checks the other five views, clears the tag on the slot 0 LinearLayout, tags the root, sets
 * the flag to 2 and calls e().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.dagongren.R;
import com.fentebex.dagongren.base.BaseViewModel;

public final class TitleBarImageBinding extends BaseLabelBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Uses the same six ids and slot numbers as TitleBarBinding, so both classes read the same
    // positions from their arrays.
    sViewsWithIds.put(R.id.actionbar, 1);
    sViewsWithIds.put(R.id.actionLeft, 2);
    sViewsWithIds.put(R.id.actionTitle, 3);
    sViewsWithIds.put(R.id.actionRight, 4);
    sViewsWithIds.put(R.id.itemImage, 5);
    sViewsWithIds.put(R.id.versionName, 6);
  }

  public TitleBarImageBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.d(root, 7, sViewsWithIds));
  }

  private TitleBarImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // labelText receives actionLeft from slot 2. actionTitle in slot 3 has no field and is only
    // cast locally.
    super(bindingComponent, root, (TextView) bindings[2]);
    // The remaining views are only type-checked.
    TextView actionRight = (TextView) bindings[4];
    TextView actionTitle = (TextView) bindings[3];
    FrameLayout actionbar = (FrameLayout) bindings[1];
    // Unlike TitleBarBinding, this cast accepts any ImageView for itemImage, so a plain ImageView
    // in the layout passes.
    ImageView itemImage = (ImageView) bindings[5];
    TextView versionName = (TextView) bindings[6];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts at 2 under the lock shared with a() and hasPendingBindings. It is pending until
        // a() stores 0.
        mDirtyFlags = 2L;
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
    boolean variableSet = true;
    if (1 == variableId) {
        BaseViewModel viewModel = (BaseViewModel) variable;
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }
}
