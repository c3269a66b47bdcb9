package com.syvitix.javaControl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvitix.Android.App;
import com.syvitix.Android.RootView;

/**
 * Ticker (marquee) text: the single line scrolls from the right edge to the left and starts
 * over; init() restarts it from the right edge.
 */
public class AutoScrollTextView extends TextView
{
	private static final float 	SCROLL_STEP 	= 2.0f;		//每次移动的像素
	private static final int 	SCROLL_DELAY 	= 30;		//刷新间隔(毫秒)
	/**
	 * This is the number of pixels scrolled so far. The text's left edge is drawn at the view
	 * width minus this value.
	 */
	private float 		mStep 		= 0;
	private RootView 	mRootView 	= null;

	public AutoScrollTextView(Context context)
	{
		super(context);
		setSingleLine(true);
	}

	/**
	 * The ticker of the main layout: its colour is the app's ticker colour, and a tap asks the
	 * root view for the ticker information (1342177314). The handler is not used.
	 */
	public AutoScrollTextView(Context context, Handler ahandler, RootView aRootView)
	{
		this(context);
		mRootView = aRootView;
		setTextColor(((App)context.getApplicationContext()).GetZxPmdTextColor());
		setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(mRootView != null)
					mRootView.SendNotify(1342177314, null, 0);
			}
		});
	}

	//重新开始滚动
	public void init(WindowManager windowManager)
	{
		mStep = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		String szText = getText().toString();
		Paint aPaint = getPaint();
		// drawText uses the paint directly, so the paint takes the current text colour here.
		// TextView's own drawing is skipped, so the text appears only once.
		aPaint.setColor(getCurrentTextColor());
		float fTextWidth = aPaint.measureText(szText);
		Paint.FontMetrics fm = aPaint.getFontMetrics();
		// Vertically centred baseline.
		float y = getHeight()/2f - (fm.ascent + fm.descent)/2;
		canvas.drawText(szText, getWidth() - mStep, y, aPaint);
		mStep += SCROLL_STEP;
		// Once the text has left on the left side it comes in again from the right edge.
		if(mStep > getWidth() + fTextWidth)
			mStep = 0;
		// Each draw schedules the next one. At 2 px every 30 ms, that is about 67 px per second.
		postInvalidateDelayed(SCROLL_DELAY);
	}
}
