/*
 * Helpers for the screen tests; imageOf casts to ImageView, so any other view throws
 * ClassCastException.
 */
package com.evmeria.retaildemo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * What the screen tests do as a user: touch, wait for the timers, read the image a view shows.
 */
final class Screens {

	static int imageOf(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Sends a single event whose down and event times are both now, with no meta state; callers
	 * send any further actions themselves.
	 */
	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	// Lets the timers' threads run for millis, then runs what they posted to the UI thread.
	static void waitFor(long millis) throws InterruptedException {
		Thread.sleep(millis);
		// Runs the tasks already queued on the main looper, including those posted during the
		// sleep.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
