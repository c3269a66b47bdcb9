/*
 * Builds the tablet quote screen: a bottom menu bar and, above it, a chart area on the left and a
 * fixed-width detail column on the right, each holding child views. InitView creates the
 * containers in initLayout, attaches four child views and the menu bar, then applies the saved
 * chart choice. onNotify swaps which chart or detail panel is visible by setting one container's
 * width or height to 0 and the other's to -1 (match parent). On a stock change it resets and
 * redraws every child. ExitView passes the exit on to each child after its own.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.AndroidPadGD.R;
import com.syvitix.javaControl.tdxHqMenuBar;

public class UIPadRichHqView extends UIViewBase {//股票平板报价界面
	private static final int UIPADRICHHQVIEW_MENUBARLAYOUT = 1;//菜单栏部分
	private static final int UIPADRICHHQVIEW_HQLAYOUT = 2;//行情部分，包括左侧图形部分与右侧明细部分
	private static final int UIPADRICHHQVIEW_XSLAYOUT = 3;//分时或者分析图部分
	private static final int UIPADRICHHQVIEW_BWLAYOUT = 4;//明细部分
	private static final int UIPADRICHHQVIEW_FSTLAYOUT = 5;//分时图部分
	private static final int UIPADRICHHQVIEW_FXTLAYOUT = 6;//分析图部分
	private static final int UIPADRICHHQVIEW_XXPKLAYOUT = 7;//细节盘口部分
	private static final int UIPADRICHHQVIEW_TICKLAYOUT = 8;//tick走势部分
	private static final int UIPADRICHHQVIEW_CWLAYOUT = 9;//财务信息部分
	private static final int UIPADRICHHQVIEW_MENUBAR = 10;//菜单栏
	/**
	 * Static, so the last chart choice carries over into the next instance of this screen;
	 * SetInitStat reads it and case 3841 writes it.
	 */
	private static int mShowXsState = 0;//图形部分显示状态，若为0显示分时图，若为1显示分析图
	/**
	 * Also static; it is passed to the menu bar together with mShowXsState so the menu buttons
	 * start in a matching state.
	 */
	private static int mShowBWState = 0;//明细部分显示状态
	protected RelativeLayout mlayout = null; 
	protected RelativeLayout mMenuBarLayout = null;
	protected RelativeLayout mHqLayout = null;
	protected RelativeLayout mXSLayout = null;
	protected RelativeLayout mBWLayout = null;
	protected RelativeLayout mFstLayout= null;
	protected RelativeLayout mFxtLayout= null;
	protected RelativeLayout mXxpkLayout= null;
	protected RelativeLayout mCwLayout = null;
	protected RelativeLayout.LayoutParams LP_Page = null;
	protected tdxHqMenuBar mMenuBar = null;
	private UIHqFstView mFst = null;
	private UIHqFxtView mFxt = null;
	private UIHqXxpkView mXxpk = null;
	private UICWView mCw = null;
	public UIPadRichHqView(Context context) {
		super(context);
	}
	/*****************************************************
	 *功能:构造view界面
	 */
	@Override
	public View InitView(Handler ahandler, Context context) 
	{
		super.InitView(ahandler,context);
		mHandler = ahandler;
		// The root must exist before initLayout, which adds the menu bar and quote containers to
		// it.
		mlayout = new RelativeLayout(context);
		LP_Page = new  android.widget.RelativeLayout.LayoutParams(-1, -1);
        mViewGroup = mlayout;
        // Creates every container the child views below are added to, so it must run before them.
        initLayout(context);
        mFst = new UIHqFstView(context);
        // Each child gets its own view type before its InitView call.
        mFst.mViewType = 537591808;
        View layoutViewFst = mFst.InitView(mHandler, context);
        mFstLayout.addView(layoutViewFst);
        mXxpk = new UIHqXxpkView(context);
        mXxpk.mViewType = 537722880;
        View layoutViewXxpk = mXxpk.InitView(mHandler, context);
        mXxpkLayout.addView(layoutViewXxpk);
        mFxt = new UIHqFxtView(context);
        mFxt.mViewType = 537657344;
        View layoutViewFxt = mFxt.InitView(mHandler, context);
        mFxtLayout.addView(layoutViewFxt);
        mCw = new UICWView(context);
        mCw.mViewType = 570425344;
        View layoutViewCw = mCw.InitView(mHandler, context);
        mCwLayout.addView(layoutViewCw);
		mMenuBar = new tdxHqMenuBar(context,this);
		mMenuBar.setId(UIPADRICHHQVIEW_MENUBAR);
		mMenuBarLayout.addView(mMenuBar.GetView(),LP_Page);
		// Runs last because it needs both chart containers and mMenuBar to exist.
		SetInitStat();
        return mViewGroup;
	}
	protected void initLayout(Context context){
		mMenuBarLayout = new RelativeLayout(context);
		mMenuBarLayout.setId(UIPADRICHHQVIEW_MENUBARLAYOUT);
		mMenuBarLayout.setBackgroundResource(R.color.black);
		mHqLayout = new RelativeLayout(context);
		mHqLayout.setId(UIPADRICHHQVIEW_HQLAYOUT);
		mXSLayout = new RelativeLayout(context);
		mXSLayout.setId(UIPADRICHHQVIEW_XSLAYOUT);
		mBWLayout = new RelativeLayout(context);
		mBWLayout.setId(UIPADRICHHQVIEW_BWLAYOUT);
		// The menu bar spans the full width at the app's dialog-bottom height and sits at the
		// parent's bottom; the quote area fills what is left above it.
		RelativeLayout.LayoutParams LP_MenuBar = new  android.widget.RelativeLayout.LayoutParams(
				-1, myApp.GetDlgBottomHeight());
		LP_MenuBar.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,-1);
		mMenuBarLayout.setLayoutParams(LP_MenuBar);
		RelativeLayout.LayoutParams LP_Hq = new  android.widget.RelativeLayout.LayoutParams(-1, -1);
		LP_Hq.addRule(RelativeLayout.ABOVE,mMenuBarLayout.getId());
		mHqLayout.setLayoutParams(LP_Hq);
		mlayout.addView(mMenuBarLayout);
		mlayout.addView(mHqLayout);
		RelativeLayout.LayoutParams LP_XS = new  android.widget.RelativeLayout.LayoutParams(-1, -1);
		LP_XS.addRule(RelativeLayout.LEFT_OF,mBWLayout.getId());
		mXSLayout.setLayoutParams(LP_XS);
		// The detail column keeps a fixed width scaled by the horizontal rate, e.g. a rate of 1.5
		// gives 315 px, and the chart area takes the rest to its left.
		RelativeLayout.LayoutParams LP_BW = new  android.widget.RelativeLayout.LayoutParams((int)(210*myApp.GetHRate()), -1);
		LP_BW.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,-1);
		mBWLayout.setLayoutParams(LP_BW);
		mHqLayout.addView(mXSLayout);
		mHqLayout.addView(mBWLayout);
		mFstLayout = new RelativeLayout(context);
		mFstLayout.setBackgroundResource(R.color.black);
		mFstLayout.setId(UIPADRICHHQVIEW_FSTLAYOUT);
		mFxtLayout = new RelativeLayout(context);
		mFxtLayout.setBackgroundResource(R.color.black);
		mFxtLayout.setId(UIPADRICHHQVIEW_FXTLAYOUT);
		mXxpkLayout = new RelativeLayout(context);
		mXxpkLayout.setBackgroundResource(R.color.black);
		mXxpkLayout.setId(UIPADRICHHQVIEW_XXPKLAYOUT);
		mCwLayout = new RelativeLayout(context);
		mCwLayout.setId(UIPADRICHHQVIEW_CWLAYOUT);
		mCwLayout.setBackgroundResource(R.color.black);
		RelativeLayout.LayoutParams LP_Fst = new  android.widget.RelativeLayout.LayoutParams(-1, -1);
		mFstLayout.setLayoutParams(LP_Fst);
		// Both chart containers occupy the same place; the analysis one starts at width 0, so only
		// the time-share chart shows until a switch.
		RelativeLayout.LayoutParams LP_Fxt = new  android.widget.RelativeLayout.LayoutParams(0, -1);
		mFxtLayout.setLayoutParams(LP_Fxt);
		mXSLayout.addView(mFstLayout);
		mXSLayout.addView(mFxtLayout);
		RelativeLayout.LayoutParams LP_Xxpk = new  android.widget.RelativeLayout.LayoutParams(-1,-1);
		LP_Xxpk.addRule(RelativeLayout.ALIGN_PARENT_TOP,-1);
		mXxpkLayout.setLayoutParams(LP_Xxpk);
		// The financial panel starts at height 0 at the bottom, which leaves the order-book panel
		// the whole column.
		RelativeLayout.LayoutParams LP_Cw = new  android.widget.RelativeLayout.LayoutParams(-1,0);
		LP_Cw.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,-1);
		mCwLayout.setLayoutParams(LP_Cw);
		mBWLayout.addView(mXxpkLayout);
		// The financial panel is attached only when this root-view state is 0.
		if (myApp.GetRootView().GetXtState(4) == 0)
			mBWLayout.addView(mCwLayout);
	}
	/**
	 * Applies mShowXsState by zeroing one chart's width and filling the other; requestLayout is
	 * not called because the views have not been laid out yet.
	 */
	private void SetInitStat(){
		if (mShowXsState == 0){
			mFxtLayout.getLayoutParams().width = 0;
			mFstLayout.getLayoutParams().width = -1;
		}
		else {
			mFstLayout.getLayoutParams().width = 0;
			mFxtLayout.getLayoutParams().width = -1;
		}
		mMenuBar.SetBtnStat(mShowXsState, mShowBWState);	
	}
	/*****************************************************
	 *功能:UI界面消息接收
	 *入参:tdxParam param包含附带的参数
	 *出参:
	 */
	@Override
	public int onNotify(int nMsgID,tdxParam param,int nCtrlPtr)
	{
		switch(nMsgID) 
		{
			case 1342177297:
				if(param.getParamNum()==2)
				{
					if(param.getParamTypeByNo(0)==0)
					{
						Integer.parseInt(param.getParamByNo(0));
					}
				}
				break;
			case 1342177307://通知工具栏按钮被按下
				if(param.getParamNum()==1)
				{
					if(param.getParamTypeByNo(0)==0)
					{
						// nCtrlPtr selects the menu button group and nMenuID the choice within
						// that group.
						int nMenuID = Integer.parseInt(param.getParamByNo(0));
						switch(nCtrlPtr) 
						{
							case 3841://图形样式
								if (nMenuID == 0){//显示分析图
									// Changing the width edits the params object the view already
									// holds, so the requestLayout below is what makes the swap
									// appear on screen.
									mFstLayout.getLayoutParams().width = 0;
									mFxtLayout.getLayoutParams().width = -1;
									mShowXsState = 1;
								}
								else{//显示分时图
									mFxtLayout.getLayoutParams().width = 0;
									mFstLayout.getLayoutParams().width = -1;
									mShowXsState = 0;
								}
								mXSLayout.requestLayout();
								break;
							case 3842://明细样式显示
								if (nMenuID == 0){	//显示财务信息
									// The same swap for the detail column, done by height instead
									// of width; e.g. nMenuID 0 gives the financial panel the full
									// column and collapses the order book to 0.
									mXxpkLayout.getLayoutParams().height= 0;
									mCwLayout.getLayoutParams().height	= -1;
								}
								else{//显示细节盘口
									mXxpkLayout.getLayoutParams().height 	= -1;
									mCwLayout.getLayoutParams().height		= 0;
								}
								mBWLayout.requestLayout();
								break;
						}
					}
				}
				break;
			case 1342177331://当前股票变化，通知主界面并重置各子界面
				// Tells the root view first; then each child drops its current stock and is
				// invalidated so it redraws.
				myApp.GetRootView().OnViewNotify(268488714, param);
				mFst.ResetCurStk();
				mFxt.ResetCurStk();
				mXxpk.ResetCurStk();
				mCw.ResetCurStk();
				mFst.invalidate();
				mFxt.invalidate();
				mXxpk.invalidate();
				mCw.invalidate();
				break;
		}
		// Every case breaks instead of returning, so the base class also sees each message.
		return super.onNotify(nMsgID,param,nCtrlPtr);
	}
	@Override
	public void ExitView(){
		// The base exit runs first, then the exit of each of the four children created in
		// InitView.
		super.ExitView();
		mFst.ExitView();
		mFxt.ExitView();
		mXxpk.ExitView();
		mCw.ExitView();
	}
}
