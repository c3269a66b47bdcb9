/*
 * Builds a fund form with rows for fund code, fund name, net value and dividend method, and keeps
 * them in step with messages. The code row is an editable field of up to six characters, and its
 * label carries a search button. The dividend row opens a single-choice dialog when tapped.
 * onNotify fills the name, net value and method, resets the code, and opens a code-selection
 * dialog when the label button is reported. GetJavaViewInfo lets the caller read the code, net
 * value and name back as trimmed text. ProcessTdxEditMax forwards the code edit's ID and text as
 * JAMSG_ZQDMMAX. CleanCtrl, DisableCtrl and EnableCtrl clear, lock and unlock the rows.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIJyJjfhView extends UIJyBaseView {
	/**
	 * Message IDs: JAMSG_ZQDMMAX is sent from this view, and the rest from this group arrive in
	 * onNotify.
	 */
	private static final int JAMSG_SETJJJZ=0x1001;
	private static final int JAMSG_SETFHFS=0x1002;
	/**
	 * Key for GetViewStringInfo. It supplies the dividend row's starting text.
	 */
	private static final int GET_STR_FHFS=0x2001;
	private static final int JAMSG_SETZQMC = 0x1003;
	private static final int JAMSG_ZQDMMAX = 0x1004;
	private static final int JAMSG_RESETZQDM = 0x1005;

	/**
	 * Info types answered by GetJavaViewInfo. Other types go to the base view.
	 */
	private static final int INFOTYPE_GPCODE=1;
	private static final int INFOTYPE_JJJZ=2;
	private static final int INFOTYPE_GPNAME=3;

	/**
	 * Row IDs pair each label with its value view. The dialog IDs below are a separate set passed
	 * to OpenSingleDialog.
	 */
	private static final int UIJYJJFHVIEW_LABELJJMC=1;
	private static final int UIJYJJFHVIEW_TXTJJMC=2;
	private static final int UIJYJJFHVIEW_LABELJJDM=3;
	private static final int UIJYJJFHVIEW_EDITJJDM=4;
	private static final int UIJYJJFHVIEW_LABELJJJZ=5;
	private static final int UIJYJJFHVIEW_EDITJJJZ=6;
	private static final int UIJYJJFHVIEW_LABELFHFS=7;
	private static final int UIJYJJFHVIEW_EDITFHFS=8;
	private static final int UIJYJJFHVIEW_FHFSDIALOG=1;
	private static final int UIJYJJFHVIEW_SELFHDMDIALOG=2;

	private tdxTextView mTxtJjmc=null;
	private tdxEditText mEditJjdm = null;
	private tdxTextView mTxtJjjz=null;
	private tdxTextView mCommFhfs=null;
    public UIJyJjfhView(Context context) {
        super(context);
    }
	//初始化VIEW
	@Override
	public View InitView(Handler adlghandler, Context context) {
		float nTxtSize= myApp.GetNormalSize();
		RelativeLayout layout = (RelativeLayout)super.InitView(adlghandler,context);
		layout.setBackgroundColor(myApp.GetJyDlgBkgColor());
		mHandler = adlghandler;

		// One params object is shared by every row: one control height tall with a JD_MARGIN_B
		// bottom margin.
		LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
		LP_childlayout.setMargins(0,0,0,JD_MARGIN_B);

		LinearLayout layoutScroll=new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);

		//基金代码
		tdxLabel txtJjdm = new tdxLabel(context, this);
		txtJjdm.setId(UIJYJJFHVIEW_LABELJJDM);
		txtJjdm.SetLabelText("基金代码:");
		// Style 3 adds the search button, 100 * HRate wide, to the label.
		txtJjdm.SetLabelStyle(3,"查找 ",(int)(100 * myApp.GetHRate()),
				myApp.GetJyLabelTextColor(),-1);//查找
		txtJjdm.SetBtnName("btn_xz","textbutton");
		mEditJjdm = new tdxEditText(context, this, mHandler);
		mEditJjdm.setId(UIJYJJFHVIEW_EDITJJDM);
		mEditJjdm.setTextSize(nTxtSize);
		// Input is capped at six characters. SetTdxType(4) is passed through as given.
		mEditJjdm.SetTdxLen(6);
		mEditJjdm.SetTdxType(4);
		txtJjdm.SetLabelView(mEditJjdm);
		layoutScroll.addView(txtJjdm.GetLabelView(),LP_childlayout);

		tdxLabel txtJjmc= new tdxLabel(context, this);
		txtJjmc.setId(UIJYJJFHVIEW_LABELJJMC);
		txtJjmc.SetLabelText("基金名称:");
		mTxtJjmc=new tdxTextView(context,1);
		mTxtJjmc.setId(UIJYJJFHVIEW_TXTJJMC);
		mTxtJjmc.setTextSize(nTxtSize);
		mTxtJjmc.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		mTxtJjmc.SetCommBoxBkg("bkg_text_real","bkg_text_real");
		txtJjmc.SetLabelView(mTxtJjmc);
		layoutScroll.addView(txtJjmc.GetLabelView(),LP_childlayout);

		tdxLabel txtJjjz = new tdxLabel(context, this);
		txtJjjz.setId(UIJYJJFHVIEW_LABELJJJZ);
		txtJjjz.SetLabelText("基金净值:");
		mTxtJjjz=new tdxTextView(context,1);
		// The net-value view reuses the EDITJJJZ ID although it is a read-only text view.
		mTxtJjjz.setId(UIJYJJFHVIEW_EDITJJJZ);
		mTxtJjjz.setTextSize(nTxtSize);
		mTxtJjjz.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		mTxtJjjz.SetCommBoxBkg("bkg_text_real","bkg_text_real");
		txtJjjz.SetLabelView(mTxtJjjz);
		layoutScroll.addView(txtJjjz.GetLabelView(),LP_childlayout);

		tdxLabel LabelFhfs = new tdxLabel(context, this);
		LabelFhfs.setId(UIJYJJFHVIEW_LABELFHFS);
		LabelFhfs.SetLabelText("分红方式:");
		mCommFhfs=new tdxTextView(context,1);
		mCommFhfs.setId(UIJYJJFHVIEW_EDITFHFS);
		mCommFhfs.setTextSize(nTxtSize);
		mCommFhfs.setText(GetViewStringInfo(GET_STR_FHFS));
		// The dialog uses ID UIJYJJFHVIEW_FHFSDIALOG. DisableCtrl stops the dialog from opening by
		// making this view unclickable.
		mCommFhfs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OpenSingleDialog(nNativeViewPtr, UIJYJJFHVIEW_FHFSDIALOG,
						"分红方式", 0, null, "取消");
			}
		});
		LabelFhfs.SetLabelView(mCommFhfs);
		layoutScroll.addView(LabelFhfs.GetLabelView(),LP_childlayout);

		mJyMainView.addView(layoutScroll);


		// In phone style, the bottom row moves into the column so it follows the last row. It must
		// be removed from the base layout first, since a view can have only one parent.
		if(myApp.IsPhoneStyle()){
			layout.removeView(mLayoutBottom);
			layoutScroll.addView(mLayoutBottom);
		}
		return layout;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		String strCont;

		switch(nMsgID) {
			case JAMSG_SETJJJZ:
				// The setter messages carry two parameters, with a string first, and only that
				// first one is used.
				if (param.getParamNum() == 2 &&
						param.getParamTypeByNo(0) == 3) {
					strCont = param.getParamByNo(0);

					if (strCont != null)
						mTxtJjjz.setText(strCont);
				}
				break;
			case JAMSG_SETFHFS:
				if (param.getParamNum() == 2 &&
						param.getParamTypeByNo(0) == 3) {
					strCont = param.getParamByNo(0);
					if (strCont != null)
						mCommFhfs.setText(strCont);

				}
				break;
			case JAMSG_SETZQMC:
				if (param.getParamNum() == 2 &&
						param.getParamTypeByNo(0) == 3) {
					strCont = param.getParamByNo(0);
					if (strCont != null)
						mTxtJjmc.setText(strCont);
				}
				break;
			case JAMSG_RESETZQDM:
				if (param.getParamNum() == 2 &&
						param.getParamTypeByNo(0) == 3) {
					strCont = param.getParamByNo(0);

					// The order matters: CleanCtrl also empties the code edit, so the new code
					// must be written after it.
					if (strCont != null) {
						CleanCtrl();
						mEditJjdm.setText(strCont);
					}
				}
				break;
			case 1342177308:
				// The payload is the ID of the label whose button was pressed. Only the code row's
				// ID, 3, opens the code-selection dialog.
				if (param.getParamNum() == 1 &&
						param.getParamTypeByNo(0) == 0) {
					int nId = Integer.parseInt(param.getParamByNo(0));
					if (nId == UIJYJJFHVIEW_LABELJJDM)
						OpenSingleDialog(nNativeViewPtr, UIJYJJFHVIEW_SELFHDMDIALOG, "选择基金代码", 0, null, "取消");
				}
				break;
		}

		// Every message is passed on to the base view after local handling.
		return super.onNotify(nMsgID,param,nCtrlPtr);
	}
	@Override
	public String GetJavaViewInfo(int nInfoType) {
		// Known types return the trimmed text of their view. Anything else returns what the base
		// view gives.
		String strContent="";
		switch(nInfoType)
		{
			case INFOTYPE_GPCODE:
				strContent = mEditJjdm.getText().toString().trim();
				break;
			case INFOTYPE_JJJZ:
				strContent = mTxtJjjz.getText().toString().trim();
				break;
			case INFOTYPE_GPNAME:
				strContent = mTxtJjmc.getText().toString().trim();
				break;
			default:
				strContent = super.GetJavaViewInfo(nInfoType);
				break;
		}
		return strContent;
	}

	@Override
	protected void ProcessTdxEditMax(int nEditId, String szData) {
		// Parameter 0 holds the edit ID as type 0, and parameter 1 holds the text as type 3.
		tdxParam param = new tdxParam();
		param.setTdxParam(0, 0, String.valueOf(nEditId));
		param.setTdxParam(1, 3, szData);
		OnViewNotify(JAMSG_ZQDMMAX, param);
	}

	@Override
	protected void CleanCtrl() {
		super.CleanCtrl();
		// The null checks let this run before InitView has created the views. The dividend method
		// is left as it is.
		if (mTxtJjmc != null)
			mTxtJjmc.setText("");
		if (mEditJjdm != null)
			mEditJjdm.setText("");
		if (mTxtJjjz != null)
			mTxtJjjz.setText("");
	}

	@Override
	protected void DisableCtrl() {
		super.DisableCtrl();
		if (mEditJjdm != null)
			mEditJjdm.SetReadOnly(true);
		// The code edit becomes read-only and the dividend row stops opening its dialog.
		// EnableCtrl below reverses both.
		if (mCommFhfs != null)
			mCommFhfs.setClickable(false);
	}

	@Override
	protected void EnableCtrl() {
		super.EnableCtrl();
		if (mEditJjdm != null)
			mEditJjdm.SetReadOnly(false);
		if (mCommFhfs != null)
			mCommFhfs.setClickable(true);
	}
}
