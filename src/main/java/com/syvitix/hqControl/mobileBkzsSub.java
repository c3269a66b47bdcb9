package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*mobileBkzsSub：首页板块指数子版块界面
 
 <RootNode>
	 <mobileBkzsSub Name="板块指数子版块">
			<Head Valid="1" Height="30"/>				头部
			<Option Valid="1"							期权布局
				OptCount="4"	//行数
				Text="日#,周#,月#,成交额#,总成交额#"
				Height="30"
				LeftVol="5"							每行左边显示的数量
				Wp="50"								可包包含的像素大小
				BkColor="0xff3672b1"
				TextColor="0xFFFFFFFF"
				TextSize="14" />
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
				OddBkGndColor="0xff000000"				主体单行背景色，不设置时为所指定的mask-color
				DblBkGndColor="0xff424242"				主体双行背景色，不设置时为黑色
				TextColor="0xffffffff" 					主体文字颜色
				SelColor="0xff2183da"					主体选中背景色
				SelTextColor="0xffffffff"				主体文字选中颜色
				TextSize="17"							主体文字大小
				BondPic="A38"
				WarPic="K1016"
				AlarmPic="K1001"
				ThretenPic="K1029"
				LockPic="A11"
				NoSign="0"								是否显示标记（0-不显示，1-显示）
				Deeponpic=""
				Lunpic="W54"
				Canpic="W55"
				WeiBiPic="W56"
				WarHoldPic="W609"
				ForHiddenPic=""
				Post530Pic="W578"
				NonePostPic="W108"
				SelTextShower="0" />
			<Flag Valid="0" PgDownPic="A29"
				PgUpPic="A29"
				NoSign="0"/>
			<Page Valid="1"/>
	 </mobileBkzsSub>
 </RootNode>
 */

public class mobileBkzsSub extends baseContrlView {
	public mobileBkzsSub(Context context) {
		// Only sets the type code; the layout and the markers are configured in XML. The Option
		// Text holds five entries but OptCount is 4.
		super(context);
		mType = 0x4090;
	}
}
