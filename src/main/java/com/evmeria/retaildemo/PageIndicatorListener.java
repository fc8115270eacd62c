/*
 * A page listener for MainActivity that fades every indicator dot except the one for the current
 * image.
 */
package com.evmeria.retaildemo;

import android.support.v4.view.ViewPager;

final class PageIndicatorListener extends ViewPager.SimpleOnPageChangeListener {
   final MainActivity activity;

   PageIndicatorListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * The indicator whose view id is position % size is opaque, the others faded.
    */
   @Override
   public final void onPageSelected(int position) {
      int size = this.activity.imageIds.size();
      for (int i = 0; i < size; i++) {
         // Dots are found by view ids 0 to size-1. With three images, page 3001 lights dot 1.
         this.activity.indicatorLayout.findViewById(i).setAlpha(i == position % size ? 1.0F : 0.3F);
      }
   }
}
