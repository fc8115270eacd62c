/*
 * When a MediaPlayer finishes playback, makes the activity's finish image visible; the view is
 * looked up at that moment, so it must be present in the current layout.
 */
package com.evmeria.retaildemo;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.evmeria.evaguaid.R;

final class FinishCompletionListener implements MediaPlayer.OnCompletionListener {
   final FiveActivity activity;

   FinishCompletionListener(FiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      ((ImageView) this.activity.findViewById(R.id.finish)).setVisibility(View.VISIBLE);
   }
}
