// Stand-in for the tab-bar library's tab entry type (tablayout.TabEntity): a tab's title and its
// selected and unselected icons (0 for none).
package tablayout;

public interface TabEntity {
   String getTabTitle();

   int getTabSelectedIcon();

   int getTabUnselectedIcon();
}
