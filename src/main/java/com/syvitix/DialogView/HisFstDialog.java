/*
 * Shows a CTRLHisFst control inside a dialog and closes that dialog on request. InitView builds a
 * root RelativeLayout with a content area ruled to sit below a top strip of dialog-top height, and
 * puts the control in it with ID mViewType + 5. onNotify cancels the dialog either on message 4104
 * or when the clicked control's ID is mViewType + 2, and every message is then passed on to the
 * base class.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLHisFst;

public class HisFstDialog extends UIDialogBase{
	//下面是各布局ID
	private static final int SINGLESELDIALOG_TOP         = 4097;//头部
	private static final int SINGLESELDIALOG_VIEW         = 4098;//内容
	
	public HisFstDialog(Context context) {
		super(context);
	}
	
	@Override
	public View InitView(Handler ahandler,Context context)
	{
		super.InitView(ahandler, context);
		mHandler = ahandler;
		
		RelativeLayout layout = new RelativeLayout(context);
		mViewGroup = layout;
		
		RelativeLayout layoutTop = new RelativeLayout(context);//Top
		RelativeLayout layoutView = new RelativeLayout(context);//View
		
		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams
        		(LinearLayout.LayoutParams.MATCH_PARENT ,
        		myApp.GetDlgTopHeight());
		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams
        									  (LinearLayout.LayoutParams.MATCH_PARENT ,
        											   LinearLayout.LayoutParams.MATCH_PARENT);
		
		layoutTop.setId(SINGLESELDIALOG_TOP);
		layoutTop.setLayoutParams(LP_Top);
		layoutView.setId(SINGLESELDIALOG_VIEW);
		layoutView.setLayoutParams(LP_View);
		
		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);//顶部对齐
		// The BELOW rule refers to the top strip by the ID set on it above.
		LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());//位于头部下方
		layout.addView(layoutView);
		
		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams
        							   (LinearLayout.LayoutParams.MATCH_PARENT ,
                						LinearLayout.LayoutParams.MATCH_PARENT);
		
		CTRLHisFst singlesel= new CTRLHisFst(context);
		// Offset 5 is not a slot onNotify tests for, so click messages from this control fall
		// through to the base class.
		singlesel.InitControl(mViewType + 5, 
    		nNativeViewPtr, ahandler, context, this);
		singlesel.setLayoutParams(LP);
		layoutView.addView(singlesel);
		
		layout.setBackgroundColor(mClrBackGroud);
		return layout;
	}
	
	@Override
	public int onNotify(final int nMsgID, final tdxParam Param,final int nCtrlPtr) 
	{
		switch (nMsgID)
		{
			// Message 4104 closes the dialog without checking which control sent it.
			case 4104:
				mDialog.cancel();
				break;
			case 268435459://按钮点击
				baseContrlView aCtrl = GetControlByHashCode(nCtrlPtr);	
				int nCtrlID = aCtrl.getCtrlID() - mViewType;
				switch(nCtrlID)
				{
					// Slot 2 closes the dialog; with mViewType 100, a control with ID 102 takes
					// this path.
					case 2://关闭
						mDialog.cancel();
						return super.onNotify(nMsgID, Param, nCtrlPtr);
				}
			break ;
		}
		return super.onNotify(nMsgID, Param, nCtrlPtr);
	}
	
}
