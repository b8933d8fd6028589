// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout.CommonTabLayout): a
// horizontal row of tabs, each with an optional icon, a title and an indicator bar shown under the
// current tab.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class CommonTabLayout extends LinearLayout {
   private final List<CustomTabEntity> tabs = new ArrayList<>();
   private final List<ImageView> icons = new ArrayList<>();
   private final List<TextView> titles = new ArrayList<>();
   private final List<View> indicators = new ArrayList<>();
   private OnTabSelectListener listener;
   private int currentTab;
   private int textSelectColor = 0xFF333333;
   private int textUnselectColor = 0xFF999999;
   private int indicatorColor = 0xFF333333;

   /**
    * The AttributeSet goes only to the LinearLayout constructor. This stub reads none of
    * FlycoTabLayout's tl_ styling attributes, so colours start at the fixed defaults above and
    * sizes are fixed.
    */
   public CommonTabLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(HORIZONTAL);
   }

   /** Replaces the tabs with one per entity; the current index is kept. */
   public void setTabData(ArrayList<? extends CustomTabEntity> data) {
      removeAllViews();
      tabs.clear();
      icons.clear();
      titles.clear();
      indicators.clear();
      // An empty list leaves this stub with no tabs, and a null list fails here with
      // NullPointerException after the old tabs are already removed. FlycoTabLayout instead throws
      // IllegalStateException for a null or empty list.
      for(int i = 0; i < data.size(); i++) {
         CustomTabEntity entity = data.get(i);
         LinearLayout tab = new LinearLayout(getContext());
         tab.setOrientation(VERTICAL);
         tab.setGravity(Gravity.CENTER);
         tab.setPadding(0, dp(4), 0, 0);

         ImageView icon = new ImageView(getContext());
         tab.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

         TextView title = new TextView(getContext());
         title.setText(entity.getTabTitle());
         title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
         title.setGravity(Gravity.CENTER);
         tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

         View indicator = new View(getContext());
         LayoutParams indicatorParams = new LayoutParams(dp(20), dp(2));
         indicatorParams.topMargin = dp(2);
         tab.addView(indicator, indicatorParams);

         final int index = i;
         tab.setOnClickListener(v -> onTabClicked(index));
         addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));

         tabs.add(entity);
         icons.add(icon);
         titles.add(title);
         indicators.add(indicator);
      }
      refresh();
   }

   public void setOnTabSelectListener(OnTabSelectListener listener) {
      this.listener = listener;
   }

   public int getCurrentTab() {
      return currentTab;
   }

   /** Moves the highlight without telling the listener. */
   public void setCurrentTab(int currentTab) {
      this.currentTab = currentTab;
      refresh();
   }

   public int getTextSelectColor() {
      return textSelectColor;
   }

   public void setTextSelectColor(int color) {
      textSelectColor = color;
      refresh();
   }

   public int getTextUnselectColor() {
      return textUnselectColor;
   }

   public void setTextUnselectColor(int color) {
      textUnselectColor = color;
      refresh();
   }

   public int getIndicatorColor() {
      return indicatorColor;
   }

   public void setIndicatorColor(int color) {
      indicatorColor = color;
      refresh();
   }

   private void onTabClicked(int index) {
      if(index == currentTab) {
         if(listener != null) {
            listener.onTabReselect();
         }
      } else {
         setCurrentTab(index);
         if(listener != null) {
            listener.onTabSelect(index);
         }
      }
   }

   private void refresh() {
      for(int i = 0; i < tabs.size(); i++) {
         boolean selected = i == currentTab;
         CustomTabEntity entity = tabs.get(i);
         int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
         ImageView icon = icons.get(i);
         if(iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(VISIBLE);
         } else {
            icon.setImageDrawable(null);
            icon.setVisibility(GONE);
         }
         titles.get(i).setTextColor(selected ? textSelectColor : textUnselectColor);
         View indicator = indicators.get(i);
         indicator.setBackgroundColor(indicatorColor);
         indicator.setVisibility(selected ? VISIBLE : INVISIBLE);
      }
   }

   private int dp(float value) {
      return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
   }
}
