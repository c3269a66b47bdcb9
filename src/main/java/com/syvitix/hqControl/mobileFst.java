package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;

/*mobileFst:分时走势
 
 <RootNode>
	 <mobileFst Name="分时走势">
			<CurStk Valid="1" Height="30"/>		
			<Fst Valid="1">   
				<Background Valid="1" Width="1" Height="12" TeLine="5" TbLine="5"/>
				<BorderX Valid="0">
					<Color r="112" g="112" b="112"/>
				</BorderX>
				<Flag Bottom="15"/>     
				<Coord time="1" vol="0" price="1" percent="0" amount="0"/>
			</Fst>
	 </mobileFst>
 </RootNode>
 */

public class mobileFst extends baseContrlView {
	/**
	 * This id is private to this class; the same name carries other values in other classes.
	 */
	final static private int JAMSG_RESETSTK			= 0x1;			//重设置当前股票的关联品种

	public mobileFst(Context context) {
		super(context);
		mType = 0x4002;
	}
	/**
	 * No parameters are needed; the message id alone asks for the reset.
	 */
	public void ResetCurStk()			//重置股票
	{
		tdxParam aParam = new tdxParam();
		OnCtrlNotify(JAMSG_RESETSTK, aParam);		//重置股票
	}
}
