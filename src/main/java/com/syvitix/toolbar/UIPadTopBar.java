/*
 * Builds the tablet top toolbar and rearranges it by screen. The constructor creates a logo, a set
 * of text and icon buttons and a keyboard-lookup popup, and AutoAdjust scales their widths.
 * InitView creates the root layout, a left sub-bar and a right main-bar, and fills them through
 * initNormalStyle. SetToolbarType and SetTopBarPortrait clear what is shown and re-add a subset of
 * the same widgets for the current view type, placing most of them right to left with LEFT_OF
 * rules. Every click goes to ProcessBtnClick, which dispatches on the view id and mostly posts
 * Messages to the handler. InitView must run before any layout method, because the layouts it
 * creates are null until then.
 */
package com.syvitix.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.syvitix.Android.RootView;
import com.syvitix.View.UIKeyGuyView;
import com.syvitix.javaControl.tdxButton;
import com.syvitix.jyView.JyFuncManage;

/**
 * Relies on the inherited myApp, mHandler, mlayout and mViewGroup, so InitView reassigns the last
 * three before any layout work.
 */
public class UIPadTopBar extends UITopBar {
	/**
	 * Pixel margins applied to every text button's layout params; the logo and the SubMax, MainMax
	 * and Restore icon buttons get none.
	 */
	private static final int MARGIN_LEFT = 5;
	private static final int MARGIN_RIGHT = 5;
	private static final int MARGIN_TOP = 2;
	private static final int MARGIN_BOTTOM = 2;
	
	/**
	 * View ids assigned to the widgets. RelativeLayout LEFT_OF rules refer to them, and
	 * ProcessBtnClick switches on them, so each must stay unique and non-zero.
	 */
	private static final int TOOLBAR_ICON = 1;
	private static final int TOOLBAR_FRESH = 2;
	private static final int TOOLBAR_F10 = 3;
	private static final int TOOLBAR_SDJY = 4;
	private static final int TOOLBAR_SUBMAX = 5;
	private static final int TOOLBAR_TITLEBTN = 6;
	private static final int TOOLBAR_PYXG = 7;
	private static final int TOOLBAR_MAINMAX = 8;
	private static final int TOOLBAR_SUBLAYOUT = 9;
	private static final int TOOLBAR_MAINLAYOUT = 10;
	private static final int TOOLBAR_RESTORE = 11;
	private static final int TOOLBAR_FORWARD = 12;
	private static final int TOOLBAR_BACK = 13;
	private static final int TOOLBAR_WEBFRESH = 14;
	/**
	 * These ids sit apart from the 1 to 14 range, so they cannot collide with the other buttons or
	 * the two sub-layout ids.
	 */
	private static final int TOOLBAR_SCREEN = 161;
	private static final int TOOLBAR_XGZX = 162;
	private static final int TOOLBAR_WEBCLOSE = 163;
	
	/**
	 * Base widths before scaling; they are not final because AutoAdjust overwrites each one once
	 * per instance.
	 */
	private int LOGO_WIDTH = 150;
	private int FRESH_WIDTH = 70;
	private int F10_WIDTH = 70;
	private int SDJY_WIDTH = 100;
	/**
	 * Starting at zero means scaling keeps it zero, so the related-news button is placed in the
	 * chain with no width.
	 */
	private int XGZX_WIDTH = 0;
	private int SUBMAX_WIDTH = 45;
	private int TITLEBTN_WIDTH = 90;
	private int PYXG_WIDTH = 125;
	private int MAINMAX_WIDTH = 45;
	private int RESTORE_WIDTH = 45;
	private int FORWARD_WIDTH = 70;
	private int BACK_WIDTH = 70;
	private int WEBFRESH_WIDTH = 70;
	private int SCREEN_WIDTH = 70;
	private int WEBCLOSE_WIDTH = 70;
	
	/**
	 * Codes for the title button's click behaviour; SetTitleBtnInfo maps anything else to NONE,
	 * and NONE matches no branch in ProcessBtnClick, so the click does nothing.
	 */
	public static final int UITOPBAR_TITLEBTNACTION_NONE = 1;         // 无动作
	public static final int UITOPBAR_TITLEBTNACTION_SELSC = 2;        // 弹出市场选择对话框
	public static final int UITOPBAR_TITLEBTNACTION_ROLLSCREEN = 3;   // 切换到横屏或竖屏
	public static final int UITOPBAR_TITLEBTNACTION_ZXGEDIT = 4;   		// 进入自选股编辑
	public static final int UITOPBAR_TITLEBTNACTION_ZXG = 5;   				// 回到自选股
	/**
	 * Static, so the current title-button action is shared by every UIPadTopBar instance and
	 * survives a new instance being built.
	 */
	private static int mTitleBtnAction = UITOPBAR_TITLEBTNACTION_ZXGEDIT;    // 默认进入自选股编辑
	
	protected ImageView mImageIcon = null;  // Logo
	protected tdxButton mImageFresh = null;  // 刷新
	protected tdxButton mImageF10 = null;    // F10
	protected tdxButton mImageSdjy = null;   // 闪电交易
	protected tdxButton mImageXgzx = null;    // 相关资讯
	protected tdxButton mImageSubMax = null;   // 窗口最大化
	protected tdxButton mImageTitleBtn = null; // 标题栏按钮
	protected tdxButton mImagePyxg = null;    // 拼音\代码/关键字选股
	protected tdxButton mImageMainMax = null;    // 窗口最大化
	protected tdxButton mImageRestore = null;    // 窗口恢复
	
