/*
 * Runs above the keyguard, full screen, and reads both flags only once, in onCreate, so changes
 * saved while it is open count only on the next launch. The zipper's touch listener follows the
 * finger and, on release, either finishes the activity or snaps the zipper back.
 */
package com.fenviro.cricket2015.zipper.lock.theme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Zipper lock screen, opened by Setting. Dragging the zipper past half the screen unlocks it; the
 * vibration and shortcut flags are read from the files that Setting stores them in.
 */
public class LockScreenAppActivity1 extends Activity {
	ImageView zipper, shortcut;
	boolean vibrationval, shortcutval;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.lock_xml);
		// A missing file or key reads as true, so until Setting saves anything the shortcut shows
		// and unlocking vibrates.
		vibrationval = getSharedPreferences("MY_SHARED_PREF_vibration", MODE_PRIVATE)
				.getBoolean("VIBRATION", true);
		shortcutval = getSharedPreferences("MY_SHARED_PREF_shortcut", MODE_PRIVATE)
				.getBoolean("SHORTCUT", true);

		shortcut = findViewById(R.id.shortcut);
		shortcut.setVisibility(shortcutval ? View.VISIBLE : View.GONE);
		shortcut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LockScreenAppActivity1.this, FlashActivity.class));
			}
		});

		zipper = findViewById(R.id.zipper);
		zipper.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_MOVE:
					// The raw screen Y becomes the offset from the zipper's laid-out place, so a
					// finger at 400 px pushes it 400 px down.
					zipper.setTranslationY(event.getRawY());
					break;
				case MotionEvent.ACTION_UP:
					// Integer half height: on a 1920 px screen, releasing at 1000 unlocks and
					// releasing at 900 snaps back.
					if (event.getRawY() > getResources().getDisplayMetrics().heightPixels / 2) {
						if (vibrationval) {
							((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);
						}
						finish();
					} else {
						zipper.setTranslationY(0);
					}
					break;
				}
				// Consuming DOWN as well is what lets MOVE and UP reach this listener.
				return true;
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back is disabled on the lock screen
	}
}
