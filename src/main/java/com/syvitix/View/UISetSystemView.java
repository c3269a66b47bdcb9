/*
 * Builds a settings screen: a vertical layout with a three-tab strip above a mobileSetSystem
 * control. InitView creates both and stores them in fields that onNotify later reads, so onNotify
 * depends on InitView having run first. onNotify turns a DIALOG_EXIT dialog result into a handler
 * message. It forwards a DIALOG_CLEANJYZH result, and one other message id, to mSys. Every message
 * then also goes to the base class.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.mobileSetSystem;
import com.syvitix.javaControl.tdxDycyTab;

public class UISetSystemView extends UIViewBase {
	private static final int UISETSYSTEMVIEW_SYS = 1;
	private static final int JAMSG_CLEANJYZH = 12336;
	/**
	 * The 32768 - 32768 terms cancel, so DIALOG_EXIT is 12290 and DIALOG_CLEANJYZH is 12291.
	 */
	private static final int DIALOG_EXIT = 32768 - 32768 + 12290;
	private static final int DIALOG_CLEANJYZH = 32768 - 32768 + 12291;
	private tdxDycyTab mTabCtrl = null;
	private mobileSetSystem mSys = null;
	
	public UISetSystemView(Context context) {
		super(context);
	}

	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = layout;
		
		mTabCtrl = new tdxDycyTab(context, this);
		mTabCtrl.SetTabNum(3);
		// Tab height is 70 scaled by myApp.GetVRate() and truncated to int; for example, a rate of
		// 1.5 gives 105 pixels.
		LinearLayout.LayoutParams LP_Tab = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int)(70*myApp.GetVRate()));
		mTabCtrl.SetTabText("功能选项", 0);
		mTabCtrl.SetTabText("交易选项", 1);
		mTabCtrl.SetTabText("用户帮助", 2);
		
		mSys = new mobileSetSystem(context);
		// The control id is this view's mViewType offset by UISETSYSTEMVIEW_SYS (1).
		mSys.InitControl(mViewType+UISETSYSTEMVIEW_SYS, nNativeViewPtr, ahandler, context, this);
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		
		layout.addView(mTabCtrl.GetView(),LP_Tab);
		layout.addView(mSys, LP_FF);
		return layout;
	}

	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch(nMsgID)
		{
			case 1342177297:
				// Handled only when exactly two parameters arrive and the first has type 0. The
				// first is parsed as the dialog id, so a non-numeric value would throw
				// NumberFormatException.
				if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0)
				{
					int nDialogId = Integer.parseInt(param.getParamByNo(0));
					switch(nDialogId)
					{
						case DIALOG_EXIT:
							//退出
							Message msg = new Message();
							msg.what = 1342177309;
							msg.arg1 = 1;
							mHandler.sendMessage(msg);
							break;
						case DIALOG_CLEANJYZH:
							//清除绑定账户
							tdxParam jJparam = new tdxParam();
							// The clear request carries a single type-3 parameter holding an empty
							// string in slot 0.
							jJparam.setTdxParam(0, 3, "");
							if(mSys != null)
								mSys.OnCtrlNotify(JAMSG_CLEANJYZH, jJparam);
							break;
						default:
							break;
					}
				}
				break;
			case 1342177341:
				// This message is passed on to mSys under id 268488719 with the same param object.
				mSys.OnCtrlNotify(268488719, param);
				break;
			default:
				break;
		}
		// Every message, whether handled above or not, also reaches the base class, and its return
		// value is returned.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}

}
