// Stand-in for the StatusBar library's helpers (com.drake.statusbar.StatusBarKt): an immersive or
// coloured status bar, and dark status-bar icons.
package com.drake.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

@SuppressWarnings("deprecation")
public final class StatusBarKt {
   private StatusBarKt() {
   }

   /** Transparent status bar with the content laid out under it; dark icons when darkMode is true. */
   public static void immersive(Activity activity, Boolean darkMode) {
      Window window = activity.getWindow();
      View decor = window.getDecorView();
      decor.setSystemUiVisibility(decor.getSystemUiVisibility()
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      statusBarColor(activity, Color.TRANSPARENT);
      darkMode(activity, Boolean.TRUE.equals(darkMode));
   }

   /** Sets the status bar's colour. */
   public static void statusBarColor(Activity activity, int color) {
      Window window = activity.getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(color);
   }

   /** Dark (light-status-bar) icons on or off. */
   public static void darkMode(Activity activity, boolean darkMode) {
      View decor = activity.getWindow().getDecorView();
      int flags = decor.getSystemUiVisibility();
      if(darkMode) {
         flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      } else {
         flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      }
      decor.setSystemUiVisibility(flags);
   }
}
