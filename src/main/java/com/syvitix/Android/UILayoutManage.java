/*
 * Manages a screen layout made of relative-layout regions: a top bar, a view area with main and
 * sub views, a bottom bar and a marquee strip. The marquee can be shown, hidden, or hidden once
 * and restored, and its state is persisted through App. An optional floating button added through
 * WindowManager toggles the marquee. The layout and parameter fields are read here but never
 * assigned, so they must be set before the setters run. Many style and fullscreen hooks are empty
 * or return 0.
 */
package com.syvitix.Android;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.AndroidPadGD.R;

public class UILayoutManage
{
	/**
	 * Shared by every instance; only tdxRelativeLayout.onLayout writes these, so they stay 0 until
	 * the first changed layout pass.
	 */
	public static int MAINVIEW_WIDTH = 0;
	public static int MAINVIEW_HIGH = 0;
	
  protected static final int mMainlayoutId = 1;        //主布局
  protected static final int mTopBarLayoutId = 2;
  protected static final int mViewLayoutId = 3;
  protected static final int mMainViewLayoutId = 4;
  protected static final int mSubViewLayouttId = 5;
  protected static final int mBottomBarLayoutId = 6;

  protected static final int mPmdLayoutId = 7;

  /**
   * SetShowPmd, SetPmdView, SetTopBar, SetBottomBar and the click handler dereference these
   * layouts without null checks.
   */
  protected RelativeLayout mMainlayout = null;

  protected RelativeLayout mTopBarLayout = null;
  protected tdxRelativeLayout mViewLayout = null;
  protected tdxRelativeLayout mMainViewLayout = null;
  protected tdxRelativeLayout mSubViewLayout = null;
  protected RelativeLayout mBottomBarLayout = null;
  protected RelativeLayout mPmdLayout = null;
  
  
  protected RelativeLayout.LayoutParams LP_TopBar = null;
  protected RelativeLayout.LayoutParams LP_View = null;
  protected RelativeLayout.LayoutParams LP_MainView = null;
  protected RelativeLayout.LayoutParams LP_SubView = null;
  protected RelativeLayout.LayoutParams LP_BottomBar = null;
  protected RelativeLayout.LayoutParams LP_Pmd = null;
  protected LinearLayout.LayoutParams LP_Page = null;
  
  
  protected Handler mHandler = null;
  /**
   * Seeded from App.GetPmdState in the constructor, then kept in step with it by SetShowPmd.
   */
  protected  boolean mbPmdShow  = true;
  /**
   * Set only by SetHidePmdOneTime while the marquee is shown, so ResetHidePmdOneTime never
   * re-opens a marquee the user turned off.
   */
  protected  boolean mbHidePmdOneTime = false;

  //悬浮按钮
  private WindowManager wm = null;
  private WindowManager.LayoutParams wmParams = null;
  private ImageView leftbtn = null;
  private ImageView rightbtn = null;
  /**
   * Guards addView and removeView so the button is never added twice or removed while detached.
   */
  private boolean mbHasFloatBtn = false;

  protected class tdxRelativeLayout extends RelativeLayout
  {
	  public tdxRelativeLayout(Context context) {
		super(context);
	}

	@Override
	  protected void onLayout(boolean changed, int l, int t, int r,
			int b) {
		  // Sizes are recorded only when bounds changed, e.g. l=0, r=800, t=0, b=480 gives width
		  // 800 and height 480.
		  if( changed )
		  {
			  MAINVIEW_HIGH = b - t;
			  MAINVIEW_WIDTH = r - l;
		  }
		  super.onLayout(changed, l, t, r, b);
	  } 
  }
  
  //--------------------------------------
  public App myApp = null;                    //获取上下文
  //--------------------
  public UILayoutManage(Context context) //构造初始化页面布局管理
  {
    // The application context must be an App, or this cast throws ClassCastException.
    myApp = (App)(context.getApplicationContext());
    mbPmdShow = myApp.GetPmdState();
  }

  private void initFloatView()
  {
	  wm = (WindowManager )myApp.getSystemService("window");
	  wmParams = new WindowManager.LayoutParams();
	  wmParams.type = 2002;
	  wmParams.format = 1;
	  wmParams.flags = 40;
	  wmParams.x = 0;
	  wmParams.y = 0;
	  // Width scales with the horizontal rate, e.g. a rate of 1.5 gives 75 pixels. Height is 4
	  // pixels less than the marquee height.
	  wmParams.width = (int )(50.0F * myApp.GetHRate());
	  wmParams.height = myApp.GetPmdHeight() - 4;
	  createLeftFloatView();
  }

