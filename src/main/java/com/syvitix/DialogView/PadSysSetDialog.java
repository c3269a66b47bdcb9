/*
 * Builds a settings dialog with a list headed 交易选项 above a list headed 系统设置, placed between a
 * title strip and a button row. The constructor presets the title and a cancel label, so by
 * default only the negative button is built. Both lists are created with this dialog as their
 * owner. Their messages arrive in onNotify, which resizes the first list, renames its heading,
 * forwards requests to the UI handler or starts a login. Every message that onNotify receives is
 * also passed to the base handler.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLButton;
import com.syvitix.Control.CTRLDlgTitle;
import com.syvitix.Control.CTRLJyInfo;
import com.syvitix.Control.CTRLPadXtInfo;
import com.syvitix.javaControl.tdxTextView;
import com.syvitix.jyView.JyFuncManage;
import com.syvitix.toolbar.UIPadBottomBar;

public class PadSysSetDialog extends UIDialogBase{
	/**
	 * Ids 1 to 3 name the bands for the content area's BELOW and ABOVE rules, and 4 and 5 are the
	 * headings' view ids. Ids 6 and 7 are added to mViewType to form the lists' control ids.
	 */
	private static final int PADSYSSETDIALOG_TOP	= 1;
	private static final int PADSYSSETDIALOG_VIEW 	= 2;
	private static final int PADSYSSETDIALOG_BOTTOM = 3;
	private static final int PADSSYSETDIALOG_TITLE1 = 4;
	private static final int PADSSYSETDIALOG_TITLE2 = 5;
	private static final int PADSSYSETDIALOG_LISTJYINFO = 6;
	private static final int PADSSYSETDIALOG_LISTPADXTINFO = 7;

	private tdxTextView mTxtTitle1 = null;
	private tdxTextView mTxtTitle2 = null;
	private CTRLJyInfo  mListJyInfo = null;
	private CTRLPadXtInfo mPadXtInfo = null;
	private UIPadBottomBar mPadBottombar = null;

	/**
	 * Kept as fields so that a later 0x1000D019 message can change the first list's height. The
	 * second list's MATCH_PARENT height fills whatever the vertical container leaves.
	 */
	LinearLayout.LayoutParams mLP_JyInfo = null;
	LinearLayout.LayoutParams mLP_XtInfo = null;

	public PadSysSetDialog(Context context) {
		super(context);
		mszTitle = "系统设置";
		mszNegativeBtn = "取消";
	}

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;

		RelativeLayout layout = new RelativeLayout(context);
		layout.setBackgroundColor(mClrBackGroud);
		mViewGroup = layout;

		RelativeLayout layoutTop = new RelativeLayout(context);
		RelativeLayout layoutView = new RelativeLayout(context);
		RelativeLayout layoutBottom = new RelativeLayout(context);
		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, myApp.GetDlgTopHeight());
		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams LP_Bottom = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, myApp.GetDlgBottomHeight());

		layoutTop.setId(PADSYSSETDIALOG_TOP);
		layoutTop.setLayoutParams(LP_Top);
        layoutView.setId(PADSYSSETDIALOG_VIEW);
		layoutView.setLayoutParams(LP_View);
        layoutBottom.setId(PADSYSSETDIALOG_BOTTOM);
		layoutBottom.setLayoutParams(LP_Bottom);

		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());
        LP_View.addRule(RelativeLayout.ABOVE, layoutBottom.getId());
		LP_Bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		LP_View.setMargins(2,1,2,5);

		layout.addView(layoutTop);
		layout.addView(layoutView);
		layout.addView(layoutBottom);

		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		LinearLayout layoutBtn = new LinearLayout(context);
		layoutBtn.setGravity(Gravity.CENTER);
		layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
		layoutBtn.setLayoutParams(LP);

		if (mszTitle != null) {
			CTRLDlgTitle ctrlDlgTitle = new CTRLDlgTitle(context);
			ctrlDlgTitle.InitControl(mViewType + 3, nNativeViewPtr, ahandler, context, this);
			ctrlDlgTitle.setLayoutParams(LP);
			ctrlDlgTitle.setText(mszTitle);
			ctrlDlgTitle.SetTextColor(mClrTitle);
			layoutTop.addView(ctrlDlgTitle);
		}

		LinearLayout layoutContainer = new LinearLayout(context);
		layoutContainer.setOrientation(LinearLayout.VERTICAL);
		// A single params object is shared by both headings, so both get the control height and
		// any change to it affects both.
		LinearLayout.LayoutParams LP_Title = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
		mLP_JyInfo =  new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
		mLP_XtInfo = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);


		mTxtTitle1 = new tdxTextView(context,1);
		mTxtTitle1.setTextSize(myApp.GetNormalSize());
		mTxtTitle1.setTextColor(myApp.GetZxTxtColor());
		mTxtTitle1.setId(PADSSYSETDIALOG_TITLE1);
		mTxtTitle1.setText("交易选项");
		mTxtTitle1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		mTxtTitle2 = new tdxTextView(context,1);
		mTxtTitle2.setTextSize(myApp.GetNormalSize());
		mTxtTitle2.setTextColor(myApp.GetZxTxtColor());
		mTxtTitle2.setId(PADSSYSETDIALOG_TITLE2);
		mTxtTitle2.setText("系统设置");
		mTxtTitle2.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		mListJyInfo = new CTRLJyInfo(context);
		mListJyInfo.InitControl(mViewType + PADSSYSETDIALOG_LISTJYINFO,nNativeViewPtr,ahandler,context,this);
		mPadXtInfo  = new CTRLPadXtInfo(context);
		mPadXtInfo.InitControl(mViewType + PADSSYSETDIALOG_LISTPADXTINFO,nNativeViewPtr,ahandler,context,this);

		layoutContainer.addView(mTxtTitle1,LP_Title);
		layoutContainer.addView(mListJyInfo,mLP_JyInfo);
		layoutContainer.addView(mTxtTitle2,LP_Title);
		// The add order sets the vertical stacking, with the second list last so that its
		// MATCH_PARENT height takes the rest.
		layoutContainer.addView(mPadXtInfo,mLP_XtInfo);

		mListJyInfo.setBackgroundColor(mClrBackGroud);
		mPadXtInfo.setBackgroundColor(mClrBackGroud);

		layoutView.addView(layoutContainer);

		if (mszPositiveBtn != null || mszNegativeBtn != null){

			if (mszPositiveBtn != null){
				CTRLButton ctrlPositiveBtn = new CTRLButton(context);
				ctrlPositiveBtn.InitControl(mViewType + 1, nNativeViewPtr, ahandler, context, this);
				ctrlPositiveBtn.SetFont(Typeface.NORMAL);
				ctrlPositiveBtn.setText(mszPositiveBtn);
				// The width is 100 times GetHRate, for example 120 px at rate 1.2. The 10 px side
				// margins leave a 20 px gap between the buttons when both exist.
				LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams((int)(100*myApp.GetHRate()), RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Btn.setMargins(0, 3, 10, 2);
				ctrlPositiveBtn.setLayoutParams(LP_Btn);
				layoutBtn.addView(ctrlPositiveBtn);
			}

			if (mszNegativeBtn != null){
				CTRLButton ctrlNegativeBtn = new CTRLButton(context);
				ctrlNegativeBtn.InitControl(mViewType + 2, nNativeViewPtr, ahandler, context, this);
				ctrlNegativeBtn.SetFont(Typeface.NORMAL);
				ctrlNegativeBtn.setText(mszNegativeBtn);
				LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams((int)(100*myApp.GetHRate()), RelativeLayout.LayoutParams.MATCH_PARENT);
				LP_Btn.setMargins(10, 3, 0, 2);
				ctrlNegativeBtn.setLayoutParams(LP_Btn);
				layoutBtn.addView(ctrlNegativeBtn);
			}

			layoutBottom.addView(layoutBtn);                    //添加按钮
			layoutBottom.setBackgroundColor(mClrBackGroud);
		}

		return layout;
	}

	/**
	 * Optional; when it is set, the negative button also hides the bar's system dialog.
	 */
	public void SetPadBottomBar(UIPadBottomBar aBar){
		mPadBottombar = aBar;
	}

	/**
	 * Sends 0x1000D018 with no parameters to the first list; mListJyInfo exists only after
	 * InitView.
	 */
	public void onSysSetShow(){
		mListJyInfo.OnCtrlNotify(0x1000D018,null);//没有参数
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch (nMsgID) {
			case 0x10000003:
				baseContrlView aCtrl = GetControlByHashCode(nCtrlPtr);
				switch (aCtrl.getCtrlID() - mViewType) {
					// Offset 2 is the negative button built in InitView; the bar is hidden before
					// the base handler runs.
					case 2:{//关闭
						if(mPadBottombar != null)
							mPadBottombar.HideXtDlg();
						return super.onNotify(nMsgID, param, nCtrlPtr);
					}
					default:
						return super.onNotify(nMsgID, param, nCtrlPtr);
				}

			case 0x1000C00E:
				// mHandler is assigned in InitView, so forwarding here needs the view to be built.
				mHandler.sendEmptyMessage(0x50000041);
				break;
			case 0x1000D019:{
				int nHeight = 0;
				// Expects two parameters with the first of type 0; otherwise nothing changes, but
				// the base handler still gets the message.
				if (param.getParamNum()!= 2 || param.getParamTypeByNo(0) != 0x00)
					break;
				// parseInt throws NumberFormatException on text that is not an integer. The height
				// is written into the first list's params object.
				nHeight = Integer.parseInt(param.getParamByNo(0));
				if (mLP_JyInfo != null)
					mLP_JyInfo.height = nHeight;
				break;
			}
			case 0x1000D01A: {
				// A first parameter of type 3 becomes the new text of the first heading.
				if (param.getParamNum()!= 2 || param.getParamTypeByNo(0) != 0x03)
					break;
				String szCont = param.getParamByNo(0);
				if (mTxtTitle1 != null)
					mTxtTitle1.setText(szCont);
				break;
			}
			case 0x1000D01B: {
				if (param.getParamNum()!= 2 || param.getParamTypeByNo(0) != 0x00)
					break;
				// A flag of 0 posts 0x50000040; any other value, for example 1 or -1, posts
				// 0x50000047.
				int nFlag = Integer.parseInt(param.getParamByNo(0));
				if (nFlag == 0)
					mHandler.sendEmptyMessage(0x50000040);
				else
					mHandler.sendEmptyMessage(0x50000047);
				break;
			}
			case 0x1000D01C:
				// Each such message builds a new JyFuncManage on getContext() and runs its
				// "TM_LOGIN" action with no further arguments.
				JyFuncManage newJyManage = new JyFuncManage(getContext());
				newJyManage.ProcessJyAction("TM_LOGIN",null,null);
				break;
			default:
				return super.onNotify(nMsgID, param, nCtrlPtr);
		}
		// Cases that break, including ones rejected by their parameter checks, end here, so they
		// also reach the base class.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
}
