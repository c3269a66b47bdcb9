/*
 * A view class whose only code of its own sets mType to the trading-options list type; everything
 * else it does comes from baseContrlView.
 */
package com.syvitix.Control;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*********************************************************************************
 * Native trading-options list of the pad settings dialog.
 **********************************************************************************/
public class CTRLJyInfo extends baseContrlView
{

	public CTRLJyInfo(Context context)
	{
		super(context);
		mType=CTRLDef.CTRL_TYPE_JYINFO;
	}

}
