package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*UMobileF10：/*F10页面
 
 <RootNode>
	 <UMobileF10 Name="F10">
	 		<BackColor r="220" g="221" b="222"/>
			<Scale Valid="1" Width="3" Height="2" TopWidth="100" TopHeight="50"/>   
			按比例显示
	 </UMobileF10>
 </RootNode>
 */

public class UMobileF10 extends baseContrlView {
	public UMobileF10(Context context) {
		super(context);
		// The type code identifies this control to the base view; each control class in this
		// package sets its own distinct value.
		mType = 0x4100;
	}
}
