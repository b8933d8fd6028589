// Stand-in for the Engine library's toolbar activity (com.drake.engine.base.d_2): the bound
// layout_engine_toolbar sits above the content; its left text goes back and its title follows the
// activity's title.
package com.drake.engine.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drake.engine.databinding.b_2;
import com.fentebex.dagongren.R;

public abstract class d_2<B extends ViewDataBinding> extends a_2<B> {
   private b_2 toolbar;

   public d_2(int layoutId) {
      super(layoutId);
   }

   public void onBack(View v) {
      finish();
   }

   /** Called by a_2.setContentView(int) with the bound root, before t() and u(). */
   @Override
   public void setContentView(View view) {
      LinearLayout column = new LinearLayout(this);
      column.setOrientation(LinearLayout.VERTICAL);
      toolbar = (b_2) androidx.databinding.f_2.b(getLayoutInflater(), R.layout.layout_engine_toolbar, column, false, null);
      column.addView(toolbar.getRoot(), new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      column.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
      toolbar.l.setOnClickListener(this::onBack);
      toolbar.m.setText(getTitle());
      super.setContentView(column);
   }

   @Override
   protected void onTitleChanged(CharSequence title, int color) {
      super.onTitleChanged(title, color);
      if(toolbar != null) {
         toolbar.m.setText(title);
      }
   }
}
