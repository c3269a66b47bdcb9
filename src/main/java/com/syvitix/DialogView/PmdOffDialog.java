/*
 * Shows a toggle dialog: an optional title, a row with a label and a slip button seeded from
 * GetPmdState, and optional positive/negative buttons. onNotify stores the value reported by
 * message 1342177307 in mFlag and, when a button closes the dialog, records in mbSure whether it
 * was the positive one. ExitView acts only when mbSure is true and mFlag was set; it then posts
 * two messages to the handler if the chosen state differs from the current one. The
 * label-and-toggle row is added only inside the button branch, so with neither button text set the
 * dialog shows no toggle.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLButton;
import com.syvitix.Control.CTRLDlgTitle;
import com.syvitix.javaControl.slipButton;
import com.syvitix.javaControl.tdxTextView;

/**
 * 开关跑马灯
 * 
 */
public class PmdOffDialog extends UIDialogBase {

	private float mTextSize = 0;

	private static final int DIALOG_TOP = 0x1001;
	private static final int DIALOG_VIEW = 0x1002;
	private static final int DIALOG_BOTTOM = 0x1003;
	private static final int DIALOG_PMDTEXT = 0x1004;
	private static final int DIALOG_OFF = 0x1005;

	/**
	 * -1 means no value has been reported; ExitView reads 0 as off and any other value as on.
	 */
	private int mFlag = -1;
	/**
	 * Becomes true only through button 1 and gates all work in ExitView.
	 */
	private boolean mbSure = false;

	public PmdOffDialog(Context context) {
		super(context);
		mTextSize = myApp.GetNormalSize();
		// Set here so that InitView, which paints the root with mClrBackGroud, uses the dialog
		// background colour.
		mClrBackGroud = myApp.GetDlgBkgColor();
	}

