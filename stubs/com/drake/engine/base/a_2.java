// Stand-in for the Engine library's binding activity (com.drake.engine.base.a_2): the content
// layout is inflated and bound through data binding, shown, and then t() and u() run.
package com.drake.engine.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class a_2<B extends ViewDataBinding> extends f_2 {
   private B binding;

   public a_2(int layoutId) {
      super(layoutId);
   }

   /** The binding of the content layout; null until setContentView(int) has run. */
   public B s() {
      return binding;
   }

   public abstract void u();

   public abstract void t();

   @Override
   @SuppressWarnings("unchecked")
   public void setContentView(int layoutResID) {
      binding = (B) androidx.databinding.f_2.b(getLayoutInflater(), layoutResID, null, false, null);
      View root = binding.getRoot();
      // Virtual call on purpose: the toolbar activity d_2 wraps the root in setContentView(View).
      setContentView(root);
      // t() first: subclasses set up state there that u() relies on.
      t();
      u();
   }
}
