/*
 * Hosts one mobileCw control in a fill-parent LinearLayout stored as mViewGroup, with the control
 * id set to mViewType plus 1.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.hqControl.mobileCw;

public class UICWView extends UIViewBase
{
    private static final int UICWVIEW_CW = 1;
    private mobileCw mCw = null;

    public UICWView(Context context)
    {
        super(context);
    }

    public View InitView(Handler ahandler, Context context)
    {
        super.InitView(ahandler, context);
        mHandler = ahandler;
        LinearLayout LLout = new LinearLayout(context);
        mViewGroup = LLout;
        mCw = new mobileCw(context);
        
        mCw.InitControl(mViewType + UICWVIEW_CW, nNativeViewPtr, 
        		        ahandler, context,this);
        
        LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(
    			LinearLayout.LayoutParams.MATCH_PARENT,
    			LinearLayout.LayoutParams.MATCH_PARENT);

        LLout.addView(mCw,LP_FF);
        return LLout;
    }
    
    /**
     * Forwards to the control built by InitView, so InitView must run first; before it, mCw is
     * null.
     */
    public void ResetCurStk()
    {
    	mCw.ResetCurStk();
    }
}
