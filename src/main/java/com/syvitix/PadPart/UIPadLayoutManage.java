/*
 * Builds a tablet screen as a vertical stack of top bar, view area, a strip above the bottom bar,
 * and bottom bar, with the view area split into a main pane on the right and a sub pane to its
 * left. The constructor calls initLayout to create and wire the views. AddMainView, AddSubView,
 * AddFullView and AddInitView then swap content in, and LoadDefaultLayout puts the stack back. The
 * Set and Chg methods change layouts only by editing the widths in LP_MainView and LP_SubView and
 * calling requestLayout, while mLayoutStat records the layout so SetRestoreLayout can reapply it.
 */
package com.syvitix.PadPart;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UILayoutManage;

public class UIPadLayoutManage extends UILayoutManage
{
	/*************定义布局类型*************************/
	/*START******************************************/
	public static final int			LAYOUT_NORMAL 		= 1;//正常页面布局
	public static final int			LAYOUT_FULLMAINVIEW = 2;//主面全屏布局
	public static final int			LAYOUT_FULLSUBVIEW  = 3;//副面全屏布局
	public static final int         LAYOUT_LANDSCAPE    = 4;//横屏左右布局
	/*END********************************************/

	protected int mOldSubViewwidth = 0;
	protected int mOldMainViewWidth = 0;

	private int mLayoutStat = LAYOUT_NORMAL;
	/**
	 * Its initial 0 matches no LAYOUT_ constant, so if ChgMainViewStat(false) runs before any true
	 * call, SetRestoreLayout's switch finds no case for the restored state.
	 */
	private int mOldLayoutStat = 0;
	
	public UIPadLayoutManage(Context context)
	{
		super(context);
		initLayout(context);
		// Fill-parent params used by every Add method when placing content.
		if ( LP_Page == null )
		{
		    LP_Page = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
		}
	}

	/**
	 * Each view and params object is created only if still null, but the rules and the child tree
	 * are added every time. Ids 1 to 7 are set before the rules because BELOW, ABOVE and LEFT_OF
	 * name siblings by id.
	 */
	protected void initLayout(Context context)
	{		
		//init layout
		if(mMainlayout == null)
		{
			mMainlayout = new RelativeLayout(context);
			mMainlayout.setId(1);
		}

		if (mTopBarLayout == null)
		{
			mTopBarLayout = new RelativeLayout(context);
			mTopBarLayout.setId(2);
		}

		if (mViewLayout == null)
		{
			mViewLayout = new tdxRelativeLayout(context);
			mViewLayout.setId(3);
		}

		if (mMainViewLayout == null)
		{
			mMainViewLayout = new tdxRelativeLayout(context);
			mMainViewLayout.setId(4);
		}

		if (mSubViewLayout == null)
		{
			mSubViewLayout = new tdxRelativeLayout(context);
			mSubViewLayout.setId(5);
		}

		if (mBottomBarLayout == null)
		{
			mBottomBarLayout = new RelativeLayout(context);
			mBottomBarLayout.setId(6);
		}

		if (mPmdLayout == null)
		{
			mPmdLayout = new RelativeLayout(context);
			mPmdLayout.setId(7);
			mPmdLayout.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt"));
		}

		if (LP_TopBar == null)
		{
		    LP_TopBar = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					myApp.GetTopBarHeight());
		}
		if (LP_View == null )
		{
		    LP_View = new RelativeLayout.LayoutParams(			    
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
		}
		if ( LP_MainView == null )
		{
		    LP_MainView = new RelativeLayout.LayoutParams(
					myApp.GetMainViewWidth(),
					RelativeLayout.LayoutParams.MATCH_PARENT);
		}
		if ( LP_SubView == null )
		{
		    LP_SubView = new RelativeLayout.LayoutParams(			    
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
		}

		if ( LP_BottomBar == null )
		{
		    LP_BottomBar = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					myApp.GetBottomBarHeight());
		}
		
		if ( LP_Pmd == null )
		{
		    LP_Pmd = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					myApp.GetPmdHeight());
		}

