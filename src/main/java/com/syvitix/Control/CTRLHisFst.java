/*
 * A view class whose only code of its own sets mType to the historical-intraday chart type;
 * everything else it does comes from baseContrlView.
 */
package com.syvitix.Control;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*********************************************************************************
 * Native historical intraday chart.
 **********************************************************************************/
public class CTRLHisFst extends baseContrlView
{

	public CTRLHisFst(Context context)
	{
		super(context);
		mType=CTRLDef.CTRL_TYPE_HISFST;
	}

}
