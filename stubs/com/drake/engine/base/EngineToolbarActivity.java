// Stand-in for the Engine library's toolbar activity (com.drake.engine.base.EngineToolbarActivity):
// the bound layout_engine_toolbar sits above the content; its left text goes back and its title
// follows the activity's title.
package com.drake.engine.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drake.engine.databinding.LayoutEngineToolbarBinding;
import com.fentebex.dagongren.R;

public abstract class EngineToolbarActivity<B extends ViewDataBinding> extends EngineActivity<B> {
   private LayoutEngineToolbarBinding toolbar;

   public EngineToolbarActivity(int layoutId) {
      super(layoutId);
   }

   public void onBack(View v) {
      finish();
   }

   /**
    * Called by EngineActivity.setContentView(int) with the bound root, before initData() and
    * initView().
    */
   @Override
   public void setContentView(View view) {
      LinearLayout column = new LinearLayout(this);
      column.setOrientation(LinearLayout.VERTICAL);
      toolbar = (LayoutEngineToolbarBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_engine_toolbar, column, false, null);
      column.addView(toolbar.getRoot(), new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      column.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
      toolbar.toolbarLeft.setOnClickListener(this::onBack);
      toolbar.toolbarTitle.setText(getTitle());
      super.setContentView(column);
   }

   @Override
   protected void onTitleChanged(CharSequence title, int color) {
      super.onTitleChanged(title, color);
      if(toolbar != null) {
         toolbar.toolbarTitle.setText(title);
      }
   }
}
