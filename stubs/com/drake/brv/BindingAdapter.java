// Stand-in for the BRV library's model adapter (com.drake.brv.BindingAdapter): a RecyclerView
// adapter over a mutable list of models; its rows are left to the library's users.
package com.drake.brv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> {
   /** The models, one row each. */
   public List<Object> models = new ArrayList<>();

   /** How many models there are. */
   public int getModelCount() {
      return models.size();
   }

   public class BindingViewHolder extends RecyclerView.ViewHolder {
      /** The model this row shows. */
      public Object _data;

      public BindingViewHolder(View itemView) {
         super(itemView);
      }
   }
}
