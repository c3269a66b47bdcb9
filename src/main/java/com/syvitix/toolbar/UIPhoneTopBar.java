/*
 * Builds a phone top bar: a RelativeLayout with a logo, a centered title and a row of image
 * buttons. The constructor creates each control and its click handler; a handler either posts a
 * Message to mHandler, opens a dialog, notifies the root view, or starts a TM_LOGIN action through
 * mJyManage. Layout params are created once and kept in fields, and SetToolbarType later shows or
 * hides buttons by giving those params a real width or zero, then sizes the title to fill what is
 * left. InitView must run before SetToolbarType, since it creates mlayout, which SetToolbarType
 * asks to re-layout. Two flags carry state between calls: bAddZxg keeps mZxgBtn's images in step
 * with its mode, and bNeedSetText lets some view types lock the title against SetToolBarText.
 */
package com.syvitix.toolbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvitix.Android.RootView;
import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxImageButton;
import com.syvitix.javaControl.tdxTextView;
import com.syvitix.jyView.JyFuncManage;

/**
 * The RIGHT_OF and LEFT_OF rules in the constructor refer to sibling view ids set from the
 * TOOLBAR_* constants, so those constants must stay distinct within one bar.
 */
public class UIPhoneTopBar extends UITopBar{
	
	// 工具条系列图标值定义
	private static final int	TOOLBAR_ICON		= 0x01;
	private static final int	TOOLBAR_TEXT		= 0x02;
	private static final int	TOOLBAR_FINDBTN		= 0x03;
	private static final int	TOOLBAR_SCBTN		= 0x04;
	private static final int	TOOLBAR_BACKBTN		= 0x05;
	private static final int	TOOLBAR_ZXGBTN		= 0x06;
	private static final int	TOOLBAR_MSGBTN		= 0x07;
	private static final int	TOOLBAR_F10BTN		= 0x08;
	private static final int	TOOLBAR_JYCXFRESHBTN		= 0x09;
	private static final int	TOOLBAR_ZXGSC		= 0x0A;
	private static final int	TOOLBAR_ZXGXZ		= 0x0B;

	/**
	 * These start at their defaults for each instance and are scaled in initCtrlSize.
	 * TOOLBAR_TEXT_WIDTH is only the title's starting width, because SetToolbarType recomputes
	 * LP_TEXT.width on every call.
	 */
	private int			TOOLBAR_ICON_WIDTH	 = 70;
	private int			TOOLBAR_TEXT_WIDTH	 = 160;
	/**
	 * Static, so each new bar overwrites them for every bar. initCtrlSize replaces the defaults
	 * with bitmap pixel widths. The constructor gives back, msg, find and market slots the BTN
	 * width and the other buttons the MIDBTN width.
	 */
	private static int			TOOLBAR_BTN_WIDTH	 = 78;
	private static int			TOOLBAR_MIDBTN_WIDTH	 = 60;

	/* 页面控件  */
	protected ImageView			mImageView	 = null;
	protected tdxTextView			mTextView	 = null;
	protected tdxImageButton		mImageFind	 = null;
	protected tdxImageButton		mScBtn	 = null;
	protected tdxImageButton		mBackBtn	 = null;
	protected tdxImageButton		mZxgBtn	 = null;
	protected tdxImageButton		mMsgBtn	 = null;
	protected tdxImageButton		mF10Btn	 = null;
	protected tdxImageButton		mJycxFreshBtn = null;
	protected tdxImageButton		mZxgscBtn = null;
	protected tdxImageButton		mZxgxzBtn = null;
	
