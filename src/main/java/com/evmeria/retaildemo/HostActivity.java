package com.evmeria.retaildemo;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evmeria.core.StoreLocator;

/**
 * Application entry point. The helper is given the host and initialised before the store locator
 * and before any activity runs.
 */
public class HostActivity extends Application {

	@Override
	public void onCreate() {
		AppHelper.getInstance().setHost(this);
		AppHelper.getInstance().init();
		// Large screens or more are pads. applyDisplayMetrics swaps the object it is given, so
		// it gets a fresh copy of the default display's metrics.
		AppHelper.getInstance().isPad = (getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		AppHelper.getInstance().applyDisplayMetrics(metrics);
		startService(new Intent(this, ReceiverService.class));
		
		StoreLocator.init(this);
		StoreLocator.updateSysInfo("v1.0", "zh_cn");

		// adjust media volume
	    AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
	    // Sets music volume to a tenth of the maximum, rounded down. A maximum of 15 gives 1.
	    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 10, AudioManager.FLAG_PLAY_SOUND);
	    
		super.onCreate();
	}
}
