/*
 * Plays a video full screen with the navigation bar hidden, using either the resource named by the
 * "filename" extra or the bundled demo clip. A shared Handler runs hideRunnable 5 seconds after
 * each call to restartHideTimer. Touch, completion, prepared and system-UI listeners are bound to
 * this activity. Both the back key and returnToMain reopen the home screen with the slide
 * transition and close this one.
 */
package com.evmeria.retaildemo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.evmeria.evaguaid.R;

import java.util.ArrayList;

public class PlayActivity extends BaseActivity {
	ScalableVideoView videoView = null;
	ProgressBar waitBar = null;
	
	private final String cpuMaxFreqPath = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq";
	
	private ArrayList playlist = new ArrayList();
	String fileName = null;
	boolean useDefaultSource = true;
	int retryCount = 0;
	
	final void returnToMain() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		
		overridePendingTransition(R.anim.push_top_in, R.anim.push_bottom_out);
		finish();
	}

	// restart the delayed hiding
	static void restartHideTimer(PlayActivity activity) {
		// The pending callback is removed first so that only one hide is queued; each call pushes
		// it out to 5 s from now.
		activity.handler.removeCallbacks(activity.hideRunnable);
		activity.handler.postDelayed(activity.hideRunnable, 5000);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play);
		
		// get ui controls
		waitBar = (ProgressBar) findViewById(R.id.wait);
		videoView = (ScalableVideoView) findViewById(R.id.autovideoview);
		videoView.setOnTouchListener(hideTimerTouchListener);
		
		
		videoView.setVideoScale(AppHelper.getInstance().getScreenMetrics().widthPixels, AppHelper.getInstance().getScreenMetrics().heightPixels);

		// read the parameter.
		fileName = getIntent().getStringExtra("filename");
		// Without a "filename" extra, useDefaultSource stays true and the demo clip plays.
		if (fileName != null) {
			useDefaultSource = false;
		}
		
		// Both sources are placed under this package's resource URI, so fileName is read as a
		// resource name or id within this package, not as a file path.
		videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + (useDefaultSource ? String.valueOf(R.raw.demo) : fileName)));
		
		videoView.requestFocus();
		videoView.start();

		videoView.setOnCompletionListener(new PlayCompletionListener(this));
		videoView.setOnPreparedListener(new PlayPreparedListener(this));

		isPlaying = true;
		
		// Hides the navigation and status bars in non-sticky immersive mode; an edge swipe brings
		// them back, and PlayUiVisibilityListener receives the change.
		videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
			            View.SYSTEM_UI_FLAG_FULLSCREEN |
			            View.SYSTEM_UI_FLAG_IMMERSIVE);          // hide nav bar
		
		videoView.setOnSystemUiVisibilityChangeListener(new PlayUiVisibilityListener(this));	
	}
	
	Handler handler = new Handler();
	/**
	 * handler, hideRunnable and the touch listener are field initialisers, so they exist before
	 * onCreate attaches the listener to the video.
	 */
	Runnable hideRunnable = new PlayHideUiRunnable(this);
	View.OnTouchListener hideTimerTouchListener = new PlayTouchListener(this);
	
	
	@Override
	protected void onDestroy() {
		// Playback is stopped only if the video view was found in the layout.
		if (videoView != null) {
			videoView.stopPlayback();
		}
		
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back-key press is handled, by going back to the home screen; other keys and
		// key-up events return false.
		if (event.getAction() != KeyEvent.ACTION_DOWN)
			return false;
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return false;

		returnToMain();
		return true;
	}
}
