/*
 * Base bottom bar that defines button id codes and creates a JyFuncManage in its constructor, then
 * initialises it in InitView. It supplies no view of its own, since InitView returns null, and
 * every button and focus method has an empty body.
 */
package com.syvitix.toolbar;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.syvitix.Android.UIViewBase;
import com.syvitix.jyView.JyFuncManage;

public class UIBottomBar  extends UIViewBase {
	
	public static final int BOTTOMBAR_SY  = 1;//首页
	public static final int BOTTOMBAR_ZXG = 2;//自选股
	public static final int BOTTOMBAR_PH  = 3;//排行
	public static final int BOTTOMBAR_JY  = 4;//交易
	public static final int BOTTOMBAR_ZX  = 5;//资讯
	public static final int BOTTOMBAR_XT  = 6;
	/**
	 * BTNLAYOUT shares 7 with MORE and ZSLAYOUT shares 8 with CFJH, so neither pair can both be
	 * cases in one switch.
	 */
	public static final int BOTTOMBAR_BTNLAYOUT = 7;
	public static final int BOTTOMBAR_MORE = 7;//更多
	public static final int BOTTOMBAR_ZSLAYOUT = 8;
	public static final int BOTTOMBAR_CFJH = 8;
	public static final int BOTTOMBAR_NW = 9;
	
	protected JyFuncManage mJyManage = null;
	
	public UIBottomBar(Context context) 
	{
		super(context);
		
		mJyManage = new JyFuncManage(context);
	}

	@Override 
	public View InitView(Handler ahandler,Context context)
	{
		super.InitView(ahandler, context);
		
		mHandler = ahandler;

		// Receives the same handler; mJyManage is built in the constructor, so it is never null
		// here.
		mJyManage.InitView(ahandler, context);
		
		return null;
	}
	
	protected void OnClickImageBtn(View v) {}
	
	public void SetFoucsBtn(int nViewType) {}
	
	public void SoftClickBtn(int nId)        {}
	
	public void SetZsInfo(String szZsInfo, int nNum) {}
	
	public void UnSetBtnFoucs(){}
	
	public void SetLastFoucsBtnSel()        {}
}