	/*	子控件布局	*/
	protected RelativeLayout.LayoutParams LP_ICON = null;
	protected RelativeLayout.LayoutParams LP_TEXT = null;
	protected RelativeLayout.LayoutParams LP_FINDBTN = null;
	protected RelativeLayout.LayoutParams LP_SCBTN = null;
	protected RelativeLayout.LayoutParams LP_BACKBTN = null;
	protected RelativeLayout.LayoutParams LP_ZXGBTN = null;
	protected RelativeLayout.LayoutParams LP_MSGBTN = null;
	protected RelativeLayout.LayoutParams LP_F10BTN = null;
	protected RelativeLayout.LayoutParams LP_JYCXFRESHBTN = null;
	protected RelativeLayout.LayoutParams LP_ZXGSCBTN = null;
	protected RelativeLayout.LayoutParams LP_ZXGXZBTN = null;
	
	/**
	 * True while mZxgBtn shows the add images. The click handler and SetToolBarZxg change this
	 * flag and the images together, so the two stay consistent.
	 */
	protected boolean bAddZxg = true;
	/**
	 * Cleared by SetToolbarType for the four quote view types so SetToolBarText leaves the fixed
	 * title alone; every other SetToolbarType call sets it back to true.
	 */
	protected boolean bNeedSetText = true;
	
	protected JyFuncManage mJyManage = null;
	
