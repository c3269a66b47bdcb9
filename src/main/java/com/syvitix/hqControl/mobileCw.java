package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;

/*mobileCw：列表财务界面
 
 <RootNode>
	 <mobileCw Name="财务">
			<Option Valid="1" Height="50">
				<CurStock Width="1" Height="25" stockCode="1" stockName="1"/>
				<Sort style="0" Height="12"/>	0-不显示、1-年报、2-季报
				<PopList height="25" width="100"/>财务数据
			</Option>
			<Title Valid="1" Height="28" SortPic="W46" TagWidth="70"/>
			<Body Valid="1"/>
			<BottomPage Valid="1" Height="40"/>
	 </mobileCw>
 </RootNode>
 */

public class mobileCw extends baseContrlView {
	/**
	 * Public message id, so other code can refer to it. Its value differs from the value 0x1 used
	 * by the same-named id in mobileFst.
	 */
	final static public int JAMSG_RESETSTK			= 0x1001;			//重设置当前股票的关联品种

	public mobileCw(Context context) {
		super(context);
		mType = 0x4102;
	}
	/**
	 * Sends an empty parameter set; the base handler decides what resetting means.
	 */
	public void ResetCurStk()
	{
		tdxParam aParam = new tdxParam();
		OnCtrlNotify(JAMSG_RESETSTK, aParam);		//重置股票
	}
}
