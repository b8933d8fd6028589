/*
 * Holds four CardView references for a binding subclass. Each is assigned once in the constructor,
 * in the order the subclass passes them. The 0 given to ViewDataBinding declares no observed local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardGridBinding extends ViewDataBinding {

  public final CardView fourthCard;

  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  /**
   * The arguments begin with fourthCard and then first, second and third, so callers must pass the
   * views in this order.
   */
  public BaseCardGridBinding(Object bindingComponent, View root,
      CardView fourthCard, CardView firstCard, CardView secondCard,
      CardView thirdCard) {
    super(bindingComponent, root, 0);
    this.fourthCard = fourthCard;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
  }
}
