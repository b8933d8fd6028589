/*
 * Binds a FrameLayout-rooted layout of five views: a TextView, two RoundButtons, an ImageView and
 * a RoundImageView. Their ids map to slots 1 to 5, and the constructor passes those slots, cast to
 * their types, into the base class's named fields before tagging the root with itself. dirtyFlags
 * is the only mutable state: the constructor marks it pending, a() clears it, and
 * hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fentebex.dagongren.R;
import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundImageView;

public final class ApplyDownloadBinding extends ApplyDownloadBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBlurBg, 1);
    sViewsWithIds.put(R.id.actionLeft, 2);
    sViewsWithIds.put(R.id.ivPreview, 3);
    sViewsWithIds.put(R.id.btnDownload, 4);
    sViewsWithIds.put(R.id.btnApply, 5);
  }

  public long dirtyFlags = -1L;

  public ApplyDownloadBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: the root at 0 plus the five mapped ids.
    this(root, bindingComponent, ViewDataBinding.d(root, 6, sViewsWithIds));
  }

  private ApplyDownloadBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 2 first, then 5, 4, 1
    // and 3. Slots 5 and 4 share the RoundButton type, so swapping them would not fail a cast but
    // would fill the wrong field.
    super(bindingComponent, root, (TextView) bindings[2], (RoundButton) bindings[5],
        (RoundButton) bindings[4], (ImageView) bindings[1], (RoundImageView) bindings[3]);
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
    // Ignores the id and value and always returns true.
    return true;
  }
}
