package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*mobileFullTick：全推列表界面
 
 <RootNode>
	 <mobileFullTick Name="全推列表">
			<--头部状态栏-->
			<Head Valid="1" Height="0"/>
			<--期权-->
			<Option Valid="0"/>
			<--标题-->
			<Title Valid="1" Height="30" SortPic="W22" TagWidth="25"/>
			<--内容-->
			<Body Valid="1"/>
			<--列表标志-->
			<Flag Valid="1" BondPic="A38" WarPic="K1016" AlarmPic="K1001" ThretenPic="K1029" LockPic="A11" a
	 mobileFullTick>
 </RootNode>
 */

public class mobileFullTick extends baseContrlView {
	public mobileFullTick(Context context) {
		// Only sets the type code.
		super(context);
		mType = 0x4103;
	}
}