  private void createLeftFloatView()
  {
	  leftbtn = new ImageView(myApp.getApplicationContext());
	  leftbtn.setImageResource(R.drawable.arrowhead_down);
	  // Each click flips the marquee and swaps the arrow icon. setAlpha takes 0 to 255, so the
	  // button is dimmer while the marquee is hidden.
	  leftbtn.setOnClickListener(new View.OnClickListener() {
		  @Override
		  public void onClick(View v)
		  {
			  //切换跑马灯的显示状态
			  if(mbPmdShow)
			  {
				  leftbtn.setImageResource(R.drawable.arrowhead_up);
				  leftbtn.setAlpha(50);
				  SetShowPmd(false);
				  // SetShowPmd only edits the height, so the new size takes effect only after this
				  // layout request.
				  mMainlayout.requestLayout();
			  }
			  else
			  {
				  leftbtn.setImageResource(R.drawable.arrowhead_down);
				  leftbtn.setAlpha(100);
				  SetShowPmd(true);
				  mMainlayout.requestLayout();
			  }
		  }
	  });
	  wmParams.gravity = 83;
	  wmParams.x = 2;
	  // Offsets the button 2 pixels above the bottom bar's height.
	  wmParams.y = myApp.GetBottomBarHeight() + 2;
	  wm.addView(leftbtn, wmParams);
	  mbHasFloatBtn = true;
  }

  public void HideFloatView()
  {
	  if(wm != null && mbHasFloatBtn)
	  {
		  wm.removeView(leftbtn);
		  mbHasFloatBtn = false;
	  }
  }

  public void ResetFloatView()
  {
	  // Re-adds the same view with the parameters kept from initFloatView.
	  if(wm != null && (leftbtn != null || wmParams != null) && !mbHasFloatBtn)
	  {
		  wm.addView(leftbtn, wmParams);
		  mbHasFloatBtn = true;
	  }
  }
  
  public void LoadDefaultLayout()
  {
	  
  }
  
  public void SetHandler(Handler aHandler)
  {
      mHandler = aHandler;
  }
  
  public View GetMainLayout()
  {
	  return (View )mMainlayout;
  }
    
  public void AddMainView(View aView) {
	// Only activates a UIViewBase; the view is not attached to any layout here.
	if(aView instanceof UIViewBase )
      ((UIViewBase )aView).tdxActivity();
  }

  public void AddSubView(View aView) {
	if(aView instanceof UIViewBase )
      ((UIViewBase )aView).tdxActivity();
  }

  public void AddFullView(View aView) 	
  {
	  
  }

  public void SetShowPmd(boolean bFlag) {
    myApp.SetPmdState(bFlag);
    if(bFlag)
    {
      // Requires mPmdLayout to already have layout parameters. No layout is requested here, so
      // callers must trigger one.
      mPmdLayout.getLayoutParams().height = myApp.GetPmdHeight();
      mbPmdShow = true;
    }
    else
    {
      mPmdLayout.getLayoutParams().height = 0;
      mbPmdShow = false;
    }
  }

  public void SetPmdView(View aview)  //设置小精灵
  {
    if(aview != null)
    {
    	// Clearing first keeps at most one child in the region; a null view leaves the current
    	// content in place.
    	mPmdLayout.removeAllViews();
    	mPmdLayout.addView(aview ,LP_Page);
    }
  }
  
  public void SetTopBar(View aview)  //设置顶部
  {
    if(aview != null)
    {
    	mTopBarLayout.removeAllViews();
    	mTopBarLayout.addView(aview ,LP_Page);
    }
  }
  
  public void SetBottomBar(View aview)  //设置底部
  {
    if(aview != null)
    {
    	mBottomBarLayout.removeAllViews();
    	mBottomBarLayout.addView(aview ,LP_Page);
    }
  }

  public void AddInitView(View ainitview) //添加启动画面
  {
	  if(ainitview instanceof UIViewBase )
       ((UIViewBase )ainitview).tdxActivity();
  }
  
  public void SetHidePmdOneTime()
  {
      if(mbPmdShow)
      {
      	mbHidePmdOneTime = true;
      	// The saved marquee state is left unchanged, so this hide is not persisted.
      	mPmdLayout.getLayoutParams().height = 0;
      }
  }
  
  public void ResetHidePmdOneTime()
  {
      if(mbHidePmdOneTime)
      {
      	mbHidePmdOneTime = false;
      	mPmdLayout.getLayoutParams().height = myApp.GetPmdHeight();
      }
  }
  
  //得到布局风格
  public int GetLayoutStyle()
  {
	  // Always reports style 0.
	  return 0;
  }
  
  public void SetFullMainView() 
  {
	  
  }
  
  public void SetFullSubView()
  {
	  
  }
  
  public void SetRestoreView()
  {
	  
  }

	public int ChgSubViewStat()             //返回值 0 不处理 1 全屏 -1 还原
	{
		return 0;
	}
	
	public int ChgMainViewStat(boolean bFull)             //返回值 0 不处理 1 全屏 -1 还原
	{
		return 0;
	}

	//设置横竖屏
	public void SetLayoutOrient(int nOrient)
	{
	   myApp.SetLayoutOrientation(nOrient);
	}

    public void SetTmpFullMainView()           //主窗口临时全屏
	{
    	
	}
    public void SetRestoreLayout()             //恢复到默认布局
    {
    	
    }
    
    public void initPadPmdBtn()
    {
    	
    }
}
