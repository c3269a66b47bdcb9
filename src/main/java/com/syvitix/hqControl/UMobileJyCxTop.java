/*
 * Sets type code 0x4080 on construction; all other behaviour is inherited.
 */
package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

public class UMobileJyCxTop extends baseContrlView {
	public UMobileJyCxTop(Context context) {
		super(context);
		mType = 0x4080;
	}
}
