/*
 * Shows an image in qrcodeView, filled by a QrcodeTask started after the layout is set. The window
 * is full screen, can appear over the lock screen and keeps the screen on. The btn control asks
 * for confirmation in a dialog with OK and Cancel listeners. Pressing back or the goback control
 * reopens MainActivity, and any pause closes this screen.
 */
package com.evmeria.retaildemo;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.evmeria.evaguaid.R;

public class QrcodeActivity extends BaseActivity {
	ImageView qrcodeView = null;

	public void onClick_Event(View view) {
		switch(view.getId()) {
			case R.id.goback: {
				Intent intent = new Intent();
				intent.setClass(this, MainActivity.class);
				startActivity(intent);
				finish();
			} break;
			
			case R.id.btn: {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setIcon(R.drawable.huawei);
				builder.setMessage(getString(R.string.clearhit));
				
				builder.setPositiveButton(getString(android.R.string.ok), new QrcodeConfirmListener(this));
				builder.setNegativeButton(getString(android.R.string.cancel), new QrcodeCancelListener(this));
				builder.create().show();
			} break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Anything other than a back-key press goes to the base class; back reopens MainActivity
		// and closes this screen.
		if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);

		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		startActivity(intent);
		finish();
		
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // requestWindowFeature must run before setContentView, and the window flags are added
	    // before super.onCreate.
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
	    		| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
	    		| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
	    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
	    		| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
	    
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qrcode);
		
		qrcodeView = (ImageView)findViewById(R.id.qrcode);
		QrcodeTask task = new QrcodeTask(this);
		task.execute();
		
		// Sets the shared screen-off timeout to 30 while this screen runs; nothing here restores
		// the old value.
		AppHelper.getInstance().config.screenOffTimeout = 30;
		// Pads are asked for landscape and all other devices for portrait.
		if (AppHelper.getInstance().isPad()) {
			if (getChangingConfigurations() != Configuration.ORIENTATION_LANDSCAPE) {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}
		else {
			if (getChangingConfigurations() != Configuration.ORIENTATION_PORTRAIT) {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
	}

	@Override
	protected void onPause() {
		// Any pause ends this screen, for example when the screen turns off or another activity
		// comes to the front.
		finish();
		super.onPause();
	}
}
