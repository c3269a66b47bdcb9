/*
 * Builds a screen from a mobileXxpk panel laid out like the chart views: an optional UIPhoneHqBar
 * on top and a UIFlagBar marked 2 over the panel's bottom edge, both attached only in phone style.
 * onNotify handles three message IDs. Two start JyFuncManage actions, and the third calls ZxgCzQr
 * on the panel when dialog 8193 is reported. Every notification, handled or not, is then passed to
 * UIViewBase.onNotify.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.mobileXxpk;
import com.syvitix.jyView.JyFuncManage;
import com.syvitix.toolbar.UIFlagBar;
import com.syvitix.toolbar.UIPhoneHqBar;

public class UIHqXxpkView extends UIViewBase{
	public UIHqXxpkView(Context context) {
		super(context);
	}
	
	private mobileXxpk mhqXxpk = null;
	private static final int UIHQXXPKVIEW_XXPK = 1;
	
	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = layout;
		
		LinearLayout.LayoutParams LP_xxpk = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		mhqXxpk = new mobileXxpk(context);
		mhqXxpk.InitControl(mViewType + UIHQXXPKVIEW_XXPK, nNativeViewPtr,
				ahandler, context, this);
		mhqXxpk.setId(UIHQXXPKVIEW_XXPK);
		mhqXxpk.setLayoutParams(LP_xxpk);
		
		
		/////////////////以下是自定义工具条相关内容////////////////////////////////////////////////////////////
		LinearLayout.LayoutParams LP_AddZxg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				myApp.GetCtrlHeight());
		// A 2-pixel gap separates the optional bar from the panel area below.
		LP_AddZxg.bottomMargin = 2;
		UIPhoneHqBar nHqBar = new UIPhoneHqBar(context, ahandler);
		if (myApp.IsPhoneStyle()) {
			layout.addView(nHqBar.InitView(ahandler, context), LP_AddZxg);
		}
		
		
		//承载盘口和标签的容器
		RelativeLayout layoutOverlap=new RelativeLayout(context);
		layoutOverlap.setGravity(Gravity.NO_GRAVITY);

		//盘口
		layoutOverlap.addView(mhqXxpk,LP_xxpk);
		//标签
		RelativeLayout.LayoutParams zxRlayout=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)(15.0f*myApp.GetVRate()));
		zxRlayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		UIFlagBar nFlag = new UIFlagBar(context, ahandler);
		// This view passes flag number 2, where the chart views pass 0 and 1.
		nFlag.SetCurFlagNum(2);

		if (myApp.IsPhoneStyle()) {
			layoutOverlap.addView(nFlag.InitView(ahandler, context), zxRlayout);
		}

		layout.addView(layoutOverlap,LP_xxpk);
		/////////////////以上是自定义工具条相关内容////////////////////////////////////////////////////////////
		return layout;
	}
	
	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr){
		switch (nMsgID) {
		case 4097:
			// A new JyFuncManage is built from this view's Context for each message; the Bundle
			// carries only loginaction set to 1.
			JyFuncManage jyManage=new JyFuncManage(this.getContext());
			Bundle bljy=new Bundle();
			
			bljy.putInt("loginaction", 1);
			jyManage.ProcessJyAction("TM_LOGIN", null,bljy);
			break;
		case 4098:
			JyFuncManage tmwtmanager=new JyFuncManage(this.getContext());
			Bundle bundle=new Bundle();
			
			// The unbraced if covers only the next line, so sdjy is added only in pad style while
			// hasInfo is set in every style.
			if(myApp.IsPadStyle())
				bundle.putBoolean("sdjy", true);
				
			bundle.putBoolean("hasInfo", true);
			tmwtmanager.ProcessJyAction("TM_MRWT", null,bundle);
			break;
		case 1342177297:
			// Requires two parameters with type 0 at index 0; a non-numeric value makes parseInt
			// throw before the super call is reached.
			if(param.getParamNum()==2&&param.getParamTypeByNo(0)==0){
				int nDialogId=Integer.parseInt(param.getParamByNo(0));
				switch(nDialogId){
					case 8193:
						// With no break, control falls into default and leaves the inner switch;
						// the outer case likewise falls into default, so both paths end at the
						// super call.
						mhqXxpk.ZxgCzQr();
					default:
						break;
				}
			}
		default:
			break;
		}
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
	
	public void ResetCurStk(){
		// Valid only after InitView, since mhqXxpk is null before it.
		mhqXxpk.ResetCurStk();
	}
}
