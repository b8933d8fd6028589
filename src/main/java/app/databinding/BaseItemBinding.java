/*
 * Holds an icon image and three text views (name, package, version) for an item binding. Each is
 * set once in the constructor, and the 0 passed to ViewDataBinding declares no observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView iconImage;

  public final TextView nameText;

  public final TextView packageText;

  public final TextView versionText;

  /**
   * packageText comes before versionText in the arguments, which is why AppItemBinding passes its
   * slots 4 and 3 in that order.
   */
  public BaseItemBinding(Object bindingComponent, View root,
      ImageView iconImage, TextView nameText, TextView packageText,
      TextView versionText) {
    super(bindingComponent, root, 0);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.packageText = packageText;
    this.versionText = versionText;
  }
}
