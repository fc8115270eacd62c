/*
 * Checks that PlayActivity and QrcodeActivity do what they show and always leave by starting
 * MainActivity and finishing. Playback is driven by calling the listeners the activity set on its
 * video view, since no real video runs. The QR code is drawn later than setup, so the test polls
 * with Screens.waitFor, then decodes the bitmap with ZXing and compares the text with the
 * ANDROID_ID it wrote. The dialog buttons are clicked directly on the latest AlertDialog, and
 * posted work is run before the settings are read.
 */
package com.evmeria.retaildemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.evmeria.evaguaid.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayAndQrcodeTest {
	/**
	 * Only a key-down is sent, so the screens must leave from onKeyDown alone.
	 */
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	/**
	 * Checks both the launch and the finish, so a screen that starts MainActivity but stays open
	 * fails; the intent is consumed, so call this once per launch.
	 */
	private static void assertBackToMain(Activity activity) {
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void thePlayerPlaysTheClipItIsGivenAndReturnsHome() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
				.putExtra("filename", String.valueOf(R.raw.intro));
		PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
		assertEquals("android.resource://com.evmeria.evaguaid/" + R.raw.intro, shadowOf(play.videoView).getVideoURIString());

		// The wait bar stays visible until onPrepared is called, here with a null player.
		assertEquals(View.VISIBLE, play.waitBar.getVisibility());
		shadowOf(play.videoView).getOnPreparedListener().onPrepared(null);
		assertEquals(View.GONE, play.waitBar.getVisibility());

		shadowOf(play.videoView).getOnCompletionListener().onCompletion(null);
		assertBackToMain(play);

		// Without the extra, the demo clip plays.
		PlayActivity again = Robolectric.buildActivity(PlayActivity.class).setup().get();
		assertEquals("android.resource://com.evmeria.evaguaid/" + R.raw.demo, shadowOf(again.videoView).getVideoURIString());
		again.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertBackToMain(again);
	}

	@Test
	public void theQrCodeHoldsTheDeviceIdAndItsDialogClearsTheSettings() throws Exception {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		QrcodeActivity qrcode = Robolectric.buildActivity(QrcodeActivity.class).setup().get();
		// Polls for at most 50 × 100 ms = 5 seconds; if no image came, the cast below fails with
		// NullPointerException.
		for (int i = 0; i < 50 && qrcode.qrcodeView.getDrawable() == null; i++) {
			Screens.waitFor(100);
		}
		Bitmap bitmap = ((BitmapDrawable) qrcode.qrcodeView.getDrawable()).getBitmap();
		// getPixels fills one ARGB int per pixel, row by row, with the bitmap width as stride.
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		// Unset modules are transparent: read them as white.
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = pixels[i] == 0 ? 0xffffffff : pixels[i];
		}
		// HybridBinarizer turns luminance into black and white modules; decode throws
		// NotFoundException when no code is found, which fails the test.
		BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
		assertEquals("9774d56d682e549c", new QRCodeReader().decode(image).getText());

		SharedPreferences prefs = qrcode.getSharedPreferences("settings", Context.MODE_PRIVATE);
		// "width" serves as the marker for stored settings: present before the dialog, kept on the
		// negative button, removed on the positive one.
		assertTrue(prefs.contains("width"));
		qrcode.findViewById(R.id.btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs any work the button posted before the preferences are read.
		Screens.waitFor(0);
		assertTrue(prefs.contains("width"));
		qrcode.findViewById(R.id.btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.waitFor(0);
		assertFalse(prefs.contains("width"));

		qrcode.findViewById(R.id.goback).performClick();
		assertBackToMain(qrcode);
		// The back key is tried on a new activity because qrcode is already finishing.
		QrcodeActivity again = Robolectric.buildActivity(QrcodeActivity.class).setup().get();
		again.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertBackToMain(again);
	}
}
