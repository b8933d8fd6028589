/*
 * Keeps the cancel button, confirm button and container as final fields assigned once in the
 * constructor, and defines DEFAULT_VALUE, which the static block sets to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;

public abstract class DialogBindingBase extends ViewDataBinding {
  /**
   * It is assigned in the static block rather than inline, so it is not a compile-time constant
   * and every read goes through the field.
   */
  public static final int DEFAULT_VALUE;

  public final RoundButton cancelButton;

  public final RoundButton confirmButton;

  public final LinearLayout dialogContainer;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogBindingBase(Object _bindingComponent, View _root, RoundButton cancelButton,
      RoundButton confirmButton, LinearLayout dialogContainer) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dialogContainer = dialogContainer;
  }
}
