/*
 * Shows one news article: a full-size LinearLayout holds the text view of a mobileHqzxCont, and
 * onNotify sends six native message ids to that control's text and style setters. The control is
 * made in InitView, so notifies for these ids must not arrive before it. Every id that passes its
 * shape check, and every unknown id, then goes on to UIViewBase.onNotify.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.mobileHqzxCont;

/**
 * News content: the text view of a mobileHqzxCont, filled and styled by native notifies.
 */
public class UIHqZxContView extends UIViewBase {
	private mobileHqzxCont mHqzxCont = null;

	public UIHqZxContView(Context context) {
		super(context);
	}

	private static final int UIHQZXCONTVIEW_ZXCONT = 1;

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		mViewGroup = layout;
		mHqzxCont = new mobileHqzxCont(context);
		// The control id is the view type plus UIHQZXCONTVIEW_ZXCONT, so a view type of 100 gives
		// the control id 101.
		mHqzxCont.InitControl(mViewType + UIHQZXCONTVIEW_ZXCONT, nNativeViewPtr, ahandler,
				context, this);
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// GetAddView gives the view that the control wants placed, which the layout stretches to
		// fill both ways.
		layout.addView(mHqzxCont.GetAddView(), LP_FF);
		return layout;
	}

	// 通知函数; same shapes as UIHomeZxContView, a wrong shape returns 0 without the base handler
	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		int nResult = 0;
		switch (nMsgID) {
			case 268476417:
				//设置资讯内容
				if (param.getParamNum() == 2 && param.getParamTypeByNo(1) == 3) {
					mHqzxCont.SetTextCont(param.getParamByNo(1));
				} else {
					return nResult;
				}
				break;
			case 268476418:
				//设置文字背景色
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
					// The colour is read from its decimal text form, so "-16777216" becomes the
					// int -16777216.
					mHqzxCont.SetTextBkgColor(Integer.parseInt(param.getParamByNo(0)));
				} else {
					return nResult;
				}
				break;
			case 268476419:
				//设置文字颜色
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
					mHqzxCont.SetTextColor(Integer.parseInt(param.getParamByNo(0)));
				} else {
					return nResult;
				}
				break;
			case 268476420:
				//设置文字字体大小
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
					mHqzxCont.SetTextSize(Integer.parseInt(param.getParamByNo(0)));
				} else {
					return nResult;
				}
				break;
			case 268476421:
				//设置粗体
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
					// Any nonzero number turns bold on, so "2" sets it just as "1" does, and only
					// "0" turns it off.
					mHqzxCont.SetTextBold(Integer.parseInt(param.getParamByNo(0)) != 0);
				} else {
					return nResult;
				}
				break;
			case 268476422:
				//设置下划线
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
					mHqzxCont.SetTextUnderLine(Integer.parseInt(param.getParamByNo(0)));
				} else {
					return nResult;
				}
				break;
			default:
				break;
		}
		// Its result is what this method returns for each id that gets this far.
		nResult = super.onNotify(nMsgID, param, nCtrlPtr);
		return nResult;
	}
}
