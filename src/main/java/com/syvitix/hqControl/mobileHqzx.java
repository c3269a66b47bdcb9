package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*mobileHqzx：资讯
 
 <RootNode>
	 <mobileHqzx Name="资讯">
			<TopPage Valid="1" Height="40"/>
			<Body Valid="1"/>
			<PopWnd Valid="1" Width="100" Height="105" MenuAncW="50" MenuAncH="35" LeftWidth="4" MaxHeight="420" ItemColor="0xFFFFFFFF" TextColor="0xff000000"/>
			<ZxTag Valid="0" LeftTag="资讯" TopTag="重要公告" TopTagColor="0xFF4BAAE6" BackColor="0xFFFFFFFF" NotText="无相关资讯" WaitText="正在获取资讯列表..."/>
			<ListDrag Valid="1"/>
	 </mobileHqzx>
 </RootNode>
 */

public class mobileHqzx extends baseContrlView {
	public mobileHqzx(Context context) {
		// Only sets the type code; the pop-up window and tags come from the XML configuration.
		super(context);
		mType = 0x4005;
	}
}
