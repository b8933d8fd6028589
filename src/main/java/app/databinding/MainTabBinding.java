/*
 * Binds a tabbed screen's back button, tab layout and ViewPager2 to the fields of
 * BaseTabPagerBinding, and keeps one pending-bind flag. The public constructor gets a 6-slot array
 * from ViewDataBinding.d using five mapped ids. The private constructor casts slots 2, 4 and 5
 * into the superclass fields, type-checks the header and title views, clears the tag on the slot 0
 * LinearLayout, tags the root, sets the flag to 1 and calls e().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fentebex.dagongren.R;
import com.flyco.tablayout.CommonTabLayout;

public final class MainTabBinding extends BaseTabPagerBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Five ids map to slots 1 to 5. The header layout in slot 1 contains no field, yet it is still
    // cast in the constructor.
    sViewsWithIds.put(R.id.headerLayout, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ctTab, 4);
    sViewsWithIds.put(R.id.vp2, 5);
  }

  public MainTabBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.d(root, 6, sViewsWithIds));
  }

  private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The back button view btnBack (slot 2) becomes the superclass's iconImage. ctTab (slot 4)
    // fills tabLayout and vp2 (slot 5) fills viewPager.
    super(bindingComponent, root, (ImageView) bindings[2], (CommonTabLayout) bindings[4], (ViewPager2) bindings[5]);
    // The remaining views are only type-checked.
    LinearLayout headerLayout = (LinearLayout) bindings[1];
    TextView titleText = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Under the lock shared with a() and hasPendingBindings. The value 1 marks a pending bind
        // until a() clears it.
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
    // Handles no variables and returns true for every id without using the value.
    boolean variableSet = true;
      return variableSet;
  }
}
