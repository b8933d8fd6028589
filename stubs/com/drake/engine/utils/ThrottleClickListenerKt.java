// Stand-in for the Engine library's throttled click (com.drake.engine.utils.ThrottleClickListenerKt).
package com.drake.engine.utils;

import android.view.View;

import app.swipe.DebouncedClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrottleClickListenerKt {
   private ThrottleClickListenerKt() {
   }

   /** Clicks on v run block, ignoring repeats within 500 ms. */
   public static void throttleClick(View v, Function1<View, Unit> block) {
      v.setOnClickListener(new DebouncedClickListener(500L, block));
   }
}
