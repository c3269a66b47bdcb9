package com.syvitix.DialogView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Control.CTRLButton;
import com.syvitix.Control.CTRLDlgTitle;
import com.syvitix.javaControl.tdxTextView;

/**
 * Risk disclaimer dialog: scrollable text with agree and disagree buttons; either button is
 * reported to the owner by the base class and closes the dialog.
 */
public class ZszqFxtsDialog extends UIDialogBase{
	//布局ID
	private static final int ZSZQFXTSDIALOG_TOP		= 4097;//头部
	private static final int ZSZQFXTSDIALOG_VIEW		= 4098;//内容
	private static final int ZSZQFXTSDIALOG_BOTTOM		= 4099;//底部

	public ZszqFxtsDialog(Context context) {
		super(context);
	}

	@Override
	public View InitView(Handler ahandler, Context context)
	{
		super.InitView(ahandler, context);
		mHandler = ahandler;

		RelativeLayout layout = new RelativeLayout(context);
		mViewGroup = layout;
		RelativeLayout layoutTop = new RelativeLayout(context);
		RelativeLayout layoutView = new RelativeLayout(context);
		RelativeLayout layoutBottom = new RelativeLayout(context);
		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, myApp.GetDlgTopHeight());
		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams LP_Bottom = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, myApp.GetDlgBottomHeight());

		layoutTop.setId(ZSZQFXTSDIALOG_TOP);
		layoutTop.setLayoutParams(LP_Top);
		layoutView.setId(ZSZQFXTSDIALOG_VIEW);
		layoutView.setLayoutParams(LP_View);
		layoutView.setBackgroundColor(mClrContBackGroud);
		layoutBottom.setId(ZSZQFXTSDIALOG_BOTTOM);
		layoutBottom.setLayoutParams(LP_Bottom);

		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());
		LP_View.addRule(RelativeLayout.ABOVE, layoutBottom.getId());
		LP_Bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

		layout.addView(layoutTop);
		layout.addView(layoutView);
		layout.addView(layoutBottom);

		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		LinearLayout layoutBtn = new LinearLayout(context);
		layoutBtn.setGravity(Gravity.CENTER);
		layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
		layoutBtn.setLayoutParams(LP);

		if (mszTitle != null) {
			CTRLDlgTitle ctrlDlgTitle = new CTRLDlgTitle(context);
			ctrlDlgTitle.InitControl(mViewType + UIDIALOG_DLGTITLE, nNativeViewPtr, ahandler, context, this);
			ctrlDlgTitle.setLayoutParams(LP);
			ctrlDlgTitle.setText(mszTitle);
			ctrlDlgTitle.SetTextColor(mClrTitle);
			layoutTop.addView(ctrlDlgTitle);
		}

		// Shows the content given through SetMessageDialog.
		tdxTextView textView = new tdxTextView(context, 0);
		textView.setTextSize(myApp.GetNormalSize());
		textView.setTextColor(mClrCont);
		textView.setGravity(Gravity.LEFT);
		textView.setText(mszCont);
		textView.setVerticalScrollBarEnabled(true);
		textView.setMovementMethod(ScrollingMovementMethod.getInstance());
		textView.setLayoutParams(LP);
		layoutView.addView(textView);

		if (mszPositiveBtn != null) {
			CTRLButton ctrlPositiveBtn = new CTRLButton(context);
			ctrlPositiveBtn.InitControl(mViewType + UIDIALOG_POSITIVEBTN, nNativeViewPtr, ahandler, context, this);
			ctrlPositiveBtn.SetFont(Typeface.NORMAL);
			ctrlPositiveBtn.setText(mszPositiveBtn);
			LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams((int)(100*myApp.GetHRate()), LinearLayout.LayoutParams.MATCH_PARENT);
			LP_Btn.setMargins(0, 3, 10, 2);
			ctrlPositiveBtn.setLayoutParams(LP_Btn);
			layoutBtn.addView(ctrlPositiveBtn);
		}
		if (mszNegativeBtn != null) {
			CTRLButton ctrlNegativeBtn = new CTRLButton(context);
			ctrlNegativeBtn.InitControl(mViewType + UIDIALOG_NEGATIVEEBTN, nNativeViewPtr, ahandler, context, this);
			ctrlNegativeBtn.SetFont(Typeface.NORMAL);
			ctrlNegativeBtn.setText(mszNegativeBtn);
			LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams((int)(100*myApp.GetHRate()), LinearLayout.LayoutParams.MATCH_PARENT);
			LP_Btn.setMargins(10, 3, 0, 2);
			ctrlNegativeBtn.setLayoutParams(LP_Btn);
			layoutBtn.addView(ctrlNegativeBtn);
		}
		layoutBottom.addView(layoutBtn);

		layout.setBackgroundColor(mClrBackGroud);
		return layout;
	}

	@Override
	protected void onClickPosBtn() {
		mDialog.cancel();
	}

	@Override
	protected void onClickNegBtn() {
		mDialog.cancel();
	}
}
