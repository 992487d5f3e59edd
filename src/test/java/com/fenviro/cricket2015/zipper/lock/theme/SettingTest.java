/*
 * Checks Setting's three checkboxes, its set button and the process exit when the lock is turned
 * off. Each test starts from fresh preferences. The flag helper defaults to true as the activities
 * do, so a true result cannot tell a saved true from a missing key. The exit test swaps in a
 * SecurityManager so that System.exit becomes an exception and the test JVM keeps running.
 */
package com.fenviro.cricket2015.zipper.lock.theme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	static boolean flag(Setting s, String file, String key) {
		return s.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, true);
	}

	static void touch(Setting s, int action) {
		// Sends the event straight to the set view, so an UP needs no DOWN before it.
		s.findViewById(R.id.set).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
	}

	@Test
	public void firstRunChecksEveryBoxAndBackIsIgnored() {
		Setting s = Robolectric.setupActivity(Setting.class);
		assertTrue(((CheckBox) s.findViewById(R.id.checkBox1)).isChecked());
		assertTrue(((CheckBox) s.findViewById(R.id.cbshortcuts)).isChecked());
		assertTrue(((CheckBox) s.findViewById(R.id.cbvibration)).isChecked());
		TextView label = s.findViewById(R.id.textView1);
		assertEquals("Enable Screen Lock", label.getText().toString());
		// The label's typeface is not the default one, so a custom typeface was applied.
		assertNotSame(Typeface.DEFAULT, label.getTypeface());
		assertTrue(s.findViewById(R.id.adView) instanceof AdView);
		// Runs queued main-thread work before checking that back leaves the activity open.
		ShadowLooper.idleMainLooper();
		s.onBackPressed();
		assertFalse(s.isFinishing());
	}

	@Test
	public void opensWithSavedValues() {
		// Only the shortcut is saved as false; the other two read as the default true.
		LockScreenAppActivity1Test.save("MY_SHARED_PREF_shortcut", "SHORTCUT", false);
		Setting s = Robolectric.setupActivity(Setting.class);
		assertTrue(((CheckBox) s.findViewById(R.id.checkBox1)).isChecked());
		assertFalse(((CheckBox) s.findViewById(R.id.cbshortcuts)).isChecked());
		assertTrue(((CheckBox) s.findViewById(R.id.cbvibration)).isChecked());
	}

	@Test
	public void okWithLockOnStoresFlagsAndOpensLockScreen() {
		Setting s = Robolectric.setupActivity(Setting.class);
		((CheckBox) s.findViewById(R.id.cbvibration)).setChecked(false);
		touch(s, MotionEvent.ACTION_DOWN);
		// DOWN alone already swaps the button background.
		assertEquals(R.drawable.preselt,
				shadowOf(s.findViewById(R.id.set).getBackground()).getCreatedFromResId());
		touch(s, MotionEvent.ACTION_UP);
		assertTrue(flag(s, "MY_SHARED_PREF_lock", "SCREEN"));
		assertTrue(flag(s, "MY_SHARED_PREF_shortcut", "SHORTCUT"));
		assertFalse(flag(s, "MY_SHARED_PREF_vibration", "VIBRATION"));
		Intent next = shadowOf(s).getNextStartedActivity();
		assertEquals(LockScreenAppActivity1.class.getName(), next.getComponent().getClassName());
		assertTrue(s.isFinishing());
	}

	@Test
	public void okWithLockOffStoresFlagsAndExits() {
		Setting s = Robolectric.setupActivity(Setting.class);
		((CheckBox) s.findViewById(R.id.checkBox1)).setChecked(false);
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Allows every other check, including putting the old manager back in finally.
			public void checkPermission(java.security.Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			touch(s, MotionEvent.ACTION_UP);
			// fail throws AssertionError, which the catch below does not take, so a missing exit
			// fails the test.
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(old);
		}
		// The flags were saved before exit was called.
		assertFalse(flag(s, "MY_SHARED_PREF_lock", "SCREEN"));
		assertTrue(flag(s, "MY_SHARED_PREF_shortcut", "SHORTCUT"));
		assertTrue(s.isFinishing());
	}
}
