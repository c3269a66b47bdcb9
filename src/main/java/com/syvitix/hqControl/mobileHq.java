package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;

/*mobileHq：行情界面
 
 <RootNode>
	 <mobileHq Name="Hq">
		<HqControl Valid="1">
			<CurStk Valid="1" Height="30"/>				控件的顶端
			<Nav Valid="1" Width="0" Height="40" ListHeight="24" HsptalWidth="50" PointsIconWidth="10" TobeLeftWidth="20" TobeLeftHeight="50"/>   		控件的主体
			<Hq Valid="1" Height="16" ifChooseBond="0">		控件的低端
				<TitleBar Width="3" Height="12"/>					每一行的第一格位置（价格、涨幅等）
				<Data Width="1" Height="25"/>					每一行的第2，3，4，5行位置（现价、涨停价等）
				<Quote Width="3" Height="12" Line="5" Up="10" Down="10"/>
				<Position Height="12"/>
				<BuyAndSell Margin="2"/>
				<WarnChoose MarginX="2" MarginY="2" Width="24" Height="16"/>    是否有预警栏
			</Hq>
		</HqControl>
	 </mobileHq>
	 一行的高度=<TitleBar Width="3" Height="12"/>		的HEIGHT*控件的高度
 </RootNode>
 */

public class mobileHq extends baseContrlView {
	/**
	 * Ids 0x1 to 0x3 are local to this control, while the 0x1000D00x values used further down are
	 * shared with other lists.
	 */
	final static private int JAMSG_SETMAXSTATE		= 0x1;			//设置最大化状态
	final static private int JAMSG_READDATA			= 0x2;			//读取数据
	final static private int JAMSG_SETDOMAIN        = 0x3;          //设置界面模式（1=单股模式，0=非单股模式）

	public mobileHq(Context context) {
		super(context);
		mType = 0x4001;
	}

	/**
	 * The flag goes as "1" or "0" in slot 0, because tdxParam holds strings.
	 */
	public void SetHqMaxState(boolean bMaxState)
	{
		int iMaxState = 0;
		if(bMaxState)
			iMaxState = 1;

		tdxParam aParam = new tdxParam();
		aParam.setTdxParam(0,0,String.valueOf(iMaxState));
		OnCtrlNotify(JAMSG_SETMAXSTATE, aParam);
	}
	public void SetReadData()			//读取数据
	{
		tdxParam aParam = new tdxParam();
		OnCtrlNotify(JAMSG_READDATA, aParam);		//读取数据
	}

	/*设置界面模式（1=单股模式，0=非单股模式）*/
	public void SetDomain(
			  int   nIndex		//模式，1=单股模式，0=非单股模式
		 )
	{
		tdxParam aParam = new tdxParam();
		// Only 1 and 0 are documented; other values are passed on unchecked.
		aParam.setTdxParam(0,0,String.valueOf(nIndex));

		OnCtrlNotify(JAMSG_SETDOMAIN, aParam);
	}

	public void SetRefresh()  	//刷新
	{
		tdxParam aParam = new tdxParam();
		// The same refresh id is used in mobileZxg and mobileZxgEdit.
		OnCtrlNotify(0x1000D006,aParam);
	};
	/**
	 * true sends 0x1000D007 for the next page; false sends 0x1000D008 for the previous page.
	 */
	public void SetSwtichPage(boolean bNext)  	//翻页  bNext 翻下一页
	{
		tdxParam aParam = new tdxParam();
		if(bNext)
			OnCtrlNotify(0x1000D007,aParam);
		else
			OnCtrlNotify(0x1000D008,aParam);
	};
}
