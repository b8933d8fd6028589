/*
 * Stores the layout's RecyclerView in a final public field set once by the constructor, and passes
 * the binding component and root to ViewDataBinding with 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerContentBindingBase(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
