// Stand-in for the Engine library's binding activity (com.drake.engine.base.EngineActivity): the content
// layout is inflated and bound through data binding, shown, and then t() and u() run.
package com.drake.engine.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EngineActivity<B extends ViewDataBinding> extends FinishBroadcastActivity {
   private B binding;

   public EngineActivity(int layoutId) {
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
      binding = (B) androidx.databinding.DataBindingUtil.b(getLayoutInflater(), layoutResID, null, false, null);
      View root = binding.getRoot();
      // Virtual call on purpose: the toolbar activity EngineToolbarActivity wraps the root in setContentView(View).
      setContentView(root);
      // t() first: subclasses set up state there that u() relies on.
      t();
      u();
   }
}
