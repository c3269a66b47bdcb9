/*
 * Shows a red auto-scrolling marquee text that fills a vertical LinearLayout.
 */
package com.syvitix.View;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.javaControl.AutoScrollTextView;

public class UIPmdView extends UIViewBase{
	private AutoScrollTextView mTextView = null;
	public UIPmdView(Context context) {
		super(context);
		// The text view is made in the constructor, so it already exists when InitView puts it in
		// the layout.
		mTextView = new AutoScrollTextView(context);
		mTextView.setText("跑马灯...");
		// Stretches the glyphs horizontally by a factor of 15.
		mTextView.setTextScaleX((float) 15);
		mTextView.setTextSize(myApp.GetNormalSize());
		mTextView.setTextColor(Color.rgb(255, 0, 0));
	}
	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = layout; 
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT); 
		layout.addView(mTextView, LP_FF);
		return layout;
	}
}
