/*
 * A background task for QrcodeActivity that builds a QR code of the device's ANDROID_ID on a
 * worker thread and shows it in qrcodeView on the UI thread.
 */
package com.evmeria.retaildemo;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.google.zxing.WriterException;

final class QrcodeTask extends AsyncTask<Void, Void, Bitmap> {
   final QrcodeActivity activity;

   QrcodeTask(QrcodeActivity activity) {
      this.activity = activity;
   }

   /**
    * Encodes this device's id at half the shorter side of the screen. A failed encoding gives no
    * bitmap.
    */
   @Override
   protected final Bitmap doInBackground(Void... params) {
      String deviceId = Settings.Secure.getString(this.activity.getContentResolver(), Settings.Secure.ANDROID_ID);
      DisplayMetrics metrics = AppHelper.getInstance().getScreenMetrics();
      try {
         // With a stored size of 1080 by 1920, the code is 540 pixels. With no stored size, both
         // sides read 0 and the requested size is 0.
         return QrCodeEncoder.encode(deviceId, Math.min(metrics.widthPixels, metrics.heightPixels) / 2);
      } catch (WriterException e) {
         return null;
      }
   }

   @Override
   protected final void onPostExecute(Bitmap bitmap) {
      this.activity.qrcodeView.setImageBitmap(bitmap);
   }
}
