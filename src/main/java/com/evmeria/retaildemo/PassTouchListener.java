/*
 * A stateless touch listener that never consumes an event, shared as BaseActivity's
 * passTouchListener.
 */
package com.evmeria.retaildemo;

import android.view.MotionEvent;
import android.view.View;

final class PassTouchListener implements View.OnTouchListener {
   /**
    * Returns false for every event, so the view's own click handling still runs.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return false;
   }
}
