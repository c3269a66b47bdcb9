/*
 * Builds a wealth-management order form in one of two layouts, chosen by the integer stored under
 * "wtflag" in the bundle. The participation layout shows name, code, net value, available funds
 * and an amount field. The exit layout adds a redeemable-shares row and a clickable
 * large-redemption flag row. setBundleData must run before InitView, because InitView reads
 * mJjwtFlag to pick the layout; after building, it reports that flag upward with JAMSG_SETWTFLAG.
 * Incoming onNotify messages then fill the display fields, GetJavaViewInfo returns the typed code,
 * amount and name, and the clean, enable and disable overrides reset or lock only the controls the
 * chosen layout created.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxAdjustEdit;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIJyLcwtView extends UIJyBaseView {
	private final static int UIJYLCWTVIEW_LABELMC				= 1;						//名称标识
	private final static int UIJYLCWTVIEW_TXTMC					= 2;						//名称
	/**
	 * Used only as the dialog id passed to OpenSingleDialog, never with setId, so its value 2 is
	 * separate from the view id UIJYLCWTVIEW_TXTMC.
	 */
	private final static int UIJYLCWTVIEW_JEFSDIALOG			= 2;						//巨额标志DIALOG
	private final static int UIJYLCWTVIEW_LABELDM				= 3;						//产品代码标签标识
	private final static int UIJYLCWTVIEW_EDITDM				= 4;						//代码输入框
	/**
	 * Passed to SetTdxType on the code field in both layouts.
	 */
	private final static int UIJYLCWTVIEW_SELRGDM				= 4;						//代码输入框
	private final static int UIJYLCWTVIEW_SELSGDM				= 3;						//代码输入框
	private final static int UIJYLCWTVIEW_LABELJZ				= 5;						//净值标识
	private final static int UIJYLCWTVIEW_TXTJZ					= 6;						//净值
	private final static int UIJYLCWTVIEW_SELSHDM				= 5;						//代码输入框
	private final static int UIJYLCWTVIEW_LABELKYZJ				= 7;						//可用资金标识
	private final static int UIJYLCWTVIEW_TXTKYZJ				= 8;						//可用资金
	private final static int UIJYLCWTVIEW_LABELWTFE				= 9;						//委托份额标识
	private final static int UIJYLCWTVIEW_TXTKYWTFE				= 10;						//委托份额
	private final static int UIJYLCWTVIEW_LABELKSFE				= 11;						//可退份额标识
	private final static int UIJYLCWTVIEW_TXTKYKSFE				= 12;						//可退份额
	private final static int UIJYLCWTVIEW_LABELJEFS				= 13;
	private final static int UIJYLCWTVIEW_TXTKYJEFS				= 14;
	
	/**
	 * Keys the caller passes to GetJavaViewInfo to choose which field's text to read back.
	 */
	private final static int INFORTYPE_ZQDM					 	= 1;						//输入框查询类型代码
	private final static int INFORTYPE_WTFE					 	= 2;						//输入框查询类型委托份额
	private final static int INFORTYPE_ZQMC					 	= 3;						//输入框查询类型名称
	
	/**
	 * Message ids in the 4097 range are either handled in onNotify (set or reset display fields)
	 * or sent upward through OnViewNotify (JAMSG_ZQDMMAX, JAMSG_SETWTFLAG).
	 */
	private final static int JAMSG_SETZQMC						= 4097;						//设置名称
	private final static int JAMSG_SETJZ						= 4098;						//设置净值				
	private final static int JAMSG_SETKYZJ						= 4099;						//设置资金
	private final static int JAMSG_SETKSFE						= 4100;						//设置可退份额
	private final static int JAMSG_ZQDMMAX						= 4101;						//输入框达到最大长度
	private final static int JAMSG_SETWTFLAG					= 4102;						//设置业务类型
	private final static int JAMSG_SETJJCODE					= 4103;						
	private final static int JAMSG_RESETZQDM					= 4104;						//刷新代码
	private final static int JAMSG_RESETJEFS					= 4105;						//刷新巨额标志
	
	private final static int GET_STR_JEFS					 	= 8193;						//获取巨额标志
	
	/**
	 * Values expected in mJjwtFlag: 1 builds the participation form, 2 builds the exit form.
	 */
	public static final int LCWT_CYLC							= 1;
	public static final int LCWT_TCLC							= 2;
	
	public static final String KEY_WTFLAG						= "wtflag";
	public static final String KEY_ZQDM							= "zqdm";
	
	
	//业务输入框控件
	private tdxTextView mTxtmc									= null;						//名称label
	private tdxEditText mEditdm									= null;						//代码
	
	private tdxTextView mTxtjz									= null;						//净值
	private tdxTextView mTxtKyzj 								= null;						//可用资金
	private tdxTextView mTxtKsfe 								= null;						//可退份额
	private tdxAdjustEdit mTxtWtfe 								= null;						//委托份额
	private tdxTextView mCommJefs                               = null;                     //巨额标志选择
	//委托相关信息
	private int  mJjwtFlag										= 0;						//委托类型
	/**
	 * The default of 18 is replaced in the constructor by the application's normal text size and
	 * applied to every field.
	 */
	private float mTxtSize										= 18.0F;
	
	public UIJyLcwtView(Context context) {
		super(context);
		// The application context must be an App instance, otherwise the cast throws
		// ClassCastException.
		App mAPP = (App) context.getApplicationContext();
		mTxtSize = mAPP.GetNormalSize();
	}
	
	@Override
	public View InitView(Handler handler, Context context){
		RelativeLayout mMainView = (RelativeLayout)super.InitView(handler, context);
		mMainView.setBackgroundColor(myApp.GetJyDlgBkgColor());
		mHandler = handler;
		
		// Each branch assigns the field references it creates; fields not built by the chosen
		// layout remain null, which is why later methods null-check them.
		if(mJjwtFlag == LCWT_CYLC){
			InitCyLcView(handler, context);
		}else if(mJjwtFlag == LCWT_TCLC){
			InitTcLcView(handler, context);
		}
		
		if(mEditdm != null){
			mEditdm.SetTdxType(UIJYLCWTVIEW_SELRGDM);
		}
		//设置委托份额输入框类型
		if(mTxtWtfe != null){
			mTxtWtfe.SetTdxType(1);
		}
		
		// Slot 0 carries the form type as text with type 0, for example "2" for the exit form.
		tdxParam mParam = new tdxParam();
		mParam.setTdxParam(0, 0, String.valueOf(mJjwtFlag));
		this.OnViewNotify(JAMSG_SETWTFLAG, mParam);
		return mMainView;
	}
	
	@Override
	public void setBundleData(Bundle data){
		if(data != null){
			// getInt returns 0 when the key is missing, which leaves the view without a form
			// layout.
			mJjwtFlag =  data.getInt(KEY_WTFLAG);
		}
	}
	
	//通知码处理
	@Override
	public int onNotify(int nMsgID, tdxParam mNotifyParam, int nCtrlPtr){
		// Each case accepts only a two-parameter message whose first parameter has type 3, and
		// takes its text from that first parameter.
		switch(nMsgID){
		case JAMSG_SETZQMC :
			if(mNotifyParam.getParamNum() == 2 && mNotifyParam.getParamTypeByNo(0)== 3){
				String mStrCont = mNotifyParam.getParamByNo(0);
				if(mStrCont != null)
					mTxtmc.setText(mStrCont);
			}
			break;
		case JAMSG_SETJZ :
			if(mNotifyParam.getParamNum() == 2 && mNotifyParam.getParamTypeByNo(0)== 3){
				String mStrCont = mNotifyParam.getParamByNo(0);
				if(mStrCont != null)
					mTxtjz.setText(mStrCont);
			}
			break;
		case JAMSG_SETKYZJ :
			if(mNotifyParam.getParamNum() == 2 && mNotifyParam.getParamTypeByNo(0)== 3){
				String mStrCont = mNotifyParam.getParamByNo(0);
				if(mStrCont != null)
					mTxtKyzj.setText(mStrCont);
			}
			break;
		case JAMSG_SETKSFE :
			if(mNotifyParam.getParamNum() == 2 && mNotifyParam.getParamTypeByNo(0)== 3){
				String mStrCont = mNotifyParam.getParamByNo(0);
				if(mTxtKsfe != null && mStrCont != null)
					mTxtKsfe.setText(mStrCont);
			}
			// mTxtKsfe is created only by the redemption form; on the subscription form it stays
			// null and the message is dropped.
			break;
		// Clears every control before writing the new code, so the name, net value, funds and
		// amount from the previous product do not stay next to the new code.
		case JAMSG_RESETZQDM:
			if(mNotifyParam.getParamNum() == 2 && mNotifyParam.getParamTypeByNo(0)== 3){
				String mStrCont = mNotifyParam.getParamByNo(0);
				if(mStrCont != null){
					this.CleanCtrl();
					mEditdm.setText(mStrCont);
				}
					
			}
			break;
		// Replaces the text of the large-redemption flag row, which only the exit layout creates.
		case JAMSG_RESETJEFS:
			if(mNotifyParam.getParamNum() == 2 && mNotifyParam.getParamTypeByNo(0)== 3){
				String mStrCont = mNotifyParam.getParamByNo(0);
				if(mStrCont != null){
					mCommJefs.setText(mStrCont);
				}	
			}
			break;
		default:
			break;
		}
		// Every message, handled above or not, is also passed to the base class.
		return super.onNotify(nMsgID, mNotifyParam, nCtrlPtr);
	}
	
	//获得界面输入框信息
	@Override
	public String GetJavaViewInfo(int nInfoType){
		switch(nInfoType){
		case INFORTYPE_ZQDM:
			// Surrounding whitespace is removed, so " 000001 " is returned as "000001".
			return mEditdm.getText().toString().trim();
			
		case INFORTYPE_WTFE:
			return mTxtWtfe.getText().toString().trim();
		case INFORTYPE_ZQMC :
			return mTxtmc.getText().toString().trim();
		default :
			return super.GetJavaViewInfo(nInfoType);
		}
	}
	
	@Override
	protected void ProcessTdxEditMax(int nEditId, String szData){
		// Slot 0 holds the edit's id as text and slot 1 holds its content with type 3; for the
		// code field this sends "4" and the entered code as JAMSG_ZQDMMAX.
		tdxParam mParam = new tdxParam();
		mParam.setTdxParam(0, 0, String.valueOf(nEditId));
		mParam.setTdxParam(1, 3, szData);
		this.OnViewNotify(JAMSG_ZQDMMAX, mParam);
	}
	
	//参与类理财界面
	private View InitCyLcView(Handler handler, Context context){
		/*------证券名称信息-------*/
		LinearLayout mRelScroll	= new LinearLayout(context);
		mRelScroll.setOrientation(LinearLayout.VERTICAL);
		
		// Each row is a tdxLabel whose caption wraps a value view; GetLabelView returns the
		// combined row that is added to the vertical list.
		tdxLabel mLabelmc = new tdxLabel(context, this);
        mLabelmc.setId(UIJYLCWTVIEW_LABELMC);
        mLabelmc.SetLabelText("产品名称");
        mTxtmc = new tdxTextView(context,1);
        mTxtmc.setId(UIJYLCWTVIEW_TXTMC);
        mTxtmc.setTextSize(mTxtSize);
    	mLabelmc.SetLabelView(mTxtmc);
        mRelScroll.addView(mLabelmc.GetLabelView());
        
        /*------产品代码信息------*/
		tdxLabel mLabeldm = new tdxLabel(context, this);
        mLabeldm.setId(UIJYLCWTVIEW_LABELDM);
        mLabeldm.SetLabelStyle(2, "");
        mLabeldm.SetLabelText("产品代码");
        mEditdm = new tdxEditText(context,this,mHandler);
        mEditdm.setId(UIJYLCWTVIEW_EDITDM);
        mEditdm.setTextSize(mTxtSize);
        // Limits the code entry to six characters.
        mEditdm.SetTdxLen(6);
        mLabeldm.SetLabelView(mEditdm);
        mRelScroll.addView(mLabeldm.GetLabelView());
        
        tdxLabel mLabeljz = new tdxLabel(context, this);
        mLabeljz.setId(UIJYLCWTVIEW_LABELJZ);
        mLabeljz.SetLabelText("产品净值");
        mLabeljz.SetLabelStyle(2, "元");
        mTxtjz = new tdxTextView(context,1);
        mTxtjz.setId(UIJYLCWTVIEW_TXTJZ);
        mTxtjz.setTextSize(mTxtSize);
        mLabeljz.SetLabelView(mTxtjz);
        mRelScroll.addView(mLabeljz.GetLabelView());
        
        tdxLabel mLabelKyzj = new tdxLabel(context, this);
        mLabelKyzj.setId(UIJYLCWTVIEW_LABELKYZJ);
        mLabelKyzj.SetLabelText("可用资金");
        mTxtKyzj = new tdxTextView(context,1);
        mTxtKyzj.setId(UIJYLCWTVIEW_TXTKYZJ);
        mTxtKyzj.setTextSize(mTxtSize);
        mLabelKyzj.SetLabelView(mTxtKyzj);
        mRelScroll.addView(mLabelKyzj.GetLabelView());
        
        tdxLabel mLabelRgfe = new tdxLabel(context, this);
        mLabelRgfe.setId(UIJYLCWTVIEW_LABELWTFE);
        mLabelRgfe.SetLabelText("参与资金");
        mTxtWtfe = new tdxAdjustEdit(context, this, mHandler);
    	mTxtWtfe.setId(UIJYLCWTVIEW_TXTKYWTFE);
    	mTxtWtfe.setTextSize(mTxtSize);
    	// The amount editor is placed through its own layout from GetLayoutView rather than as the
    	// bare edit view.
    	mLabelRgfe.SetLabelView(mTxtWtfe.GetLayoutView());
        mRelScroll.addView(mLabelRgfe.GetLabelView());
		
		// The row list is attached to mJyMainView from the base class, so it must exist after
		// super.InitView has run.
		mJyMainView.addView(mRelScroll);
		
		return mRelScroll;
	}
	//退出类理财界面
	private View InitTcLcView(Handler handler, Context context){
		/*------证券名称信息-------*/
		LinearLayout mRelScroll	= new LinearLayout(context);
		mRelScroll.setOrientation(LinearLayout.VERTICAL);
		
		tdxLabel mLabelmc = new tdxLabel(context, this);
        mLabelmc.setId(UIJYLCWTVIEW_LABELMC);
        mLabelmc.SetLabelText("产品名称");
        mTxtmc = new tdxTextView(context,1);
        mTxtmc.setId(UIJYLCWTVIEW_TXTMC);
        mTxtmc.setTextSize(mTxtSize);
    	mLabelmc.SetLabelView(mTxtmc);
        mRelScroll.addView(mLabelmc.GetLabelView());
        
        /*------产品代码信息------*/
		tdxLabel mLabeldm = new tdxLabel(context, this);
        mLabeldm.setId(UIJYLCWTVIEW_LABELDM);
        mLabeldm.SetLabelStyle(2, "");
        mLabeldm.SetLabelText("产品代码");
        mEditdm = new tdxEditText(context,this,mHandler);
        mEditdm.setId(UIJYLCWTVIEW_EDITDM);
        mEditdm.setTextSize(mTxtSize);
        mEditdm.SetTdxLen(6);
        mLabeldm.SetLabelView(mEditdm);
        mRelScroll.addView(mLabeldm.GetLabelView());
        
        tdxLabel mLabeljz = new tdxLabel(context, this);
        mLabeljz.setId(UIJYLCWTVIEW_LABELJZ);
        mLabeljz.SetLabelText("产品净值");
        mTxtjz = new tdxTextView(context,1);
        mTxtjz.setId(UIJYLCWTVIEW_TXTJZ);
        mTxtjz.setTextSize(mTxtSize);
        mLabeljz.SetLabelView(mTxtjz);
        mRelScroll.addView(mLabeljz.GetLabelView());
        
        tdxLabel mLabelKyzj = new tdxLabel(context, this);
        mLabelKyzj.setId(UIJYLCWTVIEW_LABELKYZJ);
        mLabelKyzj.SetLabelText("可用资金");
        mTxtKyzj = new tdxTextView(context,1);
        mTxtKyzj.setId(UIJYLCWTVIEW_TXTKYZJ);
        mTxtKyzj.setTextSize(mTxtSize);
        mLabelKyzj.SetLabelView(mTxtKyzj);
        mRelScroll.addView(mLabelKyzj.GetLabelView());
        
        // Redeemable shares exist only in the exit layout; JAMSG_SETKSFE and CleanCtrl check
        // mTxtKsfe for null because the participation layout never creates it.
        tdxLabel mLabelKsfe = new tdxLabel(context, this);
        mLabelKsfe.setId(UIJYLCWTVIEW_LABELKSFE);
        mLabelKsfe.SetLabelText("可退份额");
        mTxtKsfe = new tdxTextView(context,1);
        mTxtKsfe.setId(UIJYLCWTVIEW_TXTKYKSFE);
        mTxtKsfe.setTextSize(mTxtSize);
        mLabelKsfe.SetLabelView(mTxtKsfe);
        mRelScroll.addView(mLabelKsfe.GetLabelView());
        
        
        tdxLabel mLabelRgfe = new tdxLabel(context, this);
        mLabelRgfe.setId(UIJYLCWTVIEW_LABELWTFE);
        mLabelRgfe.SetLabelText("退出份额");
        mTxtWtfe = new tdxAdjustEdit(context, this, mHandler);
    	mTxtWtfe.setId(UIJYLCWTVIEW_TXTKYWTFE);
    	mTxtWtfe.setTextSize(mTxtSize);
    	mLabelRgfe.SetLabelView(mTxtWtfe.GetLayoutView());
    	mRelScroll.addView(mLabelRgfe.GetLabelView());
    	
    	tdxLabel mLabelJefs = new tdxLabel(context, this);
        mLabelJefs.setId(UIJYLCWTVIEW_LABELJEFS);
        mLabelJefs.SetLabelText("巨额标志");
        mCommJefs = new tdxTextView(context, 1);
        mCommJefs.setId(UIJYLCWTVIEW_TXTKYJEFS);
        mCommJefs.setTextSize(mTxtSize);
        // Starts with the text the base class returns for GET_STR_JEFS.
        mCommJefs.setText(this.GetViewStringInfo(GET_STR_JEFS));
        mCommJefs.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Opens a single-choice dialog titled with the flag caption, identified by
				// UIJYLCWTVIEW_JEFSDIALOG and offering a cancel button, on the native view given
				// by nNativeViewPtr.
				OpenSingleDialog(nNativeViewPtr,UIJYLCWTVIEW_JEFSDIALOG,"巨额标志",0,null ,"取消");
			}
        	
        });
        mLabelJefs.SetLabelView(mCommJefs);
    	mRelScroll.addView(mLabelJefs.GetLabelView());
		
		mJyMainView.addView(mRelScroll);
		
		return mRelScroll;
	}

	@Override
	protected void CleanCtrl(){
		super.CleanCtrl();
		if(mTxtmc != null)	mTxtmc.setText("");
		if(mEditdm != null)	mEditdm.setText("");
		if(mTxtjz != null)	mTxtjz.setText("");
		if(mTxtKyzj != null)	mTxtKyzj.setText("");
		if(mTxtKsfe != null)	mTxtKsfe.setText("");
		if(mTxtWtfe != null)	mTxtWtfe.setText("");
	}
	
	@Override
	protected void DisableCtrl(){
		super.DisableCtrl();
		// Locking makes both inputs read-only and makes the flag row unclickable, so its dialog
		// cannot be opened while the form is disabled.
		if(mEditdm != null) mEditdm.SetReadOnly(true);
		if(mTxtWtfe != null) mTxtWtfe.SetReadOnly(true);
		if(mCommJefs != null) mCommJefs.setClickable(false);
	}
	
	@Override
	protected void EnableCtrl(){
		super.EnableCtrl();
		if(mEditdm != null) mEditdm.SetReadOnly(false);
		if(mTxtWtfe != null) mTxtWtfe.SetReadOnly(false);
		if(mCommJefs != null) mCommJefs.setClickable(true);
	}
	
	@Override
	protected void ProcessEditMaxDel(int nEditId){
		// Acts only when the event comes from the code field; it clears the values that depend on
		// the product but leaves the code text and the flag row unchanged.
		if(mEditdm.getId() == nEditId){
			if(mTxtmc != null)	mTxtmc.setText("");
			if(mTxtjz != null)	mTxtjz.setText("");
			if(mTxtKyzj != null)	mTxtKyzj.setText("");
			if(mTxtKsfe != null)	mTxtKsfe.setText("");
			if(mTxtWtfe != null)	mTxtWtfe.setText("");
		}
	}
}
