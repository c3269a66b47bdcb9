/*
 * Builds a vertical cyan test screen that stacks a horizontal image list, a UMobileHomeTopFst
 * header and a UMobileHomeZx list. Their heights are split so that together they fill
 * UILayoutManage.MAINVIEW_HIGH. Each native control is initialised with an id offset from
 * mViewType against this view and its native pointer. onNotify answers one message id by posting a
 * handler message, then passes every message on to the base class.
 */
package com.syvitix.View;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UILayoutManage;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLMenuBar;
import com.syvitix.hqControl.UMobileHomeTopFst;
import com.syvitix.hqControl.UMobileHomeZx;
import com.syvitix.hqControl.mobileFst;
import com.syvitix.hqControl.mobileFxt;
import com.syvitix.hqControl.mobileHqzx;
import com.syvitix.hqControl.mobileXxpk;
import com.syvitix.javaControl.AutoScrollTextView;
import com.syvitix.javaControl.HorizontialListView;
import com.syvitix.javaControl.ImageAdapter;

public class UITestView3 extends UIViewBase {
	private static final int UITESTVIEW3_FST = 1;
	private static final int UITESTVIEW3_FXT = 2;
	private static final int UITESTVIEW3_XXPK = 3;
	private static final int UITESTVIEW3_HQZX = 4;
	private static final int UITESTVIEW3_MENUBAR = 5;
	private static final int UITESTVIEW3_TITLE= 6;
	private static final int UITESTVIEW3_HOMEZX = 7;

	public UITestView3(Context context) {
		super(context);
	}


	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = layout;
		// -1 is MATCH_PARENT for both dimensions, but the width and height are then overwritten
		// with fixed pixel sizes.
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(-1,-1);
		LP_FF.height = 100;
		LP_FF.width = 480;
		LinearLayout.LayoutParams LP_FF3 = new LinearLayout.LayoutParams(-1, -1);
		LP_FF3.height = 100;
		LP_FF3.width = 480;
		LinearLayout.LayoutParams LP_FF2 = new LinearLayout.LayoutParams(-1, -1);
		LP_FF2.width = 480;
		// The bottom block takes the remaining height; for example, if MAINVIEW_HIGH were 800, it
		// would get 800 - 100 - 100 = 600.
		LP_FF2.height = UILayoutManage.MAINVIEW_HIGH -  LP_FF.height - LP_FF3.height;
		mobileFst aMobileFst = new mobileFst(context);
		aMobileFst.InitControl(mViewType + UITESTVIEW3_FST, nNativeViewPtr, ahandler, context, this);
		mobileFxt aMobileFxt = new mobileFxt(context);
		AutoScrollTextView aTextView = new AutoScrollTextView(context,mHandler,null);
		aTextView.setText("测试一下跑马灯效果");
		aTextView.setTextColor(Color.rgb(255, 0, 0));
		// The setId values are the bare local constants, not the mViewType-offset ids passed to
		// InitControl.
		aTextView.setId(UITESTVIEW3_TITLE);
		HorizontialListView listview = new HorizontialListView(context,ahandler);
		listview.setAdapter(new ImageAdapter(context));
		listview.setId(UITESTVIEW3_XXPK);
		
		layout.addView(listview,LP_FF);
		
		UMobileHomeTopFst aTopFst = new 	UMobileHomeTopFst(context);
		// aTopFst and aCTRLMenuBar below are both initialised with mViewType +
		// UITESTVIEW3_MENUBAR, so they share one control id.
		aTopFst.InitControl(mViewType+UITESTVIEW3_MENUBAR, nNativeViewPtr, mHandler, context, this);
		aTopFst.setId(UITESTVIEW3_MENUBAR);
		// The header is added through GetAddView() rather than as the control itself, as aHomeZx
		// is further down.
		layout.addView(aTopFst.GetAddView(),LP_FF3);
		aMobileFxt.InitControl(mViewType + UITESTVIEW3_FXT, nNativeViewPtr, ahandler, context, this);
		
		mobileXxpk aMobileXxpk = new mobileXxpk(context);
		aMobileXxpk.InitControl(mViewType + UITESTVIEW3_XXPK, nNativeViewPtr, ahandler, context, this);
		mobileHqzx aMobileHqzx = new mobileHqzx(context);
		aMobileHqzx.InitControl(mViewType + UITESTVIEW3_HQZX, nNativeViewPtr, ahandler, context, this);
		aMobileHqzx.setId(UITESTVIEW3_HQZX);
		CTRLMenuBar aCTRLMenuBar = new CTRLMenuBar(context);
		aCTRLMenuBar.InitControl(mViewType + UITESTVIEW3_MENUBAR, nNativeViewPtr, mHandler, context, this);
		UMobileHomeZx aHomeZx = new UMobileHomeZx(context);
		aHomeZx.InitControl(mViewType + UITESTVIEW3_HOMEZX, nNativeViewPtr, mHandler, context, this);
		layout.addView(aHomeZx.GetAddView(),LP_FF2);
		layout.setBackgroundColor(Color.CYAN);
		return layout;
	}
	
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch(nMsgID)
		{
			// Posts a fixed handler message for this id; the message still continues to the base
			// class afterwards.
			case 268439553:
				//test 
				Message msg =new Message();
				msg.what = 1342177281;
				msg.arg1 = 537133056;
				msg.arg2 = 2;
				mHandler.sendMessage(msg);
				break;
			default:
				break;
		}
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
}
