package com.evmeria.retaildemo;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Sticky background service that registers its screen receiver and marks the app as running once
 * created, and unregisters the receiver when destroyed.
 */
public class ReceiverService extends Service {

	private BroadcastReceiver screenReceiver = null;
	

	public ReceiverService() {
		super();
		screenReceiver = new SystemEventReceiver(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(screenReceiver, filter);

		AppHelper.getInstance().running = true;
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, START_STICKY, startId);
	}

	@Override
	public IBinder onBind(final Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenReceiver);

		super.onDestroy();
	}
}
