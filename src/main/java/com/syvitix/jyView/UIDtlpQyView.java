/*
 * A dialog for a dynamic token with four parts: an optional title bar, a text row whose message
 * arrives through a DTLP_SETTEXT notification, a labelled input for the token, and three buttons.
 * The first two buttons report DIALOG_OPEN and DIALOG_STOP through OnViewNotify, and the third
 * closes the dialog. The entered token is read back with GetJavaViewInfo(SY_DTLP). CleanCtrl
 * empties the input, DisableCtrl makes the buttons unclickable, and ExitView informs the owner
 * view or, when there is none, calls JyFuncManage.ResetOpenJyFlag.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLDlgTitle;
import com.syvitix.javaControl.tdxButton;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIDtlpQyView extends UIDialogBase{

	/**
	 * View ids for the root layout and controls; the ids of the first two buttons are also the
	 * codes those buttons pass to OnViewNotify.
	 */
	private final static int DIALOG_VIEW = 0x1001;
	private final static int DIALOG_TEXT = 0x1002;
	private final static int DIALOG_LPTEXT = 0x1003;
	private final static int DIALOG_LA = 0x1004;
	private final static int DIALOG_EA = 0x1005;
	
	private final static int DIALOG_OPEN = 0x1006;
	private final static int DIALOG_CLOSE = 0x1007;
	private final static int DIALOG_STOP = 0x1008;
		
	/**
	 * The message id that onNotify uses to set the text row, and the info type that returns the
	 * token from GetJavaViewInfo.
	 */
	private final static int DTLP_SETTEXT = 0x1009;
	private final static int SY_DTLP = 0x100a;
	/**
	 * Replaced in the constructor by the app's normal size; it is then used as the token input's
	 * text size.
	 */
	private float mTextSize = 18;
	
	private tdxLabel mLabelA = null;
	private tdxEditText mEditA = null;
	private tdxButton mImageOk = null;
	private tdxButton mImageNo = null;
	private tdxButton mImageDef = null;
	private tdxTextView mLpTxt = null;
	private CTRLDlgTitle mCtrlDlgTitle = null;
	
	private int mTextHeight = 0;
	
	public UIDtlpQyView(Context context) {
		super(context);
		mTextSize = myApp.GetNormalSize();
		// Height of the text row, four times a standard control height.
		mTextHeight = myApp.GetCtrlHeight() * 4;
	}

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitUIView(ahandler, context);
		mHandler = ahandler;		
		RelativeLayout layoutView = new RelativeLayout(context); 
		layoutView.setBackgroundColor(myApp.GetDlgBkgColor());
		mViewGroup = layoutView;
        RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(
  			      LayoutParams.MATCH_PARENT,
  			      LayoutParams.MATCH_PARENT);
        layoutView.setId(DIALOG_VIEW);
        layoutView.setLayoutParams(LP_View);
        
        LinearLayout layoutContainer = new LinearLayout(context);
      	layoutContainer.setOrientation(LinearLayout.VERTICAL);    	
     	LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(
     	        LayoutParams.MATCH_PARENT,
     	        LayoutParams.MATCH_PARENT);  
     	    
		LinearLayout layoutBtn = new LinearLayout(context);
		layoutBtn.setGravity(Gravity.CENTER);
		layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
		// These params are replaced when layoutBtn is added with LP_Ctrl below, because addView
		// with params overrides those set earlier.
		layoutBtn.setLayoutParams(LP); 
		
        
        // The title bar is built only when a title was set; otherwise the container starts with
        // the text row.
        if(mszTitle != null)
    	{
        	mCtrlDlgTitle = new CTRLDlgTitle(context);
    		mCtrlDlgTitle.InitControl(mViewType + 3, nNativeViewPtr, ahandler, context, this);
	        mCtrlDlgTitle.setLayoutParams(LP);
	        mCtrlDlgTitle.setText(mszTitle);
	        mCtrlDlgTitle.SetTextColor(mClrTitle);
	    }
        LinearLayout.LayoutParams LP_TextView = new LinearLayout.LayoutParams(
        		(int)(0.3*myApp.GetLabelWidth()),
        		mTextHeight);
        		
	    // Flag 0 gives black, multi-line text with horizontal padding; this tag stays empty and
	    // takes 30% of a label width.
	    tdxTextView mTag = new tdxTextView(context,0);
	    mTag.setId(DIALOG_TEXT);
	    mTag.setLayoutParams(LP_TextView);
	    mTag.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
	    mTag.setText("");
	    
	    LinearLayout.LayoutParams LP_Name = new LinearLayout.LayoutParams(
	    	    LayoutParams.MATCH_PARENT,
	    	    mTextHeight);
        // Holds the message delivered by DTLP_SETTEXT, centered in the rest of the row.
        mLpTxt = new tdxTextView(context,0);
        mLpTxt.setId(DIALOG_LPTEXT);
        mLpTxt.setLayoutParams(LP_Name);
        mLpTxt.setGravity(Gravity.CENTER);
        
        mLabelA = new tdxLabel(context,this);
		mLabelA.setId(DIALOG_LA);
		mLabelA.setTextColor(Color.BLACK);
		mLabelA.SetLabelText("动态令牌");
		mLabelA.SetLabelStyle(2,"",20,-1,-1);

		mEditA = new tdxEditText(context,this,mHandler);	
		mEditA.setId(DIALOG_EA);
		mEditA.setTextSize(mTextSize);		
		mEditA.SetTdxType(4);
		// The input is attached to the label, and the label's combined view is what gets added to
		// the container.
		mLabelA.SetLabelView(mEditA);
		
		//按钮
		mImageOk = new tdxButton(context);
		mImageOk.setId(DIALOG_OPEN);
        mImageOk.setText("启用");
        // setAlpha(0) makes the default button background invisible; SetResName passes the normal
        // and pressed image names.
        mImageOk.getBackground().setAlpha(0);
        mImageOk.SetResName("textbutton", "textbutton_p");
        mImageOk.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
			   OnViewNotify(DIALOG_OPEN, null);
				
			}        	
        });
        mImageNo = new tdxButton(context);
		mImageNo.setId(DIALOG_STOP);
        mImageNo.setText("停用");
        mImageNo.getBackground().setAlpha(0);
        mImageNo.SetResName("textbutton", "textbutton_p");
        mImageNo.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) { 
				OnViewNotify(DIALOG_STOP, null);
			}        	
        });
        mImageDef = new tdxButton(context);
		mImageDef.setId(DIALOG_CLOSE);
        mImageDef.setText("取消");
        mImageDef.getBackground().setAlpha(0);
        mImageDef.SetResName("textbutton", "textbutton_p");
        mImageDef.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {				
	    		// This button does not go through OnViewNotify; it only closes the dialog, if one
	    		// exists.
	    		if(mDialog != null)
	    		{
	    			mDialog.cancel();
	    		}		
			}        	
        });
        // One params object is shared by the three buttons, so each is 100 px wide and full height
        // with a 10 px gap on its right.
        LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams(100,LayoutParams.MATCH_PARENT);
        LP_Btn.setMargins(0, 3, 10, 2);
        layoutBtn.addView(mImageOk,LP_Btn);
        layoutBtn.addView(mImageNo,LP_Btn);
        layoutBtn.addView(mImageDef,LP_Btn);
        
        LinearLayout.LayoutParams LP_CS = new LinearLayout.LayoutParams(
	    	      LayoutParams.MATCH_PARENT,
	    	      mTextHeight);
	    LinearLayout layouttTxt = new LinearLayout(context);
	    layouttTxt.setOrientation(LinearLayout.HORIZONTAL);
	    layouttTxt.setLayoutParams(LP_CS);
	    layouttTxt.addView(mTag);
	    layouttTxt.addView(mLpTxt);
	    
	    RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams(
	    	      LayoutParams.MATCH_PARENT,
	    	      myApp.GetDlgTopHeight());	   
	    // Container order: title bar if any, then the text row, the token input and the button
	    // row.
	    if(mCtrlDlgTitle != null)
		{
		    layoutContainer.addView(mCtrlDlgTitle,LP_Top);
		}
	    layoutContainer.addView(layouttTxt,LP_CS);	    
	    LinearLayout.LayoutParams LP_Ctrl = new LinearLayout.LayoutParams(
  	    	     LayoutParams.MATCH_PARENT,
  	    	     myApp.GetCtrlHeight());
	    layoutContainer.addView(mLabelA.GetLabelView(),LP_Ctrl); 
	    layoutContainer.addView(layoutBtn,LP_Ctrl);
		
		layoutView.addView(layoutContainer);
		return layoutView;
	}
	
	//获取动态令牌
	@Override
	public String GetJavaViewInfo(int nInfoType)
	{
		String szResult = "";
		switch(nInfoType)
		{
			case SY_DTLP:
				// Trimmed, so surrounding spaces typed with the token are not returned.
				szResult = mEditA.getText().toString().trim();
				break;
			default:
				szResult = super.GetJavaViewInfo(nInfoType);
				break;	
		}
		return szResult;
	}
	
	@Override
	protected void CleanCtrl()
	{
		super.CleanCtrl();
		if(mEditA != null)
			mEditA.setText("");		
	}
	
	@Override
	protected void DisableCtrl()
	{
		super.DisableCtrl();
		// The null checks cover a call made before InitView has built the buttons.
		if(mImageOk != null)
			mImageOk.setClickable(false);
		if(mImageNo != null)
			mImageNo.setClickable(false);
		if(mImageDef != null)
			mImageDef.setClickable(false);
	}
	
	@Override
	public int onNotify(int nMsgID,tdxParam param,int nCtrlPtr)
	{
		String strCont = null;
		switch(nMsgID)
		{
		  case DTLP_SETTEXT:
		  {
			  // Only a notice with exactly two parameters whose first has type 3 sets the text; a
			  // null first parameter leaves the row unchanged.
			  if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3)
			  {
				  strCont = param.getParamByNo(0);
				  if(strCont != null)
					  mLpTxt.setText(strCont);
			  }
		  }
			break;
		}
		// Every message, DTLP_SETTEXT included, is still passed on to the base class.
		return super.onNotify(nMsgID, param, nCtrlPtr); 
	}
	@Override
	public void ExitView()
	{
		super.ExitView();
		// Leaving the dialog notifies the owner view, if there is one, so that it can react to the
		// dialog closing; with no owner it reopens the trade gate.
		if (mOwnerView == null)
			JyFuncManage.ResetOpenJyFlag();
		if(mOwnerView != null)
			mOwnerView.SendNotify(1342177313, 0, 0,0);		
	}
}
