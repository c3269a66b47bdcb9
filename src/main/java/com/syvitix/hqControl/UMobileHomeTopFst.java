package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*UMobileHomeTopFst：首页顶部五档界面
 
 <RootNode>
	 <UMobileHomeTopFst Name="五档数据">
			<!--边框-->
			<Border Valid="1">
				<Color r="39" g="84" b="179"/>   
			</Border>
			<BackColor r="0" g="0" b="0"/>
			<CurStk Valid="1" Height="30"/>
			<StkBar Valid="0" Height="30"/>
			<StkName Valid="0" Height="30"/>
			<StkData Valid="1" Height="40"/>       
			<Fst Valid="1">
				<TickScale Valid="1" Width="1" Height="12" TopWidth="1" TopHeight="15"/>	
				<Tick Valid="1" Width="1" Height="10"/>      
				<Minute Valid="1" Width="1" Height="12"/>    
				<Price Valid="1">
					<Color r="0" g="255" b="0"/>
				</Price>
				<Avg Valid="1">
					<Color r="244" g="200" b="69"/>
				</Avg>
				<Vol Valid="1">
					<Color r="64" g="224" b="255"/>
				</Vol>
				<HisFst Valid="1"/> 
				<Background Valid="1" Width="1" Height="12" TeLine="5" TbLine="5"/>
				<BorderX Valid="1">
					<Color r="112" g="112" b="112"/>   
				</BorderX>
				<Flag Bottom="15"/>
				<Coord time="1" vol="0" price="1" percent="0" amount="0"/>
			</Fst>
	 </UMobileHomeTopFst>
 </RootNode>
 */

public class UMobileHomeTopFst extends baseContrlView {

	public UMobileHomeTopFst(Context context) {
		// Sets the control type code; the layout below is configured by XML, not by this class.
		super(context);
		mType = 0x4007;
	}
}
