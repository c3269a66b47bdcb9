/*
 * Builds a dialog that asks for the current account's trade password: a title row, a content area
 * with a note text and a labelled password field, and a bottom row with up to two buttons. The
 * title and button texts come from the base-class fields mszTitle, mszPositiveBtn and
 * mszNegativeBtn, and each optional part is created only when its text is non-null. onNotify maps
 * a button click back to its control slot. The positive button checks the entered password and
 * sends it to the owner view, the negative button sends a cancel notice, and either one closes the
 * dialog.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.graphics.Color;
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
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class GgJymmSrDialog extends UIDialogBase{
	//布局ID
	private static final int GGJYMMSRDIALOG_TOP               = 4;//头部
	private static final int GGJYMMSRDIALOG_VIEW              = 5;//内容
	private static final int GGJYMMSRDIALOG_BOTTOM            = 6;//底部
	//下面是各控件ID
	private static final int GGJYMMSRDIALOG_LABELJYMM  		  = 1;//交易码
	private static final int GGJYMMSRDIALOG_EDITJYMM 		  = 2;//交易码编辑
	private static final int GGJYMMSRDIALOG_TXTZTSM 		  = 3;//测试说明
	
	private tdxTextView mTxtZtsm = null;
	private tdxEditText mEditJymm = null;
	public GgJymmSrDialog(Context context)
	{
		super(context);
	}

	@SuppressWarnings("deprecation")
	@Override
	public View InitView(Handler ahandler,Context context)
	{
		super.InitView(ahandler, context);
		mHandler = ahandler;
		
		RelativeLayout layout = new RelativeLayout(context);
		View view = layout;
		mViewGroup = view;
		
		RelativeLayout layoutTop = new RelativeLayout(context);//Top
		RelativeLayout layoutView = new RelativeLayout(context);//View
		RelativeLayout layoutBottom = new RelativeLayout(context);//Bottom
		
		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams
        		(LinearLayout.LayoutParams.MATCH_PARENT ,
        		 myApp.GetDlgTopHeight());
		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams
        									  (LinearLayout.LayoutParams.MATCH_PARENT ,
        											   LinearLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams LP_Bottom = new RelativeLayout.LayoutParams
				  								(LinearLayout.LayoutParams.MATCH_PARENT ,
				                                 myApp.GetDlgBottomHeight());
		
		layoutTop.setId(GGJYMMSRDIALOG_TOP);
		layoutTop.setLayoutParams(LP_Top);
		layoutView.setId(GGJYMMSRDIALOG_VIEW);
		layoutView.setLayoutParams(LP_View);
    	layoutView.setBackgroundColor(mClrContBackGroud);
		layoutBottom.setId(GGJYMMSRDIALOG_BOTTOM);
		layoutBottom.setLayoutParams(LP_Bottom);
    	
		// -1 is RelativeLayout.TRUE, the value a parent-alignment rule expects.
		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);//顶部对齐
		LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());
		// Content sits between the top and bottom strips; both rules rely on the IDs set just
		// above.
		LP_View.addRule(RelativeLayout.ABOVE, layoutBottom.getId());
		LP_Bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		// Insets the content by 2 px left and right, 1 px at the top and 5 px at the bottom, so
		// the root background shows around it.
		LP_View.setMargins(2, 1,2, 5);
		layout.addView(layoutTop);
		layout.addView(layoutView);
		layout.addView(layoutBottom);
		
		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams
        							   (LinearLayout.LayoutParams.MATCH_PARENT ,
                						LinearLayout.LayoutParams.MATCH_PARENT);
		//Bottom-Btn
		LinearLayout layoutBtn = new LinearLayout(context);//Btn
		layoutBtn.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
		layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
		layoutBtn.setLayoutParams(LP);
		
		if (mszTitle != null)
    	{
			CTRLDlgTitle ctrlDlgTitle = new CTRLDlgTitle(context);
			// The title gets mViewType + 3 and the buttons get + 1 and + 2, so onNotify can tell
			// which one fired by subtracting mViewType.
			ctrlDlgTitle.InitControl(mViewType + 3, nNativeViewPtr, ahandler, context, this);
			ctrlDlgTitle.setLayoutParams(LP);
			ctrlDlgTitle.setText(mszTitle);
			ctrlDlgTitle.SetTextColor(Color.rgb(255, 255, 255));
			layoutTop.addView(ctrlDlgTitle);
    	}
		
		LinearLayout layoutInput = new LinearLayout(context);
		layoutInput.setOrientation(LinearLayout.VERTICAL);
		
		//提醒信息
		mTxtZtsm = new tdxTextView(context, 0);
		mTxtZtsm.setId(GGJYMMSRDIALOG_TXTZTSM);
		mTxtZtsm.setSingleLine(false);
   		mTxtZtsm.setText("测试说明");//文字自动换行
   		
   		layoutInput.addView(mTxtZtsm);
   		//交易密码显示
		tdxLabel LabelJymm = new tdxLabel(context, this);
		LabelJymm.setId(GGJYMMSRDIALOG_LABELJYMM);
		LabelJymm.setLabelWidth(200);
		LabelJymm.SetLabelText("当前账号交易密码");
		
		//密码编辑框
		mEditJymm = new tdxEditText(context, this, 
				mHandler);
		mEditJymm.setId(GGJYMMSRDIALOG_EDITJYMM);
		// Masks the input; the text is read back in onNotify when the positive button is pressed.
		mEditJymm.SetTypePassword();
		LabelJymm.SetLabelView(mEditJymm);
		layoutInput.addView(LabelJymm.GetLabelView());

		layoutInput.setBackgroundColor(mClrBackGroud);
		
        // The input area and the button row are attached only inside this block, so if both button
        // texts are null the content area stays empty and the bare root layout is returned.
        if(mszPositiveBtn != null || mszNegativeBtn != null )
        {
        	if(mszPositiveBtn != null)
        	{
        		CTRLButton ctrlPositiveBtn = new CTRLButton(context);
        		ctrlPositiveBtn.InitControl(mViewType + 1, 
        									nNativeViewPtr, ahandler, context, this); 
        		ctrlPositiveBtn.SetFont(0); 
 				ctrlPositiveBtn.setText(mszPositiveBtn);
 				// Button width is 100 scaled by myApp's horizontal rate; for example, a rate of
 				// 1.5 gives 150 px after the int cast.
 				LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams
 												   ((int)(100*myApp.GetHRate()),
 														   LinearLayout.LayoutParams.MATCH_PARENT);
 				// The positive button keeps 10 px on its right and the negative button 10 px on
 				// its left, which leaves a 20 px gap between the centred pair.
 				LP_Btn.setMargins(0, 3, 10, 2);//间距
 				ctrlPositiveBtn.setLayoutParams(LP_Btn);
 				layoutBtn.addView(ctrlPositiveBtn);
        	}
        	if(mszNegativeBtn != null)
        	{
        		CTRLButton ctrlNegativeBtn = new CTRLButton(context);
        		ctrlNegativeBtn.InitControl(mViewType + 2, 
        									nNativeViewPtr, ahandler, context, this); 
        		ctrlNegativeBtn.SetFont(0); 
 				ctrlNegativeBtn.setText(mszNegativeBtn);
 				LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams
 												   ((int)(100*myApp.GetHRate()),
 														  LinearLayout.LayoutParams.MATCH_PARENT);
 				LP_Btn.setMargins(10, 3, 0, 2);//间距
 				ctrlNegativeBtn.setLayoutParams(LP_Btn);
 				layoutBtn.addView(ctrlNegativeBtn);
        	}
        	layoutView.addView(layoutInput);
        	layoutBottom.addView(layoutBtn);
        	layout.setBackgroundColor(mClrBackGroud);
    		view = mViewGroup;
        }
        return view;
	}
	@Override
	public int onNotify(final int nMsgID, final tdxParam Param,final int nCtrlPtr) 
	{
		switch (nMsgID)
		{
		case 268435459://按钮点击
			baseContrlView aCtrl = GetControlByHashCode(nCtrlPtr);	
			// Recovers the button slot: with mViewType 100, the positive button's ID 101 gives 1
			// and the negative button's ID 102 gives 2.
			int nCtrlID = aCtrl.getCtrlID() - mViewType;
			switch(nCtrlID)
			{
			case 1:
				// The entry is trimmed, so a password made only of spaces counts as empty.
				String szJymm = mEditJymm.getText().toString().trim();
				if(szJymm.length() == 0)
				{
					// Empty password: shows a prompt with ID 4369 and leaves this dialog open for
					// another try.
					OpenDialog(4369, "提示",
							 "交易密码不能为空！", "确定", null);
					return super.onNotify(nMsgID, Param, nCtrlPtr);
				}
				// Hands the dialog ID and the trimmed password to the owner view before closing,
				// so the owner can tell which dialog answered.
				mOwnerView.SendNotify(1342177297, mDialogId, szJymm, 0);
				mDialog.cancel();
				return super.onNotify(nMsgID, Param, nCtrlPtr);
			case 2:
				// Negative button: notifies the owner under a different message ID with no
				// password, then closes.
				mOwnerView.SendNotify(1342177302, mDialogId, 0, 0);
				mDialog.cancel();
				return super.onNotify(nMsgID, Param, nCtrlPtr);
			}
			break ;
		}
		return super.onNotify(nMsgID, Param, nCtrlPtr);
	}
}
