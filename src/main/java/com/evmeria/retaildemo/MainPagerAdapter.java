/*
 * A pager adapter for MainActivity that maps an effectively endless page range onto the activity's
 * imageIds list by modulo. It builds a fresh full-size ImageView for each page and removes it when
 * the pager destroys it.
 */
package com.evmeria.retaildemo;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class MainPagerAdapter extends PagerAdapter {
   final MainActivity activity;

   MainPagerAdapter(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * Endless, so the pager can start at imageIds.size() * 1000 and page either way.
    */
   @Override
   public final int getCount() {
      return Integer.MAX_VALUE;
   }

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the view itself as the page key, so comparing identity is enough.
      return view == object;
   }

   /**
    * Page p shows the drawable whose id imageIds holds, as a string, at p % size.
    */
   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      ImageView image = new ImageView(this.activity);
      // With four ids, page 4002 shows index 2. An empty list makes the modulo throw
      // ArithmeticException, and a non-numeric entry makes parseInt throw.
      String imageId = (String) this.activity.imageIds.get(position % this.activity.imageIds.size());
      image.setImageResource(Integer.parseInt(imageId));
      image.setScaleType(ImageView.ScaleType.FIT_XY);
      container.addView(image);
      return image;
   }

   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
   }
}
