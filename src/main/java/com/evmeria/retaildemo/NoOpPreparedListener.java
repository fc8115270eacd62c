/*
 * Ignores a MediaPlayer's prepared callback, so preparation alone does not start playback or touch
 * any view.
 */
package com.evmeria.retaildemo;

import android.media.MediaPlayer;

final class NoOpPreparedListener implements MediaPlayer.OnPreparedListener {
   final FiveActivity activity;

   NoOpPreparedListener(FiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPrepared(MediaPlayer mediaPlayer) {
      // No-op
   }
}
