package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;

/*UMobileHomeZx：首页资讯列表界面
 
 <RootNode>
	 <UMobileHomeZx Name="资讯">
		<Head Valid="1" Height="0"/>
		<TopPage Valid="1" Height="30"/>
		<Body Valid="1">
			<RowNum Valid="0" Width="5"/>
			<Title Valid="1" Height="0"/>
			<TdxMatrix Valid="1" >
				<TdxMatrixForm width="100" height="32" Valid="1" hide="0" left="0" top="0" right="0" bottom="0" zIndex="0" scroll_style_yt="2" 
				portraitTopAhead="250" landscapeHeight="330" landMaxBottom="270" bScroll="1" bUseOverScroll="0" RadioType="1" RadioValue="1"/> 选中上下滑动最大间隔


			</TdxMatrix>
			<ListDrag Valid="1"/>
		</Body>
		<ZxTag Valid="1" LeftTag="财经要闻" TopTag="个股资讯" TopTagColor="0xFFE20033" BackColor="0xFFFFFFFF" NotText="无相关资讯" WaitText="正在获取资讯列表..."/>
	 </UMobileHomeZx>
 </RootNode>
 */

public class UMobileHomeZx extends baseContrlView {

	public UMobileHomeZx(Context context) {
		// Only sets the type code; list layout and tags come from the XML configuration.
		super(context);
		mType = 0x4008;
	}
}
