/*
 * Fund search dialog built in InitView as three stacked rows: an edit box for a code of up to six
 * characters at the top, a native list box in the middle, and the optional positive and negative
 * buttons at the bottom. The constructor first calls the native root with "0"; later, messages
 * 1342177295 and 1342177296 that carry a number and a text have that text upper-cased and sent
 * through the same call. A list pick with two parameters, the first numeric, goes to the owner
 * view and closes the dialog. A pick with any other shape returns 0 and never reaches the base
 * handler.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLButton;
import com.syvitix.Control.CTRLListbox;
import com.syvitix.javaControl.tdxEditText;

/**
 * Fund code search, as SearchGgDialog: typed input is upper-cased and sent to the native root as
 * a fund search, and the picked list row is handed to the owner view.
 */
public class SearchJjDialog extends UIDialogBase {
	/**
	 * Ids for the RelativeLayout rules below; DIALOG_DM is the edit box's id.
	 */
	private static final int DIALOG_TOP = 0x1001;
	private static final int DIALOG_VIEW = 0x1002;
	private static final int DIALOG_BOTTOM = 0x1003;
	private static final int DIALOG_DM = 0x1004;

	public SearchJjDialog(Context context) {
		super(context);
		// Starts a fresh fund search in the native root.
		myApp.GetRootView().NotifyNdkRoot(DIALOG_TYPE_SEARCHJJ, "0");
	}

	@Override
	public View InitView(Handler handler, Context context) {

		super.InitView(handler, context);

		mHandler = handler;

		RelativeLayout layout = new RelativeLayout(context);
		mViewGroup = layout;

		LinearLayout layoutTop  = new LinearLayout(context);
		RelativeLayout layoutView = new RelativeLayout(context);
		RelativeLayout layoutBottom = new RelativeLayout(context);

		layoutTop.setOrientation(LinearLayout.HORIZONTAL);

		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				myApp.GetDlgTopHeight());

		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);

		RelativeLayout.LayoutParams LP_Bottom = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				myApp.GetDlgBottomHeight());

		// The top bar's picture comes from the app's picture cache by name.
		layoutTop.setBackgroundDrawable(myApp.GetResDrawable("bkg_topbar"));

		layoutTop.setId(DIALOG_TOP);
		layoutTop.setLayoutParams(LP_Top);
		layoutView.setId(DIALOG_VIEW);
		layoutView.setLayoutParams(LP_View);
		layoutBottom.setId(DIALOG_BOTTOM);
		layoutBottom.setLayoutParams(LP_Bottom);

		// -1 is the value of RelativeLayout.TRUE, which FrameDialog passes by name for the same
		// rule.
		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
		// Anchored by id between the top and bottom rows, the list row takes exactly the height
		// left over.
		LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());
		LP_View.addRule(RelativeLayout.ABOVE, layoutBottom.getId());
		LP_Bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		layout.addView(layoutTop);
		layout.addView(layoutView);
		layout.addView(layoutBottom);

		//输入框
		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		LinearLayout layoutBtn = new LinearLayout(context);
		layoutBtn.setGravity(Gravity.CENTER);
		layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
		layoutBtn.setLayoutParams(LP);

		// The edit box lives only in this local; after InitView it can be reached only through the
		// layout, for example by its id DIALOG_DM.
		tdxEditText mEditDM = new tdxEditText(context, this, this.mHandler);
		mEditDM.setId(DIALOG_DM);
		mEditDM.setTextSize(myApp.GetNormalSize());
		mEditDM.setHint("请输入基金代码!");
		mEditDM.setLayoutParams(LP);
		// Fund codes are 6 characters.
		mEditDM.SetTdxLen(6);
		// Plain text input lets letters be typed; onNotify upper-cases them before the search is
		// sent.
		mEditDM.setInputType(InputType.TYPE_CLASS_TEXT);
		mEditDM.SetTdxType(4);
		mEditDM.setGravity(Gravity.CENTER_VERTICAL);
		layoutTop.addView(mEditDM);

		CTRLListbox ctrlListbox = new CTRLListbox(context);
		// List box id is mViewType plus the list-box offset, the same scheme FrameDialog's dialogs
		// use.
		ctrlListbox.InitControl(mViewType + UIDIALOG_LISTBOX, nNativeViewPtr, handler, context, this);
		ctrlListbox.SetBackBrush(1);
		ctrlListbox.setLayoutParams(LP);
		layoutView.addView(ctrlListbox);

		// 底部按钮
		if (mszPositiveBtn != null) {
			CTRLButton ctrlPositiveBtn = new CTRLButton(context);
			ctrlPositiveBtn.InitControl(mViewType + UIDIALOG_POSITIVEBTN, nNativeViewPtr, handler, context, this);
			ctrlPositiveBtn.SetFont(Typeface.NORMAL);
			ctrlPositiveBtn.setText(mszPositiveBtn);
			// Width is 100 unscaled units times the horizontal rate, e.g. a rate of 2.0 gives 200
			// px; the inner margins leave a 20 px gap between the two buttons.
			LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams(
					(int)(100*myApp.GetHRate()),
					LinearLayout.LayoutParams.MATCH_PARENT);
			LP_Btn.setMargins(0, 3, 10, 2);
			ctrlPositiveBtn.setLayoutParams(LP_Btn);
			layoutBtn.addView(ctrlPositiveBtn);
		}
		if (mszNegativeBtn != null) {
			CTRLButton ctrlNegativeBtn = new CTRLButton(context);
			ctrlNegativeBtn.InitControl(mViewType + UIDIALOG_NEGATIVEEBTN, nNativeViewPtr, handler, context, this);
			ctrlNegativeBtn.SetFont(Typeface.NORMAL);
			ctrlNegativeBtn.setText(mszNegativeBtn);
			LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams(
					(int)(100*myApp.GetHRate()),
					LinearLayout.LayoutParams.MATCH_PARENT);
			LP_Btn.setMargins(10, 3, 0, 2);
			ctrlNegativeBtn.setLayoutParams(LP_Btn);
			layoutBtn.addView(ctrlNegativeBtn);
		}
		layoutBottom.addView(layoutBtn);
		layout.setBackgroundColor(mClrBackGroud);

		return layout;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr)
	{
		switch (nMsgID)
		{
		case 268451841:	//列表选中，参数为行号和对话框id
		{
			// Passed on unchanged to the owner, then the dialog closes.
			if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0)
			{
				mOwnerView.SendNotify(nMsgID, param, nCtrlPtr);
				if (mDialog != null) {
					mDialog.cancel();
				}
				break;
			}
			// A pick message of any other shape stops here with 0, so super.onNotify never sees
			// it.
			return 0;
		}
		case 1342177295:
		case 1342177296:
		{
			// Only a two-slot message, a number followed by a text, is used; any other shape skips
			// the search but still goes on to super.onNotify.
			if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0 && param.getParamTypeByNo(1) == 3)
			{
				String szData = param.getParamByNo(1).toUpperCase(); // 需要全部转为大写
				// The same root call the constructor makes with "0", now with the typed text, e.g.
				// "ab12" is sent as "AB12".
				myApp.GetRootView().NotifyNdkRoot(DIALOG_TYPE_SEARCHJJ, szData);
			}
			break;
		}
		default:
			break;
		}

		// Text messages, accepted picks and all other messages end here, so the base handler sees
		// them too.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}

	@Override
	protected void onClickNegBtn() {
		// This relies on mDialog being set when the negative button is clicked; the positive
		// button is not overridden here and is left to the base class.
		mDialog.cancel();
	}
}
