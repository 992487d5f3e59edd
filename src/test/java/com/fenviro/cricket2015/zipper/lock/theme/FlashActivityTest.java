/*
 * Drives FlashActivity under Robolectric through its static cam field, reading and changing the
 * camera after setupActivity. Flash-mode support is set on the shadow parameters, and the
 * background assertions rely on views getting their backgrounds from resource ids.
 */
package com.fenviro.cricket2015.zipper.lock.theme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

	static int resId(View v) {
		// Gives the drawable resource the background was created from, as Robolectric's shadow
		// records it.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void tapLightsTorchAndNextTapRestoresModeAndCloses() {
		FlashActivity f = Robolectric.setupActivity(FlashActivity.class);
		Camera.Parameters p = FlashActivity.cam.getParameters();
		// Without TORCH in this list a click leaves the mode alone, as the second test shows.
		shadowOf(p).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF,
				Camera.Parameters.FLASH_MODE_TORCH);
		p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		FlashActivity.cam.setParameters(p);
		View btn = f.findViewById(R.id.btn);

		btn.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, FlashActivity.cam.getParameters().getFlashMode());
		assertEquals(R.drawable.flash_on, resId(btn));
		assertEquals(R.drawable.flash_bg_on, resId(f.findViewById(R.id.myScreen)));

		btn.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, FlashActivity.cam.getParameters().getFlashMode());
		assertEquals(R.drawable.flash_bg, resId(f.findViewById(R.id.myScreen)));
		// Runs work queued on the main looper, so a finish done from posted work is also seen.
		ShadowLooper.idleMainLooper();
		assertTrue(f.isFinishing());
	}

	@Test
	public void tapWithoutTorchChangesNoMode() {
		FlashActivity f = Robolectric.setupActivity(FlashActivity.class);
		String mode = FlashActivity.cam.getParameters().getFlashMode();
		f.findViewById(R.id.btn).performClick();
		assertEquals(mode, FlashActivity.cam.getParameters().getFlashMode());
		assertFalse(f.isFinishing());
	}

	@Test
	public void cameraIsReleasedWhenSurfaceGoes() {
		FlashActivity f = Robolectric.setupActivity(FlashActivity.class);
		SurfaceView sv = f.findViewById(R.id.hiddenSurfaceView);
		Camera cam = FlashActivity.cam;
		// Calls each registered callback as the platform does when the surface goes. The camera
		// was saved first because the static field is expected to be null afterwards.
		for (SurfaceHolder.Callback c : shadowOf(sv).getFakeSurfaceHolder().getCallbacks()) {
			c.surfaceDestroyed(sv.getHolder());
		}
		assertNull(FlashActivity.cam);
		assertTrue(shadowOf(cam).isReleased());
	}
}
