/*
 * Robolectric tests that drive the app's custom controls through the screens that host them.
 * AppRunner starts the app in phone or pad style, and the tests reach screens by clicks or handler
 * messages. They check the views shown, dialog and popup state, and what the engine log records.
 * Each test calls start first, which sets app and root for the helpers, and leaveViews runs after
 * every test. The helpers find controls by class and exact text, then click and idle the looper so
 * that posted work runs before the asserts.
 */
package com.syvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.syvitix.Android.App;
import com.syvitix.Android.MyGuideView;
import com.syvitix.Android.TdxAndroidActivity;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLButton;
import com.syvitix.View.UIPadRichHqView;
import com.syvitix.View.UISetSystemView;
import com.syvitix.View.UIZsCfjhWebView;
import com.syvitix.hqControl.UMobileJyCxFace;
import com.syvitix.hqControl.mobileFst;
import com.syvitix.hqControl.mobileFxt;
import com.syvitix.hqControl.mobileXxpk;
import com.syvitix.javaControl.slipButton;
import com.syvitix.javaControl.tdxButton;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxImageButton;
import com.syvitix.javaControl.AutoScrollTextView;
import com.syvitix.jyView.UIJyLoginView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The added controls, each in the screen that uses it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ControlsTest {
	/**
	 * These are sent as arg1 of handler message 1342177281 to open the trade query and the guide
	 * screens.
	 */
	private static final int TRADE_QUERY = 1342570496, GUIDE = 0x200F0000;
	private App app;
	private View root;

	@After
	public void leaveViews() {
		// Hands the app to AppRunner so the views this test opened are left before the next test
		// starts.
		AppRunner.leaveViews(app);
	}

	private void start(String style) {
		// Tests differ only in the style string. app and root must be set here before any helper
		// runs, because every helper reads them.
		TdxAndroidActivity activity = AppRunner.start(style);
		app = AppRunner.app(activity);
		root = AppRunner.root(activity);
	}

	private UIViewBase current() {
		// The view manager's current view is the screen that the last navigation made active.
		return app.GetViewManage().mCurVIew;
	}

	/**
	 * Returns the first view of the class whose text equals text exactly. The cast assumes T is a
	 * TextView. When nothing matches, the failure message carries a dump of the subtree, so a
	 * failing run shows what was on screen.
	 */
	private static <T extends View> T withText(View in, Class<T> cls, String text) {
		for (T v : AppRunner.find(in, cls))
			if (text.contentEquals(((TextView) v).getText()))
				return v;
		throw new AssertionError("no " + cls.getSimpleName() + " " + text + "\n" + AppRunner.dump(in));
	}

	private static void click(View v) {
		// Idling after the click lets messages that the click posted to the handler run before the
		// caller checks the result.
		v.performClick();
		AppRunner.idle();
	}

	// tdxTitleBar: the close button of the tick detail dialog (RootView dialog 4352) closes it.
	@Test
	public void titleBarCloseButtonClosesDetailDialog() {
		start("phone");
		// SendNotify goes straight to the root view, here asking it to open dialog 4352, without
		// any button press.
		app.GetRootView().SendNotify(268464133, 4352, 0, 0);
		AppRunner.idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		View content = dialog.getWindow().getDecorView();
		assertTrue(dialog.isShowing());
		assertNotNull(AppRunner.findText(content, "详细分笔"));
		// Clicking 关闭 must dismiss the same dialog that was found above.
		click(withText(content, tdxButton.class, "关闭"));
		assertFalse(dialog.isShowing());
	}

	// tdxTitleBar: the ticker's content dialog on pad shows its title and a whole 关闭 that stand out from the bar.
	@Test
	public void titleBarTitleAndCloseButtonAreReadable() {
		start("pad");
		// Clicking the first auto-scroll ticker on the pad screen opens its content dialog.
		AppRunner.find(root, AutoScrollTextView.class).get(0).performClick();
		AppRunner.idle();
		View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		TextView title = AppRunner.findText(content, "跑马灯信息");
		tdxButton close = withText(content, tdxButton.class, "关闭");
		View bar = (View) title.getParent();
		// The bar's colour is read from the top-left pixel of its bitmap, which assumes the
		// background is a BitmapDrawable.
		int back = ((BitmapDrawable) bar.getBackground()).getBitmap().getPixel(0, 0);
		// Text and background are compared on AppRunner.luma's scale. A gap above 0.5 for the
		// title, and above 0.3 for the button, counts as readable.
		assertTrue(Math.abs(AppRunner.luma(title.getCurrentTextColor()) - AppRunner.luma(back)) > 0.5);
		int btnBack = ((BitmapDrawable) close.getBackground().getCurrent()).getBitmap().getPixel(0, 0);
		assertTrue(Math.abs(AppRunner.luma(close.getCurrentTextColor()) - AppRunner.luma(btnBack)) > 0.3);
		// The width must cover the measured label plus the left and right padding, so the whole
		// label fits.
		assertTrue(close.getWidth() >= close.getPaint().measureText("关闭") + close.getTotalPaddingLeft() + close.getTotalPaddingRight());
	}

	// tdxButton: the sizes given to buttons hold their whole labels, on a stock's detail view and the letter pad.
	@Test
	@Config(qualifiers = "w400dp-h700dp-port")
	public void buttonsHoldTheirWholeLabels() {
		start("phone");
		app.GetHandler().obtainMessage(1342177281, 0x200B0000, 2).sendToTarget(); // a stock's intraday view
		AppRunner.idle();
		holdsLabel(withText(root, tdxButton.class, "买入"));
		holdsLabel(withText(root, tdxButton.class, "卖出"));
		// With -1, the login screen opens from the bottom bar's button with id 4 rather than from
		// the More popup.
		openLoginFromMore(-1);
		// Focusing the second edit field brings up the app's keyboard. Its ABC key switches to the
		// letter pad, where the 删除 key is checked.
		AppRunner.find(root, tdxEditText.class).get(1).requestFocus();
		AppRunner.idle();
		click(withText(app.GetTdxKeyBoard().GetView(), tdxButton.class, "ABC"));
		holdsLabel(withText(app.GetTdxKeyBoard().GetView(), tdxButton.class, "删除"));
	}

	private static void holdsLabel(tdxButton b) {
		Paint.FontMetricsInt fm = b.getPaint().getFontMetricsInt();
		// The height must cover the top and bottom padding plus descent minus ascent, and ascent
		// is negative. For example, padding 4 and 4 with ascent -20 and descent 5 needs at least
		// 4+4+5+20 = 33.
		assertTrue(b.getText() + " " + b.getHeight(), b.getHeight() >= b.getPaddingTop() + b.getPaddingBottom() + fm.descent - fm.ascent);
		// A line count of one means the label did not wrap.
		assertEquals(1, b.getLineCount());
	}

	// tdxDycyTab: a tab of the settings view (More popup, system) marks itself and tells the settings control.
	@Test
	public void settingsTabSwitchesThePage() throws Exception {
		start("phone");
		// Index 0 of the More popup is the system button, which must open the settings view.
		openFromMore(0);
		assertTrue(current() instanceof UISetSystemView);
		TextView trade = AppRunner.findText(root, "交易选项");
		// Taking the log size first makes engineLog(from) return only the entries written after
		// this point.
		long from = AppRunner.engineLogSize();
		click(trade);
		// The tab reports itself to the settings control through message 268488719 with params 1
		// and 0.
		assertTrue(AppRunner.engineLog(from), AppRunner.engineLog(from).contains("msg=268488719 params=[1|0]"));
		// The tapped tab's text turns black while the other tab's text is white.
		assertEquals(Color.BLACK, trade.getCurrentTextColor());
		assertEquals(Color.WHITE, AppRunner.findText(root, "功能选项").getCurrentTextColor());
	}

	// slipButton: the login view's "save account" switch flips on each tap and the view tells the engine.
	@Test
	public void saveAccountSwitchReachesEngine() throws Exception {
		start("phone");
		openLoginFromMore(-1);
		slipButton save = AppRunner.find(root, slipButton.class).get(0);
		long from = AppRunner.engineLogSize();
		// Two taps must log message 4097 first with 1 and then with 0, in that order. The (?s)
		// flag lets .* span the line breaks between log entries.
		click(save);
		click(save);
		String log = AppRunner.engineLog(from);
		assertTrue(log, log.matches("(?s).*msg=4097 params=\\[1\\].*msg=4097 params=\\[0\\].*"));
	}

	// tdxHqMenuBar: in the pad quote sub view the chart button swaps the charts, the detail button asks for the finance panel.
	@Test
	public void padQuoteMenuBarSwitchesChartAndDetail() {
		start("pad");
		// On pad, the rich quote view is the view manager's sub view, not the current view.
		UIViewBase hq = app.GetViewManage().GetSubView();
		assertTrue(hq instanceof UIPadRichHqView);
		View fst = AppRunner.find(hq.mViewGroup, mobileFst.class).get(0), fxt = AppRunner.find(hq.mViewGroup, mobileFxt.class).get(0);
		// Width zero marks the hidden chart, and at each check exactly one of the two charts has a
		// width.
		assertTrue(fst.getWidth() > 0 && fxt.getWidth() == 0);
		click(withText(hq.mViewGroup, tdxButton.class, "分析图"));
		assertTrue(fst.getWidth() == 0 && fxt.getWidth() > 0);
		click(withText(hq.mViewGroup, tdxButton.class, "分时图"));
		assertTrue(fst.getWidth() > 0 && fxt.getWidth() == 0);
		// Three parents up from the quote panel is the container that the 财务 button hides and the
		// 明细 button shows.
		View detail = (View) AppRunner.find(hq.mViewGroup, mobileXxpk.class).get(0).getParent().getParent().getParent();
		assertTrue(detail.getHeight() > 0);
		click(withText(hq.mViewGroup, tdxButton.class, "财务"));
		assertEquals(0, detail.getHeight());
		assertTrue(hq.mViewGroup.findViewById(9).getHeight() > 0); // the finance panel, for an ordinary share
		click(withText(hq.mViewGroup, tdxButton.class, "明细"));
		assertTrue(detail.getHeight() > 0);
		// 财务 can still be found after switching back, so the bar keeps both buttons.
		assertNotNull(withText(hq.mViewGroup, tdxButton.class, "财务"));
	}

	// tdxJycxToolbar: the face asks for the popup's buttons and shows it; a press closes it and commands the face.
	@Test
	public void tradeQueryToolbarShowsAskedButtonsAndCommandsTheFace() throws Exception {
		start("phone");
		// This opens the trade query screen through the handler, with TRADE_QUERY as arg1 and 4 as
		// arg2.
		app.GetHandler().obtainMessage(1342177281, TRADE_QUERY, 4).sendToTarget();
		AppRunner.idle();
		UIViewBase query = current();
		// The four requests set up the popup's buttons, and the popup shown next must hold exactly
		// two of them.
		faceAsks(query, 268484616, 1, "撤单");
		faceAsks(query, 268484617, 1, "");
		faceAsks(query, 268484618, 1, "");
		faceAsks(query, 268484618, 0, "");
		// Message 268484621 with an empty param makes the view show the popup.
		query.onNotify(268484621, new tdxParam(), 0);
		AppRunner.idle();
		PopupWindow pop = shadowOf(app).getLatestPopupWindow();
		assertTrue(pop.isShowing());
		View bar = pop.getContentView();
		assertEquals(2, AppRunner.find(bar, tdxButton.class).size());
		long from = AppRunner.engineLogSize();
		// Pressing 上 页 must close the popup and log a notify to the face's native handle, with
		// message 268484626 and no params.
		click(withText(bar, tdxButton.class, "上 页"));
		assertFalse(pop.isShowing());
		assertTrue(AppRunner.engineLog(from).contains("nativeOnCtrlNotify handle=" + face(query) + " msg=268484626 params=[]"));
		// The popup is shown again because the press closed it. The same PopupWindow object is
		// then searched for 撤单.
		query.onNotify(268484621, new tdxParam(), 0);
		AppRunner.idle();
		from = AppRunner.engineLogSize();
		click(withText(pop.getContentView(), tdxButton.class, "撤单"));
		assertTrue(AppRunner.engineLog(from).contains("nativeOnCtrlNotify handle=" + face(query) + " msg=268484625 params=[]"));
	}

	// tdxMenu: the guide view shows the sample menu; item "1" opens the menu dialog holding the guide view's menu.
	@Test
	public void guideMenuItemOpensMenuDialog() throws Exception {
		start("phone");
		// GUIDE as arg1 opens the guide view.
		app.GetHandler().obtainMessage(1342177281, GUIDE, 2).sendToTarget();
		AppRunner.idle();
		assertTrue(current() instanceof MyGuideView);
		GridView grid = AppRunner.find(current().mViewGroup, GridView.class).get(0);
		// getChildCount counts the cells laid out, so the count of 10 needs every menu cell to be
		// on screen.
		assertEquals(10, grid.getChildCount());
		// The text 1 sits inside its cell. Its parent is the cell that the grid knows by position.
		View one = (View) AppRunner.findText(grid, "1").getParent();
		int pos = grid.getPositionForView(one);
		long from = AppRunner.engineLogSize();
		// performItemClick goes through the grid's item click listener, as a tap on that cell
		// would, and the item must log its title.
		grid.performItemClick(one, pos, pos);
		AppRunner.idle();
		assertTrue(AppRunner.engineLog(from).contains("msg=268435458 params=[测试]")); // its title
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog != null && dialog.isShowing());
		View content = dialog.getWindow().getDecorView();
		// The menu dialog holds one ViewFlipper, and its first grid is the menu whose cells are
		// counted.
		assertEquals(1, AppRunner.find(content, ViewFlipper.class).size());
		GridView menu = AppRunner.find(content, GridView.class).get(0);
		assertEquals(10, menu.getChildCount());
		assertNotNull(AppRunner.findText(menu, "9"));
	}

	// UIZsCfjhWebView: the More popup's strategy button signs in first (login action 5), then shows the strategy page.
	@Test
	public void strategyButtonSignsInThenShowsStrategyPage() throws Exception {
		start("phone");
		// Index 1 of the More popup is the strategy button. Without a trade sign-in it opens the
		// login view first.
		openLoginFromMore(1);
		List<tdxEditText> edits = AppRunner.find(root, tdxEditText.class);
		// Field 1 takes the account and field 2 the password.
		edits.get(1).setText("12345678");
		AppRunner.idle();
		edits.get(2).setText("secret");
		AppRunner.idle();
		// Tapping the first CTRLButton submits the login, after which login action 5 must carry on
		// to the strategy page.
		AppRunner.tap(AppRunner.find(root, CTRLButton.class).get(0));
		AppRunner.idle();
		assertTrue(String.valueOf(current()), current() instanceof UIZsCfjhWebView);
		WebView web = AppRunner.find(current().mViewGroup, WebView.class).get(0);
		assertTrue(web.isShown());
		// The shadow records the last URL the web view was asked to load, and InitView is what
		// requests it.
		assertEquals("https://news.broker-b.example/service/cfjh/index.htm", shadowOf(web).getLastLoadedUrl());
	}

	private void openLoginFromMore(int button) {
		// A negative index clicks every image button with id 4. Any other index goes through the
		// More popup. Either way, the current view must end as the login view.
		if (button < 0) {
			for (tdxImageButton b : AppRunner.find(root, tdxImageButton.class))
				if (b.getId() == 4)
					click(b);
		} else {
			openFromMore(button);
		}
		assertTrue(String.valueOf(current()), current() instanceof UIJyLoginView);
	}

	/** The More button of the phone bottom bar, then the popup's button at index i. */
	private void openFromMore(int i) {
		// Index 5 of the bottom bar's image buttons is More. Index i then picks a button in the
		// popup that was shown last.
		click(AppRunner.find(app.GetViewManage().GetBottomBar().mViewGroup, tdxImageButton.class).get(5));
		click(AppRunner.find(shadowOf(app).getLatestPopupWindow().getContentView(), tdxImageButton.class).get(i));
	}

	private static int face(UIViewBase query) {
		// The face's native pointer is the handle that the engine log prints for its notifies.
		return AppRunner.find(query.mViewGroup, UMobileJyCxFace.class).get(0).GetNativeCtrlPtr();
	}

	private static void faceAsks(UIViewBase view, int msg, int flag, String text) {
		// Param 0 carries the int flag and param 1 the string label. They reach the view as
		// message msg with a final argument of 0.
		tdxParam p = new tdxParam();
		p.setTdxParam(0, tdxParam.TDXPARAM_INT, String.valueOf(flag));
		p.setTdxParam(1, tdxParam.TDXPARAM_STR, text);
		view.onNotify(msg, p, 0);
		AppRunner.idle();
	}

}
