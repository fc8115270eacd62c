// Stand-in for the maker's store-locator library, which no registry serves. It keeps the context
// and records the version and language it is given in that context's preferences; no network.
package com.evmeria.core;

import android.content.Context;

public final class StoreLocator {
   private static Context context = null;

   public static void init(Context appContext) {
      context = appContext;
   }

   public static void updateSysInfo(String version, String language) {
      context.getSharedPreferences("storelocator", Context.MODE_PRIVATE).edit()
         .putString("version", version)
         .putString("language", language)
         .commit();
   }
}