	protected tdxButton mImageForward = null;    // 前进
	protected tdxButton mImageBack = null;    // 后退
	protected tdxButton mImageWebFresh = null;    // 刷新
	protected tdxButton mImageScreen = null;
	protected tdxButton mImageWebClose = null;
	
	/**
	 * Set true by either maximize button and back to false by the restore button.
	 */
	private boolean mMaxStat = false;   // 最大化\恢复标记
	
	/**
	 * Created in InitView: LP_Sub fills the space left of the main bar, and LP_Main is fixed to
	 * the main view width on the right.
	 */
	protected RelativeLayout.LayoutParams LP_Sub = null;
	protected RelativeLayout.LayoutParams LP_Main = null;
	protected RelativeLayout.LayoutParams LP_Full = null;
	
	/**
	 * The two halves used only by the normal style; every other layout empties them and puts
	 * widgets straight into mlayout.
	 */
	protected RelativeLayout mSubTitleLayout = null;		// 小标题栏
	protected RelativeLayout mMainTitleLayout = null;	// 大标题栏
	protected RelativeLayout mFullTitleLayout = null;
	
	/**
	 * The key-lookup view is the content of popupWindow, and the popup is shown under the pinyin
	 * button.
	 */
	private UIKeyGuyView mKeyGuyView = null;
	private PopupWindow popupWindow;              //定义PopupWindow
	
