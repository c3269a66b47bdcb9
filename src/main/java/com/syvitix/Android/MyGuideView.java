package com.syvitix.Android;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.syvitix.AndroidPadGD.R;

import java.util.ArrayList;

/**
 * Guide view: shows its pages one at a time (R.layout.guideview, a ViewFlipper of pages over a
 * row of page dots); a horizontal fling on a page turns to the next or previous page.
 */
public class MyGuideView extends UIViewBase
{
	private static LayoutInflater mInflater = null;	//set by the activity before any guide view is built
	private static final int DOT_WIDTH = 16;	//page dot side in unscaled units, as UIFlagBar's dots
	
	private ArrayList<View> mPageList = null;	//pages in the order added
	private ViewFlipper mGuidePages = null;
	private LinearLayout mDotGroup = null;	//one dot per page
	private GestureDetector mGD = null;
	
	public MyGuideView(Context context)
	{
		super(context);
		mPageList = new ArrayList<View>();
		mGD = new GestureDetector(context,
				new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onFling(MotionEvent e1,
						MotionEvent e2, float velocityX, float velocityY) {
					// Vertical flings are left to the page.
					if(Math.abs(e1.getX() - e2.getX()) < Math.abs(e1.getY() - e2.getY()))
						return false;
					// A leftward fling (negative x velocity) turns to the next page and a
					// rightward one to the previous. ShowPage refuses to go past either end, and
					// its false then leaves the fling unconsumed.
					if(velocityX < 0)
						return ShowPage(mGuidePages.getDisplayedChild() + 1);
					return ShowPage(mGuidePages.getDisplayedChild() - 1);
				}
			}
		);
	}
	
	/**
	 * Every page gets this listener: a fling that turns the page sends the page a cancel in place
	 * of its up event, so the item under the finger is not clicked as well.
	 */
	private View.OnTouchListener mPageTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if(mGD.onTouchEvent(event))
			{
				// obtain makes a copy, so the caller's event is not altered. The copy is recycled
				// once the page has seen it.
				MotionEvent cancel = MotionEvent.obtain(event);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				v.onTouchEvent(cancel);
				cancel.recycle();
				return true;
			}
			// An event that is not a page-turning fling goes to the page itself, so taps on the
			// page still work.
			return false;
		}
	};
	
	public static void SetInflater(LayoutInflater inflater)
	{
		mInflater = inflater;
	}
	
	//adds a page; one added after InitView joins the pages on screen at once; a page held already is kept as it is
	public void AddView(View page)
	{
		if(mPageList.contains(page))
		{
			return;
		}
		mPageList.add(page);
		// Before InitView the page is only listed; InitView adds the listed pages in order.
		if(mGuidePages != null)
		{
			AddPage(page);
		}
	}
	
	@Override
	public View InitView(Handler aHandler, Context context)
	{
		super.InitView(aHandler, context);
		mHandler = aHandler;
		// A view shown again (CreateUIView hands back the current one) keeps its layout and pages.
		if(mViewGroup != null)
		{
			return mViewGroup;
		}
		
		// SetInflater must have been called first. The layout must hold guidePages and viewGroup.
		mViewGroup = mInflater.inflate(R.layout.guideview, null);
		mGuidePages = (ViewFlipper) mViewGroup.findViewById(R.id.guidePages);
		mDotGroup = (LinearLayout) mViewGroup.findViewById(R.id.viewGroup);
		for(int i = 0; i < mPageList.size(); i++)
		{
			AddPage(mPageList.get(i));
		}
		// With no pages this returns false and shows nothing; the first AddPage then shows page 0.
		ShowPage(0);
		return mViewGroup;
	}
	
	/**
	 * The on-screen layout holding the pages; null before InitView.
	 */
	public ViewGroup GetViewGroup()
	{
		return (ViewGroup) mViewGroup;
	}
	
	//lets getDrawingCache() on GetViewGroup() give a picture of the whole guide view
	public void SetDrawingCacheEnabled()
	{
		// Only valid after InitView, since mViewGroup is null before it.
		mViewGroup.setDrawingCacheEnabled(true);
	}
	
	private void AddPage(View page)
	{
		page.setOnTouchListener(mPageTouch);
		mGuidePages.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		
		// Dots scale with GetHRate(). For example, a rate of 1.5 gives 16 * 1.5 = 24, so the dot
		// is 24 by 24 with 6 of padding on each side.
		int nWidth = (int)(DOT_WIDTH * myApp.GetHRate());
		ImageView dot = new ImageView(getContext());
		dot.setPadding(nWidth / 4, nWidth / 4, nWidth / 4, nWidth / 4);
		mDotGroup.addView(dot, new LinearLayout.LayoutParams(nWidth, nWidth));
		// Dot images are set only in ShowPage, so the current page is shown again to give the new
		// dot its image.
		ShowPage(mGuidePages.getDisplayedChild());
	}
	
	/**
	 * Shows page nPage and marks its dot; returns false, changing nothing, when there is no such
	 * page.
	 */
	private boolean ShowPage(int nPage)
	{
		if(nPage < 0 || nPage >= mGuidePages.getChildCount())
		{
			return false;
		}
		mGuidePages.setDisplayedChild(nPage);
		for(int i = 0; i < mDotGroup.getChildCount(); i++)
		{
			ImageView dot = (ImageView) mDotGroup.getChildAt(i);
			dot.setImageDrawable(myApp.GetResDrawable(i == nPage ? "img_curpage" : "img_pagenum"));
		}
		return true;
	}
}
