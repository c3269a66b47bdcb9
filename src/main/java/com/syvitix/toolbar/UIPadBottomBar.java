/*
 * A tablet bottom bar: a strip of image buttons is packed right to left into a fixed-width area on
 * the right, and a two-by-two grid of index text labels fills the space to its left. The
 * constructor builds both areas, and InitView puts them under one root layout and creates the
 * system-settings popup. Each click goes through OnClickImageBtn, which updates the pressed images
 * through SetImageButton, records the current and previous focus, and posts numbered messages to
 * the inherited mHandler to change screens. popupWindow and mSetSysView stay null until InitView
 * runs, so the settings button, HideXtDlg, HideXtDlgNoBack and ExitView all need InitView first.
 */
package com.syvitix.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.DialogView.PadSysSetDialog;
import com.syvitix.javaControl.tdxImageButton;
import com.syvitix.javaControl.tdxTextView;

public class UIPadBottomBar extends UIBottomBar 
{

	public static final String KEY_ZSINFO = "ZSINFO";//设置指数信息key
	/**
	 * Base view id for the index labels: label i gets BOTTOMBAR_ZST + i, so the four labels take
	 * ids 0xf01 to 0xf04.
	 */
	public static final int BOTTOMBAR_ZST   = 0xf01;///指数1
	public static final int BOTTOMBAR_TOPZST     = 0xf02;///指数栏顶部
	public static final int BOTTOMBAR_BOTTOMZST  = 0xf03;///指数栏底部
	/**
	 * Held per bar, so each constructed bar scales its own 65 by GetHRate() once.
	 */
	private int ICON_WIDTH               = 65;///按钮宽度
	
	
	
	protected tdxImageButton mIBTN_ZXG = null;///自选股
	protected tdxImageButton mIBTN_PM	= null;    	//排名
	protected tdxImageButton mIBTN_JY = null;		//交易
	protected tdxImageButton mIBTN_ZX = null;		//资讯
	protected tdxImageButton mIBTN_SY = null;		//首页
	protected tdxImageButton mIBTN_XT = null;//系统
	protected tdxImageButton mIBTN_CFJH = null;//策略精灵
	protected tdxImageButton mIBTN_NW = null;//网网
	/**
	 * The button currently drawn as pressed. OnClickImageBtn only posts navigation messages when
	 * the clicked button differs from this one.
	 */
	protected tdxImageButton mIBTN_Focus	= null;		//有焦点按钮
	/**
	 * The focus held before the last change, which SetLastFoucsBtnSel restores. It is null until
	 * focus first moves.
	 */
	protected tdxImageButton mIBTN_LastFocus = null;//上一个焦点信息 
	
	protected LinearLayout.LayoutParams LP_IBTN = null;
	
	   
	
	protected tdxTextView[] mZsBarText        = new tdxTextView[4];///指数文字显示
	protected RelativeLayout.LayoutParams[] mZsBara_LP        = new RelativeLayout.LayoutParams[4];///指数文字布局参数
	
	
	
	protected RelativeLayout.LayoutParams LP_Zxg = null;//自选股
	protected RelativeLayout.LayoutParams LP_Pm = null;//排名
	protected RelativeLayout.LayoutParams LP_Jy = null;//交易
	protected RelativeLayout.LayoutParams LP_Zx = null;//资讯
	protected RelativeLayout.LayoutParams LP_Sy = null;//首页
	protected RelativeLayout.LayoutParams LP_Xt = null;//系统
	protected RelativeLayout.LayoutParams LP_Cfjh = null;//策略精灵
	protected RelativeLayout.LayoutParams LP_Nw = null;//网网
	
	
	
	protected RelativeLayout.LayoutParams LP_Btn = null;//按钮占用区域
	protected RelativeLayout.LayoutParams LP_Zs = null;//指数占用区域
	protected RelativeLayout.LayoutParams LP_TopZs = null;//顶部指数占用区域
	protected RelativeLayout.LayoutParams LP_BottomZs = null;//底部部指数占用区域
	
