// Stand-in for the BRV library's generated data-binding mapper (com.drake.brv.DataBinderMapperImpl):
// it knows no layouts and depends on no other mapper.
package com.drake.brv;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.e_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends d_2 {
   @Override
   public List<d_2> a() {
      return new ArrayList<>();
   }

   @Override
   public ViewDataBinding b(e_2 component, View view, int layoutId) {
      return null;
   }

   @Override
   public ViewDataBinding c(e_2 component, View[] views, int layoutId) {
      return null;
   }

   @Override
   public int d(String tag) {
      return 0;
   }
}
