package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;

/**
 * Start screen: a plain background picture shown in place of the whole frame until the first view
 * replaces it.
 */
public class UIInitView extends UIViewBase {
	public UIInitView(Context context) {
		super(context);
	}

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		// This name must match the drawable resource's name exactly, or the lookup finds nothing.
		layout.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt"));
		mViewGroup = layout;
		return layout;
	}
}
