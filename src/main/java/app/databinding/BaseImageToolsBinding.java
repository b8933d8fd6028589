/*
 * Holds a back image, seven numbered RoundButtons, a preview image and a title text for a binding
 * subclass. Each reference is set once in the constructor from the views passed in. The 0 given to
 * ViewDataBinding declares no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;

public abstract class BaseImageToolsBinding extends ViewDataBinding {

  public final ImageView backImage;

  public final RoundButton fifthButton;

  public final RoundButton firstButton;

  public final RoundButton fourthButton;

  public final ImageView previewImage;

  public final RoundButton secondButton;

  public final RoundButton seventhButton;

  public final RoundButton sixthButton;

  public final TextView titleText;

  public final RoundButton thirdButton;

  /**
   * The buttons arrive in the order fifth, first, fourth, second, seventh, sixth, third, not in
   * numeric order. previewImage and titleText come after all seven buttons, so callers must match
   * these positions exactly.
   */
  public BaseImageToolsBinding(Object bindingComponent, View root,
      ImageView backImage, RoundButton fifthButton,
      RoundButton firstButton, RoundButton fourthButton,
      RoundButton secondButton, RoundButton seventhButton,
      RoundButton sixthButton, RoundButton thirdButton,
      ImageView previewImage, TextView titleText) {
    super(bindingComponent, root, 0);
    this.backImage = backImage;
    this.fifthButton = fifthButton;
    this.firstButton = firstButton;
    this.fourthButton = fourthButton;
    this.secondButton = secondButton;
    this.seventhButton = seventhButton;
    this.sixthButton = sixthButton;
    this.thirdButton = thirdButton;
    this.previewImage = previewImage;
    this.titleText = titleText;
  }
}
