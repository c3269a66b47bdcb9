package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;

/*UMobileJyCxFace：查询

<RootNode>
	<UMobileHq Name="UMobileJyCxFace">
		<Search Valid="1"/>
		<TitleBar Valid="1" HsptalWidth="0" HsptalHeight="22" PointsIconWidth="0" TobeLeftWidth="10" TobeLeftHeight="28"/>
		<CalDate Valid="1" HsptalWidth="0" HsptalHeight="22" TobeLeftWidth="10" TobeLeftHeight="28"/>
		<Option Valid="1">
			<Grad Width="1" Height="1" UpColor="0xFFE20033" DownColor="0xFF00FF00" Color="0xFF000000"/>
			<Text Width="15" Height="15" UpColor="0xFFE20033" DownColor="0xFF00FF00" Color="0xFF000000"/>
			<Line Width="0.5" Height="0.5" UpColor="0xFFE20033" DownColor="0xFF00FF00" Color="0xFF000000"/>
			<BackColor UpColor="0xFFDDEEFF" MidColor="0xFFFFFFFF" LowColor="0xFFFFFF7A"/>
		</Option>
		<ListDrag Valid="1"/>
	</UMobileHq>
</RootNode>
*/

public class UMobileJyCxFace extends baseContrlView {
	/**
	 * Message ids used by this control; they are sent through OnCtrlNotify.
	 */
	final static private int MSG_INITHISTTIME		= 0x1001;			//设置查询时间
	final static private int MSG_REREQHISCX	        = 0x1002;			//重新请求查询
	final static private int MSG_SLIPBTNCHG
							                        = 0x1003;			//滑块按钮状态变化
	public UMobileJyCxFace(Context context) {
		super(context);
		mType = 0x4070;
	}

	/**
	 * Both times go as decimal strings, start in slot 0 and end in slot 1, e.g. 20240101 becomes
	 * "20240101".
	 */
	public void SetJyHisCxTime(int nStartTime, int nEndTime)
	{
		tdxParam aParam = new tdxParam();
		aParam.setTdxParam(0, 0, String.valueOf(nStartTime));
		aParam.setTdxParam(1, 0, String.valueOf(nEndTime));

		OnCtrlNotify(MSG_INITHISTTIME, aParam);
	}

	/**
	 * Same parameter layout as SetJyHisCxTime, but the message asks for the query to be requested
	 * again.
	 */
	public void ReReqJyHisCx(int nStartTime, int nEndTime)
	{
		tdxParam aParam = new tdxParam();
		aParam.setTdxParam(0, 0, String.valueOf(nStartTime));
		aParam.setTdxParam(1, 0, String.valueOf(nEndTime));

		OnCtrlNotify(MSG_REREQHISCX, aParam);
	}

	/**
	 * The state value goes as a decimal string in slot 0.
	 */
	public void SlipBtnStateChg(int nState)
	{
		tdxParam aParam = new tdxParam();
		aParam.setTdxParam(0, 0, String.valueOf(nState));

		OnCtrlNotify(MSG_SLIPBTNCHG, aParam);
	}

	/**
	 * Only this id is forwarded to the owner view; every id, this one included, still reaches the
	 * base handler. mOwnerView is used with no null check here.
	 */
	public int OnCtrlNotify(int nMsgId, tdxParam aParam){
		switch(nMsgId)
		{
			case 0x1000C007:										//转发给所属视图
				mOwnerView.SendNotify(nMsgId, aParam, 0);
				break;
		}

		return super.OnCtrlNotify(nMsgId, aParam);
	}
}
