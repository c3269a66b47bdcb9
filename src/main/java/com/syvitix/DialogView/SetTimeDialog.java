package com.syvitix.DialogView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLButton;
import com.syvitix.Control.CTRLDlgTitle;

/**
 * Date dialog: the positive button sends the owner 1342177301 with the dialog id, year, 0-based
 * month and day, then closes.
 */
public class SetTimeDialog extends UIDialogBase{
	//布局ID
	private static final int SETTIMEDIALOG_TOP		= 4097;//头部
	private static final int SETTIMEDIALOG_VIEW		= 4098;//内容
	private static final int SETTIMEDIALOG_BOTTOM	= 4099;//底部

	private DatePicker mDatePicker = null;
	private int mYear	= 0;
	private int mMonth	= 0;	//0-based, as DatePicker takes it
	private int mDay	= 0;

	public SetTimeDialog(Context context) {
		super(context);
	}

	/**
	 * Sets the date shown first; must be called before InitView.
	 */
	public void SetInitDate(int nYear, int nMonth, int nDay)
	{
		mYear = nYear;
		mMonth = nMonth;
		mDay = nDay;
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

		layoutTop.setId(SETTIMEDIALOG_TOP);
		layoutTop.setLayoutParams(LP_Top);
		layoutView.setId(SETTIMEDIALOG_VIEW);
		layoutView.setLayoutParams(LP_View);
		layoutView.setBackgroundColor(mClrContBackGroud);
		layoutBottom.setId(SETTIMEDIALOG_BOTTOM);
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

		// The spinner style (no calendar) fits the small dialog.
		mDatePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
		mDatePicker.init(mYear, mMonth, mDay, null);
		RelativeLayout.LayoutParams LP_Date = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		LP_Date.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		mDatePicker.setLayoutParams(LP_Date);
		layoutView.addView(mDatePicker);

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
		// Ends any typing in a spinner so the picker holds the shown value.
		mDatePicker.clearFocus();
		tdxParam aParam = new tdxParam();
		aParam.setTdxParam(0, 0, String.valueOf(mDialogId));
		aParam.setTdxParam(1, 0, String.valueOf(mDatePicker.getYear()));
		aParam.setTdxParam(2, 0, String.valueOf(mDatePicker.getMonth()));
		aParam.setTdxParam(3, 0, String.valueOf(mDatePicker.getDayOfMonth()));
		mOwnerView.SendNotify(1342177301, aParam, 0);//设置返回
		mDialog.cancel();
	}

	@Override
	protected void onClickNegBtn() {
		mDialog.cancel();
	}
}
