/*
 * Binds a profile screen's four menu rows (privacy, terms, feedback, about) to the fields of
 * BaseFourLayoutBinding, and accepts a BaseViewModel under variable id 1. The public constructor
 * gets an 8-slot array from ViewDataBinding.d using seven mapped ids. The private constructor
 * casts the rows into the superclass, type-checks the avatar, login and welcome views, clears the
 * tag on the ScrollView in slot 0, tags the root, sets the flag to 2 and calls e().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.dagongren.R;
import com.fentebex.dagongren.base.BaseViewModel;
import com.csdn.roundview.RoundImageView;

public final class ProfileBinding extends BaseFourLayoutBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // The avatar and the two texts take slots 1 to 3, and the four menu rows take slots 4 to 7.
    // This is why the requested array size is 8.
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.tvLogin, 2);
    sViewsWithIds.put(R.id.tvWelcome, 3);
    sViewsWithIds.put(R.id.layoutPrivacy, 4);
    sViewsWithIds.put(R.id.layoutTerms, 5);
    sViewsWithIds.put(R.id.layoutFeedback, 6);
    sViewsWithIds.put(R.id.layoutAbout, 7);
  }

  public ProfileBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.d(root, 8, sViewsWithIds));
  }

  private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field names do not follow layout order: fourthLayout is layoutTerms (5), firstLayout is
    // layoutAbout (7), secondLayout is layoutFeedback (6) and thirdLayout is layoutPrivacy (4).
    super(bindingComponent, root, (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[4]);
    // The remaining views are only type-checked.
    RoundImageView avatar = (RoundImageView) bindings[1];
    TextView loginText = (TextView) bindings[2];
    TextView welcomeText = (TextView) bindings[3];
    ((ScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so the binding can be found from the
    // root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts at 2. hasPendingBindings treats any nonzero value as pending, so the result is
        // true until a() stores 0.
        mDirtyFlags = 2L;
    }
    e();
  }

  // Clears the pending binding flags.
  @Override
  public final void a() {
    // Shares this lock with the constructor and hasPendingBindings, so a clear cannot interleave
    // with a read of the flag.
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
