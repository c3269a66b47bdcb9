/*
 * Shows a multiple-choice question with up to ten options and a next button. InitView builds the
 * question text, the radio group and the button row, then sends JAMSG_REQQUES through
 * OnViewNotify. Replies come back through onNotify, which sets the question text, the number of
 * options, each option's text, and the button's text and state, and it adds the button to its row
 * on request. Checking an option reports its index as JAMSG_SETCHOICE. A press of the next button
 * is reported as JAMSG_SETNEXT.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLButton;
import com.syvitix.javaControl.tdxTextView;

public class UIJyFxpcView extends UIJyBaseView  {
	private RadioGroup m_RadioGroup;
	/**
	 * Pool of ten radio buttons created once. They are re-added to the group for each question
	 * instead of being rebuilt.
	 */
	private RadioButton[] m_Radio;
	private tdxTextView m_TextView;
	/**
	 * Index of the last reported option. A new question sets it to -1.
	 */
	private int mCurItem=0;

	/**
	 * Message IDs this view receives in onNotify.
	 */
	private static final int SET_QUESCONT = 0x1001;
	private static final int SET_OPTIONTYPE = 0x1002;
	private static final int SET_OPTIONCONT = 0x1003;
	private static final int SET_BTNCONT = 0x1005;
	private static final int SET_SHOWBTN = 0x1006;

	/**
	 * Message IDs this view sends through OnViewNotify.
	 */
	private static final int JAMSG_REQQUES = 0x2001;
	private static final int JAMSG_SETNEXT = 0x2002;
	private static final int JAMSG_SETCHOICE = 0x2003;

	/**
	 * Added to mViewType to form the button's control ID. onNotify subtracts mViewType again to
	 * recognise it.
	 */
	private static final int UIJYFXPCVIEW_BTNNEXT = 0x10;

	private CTRLButton mBtnNext = null;
	private LinearLayout mLayoutBtn = null;
	private LinearLayout.LayoutParams mLP_Text=null;
	private LinearLayout mLayoutScroll = null;

	public UIJyFxpcView(Context context) {
		super(context);
		m_Radio = new RadioButton[10];
		// One layout-params object is shared by all ten buttons, each one control height tall.
		LinearLayout.LayoutParams LP_Radio = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
		for (int i=0; i < 10; i++) {
			m_Radio[i] = new RadioButton(context);
			m_Radio[i].setLayoutParams(LP_Radio);
			// The ID equals the array index, so the checkedId the group reports is the option
			// index that ProcessCheckedChanged sends.
			m_Radio[i].setId(i);
			m_Radio[i].setTextColor(myApp.GetBtnTxtColor());
		}
		mBtnType = 2;
	}
	@Override
	public View InitView(Handler ahandler, Context context) {
		RelativeLayout layout = (RelativeLayout) super.InitView(ahandler, context);
		layout.setBackgroundColor(myApp.GetJyDlgBkgColor());
		mHandler = ahandler;

		mLayoutScroll=new LinearLayout(context);
		mLayoutScroll.setOrientation(LinearLayout.VERTICAL);

		mLP_Text=new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				(int)(120 * myApp.GetVRate()));
		m_TextView = new tdxTextView(context, 1);
		m_TextView.setLayoutParams(mLP_Text);
		m_TextView.setText("正在获取测试内容。。。");
		m_TextView.setSingleLine(false);
		mLayoutScroll.addView(m_TextView);

		LinearLayout.LayoutParams LP_RadioGroup = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		m_RadioGroup = new RadioGroup(context);
		m_RadioGroup.setLayoutParams(LP_RadioGroup);
		m_RadioGroup.setOrientation(LinearLayout.VERTICAL);
		m_RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				ProcessCheckedChanged(checkedId);
			}
		});
		mLayoutScroll.addView(m_RadioGroup);

		// The button is the full width minus three left margins.
		LinearLayout.LayoutParams LP_BtnNext = new LinearLayout.LayoutParams(myApp.GetWidth() - JD_MARGIN_L*3, LinearLayout.LayoutParams.MATCH_PARENT);
		mBtnNext = new CTRLButton(context);
		mBtnNext.InitControl(mViewType + UIJYFXPCVIEW_BTNNEXT, nNativeViewPtr, ahandler, context, this);
		mBtnNext.setId(UIJYFXPCVIEW_BTNNEXT);
		mBtnNext.setLayoutParams(LP_BtnNext);

		LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetDlgBottomHeight());
		mLayoutBtn = new LinearLayout(context);
		mLayoutBtn.setGravity(Gravity.CENTER);
		mLayoutBtn.setOrientation(LinearLayout.HORIZONTAL);
		mLayoutBtn.setLayoutParams(LP_childlayout);
		mLayoutScroll.addView(mLayoutBtn);

		mJyMainView.addView(mLayoutScroll);

		// The base bottom row is dropped because this view's button sits in mLayoutBtn inside the
		// scrolling column.
		layout.removeView(mLayoutBottom);

		tdxParam param = new tdxParam();
		OnViewNotify(JAMSG_REQQUES, param);
		return layout;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch (nMsgID) {
		case SET_QUESCONT:
			if (param.getParamNum() == 2 &&
					param.getParamTypeByNo(0) == 3) {
				m_RadioGroup.clearCheck();
				// With -1 stored, whichever option is checked next, index 0 included, differs from
				// it and is reported.
				mCurItem = -1;

				String strCont = param.getParamByNo(0);
				if (strCont != null) {
					m_TextView.setText(strCont);

					// Long questions get a taller box: 61 characters gives 180 * VRate pixels, and
					// 60 or fewer gives 120 * VRate.
					if (60 < strCont.length())
						mLP_Text.height = (int)(180 * myApp.GetVRate());
					else mLP_Text.height = (int)(120 * myApp.GetVRate());
					// mLP_Text is the object m_TextView holds, so the height changed in place only
					// applies after a new layout pass.
					mLayoutScroll.requestLayout();
				}
			}
			break;
		case SET_OPTIONTYPE:
			if (param.getParamNum() == 2 &&
					param.getParamTypeByNo(0) == 0 &&
					param.getParamTypeByNo(1) == 0) {
				// The old radios are detached first, because a view that already has a parent
				// cannot be added again.
				m_RadioGroup.removeAllViews();
				// For example, 4 adds radios 0 to 3. A count above 10 still adds only the ten that
				// exist.
				int nNum = Integer.parseInt(param.getParamByNo(0));
				for (int i=0; i < nNum; i++) {
					if (i < 10)
						m_RadioGroup.addView(m_Radio[i], i);
				}
			}
			break;
		case SET_OPTIONCONT:
			if (param.getParamNum() == 2 &&
					param.getParamTypeByNo(0) == 0 &&
					param.getParamTypeByNo(1) == 3) {
				int nIndex = Integer.parseInt(param.getParamByNo(0));
				String szCont = param.getParamByNo(1);
				// Indexes 10 and up have no radio and are ignored.
				if (nIndex < 10) {
					m_Radio[nIndex].setText(szCont);
				}
			}
			break;
		case SET_BTNCONT:

			if (param.getParamNum() == 2 &&
					param.getParamTypeByNo(0) == 0 &&
					param.getParamTypeByNo(1) == 3) {
				int nFlag = Integer.parseInt(param.getParamByNo(0));
				String strCont = param.getParamByNo(1);
				if (strCont != null) {
					mBtnNext.setText(strCont);
				}
				// A flag of 0 disables the button, and any other value enables it.
				if (nFlag == 0) mBtnNext.SetDisableState(true);
				else mBtnNext.SetDisableState(false);
			}
			break;
		case SET_SHOWBTN:
			mLayoutBtn.addView(mBtnNext);
			break;
		case 268435459:
			// nCtrlPtr identifies the control that raised the event. If no control of this view
			// matches, nothing is sent.
			baseContrlView aCtrl = GetControlByHashCode(nCtrlPtr);
			if (aCtrl == null)
				break;
			//通过ID跳转
			int ctrlID = aCtrl.getCtrlID() - mViewType;
			switch (ctrlID) {
			case UIJYFXPCVIEW_BTNNEXT:
				OnViewNotify(JAMSG_SETNEXT, param);
				break;
			}
			break;
		}
		// Every message, handled here or not, is passed on to the base view.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}

	protected void ProcessCheckedChanged(int nCheckId) {
		// The choice is only reported when the selection actually changes, so re-checking the
		// current item sends nothing. The -1 that clearCheck passes for a new question is no
		// choice and is not sent either.
		if (nCheckId != mCurItem && nCheckId != -1) {
			mCurItem = nCheckId;
			// Picking an option enables the next button whatever SET_BTNCONT last set.
			mBtnNext.SetDisableState(false);

			tdxParam param = new tdxParam();
			param.setTdxParam(0, 0, String.valueOf(mCurItem));
			OnViewNotify(JAMSG_SETCHOICE, param);
		}
	}
	@Override
	protected void DisableCtrl() {
		super.DisableCtrl();
		// The next button is not managed by the base class, so it is toggled here as well.
		mBtnNext.SetDisableState(true);
	}
	@Override
	protected void EnableCtrl() {
		super.EnableCtrl();
		mBtnNext.SetDisableState(false);
	}
}
