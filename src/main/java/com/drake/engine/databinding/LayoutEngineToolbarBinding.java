package com.drake.engine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEngineToolbarBinding extends ViewDataBinding {
   public final TextView l;
   public final TextView m;
   public final TextView n;
   public final ConstraintLayout o;

   public LayoutEngineToolbarBinding(Object bindingComponent, View root, TextView l, TextView m, TextView n, ConstraintLayout o) {
      // 0 is the count of observed local fields: this binding tracks none and only holds the four
      // views.
      super(bindingComponent, root, 0);
      this.l = l;
      this.m = m;
      this.n = n;
      this.o = o;
   }
}
