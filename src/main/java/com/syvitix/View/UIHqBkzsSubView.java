/*
 * Builds a view that holds a single mobileBkzsSub control filling a plain LinearLayout, registered
 * with native id mViewType plus 1 and with this view as its owner.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.hqControl.mobileBkzsSub;

public class UIHqBkzsSubView extends UIViewBase {
	public UIHqBkzsSubView(Context context) {
		super(context);
	}

	private static final int UIHQBKZSSUBVIEW_BKZSSUB = 1;

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		mViewGroup = layout;
		mobileBkzsSub hqBkzsSub = new mobileBkzsSub(context);
		hqBkzsSub.InitControl(mViewType + UIHQBKZSSUBVIEW_BKZSSUB, nNativeViewPtr,
				ahandler, context, this);

		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// MATCH_PARENT in both directions lets the control take the whole layout.
		layout.addView(hqBkzsSub, LP_FF);
		return layout;
	}
}
