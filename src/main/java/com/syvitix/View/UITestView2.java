/*
 * Builds a horizontal blue test row with two plain buttons, a CTRLButton and a Spinner. The plain
 * buttons post a handler message directly. The CTRLButton instead reports clicks through onNotify,
 * which finds the control by hash code and opens a single-choice dialog. The dialog's button
 * result comes back through OnDialogProcess, where it is only logged.
 */
package com.syvitix.View;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.syvitix.Android.RootView;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLButton;

public class UITestView2 extends UIViewBase {
	private static final int UITESTVIEW2_BTN1 = 1;
	/**
	 * Evaluates to 1024*4 + 1 = 4097.
	 */
	private static final int UITESTVIEW2_DIALOG1 = 1024*4+ 1;

	public UITestView2(Context context) {
		super(context);
	}


	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout2 = new LinearLayout(context);
		layout2.setOrientation(LinearLayout.HORIZONTAL);
		mViewGroup = layout2;
		Button btn1 = new Button(context);
		Button btn2 = new Button(context);
		btn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Message msg =new Message();
				msg.what = 1342177281;
				// Both plain buttons send the same what and arg2 values and differ only in arg1.
				msg.arg1 = 537198592;
				msg.arg2 = 2;
				mHandler.sendMessage(msg);
			}
		});
		btn2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Message msg =new Message();
				msg.what = 1342177281;
				msg.arg1 = 537067520;
				msg.arg2 = 2;
				mHandler.sendMessage(msg);
			}
		});
		btn1.setText("Button1");
		btn2.setText("Button2");
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		LP_FF.setMargins(0, 0, 0, 0);
		LP_FF.height = 100;
		LP_FF.width = 200;
		// Copies LP_FF's width, height and margins into a separate params object for the second
		// button.
		LinearLayout.LayoutParams LP_FF2 = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) LP_FF);
		layout2.addView(btn1,LP_FF);
		LP_FF2.height = 100;
		LP_FF2.width = 200;
		layout2.addView(btn2,LP_FF2);
		CTRLButton ctrlButton = new CTRLButton(context);
		ctrlButton.InitControl(mViewType + UITESTVIEW2_BTN1, nNativeViewPtr, ahandler, context, this);
		ctrlButton.SetFont(0);
		ctrlButton.setText("java设置");
		// The CTRLButton and the Spinner reuse LP_FF, so each gets 200 by 100 pixels.
		layout2.addView(ctrlButton,LP_FF);
		EditText	aEditText =new EditText(context);
		Spinner aSpinnser = new Spinner(context);
		layout2.addView(aSpinnser,LP_FF);
		layout2.setBackgroundColor(Color.BLUE);
		return layout2;
	}
	
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch(nMsgID)
		{
			case 268435459:
				baseContrlView aCtrl = GetControlByHashCode(nCtrlPtr);
				// Subtracting mViewType recovers the local id given at InitControl; for example,
				// mViewType + 1 yields 1, which is UITESTVIEW2_BTN1.
				switch(aCtrl.getCtrlID() - mViewType)
				{
					case UITESTVIEW2_BTN1:
					{
						CharSequence[] item = { "测试1", "测试2", "测试3", "测试4", "测试5" };
						// Opens dialog UITESTVIEW2_DIALOG1 on the root view; its result arrives
						// later in OnDialogProcess under this same id.
						OpenSingleDialog(RootView.ROOTVIEWID,UITESTVIEW2_DIALOG1, "选择测试", 4, "确定", "fou");
						break;
					}
				}
				break;
			default:
				break;
		}
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
	
	protected void OnDialogProcess(int nDialogId, int nWhatId)
	{
		switch(nDialogId)
		{
			case UITESTVIEW2_DIALOG1:
				// Only the positive and negative buttons are logged; any other button value passes
				// through without action.
				if(nWhatId == DialogInterface.BUTTON_POSITIVE )
				{
					Log.e("HandleMessage.TDXMSG_DIALGO_OK","======press OK=====");
				}
				else if(nWhatId == DialogInterface.BUTTON_NEGATIVE)
				{
					Log.e("HandleMessage.TDXMSG_DIALGO_OK","======press Cancel=====");
				}
				break;
		}
	}
}