	/**
	 * Creates every widget once. The later layout methods only re-parent these same instances, so
	 * nothing here is recreated on a view change.
	 */
	public UIPadTopBar(Context context, Handler aHandler) {
		super(context, aHandler);	
		// Must come before any layout params are built, because those read the scaled widths.
		AutoAdjust();
		
		// 设置ICON
		mImageIcon = new ImageView(context);
		// The logo has no click listener and only ever sits at the parent's left edge.
		Drawable d = myApp.GetResDrawable("top_logo");
		mImageIcon.setImageDrawable(d);
		mImageIcon.setId(TOOLBAR_ICON);
		
		mImageScreen = new tdxButton(context);
		mImageScreen.setId(TOOLBAR_SCREEN);
		mImageScreen.setText("\u8f6c\u5c4f");
		// Makes the default button background fully transparent; the same step is repeated for
		// each tdxButton below.
		mImageScreen.getBackground().setAlpha(0);
		mImageScreen.SetResName("textbutton", "textbutton_p");
		// Every button shares ProcessBtnClick, which tells the buttons apart by the id set just
		// above.
		mImageScreen.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		// 设置刷新
		mImageFresh = new tdxButton(context);
		mImageFresh.setId(TOOLBAR_FRESH);
		mImageFresh.setText("\u5237\u65b0");
		mImageFresh.getBackground().setAlpha(0);
		mImageFresh.SetResName("textbutton", "textbutton_p");
		mImageFresh.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		// 设置F10
		mImageF10 = new tdxButton(context);
		mImageF10.setId(TOOLBAR_F10);
		mImageF10.setText("F10");
		mImageF10.getBackground().setAlpha(0);
		mImageF10.SetResName("textbutton", "textbutton_p");
		mImageF10.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		// 设置闪电交易
		mImageSdjy = new tdxButton(context);
		mImageSdjy.setId(TOOLBAR_SDJY);
		mImageSdjy.setText("\u95ea\u7535\u4ea4\u6613");
		mImageSdjy.getBackground().setAlpha(0);
		mImageSdjy.SetResName("textbutton", "textbutton_p");
		mImageSdjy.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		// 设置相关资讯
		mImageXgzx = new tdxButton(context);
		mImageXgzx.setId(TOOLBAR_XGZX);
		mImageXgzx.setText("\u76f8\u5173\u8d44\u8baf");
		mImageXgzx.getBackground().setAlpha(0);
		mImageXgzx.SetResName("textbutton", "textbutton_p");
		mImageXgzx.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		// 小窗口最大化
		mImageSubMax = new tdxButton (context);
		mImageSubMax.setId(TOOLBAR_SUBMAX);
		mImageSubMax.getBackground().setAlpha(0);
		mImageSubMax.SetResName("pad_large_normal", "pad_large_pressed");
		mImageSubMax.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		// 设置标题按钮
		mImageTitleBtn = new tdxButton(context);
		mImageTitleBtn.setId(TOOLBAR_TITLEBTN);
		mImageTitleBtn.setText("\u7f16\u8f91");
		mImageTitleBtn.getBackground().setAlpha(0);
		mImageTitleBtn.SetResName("textbutton", "textbutton_p");
		mImageTitleBtn.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		// 设置拼音选股
		mImagePyxg = new tdxButton(context);
		mImagePyxg.setId(TOOLBAR_PYXG);
		mImagePyxg.setText("\u62fc\u97f3\\\u4ee3\u7801");
		// Grey text; this label is cleared while the popup is open and restored when it is
		// dismissed.
		mImagePyxg.setTextColor(Color.GRAY);
		mImagePyxg.getBackground().setAlpha(0);
		mImagePyxg.SetResName("pad_find_normal", "pad_find_pressed");
		mImagePyxg.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		// 键盘精灵显示区域
		mKeyGuyView = new UIKeyGuyView(context);
		mKeyGuyView.mViewType = 553648128;
		// The lookup view is built with the same handler as the toolbar, and the returned view
		// becomes the popup content.
		View KeyView = mKeyGuyView.InitView(aHandler, context);
		
		// The last argument makes the popup focusable, so it can take key input for the lookup.
		popupWindow = new PopupWindow(
				KeyView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);    // 创建一个PopupWindow对象
		// 设置背景图形，PopupWindow必须设置背景图形后，点击外面才会关闭PopupWindow窗口.
		popupWindow.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt"));
		// ProcessBtnClick blanks the pinyin button's label when it opens the popup, so dismissing
		// it puts the original label back.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss()
			{
				mImagePyxg.setText("\u62fc\u97f3\\\u4ee3\u7801");
			}
		});
		// Hands the popup and its anchor button to the lookup view.
		mKeyGuyView.SetXgxx(popupWindow, mImagePyxg);
		
		// 大窗口最大化
		mImageMainMax = new tdxButton(context);
		mImageMainMax.setId(TOOLBAR_MAINMAX);
		mImageMainMax.getBackground().setAlpha(0);
		mImageMainMax.SetResName("pad_large_normal", "pad_large_pressed");
		mImageMainMax.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		// 恢复
		mImageRestore = new tdxButton(context);
		mImageRestore.setId(TOOLBAR_RESTORE);
		mImageRestore.getBackground().setAlpha(0);
		mImageRestore.SetResName("pad_small_normal", "pad_small_pressed");
		mImageRestore.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		
		// 创建前进按钮
		mImageForward = new tdxButton(context);
		mImageForward.setId(TOOLBAR_FORWARD);
		mImageForward.setText("\u524d\u8fdb ");
		mImageForward.getBackground().setAlpha(0);
		mImageForward.SetResName("textbutton", "textbutton_p");
		mImageForward.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		

		// 创建后退按钮
		mImageBack = new tdxButton(context);
		mImageBack.setId(TOOLBAR_BACK);
		mImageBack.setText("\u540e\u9000");
		mImageBack.getBackground().setAlpha(0);
		mImageBack.SetResName("textbutton", "textbutton_p");
		mImageBack.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		// 创建刷新按钮
		mImageWebFresh = new tdxButton(context);
		mImageWebFresh.setId(TOOLBAR_WEBFRESH);
		mImageWebFresh.setText("\u5237\u65b0");
		mImageWebFresh.getBackground().setAlpha(0);
		mImageWebFresh.SetResName("textbutton", "textbutton_p");
		mImageWebFresh.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		mImageWebClose = new tdxButton(context);
		mImageWebClose.setId(TOOLBAR_WEBCLOSE);
		mImageWebClose.setText("\u5173\u95ed");
		mImageWebClose.getBackground().setAlpha(0);
		mImageWebClose.SetResName("textbutton", "textbutton_p");
		mImageWebClose.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
	}
	
	/**
	 * Multiplies each base width by the horizontal rate and truncates to int. For example, with a
	 * rate of 1.5, LOGO_WIDTH 150 becomes 225 and PYXG_WIDTH 125 becomes 187. A second call would
	 * scale the already scaled values again.
	 */
	protected void AutoAdjust()
	{
		myApp.GetVRate();
		float fHRate = myApp.GetHRate();
		
		LOGO_WIDTH = (int)(LOGO_WIDTH * fHRate);               
		FRESH_WIDTH = (int)(FRESH_WIDTH * fHRate);               
		F10_WIDTH = (int)(F10_WIDTH * fHRate);               
		SDJY_WIDTH = (int)(SDJY_WIDTH * fHRate);               
		XGZX_WIDTH = (int)(XGZX_WIDTH * fHRate);
		SUBMAX_WIDTH = (int)(SUBMAX_WIDTH * fHRate);       
		TITLEBTN_WIDTH = (int)(TITLEBTN_WIDTH * fHRate);      
		PYXG_WIDTH = (int)(PYXG_WIDTH * fHRate);         
		MAINMAX_WIDTH = (int)(MAINMAX_WIDTH * fHRate);             
		RESTORE_WIDTH = (int)(RESTORE_WIDTH * fHRate);              
		FORWARD_WIDTH = (int)(FORWARD_WIDTH * fHRate);               
		BACK_WIDTH = (int)(BACK_WIDTH * fHRate);        
		WEBFRESH_WIDTH = (int)(WEBFRESH_WIDTH * fHRate);
		SCREEN_WIDTH = (int)(SCREEN_WIDTH * fHRate);
		WEBCLOSE_WIDTH = (int)(WEBCLOSE_WIDTH * fHRate);
	}
	
	/**
	 * Builds the root RelativeLayout and the two title halves, then shows the normal style. The
	 * handler passed here replaces the one given to the constructor.
	 */
	@Override
	public View InitView(Handler ahandler, Context context)
	{
		// The superclass runs first, and the fields it may have set are then overwritten with this
		// class's own layout and handler.
		super.InitView(ahandler, context);
		mHandler = ahandler;		
		mlayout = new RelativeLayout(context);	
		mViewGroup = mlayout;
		
		mSubTitleLayout = new RelativeLayout(context);
		mSubTitleLayout.setId(TOOLBAR_SUBLAYOUT);
		mMainTitleLayout = new RelativeLayout(context);
		mMainTitleLayout.setId(TOOLBAR_MAINLAYOUT);
		
		LP_Sub = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// A rule value of -1 is RelativeLayout.TRUE, which turns on a boolean rule such as
		// ALIGN_PARENT_LEFT.
		LP_Sub.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		// The sub-bar ends where the main bar begins, so its width is whatever the fixed-width
		// main bar leaves.
		LP_Sub.addRule(RelativeLayout.LEFT_OF, mMainTitleLayout.getId());
		// The main bar's width comes from myApp, so the right half lines up with the main content
		// area below it.
		LP_Main = new RelativeLayout.LayoutParams(myApp.GetMainViewWidth(), RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_Main.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		mSubTitleLayout.setLayoutParams(LP_Sub);
		mMainTitleLayout.setLayoutParams(LP_Main);
			
		// Returns mlayout, which SetToolbarType later clears and refills.
		initNormalStyle();
		return mlayout;
	}
  
    /**
     * Picks a widget set for the view type. Each branch clears the sub-bar, the main bar and
     * mlayout before adding widgets directly to mlayout with the full-width background.
     */
    @Override
	public void SetToolbarType(int nViewType, int nLayoutStype)
	{
		super.SetToolbarType(nViewType, nLayoutStype);
		
		// 布局类型为1时，除拼音选股界面外都使用普通样式
    	if(nLayoutStype == 1
				&& nViewType != 537460736)
    	{
    		initNormalStyle();
    		return;
    	}
    	
		switch(nViewType)
		{
			// Both view types show the logo and restore button; only 537198592 also shows the
			// title button.
			case 537198592:
			case 1342570496:
			{
		        RelativeLayout.LayoutParams LP_Logo = new RelativeLayout.LayoutParams(LOGO_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		        LP_Logo.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		          
		        RelativeLayout.LayoutParams LP_TitleBtn = new RelativeLayout.LayoutParams(TITLEBTN_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_TitleBtn.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				// The title button is chained to sit just left of the right-aligned restore
				// button.
				LP_TitleBtn.addRule(RelativeLayout.LEFT_OF, mImageRestore.getId());
				
				RelativeLayout.LayoutParams LP_Restore = new RelativeLayout.LayoutParams(RESTORE_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Restore.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		          
				// 只有此界面显示标题按钮
				if(nViewType == 537198592)
				{
					// Children are detached from the sub and main bars first, because a View can
					// have only one parent, and adding one still attached elsewhere would throw.
					mSubTitleLayout.removeAllViews();
					mMainTitleLayout.removeAllViews();
					mlayout.removeAllViews();
					mlayout.addView(mImageIcon, LP_Logo);
					mlayout.addView(mImageTitleBtn, LP_TitleBtn);
					mlayout.addView(mImageRestore, LP_Restore);
					mlayout.requestLayout();
					mlayout.setBackgroundDrawable(myApp.GetResDrawable("pad_topbar_bkg_full"));
				}
				else
				{
					mSubTitleLayout.removeAllViews();
					mMainTitleLayout.removeAllViews();
					mlayout.removeAllViews();
					mlayout.addView(mImageIcon, LP_Logo);
					mlayout.addView(mImageRestore, LP_Restore);
					mlayout.requestLayout();
					mlayout.setBackgroundDrawable(myApp.GetResDrawable("pad_topbar_bkg_full"));
				}
			}
			break;
			// Only the logo on the left and the pinyin button on the right.
			case 537460736:        // 拼音选股
			{
		        RelativeLayout.LayoutParams LP_Logo = new RelativeLayout.LayoutParams(LOGO_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		        LP_Logo.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		        
		        RelativeLayout.LayoutParams LP_Pyxg = new RelativeLayout.LayoutParams(PYXG_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Pyxg.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				LP_Pyxg.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
				
				mSubTitleLayout.removeAllViews();
				mMainTitleLayout.removeAllViews();
				mlayout.removeAllViews();
				mlayout.addView(mImageIcon, LP_Logo);
				mlayout.addView(mImagePyxg, LP_Pyxg);
				mlayout.requestLayout();
				mlayout.setBackgroundDrawable(myApp.GetResDrawable("pad_topbar_bkg_full"));
			}
			break;
			
			// Same chain as the default case plus the refresh button. From right to left: Restore,
			// Pyxg, Xgzx, Sdjy, F10, Fresh, with the logo at the left edge.
			case 551550976:
			{
		        RelativeLayout.LayoutParams LP_Logo = new RelativeLayout.LayoutParams(LOGO_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		        LP_Logo.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		          
		        RelativeLayout.LayoutParams LP_Fresh = new RelativeLayout.LayoutParams(FRESH_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Fresh.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				// Each button is placed LEFT_OF its right-hand neighbour, so the chain is anchored
				// by the one right-aligned button and removing a link would shift the rest.
				LP_Fresh.addRule(RelativeLayout.LEFT_OF, mImageF10.getId());
				
				RelativeLayout.LayoutParams LP_F10 = new RelativeLayout.LayoutParams(F10_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_F10.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				LP_F10.addRule(RelativeLayout.LEFT_OF, mImageSdjy.getId());
				
				RelativeLayout.LayoutParams LP_Sdjy = new RelativeLayout.LayoutParams(SDJY_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Sdjy.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				LP_Sdjy.addRule(RelativeLayout.LEFT_OF, mImageXgzx.getId());
				
				RelativeLayout.LayoutParams LP_Xgzx = new RelativeLayout.LayoutParams(XGZX_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Xgzx.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				LP_Xgzx.addRule(RelativeLayout.LEFT_OF, mImagePyxg.getId());
				
				RelativeLayout.LayoutParams LP_Pyxg = new RelativeLayout.LayoutParams(PYXG_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Pyxg.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				LP_Pyxg.addRule(RelativeLayout.LEFT_OF, mImageRestore.getId());
				
				RelativeLayout.LayoutParams LP_Restore = new RelativeLayout.LayoutParams(RESTORE_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Restore.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
				
				mSubTitleLayout.removeAllViews();
				mMainTitleLayout.removeAllViews();
				mlayout.removeAllViews();
				mlayout.addView(mImageIcon, LP_Logo);
				mlayout.addView(mImageFresh, LP_Fresh);
				mlayout.addView(mImageF10, LP_F10);
				mlayout.addView(mImageSdjy, LP_Sdjy);
				mlayout.addView(mImageXgzx, LP_Xgzx);
				mlayout.addView(mImagePyxg, LP_Pyxg);
				mlayout.addView(mImageRestore, LP_Restore);
				mlayout.requestLayout();
				mlayout.setBackgroundDrawable(myApp.GetResDrawable("pad_topbar_bkg_full"));
			}
			break;
			
			// The web-page layout: from right to left, the optional close button, then refresh,
			// back and forward.
			case 552599552:    // 网页界面
			case 671088640:
			case 687865856:
			{
		        RelativeLayout.LayoutParams LP_Logo = new RelativeLayout.LayoutParams(LOGO_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		        LP_Logo.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		        
		        RelativeLayout.LayoutParams LP_Forword = new RelativeLayout.LayoutParams(FORWARD_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		        LP_Forword.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				LP_Forword.addRule(RelativeLayout.LEFT_OF, mImageBack.getId());
				
				RelativeLayout.LayoutParams LP_Back = new RelativeLayout.LayoutParams(BACK_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Back.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				LP_Back.addRule(RelativeLayout.LEFT_OF, mImageWebFresh.getId());
				
				// 只有个股相关咨询界面才会有关闭按钮
				boolean bXgzx = false;
				if(nViewType == 552599552)
				{
					String CurUrl = myApp.GetUrl();
					// ProcessBtnClick's related-news case stores that prefix followed by "=" and a
					// code, so a URL it built always matches here. A null URL skips the check and
					// leaves no close button.
					if(CurUrl != null && CurUrl.contains("https://www.news.example/articlereport/xgzx.jsp?zqdm"))
					{
						bXgzx = true;
					}
				}
				
				RelativeLayout.LayoutParams LP_WebFresh = null;
				RelativeLayout.LayoutParams LP_WebClose = null;
				// With a close button, refresh is chained left of it; otherwise refresh itself
				// takes the right edge.
				if(nViewType == 552599552 && bXgzx == true)
				{
			        LP_WebFresh = new RelativeLayout.LayoutParams(WEBFRESH_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
			        LP_WebFresh.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
					LP_WebFresh.addRule(RelativeLayout.LEFT_OF, mImageWebClose.getId());
					
					// The close button reuses the refresh width.
					LP_WebClose = new RelativeLayout.LayoutParams(WEBFRESH_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
			        LP_WebClose.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
					LP_WebClose.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
				}
				else
				{
					LP_WebFresh = new RelativeLayout.LayoutParams(WEBFRESH_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
			        LP_WebFresh.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
					LP_WebFresh.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
				}
				
				mSubTitleLayout.removeAllViews();
				mMainTitleLayout.removeAllViews();
				mlayout.removeAllViews();
				mlayout.addView(mImageIcon, LP_Logo);
				mlayout.addView(mImageForward, LP_Forword);
				mlayout.addView(mImageBack, LP_Back);
				mlayout.addView(mImageWebFresh, LP_WebFresh);
				
				// Uses the same condition as above, so LP_WebClose is non-null whenever it is
				// added.
				if(nViewType == 552599552 && bXgzx == true)
				{
					mlayout.addView(mImageWebClose, LP_WebClose);
				}
				
				mlayout.requestLayout();
				mlayout.setBackgroundDrawable(myApp.GetResDrawable("pad_topbar_bkg_full"));
			}
			break;
			
			// Used for every other view type: logo left, then from the right Restore, Pyxg, Xgzx,
			// Sdjy and F10, without the refresh button.
			default:
			{
		        RelativeLayout.LayoutParams LP_Logo = new RelativeLayout.LayoutParams(LOGO_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		        LP_Logo.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		        
		        RelativeLayout.LayoutParams LP_F10 = new RelativeLayout.LayoutParams(F10_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_F10.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				LP_F10.addRule(RelativeLayout.LEFT_OF, mImageSdjy.getId());
				
				RelativeLayout.LayoutParams LP_Sdjy = new RelativeLayout.LayoutParams(SDJY_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Sdjy.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				LP_Sdjy.addRule(RelativeLayout.LEFT_OF, mImageXgzx.getId());
				
				RelativeLayout.LayoutParams LP_Xgzx = new RelativeLayout.LayoutParams(XGZX_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Xgzx.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				LP_Xgzx.addRule(RelativeLayout.LEFT_OF, mImagePyxg.getId());
				
				RelativeLayout.LayoutParams LP_Pyxg = new RelativeLayout.LayoutParams(PYXG_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Pyxg.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
				LP_Pyxg.addRule(RelativeLayout.LEFT_OF, mImageRestore.getId());
				
				RelativeLayout.LayoutParams LP_Restore = new RelativeLayout.LayoutParams(RESTORE_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Restore.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
				
				mSubTitleLayout.removeAllViews();
				mMainTitleLayout.removeAllViews();
				mlayout.removeAllViews();
				mlayout.addView(mImageIcon, LP_Logo);
				mlayout.addView(mImageF10, LP_F10);
				mlayout.addView(mImageSdjy, LP_Sdjy);
				mlayout.addView(mImageXgzx, LP_Xgzx);
				mlayout.addView(mImagePyxg, LP_Pyxg);
				mlayout.addView(mImageRestore, LP_Restore);
				mlayout.requestLayout();
				mlayout.setBackgroundDrawable(myApp.GetResDrawable("pad_topbar_bkg_full"));
			}
			break;
		}
	}
	
	/**
	 * The split layout used after InitView and for layout style 1. The sub-bar holds the logo and
	 * a chain ending at SubMax, and the main bar holds the title button, pinyin and MainMax.
	 */
	protected void initNormalStyle() 
	{
        RelativeLayout.LayoutParams LP_Logo = new RelativeLayout.LayoutParams(LOGO_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
        LP_Logo.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        
        RelativeLayout.LayoutParams LP_Screen = new RelativeLayout.LayoutParams(SCREEN_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
        LP_Screen.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
        LP_Screen.addRule(RelativeLayout.LEFT_OF, mImageFresh.getId());
        
        RelativeLayout.LayoutParams LP_Fresh = new RelativeLayout.LayoutParams(FRESH_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_Fresh.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
		LP_Fresh.addRule(RelativeLayout.LEFT_OF, mImageF10.getId());
		
		RelativeLayout.LayoutParams LP_F10 = new RelativeLayout.LayoutParams(F10_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_F10.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
		LP_F10.addRule(RelativeLayout.LEFT_OF, mImageSdjy.getId());
		
		RelativeLayout.LayoutParams LP_Sdjy = new RelativeLayout.LayoutParams(SDJY_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_Sdjy.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
		LP_Sdjy.addRule(RelativeLayout.LEFT_OF, mImageXgzx.getId());
		
		RelativeLayout.LayoutParams LP_Xgzx = new RelativeLayout.LayoutParams(XGZX_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_Xgzx.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
		// Here the chain ends at SubMax rather than Restore, so both maximize buttons, one per
		// half, are visible only in this style.
		LP_Xgzx.addRule(RelativeLayout.LEFT_OF, mImageSubMax.getId());
		
		RelativeLayout.LayoutParams LP_SubMax = new RelativeLayout.LayoutParams(SUBMAX_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_SubMax.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		
		RelativeLayout.LayoutParams LP_TitleBtn = new RelativeLayout.LayoutParams(TITLEBTN_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_TitleBtn.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
		// Left-aligned inside the main bar, not inside the whole toolbar.
		LP_TitleBtn.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		
		RelativeLayout.LayoutParams LP_Pyxg = new RelativeLayout.LayoutParams(PYXG_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_Pyxg.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
		LP_Pyxg.addRule(RelativeLayout.LEFT_OF, mImageMainMax.getId());
		
		RelativeLayout.LayoutParams LP_MainMax = new RelativeLayout.LayoutParams(MAINMAX_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_MainMax.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		
		// Clears all three containers first, for the same one-parent reason as in SetToolbarType;
		// this also detaches the two halves from mlayout before they are re-added.
		mSubTitleLayout.removeAllViews();
		mMainTitleLayout.removeAllViews();
		mlayout.removeAllViews();
		mSubTitleLayout.addView(mImageIcon, LP_Logo);
		mSubTitleLayout.addView(mImageFresh, LP_Fresh);
		mSubTitleLayout.addView(mImageF10, LP_F10);
		mSubTitleLayout.addView(mImageSdjy, LP_Sdjy);
		mSubTitleLayout.addView(mImageXgzx, LP_Xgzx);
		mSubTitleLayout.addView(mImageSubMax, LP_SubMax);
		mMainTitleLayout.addView(mImageTitleBtn, LP_TitleBtn);
		mMainTitleLayout.addView(mImagePyxg, LP_Pyxg);
		mMainTitleLayout.addView(mImageMainMax, LP_MainMax);
		// The sub-bar is added before the main bar; RelativeLayout resolves LP_Sub's LEFT_OF rule
		// by id, so the order of these adds does not affect placement.
		mlayout.addView(mSubTitleLayout);
		mlayout.addView(mMainTitleLayout);
		
		// Uses a different background from the full-width layouts, which all use the full variant.
		mlayout.setBackgroundDrawable(myApp.GetResDrawable("pad_topbar_bkg"));
	}
	
	/**
	 * Portrait shows only the logo and the title button, which is moved to the right edge.
	 */
	private void initPortraitType() 
	{
        RelativeLayout.LayoutParams LP_Logo = new RelativeLayout.LayoutParams(LOGO_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
        LP_Logo.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        
        RelativeLayout.LayoutParams LP_TitleBtn = new RelativeLayout.LayoutParams(TITLEBTN_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_TitleBtn.setMargins(MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM);
		LP_TitleBtn.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		
		mSubTitleLayout.removeAllViews();
		mMainTitleLayout.removeAllViews();
		mlayout.removeAllViews();
		mlayout.addView(mImageIcon, LP_Logo);
		mlayout.addView(mImageTitleBtn, LP_TitleBtn);
		mlayout.requestLayout();
		this.setBackgroundDrawable(myApp.GetResDrawable("pad_topbar_bkg_full"));
	}
	
	/**
	 * Called from outside when the screen is portrait; it simply rebuilds the portrait widget set.
	 */
	@Override
	public void SetTopBarPortrait() 
	{
		initPortraitType();
	}
	
	// 按钮点击处理
	private void ProcessBtnClick(View v)
	{
		// One Message shared by the simple branches. Branches that send more than one message
		// create their own, because a Message already queued cannot be sent again.
		Message msg = new Message();
		switch(v.getId())
		{
		// Opens trading through JyFuncManage: if state slot 1 of the root view reads 0 it requests
		// the TM_LOGIN action, otherwise TM_MRWT with the "sdjy" flag set.
		case TOOLBAR_SDJY:
		{
			JyFuncManage jyManage = new JyFuncManage(this.getContext());
			Bundle data = new Bundle();
			if(myApp.GetRootView().GetXtState(1) == 0)
			{
				jyManage.ProcessJyAction("TM_LOGIN", null, data);
			}
			else
			{
				data.putBoolean("sdjy", true);
				jyManage.ProcessJyAction("TM_MRWT", null, data);
			}
		}
		break;
		case TOOLBAR_PYXG:
		{
			// Opening only when the popup is hidden keeps a second tap from resetting the input.
			// The label is blanked and the lookup input cleared before the popup is shown.
			if(!this.popupWindow.isShowing())
			{
				mImagePyxg.setText("");
				mKeyGuyView.CleanInputCont();
				// Drops the popup 5 pixels below the pinyin button, aligned with its left edge.
				popupWindow.showAsDropDown(mImagePyxg, 0, 5);
				popupWindow.update();
			}
		}
		break;
		case TOOLBAR_F10:
		{
			// Opens a quote dialog on the root view with the fixed dialog codes passed here.
			OpenHqDialog(RootView.ROOTVIEWID, 4224, 806223872, "F10\u4fe1\u606f", 0, null, "\u53d6\u6d88");
		}
		break;
		case TOOLBAR_WEBCLOSE:     // 关闭网页
		{
			// The web-close message carries no arguments, unlike the forward, back and refresh
			// messages.
			msg.what = 1342177300;
			mHandler.sendMessage(msg);
		}
		break;
		case TOOLBAR_WEBFRESH:   // 网页刷新
		{
			// The forward, back and refresh buttons share one message code and differ only by
			// arg1: 1 forward, 2 back, 3 refresh.
			msg.what = 1342177325;
			msg.arg1 = 3;
			mHandler.sendMessage(msg);
		}
		break;
		case TOOLBAR_FORWARD:   // 网页前进
		{
			msg.what = 1342177325;
			msg.arg1 = 1;
			mHandler.sendMessage(msg);
		}
		break;
		case TOOLBAR_BACK:      // 网页后退
		{
			msg.what = 1342177325;
			msg.arg1 = 2;
			mHandler.sendMessage(msg);
		}
		break;
		case TOOLBAR_MAINMAX:   // 最大化主窗口
		{
			// Both maximize buttons mark the state as maximized but send different codes:
			// 1342177321 for the main half, 1342177320 for the sub half.
			mMaxStat = true;
			msg.what = 1342177321;
			mHandler.sendMessage(msg);
		}
		break;
		case TOOLBAR_SUBMAX:   // 最大化子窗口
		{
			mMaxStat = true;
			msg.what = 1342177320;
			mHandler.sendMessage(msg);
		}
		break;
		
		case TOOLBAR_TITLEBTN:
		{
			// Behaviour depends on the static mTitleBtnAction; NONE falls through every test and
			// sends nothing.
			if(mTitleBtnAction == UITOPBAR_TITLEBTNACTION_SELSC)  // 弹出市场选择对话框
			{
				OpenSingleDialog(RootView.ROOTVIEWID, 4097, "\u9009\u62e9\u5e02\u573a", 0, null, "\u53d6\u6d88");
			}
			else if(mTitleBtnAction == UITOPBAR_TITLEBTNACTION_ROLLSCREEN)  // 切换横竖屏
			{
				// Same code as the screen button, with arg1 10 when myApp reports landscape and 11
				// otherwise; the screen button sends 12.
				msg.what = 1342177327;
				if(myApp.isLandscape())
				{
					msg.arg1 = 10;
				}
				else
				{
					msg.arg1 = 11;
				}
				 
				mHandler.sendMessage(msg);
			}	
			// 进入自选股编辑
			else if(mTitleBtnAction == UITOPBAR_TITLEBTNACTION_ZXGEDIT) 
			{		
				// First sends the same code as the restore button, then a view-switch message with
				// hqmode 3 in its Bundle.
				Message msgbar = new Message();
				msgbar.what = 1342177319;
				mHandler.sendMessage(msgbar);
				
				Message zxg = new Message();
				zxg.what = 1342177281;
				zxg.arg1 = 587202560;
				zxg.arg2 = 4;
				Bundle is = new Bundle();
				is.putInt("hqmode", 3);
				zxg.setData(is);
				mHandler.sendMessage(zxg);
				// Switches the title button to ZXG, so the next click takes the branch below; the
				// two actions alternate on each click.
				SetTitleBtnInfo("\u81ea\u9009\u80a1", UITOPBAR_TITLEBTNACTION_ZXG);
			}
			// 回到自选股
			else if(mTitleBtnAction == UITOPBAR_TITLEBTNACTION_ZXG)
			{
				Message msgbar = new Message();
				msgbar.what = 1342177319;
				mHandler.sendMessage(msgbar);
				
				// Mirrors the branch above with hqmode 1 and switches the action back to ZXGEDIT.
				Message zxg = new Message();
				zxg.what = 1342177281;
				zxg.arg1 = 587202560;
				zxg.arg2 = 4;
				Bundle is = new Bundle();
				is.putInt("hqmode", 1);
				zxg.setData(is);
				mHandler.sendMessage(zxg);
				SetTitleBtnInfo("\u7f16\u8f91", UITOPBAR_TITLEBTNACTION_ZXGEDIT);
			}
		}
			break;
		case TOOLBAR_SCREEN:   // 横竖屏切换
		{
			msg.what = 1342177327;
			msg.arg1 = 12;
			mHandler.sendMessage(msg);
		}
		break;
		case TOOLBAR_RESTORE:   // 窗口恢复
		{
			// Clears the maximized flag and sends the restore code, which the two title-button
			// branches above also send.
			mMaxStat = false;
			msg.what = 1342177319;
			mHandler.sendMessage(msg);
		}
		break;
		case TOOLBAR_XGZX:   // 相关资讯
		{
			// Sends a notice first, then stores the page URL, then asks for the web view. The URL
			// is stored before the switch because SetToolbarType reads it back to decide whether
			// to show the close button.
			Message msg1 = new Message();
			msg1.what = 1342177335;
			mHandler.sendMessage(msg1);
			
			// 将当前代码拼入网址后打开网页界面
			String ZqDm = myApp.GetRootView().GetCurCode();
			// For example, a current code of 600000 gives the prefix followed by "=600000". A null
			// code would be appended as the text "null" by Java string concatenation.
			String CurUrl ="https://www.news.example/articlereport/xgzx.jsp?zqdm="+ZqDm;
			myApp.SetUrl(CurUrl);
			
			Message msg2 = new Message();
			// arg1 is the web-page view type handled by SetToolbarType's web branch.
			msg2.what = 1342177281;
			msg2.arg1 = 552599552;
			msg2.arg2 = 2;
			mHandler.sendMessage(msg2);
		}
		break;
		default:
			break;
		}
	}

	// 设置标题按钮的标题
	@Override
	public void SetTitleBtnInfo(String szText, int nAction)
	{
		// A null text keeps the current label and still updates the action.
		if (szText != null)
		{
			mImageTitleBtn.setText(szText);
		}
		
		// Any code outside the four handled values is stored as NONE, which turns title-button
		// clicks into no-ops.
		switch (nAction)
		{
			case UITOPBAR_TITLEBTNACTION_SELSC:
				mTitleBtnAction = UITOPBAR_TITLEBTNACTION_SELSC;
				break;
			case UITOPBAR_TITLEBTNACTION_ROLLSCREEN:
				mTitleBtnAction = UITOPBAR_TITLEBTNACTION_ROLLSCREEN;
				break;
			case UITOPBAR_TITLEBTNACTION_ZXGEDIT:
				mTitleBtnAction = UITOPBAR_TITLEBTNACTION_ZXGEDIT;
				break;
			case UITOPBAR_TITLEBTNACTION_ZXG:
				mTitleBtnAction = UITOPBAR_TITLEBTNACTION_ZXG;
				break;
			default:
				mTitleBtnAction = UITOPBAR_TITLEBTNACTION_NONE;
				break;
		}
	}
	
	// 退出view
	@Override
	public void ExitView()
	{
		// Also shuts down the lookup view owned by this toolbar, after the superclass cleanup.
		super.ExitView();
		mKeyGuyView.ExitView();
	}
}
