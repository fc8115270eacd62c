/*
 * A Runnable for PlayActivity that sets the video view's system UI flags to hidden navigation,
 * fullscreen and immersive each time it runs.
 */
package com.evmeria.retaildemo;

import android.view.View;

final class PlayHideUiRunnable implements Runnable {
   final PlayActivity activity;

   PlayHideUiRunnable(PlayActivity activity) {
      this.activity = activity;
   }

   /**
    * Hides the system bars again, with the flags that PlayActivity.onCreate sets.
    */
   @Override
   public final void run() {
      this.activity.videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
         | View.SYSTEM_UI_FLAG_FULLSCREEN
         | View.SYSTEM_UI_FLAG_IMMERSIVE);
   }
}
