// Stand-in for the Engine library's generated binding of layout_engine_toolbar
// (com.drake.engine.databinding.LayoutEngineToolbarBindingImpl): left, title and right texts and
// the root ConstraintLayout.
package com.drake.engine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fentebex.dagongren.R;

public class LayoutEngineToolbarBindingImpl extends LayoutEngineToolbarBinding {
   public static final SparseIntArray sViewsWithIds;
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar_left, 1);
      sViewsWithIds.put(R.id.toolbar_title, 2);
      sViewsWithIds.put(R.id.toolbar_right, 3);
   }

   public LayoutEngineToolbarBindingImpl(View root, DataBindingComponent bindingComponent) {
      // 4 slots: the root ConstraintLayout at 0 plus the three texts.
      this(root, bindingComponent, ViewDataBinding.d(root, 4, sViewsWithIds));
   }

   private LayoutEngineToolbarBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
            (ConstraintLayout) bindings[0]);
      toolbarLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      e();
   }

   @Override
   public void a() {
      // No variables or expressions: there is nothing to bind.
   }
}
