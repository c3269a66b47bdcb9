/*
 * Shows a message dialog with an optional title, a scrolling text body and up to two buttons, and
 * reports the pressed button to the owning view. InitView builds three bands (title strip, text
 * area, button row) from the base fields mszTitle, mszCont, mszPositiveBtn and mszNegativeBtn, so
 * these must be set before it runs. onNotify finds which button was pressed by subtracting
 * mViewType from its control id, tells the owner along with the dialog id, and cancels the dialog.
 * SetCont can replace the text later, and ExitView sends an extra notice for the DIALOG_TCJY
 * dialog.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLButton;
import com.syvitix.Control.CTRLDlgTitle;
import com.syvitix.javaControl.tdxTextView;

public class MsgDialog extends UIDialogBase {
    public static final int DIALOG_TCJY	 = 61448;//退出交易

	/**
	 * These ids let the text area's BELOW and ABOVE rules refer to the top and bottom strips.
	 */
	private static final int MSGDIALOG_TOP		= 4097;
	private static final int MSGDIALOG_VIEW		= 4098;
	private static final int MSGDIALOG_BOTTOM	= 4099;

    private tdxTextView mTextView = null;

    public MsgDialog(Context context) {
        super(context);
        // Sets the background of the whole dialog; the text band uses mClrContBackGroud instead.
        mClrBackGroud = myApp.GetDlgBkgColor();
    }

    @Override
    public View InitView(Handler ahandler, Context context)   {
        super.InitView(ahandler, context);
        mHandler = ahandler;

        RelativeLayout layout = new RelativeLayout(context);
        mViewGroup = layout;
        RelativeLayout layoutTop = new RelativeLayout(context);
        RelativeLayout layoutView = new RelativeLayout(context);
        RelativeLayout layoutBottom = new RelativeLayout(context);
        RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, myApp.GetDlgTopHeight());
        RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams LP_Bottom = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, myApp.GetDlgBottomHeight());

        layoutTop.setId(MSGDIALOG_TOP);
        layoutTop.setLayoutParams(LP_Top);
        layoutView.setId(MSGDIALOG_VIEW);
        layoutView.setLayoutParams(LP_View);
        layoutView.setBackgroundColor(mClrContBackGroud);
        layoutBottom.setId(MSGDIALOG_BOTTOM);
        layoutBottom.setLayoutParams(LP_Bottom);

        LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());
        // The text area sits between the two fixed-height strips, so its height is what remains
        // after both strips and its margins.
        LP_View.addRule(RelativeLayout.ABOVE, layoutBottom.getId());
        LP_Bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        LP_View.setMargins(myApp.GetMarginLeft(), myApp.GetMarginTop(),
			myApp.GetMarginRight(), myApp.GetMarginButtom());

        layout.addView(layoutTop);
        layout.addView(layoutView);
        layout.addView(layoutBottom);

        LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		LinearLayout layoutBtn = new LinearLayout(context);
		layoutBtn.setGravity(Gravity.CENTER);
		layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
		layoutBtn.setLayoutParams(LP);

		mTextView = new tdxTextView(context, 0);
        mTextView.setTextSize(myApp.GetNormalSize() + 2);
        mTextView.setTextColor(myApp.GetDlgTextColor());
        // Text containing CRLF is treated as multi-line and left-aligned, while a single line is
        // centered; SetCont applies the same rule.
        mTextView.setText(mszCont);
        if (mszCont.contains("\r\n"))
            mTextView.setGravity(Gravity.LEFT);
        else
            mTextView.setGravity(Gravity.CENTER);
        mTextView.setVerticalScrollBarEnabled(true);
        mTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTextView.setLayoutParams(LP);

		if (mszTitle != null) {
			CTRLDlgTitle ctrlDlgTitle = new CTRLDlgTitle(context);
			// The title takes control id mViewType + 3, next to +1 and +2 for the buttons, so
			// onNotify can tell the three apart.
			ctrlDlgTitle.InitControl(mViewType + 3, nNativeViewPtr, ahandler, context, this);
			ctrlDlgTitle.setLayoutParams(LP);
			ctrlDlgTitle.setText(mszTitle);
			ctrlDlgTitle.SetTextColor(mClrTitle);
			layoutTop.addView(ctrlDlgTitle);
		}

		layoutView.addView(mTextView);
		layout.setBackgroundColor(mClrBackGroud);
		// The button row is only attached when at least one button exists.
		if (mszPositiveBtn != null || mszNegativeBtn != null){
			int nSpace = myApp.GetMarginLeft();
			// Each button gets half the dialog width minus two margins: a width of 400 and a
			// margin of 10 give 200 - 10 - 10 = 180. The positive button's right margin and the
			// negative button's left margin leave a gap of 2 * nSpace between them, and the
			// centered row keeps a lone button in the middle.
			int nBtnWidth = mDialogWidth/2 - myApp.GetMarginLeft() - nSpace;

		    if (mszPositiveBtn != null){
				CTRLButton ctrlPositiveBtn = new CTRLButton(context);
				ctrlPositiveBtn.InitControl(mViewType + 1, nNativeViewPtr, ahandler, context, this);
				ctrlPositiveBtn.SetFont(Typeface.NORMAL);
				ctrlPositiveBtn.setText(mszPositiveBtn);
				LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams(nBtnWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				LP_Btn.setMargins(0, (int)(5 * myApp.GetVRate()), nSpace, 3);
				ctrlPositiveBtn.setLayoutParams(LP_Btn);
				layoutBtn.addView(ctrlPositiveBtn);
			}

			if (mszNegativeBtn != null){
				CTRLButton ctrlNegativeBtn = new CTRLButton(context);
				ctrlNegativeBtn.InitControl(mViewType + 2, nNativeViewPtr, ahandler, context, this);
				ctrlNegativeBtn.SetFont(Typeface.NORMAL);
				ctrlNegativeBtn.setText(mszNegativeBtn);
				LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams(nBtnWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				LP_Btn.setMargins(nSpace, (int)(5 * myApp.GetVRate()), 0, 3);
				ctrlNegativeBtn.setLayoutParams(LP_Btn);
				layoutBtn.addView(ctrlNegativeBtn);
			}

			layoutBottom.addView(layoutBtn);
		}
        return layout;
    }

    @Override
    public void ExitView() {
        super.ExitView();
        // Runs after the base exit and notifies the owner with 0x50000021 only when this is the
        // DIALOG_TCJY dialog and an owner exists.
        if (mDialogId == DIALOG_TCJY && mOwnerView != null){//退出交易
			mOwnerView.SendNotify(0x50000021, 0, 0, 0);
		}
    }

    @Override
    public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr)  {
		switch (nMsgID) {
			case 0x10000003:
				baseContrlView aCtrl = GetControlByHashCode(nCtrlPtr);
				// Offset 1 is the positive button and offset 2 the negative one. Each sends its
				// own message id with mDialogId to the owner, then cancels the dialog. Every path,
				// including other controls, ends in the base handler.
				switch (aCtrl.getCtrlID() - mViewType){
					case 1:
						mOwnerView.SendNotify(0x50000011, mDialogId, 0, 0);
						mDialog.cancel();
						break;

					case 2:
						mOwnerView.SendNotify(0x50000016, mDialogId, 0, 0);
						mDialog.cancel();
						break;
					default:
						return super.onNotify(nMsgID, param, nCtrlPtr);
				}
				return super.onNotify(nMsgID, param, nCtrlPtr);

			default:
				return super.onNotify(nMsgID, param, nCtrlPtr);
		}
    }
	@Override
	public void SetCont(String szCont) {
		super.SetCont(szCont);
		// Uses mTextView, so InitView must have run first; null text skips the CRLF check and is
		// centered.
		mTextView.setText(szCont);
		if (szCont != null && szCont.contains("\r\n"))
			mTextView.setGravity(Gravity.LEFT);
		else
			mTextView.setGravity(Gravity.CENTER);
	}
}
