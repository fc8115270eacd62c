/*
 * Robolectric tests that drive OneActivity and FiveActivity through clicks, synthetic touches, key
 * events and real waits, reading the shown drawables through Screens.imageOf. The One test covers
 * colour sets, frame stepping with wraparound, and both ways out. The Five test walks the hotspot
 * steps, the timed m-frame cycle, the clip, a failed camera launch, a tap after a swipe, and the
 * stop on destroy.
 */
package com.evmeria.retaildemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.evmeria.evaguaid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {
	/**
	 * A back key-down event shared by both tests and handed straight to onKeyDown.
	 */
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	@Test
	public void oneSwapsColourSetsAndStepsFramesWithTheFinger() {
		OneActivity one = Robolectric.buildActivity(OneActivity.class).setup().get();
		View frame = one.findViewById(R.id.img360);
		View layout = one.findViewById(R.id.img360layout);

		one.findViewById(R.id.gre).performClick();
		// After gre is chosen, the frame view shows set B at index 1, and gre takes its selected
		// image while white stays plain.
		assertEquals(ImageSets.frameIdsB[1], Screens.imageOf(frame));
		assertEquals(R.drawable.btgre_sel, Screens.imageOf(one.findViewById(R.id.gre)));
		assertEquals(R.drawable.btwhite, Screens.imageOf(one.findViewById(R.id.white)));
		assertEquals(R.drawable.grey, Screens.imageOf(one.findViewById(R.id.onetxt)));

		// Two steps to the left, then four to the right wraps past the first frame.
		Screens.touch(layout, MotionEvent.ACTION_DOWN, 200, 100);
		// Moving from 200 to 160 is two steps left, from frame 1 to frame 3.
		Screens.touch(layout, MotionEvent.ACTION_MOVE, 200 - 2 * OneSwipeListener.STEP, 100);
		assertEquals(ImageSets.frameIdsB[3], Screens.imageOf(frame));
		// From dragStartX 160, 240 is four steps right: 3 to 2, 1, 0, then a wrap to index 59.
		Screens.touch(layout, MotionEvent.ACTION_MOVE, 200 + 2 * OneSwipeListener.STEP, 100);
		assertEquals(ImageSets.frameIdsB[59], Screens.imageOf(frame));
		// A step back to the left wraps past the last frame.
		Screens.touch(layout, MotionEvent.ACTION_MOVE, 200 + OneSwipeListener.STEP, 100);
		assertEquals(ImageSets.frameIdsB[0], Screens.imageOf(frame));

		one.findViewById(R.id.gold).performClick();
		// Switching colour restarts at frame 0 of set C.
		assertEquals(ImageSets.frameIdsC[0], Screens.imageOf(frame));
		assertEquals(R.drawable.btgold_sel, Screens.imageOf(one.findViewById(R.id.gold)));

		one.findViewById(R.id.forward).performClick();
		// forward finishes the screen; a fresh one is built to test the back key.
		assertTrue(one.isFinishing());
		OneActivity again = Robolectric.buildActivity(OneActivity.class).setup().get();
		again.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertTrue(again.isFinishing());
	}

	@Test
	public void fiveGuidesFromTheHotspotToTheClip() throws Exception {
		FiveActivity five = Robolectric.buildActivity(FiveActivity.class).setup().get();
		View background = five.findViewById(R.id.fivebg);
		View note = five.findViewById(R.id.note2);

		five.findViewById(R.id.point).performClick();
		// The hotspot click swaps layout one for layout two and changes the background.
		assertEquals(View.VISIBLE, five.findViewById(R.id.twolayout).getVisibility());
		assertEquals(View.GONE, five.findViewById(R.id.onelayout).getVisibility());
		assertEquals(R.drawable.five_bg2, Screens.imageOf(background));
		// Two reads 250 ms apart must differ, so note2 is animating.
		Screens.waitFor(200);
		int shown = Screens.imageOf(note);
		Screens.waitFor(250);
		assertNotEquals(shown, Screens.imageOf(note));

		// A right swipe on the background opens layout three and runs the m frames on point3.
		Screens.touch(background, MotionEvent.ACTION_DOWN, 100, 300);
		// A 100-pixel move right with 10 pixels of drift counts as a right swipe.
		Screens.touch(background, MotionEvent.ACTION_MOVE, 200, 310);
		assertEquals(View.VISIBLE, five.findViewById(R.id.threelayout).getVisibility());
		assertEquals(View.GONE, five.findViewById(R.id.twolayout).getVisibility());
		assertEquals(R.drawable.five_bg3, Screens.imageOf(background));
		View point3 = five.findViewById(R.id.point3);
		Screens.waitFor(300);
		// After 300 ms the cycle is under way, and point3 shows the frame just before counter.
		assertTrue(five.counter > 0);
		assertEquals(ImageSets.frameIdsF[five.counter - 1], Screens.imageOf(point3));
		// Waits up to 60 ticks of 120 ms for counter to come back to 0.
		for (int i = 0; i < 60 && five.counter != 0; i++) {
			Screens.waitFor(120);
		}
		// The cycle ends on m37 and stays there, so no new cycle starts in the next 300 ms.
		assertEquals(R.drawable.m37, Screens.imageOf(point3));
		Screens.waitFor(300);
		assertEquals(R.drawable.m37, Screens.imageOf(point3));

		point3.performClick();
		assertEquals(View.VISIBLE, five.findViewById(R.id.fourlayout).getVisibility());
		assertEquals(R.drawable.five_bg4, Screens.imageOf(background));

		five.findViewById(R.id.point4).performClick();
		ScalableVideoView clip = (ScalableVideoView) five.findViewById(R.id.autovideoview);
		assertEquals(View.VISIBLE, clip.getVisibility());
		// point4 plays R.raw.demo from the app's own resources.
		assertEquals("android.resource://com.evmeria.evaguaid/" + R.raw.demo, shadowOf(clip).getVideoURIString());
		// Completion is fired by hand with a null player, and it must reveal the finish view.
		shadowOf(clip).getOnCompletionListener().onCompletion(null);
		assertEquals(View.VISIBLE, five.findViewById(R.id.finish).getVisibility());

		// The camera app is absent: the failure is swallowed and the screen stays.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		five.findViewById(R.id.finish).performClick();
		assertFalse(five.isFinishing());

		five.findViewById(R.id.forward).performClick();
		assertTrue(five.isFinishing());
		// The controller is kept so the lifecycle can later be run through to destroy.
		ActivityController<FiveActivity> screen = Robolectric.buildActivity(FiveActivity.class).setup();
		FiveActivity again = screen.get();
		// The step listener reads each gesture from its own start: a tap after a left swipe keeps
		// the step.
		background = again.findViewById(R.id.fivebg);
		background.setOnTouchListener(again.new SwipeTouchListener());
		Screens.touch(background, MotionEvent.ACTION_DOWN, 500, 300);
		Screens.touch(background, MotionEvent.ACTION_MOVE, 350, 300);
		Screens.touch(background, MotionEvent.ACTION_UP, 350, 300);
		// A 150-pixel left swipe moves to step 1.
		assertEquals(1, again.currentStep);
		Screens.touch(background, MotionEvent.ACTION_DOWN, 500, 300);
		Screens.touch(background, MotionEvent.ACTION_UP, 500, 300);
		// A tap at the same x changes nothing.
		assertEquals(1, again.currentStep);

		// Leaving the screen stops the hotspot's frames.
		again.findViewById(R.id.point).performClick();
		again.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertTrue(again.isFinishing());
		// The lifecycle is run to destroy, so the screen's onDestroy is called.
		screen.pause().stop().destroy();
		// After a short settle, two reads 300 ms apart must match.
		Screens.waitFor(50);
		note = again.findViewById(R.id.note2);
		shown = Screens.imageOf(note);
		Screens.waitFor(300);
		assertEquals(shown, Screens.imageOf(note));
	}
}
