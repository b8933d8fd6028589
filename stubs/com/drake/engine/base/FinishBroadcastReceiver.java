// Stand-in for the Engine library's finish receiver
// (com.drake.engine.base.FinishBroadcastReceiver): finishes its activity on the
// "FinishBroadcastActivity" action.
package com.drake.engine.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FinishBroadcastReceiver extends BroadcastReceiver {
   private final Activity activity;

   public FinishBroadcastReceiver(Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      if(intent != null && "FinishBroadcastActivity".equals(intent.getAction())) {
         activity.finish();
      }
   }
}
