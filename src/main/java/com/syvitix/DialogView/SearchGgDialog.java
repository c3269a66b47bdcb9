/*
 * Builds a search dialog: a top bar with a code-entry field and an image button, a list box in the
 * middle, and bottom buttons. The constructor sends NotifyNdkRoot(0x1002, "0"). Later edit-text
 * messages pass the uppercased input to NotifyNdkRoot under the same code, through DIALOG_VIEW. A
 * list-selection message is forwarded unchanged to mOwnerView and closes the dialog. The negative
 * button also closes it, and everything else goes to the base handler.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLButton;
import com.syvitix.Control.CTRLListbox;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxImageButton;

/**
 * 拼音选股
 * 
 */
public class SearchGgDialog extends UIDialogBase {
	private static final int DIALOG_TOP = 0x1001;
	private static final int DIALOG_VIEW = 0x1002;
	private static final int DIALOG_BOTTOM = 0x1003;
	/**
	 * DIALOG_VIEW is both a view id and the code passed to NotifyNdkRoot in onNotify, so changing
	 * its value changes what the root receives.
	 */
	private static final int DIALOG_DM = 0x1004;
	private static final int DIALOG_YY = 0x1005;
	private static final int DIALOG_ID = 0x1006;

	public SearchGgDialog(Context context) {
		super(context);
		// Sent at construction, before any view exists; 0x1002 equals DIALOG_VIEW.
		myApp.GetRootView().NotifyNdkRoot(0x1002, "0");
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

		LinearLayout.LayoutParams LP_Top = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				myApp.GetDlgTopHeight());

		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);

		RelativeLayout.LayoutParams LP_Bottom = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				myApp.GetDlgBottomHeight());

		layoutTop.setBackgroundDrawable(myApp.GetResDrawable("bkg_topbar"));

		layoutTop.setId(DIALOG_TOP);
		layoutTop.setLayoutParams(LP_Top);
		layoutView.setId(DIALOG_VIEW);
		layoutView.setLayoutParams(LP_View);
		layoutBottom.setId(DIALOG_BOTTOM);
		layoutBottom.setLayoutParams(LP_Bottom);

		LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());
		LP_View.addRule(RelativeLayout.ABOVE, layoutBottom.getId());
		LP_Bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		layout.addView(layoutTop);
		layout.addView(layoutView);
		layout.addView(layoutBottom);

		//输入框
		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		LinearLayout layoutBtn = new LinearLayout(context);
		layoutBtn.setGravity(Gravity.CENTER);
		layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
		layoutBtn.setLayoutParams(LP);

		// The edit field gets the screen width minus the width of the cached button image; for
		// example, 480 and 80 leave 400 px.
		int nYyWidth = myApp.GetPicMan().GetCachePic("btn_pyxg_yy").getWidth();
		RelativeLayout.LayoutParams LP_DM = new RelativeLayout.LayoutParams(
				myApp.GetWidth() - nYyWidth, RelativeLayout.LayoutParams.FILL_PARENT);
		tdxEditText mEditDM = new tdxEditText(context, this, this.mHandler);
		mEditDM.setId(DIALOG_DM);
		mEditDM.setTextSize(myApp.GetNormalSize());
		mEditDM.setHint("请输入代码!");
		mEditDM.setLayoutParams(LP_DM);
		mEditDM.SetTdxLen(6);
		mEditDM.setInputType(InputType.TYPE_CLASS_TEXT);
		mEditDM.SetTdxType(4);
		mEditDM.setGravity(Gravity.CENTER_VERTICAL);
		layoutTop.addView(mEditDM);

		//语音
		RelativeLayout.LayoutParams LP_YY = new RelativeLayout.LayoutParams(
				nYyWidth, RelativeLayout.LayoutParams.FILL_PARENT);
		tdxImageButton mYyBtn = new tdxImageButton(context);
		mYyBtn.setId(DIALOG_YY);
		// Clears the default background so the images set by SetResName show on their own.
		mYyBtn.getBackground().setAlpha(0);
		mYyBtn.setLayoutParams(LP_YY);
		mYyBtn.SetResName("btn_pyxg_yy","btn_pyxg_yy_p");

		// Clicking opens a notice dialog with id 0x1111 and only a negative button.
		mYyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OpenDialog(0x1111, "提示", "   暂不支持该功能!", null, "取消");
			}
		});
		layoutTop.addView(mYyBtn);

		CTRLListbox ctrlListbox = new CTRLListbox(context);
		// The list box registers as control id mViewType + 4.
		ctrlListbox.InitControl(mViewType + 4, nNativeViewPtr, handler, context, this);
		ctrlListbox.SetBackBrush(1);
		ctrlListbox.setLayoutParams(LP);
		// 底部按钮
		if (mszPositiveBtn != null || mszNegativeBtn != null) {
			if (mszPositiveBtn != null) {
				CTRLButton ctrlPositiveBtn = new CTRLButton(context);
				ctrlPositiveBtn.InitControl(mViewType + 1, nNativeViewPtr, handler, context, this);
				ctrlPositiveBtn.SetFont(0);
				ctrlPositiveBtn.setText(mszPositiveBtn);
				// Each button asks for half the screen width.
				LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams(
						myApp.GetWidth() / 2,
						LinearLayout.LayoutParams.FILL_PARENT);
				LP_Btn.setMargins(0, 3, 10, 2);
				ctrlPositiveBtn.setLayoutParams(LP_Btn);
				layoutBtn.addView(ctrlPositiveBtn);
			}
			if (mszNegativeBtn != null) {
				CTRLButton ctrlNegativeBtn = new CTRLButton(context);
				ctrlNegativeBtn.InitControl(mViewType + 2, nNativeViewPtr, handler, context, this);
				ctrlNegativeBtn.SetFont(0);
				ctrlNegativeBtn.setText(mszNegativeBtn);
				LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams(
						myApp.GetWidth() / 2,
						LinearLayout.LayoutParams.FILL_PARENT);
				LP_Btn.setMargins(10, 3, 0, 2);
				ctrlNegativeBtn.setLayoutParams(LP_Btn);
				layoutBtn.addView(ctrlNegativeBtn);
			}
			// The list box and the background colour are applied only when at least one button
			// text is set.
			layoutView.addView(ctrlListbox);
			layoutBottom.addView(layoutBtn);
			layout.setBackgroundColor(myApp.GetDlgBkgColor());
		}

		return layout;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr)
	{
		switch (nMsgID)
		{
		case 268451841:
		{
			// Logs the row and dialog id, forwards the message unchanged to mOwnerView, then
			// cancels the dialog if it exists and breaks to the base handler. A message of another
			// shape returns 0 and skips the base handler.
			if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0)
			{
				int nSelRow = Integer.parseInt(param.getParamByNo(0));
				int nDialogId = Integer.parseInt(param.getParamByNo(1));
				Log.e("singleSelD", "====nSelRow=" + nSelRow + "=nDialogId=" + nDialogId);
				mOwnerView.SendNotify(nMsgID, param, nCtrlPtr);
				if (mDialog != null) {
					mDialog.cancel();
				}
				break;
			}
			return 0;
		}
		case 1342177295:
		case 1342177296:
		{
			// Needs an integer first parameter and a string (type 3) second parameter; otherwise
			// it only breaks to the base handler.
			if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0 && param.getParamTypeByNo(1) == 3)
			{
				String szData = param.getParamByNo(1).toUpperCase(); // 需要全部转为大写
				myApp.GetRootView().NotifyNdkRoot(DIALOG_VIEW, szData);
			}
			break;
		}
		case 268435459:
		{
			// Only offset 2, the negative button, closes the dialog; every offset still reaches
			// the base handler.
			baseContrlView aCtrl = GetControlByHashCode(nCtrlPtr);
			int nBtn = aCtrl.getCtrlID() - mViewType;
			switch (nBtn)
			{
			case 2:
				mDialog.cancel();
				return super.onNotify(nMsgID, param, nCtrlPtr);
			default:
				return super.onNotify(nMsgID, param, nCtrlPtr);
			}
		}
		}

		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
}
