package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;

import com.syvitix.javaControl.tdxTextView;

/**
 * Risk disclaimer dialog: scrollable text with agree and disagree buttons; either button is
 * reported to the owner by the base class and closes the dialog.
 */
public class ZszqFxtsDialog extends FrameDialog{
	public ZszqFxtsDialog(Context context) {
		super(context);
	}

	@Override
	protected View InitContent(Handler ahandler, Context context)
	{
		// Shows the content given through SetMessageDialog.
		tdxTextView textView = new tdxTextView(context, 0);
		textView.setTextSize(myApp.GetNormalSize());
		textView.setTextColor(mClrCont);
		textView.setGravity(Gravity.LEFT);
		textView.setText(mszCont);
		textView.setVerticalScrollBarEnabled(true);
		// The movement method lets a long text scroll inside the dialog's fixed area; the scroll
		// bar setting on its own only draws the bar.
		textView.setMovementMethod(ScrollingMovementMethod.getInstance());
		return textView;
	}
}
