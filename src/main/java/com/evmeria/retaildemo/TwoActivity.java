/*
 * A screen that inflates the layout chosen by layoutId and closes on its forward button or on the
 * back key.
 */
package com.evmeria.retaildemo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.evmeria.evaguaid.R;

/**
 * Demo screen of the second tab: its picture, and a forward button that closes the screen.
 */
public class TwoActivity extends BaseActivity {

	public void onClick_Event(View view) {
		if (view.getId() == R.id.forward) {
			finish();
		}
	}

	/**
	 * ThreeActivity overrides this. Any layout returned must contain a forward view, or onCreate
	 * throws at setOnTouchListener.
	 */
	int layoutId() {
		return R.layout.activity_two;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId());

		findViewById(R.id.forward).setOnTouchListener(passTouchListener);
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
