/*
 * Drives the home screen through MainActivity and the settings screen through SettingActivity
 * under Robolectric, checking what the user would see after each click. Each test builds a fresh
 * activity, performs clicks by view id, and reads back the pager item, the resource behind each
 * ImageView (via Screens.imageOf), visibility, toasts and the activity started next. The settings
 * test writes through SettingActivity and reads back through AppHelper.init. It therefore relies
 * on both using the same stored values, and on the save click coming before init.
 */
package com.evmeria.retaildemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmeria.evaguaid.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	/**
	 * setup() takes the activity through create, start and resume, so views are inflated and click
	 * listeners set; every call gives a new, independent activity.
	 */
	private static MainActivity startMain() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * getNextStartedActivity removes the intent it returns from the shadow's queue, so each launch
	 * can be read only once; if nothing was started it gives null and this throws
	 * NullPointerException.
	 */
	private static String nextScreen(android.app.Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void tabsPageTheStripAndOpenTheirDemos() throws Exception {
		MainActivity main = startMain();
		ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
		View photo = main.findViewById(R.id.photo);
		LinearLayout indicator = (LinearLayout) main.findViewById(R.id.indicator);
		// The pager opens at item 4000 rather than 0; tab t is expected at item 4000 + t, so tab 0
		// is already current before any click.
		assertEquals(4000, pager.getCurrentItem());
		// mScroller is ViewPager's private field, read by reflection to prove the activity
		// replaced it with FixedSpeedScroller; a renamed field makes getDeclaredField throw
		// NoSuchFieldException.
		Field scroller = ViewPager.class.getDeclaredField("mScroller");
		scroller.setAccessible(true);
		assertTrue(scroller.get(pager) instanceof FixedSpeedScroller);
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			// The page in view is the one that starts where the pager has scrolled to.
			if (page.getLeft() == pager.getScrollX()) {
				assertEquals(R.drawable.one, Screens.imageOf(page));
			}
		}

		// The five arrays are parallel: index t holds tab t's view id, selected icon, header,
		// photo and the screen its experience button opens; the fourth tab opens FiveActivity.
		int[] tabs = {R.id.onetab, R.id.twotab, R.id.threetab, R.id.fourtab};
		int[] selected = {R.drawable.onetab_sel, R.drawable.twotab_sel, R.drawable.threetab_sel, R.drawable.fourtab_sel};
		int[] heads = {R.drawable.onehead, R.drawable.twohead, R.drawable.threehead, R.drawable.fourhead};
		int[] photos = {R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four};
		Class<?>[] demos = {OneActivity.class, TwoActivity.class, ThreeActivity.class, FiveActivity.class};
		// Clicking from tab 3 down to tab 0 makes every click change the selection, since tab 0 is
		// current at the start; after the loop tab 3 must have lost its selected icon.
		for (int tab = 3; tab >= 0; tab--) {
			main.findViewById(tabs[tab]).performClick();
			assertEquals(4000 + tab, pager.getCurrentItem());
			assertEquals(selected[tab], Screens.imageOf(main.findViewById(tabs[tab])));
			assertEquals(heads[tab], Screens.imageOf(main.findViewById(R.id.head)));
			assertEquals(photos[tab], Screens.imageOf(photo));
			assertEquals(View.VISIBLE, photo.getVisibility());
			// Indicator dots are found by ids equal to the tab index 0 to 3; the current dot is
			// fully opaque and the next one, wrapping round, is at 0.3, e.g. tab 3 checks dot (3 +
			// 1) % 4 = 0.
			assertEquals(1.0f, indicator.findViewById(tab).getAlpha(), 0);
			assertEquals(0.3f, indicator.findViewById((tab + 1) % 4).getAlpha(), 0.001f);

			// The experience button opens the demo of whichever tab is current; nextScreen
			// consumes that launch so the next pass sees only its own.
			main.findViewById(R.id.experience).performClick();
			assertEquals(demos[tab].getName(), nextScreen(main));
		}
		assertEquals(R.drawable.fourtab, Screens.imageOf(main.findViewById(R.id.fourtab)));

		// Touching the strip uncovers it.
		Screens.touch(pager, MotionEvent.ACTION_DOWN, 10, 10);
		assertEquals(View.GONE, photo.getVisibility());
	}

	@Test
	public void theIntroPlaysUntilBtptStopsItOrItEnds() {
		// Two passes on fresh activities: pass 0 stops the intro with the btpt button, pass 1
		// calls the completion listener as if the clip ended; either way the video and the button
		// must be gone.
		for (int end = 0; end < 2; end++) {
			MainActivity main = startMain();
			ScalableVideoView intro = (ScalableVideoView) main.findViewById(R.id.autovideoview);
			// The URI names the package com.evmeria.evaguaid, the package of R, not the test's
			// package, followed by the raw resource id.
			assertEquals("android.resource://com.evmeria.evaguaid/" + R.raw.intro, shadowOf(intro).getVideoURIString());
			if (end == 0) {
				main.findViewById(R.id.btpt).performClick();
			} else {
				// The listener gets a null player, so this passes only while the completion
				// handler ignores its argument.
				shadowOf(intro).getOnCompletionListener().onCompletion(null);
			}
			assertEquals(View.GONE, intro.getVisibility());
			assertEquals(View.GONE, main.findViewById(R.id.btpt).getVisibility());
		}
	}

	@Test
	public void onlyTheRightPasswordOpensSettings() {
		MainActivity main = startMain();
		EditText password = (EditText) main.findViewById(R.id.txt);
		// An empty entry and "12345" must each show the errpwd toast and keep the home screen
		// open.
		for (String wrong : new String[] {"", "12345"}) {
			password.setText(wrong);
			main.findViewById(R.id.confirm).performClick();
			assertEquals(main.getString(R.string.errpwd), ShadowToast.getTextOfLatestToast());
			assertFalse(main.isFinishing());
		}
		// The password is accepted with spaces around it, so surrounding whitespace must be
		// ignored before comparing.
		password.setText(" 321 ");
		main.findViewById(R.id.confirm).performClick();
		assertEquals(SettingActivity.class.getName(), nextScreen(main));
		assertTrue(main.isFinishing());

		// Cancel is checked on a new activity because main is already finishing after the accepted
		// password.
		MainActivity other = startMain();
		other.findViewById(R.id.cancel).performClick();
		assertEquals(View.GONE, other.findViewById(R.id.settinglayout).getVisibility());
	}

	@Test
	public void settingsAreSavedAndReadBackByTheNextStart() throws Exception {
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		EditText timeout = (EditText) setting.findViewById(R.id.timeout);
		assertEquals("15", timeout.getText().toString());

		// A decimal timeout is refused with the errtimeout toast, and nothing is written:
		// screenofftimeout stays absent from the settings preferences.
		timeout.setText("1.5");
		setting.findViewById(R.id.save).performClick();
		assertEquals(setting.getString(R.string.errtimeout), ShadowToast.getTextOfLatestToast());
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
				.contains("screenofftimeout"));

		timeout.setText("45");
		((CheckBox) setting.findViewById(R.id.start)).setChecked(false);
		((CheckBox) setting.findViewById(R.id.removeadmin)).setChecked(true);
		((CheckBox) setting.findViewById(R.id.clear)).setChecked(true);
		setting.findViewById(R.id.save).performClick();

		// AppHelper is a shared instance; its fields are first set opposite to what was saved, so
		// the asserts pass only if init() reloads every value from storage.
		AppHelper helper = AppHelper.getInstance();
		helper.screenOffTimeout = 15;
		helper.startEnabled = true;
		helper.removeAdmin = false;
		helper.clearOnExit = false;
		helper.init();
		assertEquals(45, helper.screenOffTimeout);
		assertFalse(helper.startEnabled);
		assertTrue(helper.removeAdmin);
		assertTrue(helper.clearOnExit);
		// The timeout is kept in seconds but the system setting is in milliseconds: 45 × 1000 =
		// 45000.
		assertEquals(45000, android.provider.Settings.System.getInt(setting.getContentResolver(), "screen_off_timeout"));

		setting.findViewById(R.id.showqrcode).performClick();
		assertEquals(QrcodeActivity.class.getName(), nextScreen(setting));

		SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// Back on a fresh SettingActivity must return to MainActivity and finish, whatever was
		// saved earlier.
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity.class.getName(), nextScreen(again));
		assertTrue(again.isFinishing());
	}
}
