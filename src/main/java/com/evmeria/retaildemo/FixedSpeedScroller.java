/*
 * A Scroller for MainActivity that replaces every requested scroll duration with one fixed value:
 * 1000 ms at first, and 300 ms once setShortDuration has been called.
 */
package com.evmeria.retaildemo;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

final class FixedSpeedScroller extends Scroller {
   final MainActivity activity;
   private int fixedDuration = 1000;

   FixedSpeedScroller(MainActivity activity, Context context, Interpolator interpolator) {
      super(context, interpolator);
      this.activity = activity;
   }

   /**
    * Every scroll takes the fixed duration, whatever duration the pager asks for.
    */
   @Override
   public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
      super.startScroll(startX, startY, dx, dy, this.fixedDuration);
   }

   @Override
   public final void startScroll(int startX, int startY, int dx, int dy) {
      super.startScroll(startX, startY, dx, dy, this.fixedDuration);
   }

   final void setShortDuration() {
      // There is no way back to 1000; the change holds for every later scroll.
      this.fixedDuration = 300;
   }
}
