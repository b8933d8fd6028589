/*
 * Binds a ScrollView-rooted layout of seven views: an ImageView, two TextViews and four
 * LinearLayout rows. A fixed table assigns their ids to slots 1 to 7, and the constructor casts
 * each slot to its widget type and then registers itself on the root view. It holds no variables
 * or expressions, so its only state is dirtyFlags, which the constructor marks pending, a() clears
 * and hasPendingBindings() reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fentebex.dagongren.R;

public final class AboutBinding extends SimpleBindingBase {
  /**
   * Maps resource id to slot index; slot 0 is kept for the root, which the constructor casts to
   * ScrollView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_app_icon, 1);
    sViewsWithIds.put(R.id.tv_app_name, 2);
    sViewsWithIds.put(R.id.tv_app_version, 3);
    sViewsWithIds.put(R.id.ll_check_update, 4);
    sViewsWithIds.put(R.id.ll_privacy_policy, 5);
    sViewsWithIds.put(R.id.ll_user_agreement, 6);
    sViewsWithIds.put(R.id.ll_contact_us, 7);
  }

  /**
   * Starts with every bit set, but the constructor overwrites it before returning, and every read
   * and write locks on this.
   */
  public long dirtyFlags = -1L;

  public AboutBinding(View root, DataBindingComponent bindingComponent) {
    // The count 8 covers slot 0 plus the seven mapped slots, matching the highest index 7 that the
    // casts read.
    this(root, bindingComponent, ViewDataBinding.d(root, 8, sViewsWithIds));
  }

  private AboutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    // Views without a field in the base class are still type-checked
    ImageView ivAppIcon = (ImageView) bindings[1];
    LinearLayout versionLayout = (LinearLayout) bindings[4];
    LinearLayout contactUsLayout = (LinearLayout) bindings[7];
    LinearLayout privacyPolicyLayout = (LinearLayout) bindings[5];
    LinearLayout userAgreementLayout = (LinearLayout) bindings[6];
    TextView tvAppName = (TextView) bindings[2];
    TextView tvAppVersion = (TextView) bindings[3];
    ((ScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, after the casts, so a failing cast
    // leaves the root untagged.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x1 marks pending work; hasPendingBindings() returns true until a() resets it.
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
    // Accepts any id and value and returns true without storing anything.
    return true;
  }
}
