package com.syvitix.Control;

import android.content.Context;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;

/*********************************************************************************
 * Native quote panel (five price levels) of the trade screens.
 **********************************************************************************/
public class CTRLXxpk extends baseContrlView
{

	public CTRLXxpk(Context context)
	{
		super(context);
		mType=CTRLDef.CTRL_TYPE_CTRLXXPK;
	}

	/*********************************************************************************
	 * SetStkInfo(): shows the security given by its market code and security code.
	 **********************************************************************************/
	public void SetStkInfo(int nSetCode,String szCode)
	{
		tdxParam aParam=new tdxParam();
		// Slot 0 holds the market code as decimal text. Slot 1 holds the security code as text
		// (type 3).
		aParam.setTdxParam(0, 0, String.valueOf(nSetCode));
		aParam.setTdxParam(1, 3, szCode);
		OnCtrlNotify(268435463,aParam);
	}

	/*********************************************************************************
	 * CleanStkInfo(): clears the panel.
	 **********************************************************************************/
	public void CleanStkInfo()
	{
		// Clearing needs no values, so no tdxParam is built.
		OnCtrlNotify(268435464,null);
	}

}
