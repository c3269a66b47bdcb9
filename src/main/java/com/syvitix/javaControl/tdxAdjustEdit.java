package com.syvitix.javaControl;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Locale;

import com.syvitix.Android.UIViewBase;

/**
 * A tdxEditText with "-" and "+" keys that step its value, for prices (float steps) and
 * quantities (integer steps). GetLayoutView gives the edit between its two keys.
 */
public class tdxAdjustEdit extends tdxEditText
{
	private static final int ADJUSTTYPE_INT 	= 1;	//整数(数量)
	private static final int ADJUSTTYPE_FLOAT 	= 2;	//小数(价格)

	private int 		mAdjustType 	= ADJUSTTYPE_INT;
	/**
	 * The default is 100 per step; SetIntStep changes it.
	 */
	private int 		mIntStep 		= 100;		//整数步长,一手
	private float 		mFloatStep 		= 0.01f;	//小数步长
	private boolean 	mbAdjustEnable 	= true;		//价格锁定状态
	private tdxButton 	mBtnSub 		= null;		//左键 -
	private tdxButton 	mBtnAdd 		= null;		//右键 +
	private LinearLayout mLayout 		= null;

	public tdxAdjustEdit(Context context, UIViewBase OwnerView, Handler handler)
	{
		super(context, OwnerView, handler);

		mBtnSub = new tdxButton(context);
		mBtnSub.setText("-");
		mBtnSub.setTextSize(myApp.GetNormalSize());
		mBtnSub.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ProcessAdjust(false);
			}
		});

		mBtnAdd = new tdxButton(context);
		mBtnAdd.setText("+");
		mBtnAdd.setTextSize(myApp.GetNormalSize());
		mBtnAdd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ProcessAdjust(true);
				// The quantity's right key also asks the owner to refresh the maximum.
				if (mAdjustType == ADJUSTTYPE_INT && mOwnerView != null)
				{
					mOwnerView.SendNotify(1342177353, getId(), 0, getId());
				}
			}
		});

		// Any change of the value, typed or stepped, is told to the owner with this edit's id.
		this.addTextChangedListener(new TextWatcher()
		{
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			public void afterTextChanged(Editable s)
			{
				if (mOwnerView != null)
				{
					mOwnerView.SendNotify(1342177311, getId(), 0, getId());
				}
			}
		});
	}

	/**
	 * The edit joins this layout only when it is asked for, so a caller may also place the edit
	 * alone.
	 */
	public View GetLayoutView()
	{
		if (mLayout == null)
		{
			// The keys are square: their width equals the app's control height.
			int nBtnWidth = myApp.GetCtrlHeight();
			mLayout = new LinearLayout(getContext());
			mLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams(nBtnWidth, ViewGroup.LayoutParams.MATCH_PARENT);
			// Width 0 with weight 1 gives the edit all the space left after the two keys.
			LinearLayout.LayoutParams LP_Edit = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
			LP_Edit.weight = 1;
			mLayout.addView(mBtnSub, LP_Btn);
			// addView throws if the edit already has a parent, so the caller uses either this
			// layout or the bare edit, never both.
			mLayout.addView(this, LP_Edit);
			mLayout.addView(mBtnAdd, LP_Btn);
		}
		return mLayout;
	}

	//1 整数步进(数量), 2 小数步进(价格)
	public void SetAdjustType(int nType)
	{
		mAdjustType = nType;
	}

	public void SetIntStep(int nStep)
	{
		mIntStep = nStep;
	}

	public void SetFloatStep(float fStep)
	{
		mFloatStep = fStep;
	}

	//使能编辑框和调整按钮
	public void SetEnableCtrl(boolean bEnable)
	{
		SetReadOnly(!bEnable);
		mBtnSub.setEnabled(bEnable);
		mBtnAdd.setEnabled(bEnable);
	}

	// Only a flag the owner sets and reads back; SetEnableCtrl does the locking.
	public void SetAdjustEditState(boolean bEnable)
	{
		mbAdjustEnable = bEnable;
	}

	public boolean IsAdjustEditEnable()
	{
		return mbAdjustEnable;
	}

	// Steps the value by one step, not below 0; text that is not a number counts as 0.
	private void ProcessAdjust(boolean bAdd)
	{
		double fValue = 0;
		try
		{
			// trim lets surrounding spaces through. An empty text throws and counts as 0.
			fValue = Double.parseDouble(getText().toString().trim());
		}
		catch (NumberFormatException e)
		{
			fValue = 0;
		}
		if (mAdjustType == ADJUSTTYPE_FLOAT)
		{
			// A float step is widened to double, so 0.01f adds about 0.0099999998. The two-decimal
			// format rounds that away: 10.00 minus one step gives 9.99.
			fValue += bAdd ? mFloatStep : -mFloatStep;
			if (fValue < 0)
			{
				fValue = 0;
			}
			// Locale.US keeps the point as the decimal separator, so the text parses back on the
			// next step.
			setText(String.format(Locale.US, "%.2f", fValue));
		}
		else
		{
			// The cast drops any fraction before stepping: 150.7 with step 100 gives 250.
			long nValue = (long) fValue + (bAdd ? mIntStep : -mIntStep);
			if (nValue < 0)
			{
				nValue = 0;
			}
			setText(String.valueOf(nValue));
		}
		// setText fires the text watchers, so each step is reported to the owner. The cursor then
		// moves to the end of the text.
		setSelection(length());
	}
}
