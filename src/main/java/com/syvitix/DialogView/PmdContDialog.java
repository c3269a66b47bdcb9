/*
 * Builds a dialog with a title bar on top and, below it, a scrollable text view beside a
 * fixed-width list control docked to the right. onNotify handles two message IDs itself: one
 * closes the dialog, the other replaces the text with a string parameter. ExitView runs the base
 * teardown and then posts message 1342177293 to the handler saved in InitView, so InitView must
 * have run before ExitView.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.mobilePmdList;
import com.syvitix.javaControl.tdxTextView;
import com.syvitix.javaControl.tdxTitleBar;

public class PmdContDialog extends UIDialogBase {
	/**
	 * Sibling ids that the RelativeLayout rules below (BELOW, LEFT_OF) refer to; they need to be
	 * distinct within this layout.
	 */
	private static final int UIPMDCONTDIALOG_PMDTXT  = 0x01;
	private static final int UIPMDCONTDIALOG_TITLE   = 0x02;
	private static final int UIPMDCONTDIALOG_PMDLIST = 0x03;
	private static final int UIPMDCONTDIALOG_TOP     = 0x04;
	private static final int UIPMDCONTDIALOG_VIEW    = 0x05;

	private tdxTextView mTextView = null;
	private tdxTitleBar mTitleBar = null;

	public PmdContDialog(Context context) {
		super(context);
	}

	@Override
	public View InitView(Handler handler,Context context) {

		super.InitView(handler,context);

		// Stored after the base call because ExitView posts to this handler.
		mHandler = handler;
		RelativeLayout layout = new RelativeLayout(context);
		mViewGroup = layout;
		RelativeLayout LayoutTop  = new RelativeLayout(context);
		LayoutTop.setId(UIPMDCONTDIALOG_TOP);
		RelativeLayout LayoutView = new RelativeLayout(context);
		LayoutView.setId(UIPMDCONTDIALOG_VIEW);

		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, myApp.GetDlgTopHeight());
		// -1 is the non-zero "true" value that RelativeLayout expects for anchor-to-parent rules.
		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
		LayoutTop.setLayoutParams(LP_Top);

		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		LP_View.addRule(RelativeLayout.BELOW, LayoutTop.getId());
		LayoutView.setLayoutParams(LP_View);

		// Applied to the same params object already set on LayoutView, so the margins still take
		// effect at layout time.
		LP_View.setMargins(2, 1, 2, 1);

		mTitleBar = new tdxTitleBar(context, this, 3);
		mTitleBar.setId(UIPMDCONTDIALOG_TITLE);
		mTitleBar.SetNegativeBtn("关闭");
		mTitleBar.SetTitle("跑马灯信息");
		mTitleBar.SetTitleColor(mClrTitle);
		//添加跑马灯文本
		mTextView = new tdxTextView(context, 0);
		mTextView.setText("请求数据...");
		mTextView.setTextSize(myApp.GetNormalSize());
		mTextView.setTextColor(myApp.GetZxTxtColor());
		mTextView.setVerticalScrollBarEnabled(true);
		mTextView.setBackgroundColor(myApp.GetZxBkgColor());
		mTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
		mTextView.setId(UIPMDCONTDIALOG_PMDTXT);
		//添加跑马灯列表
		mobilePmdList pmdList = new mobilePmdList(context);
		// The list registers under control id mViewType + 3, with this dialog as its owner.
		pmdList.InitControl(mViewType + 3, nNativeViewPtr,
				mHandler, context, this);
		// Must be set before LP_PmdTxt is built, because the LEFT_OF rule reads this id.
		pmdList.setId(UIPMDCONTDIALOG_PMDLIST);

		RelativeLayout.LayoutParams LP_Title = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);

		mTitleBar.getView().setLayoutParams(LP_Title);

		LayoutTop.addView(mTitleBar.getView());


		RelativeLayout.LayoutParams LP_PmdTxt = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT );
		// The text spans the row up to the list's left edge.
		LP_PmdTxt.addRule(RelativeLayout.LEFT_OF, pmdList.getId() );

		mTextView.setLayoutParams(LP_PmdTxt);

		// The list width scales with GetHRate; for example, a rate of 1.5 gives 360 px.
		RelativeLayout.LayoutParams LP_pmdLst = new RelativeLayout.LayoutParams(
				(int) (240 * myApp.GetHRate()),
				RelativeLayout.LayoutParams.FILL_PARENT );
		LP_pmdLst.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1 );
		pmdList.setLayoutParams(LP_pmdLst);

		// Child order does not affect the LEFT_OF rule, because RelativeLayout resolves it by id.
		LayoutView.addView(pmdList);
		LayoutView.addView(mTextView);

		layout.setBackgroundColor(mClrBackGroud);
		layout.addView(LayoutTop);
		layout.addView(LayoutView);

		return mViewGroup;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {

		int retOK = 1;
		switch (nMsgID) {

			// Two parameters with an integer first value; 2 cancels the dialog. A non-numeric
			// value makes parseInt throw out of onNotify.
			case 1342177315:
				if (param.getParamNum() == 2 ) {
					if ( param.getParamTypeByNo(0) == 0 ) {
						int nBtn = Integer.parseInt(param.getParamByNo(0));
						if (nBtn == 2) {
							mDialog.cancel();
						}
					}
				}
				break;

			// A string in parameter 1 (type 3) replaces the text. Every path of this case returns
			// 1 and never reaches the base handler.
			case 268468225:
				if ( param.getParamNum() == 2 && param.getParamTypeByNo(1) == 3 ) {
					String szTxt = param.getParamByNo(1) ;

					if ( szTxt != null && mTextView != null ) {
						// Resets the scroll so the new text shows from its first line.
						mTextView.scrollTo(0, 0);
						mTextView.setText( szTxt );
						return retOK;
					}
				}
				return retOK;
			default:
				break;
		}
		// Also reached after the close case, so the base class still sees that message.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}

	@Override
	public void ExitView() {
		super.ExitView();
		Message msg = new Message();
		msg.what = 1342177293;
		msg.arg1 = 1;
		mHandler.sendMessage(msg);
	}
}
