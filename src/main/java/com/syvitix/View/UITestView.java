/*
 * Builds a view holding one mobileHq control in a vertical layout. The control is registered with
 * id mViewType + 1 against this view and its native pointer.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.hqControl.mobileHq;

public class UITestView extends UIViewBase {
	private static final int UITESTVIEW_PMHQ = 1;

	public UITestView(Context context) {
		super(context);
	}


	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout2 = new LinearLayout(context);
		layout2.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = layout2;
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		LP_FF.setMargins(0, 0, 0, 0);
		// These assignments overwrite the fill-parent values passed to the constructor, giving the
		// control a fixed 400 by 600 pixel size.
		LP_FF.height = 600;
		LP_FF.width = 400;
		mobileHq aMobileHq = new mobileHq(context);
		
		aMobileHq.InitControl(mViewType+UITESTVIEW_PMHQ, nNativeViewPtr, ahandler, context, this);

		layout2.addView(aMobileHq,LP_FF);
		return layout2;
	}
}
