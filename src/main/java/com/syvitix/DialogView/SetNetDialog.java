package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.syvitix.Android.baseContrlView.CTRLDef;

/**
 * Network dialog: one native network-settings control fills the content. Also used as a plain
 * view, without title or buttons.
 */
public class SetNetDialog extends FrameDialog{
	public SetNetDialog(Context context) {
		super(context);
	}

	@Override
	protected View InitContent(Handler ahandler, Context context)
	{
		// The network control has no Java class, so NativeCtrl carries its type.
		NativeCtrl ctrlSetNet = new NativeCtrl(context, CTRLDef.CTRL_TYPE_SETNET);
		// The offset gives the control its id within this dialog.
		ctrlSetNet.InitControl(mViewType + UIDIALOG_SETNET, nNativeViewPtr, ahandler, context, this);
		return ctrlSetNet;
	}
}
