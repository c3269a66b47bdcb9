package com.syvitix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvitix.Android.App;
import com.syvitix.Android.TdxAndroidActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Starts the program as Robolectric does, in pad or phone style, and reads what it shows. */
public final class AppRunner {
	private AppRunner() {
	}

	/** The style is the engine stand-in's setting; test classes load the App lazily for it. */
	public static TdxAndroidActivity start(String style) {
		// Set before the activity is built, so the app reads the style during startup.
		System.setProperty("tdx.style", style);
		TdxAndroidActivity activity = Robolectric.buildActivity(TdxAndroidActivity.class).setup().get();
		// Robolectric's main looper is paused; messages posted during setup run only here.
		idle();
		return activity;
	}

	/** Leaves the open views as the bottom bar does (mode 4), so views holding static parts (the
	 *  trade web page) release them before the next test's activity. */
	public static void leaveViews(App app) {
		if (app != null && app.GetViewManage().mCurVIew != null)
			app.GetHandler().obtainMessage(1342177281, app.IsPhoneStyle() ? 537526272 : 587202560, 4).sendToTarget();
		idle();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A tap near the view's top left corner, as the engine's controls get it. */
	public static void tap(View v) {
		tap(v, 5);
	}

	/** A tap at height y near the view's left edge (a list box row, for instance). */
	public static void tap(View v, float y) {
		long t = SystemClock.uptimeMillis();
		// Down and up at the same point 50 ms apart, well short of a long press.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, y, 0));
		// The click is posted after the up event; 400 ms of looper time lets it and short delays
		// run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}

	/** Perceived brightness of a colour, 0 (black) to 1 (white). */
	public static double luma(int c) {
		// Alpha is masked off. White gives 1, pure red 0.299 and pure green 0.587.
		return (0.299 * ((c >> 16) & 255) + 0.587 * ((c >> 8) & 255) + 0.114 * (c & 255)) / 255;
	}

	public static App app(TdxAndroidActivity activity) {
		return (App) activity.getApplication();
	}

	public static View root(TdxAndroidActivity activity) {
		return activity.getWindow().getDecorView();
	}

	/** Every shown view of the given class under root. */
	public static <T extends View> List<T> find(View root, Class<T> cls) {
		List<T> out = new ArrayList<T>();
		collect(root, cls, out);
		return out;
	}

	private static <T extends View> void collect(View v, Class<T> cls, List<T> out) {
		// A hidden view hides its whole subtree, even children marked visible.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (cls.isInstance(v))
			out.add(cls.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), cls, out);
	}

	/** The first shown text view whose text is the given one, or null. */
	public static TextView findText(View root, String text) {
		for (TextView t : find(root, TextView.class))
			if (text.contentEquals(t.getText()))
				return t;
		return null;
	}

	/** One line for each shown view: its depth, class and text. */
	public static String dump(View root) {
		StringBuilder sb = new StringBuilder();
		dump(root, 0, sb);
		return sb.toString();
	}

	private static void dump(View v, int depth, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		for (int i = 0; i < depth; i++)
			sb.append("  ");
		sb.append(v.getClass().getName());
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			sb.append(" \"").append(((TextView) v).getText()).append('"');
		sb.append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				dump(((ViewGroup) v).getChildAt(i), depth + 1, sb);
	}

	/** Lines the engine stand-in logged from the given offset on. */
	public static String engineLog(long from) throws Exception {
		Path p = Paths.get(System.getProperty("tdx.engine.log"));
		byte[] all = Files.exists(p) ? Files.readAllBytes(p) : new byte[0];
		// A from past the end gives an empty string: from 10 on a 4-byte log starts at 4 with
		// length 0. A missing log reads as empty.
		return new String(all, (int) Math.min(from, all.length), (int) Math.max(0, all.length - from), "UTF-8");
	}

	public static long engineLogSize() throws Exception {
		Path p = Paths.get(System.getProperty("tdx.engine.log"));
		// 0 while the log does not exist, so a later engineLog(0) returns everything written
		// after.
		return Files.exists(p) ? Files.size(p) : 0;
	}
}
