/*
 * Robolectric tests that start the app in phone or pad style, switch views by clicking bottom-bar
 * buttons or posting messages to the app handler, and then check the current view, its controls
 * and text, the URLs its web views loaded, and which bottom buttons look pressed. The start helper
 * fills the shared activity and app fields, so each test must call it before any other helper.
 * Engine replies are simulated by calling onNotify directly with a filled tdxParam. Two tests read
 * private framework and control fields through reflection to count queued messages and read button
 * resources.
 */
package com.syvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.syvitix.Android.App;
import com.syvitix.Android.TdxAndroidActivity;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.View.UIHqZxContView;
import com.syvitix.View.UIHqZxView;
import com.syvitix.View.UIHqZxgEditView;
import com.syvitix.View.UIHqZxgView;
import com.syvitix.hqControl.mobileHqzx;
import com.syvitix.hqControl.mobileZxg;
import com.syvitix.hqControl.mobileZxgEdit;
import com.syvitix.javaControl.tdxImageButton;
import com.syvitix.javaControl.tdxZxWebView;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ViewTest {
	/**
	 * Stays null until start() runs, so every other helper depends on start having been called
	 * first in the test.
	 */
	private App app;

	private TdxAndroidActivity activity;

	/**
	 * Stores the started activity and its app for the other helpers, and returns the root view
	 * that find and findText search.
	 */
	private View start(String style) {
		activity = AppRunner.start(style);
		app = AppRunner.app(activity);
		return AppRunner.root(activity);
	}

	private UIViewBase current() {
		return app.GetViewManage().mCurVIew;
	}

	/**
	 * Posts the same view-switch message the tests also send inline, with the view type as arg1
	 * and 2 as arg2.
	 */
	private void open(int type) {
		app.GetHandler().obtainMessage(1342177281, type, 2).sendToTarget();
		AppRunner.idle();
	}

	/**
	 * The id must exist in the bottom bar's view group; otherwise findViewById returns null and
	 * performClick throws a NullPointerException.
	 */
	private void clickBottomBar(int id) {
		app.GetViewManage().GetBottomBar().mViewGroup.findViewById(id).performClick();
		AppRunner.idle();
	}

	/** What the engine sends a news view: the item click (268439553) or the body text (268476417). */
	private static void engineNotify(UIViewBase view, int msg, String text) {
		tdxParam param = new tdxParam();
		// With null text the param stays unfilled; otherwise entry 1 carries the text the view
		// should display.
		if (text != null) {
			param.setTdxParam(0, 0, "0");
			param.setTdxParam(1, 3, text);
		}
		view.onNotify(msg, param, 0);
		AppRunner.idle();
	}

	@Test
	public void watchListAndEditorOpen() throws Exception {
		View root = start("phone");
		// The log size is taken before the click so that engineLog(from) checks only entries
		// written by this switch.
		long from = AppRunner.engineLogSize();
		clickBottomBar(2);
		assertTrue(current() instanceof UIHqZxgView);
		assertEquals(1, AppRunner.find(root, mobileZxg.class).size());
		assertTrue(AppRunner.engineLog(from).contains("msg=16393 NULL"));
		app.GetHandler().obtainMessage(1342177281, 654311424, 2).sendToTarget();
		AppRunner.idle();
		assertTrue(current() instanceof UIHqZxgEditView);
		assertEquals(1, AppRunner.find(root, mobileZxgEdit.class).size());
	}

	@Test
	public void newsItemOpensContentOnPhone() {
		View root = start("phone");
		clickBottomBar(5);
		assertTrue(current() instanceof UIHqZxView);
		assertEquals(1, AppRunner.find(root, mobileHqzx.class).size());
		engineNotify(current(), 268439553, null);
		assertTrue(current() instanceof UIHqZxContView);
		engineNotify(current(), 268476417, "沪指收涨");
		assertNotNull(AppRunner.findText(root, "沪指收涨"));
	}

	@Test
	public void newsOnPadShowsListAndContent() {
		// Pad: the bottom bar opens the list with the content beside it; an item click opens nothing more.
		View root = start("pad");
		clickBottomBar(5);
		UIViewBase list = current();
		assertTrue(list instanceof UIHqZxView);
		// On pad the content view is held as the sub view rather than becoming the current view.
		assertTrue(app.GetViewManage().GetSubView() instanceof UIHqZxContView);
		engineNotify(list, 268439553, null);
		// This compares identity, so the list must remain the very same object, not just another
		// view of the same type.
		assertTrue(current() == list);
		engineNotify(app.GetViewManage().GetSubView(), 268476417, "沪指收涨");
		assertNotNull(AppRunner.findText(root, "沪指收涨"));
		assertEquals(1, AppRunner.find(root, mobileHqzx.class).size());
	}

	@Test
	public void phoneStockDetailOffersBuyAndSell() {
		start("phone");
		open(0x200B0000); // the engine opens a stock's intraday view
		assertNotNull(AppRunner.findText(current().mViewGroup, "买入"));
		assertNotNull(AppRunner.findText(current().mViewGroup, "卖出"));
	}

	@Test
	public void firstRunPutsTheWebPagesWhereTheirViewsLoadThem() throws Exception {
		View root = start("phone");
		open(537919488); // a home news item's content
		String url = shadowOf(AppRunner.find(root, tdxZxWebView.class).get(0)).getLastLoadedUrl();
		assertTrue(url, new File(url.substring("file://".length())).isFile());
		assertTrue(new File(TdxAndroidActivity.GetUserPath() + "jyhtml/mobile_wt/index.html").isFile());
	}

	@Test
	public void leavingRelatedNewsOnPadGivesTheBottomBarItsSelectionBack() throws Exception {
		View root = start("pad");
		clickBottomBar(3);
		open(551550976); // the engine opens a stock's pad quote view
		AppRunner.findText(root, "相关资讯").performClick();
		AppRunner.idle();
		// An empty result means no bottom button shows its pressed image while the related news
		// page is open.
		assertEquals("", pressedBottomButtons());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		AppRunner.idle();
		assertEquals("pad_zxg_pressed", pressedBottomButtons());
	}

	@Test
	public void aPhoneBottomBarSwitchExitsTheStackedViewOnce() throws Exception {
		// The unsigned sign-in view over the home view asks for the tab back as it exits.
		start("phone");
		clickBottomBar(4);
		assertEquals(1, exitsOnSwitchTo(537526272, 1342177294));
	}

	@Test
	public void aPadBottomBarSwitchExitsEachStackedViewOnce() throws Exception {
		// The related news page gives the bottom bar its selection back as it exits.
		View root = start("pad");
		clickBottomBar(3);
		open(551550976);
		AppRunner.findText(root, "相关资讯").performClick();
		AppRunner.idle();
		assertEquals(1, exitsOnSwitchTo(587202560, 1342177336));
	}

	/** Runs a bottom bar switch to the view type, then counts the queued messages that views sent as they exited. */
	private int exitsOnSwitchTo(int type, int what) throws Exception {
		app.GetHandler().obtainMessage(1342177281, type, 4).sendToTarget();
		// Only the switch message runs, so any messages the exiting views queue are still in the
		// queue to be counted before idle runs them.
		shadowOf(Looper.getMainLooper()).runOneTask();
		// The queue is a linked list of messages starting at the private mMessages field and
		// following each message's private next field.
		Field head = MessageQueue.class.getDeclaredField("mMessages"), next = Message.class.getDeclaredField("next");
		head.setAccessible(true);
		next.setAccessible(true);
		int n = 0;
		// For example, if the exiting views queued the given what twice, n becomes 2 and a caller
		// expecting 1 fails.
		for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m))
			n += m.what == what ? 1 : 0;
		// The counted messages are run here so the test leaves the app settled.
		AppRunner.idle();
		return n;
	}

	@Test
	public void servicePagesLoadOverHttps() {
		start("phone");
		for (int type : new int[] {0x28000000, 0x20F00000}) {
			open(type);
			// Only the first WebView in the current view's group is checked.
			String url = shadowOf(AppRunner.find(current().mViewGroup, WebView.class).get(0)).getLastLoadedUrl();
			assertTrue(url, url.startsWith("https://"));
			// Called before the next type is opened, so the next lookup searches the newly opened
			// view.
			AppRunner.leaveViews(app);
		}
	}

	private String pressedBottomButtons() throws Exception {
		// The resource name is held in a private field; a button counts as pressed when that name
		// ends in "_pressed".
		Field res = tdxImageButton.class.getDeclaredField("mszNormalRes");
		res.setAccessible(true);
		StringBuilder sb = new StringBuilder();
		for (tdxImageButton b : AppRunner.find(app.GetViewManage().GetBottomBar().mViewGroup, tdxImageButton.class))
			if (((String) res.get(b)).endsWith("_pressed"))
				sb.append(res.get(b));
		// Names are joined without a separator, so the result equals one name only when exactly
		// one button is pressed.
		return sb.toString();
	}
}
