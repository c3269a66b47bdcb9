/*
 * Shows a news list as one mobileHqzx filling a LinearLayout, and turns the native notify for a
 * picked item into a handler message that opens the content view, except in pad style. Every
 * notify, that one included, then goes to UIViewBase.onNotify.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.mobileHqzx;

/**
 * News list: one mobileHqzx filling the view; a picked item opens the news content view.
 */
public class UIHqZxView extends UIViewBase {
	public UIHqZxView(Context context) {
		super(context);
	}

	private static final int UIHQZXVIEW_HQZX = 1;

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		mViewGroup = layout;
		mobileHqzx hqZx = new mobileHqzx(context);
		// The control id is the view type plus UIHQZXVIEW_HQZX, for example 200 plus 1 gives 201.
		hqZx.InitControl(mViewType + UIHQZXVIEW_HQZX, nNativeViewPtr, ahandler,
				context, this);
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layout.addView(hqZx, LP_FF);
		return layout;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch (nMsgID) {
		case 268439553:
			// 打开资讯内容; on pad the content is already open as the sub view
			if (!myApp.IsPadStyle()) {
				Message msg = new Message();
				msg.what = 1342177281;
				msg.arg1 = 537133056;
				msg.arg2 = 2;
				// The message goes to the handler stored in InitView, so InitView must run before
				// this notify arrives.
				mHandler.sendMessage(msg);
			}
			break;
		default:
			break;
		}
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
}
