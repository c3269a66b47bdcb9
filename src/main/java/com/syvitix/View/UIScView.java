/*
 * Wraps a single list box that fills a LinearLayout, and relays two message IDs from it to another
 * view set through SetNotifyView.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLListbox;

public class UIScView extends UIViewBase {
	private static final int UISCVIEW_SC = 1;
	private UIViewBase mNotifyView = null;
	private CTRLListbox mScSel  = null;
	public UIScView(Context context) {
		super(context);
	}
	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		mViewGroup = layout; 
		LinearLayout.LayoutParams LP_sc = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT); 
		mScSel = new CTRLListbox(context);
		// The list box's control ID is this view's type plus 1.
		mScSel.InitControl(mViewType + 1, nNativeViewPtr, ahandler, context,this);
		mScSel.setId(UISCVIEW_SC);
		mScSel.setLayoutParams(LP_sc);
		layout.addView(mScSel,LP_sc);
		return layout;
	}
	/**
	 * Until this is called, the relayed messages are not forwarded and reach only the base class.
	 */
	public void SetNotifyView(UIViewBase aView){
		mNotifyView = aView;
	}
	/*****************************************************
	 *功能:UI界面消息接收
	 *入参:nMsgID消息ID;param参数
	 *出参:nCtrlPtr 控件指针
	 */
	@Override
	public int onNotify(int nMsgID,tdxParam param,int nCtrlPtr)
	{
		switch(nMsgID) 
		{
			// Both cases forward to the notify view and then still pass the message to the base
			// class.
			case 268488706://转发给通知界面
				if (mNotifyView != null)
					mNotifyView.SendNotify(nMsgID, param,nCtrlPtr);
				break;
			case 268488707:
				if (mNotifyView != null)
					mNotifyView.SendNotify(nMsgID, param,nCtrlPtr);
				break;
		}
		return super.onNotify(nMsgID,param,nCtrlPtr);
	}
}
