/*
 * Builds and runs a form with six labelled rows: two code edit boxes, each followed by a read-only
 * name view, then a read-only mTxtZdkz view and an editable mEditZhfe box. InitView creates every
 * control, so the other methods depend on it having run first. onNotify fills the name and
 * mTxtZdkz views from incoming messages and handles the two label buttons. GetJavaViewInfo reads
 * the fields back as trimmed text, and ProcessTdxEditMax sends the edit box id and its text onward
 * through OnViewNotify.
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

public class UIJyJjzhView extends UIJyBaseView {
	/**
	 * Codes 4097–4099 and 4103 are handled in onNotify; codes 4100–4102 are only sent, by
	 * ProcessTdxEditMax.
	 */
	private static final int JAMSG_SETZRMC = 4097;
	private static final int JAMSG_SETZCMC = 4098;
	private static final int JAMSG_SETZDKZ = 4099;
	private static final int JAMSG_ZQDMMAX = 4100; // 其他编辑框输满
	private static final int JAMSG_ZCJJCX = 4101; // 转出基金查询
	private static final int JAMSG_ZRJJCX = 4102; // 转入基金查询
	private static final int JAMSG_RESETZQDM = 4103; // 重设证券代码

	private final static int UIJYJJZHVIEW_SELZCDMDIALOG = 1;
	/**
	 * Selectors for GetJavaViewInfo; any other value is passed to the superclass.
	 */
	private static final int INFOTYPE_ZRDM = 1;
	private static final int INFOTYPE_ZRMC = 2;
	private static final int INFOTYPE_ZCDM = 3;
	private static final int INFOTYPE_ZCMC = 4;
	private static final int INFOTYPE_ZHFE = 5;
	/**
	 * Ids set on the labels and controls; onNotify compares a label id against these and
	 * ProcessTdxEditMax compares an edit id. The ZHFE pair reuses the values 9 and 10.
	 */
	private final static int UIJYJJZHVIEW_LABELZCDM = 1;
	private final static int UIJYJJZHVIEW_TXTZCDM = 2;
	private final static int UIJYJJZHVIEW_LABELZCMC = 3;
	private final static int UIJYJJZHVIEW_TXTZCMC = 4;
	private final static int UIJYJJZHVIEW_LABELZRDM = 5;
	private final static int UIJYJJZHVIEW_TXTZRDM = 6;
	private final static int UIJYJJZHVIEW_LABELZRMC = 7;
	private final static int UIJYJJZHVIEW_TXTZRMC = 8;
	private final static int UIJYJJZHVIEW_LABELZDKZ = 9;
	private final static int UIJYJJZHVIEW_TXTZDKZ = 10;
	private final static int UIJYJJZHVIEW_LABELZHFE = 9;
	private final static int UIJYJJZHVIEW_TXTZHFE = 10;

	/**
	 * These stay null until InitView runs, which is why CleanCtrl, DisableCtrl and EnableCtrl
	 * check each one first.
	 */
	private tdxEditText mEditZcdm = null;
	private tdxTextView mTxtZcmc = null;
	
	private tdxEditText mEditZrdm = null;
	private tdxTextView mTxtZrmc = null;
	
	private tdxTextView mTxtZdkz = null;
	
	private tdxEditText mEditZhfe = null;
			
	public UIJyJjzhView(Context context) {
		super(context);
	}

	/**
	 * Stacks every row in one vertical LinearLayout, each row GetCtrlHeight tall with a
	 * JD_MARGIN_B bottom margin, and adds that column to mJyMainView.
	 */
	public View InitView(Handler mHandler, Context context) {
		float nTxtSize = myApp.GetNormalSize();
		// The cast assumes the superclass returns a RelativeLayout; any other type throws
		// ClassCastException.
		RelativeLayout mCommView = (RelativeLayout) super.InitView(mHandler,
				context);
		mCommView.setBackgroundColor(myApp.GetJyDlgBkgColor());
		this.mHandler = mHandler;

		LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
		LP_childlayout.setMargins(0, 0, 0, JD_MARGIN_B);
		LinearLayout mlayoutScroll = new LinearLayout(context);
		mlayoutScroll.setOrientation(LinearLayout.VERTICAL);
		// 转出代码
		tdxLabel mlabel = new tdxLabel(context, this);
		mlabel.setId(UIJYJJZHVIEW_LABELZCDM);
		mlabel.SetLabelText("转出代码:");
		// The button width scales with the height rate and is truncated by the int cast; for
		// example, a rate of 1.5 gives 150.
		mlabel.SetLabelStyle(3, "查找 ",
				(int) (100 * myApp.GetHRate()),
				myApp.GetJyLabelTextColor(), -1);
		mlabel.SetBtnName("btn_xz", "textbutton");

		mEditZcdm = new tdxEditText(context, this, mHandler);
		mEditZcdm.setId(UIJYJJZHVIEW_TXTZCDM);
		mEditZcdm.setTextSize(nTxtSize);
		mEditZcdm.SetTdxLen(6);
		mEditZcdm.SetTdxType(4);
		
		mlabel.SetLabelView(mEditZcdm);
		mlayoutScroll.addView(mlabel.GetLabelView(), LP_childlayout);

		// mlabel is reused for each row, so each row's label view must be added before the
		// variable is reassigned.
		mlabel = new tdxLabel(context, this);
		mlabel.setId(UIJYJJZHVIEW_LABELZCMC);
		mlabel.SetLabelText("转出基金:");	

		mTxtZcmc = new tdxTextView(context, 1);
		mTxtZcmc.setId(UIJYJJZHVIEW_TXTZCMC);
		mTxtZcmc.setTextSize(nTxtSize);
		mTxtZcmc.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		mTxtZcmc.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
		mlabel.SetLabelView(mTxtZcmc);
		mlayoutScroll.addView(mlabel.GetLabelView(), LP_childlayout);
			
		mlabel = new tdxLabel(context, this);
		mlabel.setId(UIJYJJZHVIEW_LABELZRDM);
		mlabel.SetLabelText("转入代码:");		
		mEditZrdm = new tdxEditText(context, this, mHandler);
		mEditZrdm.setId(UIJYJJZHVIEW_TXTZRDM);
		mEditZrdm.setTextSize(nTxtSize);
		mEditZrdm.SetTdxLen(6);
		mEditZrdm.SetTdxType(4);
		mlabel.SetLabelView(mEditZrdm);
		mlayoutScroll.addView(mlabel.GetLabelView(), LP_childlayout);
		
		mlabel = new tdxLabel(context, this);
		mlabel.setId(UIJYJJZHVIEW_LABELZRMC);		
		mlabel.SetLabelText("转入基金:");

		mTxtZrmc = new tdxTextView(context, 1);
		mTxtZrmc.setId(UIJYJJZHVIEW_TXTZRMC);
		mTxtZrmc.setTextSize(nTxtSize);
		mTxtZrmc.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		mTxtZrmc.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
		mlabel.SetLabelView(mTxtZrmc);
		mlayoutScroll.addView(mlabel.GetLabelView(), LP_childlayout);

		mlabel = new tdxLabel(context, this);
		mlabel.setId(UIJYJJZHVIEW_LABELZDKZ);
		mlabel.SetLabelText("最大可转:");

		mTxtZdkz = new tdxTextView(context, 1);
		mTxtZdkz.setId(UIJYJJZHVIEW_TXTZDKZ);
		mTxtZdkz.setTextSize(nTxtSize);
		mTxtZdkz.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		mTxtZdkz.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
		mlabel.SetLabelView(mTxtZdkz);
		mlayoutScroll.addView(mlabel.GetLabelView(), LP_childlayout);

		mlabel = new tdxLabel(context, this);
		// onNotify checks this label id to copy the mTxtZdkz text into mEditZhfe.
		mlabel.setId(UIJYJJZHVIEW_LABELZHFE);
		mlabel.SetLabelText("转换份额:");	
		mlabel.SetLabelStyle(3, "全部 ",
				(int) (65 * myApp.GetHRate()),
				myApp.GetJyLabelTextColor(), -1);
		mlabel.SetBtnName("textbutton", "textbutton");
		mEditZhfe = new tdxEditText(context, this, mHandler);
		mEditZhfe.setId(UIJYJJZHVIEW_TXTZHFE);
		mEditZhfe.setTextSize(nTxtSize);
		mEditZhfe.SetTdxLen(6);
		// Type 3 here, whereas both code boxes use type 4.
		mEditZhfe.SetTdxType(3);
		mlabel.SetLabelView(mEditZhfe);
		mlayoutScroll.addView(mlabel.GetLabelView(), LP_childlayout);
		
		mJyMainView.addView(mlayoutScroll);

		if (myApp.IsPhoneStyle()) {
			// An Android view can have only one parent, so mLayoutBottom must be detached from
			// mCommView before it can join the column.
			mCommView.removeView(mLayoutBottom);
			mlayoutScroll.addView(mLayoutBottom);
		}
		return mCommView;
	}

	@Override
	public int onNotify(int wParam, tdxParam Param, int lParam) {
		// Whichever case matches, the call still falls through to super.onNotify at the end.
		switch (wParam) {
		case 1342177308:
			String szResult = "";
			if (Param.getParamNum() == 1
					&& Param.getParamTypeByNo(0) == 0) {
				szResult = Param.getParamByNo(0);
				// Integer.parseInt throws NumberFormatException if the parameter is not numeric.
				int iInfoId = Integer.parseInt(szResult);
				if (iInfoId == UIJYJJZHVIEW_LABELZCDM) {// 查找转出代码
					OpenSingleDialog(nNativeViewPtr,
							UIJYJJZHVIEW_SELZCDMDIALOG, "选择转出代码", 0, null,
							"取消");
				} else if (iInfoId == UIJYJJZHVIEW_LABELZHFE) {// 全部份额
					// Copies the displayed text after trimming, with no parsing; for example, "
					// 1000 " becomes "1000".
					String szFe=mTxtZdkz.getText().toString().trim();
					mEditZhfe.setText(szFe);
				}
			}
			break;
		case JAMSG_SETZRMC:
			// Each message that sets a value expects two parameters, the first of type 3, which is
			// the type ProcessTdxEditMax uses for the data string.
			if (Param.getParamNum() == 2
					&& Param.getParamTypeByNo(0) == 3) {
				String szZrmc = Param.getParamByNo(0);
				if (szZrmc != null)
					mTxtZrmc.setText(szZrmc);
			}
			break;	
		case JAMSG_RESETZQDM:
			if (Param.getParamNum() == 2
					&& Param.getParamTypeByNo(0) == 3) {
				String szZqdm = Param.getParamByNo(0);
				if (szZqdm != null) {
					// CleanCtrl also empties mEditZcdm, so it must run before the new code is set;
					// in the other order the new code would be wiped.
					CleanCtrl();
					mEditZcdm.setText(szZqdm);
				}
			}
			break;		
		case JAMSG_SETZCMC:
			if (Param.getParamNum() == 2
					&& Param.getParamTypeByNo(0) == 3) {
				String szZcmc = Param.getParamByNo(0);
				if (szZcmc != null)
					mTxtZcmc.setText(szZcmc);
			}
			break;		
		case JAMSG_SETZDKZ:
			if (Param.getParamNum() == 2
					&& Param.getParamTypeByNo(0) == 3) {
				String szZdkz = Param.getParamByNo(0);
				if (szZdkz != null)
					mTxtZdkz.setText(szZdkz);
				// The share box is cleared on every well-formed message, even when the string is
				// null.
				mEditZhfe.setText("");					
			}
			break;	
		default:
			break;
		}
		return super.onNotify(wParam, Param, lParam);
	}
	
	
	@Override
	public String GetJavaViewInfo(int nInfoType) {
		String retStr = "";
		switch (nInfoType) {
		case INFOTYPE_ZRDM:
			retStr = mEditZrdm.getText().toString().trim();
			break;
		case INFOTYPE_ZRMC:
			retStr = mTxtZrmc.getText().toString().trim();
			break;
		case INFOTYPE_ZCDM:
			retStr = mEditZcdm.getText().toString().trim();
			break;
		case INFOTYPE_ZCMC:
			retStr = mTxtZcmc.getText().toString().trim();
			break;
		case INFOTYPE_ZHFE:
			retStr = mEditZhfe.getText().toString().trim();
			break;
		default:
			retStr = super.GetJavaViewInfo(nInfoType);
			break;
		}
		return retStr;
	}

	/**
	 * Parameter 0 (type 0) carries the edit id as a string and parameter 1 (type 3) carries the
	 * text. Id 2 sends JAMSG_ZCJJCX, id 6 sends JAMSG_ZRJJCX, and every other id, including
	 * mEditZhfe's 10, sends JAMSG_ZQDMMAX.
	 */
	protected void ProcessTdxEditMax(int nEditId, String szData) {
		tdxParam mParam = new tdxParam();
		mParam.setTdxParam(0, 0, String.valueOf(nEditId));
		mParam.setTdxParam(1, 3, szData);
		if(nEditId==UIJYJJZHVIEW_TXTZCDM)
			OnViewNotify(JAMSG_ZCJJCX, mParam);
		else if(nEditId==UIJYJJZHVIEW_TXTZRDM)
			OnViewNotify(JAMSG_ZRJJCX, mParam);
		else
			OnViewNotify(JAMSG_ZQDMMAX, mParam);
	}

	/**
	 * Runs the superclass cleanup first, then empties all six controls, including the read-only
	 * views.
	 */
	protected void CleanCtrl() {
		super.CleanCtrl();
		if (mEditZcdm != null) {
			mEditZcdm.setText("");
		}
		if (mTxtZcmc != null) {
			mTxtZcmc.setText("");
		}
		if (mEditZrdm != null) {
			mEditZrdm.setText("");
		}
		if (mTxtZrmc != null) {
			mTxtZrmc.setText("");
		}
		if (mTxtZdkz != null) {
			mTxtZdkz.setText("");
		}

		if (mEditZhfe != null) {
			mEditZhfe.setText("");
		}
	}
	
	/**
	 * Only the three edit boxes become read-only; the text views are left untouched.
	 */
	protected void DisableCtrl() {
		super.DisableCtrl();
		if(mEditZcdm != null){
			mEditZcdm.SetReadOnly(true);
		}
		if(mEditZrdm != null){
			mEditZrdm.SetReadOnly(true);
		}
		if(mEditZhfe != null){
			mEditZhfe.SetReadOnly(true);
		}
	}
	
	/**
	 * Reverses DisableCtrl for the same three edit boxes, after the superclass's own enabling.
	 */
	protected void EnableCtrl() {
		super.EnableCtrl();
		if(mEditZcdm != null){
			mEditZcdm.SetReadOnly(false);
		}
		if(mEditZrdm != null){
			mEditZrdm.SetReadOnly(false);
		}
		if(mEditZhfe != null){
			mEditZhfe.SetReadOnly(false);
		}
	}

}
