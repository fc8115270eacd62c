/*
 * A touch listener for MainActivity that claims every event, leaving nothing for the view's own
 * handlers or its parents.
 */
package com.evmeria.retaildemo;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener implements View.OnTouchListener {
   final MainActivity activity;

   ConsumeTouchListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * Returns true for every event, so touches on the intro video go no further.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return true;
   }
}
