package com.evmeria.retaildemo;

import android.graphics.Bitmap;

import com.a.a.a.b;
import com.a.a.a_2;
import com.a.a.b_2;
import com.a.a.c_2;

import java.util.Hashtable;

public final class QrCodeEncoder {
   /**
    * Throws com.a.a.e when encoding fails. The bitmap takes width and height from the matrix
    * rather than from size.
    */
   public static Bitmap encode(String contents, int size) throws com.a.a.e {
      new Hashtable().put(b_2.b, "utf-8");
      b matrix = new c_2().a(contents, a_2.a, size, size);
      int width = matrix.a;
      int height = matrix.b;
      // Zero-filled pixels are fully transparent in ARGB_8888, so unset modules stay transparent
      // rather than white.
      int[] pixels = new int[width * height];

      for (int y = 0; y < height; y++) {
         for (int x = 0; x < width; x++) {
            if (matrix.a(x, y)) {
               // opaque black for set modules
               pixels[y * width + x] = -16777216;
            }
         }
      }

      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      // Stride equals width because the rows are packed back to back.
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
   }
}
