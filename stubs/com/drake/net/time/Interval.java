// Stand-in for the Net library's Interval (com.drake.net.time.Interval): b(action) runs the
// action once, now.
package com.drake.net.time;

import callback.BlockAction;

public final class Interval {
   private Interval() {
   }

   public static void b(BlockAction action) {
      action.invoke();
   }
}
