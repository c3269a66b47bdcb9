/*
 * Builds a dialog with a scrollable text pane beside a UMobileF10 list and fills the pane from
 * notifications. InitView stacks a top area over a body. On pad style the top area holds a title
 * bar with a close button; otherwise it holds a quote toolbar. In the body the list is pinned
 * right and the text fills the space to its left, and phone style also overlays a flag bar at the
 * bottom. onNotify shows text that arrives with F10_TEXT, closes on button 2, and on phone style
 * turns two codes into handler messages; every other message reaches the base class.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.UMobileF10;
import com.syvitix.javaControl.tdxTextView;
import com.syvitix.javaControl.tdxTitleBar;
import com.syvitix.toolbar.UIFlagBar;
import com.syvitix.toolbar.UIPhoneHqBar;

public class F10ContDialog extends UIDialogBase {
	/**
	 * Local child IDs; the list's ID is the target of the text pane's LEFT_OF rule and is also
	 * added to mViewType to form the list's control ID.
	 */
	private final static int UIF10CONTDIALOG_TXT = 0x001;
	private final static int UIF10CONTDIALOG_TITLE = 0x002;
	private final static int UIF10CONTDIALOG_LIST = 0x003;
	private final static int UIF10CONTDIALOG_TOP = 0x004;
	private final static int UIF10CONTDIALOG_VIEW = 0x005;
	private final static int F10_TEXT = 0x10A0;
	
	/**
	 * Kept as a field because onNotify replaces its text and resets its scroll.
	 */
	private tdxTextView mTextView = null;
	private tdxTitleBar mTitleBar = null;
	
	public F10ContDialog(Context context) {
		super(context);
	}

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler,context);
		
		mHandler = ahandler;
		
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		mViewGroup  = layout;
		
		RelativeLayout layoutTop = new RelativeLayout(context);
		layoutTop.setId(UIF10CONTDIALOG_TOP);
		RelativeLayout layoutView = new RelativeLayout(context);
		layoutView.setId(UIF10CONTDIALOG_VIEW);
		
		// The top area's height is the dialog top height, and the vertical LinearLayout places the
		// body after it.
		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, myApp.GetDlgTopHeight());
		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		
		layoutTop.setLayoutParams(LP_Top);
		
		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());
		layoutView.setLayoutParams(LP_View);
		
		LP_View.setMargins(2,1,2, 1);
		
		mTitleBar = new tdxTitleBar(context, this,3);
		mTitleBar.setId(UIF10CONTDIALOG_TITLE);
		mTitleBar.SetNegativeBtn("关闭");
		mTitleBar.SetTitle("F10信息");
		mTitleBar.SetTitleColor(mClrTitle);
		
		// ScrollingMovementMethod lets the pane scroll its own text; its text and background
		// colours come from the root view's GetXtState.
		mTextView = new tdxTextView(context, 0);
		mTextView.SetOwner(this);
		mTextView.setText("F10内容");
		mTextView.setTextSize(myApp.GetNormalSize());
		mTextView.setTextColor(myApp.GetRootView().GetXtState(9));
		mTextView.setVerticalScrollBarEnabled(true);
		mTextView.setBackgroundColor(myApp.GetRootView().GetXtState(7));
		mTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
		mTextView.setId(UIF10CONTDIALOG_TXT);
		
		UMobileF10 f10List = new UMobileF10(context);
		// The list gets mViewType plus its local ID, the native view pointer, the handler and this
		// dialog as its owner.
		f10List.InitControl(mViewType + UIF10CONTDIALOG_LIST, nNativeViewPtr, mHandler, context, this);
		f10List.setId(UIF10CONTDIALOG_LIST);
		
		// Built on both styles but only added on phone style.
		UIPhoneHqBar nHqBar = new UIPhoneHqBar(context, ahandler);
		// A height of -1 is MATCH_PARENT, so the bar fills the top area.
		RelativeLayout.LayoutParams LP_Title = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, -1);
		mTitleBar.getView().setLayoutParams(LP_Title);
		// Pad style shows the title bar and colours the whole layout; phone style shows the quote
		// bar with a 2-pixel bottom margin and colours only the body.
		if (myApp.IsPadStyle())
		{
			layoutTop.addView(mTitleBar.getView());
			layout.setBackgroundColor(mClrBackGroud);
		}
		else
		{
			LP_Title.bottomMargin = 2;
			layoutTop.addView(nHqBar.InitView(ahandler, context), LP_Title);
			layoutView.setBackgroundColor(myApp.GetZxBkgColor());
		}
		
		RelativeLayout.LayoutParams LP_F10Txt = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// LEFT_OF depends on the list ID set above, and the pane's right padding is only half the
		// right margin.
		LP_F10Txt.addRule(RelativeLayout.LEFT_OF, f10List.getId());
		mTextView.setPadding(myApp.GetMarginLeft(), myApp.GetMarginTop(), myApp.GetMarginRight()/2, myApp.GetMarginButtom());
		mTextView.setLayoutParams(LP_F10Txt);
		
		RelativeLayout.LayoutParams LP_pmdLst;
		// The list width scales with the horizontal rate: 240 units on pad, 120 otherwise, so a
		// rate of 1.5 gives 360 or 180 pixels.
		if (myApp.IsPadStyle())
		{
			LP_pmdLst = new RelativeLayout.LayoutParams((int)(240*myApp.GetHRate()), LayoutParams.MATCH_PARENT);
		}
		else
		{
			LP_pmdLst = new RelativeLayout.LayoutParams((int)(120*myApp.GetHRate()), LayoutParams.MATCH_PARENT);
		}
		LP_pmdLst.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		f10List.setLayoutParams(LP_pmdLst);
		
		layoutView.addView(f10List);
		layoutView.addView(mTextView);
		
		LinearLayout.LayoutParams LP_over = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Lets the flag bar be layered over the bottom of the body instead of taking its own row.
		RelativeLayout layoutOverlap = new RelativeLayout(context);
		layoutOverlap.setGravity(Gravity.NO_GRAVITY);
		layoutOverlap.addView(layoutView, LP_over);
		
		//add flagBar
		RelativeLayout.LayoutParams LP_flag = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(15 * myApp.GetVRate()));
		// The flag bar is 15 units of vertical rate tall and pinned to the bottom edge.
		LP_flag.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		
		UIFlagBar flagBar = new UIFlagBar(context, ahandler);
		flagBar.SetCurFlagNum(3);
		if (myApp.IsPhoneStyle())
		{
			layoutOverlap.addView(flagBar.InitView(ahandler, context), LP_flag);
		}
		layout.addView(layoutTop);
		layout.addView(layoutOverlap);
		
		return mViewGroup;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch (nMsgID)
		{
		case F10_TEXT:
			{
				// Only a two-entry param whose second entry is type 3 carries text; a null string
				// or a missing pane leaves the display unchanged.
				if(param.getParamNum() == 2
						&& param.getParamTypeByNo(1) == 3)
				{
					String pmdTxt = param.getParamByNo(1);
					if (pmdTxt != null && mTextView != null)
					{
						// Scrolls back to the top first, so new text does not open at the previous
						// scroll offset.
						mTextView.scrollTo(0, 0);
						mTextView.setText(pmdTxt);
					}
				}
			}
			// Returns 1 without calling super, so the base class never sees this message.
			return 1;
		case 05<<28 | 35:
			{
				if(param.getParamNum() == 02
						&& param.getParamTypeByNo(0) == 0)
				{
					// parseInt throws NumberFormatException if the first entry is not numeric; ID
					// 2 closes the dialog and other IDs are ignored.
					int btnId = Integer.parseInt(param.getParamByNo(0));
					switch(btnId)
					{	
					case 02:
						mDialog.cancel();
						break;
					}
				}
				break;
			}
		case 05<<28 | 62:
			{	
				// Only phone style posts; the two cases differ only in the field shifted by 16 (11
				// versus 13), and arg2 is 1 in both.
				if (myApp.IsPhoneStyle())
				{
					Message msg = new Message();
					msg.what = 05<<28 | 01;
					msg.arg1 = 02<<28 | 11<<16;
					msg.arg2 = 01;
					mHandler.sendMessage(msg);
				}
				break;
			}
		case 05<<28 | 63:
			{
				if (myApp.IsPhoneStyle())
				{
					Message msg = new Message();
					msg.what = 05<<28 | 01;
					msg.arg1 = 02<<28 | 13<<16;
					msg.arg2 = 01;
					mHandler.sendMessage(msg);
				}
				break;
			}
		default:
			break;
		}
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
	
	@Override
	public void ExitView()
	{
		// Only delegates; unlike BindPhoneDialog, this dialog does not end the application on
		// exit.
		super.ExitView();
	}
}
