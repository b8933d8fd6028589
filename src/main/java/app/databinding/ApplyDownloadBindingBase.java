/*
 * Holds five views as final public fields, each set once by the constructor from the argument of
 * the same name. The binding component and root go to ViewDataBinding with 0 as the third
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundImageView;

public abstract class ApplyDownloadBindingBase extends ViewDataBinding {
  public final TextView actionLeft;

  public final RoundButton applyButton;

  public final RoundButton downloadButton;

  public final ImageView blurBackground;

  public final RoundImageView previewImage;

  public ApplyDownloadBindingBase(Object _bindingComponent, View _root, TextView actionLeft,
      RoundButton applyButton, RoundButton downloadButton, ImageView blurBackground,
      RoundImageView previewImage) {
    super(_bindingComponent, _root, 0);
    this.actionLeft = actionLeft;
    this.applyButton = applyButton;
    this.downloadButton = downloadButton;
    this.blurBackground = blurBackground;
    this.previewImage = previewImage;
  }
}
