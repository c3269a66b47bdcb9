/*
 * Robolectric tests that start the app in phone or pad style through AppRunner, open views and
 * dialogs by posting handler messages or root-view notifications, then tap controls and check both
 * the dialog's state and the text AppRunner collects from the engine log. Each test calls start
 * first, because that sets the shared app field that open, rootNotify and the @After hook all use.
 * Log checks read the log size before the action and look only at text added after that point, so
 * output from earlier steps cannot satisfy them.
 */
package com.syvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.syvitix.Android.App;
import com.syvitix.Android.TdxAndroidActivity;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Control.CTRLButton;
import com.syvitix.Control.CTRLDlgTitle;
import com.syvitix.Control.CTRLListbox;
import com.syvitix.DialogView.SetNetDialog;
import com.syvitix.DialogView.SetParameterDialog;
import com.syvitix.DialogView.XtInfoDialog;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DialogTest {
	/**
	 * TRADE_QUERY is the view type that open posts for the trade query view; LIST_STATECHANGE is
	 * the message number expected in the log when a list row is picked, and it must be absent when
	 * a picker is cancelled.
	 */
	private static final int TRADE_QUERY = 1342570496, LIST_STATECHANGE = 12035;
	private App app;

	@After
	public void leaveViews() {
		// Runs after every test against the app that start stored.
		AppRunner.leaveViews(app);
	}

	/**
	 * Stores the started activity's App in the field the other helpers read.
	 */
	private View start(String style) {
		TdxAndroidActivity activity = AppRunner.start(style);
		app = AppRunner.app(activity);
		return AppRunner.root(activity);
	}

	private void open(int type, int mode) {
		// The type goes out as arg1 and the mode as arg2; these tests use mode 4 for the trade
		// query and mode 2 for plain views.
		app.GetHandler().obtainMessage(1342177281, type, mode).sendToTarget();
		// Idling runs the queued message, so the view exists before the next line looks for it.
		AppRunner.idle();
	}

	private void rootNotify(int dialogId) {
		// The dialog id is the first parameter and the remaining three are zero.
		app.GetRootView().SendNotify(268464133, dialogId, 0, 0);
		AppRunner.idle();
	}

	private static View shown() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Fails here if the newest dialog has already closed, so callers never search a hidden
		// window.
		assertTrue(d.isShowing());
		return d.getWindow().getDecorView();
	}


	private static TextView field(UIViewBase view, String name) throws Exception {
		// getDeclaredField looks only at the runtime class itself, so the field must be declared
		// by the concrete view, not by a superclass.
		java.lang.reflect.Field f = view.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (TextView) f.get(view);
	}

	/** Opens the trade query view, taps its picker and the list's third row; the view passes the pick to the engine. */
	private void pickInTradeQuery(String style) throws Exception {
		start(style);
		open(TRADE_QUERY, 4);
		UIViewBase query = app.GetViewManage().mCurVIew;
		field(query, "mCommBox").performClick();
		AppRunner.idle();
		// Held before the tap so the test can still check this dialog closed afterwards.
		Dialog dialog = ShadowDialog.getLatestDialog();
		long from = AppRunner.engineLogSize();
		// Taking rows as 40 px tall, 2 * 40 + 20 = 100 lands in the middle of row index 2.
		AppRunner.tap(AppRunner.find(shown(), CTRLListbox.class).get(0), 2 * 40 + 20);
		// The pick is logged with the row index 2 followed by 0x3003, which is 12291.
		assertTrue(AppRunner.engineLog(from).contains("msg=" + LIST_STATECHANGE + " params=[2|" + 0x3003 + "]"));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void tradeQueryPickerPhone() throws Exception {
		pickInTradeQuery("phone");
	}

	@Test
	public void tradeQueryPickerPad() throws Exception {
		pickInTradeQuery("pad");
	}

	@Test
	public void rootPickerCancelClosesWithoutPick() throws Exception {
		// Rule: "取消" on a RootView picker reports button 2 for its dialog id and closes; no row is picked.
		start("phone");
		rootNotify(4864);
		Dialog dialog = ShadowDialog.getLatestDialog();
		List<CTRLButton> buttons = AppRunner.find(shown(), CTRLButton.class);
		// The picker shows a single button, so index 0 is the cancel button.
		assertEquals(1, buttons.size());
		long from = AppRunner.engineLogSize();
		AppRunner.tap(buttons.get(0), 5);
		String log = AppRunner.engineLog(from);
		// Passing the log as the message prints it if the check fails.
		assertTrue(log, log.contains("msg=268464135 params=[4864|2]") && !log.contains("msg=" + LIST_STATECHANGE));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void dateDialogSetsStartDate() throws Exception {
		// Also the rule: the dialog takes and gives a 0-based month (opens at the shown date, sends December as 11).
		start("phone");
		open(TRADE_QUERY, 4);
		TextView startDate = field(app.GetViewManage().mCurVIew, "mTxtStartTime");
		startDate.performClick();
		AppRunner.idle();
		DatePicker picker = AppRunner.find(shown(), DatePicker.class).get(0);
		// The picker's month is 0-based, so one is added before it is compared with the field's
		// yyyy/MM/dd text.
		assertEquals(startDate.getText().toString(),
				String.format("%04d/%02d/%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
		picker.updateDate(2023, 11, 31);
		// The first button in the dialog confirms the date.
		AppRunner.tap(AppRunner.find(shown(), CTRLButton.class).get(0), 5);
		assertEquals("2023/12/31", startDate.getText().toString());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void systemDialogsOpenFromRootView() throws Exception {
		start("pad");
		// Each row holds a dialog id to notify, the message expected first, and the message
		// expected after it.
		int[][] dialogs = {{4099, 810549248, 0x4107}, {4100, 811597824, 0x4108}, {4101, 812646400, 0x4109},
				{4112, 805830656, 0x4060}, {4608, 808452096, 0x3004}};
		for (int[] d : dialogs) {
			long from = AppRunner.engineLogSize();
			rootNotify(d[0]);
			shown();
			String log = AppRunner.engineLog(from);
			// (?s) lets . span newlines; the pattern requires the msg/father/dialog line before a
			// later msg=…parent= line, so the order is checked too.
			assertTrue(log, log.matches("(?s).*msg=" + d[1] + " father=\\d+ dialog=" + d[0] + "\n.*msg=" + d[2] + " parent=.*"));
			// Closing each dialog lets the next pass look only at the dialog it opens.
			ShadowDialog.getLatestDialog().cancel();
		}
	}

	@Test
	public void disclaimerAgreeReachesEngine() throws Exception {
		start("phone");
		app.GetHandler().sendEmptyMessage(1342177332);
		AppRunner.idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		List<CTRLButton> buttons = AppRunner.find(shown(), CTRLButton.class);
		assertEquals(2, buttons.size());
		// The disclaimer cannot be dismissed with back, so only its buttons can close it.
		assertFalse(shadowOf(dialog).isCancelable());
		long from = AppRunner.engineLogSize();
		AppRunner.tap(buttons.get(0), 5);
		// The first of the two buttons reports 1 for dialog 5376.
		assertTrue(AppRunner.engineLog(from).contains("msg=268464135 params=[5376|1]"));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void bindPhoneDialogOpensFromRootView() {
		// Cancelling it would end the program (its own rule), so the test leaves it open.
		start("phone");
		rootNotify(4144);
		assertNotNull(AppRunner.findText(shown(), "一键注册"));
	}

	@Test
	public void dialogsOpenAsPlainViews() throws Exception {
		// Rule: built as views they have no dialog, owner or title, and show only their control.
		start("phone");
		// Each row holds the type to open, the message number expected in the log, and the class
		// expected as the current view.
		Object[][] views = {{805830656, 0x4060, SetParameterDialog.class}, {805961728, 0x40C0, SetNetDialog.class},
				{811597824, 0x4108, XtInfoDialog.class}};
		for (Object[] view : views) {
			long from = AppRunner.engineLogSize();
			open((Integer) view[0], 2);
			UIViewBase cur = app.GetViewManage().mCurVIew;
			assertEquals(view[2], cur.getClass());
			assertTrue(cur.mViewGroup.isAttachedToWindow());
			// The surrounding space and " parent=" make the number match as a whole token, not as
			// part of a longer one.
			assertTrue(AppRunner.engineLog(from).contains(" msg=" + view[1] + " parent="));
			assertTrue(AppRunner.find(cur.mViewGroup, CTRLButton.class).isEmpty());
			assertTrue(AppRunner.find(cur.mViewGroup, CTRLDlgTitle.class).isEmpty());
		}
	}
}
