/*
 * Builds a full-screen phone registration form and relays what the user does in it. InitView lays
 * out a top bar with a logo and title, then a vertical column of prompts, a labelled number field
 * and three action buttons. onNotify keeps the stored number current and handles the close
 * control. The number lives in strPhoneNo: the constructor seeds it from the app, and two
 * notification codes in onNotify replace it. The send and confirm buttons check it before
 * notifying the owner view, and the send and manual buttons post messages to the handler given to
 * InitView. The constructor also marks the app to exit, so ExitView quits the whole application
 * while that flag stays set.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxButton;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class BindPhoneDialog extends UIDialogBase {
	/**
	 * View IDs for the containers and controls; the RelativeLayout rules read them back through
	 * getId(), so the top and bottom containers need theirs before those rules are added.
	 */
	private final static int DIALOG_TOP = 0x1001;
	private final static int DIALOG_VIEW = 0x1002;
	private final static int DIALOG_BOTTOM = 0x1003;
	private final static int DIALOG_TEXT_A = 0x1004;
	private final static int DIALOG_TEXT_B = 0x1005;
	private final static int DIALOG_TEXT_C = 0x1006;
	private final static int DIALOG_TEXT_D = 0x1007;
	private final static int DIALOG_EDITNO = 0x1008;
	private final static int DIALOG_LABEL = 0x1009;
	private final static int DIALOG_SEND = 0x1010;
	private final static int DIALOG_SURE = 0x1020;
	private final static int DIALOG_CALL = 0x1030;
	private final static int DIALOG_TITLETXT = 0x1060;
	private final static int DIALOG_ICON = 0x1050;
	private final static int DIALOG_TEXT_BT = 0x1070;
	private final static int DIALOG_LINE = 0x1080;
	private final static int DIALOG_TEXT_E = 0x1040;
	
	/**
	 * The value the send and confirm buttons validate, rather than the edit field's text; only a
	 * string of exactly 11 characters passes their checks.
	 */
	private String strPhoneNo = null;
	/**
	 * Static, so each new dialog overwrites the size shared by all instances; it is the app's
	 * normal size minus 2, e.g. 17 gives 15.
	 */
	private static float nTextSize = 15;
	private int mCtrlHeight = 0;
	
	public BindPhoneDialog(Context context) {
		super(context);
		// Sets the exit flag that ExitView tests, so leaving this dialog ends the application
		// while the flag is still set.
		myApp.SetExitApp(true);
		strPhoneNo = myApp.GetPhoneNo();
		
		nTextSize = myApp.GetNormalSize() - 2;
	}

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler,context);
		
		// Kept in the field so the anonymous button handlers created below post to this same
		// handler when clicked later.
		mHandler = ahandler;
		
		RelativeLayout layoutRoot = new RelativeLayout(context);
		layoutRoot.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt"));
		// mViewGroup is the base class's root reference; InitView also returns this same layout.
		mViewGroup  = layoutRoot;
		
		mCtrlHeight = myApp.GetCtrlHeight();
		// On pad style, controls are 80% of the standard height, truncated: a height of 50 becomes
		// (int)40.0 = 40.
		if (myApp.IsPadStyle())
		{
			mCtrlHeight = (int)(myApp.GetCtrlHeight() * 0.8);
		}
		
		RelativeLayout layoutTop = new RelativeLayout(context);
		RelativeLayout layoutView = new RelativeLayout(context);
		RelativeLayout layoutBottom = new RelativeLayout(context);
		
		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, myApp.GetTopBarHeight());
		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams LP_Bottom = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, myApp.GetDlgBottomHeight());
		// The margins inset the middle area within the space between the top bar and the bottom
		// area.
		LP_View.setMargins(myApp.GetMarginLeft(), myApp.GetMarginTop(), myApp.GetMarginRight(), myApp.GetMarginButtom());
			
		layoutTop.setId(DIALOG_TOP);
		layoutTop.setLayoutParams(LP_Top);
		layoutView.setId(DIALOG_VIEW);
		layoutView.setLayoutParams(LP_View);
		layoutBottom.setId(DIALOG_BOTTOM);
		layoutBottom.setLayoutParams(LP_Bottom);
		
		// BELOW and ABOVE take the IDs that getId() returns at this moment, which is why the setId
		// calls above must come first.
		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());
		LP_View.addRule(RelativeLayout.ABOVE, layoutBottom.getId());
		LP_Bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		
		layoutRoot.addView(layoutTop);
		layoutRoot.addView(layoutView);
		
		// A single vertical column; prompts, the labelled field and the buttons appear in the
		// order they are added to it.
		LinearLayout.LayoutParams LP_BIND = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		LinearLayout layoutBind = new LinearLayout(context);
		layoutBind.setOrientation(LinearLayout.VERTICAL);
		layoutBind.setLayoutParams(LP_BIND);
		layoutView.addView(layoutBind);
		
		
		LinearLayout.LayoutParams LP_TextBt = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,mCtrlHeight);
		tdxTextView textBt= new tdxTextView(context,1);
		textBt.setId(DIALOG_TEXT_BT);
		textBt.setLayoutParams(LP_TextBt);
		textBt.setTextColor(myApp.GetTopbarTxtColor());
		textBt.setGravity(Gravity.CENTER);
		textBt.setTextSize((int)(nTextSize*1.4));
		textBt.setText("星河手机注册");
		
		// Prompt rows use 85% of the unscaled control height rather than mCtrlHeight, so the pad
		// reduction does not apply to them; rows A to D share these params.
		LinearLayout.LayoutParams LP_TextView = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(myApp.GetCtrlHeight()*0.85));
		// Final so the send button's handler can replace its text with a waiting message.
		final tdxTextView textA = new tdxTextView(context,1);
		textA.setId(DIALOG_TEXT_A);
		textA.setLayoutParams(LP_TextView);
		textA.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		textA.setTextSize(nTextSize);
		textA.setText("请输入你的手机号码(必填):");
		layoutBind.addView(textA);
		
