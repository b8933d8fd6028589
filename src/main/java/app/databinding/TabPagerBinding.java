/*
 * Binds a LinearLayout-rooted layout holding a ViewPager2 in slot 1 and a CommonTabLayout in slot
 * 2. The constructor passes them to the base in tab-then-pager order, tags the root with itself
 * and marks work pending in dirtyFlags, which a() clears and hasPendingBindings() reads.
 * setVariable() accepts only variable id 1, cast to BaseViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.fentebex.dagongren.R;
import com.fentebex.dagongren.base.BaseViewModel;
import com.flyco.tablayout.CommonTabLayout;

public final class TabPagerBinding extends TabPagerBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp2, 1);
    sViewsWithIds.put(R.id.ctLayout, 2);
  }

  public long dirtyFlags = -1L;

  public TabPagerBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.d(root, 3, sViewsWithIds));
  }

  private TabPagerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 2 comes first because the base takes the tab layout before the pager; the two types
    // differ, so swapping them would fail at the cast.
    super(bindingComponent, root, (CommonTabLayout) bindings[2], (ViewPager2) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Non-zero marks pending work; this binding sets bit 0x2, not 0x1.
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
    // Returns true only for id 1; a value there that is not a BaseViewModel throws
    // ClassCastException before the method returns.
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
