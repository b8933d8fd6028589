// Stand-in for the RoundView library's RoundButton (com.csdn.roundview.RoundButton): a plain
// Button as inflated from layouts.
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class RoundButton extends Button {
   public RoundButton(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
