/*
 * Builds a three-part screen in a RelativeLayout: a horizontal image list at the top, an index
 * control below it, and a watch-list area below that which fills down to the bottom. onNotify
 * turns one message into a handler message that asks for a sub-view change.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.UMobileHomeTopFst;
import com.syvitix.hqControl.UMobileHomeZx;
import com.syvitix.javaControl.HorizontialListView;
import com.syvitix.javaControl.ImageAdapter;

public class UISearchGgView extends UIViewBase {
	private static final int UISEARCHGGVIEW_SCLIST		= 1;
	private static final int UISEARCHGGVIEW_ZSLIST		= 2;
	private static final int UISEARCHGGVIEW_HOMEZX		= 3;
	public UISearchGgView(Context context) {
		super(context);
	}
	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		
		RelativeLayout layout = new RelativeLayout(context);
		mViewGroup = layout; 
		layout.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt"));
		// Sizes here are raw pixels, not scaled by the app's rates: 135 for the image list with a
		// 10 px top margin, and 125 for the index control.
		RelativeLayout.LayoutParams LP_scList = new  android.widget.RelativeLayout.LayoutParams(
				-1, 135);
		LP_scList.addRule(RelativeLayout.ALIGN_PARENT_TOP,-1);
		LP_scList.topMargin = 10;
		LP_scList.bottomMargin = 0;
		RelativeLayout.LayoutParams LP_zsList = new  android.widget.RelativeLayout.LayoutParams(
				-1, 125);
		RelativeLayout.LayoutParams LP_HomeZx = new  android.widget.RelativeLayout.LayoutParams(
				-1, -1);
		// Aligned to the bottom and placed below the index control, so it stretches to fill the
		// space between them.
		LP_HomeZx.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,-1);
		
		//水平滑动图片列表
	    HorizontialListView listview = new HorizontialListView(context,ahandler);
	    listview.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt"));
		ImageAdapter adapter = new ImageAdapter(context);
	    listview.setAdapter(adapter);
		listview.setId(UISEARCHGGVIEW_SCLIST);
		listview.setLayoutParams(LP_scList);
		
		//指数控制
		UMobileHomeTopFst aTopFst	= new UMobileHomeTopFst(context);
		// Control IDs are this view's type plus 2 here and plus 3 for the watch-list area.
		aTopFst.InitControl(mViewType + 2, nNativeViewPtr, ahandler, context,this);
		aTopFst.setId(UISEARCHGGVIEW_ZSLIST);
		aTopFst.setLayoutParams(LP_zsList);
		
	    //自选区域
		UMobileHomeZx aHomeZx			= new UMobileHomeZx(context);
		aHomeZx.InitControl(mViewType + 3, nNativeViewPtr, ahandler, context, this);
		aHomeZx.setId(UISEARCHGGVIEW_HOMEZX);
		aHomeZx.setLayoutParams(LP_HomeZx);
		
		// These rules need the ids set above, so they are added after setId.
		LP_zsList.addRule(RelativeLayout.BELOW,listview.getId());
		LP_HomeZx.addRule(RelativeLayout.BELOW,aTopFst.getId());
		layout.addView(listview);
		layout.addView(aTopFst);
		// Adds the watch-list control's GetAddView result rather than the control itself, although
		// the layout params were set on the control.
		layout.addView(aHomeZx.GetAddView());
		return layout;
	}
	@Override
	public int onNotify(int nMsgID,tdxParam param,int nCtrlPtr)
	{
		switch(nMsgID) 
		{
			case 268472321://请求替换子界面
				// Posts the request to the handler with fixed what, arg1 and arg2 values, then
				// still passes the message to the base class.
				Message msg = new Message();
				msg.what = 1342177281;
				msg.arg1 = 537919488;
				msg.arg2 = 2;
				mHandler.sendMessage(msg);
				break;
		}
		return super.onNotify(nMsgID,param,nCtrlPtr);
	}
}
