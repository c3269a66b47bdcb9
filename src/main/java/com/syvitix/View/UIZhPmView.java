/*
 * Wraps a single mobileZhpm control, registered with id mViewType + 1, which fills the
 * LinearLayout that serves as this view's group.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.hqControl.mobileZhpm;

public class UIZhPmView extends UIViewBase {
	private static final int UIZHPMVIEW_ZHPM = 1;

	public UIZhPmView(Context context) {
		super(context);
	}

	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		// No orientation is set, so the LinearLayout keeps Android's default horizontal
		// orientation. With a single fill-parent child, this makes no difference to the layout.
		LinearLayout layout = new LinearLayout(context);
		mViewGroup = layout;
		mobileZhpm  zhpm = new mobileZhpm(context);
		zhpm.InitControl(mViewType+UIZHPMVIEW_ZHPM, nNativeViewPtr, ahandler, context, this);
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		layout.addView(zhpm, LP_FF);
		return layout;
	}


}
