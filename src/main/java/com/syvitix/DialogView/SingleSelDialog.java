package com.syvitix.DialogView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLButton;
import com.syvitix.Control.CTRLDlgTitle;
import com.syvitix.Control.CTRLListbox;

/**
 * Single-choice dialog: the native list box shows the rows; a pick goes to the owner view with the
 * row and dialog id, then the dialog closes.
 */
public class SingleSelDialog extends UIDialogBase{
	//布局ID
	private static final int SINGLESELDIALOG_TOP		= 4097;//头部
	private static final int SINGLESELDIALOG_VIEW		= 4098;//内容
	private static final int SINGLESELDIALOG_BOTTOM		= 4099;//底部

	public SingleSelDialog(Context context) {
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

		layoutTop.setId(SINGLESELDIALOG_TOP);
		layoutTop.setLayoutParams(LP_Top);
		layoutView.setId(SINGLESELDIALOG_VIEW);
		layoutView.setLayoutParams(LP_View);
		layoutBottom.setId(SINGLESELDIALOG_BOTTOM);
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

		// The rows are filled and drawn by native code for this dialog id.
		CTRLListbox ctrlListbox = new CTRLListbox(context);
		ctrlListbox.InitControl(mViewType + UIDIALOG_LISTBOX, nNativeViewPtr, ahandler, context, this);
		ctrlListbox.SetBackBrush(1);
		ctrlListbox.setLayoutParams(LP);
		layoutView.addView(ctrlListbox);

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
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr)
	{
		switch (nMsgID)
		{
		case 268451841:	//列表选中，参数为行号和对话框id
			// Passed on unchanged to the owner, then the dialog closes.
			if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0)
			{
				mOwnerView.SendNotify(nMsgID, param, nCtrlPtr);
				if (mDialog != null) {
					mDialog.cancel();
				}
				break;
			}
			return 0;
		default:
			break;
		}
		return super.onNotify(nMsgID, param, nCtrlPtr);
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
