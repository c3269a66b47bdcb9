/*
 * Builds a vertical LinearLayout that, in phone style only, has a UIPhoneHqBar on top, followed by
 * a RelativeLayout in which the mobileFst chart fills the area. A UIFlagBar marked with flag 0
 * overlaps the bottom edge of the chart, also only in phone style. The chart control is kept in a
 * field so that ResetCurStk can forward to it once InitView has run.
 */
package com.syvitix.View;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.hqControl.mobileFst;
import com.syvitix.toolbar.UIFlagBar;
import com.syvitix.toolbar.UIPhoneHqBar;

public class UIHqFstView extends UIViewBase {
	public UIHqFstView(Context context) {
		super(context);
	}

	private static final int UIHQFSTVIEW_FST = 1;

	private mobileFst mHqfst = null;

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = layout;

		LinearLayout.LayoutParams LP_fst = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		mHqfst = new mobileFst(context);
		mHqfst.InitControl(mViewType + UIHQFSTVIEW_FST, nNativeViewPtr,
				ahandler, context, this);
		mHqfst.setId(UIHQFSTVIEW_FST);
		mHqfst.setLayoutParams(LP_fst);
		
		
		
		/////////////////以下是自定义工具条相关内容////////////////////////////////////////////////////////////
		LinearLayout.LayoutParams LP_AddZxg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				myApp.GetCtrlHeight());
		// A 2-pixel gap separates the bar from the chart below it.
		LP_AddZxg.bottomMargin = 2;
		// The bar is created in every style but attached only in phone style.
		UIPhoneHqBar nHqBar = new UIPhoneHqBar(context, ahandler);
		if (myApp.IsPhoneStyle()) {
			layout.addView(nHqBar.InitView(ahandler, context), LP_AddZxg);
		}
		
		
		//承载分时图和标签的容器
		RelativeLayout layoutOverlap=new RelativeLayout(context);
		layoutOverlap.setGravity(Gravity.NO_GRAVITY);
		
		//分时图
		layoutOverlap.addView(mHqfst,LP_fst);
		//标签
		RelativeLayout.LayoutParams zxRlayout=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)(15.0f*myApp.GetVRate()));
		zxRlayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		UIFlagBar nFlag = new UIFlagBar(context, ahandler);
		nFlag.SetCurFlagNum(0);

		if (myApp.IsPhoneStyle()) {
			layoutOverlap.addView(nFlag.InitView(ahandler, context), zxRlayout);
		}

		layout.addView(layoutOverlap,LP_fst);
		/////////////////以上是自定义工具条相关内容////////////////////////////////////////////////////////////
		layout.setBackgroundColor(Color.BLACK);
		return layout;
	}
	
	public void ResetCurStk()
	{
		// mHqfst is null until InitView runs, so calling this earlier throws NullPointerException.
		mHqfst.ResetCurStk();
	}
}
