/*
 * A tab-bar view that sets its control type and adds SetMmFlag, which sends the buy/sell flag
 * through OnCtrlNotify.
 */
package com.syvitix.Control;

import android.content.Context;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;

/*********************************************************************************
 * Native buy/sell tab bar of the order screen.
 **********************************************************************************/
public class CTRLTabbar extends baseContrlView
{

	public CTRLTabbar(Context context)
	{
		super(context);
		mType=CTRLDef.CTRL_TYPE_TABBAR;
	}

	/*********************************************************************************
	 * SetMmFlag(): shows the buy (0) or sell (1) state.
	 **********************************************************************************/
	public void SetMmFlag(int nMmFlag)
	{
		tdxParam aParam=new tdxParam();
		// The flag goes as decimal text in slot 0, typed 0, the same shape
		// CTRLListbox.SetBackBrush uses for its single number.
		aParam.setTdxParam(0, 0, String.valueOf(nMmFlag));
		OnCtrlNotify(268435466,aParam);
	}

}
