/*
 * The positive-button handler of QrcodeActivity's dialog, which wipes every key of the settings
 * preferences file.
 */
package com.evmeria.retaildemo;

import android.content.Context;
import android.content.DialogInterface;

final class QrcodeConfirmListener implements DialogInterface.OnClickListener {
   final QrcodeActivity activity;

   QrcodeConfirmListener(QrcodeActivity activity) {
      this.activity = activity;
   }

   /**
    * Clears the settings that AppHelper saved.
    */
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Only the file is cleared. AppHelper's fields keep their values until init reads the file
      // again.
      this.activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().clear().commit();
   }
}
