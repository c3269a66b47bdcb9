/*
 * A maximised quote screen with three columns. The left half holds one list above a page menu bar.
 * The middle column holds the intraday chart over the analysis chart. The right column holds a
 * single-stock chooser view. mHqMode picks which of three list controls is in the left area:
 * setBundleData sets it before InitView, and SetShowMode swaps it later. onNotify sends refresh
 * and paging commands to the current list, and page counts back to the menu bar. Max and normal
 * state reach all three lists, and ExitView also exits the nested chooser.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.AndroidPadGD.R;
import com.syvitix.hqControl.mobileFst;
import com.syvitix.hqControl.mobileFxt;
import com.syvitix.hqControl.mobileHq;
import com.syvitix.hqControl.mobileZxg;
import com.syvitix.hqControl.mobileZxgEdit;
import com.syvitix.javaControl.tdxPmMenuBar;

//行情排名最大化视图类
public class UIPadPmMaxView extends UIViewBase{
  //-----------------常量定义--------------------
  public final static  String UIPADRICHHQVIEW_KEYMODE      = "hqmode";  
  //分时图视图
  private final static int UIPADRICHHQVIEW_FSTLAYOUT    = 1;
  //分析图视图
  private final static int UIPADRICHHQVIEW_FXTLAYOUT    = 2;
  //专业排名视图
  private final static int UIPADRICHHQVIEW_PMLAYOUT     = 3;
  //分时图和分析图容器
  private final static int UIPADRICHHQVIEW_FFLAYOUT     = 4;
  //单股分时图选择视图
  private final static int UIPADRICHHQVIEW_SCLAYOUT     = 5;
  //主视图
  private final static int UIPADRICHHQVIEW_MAIN         = 6;
  //行情排名
  private final static int UIPADRICHHQVIEW_HQPM         = 7;
  //分时行情
  private final static int UIPADRICHHQVIEW_HQZST        = 8;
  //分析行情
  private final static int UIPADRICHHQVIEW_HQFXT        = 9;
  //自选行情
  private final static int UIPADRICHHQVIEW_HQZXG        = 10;
  //菜单栏
  private final static int UIPADRICHHQVIEW_MENUBAR      = 11;
  //左侧视图
  private final static int UIPADRICHHQVIEW_LEFTLAYOUT   = 12;
  //自选操作界面
  private final static int UIPADRICHHQVIEW_HQZXGEDIT    = 0x0101;
  
  //行情排名模式
  public final static int UIPADRICHHQVIEW_PMMODE        = 2;
  //自选设置模式
  public final static int UIPADRICHHQVIEW_ZXGMODE       = 1;
  //自选编辑模式
  public final static int UIPADRICHHQVIEW_ZXGEDITMODE   = 3;
  //---------------视图成员---------------------
  
  protected  RelativeLayout       mlayout         = null;       //主视图容器
  //辅助视图容器
  protected  RelativeLayout       mLeftLayout    = null;
  protected  RelativeLayout       mMenuBarLayout  = null;
  protected  RelativeLayout mHqLayout     = null;                //行情视图
  protected  RelativeLayout mXSLayout     = null;                //附加视图
  protected  RelativeLayout mBWLayout     = null;                //板块视图
  protected  RelativeLayout mFstLayout    = null;                //主分时图
  protected  RelativeLayout mFxtLayout    = null;                //主分析图
  protected  RelativeLayout mPmLayout     = null;                //专业排名图
  protected  RelativeLayout mScLayout     = null;                //单图分时图视图
  
  protected RelativeLayout.LayoutParams LP_Page    = null;      //翻页布局
  
  private  mobileHq   mHqpm        = null;                 //行情排名视图  
  private  mobileZxg  mHqzxg       = null;                 //自选行情
  private  mobileZxgEdit  mHqzxgEidt      = null;                 //自选编辑
  private  mobileFst  mHqfst       = null;                 //主分时图
  private  mobileFxt  mhqfxt       = null;                  //分析图
  private  UIScView   mSingleSel   = null;                 //单股分时图
  //菜单条
  private tdxPmMenuBar MenuBar  = null;
  /**
   * 1 is watchlist mode, 2 ranking, 3 watchlist edit; the else branches treat any other value as
   * ranking.
   */
  private int mHqMode  = 1;  //行情模式
  
  public UIPadPmMaxView(Context context){
   super(context);
  }
  
  public View InitView(Handler ahandler,Context context){
    super.InitView(ahandler, context);
    mHandler = ahandler;

    //界面和列表
    mlayout = new RelativeLayout(context);
    RelativeLayout.LayoutParams LP_main = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
    mlayout.setId(UIPADRICHHQVIEW_MAIN);
    mlayout.setLayoutParams(LP_main);
    mViewGroup = mlayout;
    //初始化界面
    initLayout(context);

    return mViewGroup;
  }
  
  //初始化布局
  protected void initLayout(Context context){//初始化区域
    mFstLayout  = new RelativeLayout(context);
    mFstLayout.setBackgroundResource(R.color.black);
    mFstLayout.setId(UIPADRICHHQVIEW_FSTLAYOUT); 
    
    mFxtLayout   = new RelativeLayout(context);
    mFxtLayout.setBackgroundResource(R.color.black);
    mFxtLayout .setId(UIPADRICHHQVIEW_FXTLAYOUT);
    
    mPmLayout = new RelativeLayout(context);
    mPmLayout.setBackgroundResource(R.color.black);
    mPmLayout.setId(UIPADRICHHQVIEW_PMLAYOUT);

    mMenuBarLayout =  new RelativeLayout(context);
    mMenuBarLayout.setBackgroundResource(R.color.black);
    mMenuBarLayout.setId(UIPADRICHHQVIEW_MENUBAR);
    
    mScLayout = new RelativeLayout(context);
    mScLayout.setBackgroundResource(R.color.blue);
    mScLayout.setId(UIPADRICHHQVIEW_SCLAYOUT);
    
    mLeftLayout = new RelativeLayout(context);
    mLeftLayout.setBackgroundResource(R.color.black);
    mLeftLayout.setId(UIPADRICHHQVIEW_LEFTLAYOUT);
    
    RelativeLayout ffLayout = new RelativeLayout(context);
    ffLayout.setBackgroundResource(R.color.black);
    ffLayout.setId(UIPADRICHHQVIEW_FFLAYOUT);
    //设置布局属性
    RelativeLayout.LayoutParams LP_Left = new RelativeLayout.LayoutParams(myApp.GetWidth()/2,LayoutParams.MATCH_PARENT);
    LP_Left.addRule(RelativeLayout.LEFT_OF,-1);
    mLeftLayout.setLayoutParams(LP_Left);

    RelativeLayout.LayoutParams LP_pm = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
    LP_pm.addRule(RelativeLayout.ALIGN_PARENT_TOP,-1);
    mPmLayout.setLayoutParams(LP_pm);
    
    RelativeLayout.LayoutParams LP_menuBar = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,myApp.GetDlgBottomHeight());
    LP_menuBar.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,-1);
    // Added after the menu bar has its ID, so the list fills the left column above the bottom bar.
    LP_pm.addRule(RelativeLayout.ABOVE,mMenuBarLayout.getId());
    mMenuBarLayout.setLayoutParams(LP_menuBar);
    
    mLeftLayout.addView(mPmLayout);
    mLeftLayout.addView(mMenuBarLayout);

    // The chart column is three quarters of half the width, to the right of the left column; at
    // 1280 that is 480, leaving 160 for the chooser.
    RelativeLayout.LayoutParams LP_FF = new RelativeLayout.LayoutParams((int)(0.75 * (myApp.GetWidth()/2)),LayoutParams.MATCH_PARENT);
    LP_FF.addRule(RelativeLayout.RIGHT_OF,mLeftLayout.getId());
    ffLayout.setLayoutParams(LP_FF);
    
    // The intraday chart height is (screen height minus four top bars) / 2; 800 with 50-pixel bars
    // gives 300, and the analysis chart below takes the rest.
    RelativeLayout.LayoutParams LP_Fst = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(myApp.GetHeight()-myApp.GetTopBarHeight() * 4) / 2);
    mFstLayout.setLayoutParams(LP_Fst);
    
    RelativeLayout.LayoutParams LP_Fxt = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
    LP_Fxt.addRule(RelativeLayout.BELOW,mFstLayout.getId());
    mFxtLayout.setLayoutParams(LP_Fxt);
    
    RelativeLayout.LayoutParams LP_sel = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
    LP_sel.addRule(RelativeLayout.RIGHT_OF,ffLayout.getId());
    mScLayout.setLayoutParams(LP_sel);
    
    ffLayout.addView(mFstLayout);
    ffLayout.addView(mFxtLayout);
    
    //布局
    mlayout.addView(mLeftLayout);
    mlayout.addView(ffLayout);
    mlayout.addView(mScLayout);
    
    //行情视图初始化
    LinearLayout.LayoutParams  LP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
    mHqpm = new mobileHq(context);
    // Each control's type is mViewType plus its own offset, and all share the native pointer and
    // handler.
    mHqpm.InitControl(mViewType+UIPADRICHHQVIEW_HQPM,nNativeViewPtr,mHandler,context,this);
    mHqpm.setLayoutParams(LP);
    //自选行情
    mHqzxg = new mobileZxg(context);
    mHqzxg.InitControl(mViewType + UIPADRICHHQVIEW_HQZXG,nNativeViewPtr,mHandler,context,this);
    mHqzxg.setLayoutParams(LP);
    //自选编辑
    mHqzxgEidt = new mobileZxgEdit(context);
    mHqzxgEidt.InitControl(mViewType + UIPADRICHHQVIEW_HQZXGEDIT,nNativeViewPtr,mHandler,context,this);
    mHqzxgEidt.setLayoutParams(LP);
    //主分时图
    mHqfst = new mobileFst(context);
    mHqfst.InitControl(mViewType +UIPADRICHHQVIEW_HQZST,nNativeViewPtr,mHandler,context,this);
    mHqfst.setId(UIPADRICHHQVIEW_HQZST);
    mHqfst.setLayoutParams(LP);
    //布局
    mFstLayout.addView(mHqfst);
    //分析图
    mhqfxt  = new mobileFxt(context);
    mhqfxt.InitControl(mViewType +UIPADRICHHQVIEW_HQFXT, nNativeViewPtr,mHandler,context,this);
    mhqfxt.setId(UIPADRICHHQVIEW_HQFXT);
    mhqfxt.setLayoutParams(LP);
    mhqfxt.OnCtrlNotify(268488727, null);
    mFxtLayout.addView(mhqfxt);
    
    //初始化分时视图
    mSingleSel = new UIScView(context);
    mSingleSel.mViewType = 603979776;
    mSingleSel.SetNotifyView(this);
    View layoutViewSc = mSingleSel.InitView(mHandler, context);
    mScLayout.addView(layoutViewSc);
    
    //菜单栏
    MenuBar = new tdxPmMenuBar(context,this);
    MenuBar.setLayoutParams(LP);
    mMenuBarLayout.addView(MenuBar.GetView());
    

    // Reads the mode set by setBundleData, so the opening mode must be given before InitView.
    if(mHqMode == 1){
    	MenuBar.OpScxzBtn(true);
    	mPmLayout.addView(mHqzxg);
    }else if(mHqMode == 3){
    	MenuBar.OpScxzBtn(true);
    	mPmLayout.addView(mHqzxgEidt);
    }else{
    	MenuBar.OpScxzBtn(false);
    	mPmLayout.addView(mHqpm);
    }
  }

  //页面切换
  public void SetShowMode(int nMode){
	  // Does nothing when the mode is unchanged. Otherwise it swaps the list control, reloads it
	  // and toggles the menu button. Any mode other than 1 or 3 becomes 2. InitView must have run
	  // first.
	  if(mHqMode != nMode){
		  if(nMode == 1){
	    	  mHqMode = 1;
	    	  mPmLayout.removeAllViews();
		      mPmLayout.addView(mHqzxg);
		      mPmLayout.requestLayout();
		      mHqzxg.SetReadData();
		      MenuBar.OpScxzBtn(true);
		   }else if(nMode == 3){
	    	  mHqMode = 3;
	    	  mPmLayout.removeAllViews();
		      mPmLayout.addView(mHqzxgEidt);
		      mPmLayout.requestLayout();
		      mHqzxgEidt.SetReadData();
		      MenuBar.OpScxzBtn(true);
		   }else{
		      mHqMode = 2;
		      mPmLayout.removeAllViews();
		      mPmLayout.addView(mHqpm);
		      mPmLayout.requestLayout();
		      mHqpm.SetReadData();
		      MenuBar.OpScxzBtn(false);
		   }
	  }
  }

  //打开新窗口消息处理
  @Override
  public void setBundleData(Bundle data){
    if(data != null){
      // getInt gives 0 when the key is absent, and 0 maps to watchlist mode; other values are
      // stored as given.
      int nMode = data.getInt(UIPADRICHHQVIEW_KEYMODE);
      if(nMode == 0){
        mHqMode = UIPADRICHHQVIEW_ZXGMODE;
      }else{
        mHqMode = nMode;
      }
    }
  }
  
  
  public int onNotify(int nMsgID,tdxParam param,int nCtrlPtr){
    switch(nMsgID){   
    case 268488705:
    	mHqfst.ResetCurStk();
    	mhqfxt.ResetCurStk();
        break;
     //打开行情排名试图
    case 268488706:{
        // An optional first param of type 0 sets the ranking domain; the switch to ranking mode
        // happens either way.
        if(param.getParamNum() == 2){
         if(param.getParamTypeByNo(0) == 0){
            int nIndex = Integer.valueOf(param.getParamByNo(0));
            mHqpm.SetDomain(nIndex);
          }
        }
        SetShowMode(UIPADRICHHQVIEW_PMMODE);
      }
      break;
      
    //打开自选设置试图
    case 268488707:{
    	 SetShowMode(UIPADRICHHQVIEW_ZXGMODE);
    }
     break; 

    //页数响应
    case 268488709:{
    	if(param.getParamNum() == 2){
    		if(param.getParamTypeByNo(0) == 0 && param.getParamTypeByNo(1) == 0){
    			int nCurPage = Integer.valueOf(param.getParamByNo(0));
    			int nTotalPage = Integer.valueOf(param.getParamByNo(1));
    			// Page 3 of 10 shows as "3/10".
    			String szCont = String.format("%d/%d", nCurPage,nTotalPage);
    			MenuBar.SetPageCont(szCont);
    		}
    	}
    	
    }
    	break;
    //刷新
    case 268488710:{
    	// Refresh, next and previous all go to the control for the current mode; mode 2 or any
    	// other value goes to the ranking list.
    	if(mHqMode == UIPADRICHHQVIEW_ZXGMODE){
    		mHqzxg.SetRefresh();
    	}else if(mHqMode == UIPADRICHHQVIEW_ZXGEDITMODE){
    		mHqzxgEidt.SetRefresh();
    	}else{
    		mHqpm.SetRefresh();
    	}
    }
     break;
    //下一页
    case 268488711:{
    	if(mHqMode == UIPADRICHHQVIEW_ZXGMODE){
    		mHqzxg.SetSwtichPage(true);
    	}else if(mHqMode == UIPADRICHHQVIEW_ZXGEDITMODE){
    		mHqzxgEidt.SetSwtichPage(true);
    	}else{
    		mHqpm.SetSwtichPage(true);
    	}
    }
     break;  
    //上一页
    case 268488712:{
    	if(mHqMode == UIPADRICHHQVIEW_ZXGMODE){
    		mHqzxg.SetSwtichPage(false);
    	}else if(mHqMode == UIPADRICHHQVIEW_ZXGEDITMODE){
    		mHqzxgEidt.SetSwtichPage(false);
    	}else{
    		mHqpm.SetSwtichPage(false);
    	}
    }
     break;
      default:
          break;
    }   
     
   // Every message, handled or not, also goes to the base class.
   return super.onNotify(nMsgID,param,nCtrlPtr);
 }
 
  //最大化
  @Override
  public void OnMaxState(){
	 super.OnMaxState();
	 // All three list controls get the state, not only the one being shown.
	 mHqpm.SetHqMaxState(true);
	 mHqzxg.SetHqMaxState(true);
	 mHqzxgEidt.SetHqMaxState(true);
	 mHqfst.ResetCurStk();
	 mhqfxt.ResetCurStk();
  }

  @Override
  public void OnNormalState(){
	 super.OnNormalState();
	 mHqpm.SetHqMaxState(false);
	 mHqzxg.SetHqMaxState(false);
	 mHqzxgEidt.SetHqMaxState(false);
  }
    
  //视图退出
  @Override
  public void ExitView(){
    super.ExitView();
    // Also exits the nested chooser view made in initLayout.
    mSingleSel.ExitView();
  }
}
