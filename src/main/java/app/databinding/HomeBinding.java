/*
 * Binds a home screen (search row, four category cards, a "more" text, four hot cards, two
 * recommend cards) to the fields of CardGridBindingBase. It also accepts a BaseViewModel under
 * variable id 1. The public constructor gets a 13-slot array from ViewDataBinding.d using twelve
 * mapped ids plus slot 0. The private constructor casts the slots, clears the tag on the
 * NestedScrollView in slot 0, tags the root, sets the flag to 2 and calls e(). a() and
 * hasPendingBindings use the same lock on that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.dagongren.R;
import com.fentebex.dagongren.base.BaseViewModel;

public final class HomeBinding extends CardGridBindingBase {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // ll_search maps to slot 1 and the cards and texts to slots 2 to 12. A 13-slot array is
    // requested so that index 12 fits.
    sViewsWithIds.put(R.id.ll_search, 1);
    sViewsWithIds.put(R.id.cvCatCreative, 2);
    sViewsWithIds.put(R.id.cvCatCouple, 3);
    sViewsWithIds.put(R.id.cvCatWeather, 4);
    sViewsWithIds.put(R.id.cvCatMbti, 5);
    sViewsWithIds.put(R.id.tvHotMore, 6);
    sViewsWithIds.put(R.id.cvHot1, 7);
    sViewsWithIds.put(R.id.cvHot2, 8);
    sViewsWithIds.put(R.id.cvHot3, 9);
    sViewsWithIds.put(R.id.cvHot4, 10);
    sViewsWithIds.put(R.id.cvRecommend1, 11);
    sViewsWithIds.put(R.id.cvRecommend2, 12);
  }

  public HomeBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.d(root, 13, sViewsWithIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The category cards are passed as couple (3), creative (2), MBTI (5), weather (4), not in
    // slot order. They are followed by hot cards 7 to 10, recommend cards 11 and 12, the search
    // LinearLayout (1) and the TextView from slot 6.
    super(bindingComponent, root, (CardView) bindings[3], (CardView) bindings[2], (CardView) bindings[5], (CardView) bindings[4], (CardView) bindings[7], (CardView) bindings[8], (CardView) bindings[9], (CardView) bindings[10], (CardView) bindings[11], (CardView) bindings[12], (LinearLayout) bindings[1], (TextView) bindings[6]);
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts at 2, not 1. hasPendingBindings treats any nonzero value the same, so it returns
        // true until a() stores 0.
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
