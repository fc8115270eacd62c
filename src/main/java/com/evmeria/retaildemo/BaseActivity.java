/*
 * startFrameTimer cancels any running task, resets counter and schedules a FrameTimerTask on one
 * Timer. Each tick posts a step to the UI thread, and the state of the cycle lives in counter and
 * uiVisible. finishFrameCycle stops the task but keeps the Timer for later use, and only onDestroy
 * cancels the Timer itself.
 */
package com.evmeria.retaildemo;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Base of every screen: the flags that screens set, the touch listener of the layout's image
 * buttons, and the m-frame cycle that BackgroundFrameUpdater runs.
 */
public class BaseActivity extends Activity {
	boolean exitBlocked = false;
	boolean isPlaying = false;

	// Lets each touch pass on, so the click reaches onClick_Event.
	View.OnTouchListener passTouchListener = new PassTouchListener();

	// The frame shown next, and whether the cycle runs up (true) or down.
	int counter = 0;
	boolean uiVisible = true;

	private Timer frameTimer = null;
	private TimerTask frameTask = null;

	// Stops the activity's frame task, if one runs.
	static void finishFrameCycle(BaseActivity activity) {
		if (activity.frameTask != null) {
			activity.frameTask.cancel();
			activity.frameTask = null;
		}
	}

	// Shows m0, m1, ... on view every 120 ms, after cancelling a running frame task.
	void startFrameTimer(ImageView view) {
		finishFrameCycle(this);
		counter = 0;
		// The Timer is made once and kept, so a restart reuses its thread.
		if (frameTimer == null) {
			frameTimer = new Timer();
		}
		frameTask = new FrameTimerTask(this, view);
		frameTimer.schedule(frameTask, 0, 120);
	}

	@Override
	protected void onDestroy() {
		// The frame timer's thread goes with the screen.
		if (frameTimer != null) {
			frameTimer.cancel();
		}
		super.onDestroy();
	}
}
