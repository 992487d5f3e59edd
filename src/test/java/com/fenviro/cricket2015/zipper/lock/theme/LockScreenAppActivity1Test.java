/*
 * Checks the unlock threshold, the vibration and shortcut flags and the disabled back key. Flags
 * are saved under the activity's file and key names before setupActivity, because the activity
 * reads them only in onCreate. Robolectric gives each test fresh preferences, so a saved false
 * does not leak into the next test.
 */
package com.fenviro.cricket2015.zipper.lock.theme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockScreenAppActivity1Test {

	static void save(String file, String key, boolean value) {
		// commit writes synchronously, so the value is in place before the activity starts.
		RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit()
				.putBoolean(key, value).commit();
	}

	static void drag(LockScreenAppActivity1 a, float toY) {
		View z = a.findViewById(R.id.zipper);
		// The listener returns true for DOWN, which lets MOVE and UP reach it. Raw Y equals the
		// given y because the event goes straight to the view.
		z.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		z.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, toY, 0));
		z.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, toY, 0));
	}

	static boolean vibrated(LockScreenAppActivity1 a) {
		return shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
	}

	static LockScreenAppActivity1 longDrag() {
		LockScreenAppActivity1 a = Robolectric.setupActivity(LockScreenAppActivity1.class);
		// 0.8 of the height is past half: on an 800 px screen, 640 > 400.
		drag(a, a.getResources().getDisplayMetrics().heightPixels * 0.8f);
		assertTrue(a.isFinishing());
		return a;
	}

	@Test
	public void longDragUnlocksWithVibration() {
		assertTrue(vibrated(longDrag()));
	}

	@Test
	public void longDragWithVibrationOffUnlocksSilently() {
		save("MY_SHARED_PREF_vibration", "VIBRATION", false);
		assertFalse(vibrated(longDrag()));
	}

	@Test
	public void shortDragStaysLockedWithZipperAtTop() {
		LockScreenAppActivity1 a = Robolectric.setupActivity(LockScreenAppActivity1.class);
		// 0.3 of the height is under half, so the zipper returns to 0.
		drag(a, a.getResources().getDisplayMetrics().heightPixels * 0.3f);
		assertEquals(0f, a.findViewById(R.id.zipper).getTranslationY(), 0f);
		assertFalse(vibrated(a));
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertFalse(a.isFinishing());
	}

	@Test
	public void shortcutOpensTorch() {
		LockScreenAppActivity1 a = Robolectric.setupActivity(LockScreenAppActivity1.class);
		View shortcut = a.findViewById(R.id.shortcut);
		assertEquals(View.VISIBLE, shortcut.getVisibility());
		shortcut.performClick();
		assertEquals(FlashActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shortcutHiddenWhenOff() {
		save("MY_SHARED_PREF_shortcut", "SHORTCUT", false);
		LockScreenAppActivity1 a = Robolectric.setupActivity(LockScreenAppActivity1.class);
		assertEquals(View.GONE, a.findViewById(R.id.shortcut).getVisibility());
	}
}
