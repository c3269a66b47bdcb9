/*
 * A view class whose only code of its own sets mType to the system-info list type; everything else
 * it does comes from baseContrlView.
 */
package com.syvitix.Control;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*********************************************************************************
 * Native system-info list of the pad settings dialog.
 **********************************************************************************/
public class CTRLPadXtInfo extends baseContrlView
{

	public CTRLPadXtInfo(Context context)
	{
		super(context);
		mType=CTRLDef.CTRL_TYPE_PADXTINFO;
	}

}
