/*
 * A visibility listener for PlayActivity that acts only when the system bars become visible.
 */
package com.evmeria.retaildemo;

import android.view.View;

final class PlayUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
   final PlayActivity activity;

   PlayUiVisibilityListener(PlayActivity activity) {
      this.activity = activity;
   }

   /**
    * When the bars come back, they are hidden again after the delay.
    */
   @Override
   public final void onSystemUiVisibilityChange(int visibility) {
      // A clear FULLSCREEN bit means the bars are showing; with the bit set, nothing is done.
      if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
         PlayActivity.restartHideTimer(this.activity);
      }
   }
}
