/*
 * A view class whose only code of its own sets mType to the menu-bar type; everything else comes
 * from baseContrlView.
 */
package com.syvitix.Control;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*********************************************************************************
 * Native menu bar control.
 **********************************************************************************/
public class CTRLMenuBar extends baseContrlView
{

	public CTRLMenuBar(Context context)
	{
		super(context);
		mType=CTRLDef.CTRL_TYPE_MENUBAR;
	}

}
