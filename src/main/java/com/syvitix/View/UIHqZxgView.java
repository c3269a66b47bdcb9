/*
 * Builds a watch-list style view: a vertical LinearLayout whose one child, a mobileZxg, fills it
 * both ways. Notifies are left to UIViewBase, since nothing here overrides onNotify.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.hqControl.mobileZxg;

/**
 * Watch list (also built for recently viewed and index lists): one mobileZxg filling the view.
 */
public class UIHqZxgView extends UIViewBase {
	public UIHqZxgView(Context context) {
		super(context);
	}

	private static final int UIHQZXGVIEW_ZXG = 1;

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		// With one child filling the layout, the vertical orientation changes nothing visible
		// until more children are added.
		layout.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = layout;
		mobileZxg hqZxg = new mobileZxg(context);
		// The control id is the view type plus UIHQZXGVIEW_ZXG, for example 400 plus 1 gives 401.
		hqZxg.InitControl(mViewType + UIHQZXGVIEW_ZXG, nNativeViewPtr, ahandler,
				context, this);
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layout.addView(hqZxg, LP_FF);
		return layout;
	}
}
