/*
 * Holds four LinearLayout references for a binding subclass, each set once in the constructor from
 * the views that subclass passes. The 0 given to ViewDataBinding declares no observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFourLayoutBinding extends ViewDataBinding {

  public final LinearLayout fourthLayout;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  /**
   * The argument order is fourth, first, second, third. ProfileBinding depends on this order when
   * it fills the fields from its layout rows.
   */
  public BaseFourLayoutBinding(Object bindingComponent, View root,
      LinearLayout fourthLayout, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout) {
    super(bindingComponent, root, 0);
    this.fourthLayout = fourthLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }
}
