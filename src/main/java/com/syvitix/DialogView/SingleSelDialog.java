package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLListbox;

/**
 * Single-choice dialog: the native list box shows the rows; a pick goes to the owner view with the
 * row and dialog id, then the dialog closes.
 */
public class SingleSelDialog extends FrameDialog{
	public SingleSelDialog(Context context) {
		super(context);
	}

	@Override
	protected View InitContent(Handler ahandler, Context context)
	{
		// The rows are filled and drawn by native code for this dialog id.
		CTRLListbox ctrlListbox = new CTRLListbox(context);
		ctrlListbox.InitControl(mViewType + UIDIALOG_LISTBOX, nNativeViewPtr, ahandler, context, this);
		ctrlListbox.SetBackBrush(1);
		return ctrlListbox;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr)
	{
		switch (nMsgID)
		{
		case 268451841:	//列表选中，参数为行号和对话框id
			// Passed on unchanged to the owner, then the dialog closes.
			if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0)
			{
				mOwnerView.SendNotify(nMsgID, param, nCtrlPtr);
				if (mDialog != null) {
					mDialog.cancel();
				}
				// After forwarding, the pick also reaches super.onNotify.
				break;
			}
			// A malformed pick is dropped without reaching super.onNotify.
			return 0;
		default:
			break;
		}
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
}
