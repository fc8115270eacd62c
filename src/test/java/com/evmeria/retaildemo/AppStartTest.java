/*
 * Robolectric tests of startup and of applyDisplayMetrics. The first test checks what the launch
 * leaves behind: system settings, music volume, stored screen size and a started ReceiverService.
 * It then sends SCREEN_OFF and SCREEN_ON through the service's receiver and checks the wake lock
 * and screenOn. The second test feeds fixed metrics to the singleton and checks the swap rule.
 */
package com.evmeria.retaildemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void startPreparesTheDeviceAndScreenEventsDriveTheWakeLock() throws Exception {
		// Robolectric has created HostActivity from the manifest.
		Application app = RuntimeEnvironment.getApplication();
		ContentResolver resolver = app.getContentResolver();
		// The default 15 seconds must appear as 15000 ms.
		assertEquals(15000, Settings.System.getInt(resolver, "screen_off_timeout"));
		assertEquals(0, Settings.System.getInt(resolver, "screen_brightness_mode"));
		assertEquals(255, Settings.System.getInt(resolver, "screen_brightness"));
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// Music volume must be one tenth of the maximum with integer division, so a maximum of 15
		// expects 1.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 10,
				audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		DisplayMetrics screen = app.getResources().getDisplayMetrics();
		SharedPreferences prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
		// isPad starts false, so the stored width is the shorter screen side.
		assertEquals(Math.min(screen.widthPixels, screen.heightPixels), prefs.getInt("width", 0));
		assertEquals(Math.max(screen.widthPixels, screen.heightPixels), prefs.getInt("height", 0));
		// The singleton's metrics must match what was persisted.
		assertEquals(prefs.getInt("width", 0), AppHelper.getInstance().getScreenMetrics().widthPixels);

		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(ReceiverService.class.getName(), started.getComponent().getClassName());
		// Creating and starting the service must set running.
		ServiceController<ReceiverService> service = Robolectric.buildService(ReceiverService.class, started).create().startCommand(0, 1);
		assertTrue(AppHelper.getInstance().running);

		// Taken before the broadcasts, so the later asserts all watch the same lock.
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Broadcasts are delivered on the main looper, so it must be idled before checking.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(wakeLock.isHeld());
		assertFalse(AppHelper.getInstance().screenOn);

		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(wakeLock.isHeld());
		assertTrue(AppHelper.getInstance().screenOn);

		// Once the service stops, the screen events no longer reach its receiver.
		service.destroy();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		// screenOn was last set true, so staying true shows that no receiver ran.
		assertTrue(AppHelper.getInstance().screenOn);
	}

	@Test
	public void phonesStoreTheShorterSideAsWidthAndPadsTheLonger() {
		AppHelper helper = AppHelper.getInstance();
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);

		helper.isPad = false;
		// A landscape phone size must come back with the longer side as height.
		helper.applyDisplayMetrics(metrics(1920, 1080));
		assertEquals(1080, prefs.getInt("width", 0));
		assertEquals(1920, helper.getScreenMetrics().heightPixels);

		helper.isPad = true;
		// A portrait size on a pad must be swapped, so width holds 1920.
		helper.applyDisplayMetrics(metrics(1080, 1920));
		assertEquals(1920, prefs.getInt("width", 0));
		assertEquals(1080, helper.getScreenMetrics().heightPixels);
		// applyDisplayMetrics also persists the isPad flag it used.
		assertTrue(prefs.getBoolean("ispad", false));
	}

	/**
	 * Builds bare metrics with only the two sizes set.
	 */
	private static DisplayMetrics metrics(int width, int height) {
		DisplayMetrics metrics = new DisplayMetrics();
		metrics.widthPixels = width;
		metrics.heightPixels = height;
		return metrics;
	}
}
