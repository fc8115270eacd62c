/*
 * Runs a tap-through demo screen. Taps on hotspot images swap the background drawable and move
 * from layout one to layout four: layout two starts a timer-driven frame task, and layout four
 * shows a pulsing hotspot. Tapping the last hotspot plays a bundled video full screen, and another
 * control launches an external activity by explicit package and class. Horizontal swipes change
 * currentStep within 0 to 4 and call showStep, where step 0 reveals layout three. Every frame task
 * shares one Timer thread, and that timer is cancelled when the screen is destroyed.
 */
package com.evmeria.retaildemo;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmeria.evaguaid.R;

import java.util.Timer;
import java.util.TimerTask;

public class FiveActivity extends BaseActivity {
	private ScalableVideoView videoView = null;
	
	/**
	 * These are the step values that showStep recognises; any other value passed to it shows
	 * nothing.
	 */
	final int STEP_ZERO = 0;
	final int STEP_ONE  = 1;
	/**
	 * The inner SwipeTouchListener writes these drag coordinates. Only the X pair decides a step;
	 * the Y pair is recorded but never compared.
	 */
	float dragStartX = 0;
	float dragStartY = 0;
	float dragEndX   = 0;
	float dragEndY   = 0;
	
	View.OnTouchListener consumeTouchListener = new ConsumeTouchListener2(this);
	
	/**
	 * Dispatches on the tapped view's id; ids not listed fall through to default and do nothing.
	 */
	public void onClick_Event(View view) {
		switch (view.getId()) {
		case R.id.point: {
			((ImageView)findViewById(R.id.fivebg)).setImageResource(R.drawable.five_bg2);
			((RelativeLayout) findViewById(R.id.onelayout)).setVisibility(View.GONE);
			((RelativeLayout) findViewById(R.id.twolayout)).setVisibility(View.VISIBLE);
			
			ImageView imgview = (ImageView) findViewById(R.id.note2);
			// A TimerTask cannot be scheduled twice, so each tap builds a new one. The old task is
			// cancelled first so that two tasks never update the same image at once.
			if(autoTimerTask != null) {
				autoTimerTask.cancel();
			}
			
			autoTimerTask = new FrameTimerTask2(this, imgview);
			// Runs at once and then every 120 ms on the timer's thread, about 8 frames per second.
			autoTimer.schedule(autoTimerTask, 0, 120);
		} break;
		
		case R.id.point3: {
			((ImageView)findViewById(R.id.fivebg)).setImageResource(R.drawable.five_bg4);
			((RelativeLayout)findViewById(R.id.threelayout)).setVisibility(View.GONE);
			((RelativeLayout)findViewById(R.id.fourlayout)).setVisibility(View.VISIBLE);
			
			ImageView imgview = (ImageView) findViewById(R.id.point4);
			animatePoint(imgview);
		} break;
		
		case R.id.point4: {
			// The video view is scaled to the full screen metrics held by AppHelper and plays the
			// raw demo resource from this package.
			videoView.setVisibility(View.VISIBLE);
			videoView.setVideoScale(AppHelper.getInstance().getScreenMetrics().widthPixels, AppHelper.getInstance().getScreenMetrics().heightPixels);
			videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.demo));
			videoView.requestFocus();
			videoView.start();
			videoView.setOnCompletionListener(new FinishCompletionListener(this));
			videoView.setOnPreparedListener(new NoOpPreparedListener(this));
		} break;
		
		case R.id.forward: finish(); break;
		
		case R.id.finish: {
			// Start com.huawei.camera
			String pktName = "com.huawei.camera";
			String clsName = "com.huawei.camera";
			// Package and class use the same fixed string, so the component resolves only if that
			// exact class is installed.
			ComponentName comp = new ComponentName(pktName, clsName);

			// If no activity matches, startActivity throws and the empty catch leaves this screen
			// open; finish runs only after a successful start.
			try {
				Intent intent = new Intent();
				intent.setComponent(comp);
				intent.setAction("android.intent.action.VIEW");

				startActivity(intent);
				finish();
				
			} catch (Exception e) {
				// com.huawei.camera not found
			}
			
			// Set in both outcomes, whether or not the launch succeeded.
			exitBlocked = true;
		} break;
		
