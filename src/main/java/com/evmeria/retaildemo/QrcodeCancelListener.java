/*
 * The negative-button handler of QrcodeActivity's dialog. It only dismisses the dialog and leaves
 * the stored preferences untouched.
 */
package com.evmeria.retaildemo;

import android.content.DialogInterface;

final class QrcodeCancelListener implements DialogInterface.OnClickListener {
   final QrcodeActivity activity;

   QrcodeCancelListener(QrcodeActivity activity) {
      this.activity = activity;
   }

   /**
    * Closes the dialog and keeps the settings.
    */
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