	public UIPhoneTopBar(Context pContext, Handler pHandler) {
		
		super(pContext,pHandler);
		// Needed by the zxg upload and download handlers to start a login. initCtrlSize must run
		// before the layout params below, because they are sized from the widths it sets.
		mJyManage = new JyFuncManage(pContext);
		// 初始化控件尺寸
		initCtrlSize();
		// logo图标
		mImageView = new ImageView(pContext);
		mImageView.setImageDrawable(myApp.GetResDrawable("top_logo"));
		mImageView.setId(TOOLBAR_ICON);
		//返回按钮
		mBackBtn = new tdxImageButton(pContext);
		mBackBtn.setId(TOOLBAR_BACKBTN);
		// A fully transparent button background leaves only the images named in SetResName
		// visible; every button below repeats this step.
		mBackBtn.getBackground().setAlpha(0);
		mBackBtn.SetResName("btn_topbar_back", "btn_topbar_back_p");
		mBackBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Message recvMsg = new Message();
				// The back click posts only a what code, with arg1 and arg2 left at zero.
				recvMsg.what = 1342177300;
				mHandler.sendMessage(recvMsg);
			}
			
		});
		//F10按钮
		mF10Btn = new tdxImageButton(pContext);
		mF10Btn.setId(TOOLBAR_F10BTN);
		mF10Btn.getBackground().setAlpha(0);
		mF10Btn.SetResName("btn_topbar_f10", "btn_topbar_f10_p");
		mF10Btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Message recvMsg = new Message();
				// arg1 equals the view type that SetToolbarType titles F10信息, with arg2 set to 2;
				// the message handler decides what to open from these values.
				recvMsg.what = 1342177281;
				recvMsg.arg1 = 549453824;
				recvMsg.arg2 = 2;
				mHandler.sendMessage(recvMsg);
			}
			
		});
		//标题
		mTextView = new tdxTextView(pContext,1);
		mTextView.setId(TOOLBAR_TEXT);
		// 文本字体大小
		mTextView.setTextSize((int)(myApp.GetNormalSize() * 1.2));
		mTextView.setTextColor(myApp.GetTopbarTxtColor());
		mTextView.setGravity(Gravity.CENTER);
		mTextView.setText("");
		//搜索按钮
		mImageFind = new tdxImageButton(pContext);
		mImageFind.setId(TOOLBAR_FINDBTN);
		mImageFind.getBackground().setAlpha(0);
		mImageFind.SetResName("btn_topbar_find", "btn_topbar_find_p");
		// The search dialog gets the full screen size from myApp.GetWidth() and GetHeight() and
		// uses dialog id 4098.
		mImageFind.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				//打开个股搜索对话框
				OpenHqDialogEx(RootView.ROOTVIEWID, 4098,
					  805568512,
					  "个股搜索", 0, null, "取消",
					  Color.rgb(240,240,240),
					  0,-1,-1,
						myApp.GetWidth(), myApp.GetHeight(),1.0f);
				
			}
			
		});
		//自选股上传
		mZxgscBtn = new tdxImageButton(pContext);
		mZxgscBtn.setId(TOOLBAR_ZXGSC);
		mZxgscBtn.getBackground().setAlpha(0);
		mZxgscBtn.SetResName("btn_topbar_zxgsc", "btn_topbar_zxgsc_p");
		mZxgscBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// When GetXtState(1) is 0, no upload starts; a TM_LOGIN action runs instead with
				// loginaction 3. Otherwise UpDownZxgFile(1) runs directly.
				if (myApp.GetRootView().GetXtState(1) == 0) {
					Bundle loginparam = new Bundle();
							loginparam.putInt("loginaction", 3);
					mJyManage
							.ProcessJyAction(
									"TM_LOGIN",
									null,loginparam);
				} else {
					myApp.GetRootView().UpDownZxgFile(1);
				}
				
			}
			
		});
		//自选股下载
		mZxgxzBtn = new tdxImageButton(pContext);
		mZxgxzBtn.setId(TOOLBAR_ZXGXZ);
		mZxgxzBtn.getBackground().setAlpha(0);
		mZxgxzBtn.SetResName("btn_topbar_zxgxz", "btn_topbar_zxgxz_p");
		mZxgxzBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Mirrors the upload handler, but passes loginaction 4 to the login and 0 to
				// UpDownZxgFile.
				if (myApp.GetRootView().GetXtState(1) == 0) {
					Bundle loginparam = new Bundle();
							loginparam.putInt("loginaction", 4);
					mJyManage
							.ProcessJyAction(
									"TM_LOGIN",
									null,loginparam);
				} else {
					myApp.GetRootView().UpDownZxgFile(0);
				}
				
			}
			
		});
		//信息按钮
		mMsgBtn = new tdxImageButton(pContext);
		mMsgBtn.setId(TOOLBAR_MSGBTN);
		mMsgBtn.getBackground().setAlpha(0);
		mMsgBtn.SetResName("btn_topbar_msg", "btn_topbar_msg_p");
		mMsgBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				//发送打开页面消息
				Message msgObj = new Message();
				msgObj.what = 1342177281;
				// Same what code as the F10 button, but arg1 equals the view type that
				// SetToolbarType titles 信息中心, and arg2 is 4.
				msgObj.arg1 = 548405248;
				msgObj.arg2 = 4;
				mHandler.sendMessage(msgObj);
			}
			
		});
		//市场选择按钮
		mScBtn = new tdxImageButton(pContext);
		mScBtn.setId(TOOLBAR_SCBTN);
		mScBtn.getBackground().setAlpha(0);
		mScBtn.SetResName("btn_sc", "btn_sc_p");
		mScBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
					// Dialog id 4097 differs from the search dialog's 4098.
					OpenSingleDialog(RootView.ROOTVIEWID, 4097,
							 "选择市场",
							 0,
							 null,
							 "取消");
				
			}
			
		});
		//自选股删除/增加
		mZxgBtn = new tdxImageButton(pContext);
		mZxgBtn.setId(TOOLBAR_ZXGBTN);
		mZxgBtn.getBackground().setAlpha(0);
		mZxgBtn.SetResName("btn_topbar_zxgadd", "btn_topbar_zxgadd_p");
		mZxgBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					
					// The root is notified first, and the flag always flips afterwards. For
					// example, starting in add mode, one click sends code 16544 with "ZXG", sets
					// bAddZxg to false and shows the delete images.
					myApp.GetRootView().NotifyNdkRoot(16544, "ZXG");
					if ( bAddZxg )//增加自选股
					{
						bAddZxg = false;
						mZxgBtn.SetResName("btn_topbar_zxgdel", "btn_topbar_zxgdel_p");
					}else //删除自选股
					{
						bAddZxg = true;
						mZxgBtn.SetResName("btn_topbar_zxgadd", "btn_topbar_zxgadd_p");
					}
			}
			
		});
		
		mJycxFreshBtn = new tdxImageButton(pContext);
		mJycxFreshBtn.setId(TOOLBAR_JYCXFRESHBTN);
		mJycxFreshBtn.getBackground().setAlpha(0);
		mJycxFreshBtn.SetResName("btn_topbar_fresh", "btn_topbar_fresh_p");
		mJycxFreshBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				//查询
				tdxParam param = new tdxParam();
				// Sends notify code 8202 to the root view with a new, empty tdxParam.
				myApp.GetRootView().OnViewNotify(8202, param);
				
			}
			
		});
		
		//初始化控件布局
		//图标
		LP_ICON = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_ICON.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		//返回键
		LP_BACKBTN = new RelativeLayout.LayoutParams(TOOLBAR_BTN_WIDTH,RelativeLayout.LayoutParams.MATCH_PARENT);
		// The left side chains rightward as icon, back, F10. A width of 0 keeps a slot in the
		// chain but shows nothing.
		LP_BACKBTN.addRule(RelativeLayout.RIGHT_OF, mImageView.getId());
		LP_BACKBTN.width = 0;
		//F10信息
		LP_F10BTN = new RelativeLayout.LayoutParams(TOOLBAR_MIDBTN_WIDTH,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_F10BTN.addRule(RelativeLayout.RIGHT_OF, mBackBtn.getId());
		LP_F10BTN.width = 0;
		//文本
		LP_TEXT = new RelativeLayout.LayoutParams(TOOLBAR_TEXT_WIDTH,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_TEXT.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		//自选股上传
		LP_ZXGSCBTN = new RelativeLayout.LayoutParams(TOOLBAR_MIDBTN_WIDTH,RelativeLayout.LayoutParams.MATCH_PARENT);
		// The right side chains leftward from the parent's right edge: market, find, refresh, zxg,
		// msg, download, upload. Each slot sits immediately left of the next one in this list.
		LP_ZXGSCBTN.addRule(RelativeLayout.LEFT_OF, mZxgxzBtn.getId());
		LP_ZXGSCBTN.width = 0;
		//自选股下载
		LP_ZXGXZBTN = new RelativeLayout.LayoutParams(TOOLBAR_MIDBTN_WIDTH,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_ZXGXZBTN.addRule(RelativeLayout.LEFT_OF, mMsgBtn.getId());
		LP_ZXGXZBTN.width = 0;
		//信息中心
		LP_MSGBTN = new RelativeLayout.LayoutParams(TOOLBAR_BTN_WIDTH,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_MSGBTN.addRule(RelativeLayout.LEFT_OF, mZxgBtn.getId());
		LP_MSGBTN.width = 0;
		//自选股添加
		LP_ZXGBTN = new RelativeLayout.LayoutParams(TOOLBAR_MIDBTN_WIDTH,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_ZXGBTN.addRule(RelativeLayout.LEFT_OF, mJycxFreshBtn.getId());
		LP_ZXGBTN.width = 0;
		//刷新按钮
		LP_JYCXFRESHBTN = new RelativeLayout.LayoutParams(TOOLBAR_MIDBTN_WIDTH,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_JYCXFRESHBTN.addRule(RelativeLayout.LEFT_OF, mImageFind.getId());
		// The top and bottom 5-pixel margins shrink the refresh button vertically; the market
		// button gets the same margins below.
		LP_JYCXFRESHBTN.setMargins(0, 5, 0, 5);
		LP_JYCXFRESHBTN.width = 0;
		//查询
		LP_FINDBTN = new RelativeLayout.LayoutParams(TOOLBAR_BTN_WIDTH,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_FINDBTN.addRule(RelativeLayout.LEFT_OF, mScBtn.getId());
		//市场选择
		LP_SCBTN = new RelativeLayout.LayoutParams(TOOLBAR_BTN_WIDTH,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_SCBTN.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		LP_SCBTN.width = 0;
		LP_SCBTN.setMargins(0, 5, 0, 5);
		
		//初始化图标,按钮等控件布局信息
		mImageView.setLayoutParams(LP_ICON);
		mBackBtn.setLayoutParams(LP_BACKBTN);
		mF10Btn.setLayoutParams(LP_F10BTN);
		mTextView.setLayoutParams(LP_TEXT);
		mMsgBtn.setLayoutParams(LP_MSGBTN);
		mZxgBtn.setLayoutParams(LP_ZXGBTN);
		mImageFind.setLayoutParams(LP_FINDBTN);
		mScBtn.setLayoutParams(LP_SCBTN);
		mJycxFreshBtn.setLayoutParams(LP_JYCXFRESHBTN);
		mZxgscBtn.setLayoutParams(LP_ZXGSCBTN);
		mZxgxzBtn.setLayoutParams(LP_ZXGXZBTN);
	}

	protected void initCtrlSize() {
		
		// 获取默认的按钮图标
		Bitmap	mIconBitmap = myApp.GetPicMan().GetCachePic("btn_topbar_zxgadd");
		Bitmap	mIconBitmapBack = myApp.GetPicMan().GetCachePic("btn_topbar_back");
		
		// These widths are held per bar and scaled once from their default values, so every new
		// instance gets the same result, e.g. 70 becomes 105 at rate 1.5 each time.
		TOOLBAR_ICON_WIDTH	= (int)((float)TOOLBAR_ICON_WIDTH * myApp.GetVRate());
		TOOLBAR_TEXT_WIDTH	= (int)((float)TOOLBAR_TEXT_WIDTH * myApp.GetVRate());
		
		// Button slots take the pixel widths of cached images, so each slot matches its image:
		// back's width for full slots and zxgadd's width for mid slots.
		TOOLBAR_BTN_WIDTH = mIconBitmapBack.getWidth();
		TOOLBAR_MIDBTN_WIDTH = mIconBitmap.getWidth();

	}
	
	@Override
	public View InitView(Handler pHandler, Context pContext) {
		
		// mHandler is set to pHandler here. Click handlers read mHandler when clicked, so they
		// post to whatever handler it holds at that moment.
		super.InitView(pHandler, pContext);
		mHandler = pHandler;
		
		mlayout = new RelativeLayout(pContext);
		mlayout.setBackgroundDrawable(myApp.GetResDrawable("bkg_topbar"));
		// mViewGroup and mlayout refer to the same layout.
		mViewGroup = mlayout;
		
		// Every control is added here whatever the view type; showing and hiding is done only
		// through widths in SetToolbarType.
		mlayout.addView(mImageView);
		mlayout.addView(mBackBtn);
		mlayout.addView(mF10Btn);
		mlayout.addView(mTextView);
		mlayout.addView(mMsgBtn);
		mlayout.addView(mZxgBtn);
		mlayout.addView(mImageFind);
		mlayout.addView(mScBtn);
		mlayout.addView(mJycxFreshBtn);
		mlayout.addView(mZxgscBtn);
		mlayout.addView(mZxgxzBtn);
		
		return mlayout;
	}
	
	@Override
	public void SetToolBarText(String pTxtString) {
		
		// Text is ignored while a quote view has locked the title.
		if (bNeedSetText)
		{
			mTextView.setText(pTxtString);
		}
	}
	
	@Override
	public void SetToolBarZxg(int badd) {
		
			// Any nonzero badd selects the delete state; only 0 selects add.
			if ( badd == 0 )//增加自选股
			{
				bAddZxg = true;
				mZxgBtn.SetResName("btn_topbar_zxgadd", "btn_topbar_zxgadd_p");
			}else //删除自选股
			{
				bAddZxg = false;
				mZxgBtn.SetResName("btn_topbar_zxgdel", "btn_topbar_zxgdel_p");
			}
		
	}

	@Override
	public void SetToolbarType(int nViewType,int nLayoutStype)
	{
		// Each call first resets to a baseline: back and find shown, everything else zero wide,
		// title empty and unlocked. Nothing carries over from the previous view type, and any type
		// the switch does not list keeps this baseline.
		LP_ICON.width = 0;
		LP_BACKBTN.width = TOOLBAR_BTN_WIDTH;
		LP_F10BTN.width = 0;
		LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
		LP_SCBTN.width = 0;
		LP_ZXGBTN.width  = 0;
		LP_MSGBTN.width = 0;
		LP_JYCXFRESHBTN.width = 0;
		LP_ZXGSCBTN.width = 0;
		LP_ZXGXZBTN.width = 0;
		mTextView.setText("");
		bNeedSetText = true;
		//相应界面有特殊按钮 可以在此特殊化
		switch ( nViewType )
		{
			/*主屏幕*/
			case 268500992:
			case 537526272:
			case 542113792:
				// Main-screen types show the logo at its scaled width and hide back; find stays
				// visible.
				LP_ICON.width = TOOLBAR_ICON_WIDTH;
				LP_BACKBTN.width =  0;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;	
				LP_MSGBTN.width = 0;	
				mTextView.setText("");
				break;
			
			case 537329664:
				LP_ICON.width =  0;
				LP_BACKBTN.width =  0 ;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH ;
				LP_SCBTN.width = 0;			
				mTextView.setText("自选股");
				LP_ZXGSCBTN.width =  0 ;
				LP_ZXGXZBTN.width =  0 ;
				break;
				
			case 537395200:
				LP_ICON.width =  0;
				LP_BACKBTN.width =  0 ;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH ;
				LP_SCBTN.width = 0;			
				mTextView.setText("排行");
				break;
			case 537460736:
				LP_ICON.width =  0;
				LP_BACKBTN.width =  0 ;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH ;
				LP_SCBTN.width = 0;			
				mTextView.setText("资讯");
				break;
				
			case 537591808:
			case 537657344:
			case 537722880:
			case 620756992:
				// These quote types keep back and find, fix the title as 行 情, and block
				// SetToolBarText until the next SetToolbarType call.
				bNeedSetText = false;
				LP_ICON.width =  0;
				LP_BACKBTN.width = TOOLBAR_BTN_WIDTH;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_ZXGBTN.width  = 0;
				LP_F10BTN.width = 0;
				LP_SCBTN.width = 0;	
				mTextView.setText("行 情");
				break;
				
			case 538968064:
				LP_ICON.width =  0;
				LP_BACKBTN.width =  0 ;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH ;
				LP_SCBTN.width = 0;			
				mTextView.setText("板块指数");
				break;
			case 540016640:
				LP_ICON.width =  0;
				LP_BACKBTN.width =  0 ;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH ;
				LP_SCBTN.width = 0;			
				mTextView.setText("综合排名");
				break;
		
			case 541065216:
				LP_ICON.width =  0;
				LP_BACKBTN.width =  0 ;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;			
				mTextView.setText("A+H对照");
				break;
			case 543162368:
				LP_ICON.width =  0;
				LP_BACKBTN.width = TOOLBAR_BTN_WIDTH;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;			
				mTextView.setText("板块板指");
				break;
			case 545259520:
				LP_ICON.width =  0;
				LP_BACKBTN.width =  0 ;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;			
				mTextView.setText("港股");
				break;
			case 544210944:
				LP_ICON.width =  0;
				LP_BACKBTN.width =  0 ;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;			
				mTextView.setText("大盘指数");
				break;
			case 546308096:
				LP_ICON.width =  0;
				LP_BACKBTN.width =  0 ;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;			
				mTextView.setText("期货");
				break;
			case 547356672:
				LP_ICON.width =  0;
				LP_BACKBTN.width =  0 ;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;			
				mTextView.setText("最近浏览");
				break;
				
			case 548405248:
				LP_ICON.width =  0;
				LP_BACKBTN.width = TOOLBAR_BTN_WIDTH;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;	
				mTextView.setText("信息中心");
				break;	
				
			case 549453824:
				LP_ICON.width =  0;
				LP_BACKBTN.width = TOOLBAR_BTN_WIDTH;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;	
				mTextView.setText("F10信息");
				break;	
				
			case 550502400:
				LP_ICON.width =  0;
				LP_BACKBTN.width = TOOLBAR_BTN_WIDTH;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;	
				mTextView.setText("信息地雷");
				break;					
			/*咨讯*/					
			case 536936448:
			case 537001984:
			case 537067520:
			case 537133056:
				LP_ICON.width =  0;
				LP_BACKBTN.width = TOOLBAR_BTN_WIDTH;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;	
				mTextView.setText("资讯内容");
				break;					
			case 537788416:
				LP_ICON.width =  0;
				LP_BACKBTN.width = TOOLBAR_BTN_WIDTH;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;	
				mTextView.setText("资讯内容");
				break;	
			case 537919488:
				LP_ICON.width =  0;
				LP_BACKBTN.width = TOOLBAR_BTN_WIDTH;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;	
				mTextView.setText("资讯内容");
				break;	
			case 537198592:
				LP_ICON.width =  0;
				LP_BACKBTN.width = TOOLBAR_BTN_WIDTH;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;	
				mTextView.setText("");
				break;	
			case 537264128:
				LP_ICON.width =  0;
				LP_BACKBTN.width = TOOLBAR_BTN_WIDTH;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;	
				mTextView.setText("跑马灯");
				break;	
			/*交易*/
			case 1342570496:
				LP_ICON.width =  0;
				LP_BACKBTN.width = TOOLBAR_BTN_WIDTH;
				// Only this trading type shows the refresh button, and it uses the full BTN width,
				// not MIDBTN.
				LP_JYCXFRESHBTN.width = TOOLBAR_BTN_WIDTH;
				LP_FINDBTN.width = TOOLBAR_BTN_WIDTH;
				LP_SCBTN.width = 0;
				LP_MSGBTN.width = 0;
				break;				
			default:
				break;
		}

		
		// The title takes the screen width minus every visible slot. For example, with a 720-pixel
		// screen and a 78-pixel BTN width, the baseline case leaves 720 - 78 (back) - 78 (find) =
		// 564 pixels. A main screen with a 105-pixel icon leaves 720 - 105 - 78 = 537.
		LP_TEXT.width = myApp.GetWidth() - LP_ICON.width - LP_BACKBTN.width
				-LP_FINDBTN.width - LP_SCBTN.width - LP_ZXGBTN.width-LP_JYCXFRESHBTN.width-LP_ZXGSCBTN.width-LP_ZXGXZBTN.width;
		// Changing a LayoutParams width does not re-measure on its own, so a re-layout is
		// requested. mlayout must already exist from InitView.
		mlayout.requestLayout();
	}
	
	@Override
	public int onNotify(int Msgid,tdxParam param,int data)
	{

		switch(Msgid){
		
		// For this message, the param must be exactly two entries of types 0 and 3, in that order.
		case 1342177289:
			 
			// 参数需为两个：整数类型和 JSON 字符串
			if ( param.getParamNum() != 2 || param.getParamTypeByNo(0) != 0 || param.getParamTypeByNo(1) != 3 )
			{
				// A malformed param returns 0 without reaching super.onNotify.
				return 0;
			}
				
			// The parsed value is not kept. Integer.parseInt throws NumberFormatException when the
			// first entry is not a decimal integer, and that exception leaves onNotify.
			Integer.parseInt(param.getParamByNo(0));
				
			String szJson = param.getParamByNo(1);
			if ( szJson == null )
			{
				return 0;
			}
			// Valid input falls through to the superclass handler, like every other message id.
			break;
		}
		
		return super.onNotify(Msgid, param, data);
	}
}
