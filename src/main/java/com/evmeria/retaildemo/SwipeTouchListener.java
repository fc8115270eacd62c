/*
 * Turns a rightward drag over the twolayout panel into a move to the next panel: ACTION_DOWN saves
 * the start point on the activity, each ACTION_MOVE saves the latest point and tests it, and a
 * pass swaps the background, hides twolayout, shows threelayout and starts the frame timer on
 * point3. Every event returns true.
 */
package com.evmeria.retaildemo;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmeria.evaguaid.R;

final class SwipeTouchListener implements View.OnTouchListener {
   final FiveActivity activity;

   SwipeTouchListener(FiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      RelativeLayout twoLayout = (RelativeLayout) this.activity.findViewById(R.id.twolayout);

      // Hiding twolayout on success makes this check fail afterwards, so later moves in the same
      // drag cannot run the transition again; for example, a drag from (100,200) to (170,230)
      // passes, with dx 70 and dy 30.
      if (twoLayout.getVisibility() == View.VISIBLE) {
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.dragStartX = event.getX();
            this.activity.dragStartY = event.getY();
         }

         if (event.getAction() == MotionEvent.ACTION_MOVE) {
            this.activity.dragEndX = event.getX();
            this.activity.dragEndY = event.getY();

            // Horizontal swipe to the right of more than 50px with little vertical movement
            if (!(this.activity.dragStartY - this.activity.dragEndY > 50.0F)
               && !(this.activity.dragEndY - this.activity.dragStartY > 50.0F)
               && !(this.activity.dragStartX - this.activity.dragEndX > 50.0F)
               && this.activity.dragEndX - this.activity.dragStartX > 50.0F) {
               ((ImageView) this.activity.findViewById(R.id.fivebg)).setImageResource(R.drawable.five_bg3);
               ((RelativeLayout) this.activity.findViewById(R.id.twolayout)).setVisibility(View.GONE);
               ((RelativeLayout) this.activity.findViewById(R.id.threelayout)).setVisibility(View.VISIBLE);
               this.activity.startFrameTimer((ImageView) this.activity.findViewById(R.id.point3));
            }
         }
      }

      return true;
   }
}
