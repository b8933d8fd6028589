// Stand-in for the Engine library's binding fragment (com.drake.engine.base.EngineFragment): its
// view is its layout bound through data binding; once the view exists initData() and then
// initView() run.
package com.drake.engine.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class EngineFragment<B extends ViewDataBinding> extends Fragment {
   private final int layoutId;
   private B binding;

   public EngineFragment(int layoutId) {
      this.layoutId = layoutId;
   }

   /** The binding of the fragment's layout; null until onCreateView has run. */
   public B getBinding() {
      return binding;
   }

   public abstract void initView();

   public abstract void initData();

   @Override
   @SuppressWarnings("unchecked")
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = (B) androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, container, false, null);
      return binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      initData();
      initView();
   }
}
