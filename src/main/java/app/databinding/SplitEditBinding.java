package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fentebex.dagongren.R;
import com.csdn.roundview.RoundButton;

/**
 * Slot 0 is the root LinearLayout; slots 1 to 10 follow sViewsWithIds.
 */
public final class SplitEditBinding extends BaseImageToolsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.btnHorizontal, 3);
    sViewsWithIds.put(R.id.btnVertical, 4);
    sViewsWithIds.put(R.id.btnGrid, 5);
    sViewsWithIds.put(R.id.btnSelectImage1, 6);
    sViewsWithIds.put(R.id.btnSelectImage2, 7);
    sViewsWithIds.put(R.id.ivPreview, 8);
    sViewsWithIds.put(R.id.btnReset, 9);
    sViewsWithIds.put(R.id.btnSave, 10);
  }

  public long dirtyFlags = -1L;

  public SplitEditBinding(View root, DataBindingComponent bindingComponent) {
    // 11 slots: the root plus the ten ids mapped above.
    this(root, bindingComponent, ViewDataBinding.d(root, 11, sViewsWithIds));
  }

  private SplitEditBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the base's parameter order, not slot order, so each cast must match the
    // slot its id maps to: fifth btnSelectImage1, first btnGrid, fourth btnSave, second
    // btnHorizontal, seventh btnVertical, sixth btnSelectImage2, third btnReset.
    super(bindingComponent, root, (ImageView) bindings[1], (RoundButton) bindings[6],
        (RoundButton) bindings[5], (RoundButton) bindings[10], (RoundButton) bindings[3],
        (RoundButton) bindings[4], (RoundButton) bindings[7], (RoundButton) bindings[9],
        (ImageView) bindings[8], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x1 stays set until a() clears it, and hasPendingBindings() reports true meanwhile.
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
    // Reports every variable id as accepted and stores nothing.
    return true;
  }
}
