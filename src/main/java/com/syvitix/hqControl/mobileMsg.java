package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*mobileMsg 信息地雷，信息记录

    <RootNode>
	    <mobileMsg Name="信息地雷">
            <Close Valid="0" right="5" top="15" width="30"/>		关闭按钮
            <Title Valid="0">
                <gndColor>
                    <Color r="0x10" g="0x41" b="0x73"/>
                </gndColor>
                <TextColor>
                    <Color r="0xd3" g="0xea" b="0xff"/>
                </TextColor>
            </Title>
            <frameColor>
                <Color r="0x37" g="0x58" b="0x88"/>
            </frameColor>
            <GndColor>
                <Color r="0x0c" g="0x28" b="0x54"/>
            </GndColor>
            <FlagPicId show="1" id="W63"/>
            <Body Valid="1" TextColor="0xff989ca2" TimeColor="0xffCC0033" TimeSize="12"/>   -1表示9等分
		</mobileZhpm>
    </RootNode>
 */

public class mobileMsg extends baseContrlView {
	public mobileMsg(Context context) {
		// Only sets the type code; the colours and the close button are configured in XML.
		super(context);
		mType = 0x40B0;
	}
}
