/*
 * Builds a vertical screen with a tab strip above a UMobileHomeZx list and relays messages between
 * them. One message, carrying a tab index and text, relabels a tab. Another is forwarded to the
 * list, and a third posts a handler message. Both controls live in fields set by InitView, so
 * InitView must run before onNotify.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.UMobileHomeZx;
import com.syvitix.javaControl.tdxDycyTab;

public class UMobileHomeZxView extends UIViewBase {
	private static final int HOMEZXVIEW_TAB = 1;
	private static final int HOMEZXVIEW_ZXLIST = 2;
	private tdxDycyTab mTabCtrl = null;
	private UMobileHomeZx mHomeZx = null;
	public UMobileHomeZxView(Context context) {
		super(context);
	}

	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		LinearLayout LayoutView = new LinearLayout(context);
		LayoutView.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = LayoutView;
		mTabCtrl = new tdxDycyTab(context,this);
		mTabCtrl.setId(HOMEZXVIEW_TAB);
		mHomeZx = new UMobileHomeZx(context);
		mHomeZx.InitControl(mViewType+HOMEZXVIEW_ZXLIST, nNativeViewPtr, ahandler, context, this);
		mHomeZx.setId(HOMEZXVIEW_ZXLIST);
		// Tab height is 70 times GetVRate(), truncated to int; the list below is given -1 for both
		// dimensions, so it fills the rest.
		LinearLayout.LayoutParams Lp_Tab = new LinearLayout.LayoutParams(-1, (int)(70*myApp.GetVRate()));
		Lp_Tab.setMargins(0, 0, 0, 0);
		LinearLayout.LayoutParams Lp_List = new LinearLayout.LayoutParams(-1, -1);
		// The params are set on the view itself, so the addView call without params below uses
		// them.
		mHomeZx.setLayoutParams(Lp_List);
		LayoutView.addView(mTabCtrl.GetView(), Lp_Tab);
		LayoutView.addView(mHomeZx);
		return LayoutView;
	}
	
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch(nMsgID )
		{
			case 268488715:
			{
				// Requires parameter 0 to have type 0, parsed as the tab index, and parameter 1 to
				// have type 3, used as the label. For example, ("1", "abc") sets tab 1's text to
				// "abc".
				if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0 && param.getParamTypeByNo(1) == 3)
				{
					int nNo = Integer.parseInt(param.getParamByNo(0));
					String szCont = param.getParamByNo(1);
					mTabCtrl.SetTabText(szCont, nNo);
				}
				break;
			}
			case 1342177341:
			{
				if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0)
				{
					// Forwarded to the list under a different id, 268488716, with the same param
					// object.
					mHomeZx.OnCtrlNotify(268488716, param);
				}
				break;
			}
			case 268472321:
			{
				Message msg = new Message();
				msg.what= 1342177281;
				msg.arg1 = 537919488;
				msg.arg2 = 2;
				mHandler.sendMessage(msg);
				break;
			}
			default:
				break;
		}
		// Every message, handled above or not, also reaches the base class, whose result is
		// returned.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}

}
