/*
 * Stacks a UIBkzsBar toolbar above a mobileBkzs list in a vertical LinearLayout. The bar gets a
 * fixed height from myApp.GetCtrlHeight(), and the list, added second with MATCH_PARENT height,
 * takes the space left below it.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.hqControl.mobileBkzs;
import com.syvitix.toolbar.UIBkzsBar;

public class UIHqBkzsView extends UIViewBase {
	public UIHqBkzsView(Context context) {
		super(context);
	}

	private static final int UIHQBKZSVIEW_BKZS = 1;

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = layout;

		//版块菜单
		LinearLayout.LayoutParams LP_bkzs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,myApp.GetCtrlHeight());
		UIBkzsBar BkzsBar=new UIBkzsBar(context,ahandler);
		// The bar is built and initialised with the same Handler passed to this view.
		layout.addView(BkzsBar.InitView(ahandler, context), LP_bkzs);

		//版块指数列表
		mobileBkzs hqBkzs = new mobileBkzs(context);
		// The native id is mViewType plus 1, from UIHQBKZSVIEW_BKZS.
		hqBkzs.InitControl(mViewType + UIHQBKZSVIEW_BKZS, nNativeViewPtr,
				ahandler, context, this);
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		layout.addView(hqBkzs, LP_FF);
		return layout;
	}
}
