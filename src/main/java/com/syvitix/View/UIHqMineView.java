/*
 * Wraps a mobileHqMine control in a LinearLayout and registers it with native id mViewType plus 1.
 * onNotify checks one message ID for a two-parameter numeric window ID and then passes every
 * message to the base class.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.mobileHqMine;

public class UIHqMineView extends UIViewBase {
	public UIHqMineView(Context context) {
		super(context);
	}

	private static final int UIVIEW_MINE = 1;

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		mViewGroup = layout;
		mobileHqMine hqMine = new mobileHqMine(context);
		hqMine
				.InitControl(mViewType + UIVIEW_MINE, nNativeViewPtr, ahandler,
						context, this);
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layout.addView(hqMine, LP_FF);
		return layout;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch (nMsgID) {
		case 1342177297:
			// A non-numeric parameter makes Integer.parseInt throw, which ends the call before the
			// base class is reached.
			if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
				// 窗口ID
				Integer.parseInt(param.getParamByNo(0));
			}
			break;
		default:
			break;
		}
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
}
