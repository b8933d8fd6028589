/*
 * Binds a RelativeLayout-rooted item holding a FrameLayout and a RoundImageView, whose ids map to
 * slots 1 and 2. The constructor only type-checks those views and keeps no fields for them, then
 * registers itself on the root and marks work pending. setVariable() recognises only variable id
 * 1, which it expects to be a BaseViewModel, and hasPendingBindings() reads the dirtyFlags that
 * a() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fentebex.dagongren.R;
import com.fentebex.dagongren.base.BaseViewModel;
import com.csdn.roundview.RoundImageView;

public final class ImageItemBinding extends SimpleBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.itemImage, 2);
  }

  public long dirtyFlags = -1L;

  public ImageItemBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root plus the two mapped ids.
    this(root, bindingComponent, ViewDataBinding.d(root, 3, sViewsWithIds));
  }

  private ImageItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    // Views without a field in the base class are still type-checked
    RoundImageView itemImage = (RoundImageView) bindings[2];
    FrameLayout layout = (FrameLayout) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Any non-zero value reports pending work; here bit 0x2 is set and bit 0x1 stays clear.
        dirtyFlags = 0x2L;
    }
    e();
  }

  @Override
  public final void a() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 1 returns true and every other id returns false, so the caller can tell a recognised
    // variable from an unknown one. A value for id 1 that is not a BaseViewModel throws
    // ClassCastException, while null passes the cast.
    boolean variableSet = true;
    if (1 == variableId) {
      // Variable 1 is type-checked but not bound to any view
      BaseViewModel viewModel = (BaseViewModel) variable;
    } else {
      variableSet = false;
    }
      return variableSet;
  }
}
