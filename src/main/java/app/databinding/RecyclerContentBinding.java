/*
 * Binds a layout whose only bound view is a RecyclerView, kept in the base class's recyclerView
 * field. With no id table, the constructor reads slot 0 as that RecyclerView, tags the root with
 * itself and marks dirtyFlags pending until a() clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.dagongren.R;

public final class RecyclerContentBinding extends RecyclerContentBindingBase {
  public long dirtyFlags = -1L;

  public RecyclerContentBinding(View root, DataBindingComponent bindingComponent) {
    // Only slot 0 of the returned array is read, with a count of 1 and no id table.
    super(bindingComponent, root, (RecyclerView) ViewDataBinding.d(root, 1, null)[0]);
    this.recyclerView.setTag(null);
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
    // Returns true for any id and stores nothing.
    return true;
  }
}