	@Override
	public View InitView(Handler handler, Context context) {

		super.InitView(handler, context);
		mHandler = handler;
		// 总控件
		RelativeLayout layout = new RelativeLayout(context);
		layout.setBackgroundColor(mClrBackGroud);
		mViewGroup = layout;
		RelativeLayout layoutTop = new RelativeLayout(context);
		RelativeLayout layoutView = new RelativeLayout(context);
		RelativeLayout layoutBottom = new RelativeLayout(context);
		
		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				myApp.GetDlgTopHeight());
		
		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		
		RelativeLayout.LayoutParams LP_Bottom = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				myApp.GetDlgBottomHeight());
		layoutTop.setId(DIALOG_TOP);
		layoutTop.setLayoutParams(LP_Top);
		layoutView.setId(DIALOG_VIEW);
		layoutView.setLayoutParams(LP_View);
		layoutBottom.setId(DIALOG_BOTTOM);
		layoutBottom.setLayoutParams(LP_Bottom);
		
		// These rules are added after setLayoutParams, but they go on the same objects, so they
		// still apply.
		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
		LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());
		// The middle area fills the space between the top and bottom bars.
		LP_View.addRule(RelativeLayout.ABOVE, layoutBottom.getId());
		LP_Bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		layout.addView(layoutTop);
		layout.addView(layoutView);
		layout.addView(layoutBottom);
		//跑马灯文本
		LinearLayout.LayoutParams LP_TextView = new LinearLayout.LayoutParams(
				(int) (mDialogWidth * 0.63), myApp.GetCtrlHeight());
		// The label takes 63% of mDialogWidth; for example, a width of 500 gives 315 px.
		tdxTextView mTagPmd = new tdxTextView(context, 1);
		mTagPmd.setId(DIALOG_PMDTEXT);
		mTagPmd.setLayoutParams(LP_TextView);
		mTagPmd.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		mTagPmd.setText("开关跑马灯局域");
		
		
		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		LinearLayout layoutBtn = new LinearLayout(context);
		layoutBtn.setGravity(Gravity.CENTER);
		layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
		layoutBtn.setLayoutParams(LP);
		// The title control exists only when mszTitle is set; it registers as mViewType + 3.
		if (mszTitle != null) {
			CTRLDlgTitle ctrlDlgTitle = new CTRLDlgTitle(context);
			ctrlDlgTitle.InitControl(mViewType + 3, nNativeViewPtr, handler,
					context, this);
			ctrlDlgTitle.setLayoutParams(LP);
			ctrlDlgTitle.setText(mszTitle);// 设置对话框标题
			ctrlDlgTitle.SetTextColor(mClrTitle);
			layoutTop.addView(ctrlDlgTitle);
		}

		LinearLayout.LayoutParams LP_pmd = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				myApp.GetCtrlHeight());
		
		slipButton ctrlSlipButton = new slipButton(this, context);
		ctrlSlipButton.setId(DIALOG_OFF);
		// Shows the current state, but mFlag stays -1 until message 1342177307 arrives, so opening
		// and confirming without a change sends nothing.
		ctrlSlipButton.SetSlipState(myApp.GetPmdState());
		ctrlSlipButton.setLayoutParams(LP_pmd);
		// 对话框按钮
		if (mszPositiveBtn != null || mszNegativeBtn != null) {
			if (mszPositiveBtn != null) {
				CTRLButton ctrlPositiveBtn = new CTRLButton(context);
				// Id mViewType + 1 becomes nBtn 1 in onNotify, and mViewType + 2 becomes nBtn 2.
				ctrlPositiveBtn.InitControl(mViewType + 1, nNativeViewPtr,
						handler, context, this);
				ctrlPositiveBtn.SetFont(0);
				ctrlPositiveBtn.setText(mszPositiveBtn);
				LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams(
						(int) (100 * myApp.GetHRate()),
						LinearLayout.LayoutParams.FILL_PARENT);
				// The opposite side margins of the two buttons leave a 20 px gap between them.
				LP_Btn.setMargins(0, 3, 10, 2);
				ctrlPositiveBtn.setLayoutParams(LP_Btn);
				layoutBtn.addView(ctrlPositiveBtn);
			}
			if (mszNegativeBtn != null) {
				CTRLButton ctrlNegativeBtn = new CTRLButton(context);
				ctrlNegativeBtn.InitControl(mViewType + 2, nNativeViewPtr,
						handler, context, this);
				ctrlNegativeBtn.SetFont(0);
				ctrlNegativeBtn.setText(mszNegativeBtn);
				LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams(
						(int) (100 * myApp.GetHRate()),
						LinearLayout.LayoutParams.FILL_PARENT);
				LP_Btn.setMargins(10, 3, 0, 2);
				ctrlNegativeBtn.setLayoutParams(LP_Btn);
				layoutBtn.addView(ctrlNegativeBtn);
			}
			LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					myApp.GetCtrlHeight());
			LinearLayout layoutSZ = new LinearLayout(context);
			layoutSZ.setOrientation(LinearLayout.HORIZONTAL);
			layoutSZ.setLayoutParams(LP_childlayout);
			layoutSZ.addView(mTagPmd);
			layoutSZ.addView(ctrlSlipButton);
			layoutView.addView(layoutSZ);
			layoutBottom.addView(layoutBtn);
		}
		return layout;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		 switch (nMsgID)
		 {
		 case 268435459:
		 {
		 // The control id minus mViewType recovers the button offset assigned in InitView.
		 baseContrlView aCtrl = GetControlByHashCode(nCtrlPtr);
		 int nBtn = aCtrl.getCtrlID() - mViewType;
		 switch(nBtn)
		 {
		 case 1://确定
		 {
			 // Records confirmation for ExitView.
			 mbSure = true;
			 mDialog.cancel();
		 }
			 return super.onNotify(nMsgID,param,nCtrlPtr);
		 case 2://取消
		 {
			 // With mbSure false, ExitView posts nothing, whatever mFlag holds.
			 mbSure = false;
			 mDialog.cancel();
		 }
			 return super.onNotify(nMsgID,param,nCtrlPtr);
		 default:
			 return super.onNotify(nMsgID,param,nCtrlPtr);
		 }
		 }
		 case 1342177307:
		 {
			 // Expects exactly one integer parameter; a non-numeric value makes parseInt throw.
			 if( param.getParamNum() == 1 && param.getParamTypeByNo(0) == 0)
			 {
				 int nRes = Integer.parseInt(param.getParamByNo(0)) ;
				 mFlag = nRes;
			 }
		 }
		// Falls through to the base handler below.
		break;
		 }
		return super.onNotify(nMsgID,param,nCtrlPtr);
	}

	@Override
	public void ExitView() {
		super.ExitView();
		if ( mbSure )
		{
			// Replaced on both branches below.
			boolean bFlag = false;
			// Only 0 means off. Any other value counts as on; the untouched -1 sends nothing.
			if ( mFlag == 0 ) {
				bFlag = false;
			}
			else {
				bFlag = true;
			}
			
			// Posts only on a real change. For example, mFlag 1 with current state false gives
			// bFlag true, and the messages go out; mFlag 0 with state false sends nothing.
			if ( mFlag != -1 && myApp.GetPmdState() != bFlag ){
    			Message msg = new Message();
    			msg.what = 1342177312;
    			// Carries the raw reported value, not the derived boolean.
    			msg.arg1 = mFlag;
    			mHandler.sendMessage(msg);
    			
    			Message msgR = new Message();
    			// A second message with fixed arguments, sent only together with the first.
    			msgR.what = 1342177281;
    			msgR.arg1 = 542113792;
    			msgR.arg2 = 1;
    			mHandler.sendMessage(msgR);
			}
		}
	}
}
