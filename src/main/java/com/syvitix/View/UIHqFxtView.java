/*
 * Places a mobileFxt chart under an optional UIPhoneHqBar, with a UIFlagBar marked 1 pinned to the
 * chart's bottom edge; both bars are attached only in phone style. The chart is kept in a field
 * for ResetCurStk. onNotify turns one native message ID into a Handler message and then always
 * passes the notification to the base class.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.mobileFxt;
import com.syvitix.toolbar.UIFlagBar;
import com.syvitix.toolbar.UIPhoneHqBar;

public class UIHqFxtView extends UIViewBase {
	public UIHqFxtView(Context context) {
		super(context);
	}
	private mobileFxt mhqfxt = null;
	private static final int UIHQFXTVIEW_FXT = 1;
	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = layout;
		LinearLayout.LayoutParams LP_fxt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		mhqfxt = new mobileFxt(context);
		mhqfxt.InitControl(mViewType + UIHQFXTVIEW_FXT, nNativeViewPtr,
				ahandler, context, this);
		// setId uses 1 as the Android view id, while the native id is mViewType plus 1.
		mhqfxt.setId(UIHQFXTVIEW_FXT);
		mhqfxt.setLayoutParams(LP_fxt);


		/////////////////以下是自定义工具条相关内容////////////////////////////////////////////////////////////
		LinearLayout.LayoutParams LP_AddZxg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				myApp.GetCtrlHeight());
		// A 2-pixel gap separates the optional bar from the chart area below.
		LP_AddZxg.bottomMargin = 2;
		UIPhoneHqBar nHqBar = new UIPhoneHqBar(context, ahandler);
		if (myApp.IsPhoneStyle()) {
			layout.addView(nHqBar.InitView(ahandler, context), LP_AddZxg);
		}


		//承载分析图和标签的容器
		RelativeLayout layoutOverlap=new RelativeLayout(context);
		layoutOverlap.setGravity(Gravity.NO_GRAVITY);

		//分析图
		layoutOverlap.addView(mhqfxt,LP_fxt);
		//标签
		RelativeLayout.LayoutParams zxRlayout=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)(15.0f*myApp.GetVRate()));
		zxRlayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		UIFlagBar nFlag = new UIFlagBar(context, ahandler);
		// This view passes flag number 1, where the mobileFst view passes 0 and the mobileXxpk
		// view passes 2.
		nFlag.SetCurFlagNum(1);

		if (myApp.IsPhoneStyle()) {
			layoutOverlap.addView(nFlag.InitView(ahandler, context), zxRlayout);
		}

		layout.addView(layoutOverlap,LP_fxt);
		/////////////////以上是自定义工具条相关内容////////////////////////////////////////////////////////////




		return layout;
	}
	
	public void ResetCurStk()
	{
		// Valid only after InitView, since mhqfxt is null before it.
		mhqfxt.ResetCurStk();
	}
	
	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr){
		Message msg = null;
		switch (nMsgID) {
		case 268488725:
			// The new Message carries only its what code and no arguments; mHandler must already
			// be set by InitView, or sendMessage throws NullPointerException.
			msg = new Message();
			msg.what = 1342177333;
			mHandler.sendMessage(msg);
			break;
		default:
			break;
		}
		// Called for every ID, including the one forwarded above.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
}
