/*
 * Hosts one mobileFullTick control in a fill-parent LinearLayout stored as mViewGroup. The control
 * is initialised with id mViewType plus 1 and given view id 1.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.hqControl.mobileFullTick;

public class UIFullTickView  extends UIViewBase
{
    private static final int UIVIEW_FULLTICK	 = 1;	
    
    private mobileFullTick mFullTick = null;
    public UIFullTickView(Context context) 
    {
        super(context);        
    }
    
    public View InitView(Handler ahandler,Context context)
    {
        super.InitView(ahandler, context);    
        mHandler = ahandler;
        LinearLayout LLout = new LinearLayout(context);
        
        mViewGroup = LLout;
        
    	LinearLayout.LayoutParams LP_CTL = new LinearLayout.LayoutParams(
    			LinearLayout.LayoutParams.MATCH_PARENT,
    			LinearLayout.LayoutParams.MATCH_PARENT);
        
        mFullTick = new mobileFullTick(context);
        
        mFullTick.InitControl(mViewType + UIVIEW_FULLTICK, nNativeViewPtr, ahandler, context, this);        
        mFullTick.setId(1);
       
        // The same fill-parent params are set on the control and passed to addView, so both steps
        // give it the whole layout.
        mFullTick.setLayoutParams(LP_CTL);

        LLout.addView(mFullTick,LP_CTL);
        return LLout;    	
    }          	 
}
