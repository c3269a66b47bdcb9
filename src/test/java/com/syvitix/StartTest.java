package com.syvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.syvitix.Android.App;
import com.syvitix.Android.TdxAndroidActivity;
import com.syvitix.Android.UIViewManage;
import com.syvitix.Android.tdxParam;
import com.syvitix.AndroidPadGD.R;
import com.syvitix.Control.CTRLButton;
import com.syvitix.View.UIHomeView;
import com.syvitix.View.UIPadPmMaxView;
import com.syvitix.View.UISetSystemView;
import com.syvitix.javaControl.AutoScrollTextView;
import com.syvitix.javaControl.tdxImageButton;
import com.syvitix.jyView.UIJyLoginView;
import com.syvitix.jyView.UIJyMenuView;
import com.teng.client.ServiceManager;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {
	// Pad start: the start screen gives way to the pad quote view, bars and ticker.
	@Test
	public void padStartShowsPmMaxViewWithBarsAndTicker() {
		TdxAndroidActivity a = AppRunner.start("pad");
		UIViewManage vm = AppRunner.app(a).GetViewManage();
		assertTrue(vm.mCurVIew instanceof UIPadPmMaxView);
		assertTrue(vm.mCurVIew.mViewGroup.isShown());
		assertTrue(vm.GetTopBar().mViewGroup.isShown() && vm.GetBottomBar().mViewGroup.isShown());
		assertEquals(1, AppRunner.find(AppRunner.root(a), AutoScrollTextView.class).size());
	}

	// Phone start: the home view with top and bottom bars.
	@Test
	public void phoneStartShowsHomeViewWithBars() {
		UIViewManage vm = AppRunner.app(AppRunner.start("phone")).GetViewManage();
		assertTrue(vm.mCurVIew instanceof UIHomeView);
		assertTrue(vm.mCurVIew.mViewGroup.isShown());
		assertTrue(vm.GetTopBar().mViewGroup.isShown() && vm.GetBottomBar().mViewGroup.isShown());
	}

	// A bottom bar button shows the copied picture from the cache, another one when pressed.
	@Test
	public void barButtonsShowCopiedPictures() {
		App app = AppRunner.app(AppRunner.start("phone"));
		Drawable d = bottomButtons(app).get(5).getDrawable();
		// The empty state set gives the normal picture and state_pressed the pressed one. The two
		// must differ.
		d.setState(new int[0]);
		Bitmap normal = ((BitmapDrawable) d.getCurrent()).getBitmap();
		d.setState(new int[] { android.R.attr.state_pressed });
		Bitmap pressed = ((BitmapDrawable) d.getCurrent()).getBitmap();
		assertNotNull(normal);
		assertFalse(normal.sameAs(pressed));
		assertTrue(new File(app.GetUserDataPath() + "respic/btn_bottombar_gd.png").isFile());
		assertTrue(normal.sameAs(app.GetPicMan().GetCachePic("btn_bottombar_gd")));
	}

	// The engine's SetService starts and stops the one push client.
	@Test
	public void setServiceStartsAndStopsPush() throws Exception {
		TdxAndroidActivity a = AppRunner.start("phone");
		Field f = TdxAndroidActivity.class.getDeclaredField("serviceManager");
		f.setAccessible(true);
		// Stopping keeps the same manager; it is not replaced or dropped.
		a.SetService("13800000000", true);
		ServiceManager sm = (ServiceManager) f.get(a);
		assertTrue(sm.isStarted());
		a.SetService("13800000000", false);
		assertFalse(sm.isStarted());
		assertSame(sm, f.get(a));
	}

	// Trade button, login, engine's sign-in answer: 29 menu items make two pages; a fling turns.
	@Test
	public void tradeMenuPagesOnFling() {
		ViewFlipper pages = openTradeMenu();
		assertEquals(2, pages.getChildCount());
		assertEquals(0, pages.getDisplayedChild());
		// From x 400 to 50 at a fixed y is a leftward fling, which turns to the next page.
		fling(pages.getCurrentView(), 400, 50, 100);
		assertEquals(1, pages.getDisplayedChild());
	}

	// Opening the trade menu while it is shown hands back the same view with the same two pages.
	@Test
	public void reopeningShownTradeMenuKeepsItsPages() {
		ViewFlipper pages = openTradeMenu();
		App app = (App) pages.getContext().getApplicationContext();
		// Reopens the trade menu while it is shown. It must still hold two pages, not a second set
		// added to the first.
		Message.obtain(app.GetHandler(), 1342177281, 1342373888, 4).sendToTarget();
		AppRunner.idle();
		assertEquals(2, pages.getChildCount());
		assertTrue(pages.isShown());
	}

	// The More button opens the secondary bar popup; a click in it acts and closes the popup.
	@Test
	public void moreButtonOpensPopupAndClickClosesIt() {
		App app = AppRunner.app(AppRunner.start("phone"));
		bottomButtons(app).get(5).performClick();
		AppRunner.idle();
		PopupWindow pop = shadowOf(app).getLatestPopupWindow();
		assertTrue(pop.isShowing());
		List<tdxImageButton> btns = AppRunner.find(pop.getContentView(), tdxImageButton.class);
		assertEquals(3, btns.size());
		btns.get(0).performClick();
		AppRunner.idle();
		assertFalse(pop.isShowing());
		assertTrue(app.GetViewManage().mCurVIew instanceof UISetSystemView);
	}

	// Handler message 1342177287 with "txt" shows the text in the ticker.
	@Test
	public void tickerMessageShowsText() {
		TdxAndroidActivity a = AppRunner.start("pad");
		Message m = Message.obtain(AppRunner.app(a).GetHandler(), 1342177287);
		Bundle b = new Bundle();
		b.putString("txt", "今日公告");
		m.setData(b);
		m.sendToTarget();
		AppRunner.idle();
		AutoScrollTextView t = AppRunner.find(AppRunner.root(a), AutoScrollTextView.class).get(0);
		assertEquals("今日公告", t.getText().toString());
		assertTrue(t.isShown());
	}

	// Flings past either end or mostly vertical leave the page; the current page's dot is marked.
	@Test
	public void guideStaysWithinPagesAndMarksCurrentDot() {
		ViewFlipper pages = openTradeMenu();
		// A rightward fling on the first page stays there.
		fling(pages.getCurrentView(), 50, 400, 100);
		// dx is -20 against dy 400, so this move is mostly vertical and turns no page.
		fling(pages.getCurrentView(), 400, 380, 500);
		assertEquals(0, pages.getDisplayedChild());
		fling(pages.getCurrentView(), 400, 50, 100);
		// The second leftward fling starts on the last page and must stay there.
		fling(pages.getCurrentView(), 400, 50, 100);
		assertEquals(1, pages.getDisplayedChild());
		// The page dots sit beside the flipper, under R.id.viewGroup in its parent.
		ViewGroup dots = (ViewGroup) ((View) pages.getParent()).findViewById(R.id.viewGroup);
		Bitmap cur = ((App) pages.getContext().getApplicationContext()).GetPicMan().GetCachePic("img_curpage");
		assertTrue(cur.sameAs(dotBitmap(dots, 1)));
		assertFalse(cur.sameAs(dotBitmap(dots, 0)));
	}

	// An unknown picture gives an empty BitmapDrawable, so GetResDrawableEx's cast holds.
	@Test
	public void unknownPictureGivesEmptyDrawable() {
		App app = AppRunner.app(AppRunner.start("pad"));
		// The cast throws unless a BitmapDrawable comes back; its bitmap is null.
		assertNull(((BitmapDrawable) app.GetResDrawable("no_such_pic")).getBitmap());
		assertNull(((BitmapDrawable) app.GetResDrawableEx("no_such_pic", 0)).getBitmap());
	}

	// ConnectServer tells the engine 0 for a closed port and 1 for an open one, with type and flag.
	@Test
	public void connectServerReportsOutcomeToEngine() throws Exception {
		TdxAndroidActivity a = AppRunner.start("pad");
		int closed;
		// Binding port 0 picks a free port. Closing the socket before the connect leaves nothing
		// listening on it.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			closed = s.getLocalPort();
		}
		long from = AppRunner.engineLogSize();
		a.ConnectServer(77, "127.0.0.1", closed, 3, 5);
		// The logged type and flag are not the arguments as passed: 3 and 5 give type=2 flag=0.
		assertTrue(awaitLog(from, "nativeConnectServerResult handle=77 msg=0 type=2 flag=0 result=0"));
		// This socket stays open, backlog 1, while the connect runs.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			a.ConnectServer(78, "127.0.0.1", s.getLocalPort(), 1, 1);
			assertTrue(awaitLog(from, "nativeConnectServerResult handle=78 msg=0 type=1 flag=1 result=1"));
		}
	}

	// Back at the first view asks 确定退出程序？; its 确定 ends the activity.
	@Test
	public void confirmingTheExitQuestionEndsTheProgram() {
		TdxAndroidActivity a = AppRunner.start("phone");
		// Back on the first view only asks. The activity is not finishing until 确定 is tapped.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppRunner.idle();
		View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertFalse(a.isFinishing());
		AppRunner.tap(AppRunner.find(ask, CTRLButton.class).get(0));
		assertTrue(a.isFinishing());
	}

	// A placed toast shows the engine's message at the given x and y.
	@Test
	public void placedToastShowsItsMessageAtItsPlace() {
		TdxAndroidActivity a = AppRunner.start("pad");
		a.SetToast("行情已连接", 0, 30, 60);
		Toast t = ShadowToast.getLatestToast();
		assertEquals("行情已连接", ShadowToast.getTextOfLatestToast());
		assertEquals(30, t.getXOffset());
		assertEquals(60, t.getYOffset());
	}

	// The phone top bar lays out each view's buttons: 返回 and 刷新 on the trade query, neither at home.
	@Test
	public void phoneTopBarLaysOutEachViewsButtons() {
		App app = AppRunner.app(AppRunner.start("phone"));
		ViewGroup bar = (ViewGroup) app.GetViewManage().GetTopBar().mViewGroup;
		// The top bar's child 1 is 返回 and child 8 is 刷新. A width of 0 means the button is not laid
		// out.
		View back = bar.getChildAt(1), fresh = bar.getChildAt(8);
		assertTrue(back.getWidth() == 0 && fresh.getWidth() == 0);
		Message.obtain(app.GetHandler(), 1342177281, 1342570496, 2).sendToTarget();
		AppRunner.idle();
		assertTrue(back.getWidth() > 0 && fresh.getWidth() > 0);
		// Bottom bar button id 1 goes back home, where neither button shows.
		app.GetViewManage().GetBottomBar().mViewGroup.findViewById(1).performClick();
		AppRunner.idle();
		assertTrue(back.getWidth() == 0 && fresh.getWidth() == 0);
	}

	// The process outlives the activity: a second start lays the screen out as the first did.
	@Test
	public void aSecondPhoneStartLaysOutTheScreenAsTheFirst() {
		assertEquals(sizes(AppRunner.start("phone")), sizes(AppRunner.start("phone")));
	}

	@Test
	public void aSecondPadStartLaysOutTheScreenAsTheFirst() {
		assertEquals(sizes(AppRunner.start("pad")), sizes(AppRunner.start("pad")));
	}

	/**
	 * Class and size of every view, one per line, in find order. Equal strings mean the same tree
	 * laid out the same way.
	 */
	private static String sizes(TdxAndroidActivity a) {
		StringBuilder sb = new StringBuilder();
		for (View v : AppRunner.find(AppRunner.root(a), View.class))
			sb.append(v.getClass().getSimpleName()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append('\n');
		return sb.toString();
	}

	private static List<tdxImageButton> bottomButtons(App app) {
		return AppRunner.find(app.GetViewManage().GetBottomBar().mViewGroup, tdxImageButton.class);
	}

	private static ViewFlipper openTradeMenu() {
		App app = AppRunner.app(AppRunner.start("phone"));
		UIViewManage vm = app.GetViewManage();
		bottomButtons(app).get(3).performClick();
		AppRunner.idle();
		((UIJyLoginView) vm.mCurVIew).onNotify(268480514, new tdxParam(), 0);
		AppRunner.idle();
		assertTrue(vm.mCurVIew instanceof UIJyMenuView);
		return AppRunner.find(vm.mCurVIew.mViewGroup, ViewFlipper.class).get(0);
	}

	/**
	 * Four events 10 ms apart, moving in thirds from (fromX, 100) to (toX, toY). From 400 to 50
	 * the x values are 400, 283.3, 166.7 and 50.
	 */
	private static void fling(View v, float fromX, float toX, float toY) {
		long t = SystemClock.uptimeMillis();
		int[] acts = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < 4; i++) {
			MotionEvent e = MotionEvent.obtain(t, t + i * 10, acts[i], fromX + (toX - fromX) * i / 3,
					100 + (toY - 100) * i / 3, 0);
			v.dispatchTouchEvent(e);
			e.recycle();
		}
		AppRunner.idle();
	}

	private static Bitmap dotBitmap(ViewGroup dots, int i) {
		return ((BitmapDrawable) ((ImageView) dots.getChildAt(i)).getDrawable()).getBitmap();
	}

	/**
	 * The answer comes from another thread. This polls up to 100 times, 50 ms apart (about 5 s),
	 * idling between tries. The final check decides the result.
	 */
	private static boolean awaitLog(long from, String line) throws Exception {
		for (int i = 0; i < 100 && !AppRunner.engineLog(from).contains(line); i++) {
			Thread.sleep(50);
			AppRunner.idle();
		}
		return AppRunner.engineLog(from).contains(line);
	}
}
