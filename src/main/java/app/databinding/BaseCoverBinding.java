/*
 * Holds a cover image view and two text views for a binding subclass, each assigned once from the
 * constructor. The 0 given to ViewDataBinding declares no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCoverBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView coverImage;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * subtitleText comes before titleText in the arguments, so callers must supply the views in that
   * order.
   */
  public BaseCoverBinding(Object bindingComponent, View root,
      ImageView coverImage, TextView subtitleText, TextView titleText) {
    super(bindingComponent, root, 0);
    this.coverImage = coverImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
