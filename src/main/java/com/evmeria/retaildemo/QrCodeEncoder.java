/*
 * Encodes a string as a QR code with ZXing, using a UTF-8 character set hint, and draws the
 * resulting BitMatrix into an ARGB_8888 bitmap one pixel per module, with set modules black.
 */
package com.evmeria.retaildemo;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public final class QrCodeEncoder {
   /**
    * Throws WriterException when encoding fails. The bitmap takes width and height from the matrix
    * rather than from size.
    */
   public static Bitmap encode(String contents, int size) throws WriterException {
      Hashtable hints = new Hashtable();
      hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
      BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, size, size, hints);
      int width = matrix.getWidth();
      int height = matrix.getHeight();
      // New int arrays are zero-filled and 0 is fully transparent in ARGB, so modules that are not
      // set stay transparent rather than white.
      int[] pixels = new int[width * height];

      for (int y = 0; y < height; y++) {
         for (int x = 0; x < width; x++) {
            if (matrix.get(x, y)) {
               // opaque black for set modules
               pixels[y * width + x] = Color.BLACK;
            }
         }
      }

      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      // Stride is width because pixels is packed row by row, so module (x, y) sits at index
      // y*width+x.
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
   }
}
