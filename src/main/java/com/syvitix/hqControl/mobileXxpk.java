package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;

/*mobileXxpk：信息披露列表界面

    <RootNode>
	    <mobileXxpk Name="信息披露">
			<Head Valid="0" Height="30"/>
            <Option Valid="1" StkCode="1" HeadColor="0">
                <CurStock Valid="1" Width="1" Height="30"/>
                <Menu Valid="1" Width="48" Height="28"/>
            </Option>
			<CloudHq Valid="1">
				<CloudTitle Valid="1" Height="30"/>
			</CloudHq>
			<Title Valid="1" Height="30"/>
            <Body Valid="1"/>		
            <TopPage Valid="1" Height="40"/>
			<Comment Valid="0"/>
		</mobileXxpk>
    </RootNode>
 */

public class mobileXxpk extends baseContrlView {

	final static public int JAMSG_LOGINJY = 0x1001; 				//登录交易
	final static public int JAMSG_OPENJYWT = 0x1002; 				//打开交易委托
	final static public int JAMSG_RESETSTK = 0x1003;				//重设置当前股票的关联品种
	final static public int JAMSG_ZXGCZQR = 0x1004;				//自选股操作确认
	final static public int MOBILEXXPK_ZXGMPDLG    = 0x2001;  //自选股买卖设置
	public mobileXxpk(Context context) {
		super(context);
		mType = 0x4004;
	}

	/**
	 * Login and order messages reach the owner only when it is set; all messages still go to the
	 * base handler afterwards.
	 */
	@Override
	public int OnCtrlNotify(int nMsgId, tdxParam aParam) {
		switch (nMsgId)
		{
			case JAMSG_LOGINJY:
				if(mOwnerView != null)
					mOwnerView.onNotify(nMsgId,aParam,nNativeParentViewPtr);
				break;
			case JAMSG_OPENJYWT:
				if(mOwnerView != null)
					mOwnerView.onNotify(nMsgId,aParam,nNativeParentViewPtr);
				break;
			// Takes effect only with exactly two parameters whose first is of type 0. A first
			// parameter that is not numeric makes parseInt throw.
			case 0x50000011:			//对话框确认
			{
				if(aParam.getParamNum() == 2
						&&aParam.getParamTypeByNo(0) == 0)
				{
					int nDialogId = Integer.parseInt(aParam.getParamByNo(0));
					switch (nDialogId)
					{
						case MOBILEXXPK_ZXGMPDLG:			//自选股买卖 弹出框按钮被点击
							// Reuses the same parameters, so the confirmation handler sees the
							// dialog id and the button result.
							OnCtrlNotify(JAMSG_ZXGCZQR,aParam);
							break;
					}
				}
			}
			break;
		}
		return super.OnCtrlNotify(nMsgId, aParam);
	}
	public void ResetCurStk()
	{
		tdxParam aParam = new tdxParam();
		OnCtrlNotify(JAMSG_RESETSTK, aParam);		//重置股票
	}
	/**
	 * Sends the confirmation with an empty parameter set, unlike the path through the dialog,
	 * which carries the dialog's parameters.
	 */
	public void	ZxgCzQr()
	{
		tdxParam aParam = new tdxParam();
		OnCtrlNotify(JAMSG_ZXGCZQR, aParam);
	};
}
