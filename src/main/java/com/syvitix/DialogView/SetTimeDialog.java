package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;

/**
 * Date dialog: the positive button sends the owner 1342177301 with the dialog id, year, 0-based
 * month and day, then closes.
 */
public class SetTimeDialog extends FrameDialog{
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
		// nMonth is 0-based, so 0 is January and 11 is December.
		mYear = nYear;
		mMonth = nMonth;
		mDay = nDay;
	}

	@Override
	protected View InitContent(Handler ahandler, Context context)
	{
		RelativeLayout layoutDate = new RelativeLayout(context);
		layoutDate.setBackgroundColor(mClrContBackGroud);
		// The spinner style (no calendar) fits the small dialog.
		mDatePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
		// No change listener is set; the picker is read only when the positive button is clicked.
		mDatePicker.init(mYear, mMonth, mDay, null);
		RelativeLayout.LayoutParams LP_Date = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		LP_Date.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		layoutDate.addView(mDatePicker, LP_Date);
		return layoutDate;
	}

	@Override
	protected void onClickPosBtn() {
		// Ends any typing in a spinner so the picker holds the shown value.
		mDatePicker.clearFocus();
		tdxParam aParam = new tdxParam();
		// The dialog id comes first so that the owner can tell which dialog answered.
		aParam.setTdxParam(0, 0, String.valueOf(mDialogId));
		aParam.setTdxParam(1, 0, String.valueOf(mDatePicker.getYear()));
		// getMonth() is 0-based, so the owner gets a month from 0 to 11.
		aParam.setTdxParam(2, 0, String.valueOf(mDatePicker.getMonth()));
		aParam.setTdxParam(3, 0, String.valueOf(mDatePicker.getDayOfMonth()));
		mOwnerView.SendNotify(1342177301, aParam, 0);//设置返回
		// The owner is told before super closes the dialog.
		super.onClickPosBtn();
	}
}
