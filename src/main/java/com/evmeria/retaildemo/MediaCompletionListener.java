/*
 * A completion listener for MainActivity's intro clip. It sets the video and the btpt view to
 * GONE, so neither takes any space in the layout afterwards.
 */
package com.evmeria.retaildemo;

import android.media.MediaPlayer;
import android.view.View;

import com.evmeria.evaguaid.R;

final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
   final MainActivity activity;

   MediaCompletionListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * When the intro clip ends, hides it and its btpt button.
    */
   @Override
   public final void onCompletion(MediaPlayer player) {
      this.activity.videoView.setVisibility(View.GONE);
      this.activity.findViewById(R.id.btpt).setVisibility(View.GONE);
   }
}
