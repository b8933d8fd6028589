// Stand-in for the Engine library's status-bar and view helpers that the app reaches as
// kotlinx.coroutines.b0_2: immersive/coloured status bar, dark status-bar icons, a debounced click
// listener and a float clamp.
package kotlinx.coroutines;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.swipe.DebouncedClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("deprecation")
public final class b0_2 {
   private b0_2() {
   }

   /** Transparent status bar with the content laid out under it; dark icons when dark is true. */
   public static void z(Activity activity, Boolean dark) {
      Window window = activity.getWindow();
      View decor = window.getDecorView();
      decor.setSystemUiVisibility(decor.getSystemUiVisibility()
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      M(activity, Color.TRANSPARENT);
      r(activity, Boolean.TRUE.equals(dark));
   }

   /** Sets the status bar's colour. */
   public static void M(Activity activity, int color) {
      Window window = activity.getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(color);
   }

   /** Dark (light-status-bar) icons on or off. */
   public static void r(Activity activity, boolean dark) {
      View decor = activity.getWindow().getDecorView();
      int flags = decor.getSystemUiVisibility();
      if(dark) {
         flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      } else {
         flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      }
      decor.setSystemUiVisibility(flags);
   }

   /** Clicks on v run action, ignoring repeats within 500 ms. */
   public static void O(View v, Function1<View, Unit> action) {
      v.setOnClickListener(new DebouncedClickListener(500L, action));
   }

   /** value clamped to [min, max]; min wins when max is below it. */
   public static float m(float value, float min, float max) {
      return Math.max(min, Math.min(value, max));
   }
}
