package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.syvitix.Control.CTRLListbox;

/**
 * Indicator parameter dialog: a native list box shows the parameters; the buttons close it.
 */
public class SetZbParaDialog extends FrameDialog{
	public SetZbParaDialog(Context context) {
		super(context);
	}

	@Override
	protected View InitContent(Handler ahandler, Context context)
	{
		// The parameter rows are filled and drawn by native code.
		CTRLListbox ctrlListbox = new CTRLListbox(context);
		// The offset gives the list its id within this dialog.
		ctrlListbox.InitControl(mViewType + UIDIALOG_LISTBOX, nNativeViewPtr, ahandler, context, this);
		// Brush 1, as in the other list dialogs.
		ctrlListbox.SetBackBrush(1);
		return ctrlListbox;
	}
}