	protected RelativeLayout mZsLayout = null;//指数容器
	protected RelativeLayout mTopZsLayout = null;//顶部指数容器
	protected RelativeLayout mBottonZsLayout = null;//底部指数容器
	protected RelativeLayout mBtnLayout = null;//按钮容器
	
	private PopupWindow popupWindow = null;///系统设置弹出窗口
	private PadSysSetDialog mSetSysView = null;///系统设置视图
	
	/**
	 * Set by HideXtDlgNoBack so that the next popup dismissal skips the message 1342177336. The
	 * dismiss listener clears it, so it suppresses one dismissal only.
	 */
	private boolean mNoSendBtnFoucsBackFlag = false;

	public UIPadBottomBar(Context context) 
	{
		super(context);

		// With GetHRate() at 1.5, for example, each button becomes (int)(65 * 1.5) = 97 px wide.
		ICON_WIDTH = (int)(ICON_WIDTH * myApp.GetHRate());//宽度自适应
		
		mIBTN_ZXG = new tdxImageButton(context);
		mIBTN_ZXG.SetResName("pad_zxg_normal", "pad_zxg_pressed");
		// These ids do two jobs: OnClickImageBtn switches on them, and the LEFT_OF rules below
		// refer to them. The ids are home 1, watchlist 2, ranking 3, trade 4, news 5, system 6,
		// strategy 8 and web 9.
		mIBTN_ZXG.setId(2);
		mIBTN_ZXG.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OnClickImageBtn(v);
			}
		});
		
		
		mIBTN_PM = new tdxImageButton(context);
		mIBTN_PM.SetResName("pad_pm_normal", "pad_pm_pressed");
		mIBTN_PM.setId(3);
		mIBTN_PM.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OnClickImageBtn(v);
			}
		});
		
		
		mIBTN_JY = new tdxImageButton(context);
		mIBTN_JY.SetResName("pad_jy_normal", "pad_jy_pressed");
		mIBTN_JY.setId(4);
		mIBTN_JY.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OnClickImageBtn(v);
			}
		});
		
		mIBTN_ZX = new tdxImageButton(context);
		mIBTN_ZX.SetResName("pad_zx_normal", "pad_zx_pressed");
		mIBTN_ZX.setId(5);
		mIBTN_ZX.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OnClickImageBtn(v);
			}
		});
		
		mIBTN_SY = new tdxImageButton(context);
		mIBTN_SY.SetResName("pad_fw_normal", "pad_fw_pressed");
		mIBTN_SY.setId(1);
		mIBTN_SY.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OnClickImageBtn(v);
			}
		});
		
		
		
		mIBTN_CFJH = new tdxImageButton(context);
		mIBTN_CFJH.SetResName("pad_cfjh_normal", "pad_cfjh_pressed");
		mIBTN_CFJH.setId(8);
		mIBTN_CFJH.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OnClickImageBtn(v);
			}
		});
		
		mIBTN_NW = new tdxImageButton(context);
		mIBTN_NW.SetResName("pad_nw_normal", "pad_nw_pressed");
		mIBTN_NW.setId(9);
		mIBTN_NW.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OnClickImageBtn(v);
			}
		});
		
		
		mIBTN_XT = new tdxImageButton(context);
		mIBTN_XT.SetResName("pad_xt_normal", "pad_xt_pressed");
		mIBTN_XT.setId(6);
		mIBTN_XT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OnClickImageBtn(v);
			}
		});
		
		
		// The buttons form a chain of LEFT_OF rules anchored on XT at the right edge. From right
		// to left they run XT, NW, SY, CFJH, ZX, JY, PM, ZXG. The rules only resolve because all
		// of them are added to the same parent, mBtnLayout.
		LP_Zxg = new RelativeLayout.LayoutParams(ICON_WIDTH, LayoutParams.MATCH_PARENT);
		LP_Zxg.addRule(RelativeLayout.LEFT_OF, mIBTN_PM.getId());
		LP_Zxg.rightMargin = 0;
		mIBTN_ZXG.setLayoutParams(LP_Zxg);

		LP_Pm = new RelativeLayout.LayoutParams(ICON_WIDTH, LayoutParams.MATCH_PARENT);
		LP_Pm.addRule(RelativeLayout.LEFT_OF, mIBTN_JY.getId());
		LP_Pm.rightMargin = 0;
		mIBTN_PM.setLayoutParams(LP_Pm);
		
		LP_Jy = new RelativeLayout.LayoutParams(ICON_WIDTH, LayoutParams.MATCH_PARENT);
		LP_Jy.addRule(RelativeLayout.LEFT_OF, mIBTN_ZX.getId());
		LP_Jy.rightMargin = 0;
		mIBTN_JY.setLayoutParams(LP_Jy);
		
		LP_Zx = new RelativeLayout.LayoutParams(ICON_WIDTH, LayoutParams.MATCH_PARENT);
		LP_Zx.addRule(RelativeLayout.LEFT_OF, mIBTN_CFJH.getId());
		LP_Zx.rightMargin = 0;
		mIBTN_ZX.setLayoutParams(LP_Zx);
		
		LP_Cfjh = new RelativeLayout.LayoutParams(ICON_WIDTH, LayoutParams.MATCH_PARENT);
		LP_Cfjh.addRule(RelativeLayout.LEFT_OF, mIBTN_SY.getId());
		LP_Cfjh.rightMargin = 0;
		// A width of zero hides this button but keeps it as a link in the chain. With GetHRate()
		// at 1.0 in a 580 px area, XT spans 515–580 and NW 450–515, SY and CFJH collapse at 450,
		// ZX spans 385–450 and ZXG ends at 190–255.
		LP_Cfjh.width = 0;
		mIBTN_CFJH.setLayoutParams(LP_Cfjh);
		
		
		LP_Sy = new RelativeLayout.LayoutParams(ICON_WIDTH, LayoutParams.MATCH_PARENT);
		LP_Sy.addRule(RelativeLayout.LEFT_OF, mIBTN_NW.getId());
		LP_Sy.rightMargin = 0;
		LP_Sy.width = 0;
		mIBTN_SY.setLayoutParams(LP_Sy);
		
		
		LP_Nw = new RelativeLayout.LayoutParams(ICON_WIDTH, LayoutParams.MATCH_PARENT);
		LP_Nw.addRule(RelativeLayout.LEFT_OF, mIBTN_XT.getId());
		LP_Nw.rightMargin = 0;
		mIBTN_NW.setLayoutParams(LP_Nw);
		
		
		LP_Xt = new RelativeLayout.LayoutParams(ICON_WIDTH, LayoutParams.MATCH_PARENT);
		// RelativeLayout treats any nonzero subject as true, and MATCH_PARENT is -1, the same
		// value as RelativeLayout.TRUE.
		LP_Xt.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_Xt.rightMargin = 0;
		mIBTN_XT.setLayoutParams(LP_Xt);
		
		
		
		
		
		
		

		mZsLayout       = new RelativeLayout(context);//指数显示
		// This id only needs to be unique among mViewBar's children, which are this layout and
		// mBtnLayout with id 7.
		mZsLayout.setId(8);
		mBtnLayout = new RelativeLayout(context);
		mBtnLayout.setId(7);
		
		LP_Zs = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The width is MATCH_PARENT, but the LEFT_OF rule trims it to whatever the right-aligned
		// button area, 580 * GetHRate() wide, leaves free. Both layouts must share a parent, which
		// InitView provides.
		LP_Zs.addRule(RelativeLayout.LEFT_OF, mBtnLayout.getId());
		mZsLayout.setLayoutParams(LP_Zs);
		LP_Btn = new RelativeLayout.LayoutParams((int)(580*myApp.GetHRate()), LayoutParams.MATCH_PARENT);
		LP_Btn.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mBtnLayout.setLayoutParams(LP_Btn);
		
		
		mBtnLayout.addView(mIBTN_ZXG);
		mBtnLayout.addView(mIBTN_PM);
		mBtnLayout.addView(mIBTN_JY);
		mBtnLayout.addView(mIBTN_ZX);
		mBtnLayout.addView(mIBTN_CFJH);
		mBtnLayout.addView(mIBTN_SY);
		mBtnLayout.addView(mIBTN_NW);
		mBtnLayout.addView(mIBTN_XT);
		
		// Each label has a fixed width of 220 * GetHRate(). Two labels per row means the rows need
		// about 440 px at a rate of 1.0.
		for(int i = 0; i < 4; i++)//初始化获取指数栏参数
		{
			mZsBarText[i] = new tdxTextView(context, 1);//字体
			mZsBarText[i].setId(BOTTOMBAR_ZST + i);
			mZsBarText[i].setGravity(Gravity.LEFT);
			mZsBara_LP[i]       = new RelativeLayout.LayoutParams((int)(220*myApp.GetHRate()), RelativeLayout.LayoutParams.WRAP_CONTENT);
			mZsBarText[i].setLayoutParams(mZsBara_LP[i]);
			mZsBarText[i].setTextSize(myApp.GetNormalSize());
		}
		///容器一个两个
		mZsBara_LP[0].addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);//第一个在最左上角
		// Labels 0 and 1 form the top row and labels 2 and 3 the bottom row. Each row has its own
		// container, so ALIGN_PARENT_LEFT on labels 0 and 2 refers to different parents.
		mZsBara_LP[1].addRule(RelativeLayout.RIGHT_OF, mZsBarText[0].getId());//第1个在第0个右边
		
		mZsBara_LP[2].addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);//第2个在左下角
		mZsBara_LP[3].addRule(RelativeLayout.RIGHT_OF, mZsBarText[2].getId());
		
		mTopZsLayout=new RelativeLayout(context);
		mTopZsLayout.setId(BOTTOMBAR_TOPZST);
		mBottonZsLayout=new RelativeLayout(context);
		mBottonZsLayout.setId(BOTTOMBAR_BOTTOMZST);
		LP_TopZs=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);//指数容器参数
		LP_TopZs.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
		mTopZsLayout.setLayoutParams(LP_TopZs);
		// The margins are set after setLayoutParams, yet they still apply, because the view holds
		// this same params object and reads it at layout time.
		LP_TopZs.setMargins(0, 2, 0, 0);
		LP_BottomZs=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The bottom row is stacked under the top row by id, and both rows sit inside mZsLayout.
		LP_BottomZs.addRule(RelativeLayout.BELOW, mTopZsLayout.getId());
		LP_BottomZs.setMargins(0, 0, 0, 2);
		mBottonZsLayout.setLayoutParams(LP_BottomZs);
		
		//分派容器中
		mTopZsLayout.addView(mZsBarText[0]);
		mTopZsLayout.addView(mZsBarText[1]);
		mBottonZsLayout.addView(mZsBarText[2]);
		mBottonZsLayout.addView(mZsBarText[3]);
		
		//分别添加容器
		mZsLayout.addView(mTopZsLayout);
		mZsLayout.addView(mBottonZsLayout);
	
		// The watchlist button starts out highlighted without sending any message. A first click
		// on it therefore only redraws it, because focus does not change.
		mIBTN_LastFocus = null;
		mIBTN_Focus = mIBTN_ZXG;
		SetImageButton(mIBTN_ZXG);
	}

	@Override
	public View InitView(Handler handler, Context context) 
	{
		super.InitView(handler, context);
		

		RelativeLayout mViewBar = new RelativeLayout(context);
		mViewBar.setGravity(Gravity.CENTER);
		mViewBar.setBackgroundDrawable(myApp.GetResDrawable("bottombar_bkg"));
		// mViewGroup is inherited and now points at this root, which holds both the index area and
		// the button area.
		mViewGroup = mViewBar;
		mViewBar.addView(mZsLayout);//容器加入bottombar
		mViewBar.addView(mBtnLayout);//按钮加入
		
		mSetSysView = new PadSysSetDialog(context);
		mSetSysView.mViewType = 813694976;
		View v = mSetSysView.InitView(handler, context);
		// Gives the settings dialog a reference back to this bar.
		mSetSysView.SetPadBottomBar(this);
		// The popup spans the main view's width and is 450 * GetVRate() tall. The final true makes
		// it focusable.
		popupWindow = new PopupWindow(v, myApp.GetMainViewWidth(), (int)(450*myApp.GetVRate()), true);
		popupWindow.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt"));
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss() 
			{
				// On dismissal in pad style, the message 1342177336 is posted unless
				// HideXtDlgNoBack raised the flag. In that case the flag is only reset.
				if(myApp.IsPadStyle())
				{
					if(mNoSendBtnFoucsBackFlag)
					{
						mNoSendBtnFoucsBackFlag = false;
					}else{
						Message msg1 = new Message();
						msg1.what = 1342177336;
						mHandler.sendMessage( msg1 );
					}
				}
			}		
		});
		
	
		return mViewBar;
	}

	@Override
	protected void OnClickImageBtn(View v) 
	{

		// The pressed image is redrawn on every click, even a repeat click, while navigation below
		// runs only when focus changes. Repeat clicks on the system button therefore do not reopen
		// the popup until focus has moved elsewhere.
		SetImageButton((tdxImageButton)v);//设置按钮选中图片
		int Id = v.getId();
		if(mIBTN_Focus != v)
		{
			mIBTN_LastFocus = mIBTN_Focus;
			mIBTN_Focus = (tdxImageButton)v;
			
			//竖屏时设置选中按钮
			if(myApp.isPortait())
			{
				Message msg2 = new Message();
				msg2.what = 1342177327;
				msg2.arg1 = 11;
				mHandler.sendMessage(msg2);
			}
			
			// Most cases post 1342177281 with arg1 set to a target value and arg2 set to 4. Some
			// post a preceding message first, and the ordering in mHandler's queue keeps that
			// message ahead of the switch.
			switch(Id)
			{
			
				case 1://首页  
				{
					Message msg1 = new Message();
					msg1.what = 1342177321;
					mHandler.sendMessage( msg1 );
					
					Message msg = new Message();
					msg.what = 1342177281;
					msg.arg1 = 671088640;
					msg.arg2 = 4;
					mHandler.sendMessage( msg );
					
					break;
				}
				// Watchlist and ranking send the same target value and differ only in the "hqmode"
				// bundle entry, 1 or 2, plus the title text sent afterwards.
				case 2:///自选股 
				{
					Message msg1 = new Message();
					msg1.what = 1342177319;
					mHandler.sendMessage(msg1);
		
					Message msg = new Message();
					msg.what = 1342177281;
					msg.arg1 = 587202560;
					msg.arg2 = 4;
					Bundle data = new Bundle();
					data.putInt("hqmode", 1);
					msg.setData(data);
					mHandler.sendMessage( msg );
					SetTitleBtnInfo("编辑", 4);
					break;
				}
				
				case 3://排名 
				{
					Message msg1 = new Message();
					msg1.what = 1342177319;
					mHandler.sendMessage(msg1);
	
					Message msg = new Message();
					msg.what = 1342177281;
					msg.arg1 = 587202560;
					msg.arg2 = 4;
					Bundle data = new Bundle();
					data.putInt("hqmode", 2);
					msg.setData(data);
					mHandler.sendMessage( msg );
					String szDomain = myApp.GetRootView().GetViewStringInfo(4097);
					SetTitleBtnInfo(szDomain, 2);
					
					break;
				}
				// Focus has already moved to the trade button before this branch runs, even when
				// it only starts a login. If GetXtState(1) is 0, a login starts. Otherwise,
				// GetXtState(2) equal to 1 sends a root notify, and any other value runs a pad or
				// phone navigation path.
				case 4:///交易
				{
					int nXtStat = myApp.GetRootView().GetXtState(1);
					if(nXtStat == 0)
					{
						mJyManage.ProcessJyAction("TM_LOGIN", null, null);
					}else
					{
						if(myApp.GetRootView().GetXtState(2) == 1)///行情登陆，返回行情中心
						{
							myApp.GetRootView().SendNotify(268464133, 4176, 0, 0);//返回行情中心
						}else{
							if(myApp.IsPadStyle())
							{
								mHandler.sendEmptyMessage(1342177319);
								mJyManage.ProcessJyAction("TM_DEFAULTCX", null, null);
								
							}else{		
								Message msg = new Message();
								msg.what = 1342177281;
								msg.arg1 = 1342373888;
								msg.arg2 = 4;
								mHandler.sendMessage(msg);
							}
						}
					}
					break;	
				}
				case 5://资讯
				{

					Message msgres = new Message();
					msgres.what = 1342177319;
					mHandler.sendMessage( msgres );
					
					Message msg = new Message();
					msg.what = 1342177281;
					msg.arg1 = 537460736;
					msg.arg2 = 4;
					mHandler.sendMessage( msg );
				
					Message msg2 = new Message();
					msg2.what = 1342177317;
					msg2.arg1 = 537133056;
					msg2.arg2 = 5;
					mHandler.sendMessage( msg2 );
						
					break;
				}
				case 6:///系统设置
				{
					// The popup is anchored under the system button and is only shown when it is
					// not already showing.
					if(!popupWindow.isShowing())
					{
						mSetSysView.onSysSetShow();
						popupWindow.showAsDropDown(mIBTN_XT);
						popupWindow.update();	
					}
					break;
				}
				case 8:///策略精灵
				{
					// When GetXtState(1) is 0, login runs first with "loginaction" set to 5 in the
					// bundle. Otherwise the view switch is posted directly.
					if(myApp.GetRootView().GetXtState(1) == 0)
					{
						Bundle data = new Bundle();
						data.putInt("loginaction", 5);//设置登陆后，响应的事件
						mJyManage.ProcessJyAction("TM_LOGIN", null, data);
					}else{
						Message msg1 = new Message();
						msg1.what = 1342177321;
						mHandler.sendMessage(msg1);


						Message msg = new Message();
						msg.what = 1342177281;
						msg.arg1 = 687865856;
						msg.arg2 = 4;
						mHandler.sendMessage( msg );
					}
					
					
					break;
				}
				case 9://网网
				{
					Message msg1 = new Message();
					msg1.what = 1342177321;
					mHandler.sendMessage(msg1);
					String szUrl="https://www.broker.example/";
					// The URL is stored before the switch message is posted. Messages are handled
					// asynchronously, so the stored URL is already in place when the switch is
					// processed.
					myApp.SetUrl(szUrl);
					
					Message msg = new Message();
					msg.what = 1342177281;
					msg.arg1 = 552599552;
					msg.arg2 = 4;
					mHandler.sendMessage( msg );
				}	
			}
		}

	}

	@Override
	public void SetFoucsBtn(int nViewType) 
	{
		// Only view type 537329664 is handled, and it highlights the watchlist button. Every other
		// value is ignored, and mIBTN_LastFocus is never changed here.
		switch(nViewType)
		{
		case 537329664:
			mIBTN_Focus = mIBTN_ZXG;
			SetImageButton(mIBTN_Focus);
			break;		
		}
	}

	@Override
	public void SetZsInfo(String szZsInfo, int nNum) 
	{
		String[] ZsInfo;
		// The input is "code,text" entries joined by ':'. Code W shows grey, R red and G green;
		// any other code keeps the label's previous color. For example, "R,3000.1:G,9800.5" with
		// nNum 2 gives label 0 "3000.1" in red and label 1 "9800.5" in green.
		if(szZsInfo == null || nNum == 0)
		{
			return;
		}
		String[] ZsInfoarray = szZsInfo.split(":");
		int nMin = nNum;
		// At most four entries are used, one per label. szZsInfo must hold at least nMin entries,
		// and each entry needs a comma, or the indexing below throws.
		if(nMin > 4) nMin = 4;
		
		for(int i = 0; i < nMin; i++)
		{
			ZsInfo = ZsInfoarray[i].split(",");
			if(ZsInfo[0].compareTo("W") == 0)
			{
				mZsBarText[i].setTextColor(Color.GRAY);
			}
			else if(ZsInfo[0].compareTo("R") == 0)
			{
				mZsBarText[i].setTextColor(Color.RED);
			}
			else if(ZsInfo[0].compareTo("G") == 0)
			{
				mZsBarText[i].setTextColor(Color.GREEN);
			}
			mZsBarText[i].setText(ZsInfo[1]);
		}
		
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch (nMsgID) {
		// This message highlights the trade button and sets its title. Every message, this one
		// included, is then passed on to the superclass.
		case 1342177352:
			mIBTN_Focus = mIBTN_JY;
			SetImageButton(mIBTN_Focus);
			SetTitleBtnInfo("交易", 1);
			break;
		default:
			break;
		}
		
		
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}	
	
	public void SetTitleBtnInfo(String szText, int nAction)
	{
		Message msg = new Message();
		// The "titlebtn" key is always put into the bundle, and it holds null when szText is null.
		msg.what = 1342177326;//设置二级菜单中的头部按钮信息
		msg.arg1 = nAction;//当前菜单
		
		Bundle data = new Bundle();
		if(szText != null)
		{
			data.putString("titlebtn", szText);
		} 
		else 
		{
			data.putString("titlebtn", null);
		}
		msg.setData(data);
		mHandler.sendMessage(msg);
	}	
	
	private void SetImageButton(tdxImageButton mIB)
	{
		// Every button is reset to its normal image, and then only the matching button gets the
		// pressed image, so at most one is ever highlighted. With null or an unknown button all
		// stay normal, which is how UnSetBtnFoucs clears the bar.
		mIBTN_ZXG.SetNormalResName("pad_zxg_normal");
		mIBTN_PM.SetNormalResName("pad_pm_normal");
		mIBTN_JY.SetNormalResName("pad_jy_normal");
		mIBTN_ZX.SetNormalResName("pad_zx_normal");
		mIBTN_SY.SetNormalResName("pad_fw_normal");
		mIBTN_NW.SetNormalResName("pad_nw_normal");
		mIBTN_CFJH.SetNormalResName("pad_cfjh_normal");
		mIBTN_XT.SetNormalResName("pad_xt_normal");
		if(mIB == mIBTN_ZXG)
		{
			mIBTN_ZXG.SetNormalResName("pad_zxg_pressed");
		}else if(mIB == mIBTN_PM)
		{
			mIBTN_PM.SetNormalResName("pad_pm_pressed");
		}else if(mIB == mIBTN_JY)
		{
			mIBTN_JY.SetNormalResName("pad_jy_pressed");
		}else if(mIB == mIBTN_ZX)
		{
			mIBTN_ZX.SetNormalResName("pad_zx_pressed");
		}else if(mIB == mIBTN_SY)
		{
			mIBTN_SY.SetNormalResName("pad_fw_pressed");
		}else if(mIB == mIBTN_NW)
		{
			mIBTN_NW.SetNormalResName("pad_nw_pressed");
		}else if(mIB == mIBTN_CFJH)
		{
			mIBTN_CFJH.SetNormalResName("pad_cfjh_pressed");
		}else if(mIB == mIBTN_XT)
		{
			mIBTN_XT.SetNormalResName("pad_xt_pressed");
		}
		
	}
	
	@Override
	public void ExitView()
	{
		super.ExitView();
		// mSetSysView is created in InitView, so this needs InitView to have run.
		mSetSysView.ExitView();
	}

	@Override
	public void UnSetBtnFoucs()
	{
		super.UnSetBtnFoucs();
		SetImageButton(null);
	}
	
	@Override
	public void SetLastFoucsBtnSel()
	{
		super.SetLastFoucsBtnSel();
		// If focus has never changed, mIBTN_LastFocus is null. All buttons are then drawn normal,
		// and the next click on any button counts as a focus change.
		mIBTN_Focus = mIBTN_LastFocus;
		SetImageButton(mIBTN_Focus);
	}
	
	
	public void HideXtDlg()///隐藏系统设置对话框	
	{
		// The dismiss listener runs on this dismissal, so in pad style it posts 1342177336 unless
		// the flag is set.
		if(popupWindow.isShowing())
		{
			popupWindow.dismiss();
		}	
	}
	
	public void  HideXtDlgNoBack()
	{
		// The flag is raised before dismissing. If the popup is not showing, the flag stays raised
		// and suppresses the message on the next dismissal instead.
		mNoSendBtnFoucsBackFlag = true;
		if(popupWindow.isShowing())
		{
			popupWindow.dismiss();
		}
	}
}
