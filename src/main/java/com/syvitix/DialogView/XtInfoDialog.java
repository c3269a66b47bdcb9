package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.syvitix.Android.UIViewManage.UIViewDef;
import com.syvitix.Android.baseContrlView.CTRLDef;

/**
 * System info dialog: one native control shows the network state, the flow info or the about text,
 * as mViewType says. Also used as a plain view, without title or buttons.
 */
public class XtInfoDialog extends FrameDialog{
	private static final int XTINFODIALOG_INFO		= 4;	//信息控件编号

	public XtInfoDialog(Context context) {
		super(context);
	}

	@Override
	protected View InitContent(Handler ahandler, Context context)
	{
		// 网络状态、流量信息、关于系统
		int nInfoType = CTRLDef.CTRL_TYPE_ABOUTINFO;
		switch (mViewType)
		{
		case UIViewDef.UIVIEW_DIALOG_NETSTAT:
			nInfoType = CTRLDef.CTRL_TYPE_NETSTAT;
			break;
		case UIViewDef.UIVIEW_DIALOG_FLOWINFO:
			nInfoType = CTRLDef.CTRL_TYPE_FLOWINFO;
			break;
		default:
			break;
		}
		NativeCtrl ctrlInfo = new NativeCtrl(context, nInfoType);
		// Offset 4 gives the control its id within this dialog.
		ctrlInfo.InitControl(mViewType + XTINFODIALOG_INFO, nNativeViewPtr, ahandler, context, this);
		return ctrlInfo;
	}
}
