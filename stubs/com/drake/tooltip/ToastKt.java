// Stand-in for the Tooltip library's toast helper (com.drake.tooltip.ToastKt): shows a short Toast
// with the application's context, on the main thread.
package com.drake.tooltip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastKt {
   private ToastKt() {
   }

   public static void toast(final CharSequence text) {
      final Context context = application();
      Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
      if(Looper.myLooper() == Looper.getMainLooper()) {
         show.run();
      } else {
         new Handler(Looper.getMainLooper()).post(show);
      }
   }

   /** The running application, asked of the framework since the app hands no context over. */
   private static Context application() {
      try {
         Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
         if(app == null) {
            throw new IllegalStateException("no application is running");
         }
         return (Context) app;
      } catch(ReflectiveOperationException e) {
         throw new IllegalStateException("cannot reach the application", e);
      }
   }
}
