/*
 * A TextView for form fields whose text size is given in pixels. While touched it can swap between
 * a normal and a pressed background image, and it reports horizontal flings to an owner view. The
 * constructor flag picks the look. Registering a click listener turns on the commbox look unless
 * SetCommboxFlag(true) was called first, and flings are only reported once SetOwner has been
 * called. Every touch goes to the gesture detector and then to the normal TextView handling.
 */
package com.syvitix.javaControl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;

public class tdxTextView extends TextView{

	/**
	 * A constructor flag equal to this value skips the horizontal padding; because it is positive,
	 * it still gets the centered single-line style.
	 */
	public static int NO_PADDING = 10;   
	protected App myApp = null;
	/**
	 * Set by setOnClickListener; while true, touches swap between the pressed and normal
	 * backgrounds.
	 */
	protected boolean mBCommboxFlag = false;
	protected boolean mTabFlag = false;
	protected String mszNormalBkg = "commbox";
	protected String mszPressedBkg = "commbox_p";
	private GestureDetector mGD = null;
	private UIViewBase mOwner = null;
	
	public tdxTextView(Context context,int SingleFlag) {
		super(context);
		myApp = (App)context.getApplicationContext();
		this.setTextSize(myApp.GetNormalSize());
		this.setTextColor(Color.BLACK);		
		if(SingleFlag > 0)
		{
			this.setTextColor(myApp.GetJyCtrlTxtColor());
			this.setGravity(Gravity.CENTER);
			this.setSingleLine(true);
		}	
		if(NO_PADDING != SingleFlag)
		{
	    	this.setPadding(myApp.GetMarginLeft(), 0, myApp.GetMarginLeft(),0);
		}
		mGD = new GestureDetector(context, 
        		new GestureDetector.SimpleOnGestureListener() {
        		@Override
        			public boolean onFling(MotionEvent e1,
        				MotionEvent e2,float velocityX,float velocityY) {
        				// Without an owner the fling is not consumed and no message is sent.
        				if(mOwner == null)
        				 return false;
        				float xLast, yLast, x, y;
        				xLast = e1.getX();
                        yLast = e1.getY();
        				x = e2.getX();
        				y = e2.getY(); 
        				// 纵向滑动不处理
        				if(Math.abs(xLast -x )<Math.abs(yLast -y))
        				 return false;
                        // Positive velocityX means a left-to-right fling; each direction sends its
                        // own message code to the owner.
                        if(velocityX > 0)
                        	mOwner.onNotify(1342177343, null, 0);
                        else
                        	mOwner.onNotify(1342177342, null, 0);
        				
                        return true;
        			}
        	 	}
         	);
	}
	
	public void SetOwner(UIViewBase Owner)
	{
		mOwner = Owner;
	}
	//设置对齐方式
	@Override
	public void setGravity(int gravity) {		
		super.setGravity(gravity);
	}
	@Override
	public void setTextColor(int color) {
		super.setTextColor(color);
	}
	@Override
	public void setTextSize(float size) {			
		// TextView.setTextSize(float) takes sp, so dividing by scaledDensity makes size act as
		// pixels: 36 with scaledDensity 3 becomes 12sp, which is drawn 36px tall.
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		float value = dm.scaledDensity;
		super.setTextSize(size/value);
	}	
	
	//设置资源图片背景
	public void SetCommBoxBkg(String szNormal, String szPressed)
	{
		if(szNormal != null)
			mszNormalBkg = szNormal;
		if(szPressed != null)
			mszPressedBkg = szPressed;
		// Passing only one name just updates the stored name; the background is applied only when
		// both names are given.
		if(szNormal != null && szPressed != null)
		{
		   this.setBackgroundDrawable(myApp.GetResDrawable(mszNormalBkg));
		}
	}
	
	@Override
	public void setOnClickListener(View.OnClickListener l)
	{
		super.setOnClickListener(l);
		// Unless SetCommboxFlag(true) was called first, adding a click listener left-aligns the
		// text, shows the normal background and turns on pressed swapping.
		if(!mTabFlag)
		{
			this.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
			mBCommboxFlag = true;
			this.setBackgroundDrawable(myApp.GetResDrawable(mszNormalBkg));
		}
			
	}	
	public void SetCommboxFlag(boolean bflag)
	{
		mTabFlag = bflag;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			myApp.InitJyLockTime();			
		}
		if(mBCommboxFlag)
		{
			// Any action other than ACTION_DOWN, including moves, restores the normal background.
			if ( event.getAction() == MotionEvent.ACTION_DOWN ) 
			{
				this.setBackgroundDrawable(myApp.GetResDrawable(mszPressedBkg));	
			    invalidate();
		    }
			else
			{
				this.setBackgroundDrawable(myApp.GetResDrawable(mszNormalBkg));	
				invalidate();
			}
		}
		// The detector sees every event, but its result is ignored, so a fling still reaches the
		// normal click handling.
		mGD.onTouchEvent(event);
		return super.onTouchEvent(event);
	}
	@Override
	public void setBackgroundDrawable(Drawable background) {
	    super.setBackgroundDrawable(background);
	}

}
