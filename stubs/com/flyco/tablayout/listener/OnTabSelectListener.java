// Stand-in for the tab-bar library's selection listener
// (com.flyco.tablayout.listener.OnTabSelectListener): told when a tap selects another tab or taps
// the current one again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
   void onTabSelect(int position);

   void onTabReselect();
}
