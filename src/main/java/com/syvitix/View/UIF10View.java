/*
 * Hosts one UMobileF10 control, kept in the public mF10 field, in a fill-parent LinearLayout
 * stored as mViewGroup. It checks one notification code before passing every notification to the
 * base class.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.UMobileF10;

public class UIF10View extends UIViewBase {

    private static final int UIVIEW_F10  = 1;

    public UMobileF10 mF10 = null;


    public UIF10View(Context context) {
        super(context);
    }


    public View InitView(Handler ahandler, Context context) {
        super.InitView(ahandler, context);
        mHandler = ahandler;
        LinearLayout LLout = new LinearLayout(context);

        mViewGroup = LLout;

        mF10 = new UMobileF10(context);

        mF10.InitControl(mViewType + UIVIEW_F10, nNativeViewPtr, ahandler,
                context, this);

        LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        LLout.addView(mF10, LP_FF);
        return LLout;
    }

    /**
     * Every message, matched or not, ends in the base class's onNotify, whose result is returned.
     */
    public int onNotify(int uMsgID, tdxParam msgParam, int nID) {
        switch (uMsgID) {
        
            case 1342177297:
            {
                // For code 1342177297 with exactly two parameters whose first has type 0, the
                // first is parsed as an integer. A non-numeric value makes parseInt throw
                // NumberFormatException before the base class sees the message.
                if ( msgParam.getParamNum() == 2 && 
                	 msgParam.getParamTypeByNo(0) == 0 )
                {
                	int nCurTabID = Integer.parseInt(msgParam.getParamByNo(0));
                } 
            }
            break;
            default:
                break;

        }
        return super.onNotify(uMsgID, msgParam, nID);
    }
}
