// Stand-in for the Engine library's binding activity (com.drake.engine.base.EngineActivity): the
// content layout is inflated and bound through data binding, shown, and then initData() and
// initView() run.
package com.drake.engine.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EngineActivity<B extends ViewDataBinding> extends FinishBroadcastActivity {
   private B binding;

   public EngineActivity(int layoutId) {
      super(layoutId);
   }

   /** The binding of the content layout; null until setContentView(int) has run. */
   public B getBinding() {
      return binding;
   }

   public abstract void initView();

   public abstract void initData();

   @Override
   @SuppressWarnings("unchecked")
   public void setContentView(int layoutResID) {
      binding = (B) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false, null);
      View root = binding.getRoot();
      // Virtual call on purpose: the toolbar activity EngineToolbarActivity wraps the root in
      // setContentView(View).
      setContentView(root);
      // initData() first: subclasses set up state there that initView() relies on.
      initData();
      initView();
   }
}
