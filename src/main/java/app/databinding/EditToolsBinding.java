/*
 * Binds a four-card tool grid (add text, add filter, crop image, add pattern) to the card fields
 * of BaseCardGridBinding, and keeps one pending-bind flag. The public constructor gets a 5-slot
 * array from ViewDataBinding.d using sViewsWithIds. The private constructor casts the slots in the
 * superclass's argument order, clears the tag on the LinearLayout in slot 0, tags the root with
 * this binding, sets the flag and calls e().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.dagongren.R;

public final class EditToolsBinding extends BaseCardGridBinding {
  /**
   * Four ids map to slots 1 to 4. Slot 0 has no id, so the array passed on has 5 entries.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAddText, 1);
    sViewsWithIds.put(R.id.btnAddFilter, 2);
    sViewsWithIds.put(R.id.btnCropImage, 3);
    sViewsWithIds.put(R.id.btnAddPattern, 4);
  }

  public EditToolsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.d(root, 5, sViewsWithIds));
  }

  private EditToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // fourthCard is btnCropImage (3), firstCard is btnAddFilter (2), secondCard is btnAddPattern (4)
    // and thirdCard is btnAddText (1).
    super(bindingComponent, root, (CardView) bindings[3], (CardView) bindings[2], (CardView) bindings[4], (CardView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, after the slot 0 container's tag has
    // been cleared.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Under the same lock as a() and hasPendingBindings. The value 1 makes hasPendingBindings
        // return true until a() runs.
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
    // Returns true for any nonzero flag and false once a() has stored 0.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }
}
