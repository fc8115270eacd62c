/*
 * A prepared listener for PlayActivity that removes waitBar from the layout once the player has
 * loaded the clip.
 */
package com.evmeria.retaildemo;

import android.media.MediaPlayer;
import android.view.View;

final class PlayPreparedListener implements MediaPlayer.OnPreparedListener {
   final PlayActivity activity;

   PlayPreparedListener(PlayActivity activity) {
      this.activity = activity;
   }

   /**
    * The clip is ready, so the wait indicator goes.
    */
   @Override
   public final void onPrepared(MediaPlayer mediaPlayer) {
      this.activity.waitBar.setVisibility(View.GONE);
   }
}
