package com.syvitix.javaControl;

import android.content.Context;
import android.os.Handler;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Horizontally scrolling row of the views an adapter makes; setAdapter again rebuilds the row.
 */
public class HorizontialListView extends HorizontalScrollView
{
	private LinearLayout 	mLayout 	= null;

	public HorizontialListView(Context context, Handler ahandler)
	{
		// The handler is not used: no item of the row sends a message.
		super(context);
		setHorizontalScrollBarEnabled(false);
		mLayout = new LinearLayout(context);
		mLayout.setOrientation(LinearLayout.HORIZONTAL);
		// The width wraps the content, so the row can grow wider than the screen and scroll; the
		// height follows the scroll view.
		addView(mLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setAdapter(ListAdapter adapter)
	{
		mLayout.removeAllViews();
		// Every item's view is built at once, with no recycling. Calling setAdapter again throws
		// the old views away.
		for(int i = 0; i < adapter.getCount(); i++)
		{
			mLayout.addView(adapter.getView(i, null, mLayout));
		}
	}
}
