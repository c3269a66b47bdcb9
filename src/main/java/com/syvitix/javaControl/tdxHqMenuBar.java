package com.syvitix.javaControl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;

/**
 * Bottom bar of the pad quote view with two toggles: chart style (intraday or analysis chart)
 * and detail style (detail panel or financial info). Callers place GetView(), not this View.
 */
public class tdxHqMenuBar extends View
{
	/**
	 * These are also the buttons' view ids; the owner gets one as the third notify argument to
	 * tell the buttons apart.
	 */
	private static final int TDXHQMENUBAR_XS = 3841;	//图形样式
	private static final int TDXHQMENUBAR_BW = 3842;	//明细样式

	/**
	 * Labels of the option a tap picks; index 0 is the option sent as 0.
	 */
	private static final String[] XS_TEXT = {"分析图", "分时图"};
	private static final String[] BW_TEXT = {"财务", "明细"};

	private tdxButton 		mBtnXs 		= null;
	private tdxButton 		mBtnBw 		= null;
	/**
	 * What is shown now: mXsState 0 intraday, 1 analysis; mBwState 0 detail panel, 1 financial
	 * info. A tap sends this value, which picks the other option, then flips it.
	 */
	private int 			mXsState 	= 0;
	private int 			mBwState 	= 0;
	/**
	 * Base width, scaled once by GetHRate in the constructor; at a rate of 1.5 it becomes 105.
	 */
	private int 			BTN_WIDTH 	= 70;
	private App 			myApp 		= null;
	protected UIViewBase 	mOwnerView 	= null;
	protected RelativeLayout mlayout 	= null;

	public tdxHqMenuBar(Context context, UIViewBase OwnerView)
	{
		super(context);
		myApp = (App) context.getApplicationContext();
		mOwnerView = OwnerView;
		BTN_WIDTH = (int)(BTN_WIDTH * myApp.GetHRate());

		mBtnXs = new tdxButton(context);
		mBtnXs.setId(TDXHQMENUBAR_XS);
		mBtnBw = new tdxButton(context);
		mBtnBw.setId(TDXHQMENUBAR_BW);

		RelativeLayout.LayoutParams LP_Bw = new RelativeLayout.LayoutParams(BTN_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_Bw.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		RelativeLayout.LayoutParams LP_Xs = new RelativeLayout.LayoutParams(BTN_WIDTH, RelativeLayout.LayoutParams.MATCH_PARENT);
		// mBtnBw's id must already be set, since this rule points at it.
		LP_Xs.addRule(RelativeLayout.LEFT_OF, mBtnBw.getId());

		mlayout = new RelativeLayout(context);
		InitButton(mBtnBw, LP_Bw);
		InitButton(mBtnXs, LP_Xs);
		SetBtnStat(mXsState, mBwState);
	}

	private void InitButton(tdxButton aBtn, RelativeLayout.LayoutParams LP)
	{
		aBtn.SetResName("textbutton", "textbutton_p"); // white text on the button pictures
		aBtn.setTextColor(Color.WHITE);
		aBtn.setLayoutParams(LP);
		aBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ProcessBtnClick(v);
			}
		});
		mlayout.addView(aBtn);
	}

	public View GetView()
	{
		return mlayout;
	}

	//设置按钮状态
	public void SetBtnStat(int nXsState, int nBwState)
	{
		mXsState = nXsState;
		mBwState = nBwState;
		// Any non-zero state shows the label of option 1.
		mBtnXs.setText(XS_TEXT[mXsState == 0 ? 0 : 1]);
		mBtnBw.setText(BW_TEXT[mBwState == 0 ? 0 : 1]);
	}

	/**
	 * Sends 1342177307 with the picked option as one int, and the button id as the third
	 * argument, as UIPadRichHqView.onNotify reads it.
	 */
	private void ProcessBtnClick(View v)
	{
		int nId = v.getId();
		int nState = (nId == TDXHQMENUBAR_XS) ? mXsState : mBwState;
		// Folds any non-zero state to 1 so that 1 - nState stays 0 or 1; a state of 5 sends 1 and
		// becomes 0.
		nState = (nState == 0) ? 0 : 1;
		if(nId == TDXHQMENUBAR_XS)
			SetBtnStat(1 - nState, mBwState);
		else
			SetBtnStat(mXsState, 1 - nState);
		// The old state is sent after the flipped one has already been stored and shown.
		if(mOwnerView != null)
		{
			tdxParam aParam = new tdxParam();
			aParam.setTdxParam(0, 0, String.valueOf(nState));
			mOwnerView.SendNotify(1342177307, aParam, nId);
		}
	}
}
