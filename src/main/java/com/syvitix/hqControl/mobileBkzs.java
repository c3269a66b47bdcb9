package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*mobileBkzs：首页板块指数
 
 <RootNode>
	 <mobileBkzs Name="板块指数">
			<Head Valid="0" Height="0"/>				头部
			<Option Valid="1"
				OptCount="4"
				Text="沪A,沪B,深A,深B"					板块指数 标题值
				Height="40"/>
			<Title Valid="1" 							栏目条
				Height="25"
				SortPic="W22"							排序标志图片
				TagWidth="25"							角标宽度
				DrawColorLine="0"						是否画各列颜色分割线 0-不画
				SplitColor="0xff3672b1"					标题分割线颜色
				BkGndColor="0xff315999"					栏目条背景色
				TextColor="0xffffffff"					栏目条文字颜色
				TextSize="17"							栏目条文字大小
				SelColor="0xff2183da"					栏目条选中背景色
				SelTextColor="0xffffffff" />			栏目条选中文字颜色
			<Body Valid="1"								主题
				DrawColorLine="0"						是否画各列颜色分割线 0-不画
				OddBkGndColor="0x000000"				主体单行背景色，不设置时为所指定的mask-color
				DblBkGndColor="0x00424242"				主体双行背景色，不设置时为黑色
				SelBkGndColor="0xff2c2a2a"				主体选中背景色
				ShowHead="0"                            是否显示列头 0-不显示
				HeadColor="0xFFFFFFFF"
				HeadTextSize="18"
				LineOptColor="0"
				LineOptBkDblColor="0xFFFFFF"
				LineOptBkOddColor="0xfff4f5f5"
				/>
			<Flag Valid="1" PgDownPic="A29"
				PgUpPic="A29"
				BuyPic="K1016"
				SellPic="K1001"
				DealPic="K1029"
				BondPic="A38"
				SystemPic="A11"
				NoSign="0"/>
	 </mobileBkzs>
 </RootNode>
 */

public class mobileBkzs extends baseContrlView {
	public mobileBkzs(Context context) {
		// Only sets the type code; option tabs, title, body and flag pictures are read from the
		// XML configuration above.
		super(context);
		mType = 0x400D;
	}
}
