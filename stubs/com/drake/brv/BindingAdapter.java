// Stand-in for the BRV library's model adapter (com.drake.brv.BindingAdapter): a RecyclerView
// adapter over a mutable list of models, each row a TextView showing its model.
package com.drake.brv;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> {
   /** The models, one row each. */
   public List<Object> n = new ArrayList<>();

   /** How many models there are. */
   public int q() {
      return n.size();
   }

   @Override
   public int getItemCount() {
      return q();
   }

   @Override
   public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new BindingViewHolder(new TextView(parent.getContext()));
   }

   @Override
   public void onBindViewHolder(BindingViewHolder holder, int position) {
      Object model = n.get(position);
      holder._data = model;
      ((TextView) holder.itemView).setText(String.valueOf(model));
   }

   public class BindingViewHolder extends RecyclerView.ViewHolder {
      /** The model this row shows, set when it is bound. */
      public Object _data;

      public BindingViewHolder(View itemView) {
         super(itemView);
      }
   }
}
