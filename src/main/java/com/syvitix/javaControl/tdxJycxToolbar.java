/*
 * Builds one horizontal row: a page text view that takes the width left over, then operate,
 * previous and next buttons of one scaled fixed width each. The buttons are created hidden, and
 * the Add and Del methods only change their visibility, so their order never changes. A tap is
 * matched by its view id to a message number and passed straight to the owner's onNotify.
 */
package com.syvitix.javaControl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;

/**
 * Popup toolbar of the trade query view: page text plus operate, previous and next buttons,
 * shown only after Add...Btn. Callers place GetView(), not this View.
 */
public class tdxJycxToolbar extends View
{
	/**
	 * These are the child views' ids; ProcessBtnOnclick tells the buttons apart by them.
	 */
	private static final int TDXJYCXTOOLBAR_PAGEINFO 	= 1;
	private static final int TDXJYCXTOOLBAR_OP 			= 2;
	private static final int TDXJYCXTOOLBAR_PRE 		= 3;
	private static final int TDXJYCXTOOLBAR_NEXT 		= 4;
	private int 			mOpBtnLen 		= 70;
	private float 			mBtnTextSize 	= 11.5f;
	protected tdxTextView 	mTxtPageInfo 	= null;
	protected tdxButton 	mBtnOp 			= null;
	protected tdxButton 	mBtnPre 		= null;
	protected tdxButton 	mBtnNext 		= null;
	protected LinearLayout 	mlayout 		= null;
	protected UIViewBase 	mOwnerView 		= null;
	private App 			myApp 			= null;

	public tdxJycxToolbar(Context context, UIViewBase OwnerView)
	{
		super(context);
		mOwnerView = OwnerView;
		myApp = (App)context.getApplicationContext();
		// The base width of 70 is scaled by the horizontal rate and truncated, so a rate of 1.5
		// gives 105.
		mOpBtnLen = (int)(mOpBtnLen*myApp.GetHRate());
		// The text size is scaled by the font rate, so a rate of 2 turns 11.5 into 23.
		mBtnTextSize = mBtnTextSize*myApp.GetFontRate();

		mlayout = new LinearLayout(context);
		mlayout.setOrientation(LinearLayout.HORIZONTAL);

		mTxtPageInfo = new tdxTextView(context,1);
		mTxtPageInfo.setId(TDXJYCXTOOLBAR_PAGEINFO);
		mTxtPageInfo.setTextColor(myApp.GetJyPadToolbarBtnTxtColor());
		// Width 0 with weight 1 makes the page text take whatever the visible buttons leave.
		LinearLayout.LayoutParams LP_PageInfo = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		LP_PageInfo.weight = 1;
		mlayout.addView(mTxtPageInfo, LP_PageInfo);

		// The call order fixes the buttons' left-to-right order after the page text.
		mBtnOp = AddButton(context, TDXJYCXTOOLBAR_OP, "操 作");
		mBtnPre = AddButton(context, TDXJYCXTOOLBAR_PRE, "上 页");
		mBtnNext = AddButton(context, TDXJYCXTOOLBAR_NEXT, "下 页");
	}

	/**
	 * The buttons stay in the row in a fixed order and start hidden; Add/Del only show or hide them.
	 */
	private tdxButton AddButton(Context context, int nId, String szText)
	{
		tdxButton aBtn = new tdxButton(context);
		aBtn.setId(nId);
		aBtn.setTextSize(mBtnTextSize);
		aBtn.setText(szText);
		// GONE rather than INVISIBLE, so a hidden button takes no width and the page text widens.
		aBtn.setVisibility(View.GONE);
		aBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ProcessBtnOnclick(v);
			}
		});
		mlayout.addView(aBtn, new LinearLayout.LayoutParams(mOpBtnLen, LinearLayout.LayoutParams.MATCH_PARENT));
		return aBtn;
	}

	public View GetView()
	{
		return mlayout;
	}

	public void SetPageInfo(String szCont)
	{
		mTxtPageInfo.setText(szCont);
	}

	public void AddOpBtn()
	{
		mBtnOp.setVisibility(View.VISIBLE);
	}
	public void DelOpBtn()
	{
		mBtnOp.setVisibility(View.GONE);
	}
	public void SetOpBtnText(String szText)
	{
		mBtnOp.setText(szText);
	}
	public void AddPreBtn()
	{
		mBtnPre.setVisibility(View.VISIBLE);
	}
	public void DelPreBtn()
	{
		mBtnPre.setVisibility(View.GONE);
	}
	public void AddNextBtn()
	{
		mBtnNext.setVisibility(View.VISIBLE);
	}
	public void DelNextBtn()
	{
		mBtnNext.setVisibility(View.GONE);
	}

	/**
	 * Operate, previous and next send 1342177355, 56 and 57, the order in which the face
	 * commands them (268484616/17/18) and is commanded back (268484625/26/27).
	 */
	protected void ProcessBtnOnclick(View v)
	{
		int nMsgId = 0;
		switch(v.getId())
		{
			case TDXJYCXTOOLBAR_OP:
				nMsgId = 1342177355;
				break;
			case TDXJYCXTOOLBAR_PRE:
				nMsgId = 1342177356;
				break;
			case TDXJYCXTOOLBAR_NEXT:
				nMsgId = 1342177357;
				break;
			// Any other id, such as the page text's, sends nothing.
			default:
				return;
		}
		// With no owner, a tap only does nothing.
		if(mOwnerView != null)
		{
			// The owner's onNotify is called directly, with an empty parameter and 0.
			mOwnerView.onNotify(nMsgId, new tdxParam(), 0);
		}
	}
}
