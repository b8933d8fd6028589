// Stand-in for the tab-bar library's tab entry type (com.flyco.tablayout.listener.CustomTabEntity):
// a tab's title and its selected and unselected icons (0 for none).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
   String getTabTitle();

   int getTabSelectedIcon();

   int getTabUnselectedIcon();
}
