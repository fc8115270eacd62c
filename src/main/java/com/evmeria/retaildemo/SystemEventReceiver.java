/*
 * A receiver held by ReceiverService that ties AppHelper's wake lock and keyguard to screen
 * broadcasts and records the latest state in screenOn.
 */
package com.evmeria.retaildemo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SystemEventReceiver extends BroadcastReceiver {
   final ReceiverService service;

   SystemEventReceiver(ReceiverService service) {
      this.service = service;
   }

   /**
    * Screen off: the wake lock's flags turn the screen back on and the keyguard is disabled.
    * Screen on: the wake lock is released.
    */
   @Override
   public final void onReceive(Context context, Intent intent) {
      AppHelper helper = AppHelper.getInstance();
      if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
         helper.screenOn = false;
         // acquireWakeLock and releaseWakeLock check isHeld, so repeated off or on broadcasts
         // never stack acquisitions.
         helper.acquireWakeLock();
         helper.disableKeyguard();
      } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
         helper.screenOn = true;
         helper.releaseWakeLock();
      }
   }
}
