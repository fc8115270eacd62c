/*
 * A MainActivity touch listener with one side effect, hiding photoView, before it lets the event
 * through. Repeated touches set GONE again with no further change.
 */
package com.evmeria.retaildemo;

import android.view.MotionEvent;
import android.view.View;

final class PassThroughTouchListener implements View.OnTouchListener {
   final MainActivity activity;

   PassThroughTouchListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * Hides the tab's photo over the pager and returns false, so the pager still pages.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      this.activity.photoView.setVisibility(View.GONE);
      return false;
   }
}
