/*
 * Turns a fling into a step change on FiveActivity by the sign of its horizontal travel from the
 * start event to the end event: rightward shows STEP_ZERO and leftward shows STEP_ONE.
 */
package com.evmeria.retaildemo;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
   final FiveActivity activity;

   SwipeGestureListener(FiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
      float deltaX = end.getX() - start.getX();
      float deltaY = end.getY() - start.getY();

      if (deltaX > 0.0F) {
         this.activity.showStep(this.activity.STEP_ZERO);
      } else if (deltaX < 0.0F) {
         this.activity.showStep(this.activity.STEP_ONE);
      }

      // A fling with no horizontal travel shows no step but is still reported as consumed.
      return true;
   }
}
