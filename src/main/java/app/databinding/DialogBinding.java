/*
 * Binds a FrameLayout-rooted dialog layout with a LinearLayout container and two RoundButtons. The
 * ids map to slots 1 to 3, and the constructor hands the cast slots to the base class and tags the
 * root with this binding. dirtyFlags marks pending work: the constructor sets it, a() clears it,
 * and hasPendingBindings() reports it, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fentebex.dagongren.R;
import com.csdn.roundview.RoundButton;

public final class DialogBinding extends DialogBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialogContainer, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.btnConfirm, 3);
  }

  public long dirtyFlags = -1L;

  public DialogBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.d(root, 4, sViewsWithIds));
  }

  private DialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base order is cancel, confirm, container, so slot 2 (btnCancel) goes first, then slot 3
    // (btnConfirm), then slot 1 (dialogContainer).
    super(bindingComponent, root, (RoundButton) bindings[2], (RoundButton) bindings[3],
        (LinearLayout) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    // Returns true for every id without storing the value.
    return true;
  }
}
