package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*mobileAH A+H股比价

    <RootNode>
	    <mobileAH Name="AH">
            <Head Valid="0" Height="10"/>
            <Option Valid="1" OptCount="5" Text="沪A,沪B,深A,深B,A50AH" Height="35"/>
            <Title Valid="1" Height="28" SortPic="W46" TagWidth="70"/>
            <Body Valid="1"/>
            <TopPage Valid="1" Height="30"/>
		</mobileZhpm>
    </RootNode>
 */

public class mobileAH extends baseContrlView {

	public mobileAH(Context context) {
		// Only sets the type code; options and columns come from the XML configuration.
		super(context);
		mType = 0x4050;
	}
}
