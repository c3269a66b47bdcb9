/*
 * Shows a lock screen for trading that is lifted by re-entering the trade password. InitView
 * builds a title row, a content area with a hint text and a masked password field, and, when at
 * least one button text is set, a bottom row with an optional unlock button, an exit button and an
 * optional cancel button. onNotify compares the entered text with a string read from the root
 * view; on a match it clears that value, then either posts a handler message (phone style) or runs
 * the TM_DEFAULTCX action through JyFuncManage, and closes. The exit button opens a confirmation
 * dialog, and the same onNotify handles its answer by posting an exit message through the handler.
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
import com.syvitix.javaControl.tdxButton;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;
import com.syvitix.jyView.JyFuncManage;

//锁定交易
public class LockJyDialog extends  UIDialogBase{
  //下面是各控件ID
  	private static final int DIALOG_TOP                   = 4097; 	//头部
  	private static final int DIALOG_LABEL                 = 4105; //密码标签		
  	private static final int DIALOG_EDITMM                = 4104; //密码	
  	private static final int DIALOG_TEXT_A                = 4100; //提示文字	
  	private static final int DIALOG_TC				     = 4101; //退出
  	
  	private static final int DIALOG_BOTTOM                = 4099;
    private static final int DIALOG_VIEW                  = 4098;
    /**
     * Read once from myApp in the constructor and applied to the hint text, label and password
     * field.
     */
    private float mTextSize=0;
    private tdxEditText mEditMm=null;
    /**
     * A new instance is made on every InitView; it is used only after a correct password when not
     * in phone style.
     */
    protected JyFuncManage mJyManage=null;
	private tdxButton    mImageTc       = null; //退出
	
  	public LockJyDialog(Context context)
  	{
  		super(context);	
  		mTextSize = myApp.GetNormalSize();
  	}
  	
    @Override
  	public View InitView(Handler ahandler,Context context)
    {
  		super.InitView(ahandler, context);
  		
  		mJyManage = new JyFuncManage(context);
  		mHandler = ahandler;
  		
  		RelativeLayout layout = new RelativeLayout(context);
  		mViewGroup = layout;
  		
  		RelativeLayout layoutTop = new RelativeLayout(context);
  		RelativeLayout layoutView = new RelativeLayout(context);
  		RelativeLayout layoutBottom = new RelativeLayout(context);
  		
  		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams
          		(LinearLayout.LayoutParams.MATCH_PARENT ,
          		 myApp.GetDlgTopHeight());
  		
  		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams
          									  (LinearLayout.LayoutParams.MATCH_PARENT ,
          									   LinearLayout.LayoutParams.MATCH_PARENT);
  		
  		RelativeLayout.LayoutParams LP_Bottom = new RelativeLayout.LayoutParams
  				  								(LinearLayout.LayoutParams.MATCH_PARENT ,
  				                                 myApp.GetDlgBottomHeight());
  		
  		layoutTop.setId(DIALOG_TOP);
  		layoutTop.setLayoutParams(LP_Top);
  		layoutView.setId(DIALOG_VIEW);
  		layoutView.setLayoutParams(LP_View);
  		
  		layoutBottom.setId(DIALOG_BOTTOM);
  		layoutBottom.setLayoutParams(LP_Bottom);
  		
  		// The content is inset by app-wide left and right margins, with no vertical margin.
  		LP_View.setMargins(myApp.GetMarginLeft(), 0,myApp.GetMarginRight(), 0);
  		
  		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);//顶部对齐
  		LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());//位于头部下方
  		LP_View.addRule(RelativeLayout.ABOVE, layoutBottom.getId());
  		LP_Bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);//底部对齐
  		
  		layout.setBackgroundColor(mClrBackGroud);
  		layout.addView(layoutTop);
  		layout.addView(layoutView);
  		layout.addView(layoutBottom);
  		
  		LinearLayout.LayoutParams LP_BIND = new LinearLayout.LayoutParams
			   
			   (LinearLayout.LayoutParams.MATCH_PARENT ,
					LinearLayout.LayoutParams.MATCH_PARENT);
  		LinearLayout layoutBind = new LinearLayout(context);//Layout
		layoutBind.setOrientation(LinearLayout.VERTICAL);
		layoutBind.setLayoutParams(LP_BIND);
		layoutView.addView(layoutBind);
		
  		LinearLayout.LayoutParams LP_TextView = new LinearLayout.LayoutParams
	        									 (LinearLayout.LayoutParams.MATCH_PARENT,
	        									  myApp.GetCtrlHeight());
  		tdxTextView textA = new tdxTextView(context,0);
  		textA.setId(DIALOG_TEXT_A);
  		textA.setLayoutParams(LP_TextView);
  		// The hint sits at the bottom centre of its one-control-high row, right above the password
  		// field.
  		textA.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
    	textA.setTextSize((int)mTextSize);
    	textA.setTextColor(myApp.GetDlgTextColor());
    	textA.setText("交易已锁定,请输入交易密码解锁.");
    	layoutBind.addView(textA);
  		
  		tdxLabel mLabelNo=new tdxLabel(context,this);
  		mLabelNo.setId(DIALOG_LABEL);
  		
  		mLabelNo.setTextSize(mTextSize);
		mLabelNo.setTextColor(myApp.GetDlgTextColor());
		// The label width is multiplied by 0, so the label takes no width and the password field
		// gets the whole row.
		mLabelNo.setLabelWidth(myApp.GetLabelWidth()*0);
  		
        LinearLayout.LayoutParams LP_EditView = new LinearLayout.LayoutParams
        										(LinearLayout.LayoutParams.MATCH_PARENT ,
        											myApp.GetCtrlHeight());
        mEditMm=new tdxEditText(context,this,this.mHandler);
        mEditMm.setId(DIALOG_EDITMM);
  			
		mEditMm.setLayoutParams(LP_EditView);
		
		mEditMm.setTextSize(mTextSize);
		
		mEditMm.SetTdxType(1);
        mEditMm.SetTypePassword();
     
        mLabelNo.SetLabelView(mEditMm);
        layoutBind.addView(mLabelNo.GetLabelView());
  		
  		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams
  				 					   (LinearLayout.LayoutParams.MATCH_PARENT ,
				                        LinearLayout.LayoutParams.MATCH_PARENT);
  		
  		LinearLayout layoutBtn = new LinearLayout(context);
  		
  		layoutBtn.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
  		layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
  		layoutBtn.setLayoutParams(LP);
  		
  		if (mszTitle != null)
    	{
  			CTRLDlgTitle ctrlDlgTitle = new CTRLDlgTitle(context);
  			ctrlDlgTitle.InitControl(mViewType + 3, nNativeViewPtr, ahandler, context, this);
  			ctrlDlgTitle.setLayoutParams(LP);
  			ctrlDlgTitle.setText(mszTitle);
  			ctrlDlgTitle.SetTextColor(mClrTitle);
  			layoutTop.addView(ctrlDlgTitle);
    	}
        
        if(mszPositiveBtn != null || mszNegativeBtn != null)
        {
        	if(mszPositiveBtn != null)
        	{
        		CTRLButton ctrlPositiveBtn = new CTRLButton(context);
         		ctrlPositiveBtn.InitControl(mViewType + 1, 
         									nNativeViewPtr, ahandler, context, this); 
         		ctrlPositiveBtn.SetFont(0); 
 				ctrlPositiveBtn.setText(mszPositiveBtn);
 				LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams
 												   ((int)(100*myApp.GetHRate()),
 														   LinearLayout.LayoutParams.MATCH_PARENT);
 				LP_Btn.setMargins(0, 3, 10, 2);//间距
 				ctrlPositiveBtn.setLayoutParams(LP_Btn);
 				layoutBtn.addView(ctrlPositiveBtn);
        	}
        	
        	// The exit button is built whenever this block runs and sits between the positive and
        	// negative buttons. It is a plain tdxButton with its own click listener, so its clicks
        	// do not reach onNotify as a button-click message.
        	LinearLayout.LayoutParams LP_TC = new LinearLayout.LayoutParams
				           ((int)(100*myApp.GetHRate()),
						   LinearLayout.LayoutParams.MATCH_PARENT);
        	LP_TC.setMargins(0, 3, 0, 2);//间距
            mImageTc = new tdxButton(context);
            mImageTc.setId(DIALOG_TC);
            mImageTc.setText("退出");
            // Alpha 0 makes the default background fully transparent before the resource images
            // are set.
            mImageTc.getBackground().setAlpha(0);
            
            mImageTc.SetResName("textbutton", "textbutton_p");
            mImageTc.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens a confirmation with ID 61448; the answer returns to onNotify under
					// 1342177297, with that ID as its first parameter.
					OpenDialog(61448, "退出交易", "确定退出当前交易？", "确定", "取消");
				}
			});
            layoutBtn.addView(mImageTc,LP_TC);
        	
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
        	
        	layoutBottom.addView(layoutBtn);
        }
  		
        return layout;
    }

    @Override
	public int onNotify(final int nMsgID, final tdxParam Param,final int nCtrlPtr) 
	{
		switch (nMsgID)
		{
			case 268435459://按钮点击
				
				baseContrlView aCtrl = GetControlByHashCode(nCtrlPtr);	
				int nCtrlID = aCtrl.getCtrlID() - mViewType;
				
				switch(nCtrlID)
				{
					case 1://解锁
						   // Reads the stored value under key 16597 from the root view and
						   // compares it exactly, with no trimming, to the entered text.
						   String jjmm=myApp.GetRootView().GetViewStringInfo(16597);
						   if(jjmm.equals(mEditMm.getText().toString())){
					        	// After a match, an empty string is written back under the same
					        	// key through the native root.
					        	myApp.GetRootView().NotifyNdkRoot(16597, "");
					        	if(myApp.IsPhoneStyle())
					        	{
									   // Phone style posts a navigation message through the
									   // handler; other styles run the TM_DEFAULTCX action
									   // directly.
									   Message msg=new Message();
									   msg.what=1342177281;
									   msg.arg1=1342373888;
									   msg.arg2=4;
									   mHandler.sendMessage(msg);
								}else{
									mJyManage.ProcessJyAction("TM_DEFAULTCX",null,null);
								}
					        	
								mDialog.cancel();
								return super.onNotify(nMsgID, Param, nCtrlPtr);
					        	
					        }
						   // Wrong password: shows an error prompt (ID 4369) with only a cancel
						   // button and keeps the lock dialog open for a retry.
						   OpenDialog(4369, "提示", "  密码错误!", null, "取消");
						return super.onNotify(nMsgID, Param, nCtrlPtr);
				// Cancel (slot 2) closes the lock dialog without checking the password.
				case 2://取消
				mDialog.cancel();
				return super.onNotify(nMsgID, Param, nCtrlPtr);
				}
				
				break;
			// Dialog answer: acted on only when two parameters arrive and the first is an int
			// naming the answering dialog.
			case 1342177297 :
				if(Param.getParamNum() == 2)
				{
					if(Param.getParamTypeByNo(0) == 0)//传过来是int型
					{
						int nCtrlID1 = Integer.parseInt(Param.getParamByNo(0));
						// 61448 is the ID passed to OpenDialog by the exit button, so only the
						// exit confirmation gets past this check.
						if (nCtrlID1==61448)//退出交易确认
						{
							    // The exit message is sent and the dialog closed only when a
							    // handler exists; without one, confirming does nothing here.
							    if(mHandler!=null){
							    	Message msg=new Message();//发送消息
					                msg.what=1342177309;
					                msg.arg1=1;
					                mHandler.sendMessage(msg);
					                mDialog.cancel();
							    }
								
						}
					}
					
				}
				break;
		}
		return super.onNotify(nMsgID, Param, nCtrlPtr);
	}
    
}
