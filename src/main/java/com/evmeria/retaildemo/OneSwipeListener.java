/*
 * A drag listener for OneActivity that turns horizontal finger movement into frame steps, keeping
 * the drag positions in the activity's dragStartX and dragEndX fields.
 */
package com.evmeria.retaildemo;

import android.view.MotionEvent;
import android.view.View;

final class OneSwipeListener implements View.OnTouchListener {
   // Pixels of drag per frame step
   static final int STEP = 20;

   final OneActivity activity;

   OneSwipeListener(OneActivity activity) {
      this.activity = activity;
   }

   /**
    * dragStartX is the x of the last step. Each STEP pixels to the left shows the next frame, each
    * STEP pixels to the right the previous one. Every touch is consumed.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         this.activity.dragStartX = (int) event.getX();
      } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
         this.activity.dragEndX = (int) event.getX();
         // From dragStartX 200, a move to 160 runs two next-frame steps and leaves dragStartX at
         // 160; a move to 185 runs none.
         while (this.activity.dragEndX - this.activity.dragStartX <= -STEP) {
            OneActivity.showNextFrame(this.activity);
            this.activity.dragStartX -= STEP;
         }
         // Each step moves dragStartX by STEP toward the finger, so at most one loop runs and the
         // leftover stays under STEP.
         while (this.activity.dragEndX - this.activity.dragStartX >= STEP) {
            OneActivity.showPreviousFrame(this.activity);
            this.activity.dragStartX += STEP;
         }
      }
      return true;
   }
}
