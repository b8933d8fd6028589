// Stand-in for the tab-bar library's selection listener (tablayout.TabSelectListener): told when a
// tap selects another tab or taps the current one again.
package tablayout;

public interface TabSelectListener {
   void onTabSelect(int position);

   void onTabReselect();
}
