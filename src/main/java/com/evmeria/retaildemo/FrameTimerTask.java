/*
 * The timer task behind BaseActivity's frame cycle. Each tick builds a BackgroundFrameUpdater for
 * the stored view and queues it on the activity's UI thread.
 */
package com.evmeria.retaildemo;

import android.widget.ImageView;

import java.util.TimerTask;

final class FrameTimerTask extends TimerTask {
   final BaseActivity activity;
   private final ImageView imageView;

   FrameTimerTask(BaseActivity activity, ImageView imageView) {
      this.activity = activity;
      this.imageView = imageView;
   }

   /**
    * Runs on the Timer thread and hands each frame step to the UI thread.
    */
   @Override
   public final void run() {
      this.activity.runOnUiThread(new BackgroundFrameUpdater(this, this.imageView));
   }
}
