/*
 * Builds the watch-list editor view: a LinearLayout whose one child, a mobileZxgEdit, fills it
 * both ways. No notify handling is added here, so every message reaches UIViewBase unchanged.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.hqControl.mobileZxgEdit;

/**
 * Watch-list editor: one mobileZxgEdit filling the view.
 */
public class UIHqZxgEditView extends UIViewBase {
	public UIHqZxgEditView(Context context) {
		super(context);
	}

	private static final int UIHQZXGEDITVIEW_ZXGEDIT = 1;

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		mViewGroup = layout;
		mobileZxgEdit hqZxgEdit = new mobileZxgEdit(context);
		// The control id is the view type plus UIHQZXGEDITVIEW_ZXGEDIT, so a view type of 300
		// gives 301.
		hqZxgEdit.InitControl(mViewType + UIHQZXGEDITVIEW_ZXGEDIT, nNativeViewPtr, ahandler,
				context, this);
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layout.addView(hqZxgEdit, LP_FF);
		return layout;
	}
}