		/********setlayout params************/
		LP_TopBar.addRule(RelativeLayout.ALIGN_PARENT_TOP,         -1);
		// The view area sits between the top bar and the strip, and the strip sits on the bottom
		// bar, so the view area gets the height the three fixed bands leave.
		LP_View.addRule(RelativeLayout.BELOW, mTopBarLayout.getId());
		LP_View.addRule(RelativeLayout.ABOVE, mPmdLayout.getId());
		LP_Pmd.addRule(RelativeLayout.ABOVE,  mBottomBarLayout.getId());
		LP_BottomBar.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,   -1);

		mTopBarLayout.setLayoutParams(LP_TopBar);
		mViewLayout.setLayoutParams(LP_View);
		mBottomBarLayout.setLayoutParams(LP_BottomBar);
		mPmdLayout.setLayoutParams(LP_Pmd);
		// The main pane keeps to the right edge at its set width, while the sub pane, MATCH_PARENT
		// but LEFT_OF the main pane, stretches only up to it. A 600 pixel main pane in a 1920
		// pixel area leaves 1320 for the sub pane, and width 0 on either pane hides it.
		LP_MainView.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,     -1);
		LP_SubView.addRule(RelativeLayout.ALIGN_PARENT_LEFT,       -1);
		LP_SubView.addRule(RelativeLayout.LEFT_OF, mMainViewLayout.getId());
		mMainViewLayout.setLayoutParams(LP_MainView);
		mSubViewLayout.setLayoutParams(LP_SubView);
		mSubViewLayout.setBackgroundColor(Color.BLUE);
		
		/*********set relative*********/
		mViewLayout.addView(mMainViewLayout);
		mViewLayout.addView(mSubViewLayout);

		mMainlayout.addView(mTopBarLayout);
		mMainlayout.addView(mViewLayout);
		mMainlayout.addView(mPmdLayout);
		mMainlayout.addView(mBottomBarLayout);
	}

	/**
	 * Calls the base method first, then replaces whatever the main pane held; a null view leaves
	 * the pane as it was.
	 */
	public void AddMainView(View aView)
	{
		super.AddMainView(aView);
		if (aView != null)
		{
			mMainViewLayout.removeAllViews();
			mMainViewLayout.addView(aView,LP_Page);
		}
	}

	public void AddSubView(View aView)
	{
		super.AddSubView(aView);
		if (aView != null)
		{
			mSubViewLayout.removeAllViews();
			mSubViewLayout.addView(aView,LP_Page);
		}
	}

	/**
	 * Removes both panes so aView fills the view area alone, until LoadDefaultLayout puts the
	 * panes back.
	 */
	public void AddFullView(View aView)
	{
		if (aView != null)
		{
			mViewLayout.removeAllViews();
			mViewLayout.addView(aView, LP_Page);
		}
	}

	/**
	 * Replaces the whole stack, bars included, with ainitview.
	 */
	public void AddInitView(View ainitview)
	{
		super.AddInitView(ainitview);
		if (ainitview != null)
		{
			mMainlayout.removeAllViews();
			mMainlayout.addView(ainitview,LP_Page);
		}
	}

    /**
     * Undoes AddInitView and AddFullView; the panes keep their content and current widths.
     */
    public void LoadDefaultLayout()
	{
		        mMainlayout.removeAllViews();
				mMainlayout.addView(mTopBarLayout);
				mMainlayout.addView(mViewLayout);
				mMainlayout.addView(mPmdLayout);
				mMainlayout.addView(mBottomBarLayout);

				mViewLayout.removeAllViews();
				mViewLayout.addView(mMainViewLayout);
				mViewLayout.addView(mSubViewLayout);
	}
	
	public int GetLayoutStyle()
	{
		return mLayoutStat;
	}
	
	public void SetFullMainView()
	{
	    super.SetFullMainView();
	    mLayoutStat = LAYOUT_FULLMAINVIEW;
	    LP_SubView.width = 0;
		LP_MainView.width = RelativeLayout.LayoutParams.MATCH_PARENT;
	    mMainlayout.requestLayout();
	}
	
	public void SetFullSubView()
	{
	    super.SetFullSubView();
	    mLayoutStat = LAYOUT_FULLSUBVIEW;
	    LP_SubView.width = RelativeLayout.LayoutParams.MATCH_PARENT;
		LP_MainView.width = 0;
	    mMainlayout.requestLayout();
	}
	
	public void SetRestoreView()
	{
	    super.SetRestoreView();	    
		mLayoutStat = LAYOUT_NORMAL;
		LP_SubView.width = RelativeLayout.LayoutParams.MATCH_PARENT;
		LP_MainView.width = myApp.GetMainViewWidth();
	    mMainlayout.requestLayout();
	}
	
	/**
	 * Changes no widths and not mLayoutStat; it posts one of two message codes to mHandler and
	 * returns 1 when the layout is normal, 2 otherwise.
	 */
	public int ChgSubViewStat()
	{
	    super.ChgSubViewStat();	    
    	Message msg = new Message();
    	int retStat = 0;
    	if ( mLayoutStat == LAYOUT_NORMAL )    	    
    	{
    		msg.what = 1342177320;        
			mHandler.sendMessage(msg);
			retStat = 1;
    	}
    	else 
    	{
    		msg.what = 1342177319;
			mHandler.sendMessage(msg);
			retStat = 2;
    	}
    	return retStat;	     	
    	
	}
	
	/**
	 * Same widths as SetFullMainView, but mLayoutStat is left alone, so SetRestoreLayout returns
	 * to the recorded layout.
	 */
	public void SetTmpFullMainView()
	{
		super.SetTmpFullMainView();
	    LP_SubView.width = 0;
		LP_MainView.width = RelativeLayout.LayoutParams.MATCH_PARENT;
	    mMainlayout.requestLayout();
	}

	/**
	 * Any value but 11 saves the current widths and shows only the main pane, and 11 puts the
	 * saved widths back. Calls must alternate, since two non-11 calls in a row save the full-main
	 * widths set by the first.
	 */
	public void SetLayoutOrient(int nOrient)
	{
		super.SetLayoutOrient(nOrient);
		if ( nOrient == 11 )
		{
			LP_SubView.width = mOldSubViewwidth;
			LP_MainView.width = mOldMainViewWidth;
			mMainlayout.requestLayout();
		}
		else
		{
			//backup oldwidth
			mOldSubViewwidth = LP_SubView.width;
			mOldMainViewWidth = LP_MainView.width;
			LP_SubView.width = 0;
			LP_MainView.width = RelativeLayout.LayoutParams.MATCH_PARENT;
			mMainlayout.requestLayout();
		}
	}
	
	/**
	 * The true call saves the state and widths that the false call brings back, so the two must be
	 * paired. Both branches call requestLayout. Always returns 1.
	 */
	public int  ChgMainViewStat(boolean    bFull)
	{
		super.ChgMainViewStat(bFull);
		if ( bFull )
		{
			mOldLayoutStat = mLayoutStat;
			mOldSubViewwidth = LP_SubView.width;
			mOldMainViewWidth = LP_MainView.width;
			mLayoutStat = LAYOUT_FULLMAINVIEW;
			LP_SubView.width = 0;
			LP_MainView.width = RelativeLayout.LayoutParams.MATCH_PARENT;
			mMainlayout.requestLayout();
		}
		else
		{
			// Restores mLayoutStat as well as the widths, unlike SetLayoutOrient.
			mLayoutStat = mOldLayoutStat;
			LP_SubView.width = mOldSubViewwidth;
			LP_MainView.width = mOldMainViewWidth;
			mMainlayout.requestLayout();
		}
		return 1;
	}

	/**
	 * Reapplies the widths for the recorded layout, for example after SetTmpFullMainView or
	 * SetLayoutOrient. LAYOUT_LANDSCAPE and any other value fall to the default and keep the
	 * current widths, though requestLayout still runs.
	 */
	public void SetRestoreLayout()
	{
		super.SetRestoreLayout();
		switch (mLayoutStat)
		{
			case LAYOUT_NORMAL:
			{
				LP_SubView.width = RelativeLayout.LayoutParams.MATCH_PARENT;
				LP_MainView.width = myApp.GetMainViewWidth();
			}
			break;
			case LAYOUT_FULLMAINVIEW:
			{
				LP_SubView.width = 0;
				LP_MainView.width = RelativeLayout.LayoutParams.MATCH_PARENT;
			}
			break;
			case LAYOUT_FULLSUBVIEW:
			{
				LP_SubView.width = RelativeLayout.LayoutParams.MATCH_PARENT;
				LP_MainView.width = 0;
			}
			break;
			default: break;
		}
		mMainlayout.requestLayout();
	}
}
