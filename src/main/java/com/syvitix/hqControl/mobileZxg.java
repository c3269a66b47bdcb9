package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;

/*mobileZxg：自选股列表界面
 
 <RootNode>
	 <mobileZxg Name="Zxg">
			<Head Valid="1" Height="40"/>
			<Title Valid="1" Height="30" SortPic="W22" TagWidth="25"/>
			<Body Valid="1"/>		
			<Flag Valid="1" BondPic="A38" WarPic="K1016" AlarmPic="K1001" ThretenPic="K1029" LockPic="A11" a
	 mobileZxg>
 </RootNode>
 */

public class mobileZxg extends baseContrlView {
	final static private int JAMSG_SETMAXSTATE		= 0x1;			//设置最大化状态
	final static private int JAMSG_READDATA			= 0x2;			//读取数据
	public mobileZxg(Context context) {
		super(context);
		mType = 0x4009;
	}

	/**
	 * The flag goes as "1" or "0" in slot 0, the same as in mobileHq.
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

	public void SetRefresh()  	//刷新
	{
		tdxParam aParam = new tdxParam();
		// Shared refresh id, as in mobileHq.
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
