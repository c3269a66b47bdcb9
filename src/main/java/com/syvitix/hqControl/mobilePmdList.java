package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*mobilePmdList：首页直排列表（盯盘异动等）
 
 <RootNode>
	 <mobilePmdList Name="盯盘异动列表">
			<Option Valid="1">
				<BackGndColor>
					<Color r="255" g="255" b="255"/>
				</BackGndColor>
				<GndColor>
					<Color r="255" g="255" b="255"/>	
				</GndColor>
				<BondColor Width="1">
					<Color r="0" g="0" b="0"/>
				</BondColor>
				<LineBox Valid="1" Width="1">
					<Color r="53" g="121" b="176"/>
				</LineBox>
				<Change Height="30" NoData="暂无行情数据!" WaitData="正在获取行情数据...">
					<Flag Width="100"/>
				</Change>
				<List Valid="1" Width="1" Height="30" FldBarHeight="23" FldHdrLow="8"/>
			</Option>
			<Title Valid="0">
				<colmnLine Valid="1">
					<Color r="0" g="0" b="0"/>
				</colmnLine>
				<LineGnd>
					<Color r="255" g="255" b="255"/>
				</LineGnd>
				<TextColor>
					<Color r="130" g="130" b="130"/>		
				</TextColor>
			</Title>
			<FiveOrder Valid="1">
				<BackGndColor>	0x8080
					<Color r="255" g="255" b="255"/>
				</BackGndColor>		
				<BuyGndColor>	0xaa
					<Color r="0xff" g="255" b="255"/>
				</BuyGndColor>		
				<SellGndColor>	0xbb
					<Color r="0xff" g="255" b="255"/>
				</SellGndColor>		
				<TextColor>
					<Color r="0x8c" g="0x8a" b="0x8a"/>
				</TextColor>
				<PriceColor>
					<Color r="0x8c" g="0x8a" b="0x8a"/>
				</PriceColor>
				<BuyFontColor>	0xcc
					<Color r="0xff" g="255" b="255"/>
				</BuyFontColor>		
				<SellFontColor>	0xdd
					<Color r="0xff" g="255" b="255"/>
				</SellFontColor>
				<LineColor>
					<Color r="230" g="230" b="230"/>
				</LineColor>
			</FiveOrder>
	 </mobilePmdList>
 </RootNode>
 */

public class mobilePmdList extends baseContrlView {
	public mobilePmdList(Context context) {
		// Only sets the type code; all colours and the list layout come from the XML
		// configuration.
		super(context);
		mType = 0x400A;
	}
}
