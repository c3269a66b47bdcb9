package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*mobileZhpm 综合排名

    <RootNode>
	    <mobileZhpm Name="综合排名">
            <Option Valid="1" FixPic="W95" SortPic="W46" PicWidth="20" OptCount="5" Text="扫描,10日异动,近期异动,最近全推,最近条件" TextColor="0xffffffff" TextSize="15" Height="35"/>
            <Title Valid="1" Height="28" SortPic="W46" TagWidth="18"/>
            <Body Valid="1"/>
            <TopPage Valid="1" Height="30"/>
		</mobileZhpm>
    </RootNode>
 */

public class mobileZhpm extends baseContrlView {
	public mobileZhpm(Context context) {
		// Only sets the type code.
		super(context);
		mType = 0x4040;
	}
}
