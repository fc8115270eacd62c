/*
 * A touch listener for PlayActivity that calls restartHideTimer on every event and returns false,
 * so the view's own handling still runs.
 */
package com.evmeria.retaildemo;

import android.view.MotionEvent;
import android.view.View;

final class PlayTouchListener implements View.OnTouchListener {
   final PlayActivity activity;

   PlayTouchListener(PlayActivity activity) {
      this.activity = activity;
   }

   /**
    * A touch restarts the delayed hiding of the system bars and passes on.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      PlayActivity.restartHideTimer(this.activity);
      return false;
   }
}
