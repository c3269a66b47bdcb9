package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.syvitix.hqControl.mobileSetSystem;

/**
 * Parameter settings dialog: the native settings control fills the content. Also used as a plain
 * view, without title or buttons.
 */
public class SetParameterDialog extends FrameDialog{
	private static final int SETPARAMETERDIALOG_SYS		= 4;	//设置控件编号

	public SetParameterDialog(Context context) {
		super(context);
	}

	@Override
	protected View InitContent(Handler ahandler, Context context)
	{
		mobileSetSystem ctrlSys = new mobileSetSystem(context);
		// Offset 4 gives this control its id within the dialog; it must not match the other
		// offsets of this dialog.
		ctrlSys.InitControl(mViewType + SETPARAMETERDIALOG_SYS, nNativeViewPtr, ahandler, context, this);
		return ctrlSys;
	}
}
