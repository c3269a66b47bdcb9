/*
 * Robolectric tests of the trade path: signing in from the bottom bar's trade button, the phone
 * trade menus and the pad tree menu, the buy form's fields and step keys, and the app's soft
 * keyboard. Each test calls start, which sets activity and root. The helpers then open the login,
 * sign in with fixed values, click menu grid items by their text and read the current view from
 * the view manager. Results are judged by the current view's class or view type, the engine log
 * after a recorded size, toasts, dialogs and ShadowLog entries.
 */
package com.syvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.ColorDrawable;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.ViewFlipper;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.syvitix.Android.TdxAndroidActivity;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLButton;
import com.syvitix.javaControl.tdxButton;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxImageButton;
import com.syvitix.javaControl.tdxTextView;
import com.syvitix.jyView.UIJjKhView;
import com.syvitix.jyView.UIJyLoginView;
import com.syvitix.jyView.UIJyLcwtView;
import com.syvitix.jyView.UIJyMenuView;
import com.syvitix.jyView.UIJySubMenuView;
import com.syvitix.jyView.UIDtlpQyView;
import com.syvitix.jyView.UIJyWtView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Trading: sign-in, the trade menus, the buy form and its soft keyboard. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TradeTest {
	private TdxAndroidActivity activity;
	private View root;

	@After
	public void leaveViews() {
		// activity stays null when a test fails before start, and then the teardown is skipped.
		if (activity != null)
			AppRunner.leaveViews(AppRunner.app(activity));
	}

	private void start(String style) {
		activity = AppRunner.start(style);
		root = AppRunner.root(activity);
	}

	@Test
	public void signInFromTheTradeButtonGoesOnToTheTradeMenu() throws Exception {
		start("phone");
		openLogin();
		assertTrue(current() instanceof UIJyLoginView);
		// GetXtState(1) reads 0 before sign-in and 1 after it, as the asserts on both sides show.
		assertEquals(0, AppRunner.app(activity).GetRootView().GetXtState(1));
		fillLogin("12345678", "secret");
		AppRunner.tap(AppRunner.find(root, CTRLButton.class).get(0));
		AppRunner.idle();
		assertEquals(1, AppRunner.app(activity).GetRootView().GetXtState(1));
		assertTrue(current() instanceof UIJyMenuView);
		assertNotNull(AppRunner.findText(root, "买入"));
	}

	@Test
	public void wrongVerificationCodeIsRejectedWithoutSigningIn() throws Exception {
		start("phone");
		openLogin();
		fillLogin("12345678", "secret");
		// The fourth field is the verification code. With 1234 the tap must not log message 12033,
		// must empty the code and must raise a prompt titled 提示.
		tdxEditText code = edits().get(3);
		code.setText("1234");
		AppRunner.idle();
		long from = AppRunner.engineLogSize();
		AppRunner.tap(AppRunner.find(root, CTRLButton.class).get(0));
		assertFalse(AppRunner.engineLog(from).contains("msg=12033"));
		assertEquals("", code.getText().toString());
		assertTrue(AppRunner.engineLog(from).contains("params=[提示]"));
		assertTrue(current() instanceof UIJyLoginView);
	}

	@Test
	public void buyItemOfTheTradeMenuOpensTheBuyForm() throws Exception {
		start("phone");
		openLogin();
		signIn();
		long from = AppRunner.engineLogSize();
		clickMenuItem("买入");
		// The menu click reports the item as message 1 with params 1, 0 and its title.
		assertTrue(AppRunner.engineLog(from).contains("msg=1 params=[1|0|买入]"));
		assertTrue(current() instanceof UIJyWtView);
		assertNotNull(AppRunner.findText(root, "下单"));
		assertNotNull(AppRunner.findText(root, "证券代码:"));
	}

	@Test
	public void padTreeMenuShowsTheEnginesItemsAndBuyOpensTheBuyForm() throws Exception {
		View menu = padTreeMenu();
		assertNotNull(AppRunner.findText(menu, "股份查询"));
		long from = AppRunner.engineLogSize();
		clickTreeItem(menu, "买入");
		// On pad the tree item logs message 3 with 1000 and 1, and the form opens in a new window,
		// taken as the last one in the list.
		assertTrue(AppRunner.engineLog(from).contains("msg=3 params=[1000|1]"));
		List<View> windows = windows();
		View form = windows.get(windows.size() - 1);
		assertNotNull(AppRunner.findText(form, "证券代码:"));
		assertNotNull(AppRunner.findText(form, "股"));
	}

	@Test
	public void padTradeWebPageOpensFromTheTreeMenu() throws Exception {
		clickTreeItem(padTreeMenu(), "网上交易");
		// The trade web page must open with this view type, the same value that 网上交易 gives on
		// phone.
		assertEquals(537198592, current().mViewType);
	}

	/** Signs in on pad and opens the trade tree menu of the query view's 更多. */
	private View padTreeMenu() throws Exception {
		// On pad the login opens in its own window, taken as the last window added. Its first two
		// edit fields are the account and the password.
		start("pad");
		openLogin();
		List<View> windows = windows();
		View login = windows.get(windows.size() - 1);
		AppRunner.find(login, tdxEditText.class).get(0).setText("12345678");
		AppRunner.idle();
		AppRunner.find(login, tdxEditText.class).get(1).setText("secret");
		AppRunner.idle();
		AppRunner.tap(AppRunner.find(login, CTRLButton.class).get(0));
		AppRunner.idle();
		// 更多 in the view shown after sign-in opens the tree menu, again as the newest window.
		button("更多").performClick();
		AppRunner.idle();
		windows = windows();
		return windows.get(windows.size() - 1);
	}

	private static void clickTreeItem(View menu, String title) {
		ExpandableListView list = AppRunner.find(menu, ExpandableListView.class).get(0);
		View item = AppRunner.findText(menu, title);
		// Rows outside the visible part of the list have no view, so each position is selected in
		// turn until the title appears. The row is then clicked by its position and id, as a tap
		// would.
		for (int i = 0; item == null && i < list.getCount(); i++) {
			list.setSelection(i); // scrolled to, as a user would
			AppRunner.idle();
			item = AppRunner.findText(menu, title);
		}
		int pos = list.getPositionForView(item);
		list.performItemClick(item, pos, list.getItemIdAtPosition(pos));
		AppRunner.idle();
	}

	@Test
	public void typingAFullCodeTellsTheEngineAndTheStepKeysMoveTheValues() throws Exception {
		start("phone");
		openBuyForm();
		tdxEditText code = edit(2);
		long from = AppRunner.engineLogSize();
		// Five digits must not report anything. The sixth digit completes the code and logs
		// message 8193 with field id 2 and the code.
		code.setText("60000");
		AppRunner.idle();
		assertFalse(AppRunner.engineLog(from).contains("msg=8193 params=[2|"));
		code.setText("600000");
		AppRunner.idle();
		assertTrue(AppRunner.engineLog(from).contains("msg=8193 params=[2|600000]"));
		// Ids 11 and 13 are the price and quantity fields, and each one's step keys sit beside it
		// in its row.
		tdxEditText price = edit(11), qty = edit(13);
		price.setText("10.00");
		// Price steps by 0.01. From 10.00 one plus gives 10.01, then two minus steps give 9.99.
		step(price, "+");
		assertEquals("10.01", price.getText().toString());
		step(price, "-");
		step(price, "-");
		assertEquals("9.99", price.getText().toString());
		// Quantity steps by 100 here: two plus steps reach 200, and one minus step returns to 100.
		step(qty, "+");
		step(qty, "+");
		assertEquals("200", qty.getText().toString());
		step(qty, "-");
		assertEquals("100", qty.getText().toString());
	}

	@Test
	public void softKeyboardTypesDigitsAndLettersIntoTheFocusedField() throws Exception {
		start("phone");
		openBuyForm();
		tdxEditText code = edit(2);
		View keyboard = AppRunner.app(activity).GetTdxKeyBoard().GetView();
		// The keyboard view is attached only while a field it serves has focus.
		assertFalse(keyboard.isAttachedToWindow());
		code.requestFocus();
		AppRunner.idle();
		assertTrue(keyboard.isAttachedToWindow());
		key(keyboard, "6");
		key(keyboard, "0");
		assertEquals("60", code.getText().toString());
		// ABC switches to letters and Aa flips the case. Every key's label as drawn must equal its
		// text.
		key(keyboard, "ABC");
		key(keyboard, "Aa");
		for (tdxButton b : AppRunner.find(keyboard, tdxButton.class))
			assertEquals(b.getText().toString(), shown(b)); // the labels show the case typed
		// The key q is typed and 删除 removes it. After Aa flips the case back, Q types Q. In letter
		// mode no key reads 7, and 123 returns to digits, which gives 60Q7.
		key(keyboard, "q");
		key(keyboard, "删除");
		key(keyboard, "Aa");
		key(keyboard, "Q");
		assertTrue(AppRunner.find(keyboard, TextView.class).stream().noneMatch(t -> "7".contentEquals(t.getText())));
		key(keyboard, "123");
		key(keyboard, "7");
		assertEquals("60Q7", code.getText().toString());
	}

	@Test
	public void labelsShowTheEnginesSuffixAndTheirButtonReachesTheOwner() throws Exception {
		start("phone");
		openLogin();
		long from = AppRunner.engineLogSize();
		// The trailing space is part of the label, which is matched exactly. The tap must log a
		// prompt titled 选择账号.
		button("查找 ").performClick();
		AppRunner.idle();
		assertTrue(AppRunner.engineLog(from).contains("params=[选择账号]"));
		// Back dismisses the account picker before the sign-in.
		ShadowDialog.getLatestDialog().onBackPressed();
		signIn();
		clickMenuItem("买入");
		UIJyWtView form = (UIJyWtView) current();
		// Message 4098 with a name must show the name in the form and make GetJavaViewInfo(4)
		// return it.
		form.onNotify(4098, param("浦发银行"), 0);
		AppRunner.idle();
		assertTrue(AppRunner.findText(root, "浦发银行").getWidth() > 0);
		assertEquals("浦发银行", form.GetJavaViewInfo(4));
	}

	@Test
	public void codeFieldReportsChangeThenMaxAndADropFromTheMaxOnlyWhileTextRemains() throws Exception {
		start("phone");
		openBuyForm();
		tdxEditText code = edit(2), qty = edit(13);
		// Clearing the log first leaves only this change's entries under the tag UIJyWtView.
		ShadowLog.clear();
		// Seven digits are cut to six. The form logs a change and then a max event, both for field
		// 2 and in that order.
		code.setText("6000001");
		AppRunner.idle();
		assertEquals("600000", code.getText().toString());
		assertEquals(Arrays.asList("TDXMSG_TDXEDITCHANGED==2==600000", "TDXMSG_TDXEDITMAX==2==600000"),
				ShadowLog.getLogsForTag("UIJyWtView").stream().map(l -> l.msg).collect(Collectors.toList()));
		// Dropping from a full code to five digits clears the quantity. In the second run the code
		// reaches six digits from 6000 and is then emptied, and the quantity stays 300 because no
		// text remains.
		qty.setText("300");
		code.setText("60000");
		assertEquals("", qty.getText().toString());
		qty.setText("300");
		code.setText("6000");
		code.setText("600000");
		code.setText("");
		assertEquals("300", qty.getText().toString());
		code.setText("600000");
		code.requestFocus();
		// 清空 on the keyboard empties the focused code and clears the quantity with it.
		key(AppRunner.app(activity).GetTdxKeyBoard().GetView(), "清空");
		assertEquals("", code.getText().toString());
		assertEquals("", qty.getText().toString());
	}

	@Test
	public void stepKeysKeepDecimalsStopAtZeroUseTheLotAndOnlyQuantityAsksForTheMaximum() throws Exception {
		start("phone");
		UIJyWtView form = openBuyForm();
		tdxEditText price = edit(11), qty = edit(13);
		// Price stops at zero: from 0.01, two minus steps give 0.00, not a negative value.
		price.setText("0.01");
		step(price, "-");
		step(price, "-");
		assertEquals("0.00", price.getText().toString());
		// A whole number gains two decimals when stepped, so 5 becomes 5.01.
		price.setText("5");
		step(price, "+");
		assertEquals("5.01", price.getText().toString());
		// Message 4109 sets the lot to 200. From 150, one lot down would be negative, so the
		// result is 0.
		form.onNotify(4109, param("200"), 0);
		qty.setText("150");
		step(qty, "-");
		assertEquals("0", qty.getText().toString());
		// Stepping the price, or stepping the quantity down, must not log 8208. Stepping the
		// quantity up from 0 gives 200 and logs 8208.
		long from = AppRunner.engineLogSize();
		step(price, "+");
		step(qty, "-");
		assertFalse(AppRunner.engineLog(from).contains("msg=8208"));
		step(qty, "+");
		assertEquals("200", qty.getText().toString());
		assertTrue(AppRunner.engineLog(from).contains("msg=8208"));
	}

	@Test
	public void emptySignInIsRefusedWithAMessage() {
		start("phone");
		openLogin();
		// Only the account is filled. The refused sign-in shows a toast and leaves the state at 0.
		edits().get(1).setText("12345678");
		AppRunner.idle();
		AppRunner.tap(AppRunner.find(root, CTRLButton.class).get(0));
		AppRunner.idle();
		assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
		assertEquals(0, AppRunner.app(activity).GetRootView().GetXtState(1));
		assertTrue(current() instanceof UIJyLoginView);
	}

	@Test
	public void leavingTradingAsksForTheSignInAgain() {
		start("phone");
		openLogin();
		signIn();
		clickMenuItem("退出交易");
		// The first CTRLButton of the exit dialog confirms leaving.
		AppRunner.tap(AppRunner.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CTRLButton.class).get(0));
		AppRunner.idle();
		assertEquals(0, AppRunner.app(activity).GetRootView().GetXtState(1));
		// After leaving, the trade button must lead back to the login view.
		openLogin();
		assertTrue(current() instanceof UIJyLoginView);
	}

	@Test
	public void everyTradeScreenOpensFromTheMenu() {
		start("phone");
		openLogin();
		signIn();
		// Each entry pairs a menu path, split on '/', with the view type it must open. After each
		// check the views are left and the trade menu is reached again.
		Object[][] items = {{"批量买入", 1342308352}, {"B股卖出", 1342308352}, {"基金/场内认购", 1343619072},
				{"基金/场内赎回", 1343750144}, {"银证转账/转入证券", 1342636032}, {"银证转账/转出银行", 1342701568},
				{"港股/IPO申请", 1344274432}, {"港股/港股改单", 1344208896}, {"理财/参与理财", 1348468736},
				{"理财/退出理财", 1348468736}, {"动态令牌/启用停用", 1349517312}, {"动态令牌/时间同步", 1350565888},
				{"网上交易", 537198592}};
		for (Object[] item : items) {
			for (String title : ((String) item[0]).split("/"))
				clickMenuItem(title);
			assertEquals((String) item[0], item[1], current().mViewType);
			// While still signed in, openLogin here lands on the trade menu that the next path is
			// clicked in.
			AppRunner.leaveViews(AppRunner.app(activity));
			openLogin();
		}
	}

	@Test
	public void leavingTheTokenViewReopensTheTradeGate() {
		start("phone");
		openLogin();
		signIn();
		clickMenuItem("动态令牌");
		clickMenuItem("启用停用");
		assertTrue(current() instanceof UIDtlpQyView);
		// Two back presses leave the token view and return to the trade menu, where 买入 must still
		// open the form.
		activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
		activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
		AppRunner.idle();
		assertTrue(current() instanceof UIJyMenuView);
		clickMenuItem("买入");
		assertTrue(current() instanceof UIJyWtView);
	}

	@Test
	public void signInFormLabelsStandOutFromTheForm() {
		start("phone");
		openLogin();
		TextView label = AppRunner.findText(root, "交易类型:");
		View v = label;
		// Walks up from the label to the first ancestor whose background is a plain colour.
		while (!(v.getBackground() instanceof ColorDrawable))
			v = (View) v.getParent();
		int text = label.getCurrentTextColor(), back = ((ColorDrawable) v.getBackground()).getColor();
		// Text and background must differ by more than 0.5 on AppRunner.luma's scale.
		assertTrue(Math.abs(AppRunner.luma(text) - AppRunner.luma(back)) > 0.5);
	}

	@Test
	public void tapOnTheFocusedFieldBringsTheHiddenKeyboardBack() {
		start("phone");
		openBuyForm();
		tdxEditText code = edit(2);
		View keyboard = AppRunner.app(activity).GetTdxKeyBoard().GetView();
		code.requestFocus();
		AppRunner.idle();
		key(keyboard, "隐藏");
		assertFalse(keyboard.isAttachedToWindow());
		assertTrue(code.isFocused());
		AppRunner.tap(code);
		assertTrue(keyboard.isAttachedToWindow());
	}

	@Test
	public void fundAccountOpensOnlyOnceTheAgreementIsAccepted() {
		start("phone");
		openLogin();
		signIn();
		clickMenuItem("基金");
		clickMenuItem("基金开户");
		assertTrue(current() instanceof UIJySubMenuView);
		// Fund account opening shows an agreement dialog over the sub menu. Its first CTRLButton
		// accepts, and only then does the account view open.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		AppRunner.tap(AppRunner.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CTRLButton.class).get(0));
		AppRunner.idle();
		assertTrue(current() instanceof UIJjKhView);
	}

	@Test
	public void tradeFormsShowEveryRowUnderItsOwnCaption() {
		start("phone");
		openLogin();
		signIn();
		clickMenuItem("担保品划转");
		assertNotNull(AppRunner.findText(root, "普通账号:"));
		AppRunner.leaveViews(AppRunner.app(activity));
		openLogin();
		clickMenuItem("港股");
		clickMenuItem("港股改单");
		// The non-empty captions, in order, must match the form's rows one to one.
		List<String> captions = AppRunner.find(current().mViewGroup, tdxTextView.class).stream()
				.map(t -> t.getText().toString()).filter(t -> !t.isEmpty()).collect(Collectors.toList());
		assertEquals(Arrays.asList("委托编号", "证券代码", "证券名称", "买卖标志", "委托价格", "委托数量", "成交数量", "改单价格", "改单数量"), captions);
	}

	@Test
	public void fundFormsDropValuesForFieldsTheyLack() {
		start("phone");
		openLogin();
		signIn();
		clickMenuItem("基金");
		clickMenuItem("基金申购");
		// 4100 carries a value for a field this form lacks. The name sent by 4097 must still show.
		current().onNotify(4100, param("1000"), 0);
		current().onNotify(4097, param("示例基金"), 0);
		assertNotNull(AppRunner.findText(root, "示例基金"));
		AppRunner.leaveViews(AppRunner.app(activity));
		openLogin();
		clickMenuItem("理财");
		clickMenuItem("参与理财");
		// The same 4100 sent to the finance form must leave that form current.
		current().onNotify(4100, param("1000"), 0);
		assertTrue(current() instanceof UIJyLcwtView);
	}

	@Test
	public void riskQuestionnaireSendsOnlyTheChoicesTheUserMakes() throws Exception {
		start("phone");
		openLogin();
		signIn();
		clickMenuItem("基金");
		clickMenuItem("风险评测");
		UIViewBase form = current();
		tdxParam two = new tdxParam();
		two.setTdxParam(0, tdxParam.TDXPARAM_INT, "2");
		two.setTdxParam(1, tdxParam.TDXPARAM_INT, "0");
		// Sends 0x1002 with the ints 2 and 0 before any question arrives.
		form.onNotify(0x1002, two, 0);
		long from = AppRunner.engineLogSize();
		form.onNotify(0x1001, param("问题一"), 0);
		AppRunner.find(form.mViewGroup, RadioButton.class).get(1).performClick();
		form.onNotify(0x1001, param("问题二"), 0);
		String log = AppRunner.engineLog(from);
		// Two questions arrive but only one radio button is clicked. Counting split pieces minus
		// one gives the number of 8195 messages, which must be 1, carrying the clicked index 1.
		assertEquals(log, 1, log.split("msg=8195 ").length - 1);
		assertTrue(log, log.contains("msg=8195 params=[1]"));
	}

	@Test
	public void tradePageScriptReachesTheShownPage() throws Exception {
		start("phone");
		openLogin();
		signIn();
		// The page is opened, left and opened again, and the web view shown the second time is the
		// one checked.
		clickMenuItem("网上交易");
		AppRunner.leaveViews(AppRunner.app(activity));
		openLogin();
		clickMenuItem("网上交易");
		WebView web = AppRunner.find(current().mViewGroup, WebView.class).get(0);
		// tdxJy_java is the name under which the bridge object is added to the web view.
		Object bridge = shadowOf(web).getJavascriptInterface("tdxJy_java");
		// Every declared method of the bridge must carry the annotation that makes it callable
		// from script.
		for (Method m : bridge.getClass().getDeclaredMethods())
			assertTrue(m.getName(), m.isAnnotationPresent(JavascriptInterface.class));
		// A relative page passed to Android_Loc_ref must load Frame_Src with the first path
		// segment of the app's web page joined to it and quoted as JSON; for example, a web page
		// x/y gives Frame_Src("x/a.html").
		Method ref = bridge.getClass().getMethod("Android_Loc_ref", String.class);
		ref.setAccessible(true);
		ref.invoke(bridge, "a.html");
		AppRunner.idle();
		String page = AppRunner.app(activity).GetWebPage().split("/")[0];
		assertEquals("javascript:Frame_Src(" + JSONObject.quote(page + "/a.html") + ")", shadowOf(web).getLastLoadedUrl());
	}

	private void openLogin() {
		tdxImageButton jy = null;
		for (tdxImageButton b : AppRunner.find(root, tdxImageButton.class))
			if (b.getId() == 4)
				jy = b; // the bottom bar's trade button, the last one laid out
		jy.performClick();
		AppRunner.idle();
	}

	@SuppressWarnings("unchecked")
	private static List<View> windows() throws Exception {
		// Reads the window manager's private list of root views by reflection, so that windows
		// outside root, such as pad dialogs, can be searched. The last entry is the newest window.
		Class<?> global = Class.forName("android.view.WindowManagerGlobal");
		Field views = global.getDeclaredField("mViews");
		views.setAccessible(true);
		return (List<View>) views.get(global.getMethod("getInstance").invoke(null));
	}

	private void fillLogin(String account, String password) {
		edits().get(1).setText(account);
		AppRunner.idle();
		edits().get(2).setText(password);
		AppRunner.idle();
	}

	private void signIn() {
		fillLogin("12345678", "secret");
		AppRunner.tap(AppRunner.find(root, CTRLButton.class).get(0));
		AppRunner.idle();
	}

	private UIJyWtView openBuyForm() {
		openLogin();
		signIn();
		clickMenuItem("买入");
		return (UIJyWtView) current();
	}

	private void clickMenuItem(String title) {
		View item = AppRunner.findText(root, title);
		// Items on a ViewFlipper page that is not shown are not found, so each page is shown in
		// turn until the title appears.
		for (ViewFlipper pages : AppRunner.find(current().mViewGroup, ViewFlipper.class))
			for (int i = 0; item == null && i < pages.getChildCount(); i++) {
				pages.setDisplayedChild(i); // the page a fling turns to
				AppRunner.idle();
				item = AppRunner.findText(root, title);
			}
		// Climbs from the text view to the cell that is a direct child of the grid, which
		// getPositionForView needs.
		while (!(item.getParent() instanceof GridView))
			item = (View) item.getParent();
		GridView grid = (GridView) item.getParent();
		int pos = grid.getPositionForView(item);
		grid.performItemClick(item, pos, pos);
		AppRunner.idle();
	}

	private UIViewBase current() {
		return AppRunner.app(activity).GetViewManage().mCurVIew;
	}

	private List<tdxEditText> edits() {
		return AppRunner.find(root, tdxEditText.class);
	}

	/**
	 * Looks a field up by its view id, not by its place in the list.
	 */
	private tdxEditText edit(int id) {
		for (tdxEditText e : edits())
			if (e.getId() == id)
				return e;
		throw new AssertionError("no edit " + id);
	}

	private tdxButton button(String text) {
		for (tdxButton b : AppRunner.find(root, tdxButton.class))
			if (text.contentEquals(b.getText()))
				return b;
		throw new AssertionError("no button " + text);
	}

	private static void step(tdxEditText edit, String key) {
		// Step keys are sibling buttons in the field's parent row, and every sibling whose label
		// matches is clicked.
		ViewGroup row = (ViewGroup) edit.getParent();
		for (int i = 0; i < row.getChildCount(); i++)
			if (row.getChildAt(i) instanceof tdxButton && key.contentEquals(((tdxButton) row.getChildAt(i)).getText()))
				row.getChildAt(i).performClick();
		AppRunner.idle();
	}

	private static void key(View keyboard, String text) {
		for (tdxButton b : AppRunner.find(keyboard, tdxButton.class))
			if (text.contentEquals(b.getText())) {
				b.performClick();
				AppRunner.idle();
				return;
			}
		throw new AssertionError("no key " + text);
	}

	private static String shown(TextView t) {
		// Returns the text as drawn, after any transformation such as the case change on the
		// letter keys.
		return t.getTransformationMethod() == null ? t.getText().toString()
				: t.getTransformationMethod().getTransformation(t.getText(), t).toString();
	}

	private static tdxParam param(String value) {
		// Param 0 carries the string value and param 1 an int 0, the layout every single-value
		// onNotify in these tests uses.
		tdxParam p = new tdxParam();
		p.setTdxParam(0, tdxParam.TDXPARAM_STR, value);
		p.setTdxParam(1, tdxParam.TDXPARAM_INT, "0");
		return p;
	}

}
