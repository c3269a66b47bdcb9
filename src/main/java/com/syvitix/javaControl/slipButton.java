package com.syvitix.javaControl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;

/**
 * A self-drawn on/off switch. A tap flips it and tells the owner the new state (1 on, 0 off) as
 * 1342177307, with this control's id as the control argument.
 */
public class slipButton extends View
{
	protected UIViewBase 	mOwnerView 	= null;		//控件拥有者
	private boolean 		mbSlipState = false;	//开关状态
	private String 			mszOnStr 	= "";		//打开时文字
	private String 			mszOffStr 	= "";		//关闭时文字
	private Paint 			mPaint 		= new Paint(Paint.ANTI_ALIAS_FLAG);

	public slipButton(UIViewBase OwnerView, Context context)
	{
		super(context);
		mOwnerView = OwnerView;
		this.setClickable(true);
	}

	public void SetSlipState(boolean bState)
	{
		mbSlipState = bState;
		invalidate();
	}

	//设置打开和关闭时的文字
	public void SetSlibBtnStr(String szOnStr, String szOffStr)
	{
		mszOnStr = szOnStr;
		mszOffStr = szOffStr;
		invalidate();
	}

	@Override
	public boolean performClick()
	{
		// The state flips before the notify, so the owner receives the new state.
		SetSlipState(!mbSlipState);
		if (mOwnerView != null)
		{
			tdxParam param = new tdxParam();
			param.setTdxParam(0, tdxParam.TDXPARAM_INT, mbSlipState ? "1" : "0");
			// getId() is View.NO_ID (-1) unless an id was set; without ids, the owner cannot tell
			// switches apart.
			mOwnerView.SendNotify(1342177307, param, this.getId());
		}
		// Any click listener runs after the owner has been told.
		return super.performClick();
	}

	// The switch is twice as wide as it is high, at the left of the view; the knob sits right
	// when on and left when off, with the state text in the free half.
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// There is a 2 px margin on each side. For example, a 100x40 view gives height 36 and
		// width min(96, 72) = 72.
		float fHeight = getHeight() - 4;
		float fWidth  = Math.min(getWidth() - 4, fHeight * 2);
		// A view too small for the track draws nothing.
		if (fHeight <= 0 || fWidth <= 0)
		{
			return;
		}
		float fTop = 2;
		float fRadius = fHeight / 2;
		RectF rcTrack = new RectF(2, fTop, 2 + fWidth, fTop + fHeight);
		mPaint.setColor(mbSlipState ? 0xff3c8ce6 : 0xffb4b4b4);
		canvas.drawRoundRect(rcTrack, fRadius, fRadius, mPaint);

		float fKnobX = mbSlipState ? rcTrack.right - fRadius : rcTrack.left + fRadius;
		mPaint.setColor(Color.WHITE);
		canvas.drawCircle(fKnobX, fTop + fRadius, fRadius - 2, mPaint);

		String szText = mbSlipState ? mszOnStr : mszOffStr;
		// The text height is half the track height.
		mPaint.setTextSize(fHeight / 2);
		mPaint.setTextAlign(Paint.Align.CENTER);
		// The text centres in the part the knob leaves free. With width 72 and height 36, that is
		// 18 px in from the end opposite the knob.
		float fTextX = mbSlipState ? rcTrack.left + (fWidth - fHeight) / 2 : rcTrack.right - (fWidth - fHeight) / 2;
		float fTextY = fTop + fRadius - (mPaint.descent() + mPaint.ascent()) / 2;
		canvas.drawText(szText, fTextX, fTextY, mPaint);
	}
}
