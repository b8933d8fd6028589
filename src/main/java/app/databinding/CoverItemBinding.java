/*
 * Binds a card layout's cover image, title and subtitle views to the fields of BaseCoverBinding,
 * and keeps one pending-bind flag. The public constructor gets a 4-slot view array from
 * ViewDataBinding.d using sViewsWithIds. The private constructor casts the slots, tags the root
 * with this binding, sets the flag to 1 and calls e(). a() and hasPendingBindings clear and read
 * that flag under the same lock.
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

public final class CoverItemBinding extends BaseCoverBinding {
  /**
   * Three ids map to slots 1 to 3. Slot 0, with no id, is treated as the outer CardView, which is
   * why the array size is 4.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvSub, 3);
  }

  public CoverItemBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.d(root, 4, sViewsWithIds));
  }

  private CoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // BaseCoverBinding takes subtitleText before titleText, so tvSub (slot 3) is passed before
    // tvTitle (slot 2).
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Marks one pending bind under the lock. hasPendingBindings returns true until a() sets
        // the flag to 0.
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
    // Handles no variables and reports true for every id.
    boolean variableSet = true;
      return variableSet;
  }
}
