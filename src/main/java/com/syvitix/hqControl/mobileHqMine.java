package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*mobileHqMine：自定义行情列表界面
 
 <RootNode>
	 <mobileHqMine Name="自定义行情">
			<Head Valid="1" Height="30"/>
			<Title Valid="1" Height="30" SortPic="W22" TagWidth="25"/>
			<Body Valid="1"/>		
			<Flag Valid="1" BondPic="A38" WarPic="K1016" AlarmPic="K1001" ThretenPic="K1029" LockPic="A11" a
	 mobileHqMine>
 </RootNode>
 */

public class mobileHqMine extends baseContrlView {
	public mobileHqMine(Context context) {
		// Only sets the type code.
		super(context);
		mType = 0x4101;
	}
}