		default: break;
		}
	}
	
	// Pulses the hotspot without end.
	final void animatePoint(ImageView view) {
		// Scales from 100% to 120% around the view's centre. With REVERSE and INFINITE, each 600
		// ms grow is followed by a 600 ms shrink, giving a 1.2 s pulse.
		ScaleAnimation pulse = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		pulse.setDuration(600);
		pulse.setRepeatMode(Animation.REVERSE);
		pulse.setRepeatCount(Animation.INFINITE);
		view.startAnimation(pulse);
	}

	public FiveActivity() {
		super();
	}
	
	/**
	 * Step 0 switches to the third background and replaces layout two with layout three; step 1
	 * only prints to standard output.
	 */
	public final void showStep(int step) {
		switch (step) {
		case STEP_ZERO: {
			((ImageView)findViewById(R.id.fivebg)).setImageResource(R.drawable.five_bg3);
			((RelativeLayout) findViewById(R.id.twolayout)).setVisibility(View.GONE);
			((RelativeLayout) findViewById(R.id.threelayout)).setVisibility(View.VISIBLE);
		} break;
		
		case STEP_ONE: {
			System.out.println("go left");
		} break;
		}
	}
	
	
	private GestureDetector gestureDetector;
	private GestureDetector.OnGestureListener gestureListener = new SwipeGestureListener();
	private Timer autoTimer = new Timer();
	private TimerTask autoTimerTask = null;
	Handler handler = new Handler();

	class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true from onDown lets the detector go on to report flings and double taps
			// for the same gesture.
			return true;
		}

		// event when double tap occurs
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Velocity is in pixels per second. A leftward fling of at least 300 advances and a
			// rightward one goes back, with currentStep kept within 0 to 4; for example, -450 at
			// step 0 makes it 1 and calls showStep(1).
			if(velocityX <= -300) {
				if(currentStep < 4) {
					showStep(++currentStep);
				}
			}
			else if(velocityX >= 300) {
				if(currentStep > 0) {
					showStep(--currentStep);
				}
			}
			
			return false;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back-key press is handled, by closing the screen; other keys and key-up events
		// return false without reaching the base class.
		if (event.getAction() != KeyEvent.ACTION_DOWN)
			return false;
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return false;

		finish();
		return true;
	}
	
	@Override
	protected void onDestroy() {
		// The frame task runs on the timer's own thread, so it goes with the screen.
		autoTimer.cancel();
		super.onDestroy();
	}
	
	/**
	 * Both swipe handlers share this counter, and their guards keep it between 0 and 4 inclusive.
	 */
	int currentStep = 0;
	
	//override the fling with touches.
	class SwipeTouchListener implements View.OnTouchListener {
		public boolean onTouch(View v, MotionEvent event) {
			int action = event.getAction();
			switch (action) {
			// A new touch copies the start point into the end point, so a tap with no move gives a
			// delta of 0 and no step change.
			case MotionEvent.ACTION_DOWN:
				dragStartX = event.getX();
				dragStartY = event.getY();
				dragEndX = dragStartX;
				dragEndY = dragStartY;
				break;
			
			case MotionEvent.ACTION_MOVE:
				dragEndX = event.getX();
				dragEndY = event.getY();
				break;
				
			case MotionEvent.ACTION_UP:
				// More than 100 px leftward advances and more than 100 px rightward goes back;
				// start X 500 and end X 350 give -150, so step 2 becomes 3.
				if(dragEndX - dragStartX < -100) {
					if(currentStep < 4)
						showStep(++currentStep);
				}
				else if(dragEndX - dragStartX > 100) {
					if(currentStep > 0) 
						showStep(--currentStep);
				}
				
				break;
			}

			// Every event is consumed, ACTION_DOWN included; without that, the view would not
			// receive the MOVE and UP events of the same gesture.
			return true;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_five);
		
		findViewById(R.id.parent);

		ImageView forward = (ImageView) findViewById(R.id.forward);
		// The forward image and the three hotspot images all share the base class's
		// passTouchListener.
		forward.setOnTouchListener(passTouchListener);

		ImageView point = (ImageView) findViewById(R.id.point);
		point.setOnTouchListener(passTouchListener);

		ImageView point3 = (ImageView) findViewById(R.id.point3);
		point3.setOnTouchListener(passTouchListener);

		ImageView point4 = (ImageView) findViewById(R.id.point4);
		point4.setOnTouchListener(passTouchListener);
			
		videoView = (ScalableVideoView) findViewById(R.id.autovideoview);

		// Only the first hotspot pulses at launch; point4 starts pulsing once layout four is
		// shown.
		animatePoint((ImageView) findViewById(R.id.point));
		
		gestureDetector = new GestureDetector(this, gestureListener);
	
		ImageView background = (ImageView) findViewById(R.id.fivebg);
		// Swipes are read on the background image, not on the parent layout. The top-level
		// listener opens layout three from layout two; the inner one steps on currentStep.
		background.setOnTouchListener(new com.evmeria.retaildemo.SwipeTouchListener(this));
	}
}
