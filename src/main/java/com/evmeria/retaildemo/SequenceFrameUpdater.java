/*
 * Runnable posted by FrameTimerTask2 on each tick; it shows drawable d plus the activity's
 * currentStep in the ImageView, then advances currentStep and wraps it.
 */
package com.evmeria.retaildemo;

import android.widget.ImageView;

final class SequenceFrameUpdater implements Runnable {
   final FrameTimerTask2 timerTask;
   private final ImageView imageView;

   SequenceFrameUpdater(FrameTimerTask2 timerTask, ImageView imageView) {
      this.timerTask = timerTask;
      this.imageView = imageView;
   }

   @Override
   public final void run() {
      // Frame drawables are named d0 ... d12

      int resId = this.timerTask.activity.getResources().getIdentifier(
         "d" + this.timerTask.activity.currentStep,
         "drawable",
         this.timerTask.activity.getPackageName()
      );
      this.imageView.setImageResource(resId);

      this.timerTask.activity.currentStep++;

      // Steps therefore loop from 0 to 12: after d12 is shown the step becomes 13, which resets to
      // 0 for the next tick.
      if (this.timerTask.activity.currentStep > 12) {
         this.timerTask.activity.currentStep = 0;
      }
   }
}
