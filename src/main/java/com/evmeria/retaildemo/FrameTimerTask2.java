package com.evmeria.retaildemo;

import android.widget.ImageView;

import java.util.TimerTask;

final class FrameTimerTask2 extends TimerTask {
   final FiveActivity activity;
   private final ImageView imageView;

   FrameTimerTask2(FiveActivity activity, ImageView imageView) {
      this.activity = activity;
      this.imageView = imageView;
   }

   /**
    * Runs on the Timer thread. Posting to the activity's handler moves the view change onto that
    * handler's thread, with a new Runnable each tick.
    */
   @Override
   public final void run() {
      this.activity.handler.post(new SequenceFrameUpdater(this, this.imageView));
   }
}
