/*
 * Shows one frame of the m drawable sequence, picked by the activity's shared counter, then steps
 * that counter forward while uiVisible is true and backward otherwise, so the same frames play in
 * either direction. Passing either end resets counter to 0 and calls
 * BaseActivity.finishFrameCycle.
 */
package com.evmeria.retaildemo;

import android.widget.ImageView;

final class BackgroundFrameUpdater implements Runnable {
    final FrameTimerTask owner;
    private final ImageView imageView;

    BackgroundFrameUpdater(FrameTimerTask task, ImageView view) {
        owner = task;
        imageView = view;
    }

    @Override
    public final void run() {
        int resId = owner.activity.getResources().getIdentifier(
            "m" + owner.activity.counter,
            "drawable",
            owner.activity.getPackageName()
        );
        imageView.setImageResource(resId);

        if (owner.activity.uiVisible) {
            owner.activity.counter++;
            // After m37 is shown, counter becomes 38, which passes this check and wraps to 0.
            if (owner.activity.counter > 37) {
                owner.activity.counter = 0;
                BaseActivity.finishFrameCycle(owner.activity);
            }
        } else {
            owner.activity.counter--;
            if (owner.activity.counter < 0) {
                owner.activity.counter = 0;
                BaseActivity.finishFrameCycle(owner.activity);
            }
        }
    }
}
