/*
 * Resolves the package's launcher intent and builds whichever activity it names. It then draws the
 * visible window into a bitmap and writes that bitmap as a PNG.
 */
package com.fenviro.cricket2015.zipper.lock.theme;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android's launcher does and saves its first screen to target/screen.png. Not
 * a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.fenviro.cricket2015.zipper.lock.theme");
		// The class comes from the intent at runtime, hence the unchecked cast. With no launcher
		// activity declared, launch is null and this throws.
		Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class
				.forName(launch.getComponent().getClassName()), launch).setup().visible().get();
		View screen = a.getWindow().getDecorView();
		// The decor view has a size only after visible() has attached and laid out the window.
		// Native graphics mode makes draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + a.getLocalClassName() + ", screen saved to target/screen.png");
	}
}
