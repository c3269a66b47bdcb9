/*
 * Starts the app in phone style only when the tdx.style property is exactly "phone" and in pad
 * style otherwise, first setting screen qualifiers to match. It then prints AppRunner's text dump
 * of the root view and writes that view's drawing to a PNG file.
 */
package com.syvitix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.syvitix.Android.TdxAndroidActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Starts the program as Robolectric does (README: the start command), in the style that the
 * tdx.style setting names, prints the shown screen as text and saves a screenshot PNG.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShowScreen {
	@Test
	public void show() throws Exception {
		String style = "phone".equals(System.getProperty("tdx.style")) ? "phone" : "pad";
		// Set before start so the activity lays out at 400x700 dp portrait for phone or 1024x600
		// dp landscape for pad.
		RuntimeEnvironment.setQualifiers("phone".equals(style) ? "w400dp-h700dp-port" : "w1024dp-h600dp-land");
		show(style);
	}

	private void show(String style) throws Exception {
		TdxAndroidActivity activity = AppRunner.start(style);
		View root = AppRunner.root(activity);
		System.out.println(AppRunner.dump(root));
		// Uses the laid-out size of the root view; createBitmap throws if the width or height is
		// zero.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The folder comes from tdx.screenshots and defaults to target/screens, so a pad run
		// writes target/screens/pad.png.
		File out = new File(System.getProperty("tdx.screenshots", "target/screens"), style + ".png");
		out.getParentFile().mkdirs();
		try (FileOutputStream stream = new FileOutputStream(out)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("screenshot: " + out.getAbsolutePath());
	}
}
