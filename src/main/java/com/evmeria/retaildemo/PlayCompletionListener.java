/*
 * A completion listener for PlayActivity that hands control back through returnToMain when
 * playback ends.
 */
package com.evmeria.retaildemo;

import android.media.MediaPlayer;

final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
   final PlayActivity activity;

   PlayCompletionListener(PlayActivity activity) {
      this.activity = activity;
   }

   /**
    * The clip's end, or the close of VideoView's error dialog, returns to MainActivity.
    */
   @Override
   public final void onCompletion(MediaPlayer player) {
      this.activity.returnToMain();
   }
}
