/*
 * Binds a LinearLayout-rooted layout holding one WebView. Its id maps to slot 1, and the
 * constructor passes the WebView to the base field before tagging the root with itself. dirtyFlags
 * starts pending, a() clears it, and hasPendingBindings() reports it under the object's lock;
 * setVariable() recognises only id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fentebex.dagongren.R;
import com.fentebex.dagongren.base.BaseViewModel;

public final class WebBinding extends WebBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 1);
  }

  public long dirtyFlags = -1L;

  public WebBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root plus the WebView.
    this(root, bindingComponent, ViewDataBinding.d(root, 2, sViewsWithIds));
  }

  private WebBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (WebView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
    // Returns true for id 1 and false for every other id; the cast rejects any id-1 value that is
    // not a BaseViewModel, though null gets through.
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
