/*
 * Data-binding class for a toolbar layout. It holds the left, title and right text views and the
 * enclosing ConstraintLayout as final fields, set once in the constructor. The ViewDataBinding
 * base does the rest of the binding work. The class is abstract, so a concrete subclass supplies
 * the actual binding behaviour.
 */
package com.drake.engine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEngineToolbarBinding extends ViewDataBinding {
   public final TextView toolbarLeft;
   public final TextView toolbarTitle;
   public final TextView toolbarRight;
   public final ConstraintLayout toolbarLayout;

   public LayoutEngineToolbarBinding(Object bindingComponent, View root, TextView toolbarLeft, TextView toolbarTitle, TextView toolbarRight, ConstraintLayout toolbarLayout) {
      // 0 is the count of observed local fields: this binding tracks none and only holds the four
      // views.
      super(bindingComponent, root, 0);
      this.toolbarLeft = toolbarLeft;
      this.toolbarTitle = toolbarTitle;
      this.toolbarRight = toolbarRight;
      this.toolbarLayout = toolbarLayout;
   }
}
