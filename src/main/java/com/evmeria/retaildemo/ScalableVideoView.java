/*
 * A video view whose size is set entirely by the caller, ignoring both the clip and the parent's
 * constraints.
 */
package com.evmeria.retaildemo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView measured at the size given by setVideoScale rather than by the clip.
 */
public class ScalableVideoView extends VideoView {
	private int videoWidth = 0;
	private int videoHeight = 0;

	public ScalableVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setVideoScale(int width, int height) {
		videoWidth = width;
		videoHeight = height;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measure specs are ignored; until setVideoScale runs, the view measures 0 by 0.
		setMeasuredDimension(videoWidth, videoHeight);
	}
}
