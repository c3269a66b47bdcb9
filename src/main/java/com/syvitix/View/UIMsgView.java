/*
 * A message view holding a single mobileMsg control stretched to fill a LinearLayout.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.hqControl.mobileMsg;

//消息视图
public class UIMsgView extends UIViewBase {

	//视图组件
	private final static int UIHQPMVIEW_MSG    = 1;

	public UIMsgView(Context context) {
		super(context);
	}

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout  = new LinearLayout(context);
		mViewGroup = layout;

		mobileMsg pMsg = new mobileMsg(context);
		// The control's type is mViewType+1, and it reports to this view.
		pMsg.InitControl(mViewType+UIHQPMVIEW_MSG,nNativeViewPtr,ahandler,context,this);
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		
		layout.addView(pMsg,LP_FF);
		 
		return layout;
	}

	

}
