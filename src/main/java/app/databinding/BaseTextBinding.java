/*
 * Holds one TextView, titleText, set once in the constructor, for a binding subclass with no
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

  public final TextView titleText;

  public BaseTextBinding(Object bindingComponent, View root,
      TextView titleText) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
  }
}
