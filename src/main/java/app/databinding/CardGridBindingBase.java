/*
 * Holds twelve views as final public fields: ten CardViews, a LinearLayout container and a title
 * TextView, each assigned once in the constructor from its like-named argument. It forwards the
 * binding component and root to ViewDataBinding with 0 and adds no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBindingBase extends ViewDataBinding {
  public final CardView card1;

  public final CardView card2;

  public final CardView card3;

  public final CardView card4;

  public final CardView card5;

  public final CardView card6;

  public final CardView card7;

  public final CardView card8;

  public final CardView card9;

  public final CardView card10;

  public final LinearLayout container;

  public final TextView titleText;

  /**
   * All ten cards share one type, so a caller that passes them out of numbered order still
   * compiles and runs but puts a card in the wrong field.
   */
  public CardGridBindingBase(Object _bindingComponent, View _root, CardView card1,
      CardView card2, CardView card3, CardView card4, CardView card5, CardView card6,
      CardView card7, CardView card8, CardView card9, CardView card10, LinearLayout container,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.card9 = card9;
    this.card10 = card10;
    this.container = container;
    this.titleText = titleText;
  }
}
