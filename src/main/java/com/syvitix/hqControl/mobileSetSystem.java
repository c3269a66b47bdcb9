/*
 * Sets type code 0x4060 on construction; all other behaviour comes from baseContrlView.
 */
package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*mobileSetSystem：设置界面
 
    <RootNode>
	    <mobileSetSystem Name="设置">
		</mobileSetSystem>
    </RootNode>
 */

public class mobileSetSystem extends baseContrlView {
	public mobileSetSystem(Context context) {
		super(context);
		mType = 0x4060;
	}
}
