/*
 * Builds a phone screen as a vertical stack of top bar, view area, a strip above the bottom bar,
 * and bottom bar, with one view area and no split panes. The constructor runs initLayout.
 * AddMainView then fills the view area, AddInitView replaces the whole stack, and
 * LoadDefaultLayout rebuilds it.
 */
package com.syvitix.PhonePart;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UILayoutManage;

public class UIPhoneLayoutManage extends UILayoutManage
{
	public UIPhoneLayoutManage(Context context)
	{
		super(context);
		initLayout(context);
		if ( LP_Page == null )
		{
		    LP_Page = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
		}
	}

	/**
	 * Views and params are created only when null. Ids 1, 2, 3, 6 and 7 are set before the rules
	 * because BELOW and ABOVE name siblings by id.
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
		LP_TopBar.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
		// The view area is held below the top bar and above the strip, which sits on the bottom
		// bar, so it takes the height the three fixed bands leave.
		LP_View.addRule(RelativeLayout.BELOW, mTopBarLayout.getId());
		LP_View.addRule(RelativeLayout.ABOVE, mPmdLayout.getId());
		LP_Pmd.addRule(RelativeLayout.ABOVE,  mBottomBarLayout.getId());
		LP_BottomBar.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);

		mTopBarLayout.setLayoutParams(LP_TopBar);
		mViewLayout.setLayoutParams(LP_View);
		mBottomBarLayout.setLayoutParams(LP_BottomBar);
		mPmdLayout.setLayoutParams(LP_Pmd);

		mMainlayout.addView(mTopBarLayout);
		mMainlayout.addView(mViewLayout);
		mMainlayout.addView(mPmdLayout);
		mMainlayout.addView(mBottomBarLayout);
	}

	/**
	 * With no panes, the new view replaces everything in the view area; a null view leaves it
	 * unchanged.
	 */
	public void AddMainView(View aView)
	{
		super.AddMainView(aView);
		if (aView != null)
		{
			mViewLayout.removeAllViews();
			mViewLayout.addView(aView,LP_Page);
		}
	}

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
	 * Re-adds the four bands after AddInitView cleared the root; the view area keeps the view last
	 * set by AddMainView.
	 */
	public void LoadDefaultLayout()
	{
		mMainlayout.removeAllViews();
		mMainlayout.addView(mTopBarLayout);
		mMainlayout.addView(mViewLayout);
		mMainlayout.addView(mPmdLayout);
		mMainlayout.addView(mBottomBarLayout);
	}	
}
