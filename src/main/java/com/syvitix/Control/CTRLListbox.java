/*
 * A list-box view that sets its control type and adds one setter, SetBackBrush, which sends the
 * brush number to OnCtrlNotify in a one-entry tdxParam.
 */
package com.syvitix.Control;

import android.content.Context;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;

/*********************************************************************************
 * Native selection list box.
 **********************************************************************************/
public class CTRLListbox extends baseContrlView
{

	public CTRLListbox(Context context)
	{
		super(context);
		mType=CTRLDef.CTRL_TYPE_LISTBOX;
	}

	/*********************************************************************************
	 * SetBackBrush(): picks the background brush style.
	 **********************************************************************************/
	public void SetBackBrush(int nBrush)
	{
		tdxParam aParam=new tdxParam();
		// The brush travels as decimal text in slot 0, typed 0; SetZbParaDialog, SingleSelDialog
		// and SearchJjDialog all pass 1.
		aParam.setTdxParam(0, 0, String.valueOf(nBrush));
		OnCtrlNotify(268435465,aParam);
	}

}
