/*
 * Holds one TextView, labelText, set once in the constructor, for a binding subclass with no
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLabelBinding extends ViewDataBinding {

  public final TextView labelText;

  public BaseLabelBinding(Object bindingComponent, View root,
      TextView labelText) {
    super(bindingComponent, root, 0);
    this.labelText = labelText;
  }
}
