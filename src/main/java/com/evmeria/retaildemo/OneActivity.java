/*
 * Shows one frame at a time from a colour-selectable set of still images in a single image view,
 * and swipes on the surrounding layout step through the frames. The colour buttons swap which
 * frame array is shown but keep frameIndex, so the view shows the same position in the new set.
 * frameCount is taken from the first set only, and the other sets are indexed within that length.
 */
package com.evmeria.retaildemo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmeria.evaguaid.R;

public class OneActivity extends BaseActivity {

	public void onClick_Event(View view) {
		switch(view.getId()) {
			case R.id.forward: 
				finish();
				return;
			
			case R.id.white: {
				frames = ImageSets.frameIdsA;

				((ImageView) findViewById(R.id.white)).setImageResource(R.drawable.btwhite_sel);
				((ImageView) findViewById(R.id.gre)).setImageResource(R.drawable.btgre);
				((ImageView) findViewById(R.id.gold)).setImageResource(R.drawable.btgold);
				((ImageView) findViewById(R.id.onetxt)).setImageResource(R.drawable.white);
			} break;
			
			case R.id.gre: {
				frames = ImageSets.frameIdsB;
				
				((ImageView) findViewById(R.id.white)).setImageResource(R.drawable.btwhite);
				((ImageView) findViewById(R.id.gre)).setImageResource(R.drawable.btgre_sel);
				((ImageView) findViewById(R.id.gold)).setImageResource(R.drawable.btgold);
				((ImageView) findViewById(R.id.onetxt)).setImageResource(R.drawable.grey);
			} break;
			
			case R.id.gold: {
				frames = ImageSets.frameIdsC;

				((ImageView) findViewById(R.id.white)).setImageResource(R.drawable.btwhite);
				((ImageView) findViewById(R.id.gre)).setImageResource(R.drawable.btgre);
				((ImageView) findViewById(R.id.gold)).setImageResource(R.drawable.btgold_sel);
				((ImageView) findViewById(R.id.onetxt)).setImageResource(R.drawable.gold);
			} break;
		}
		
		// Redraws the current frame from the chosen set; the forward case returns early and skips
		// this.
		imageView.setImageResource(frames[frameIndex]);
	}
	
	int dragStartX = 0;
	int dragEndX = 0;
	
	ImageView imageView;
	private RelativeLayout imageLayout;

	
	int [] frames = null;
	
	/**
	 * The two wrap methods keep frameIndex within 0 to frameCount - 1.
	 */
	int frameIndex, frameCount;
	
	public OneActivity() {
		super();
	}

	// advance to the next frame, wrapping to the first one
	static void showNextFrame(OneActivity activity) {
		// Increments first, then wraps; with frameCount 3, index 2 becomes 3 and wraps to 0.
		if (++activity.frameIndex >= activity.frameCount) {
			activity.frameIndex = 0;
		}
		activity.imageView.setImageResource(activity.frames[activity.frameIndex]);
	}

	// step back to the previous frame, wrapping to the last one
	static void showPreviousFrame(OneActivity activity) {
		// Decrements first, then wraps; with frameCount 3, index 0 becomes -1 and wraps to 2.
		if (--activity.frameIndex < 0) {
			activity.frameIndex = activity.frameCount - 1;
		}
		activity.imageView.setImageResource(activity.frames[activity.frameIndex]);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_one);
		
		findViewById(R.id.parent);
		
		frames = ImageSets.frameIdsA;

		frameCount = ImageSets.frameIdsA.length;
		// Starts on the second frame, so the first set needs at least two entries.
		frameIndex = 1;
		
		imageView = (ImageView) findViewById(R.id.img360);
		imageLayout = (RelativeLayout) findViewById(R.id.img360layout);
		
		ImageView forward = (ImageView)findViewById(R.id.forward);
		forward.setOnTouchListener(passTouchListener);

		// OneSwipeListener receives touches on the frame layout, not on the image view itself.
		imageLayout.setOnTouchListener(new OneSwipeListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getAction() != KeyEvent.ACTION_DOWN)
			return false;
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return false;

		finish();
		return true;
	}
}
