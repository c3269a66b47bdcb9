/*
 * Wraps one mobileAH control in a fill-parent LinearLayout that becomes this view's mViewGroup.
 * InitView hands the control the handler, the native view pointer and this view, and gives it the
 * id mViewType plus 1.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.hqControl.mobileAH;

public class UIAHView extends UIViewBase{

    private static final int UIAHVIEW_AH	 = 1;



    public UIAHView(Context context) {
        super(context);
    }


    public View InitView(Handler ahandler, Context context) {
        super.InitView(ahandler, context);
        mHandler = ahandler;
        LinearLayout LLout = new LinearLayout(context);

        mViewGroup = LLout;

        mobileAH hqapview = new mobileAH(context);

        hqapview.InitControl(mViewType + UIAHVIEW_AH, nNativeViewPtr,
                ahandler, context, this);

        LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        LLout.addView(hqapview, LP_FF);
        return LLout;
    }
}