//------------------------------------------------		
//		PhoneNoTxt
//------------------------------------------------
		tdxLabel mLabelNo = new tdxLabel(context, this);
		// The label wraps the edit field through SetLabelView below, and the label's combined
		// view, not the edit itself, is what joins the column.
		mLabelNo.setId(DIALOG_LABEL);
		mLabelNo.setTextSize(nTextSize);
		mLabelNo.SetLabelText("手机号码:");
		mLabelNo.setLabelWidth(myApp.GetLabelWidth());
		mLabelNo.setTextColor(myApp.GetJyCtrlTxtColor());
//------------------------------------------------		
//		PhoneNoEdit
//------------------------------------------------
		LinearLayout.LayoutParams LP_EditView = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,mCtrlHeight);
		tdxEditText mEditPhoneNo = new tdxEditText(context, this, mHandler);
		mEditPhoneNo.setId(DIALOG_EDITNO);
		mEditPhoneNo.setLayoutParams(LP_EditView);
		mEditPhoneNo.SetTdxLen(11);
		mEditPhoneNo.setTextSize(nTextSize);
		// Prefills only a stored number of exactly 11 characters; otherwise the field starts
		// empty.
		if (11 == strPhoneNo.length())
			mEditPhoneNo.setText(strPhoneNo);
		mEditPhoneNo.SetTdxType(1);
		
		mEditPhoneNo.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		
		// Comes after the edit is fully configured, because the label's view is added to the
		// column right after.
		mLabelNo.SetLabelView(mEditPhoneNo);
		layoutBind.addView(mLabelNo.GetLabelView());
		

		final tdxTextView textB = new tdxTextView(context,1);
		textB.setId(DIALOG_TEXT_B);
		textB.setTextSize(nTextSize);
		textB.setLayoutParams(LP_TextView);
		textB.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		textB.setText("该设备可以发送短信,可以进行短信注册:");
		layoutBind.addView(textB);
		
		// Shared by all three buttons: 150 units scaled by the horizontal rate (a rate of 2.0
		// gives 300 pixels) and mCtrlHeight tall.
		LinearLayout.LayoutParams LP_BindBtn = new LinearLayout.LayoutParams((int)(150*myApp.GetHRate()),mCtrlHeight);
		final tdxButton mSendBtn = new tdxButton(context);
		mSendBtn.setId(DIALOG_SEND);
		mSendBtn.setText("一键注册");
		mSendBtn.setTextColor(myApp.GetTopbarTxtColor());
		// Makes the default background fully transparent before SetResName receives the two
		// resource names.
		mSendBtn.getBackground().setAlpha(0);
		mSendBtn.setLayoutParams(LP_BindBtn);
		mSendBtn.SetResName("textbutton","textbutton_p");
		
		mSendBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tests the field, not the edit text; a null number or one that is not 11
				// characters long opens a prompt dialog with ID 0x1111, and nothing is sent.
				if(strPhoneNo == null || strPhoneNo.length() != 11)
				{
					OpenDialog(0x1111, "提示", "     请确认输入的手机号码是否正确!", "确定",null);
				}
				else
				{
					// Replaces the first prompt with a waiting message; nothing in this class
					// restores it.
					textA.setText("正在确认.请稍后......");
						
					// The param has one entry: index 0, type 3, holding the number. Type 3 is the
					// same string type onNotify accepts for the number.
					tdxParam param = new tdxParam();
					param.setTdxParam(0, 3, strPhoneNo);
					// The owner is optional; without one, only the handler message below goes out.
					if (null != mOwnerView)
					{
						mOwnerView.OnViewNotify(05<<12 | 01, param);
					}
					
					// Posted after the owner notification, whether or not an owner exists.
					Message msg = new Message();
					msg.what = 05<<28 | 24;
					mHandler.sendMessage(msg);
				}
			}
		});
		layoutBind.addView(mSendBtn);
		
		final tdxTextView textC = new tdxTextView(context,1);
		textC.setId(DIALOG_TEXT_C);
		textC.setTextSize(nTextSize);
		textC.setLayoutParams(LP_TextView);
		textC.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		textC.setText("该号码已经发送过绑定短信,进行注册确认:");
		layoutBind.addView(textC);
		
		final tdxButton mSureBtn = new tdxButton(context);
		mSureBtn.setId(DIALOG_SURE);
		mSureBtn.setText("注册确认");
		mSureBtn.setTextColor(myApp.GetTopbarTxtColor());
		mSureBtn.getBackground().setAlpha(0);
		mSureBtn.setLayoutParams(LP_BindBtn);
		mSureBtn.SetResName("textbutton","textbutton_p");
		
		mSureBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same check as the send button, but success only notifies the owner, with a code
				// whose low bits differ from send's, and posts no handler message.
				if(strPhoneNo == null || strPhoneNo.length() != 11)
				{
					OpenDialog(0x1111, "提示", "     请确认输入的手机号码是否正确!", "确定",null);
				}
				else
				{
					tdxParam param = new tdxParam();
					param.setTdxParam(0, 3, strPhoneNo);
					if (null != mOwnerView)
					{
						mOwnerView.OnViewNotify(05<<12 | 02, param);
					}
				}
			}
		});
		
		layoutBind.addView(mSureBtn);
		
		final tdxTextView textD = new tdxTextView(context,1);
		textD.setId(DIALOG_TEXT_D);
		textD.setTextSize(nTextSize);
		textD.setLayoutParams(LP_TextView);
		textD.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		textD.setText("拨打客服热线(4000000000)进行人工注册:");
		layoutBind.addView(textD);
		
		final tdxButton mCallBtn = new tdxButton(context);
		mCallBtn.setId(DIALOG_CALL);
		mCallBtn.setText("人工注册");
		mCallBtn.setTextColor(myApp.GetTopbarTxtColor());
		mCallBtn.getBackground().setAlpha(0);
		mCallBtn.setLayoutParams(LP_BindBtn);
		mCallBtn.SetResName("textbutton","textbutton_p");
		
		mCallBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Posts unconditionally; unlike the other two buttons, this one needs no valid
				// number.
				Message msg = new Message();
				msg.what = 05<<28 | 25;
				mHandler.sendMessage(msg);
			}
		});
		
		layoutBind.addView(mCallBtn);
		
		//------------------------------------------------		
		//		Line
		//------------------------------------------------
		LinearLayout.LayoutParams LP_Line = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(2 * myApp.GetVRate()));
		// The line is two units of vertical rate tall, and its top margin of twice the bottom
		// margin separates it from the buttons.
		LP_Line.setMargins(0, myApp.GetMarginButtom()*2, 0, 0);
		
		TextView Line = new TextView(context);
		Line.setId(DIALOG_LINE);
		Line.setBackgroundColor(myApp.GetJyCtrlTxtColor());
		layoutBind.addView(Line,LP_Line);
		
		//------------------------------------------------		
		//		TextE
		//------------------------------------------------
		LinearLayout.LayoutParams LP_TextViewE = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,-1);
		final tdxTextView textE = new tdxTextView(context,1);
		textE.setId(DIALOG_TEXT_E);
		textE.setTextSize(nTextSize);
		// The height of -1 in LP_TextViewE equals MATCH_PARENT, so this last row takes the rest of
		// the column.
		textE.setLayoutParams(LP_TextViewE);
		textE.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		// Multi-line, so the \r\n breaks in the hint text show as separate lines.
		textE.setSingleLine(false);
		textE.setText("提示: \r\n无短信功能的设备,请先通过手机编辑\r\n内容 168# 发送至\r\n移动用户：1069000000000\r\n联通用户：1069000000000\r\n电信用户：1069000000000\r\n再输入相应的手机号码进行登录(免费使用)");
		layoutBind.addView(textE);
		
		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		LinearLayout L_Top = new LinearLayout(context);
		L_Top.setGravity(Gravity.CENTER);
		L_Top.setOrientation(LinearLayout.HORIZONTAL);
		L_Top.setLayoutParams(LP);
		
		// The logo is 60 units wide, scaled by the horizontal rate; the title fills the rest and
		// L_Top centres both.
		LinearLayout.LayoutParams LP_Icon = new LinearLayout.LayoutParams((int)(60 * myApp.GetHRate()), LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams LP_TitleTxt = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		ImageView mLogo = new ImageView(context);
		mLogo.setId(DIALOG_ICON);
		mLogo.setLayoutParams(LP_Icon);
		mLogo.setImageDrawable(myApp.GetResDrawable("top_logo"));
		
		
		tdxTextView textTitle = new tdxTextView(context, 1);
		textTitle.setId(DIALOG_TITLETXT);
		textTitle.setLayoutParams(LP_TitleTxt);
		textTitle.setTextColor(myApp.GetTopbarTxtColor());
		textTitle.setGravity(Gravity.CENTER);
		// The title uses 1.2 times the normal size, truncated: 17 gives (int)20.4 = 20.
		textTitle.setTextSize((int)(myApp.GetNormalSize() * 1.2));
		textTitle.setText("星河欢迎您");
		
		L_Top.addView(mLogo);
		L_Top.addView(textTitle);
		layoutTop.addView(L_Top);
		layoutTop.setBackgroundDrawable(myApp.GetResDrawable("bkg_topbar"));
		
		return layoutRoot;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		baseContrlView aCtrl = null;
		switch (nMsgID)
		{
		case 0x10000003:
			{
				// Maps the notifying control's hash code back to the control; its ID minus this
				// dialog's mViewType selects the action.
				aCtrl = GetControlByHashCode(nCtrlPtr);
				switch(aCtrl.getCtrlID() - mViewType)
				{
				// Relative ID 2 cancels the dialog and then ends the whole application.
				case 02:
					mDialog.cancel();
					myApp.ExitApplication();
					break;
				default:
					break;
				};
				break;
			}
			
		// Both codes share one handler: when the param has exactly two entries typed 0 and 3, the
		// second entry becomes strPhoneNo, the value the buttons validate; other shapes are
		// ignored.
		case 05<<28 | 15:
		case 05<<28 | 16:
			{
				if(param.getParamNum() == 02
						&& param.getParamTypeByNo(0) == 0
						&& param.getParamTypeByNo(1) == 3)
				{
					strPhoneNo = param.getParamByNo(1);
				}
				break;
			}
		default:
			break;
		}
		// Every case falls through to here, so the base class also sees each message.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
	
	@Override
	public void ExitView()
	{
		super.ExitView();
		// The constructor sets this flag, so leaving the dialog ends the application while it
		// stays set.
		if (myApp.IsExitApp())
		{
			myApp.ExitApplication();
		}
	}
}
