/*
 * Touch listener that returns true for every event, so the touch counts as consumed and goes no
 * further.
 */
package com.evmeria.retaildemo;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener2 implements View.OnTouchListener {
   final FiveActivity activity;

   ConsumeTouchListener2(FiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return true;
   }
}
