// Stand-in for the RoundView library's RoundImageView (com.csdn.roundview.RoundImageView): a
// plain ImageView as inflated from layouts.
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
   public RoundImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
