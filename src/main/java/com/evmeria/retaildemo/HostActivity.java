package com.evmeria.retaildemo;

import android.app.Application;
import android.media.AudioManager;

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
		
		StoreLocator.init(this);
		StoreLocator.updateSysInfo("v1.0", "zh_cn");

		// adjust media volume
	    AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
	    // Sets music volume to a tenth of the maximum, rounded down. A maximum of 15 gives 1.
	    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 10), AudioManager.FLAG_PLAY_SOUND);
	    
		super.onCreate();
	}
}
