package com.syvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ViewTest {
	private App app;

	private View start(String style) {
		TdxAndroidActivity activity = AppRunner.start(style);
		app = AppRunner.app(activity);
		return AppRunner.root(activity);
	}

	private UIViewBase current() {
		return app.GetViewManage().mCurVIew;
	}

	private void clickBottomBar(int id) {
		app.GetViewManage().GetBottomBar().mViewGroup.findViewById(id).performClick();
		AppRunner.idle();
	}

	/** What the engine sends a news view: the item click (268439553) or the body text (268476417). */
	private static void engineNotify(UIViewBase view, int msg, String text) {
		tdxParam param = new tdxParam();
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
		assertTrue(app.GetViewManage().GetSubView() instanceof UIHqZxContView);
		engineNotify(list, 268439553, null);
		assertTrue(current() == list);
		engineNotify(app.GetViewManage().GetSubView(), 268476417, "沪指收涨");
		assertNotNull(AppRunner.findText(root, "沪指收涨"));
		assertEquals(1, AppRunner.find(root, mobileHqzx.class).size());
	}
}
