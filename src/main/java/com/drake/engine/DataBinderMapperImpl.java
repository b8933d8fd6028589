/*
 * Maps this module's one data-binding layout, layout_engine_toolbar, to its generated binding
 * class. getLayoutId turns a root view's tag string into a layout resource id through
 * InnerLayoutIdLookup. getDataBinder turns that resource id into a local index through
 * layoutIdMap, checks the view's tag and builds the binding. collectDependencies adds the base
 * adapters mapper alongside this one.
 */
package com.drake.engine;

import text.Strings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.fentebex.dagongren.R;
import com.drake.engine.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are layout resource ids and values are local indices starting at 1, so 0 can stand for
    * an unmapped layout.
    */
   public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

   static {
      layoutIdMap.put(R.layout.layout_engine_toolbar, 1);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for an unmapped key, so any layout other than the toolbar
      // skips the block and yields null.
      int localId = layoutIdMap.get(layoutId);
      if(localId > 0) {
         Object tag = view.getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         if(localId == 1) {
            // The tag must match exactly, and the same string is the key in InnerLayoutIdLookup,
            // so both lookups stay in step.
            if(!"layout/layout_engine_toolbar_0".equals(tag)) {
               throw new IllegalArgumentException(Strings.format("The tag for layout_engine_toolbar is invalid. Received: ", tag));
            }

            return new LayoutEngineToolbarBindingImpl(view, component);
         }
      }

      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      // A null tag, like an unknown one, yields 0.
      if(tag == null) {
         return 0;
      } else {
         Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
         int result;
         if(layoutId != null) {
            result = layoutId.intValue();
         } else {
            result = 0;
         }

         return result;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // This method only checks that the first view carries a tag. It builds no binding from a
      // view array, so otherwise it returns null.
      if(views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   public static final class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> sKeys = new HashMap<>(1);

      static {
         sKeys.put("layout/layout_engine_toolbar_0", R.layout.layout_engine_toolbar);
      }
   }
}
