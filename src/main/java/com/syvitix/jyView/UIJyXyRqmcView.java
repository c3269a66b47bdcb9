/*
 * Builds and runs a trading form that takes a shareholder code, a security code, a price and a
 * quantity, and shows a name, a maximum amount and a rate. InitView picks a phone or a pad layout.
 * Values come in through onNotify, where numbered messages carry a string that is written into the
 * matching control. Values go out through GetJavaViewInfo, which returns trimmed control text by
 * info type. Requests go out through OnViewNotify with the JAMSG_ codes. CleanCtrl,
 * ProcessEditMaxDel, DisableCtrl and EnableCtrl reset or lock the same controls, so InitView must
 * have run before any of them.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLXxpk;
import com.syvitix.javaControl.tdxAdjustEdit;
import com.syvitix.javaControl.tdxButton;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIJyXyRqmcView extends UIJyBaseView {

	/**
	 * View ids passed to setId; onNotify and ProcessEditMaxDel compare incoming control ids
	 * against them, so each value must stay distinct within this view.
	 */
	private static final int UIJYXYRQMCVIEW_TXTXZGD 		= 0x01;		//选择股东代码文本
	private static final int UIJYXYRQMCVIEW_COMMXZGD 		= 0x02;		//选择股东代码
	
	private static final int UIJYXYRQMCVIEW_TXTZQDM 		= 0x03;		//证券代码文本
	private static final int UIJYXYRQMCVIEW_EDITZQDM 		= 0x04;		//证券代码输入框	

	private static final int UIJYXYRQMCVIEW_TXTMRJG 		= 0x07;		//卖出价格文本
	private static final int UIJYXYRQMCVIEW_EDITMRJG 		= 0x08;		//卖出价格输入框
	
	private static final int UIJYXYRQMCVIEW_TXTZDKR 		= 0x09;		//最大可融文本
	private static final int UIJYXYRQMCVIEW_EDITZDKR 		= 0x0A;		//最大可融数据

	private static final int UIJYXYRQMCVIEW_TXTWTSL 		= 0x0B;		//委托数量文本
	private static final int UIJYXYRQMCVIEW_EDITWTSL 		= 0x0C;		//委托数量输入框	
	
	private static final int UIJYXYRQMCVIEW_TXTZQMC 		= 0x0D;		//证券名称文本
	private static final int UIJYXYRQMCVIEW_EDITZQMC 		= 0x0E;		//证券名称数据
	
	private static final int UIJYXYRQMCVIEW_CTRLXXPK 		= 0x10;		//行情五档	
	private static final int UIJYXYRQMCVIEW_XXPK 			= 0x11;		//行情五档控件类型偏移
	
	private static final int UIJYXYRQMCVIEW_RQFL 		    = 0x12;		//融券费率
	private static final int UIJYXYRQMCVIEW_TXTRQFL 	    = 0x13;     //融券费率数据
	
	/**
	 * Second argument of OpenSingleDialog; it tells the shareholder dialog apart from the security
	 * dialog.
	 */
	private static final int UIJYXYRQMCVIEW_XZGDDIALOG   	= 1;       //选择股东
	private static final int UIJYXYRQMCVIEW_XZZQDIALOG 	    = 2;       //选择证券
	
	/**
	 * Message codes this view either sends with OnViewNotify or receives in onNotify; the SET
	 * codes arrive with two parameters, and the first one is the string to show.
	 */
	private static final int JAMSG_SETWTJG 					= 0x01001;	//客户端消息-送入委托价格及特殊标记
	private static final int JAMSG_SETGDDM 					= 0x01002;     //客户端消息-送入股东代码
	private static final int JAMSG_SETBJFS 					= 0x01003;     //客户端消息-设置报价方式
	
	private static final int JAMSG_SETZQMC 					= 0x01004;     //客户端消息-送入证券名称
	private static final int JAMSG_SETZDWT 					= 0x01005;	   //客户端消息-最大可融
	private static final int JAMSG_ZQDMMAX 					= 0x01007;     //客户端消息-证券代码超最大长度
	private static final int JAMSG_SETZQDM 					= 0x01008;     //客户端消息-送入卖出可融证券代码
	private static final int JAMSG_SETRQFL 					= 0x01009;     //客户端消息-送入融券费率
	private static final int JAMSG_REQZDWT 					= 0x0100A; 	   //客户端消息-发送最大可融
	private static final int JAMSG_SETWTSL 					= 0x01006; 	   //客户端消息-送入委托数量

	private static final int SET_XXPK 					    = 0x2001;      //接收手动输入行情五档代码	
	private static final int SET_WTJG 						= 0x2002;	   //接收行情五档价格
	private static final int GET_STR_INITBJFS 				= 0x4002;      //获取初始化报价方式
	private static final int GET_STR_INITGDDM 				= 0x4001;      //获取显示的股东代码
	/**
	 * Selectors accepted by GetJavaViewInfo; any other value is passed on to the base class.
	 */
	private static final int INFOTYPE_GPCODE 				= 1;	       //获取的信息类型，股票代码
	private static final int INFOTYPE_WTSL 					= 2;	       //获取的信息类型，委托数量
	private static final int INFOTYPE_WTJG 					= 3;	       //获取的信息类型，委托价格
	private static final int INFOTYPE_GPNAME 				= 4;	       //获取的信息类型，股票名称
	
	private tdxTextView 	 mCommXzgd 							= null;    //选择股东
	private tdxEditText 	 mEditZqdm 						    = null;    //证券代码
	private tdxTextView      mCommBjfs                          = null;    //选择报价方式、价格类型	
	private tdxAdjustEdit 	 mEditMrjg 						    = null;    //卖出价格	
	private tdxTextView 	 mTxtZdkr                           = null;    //最大可融	
	private tdxAdjustEdit 	 mEditWtsl 						    = null;    //委托数量
	
	private tdxTextView 	 mTxtZqmc 						    = null;    //证券名称	
	/**
	 * mLabelZqdm, mLabelWtsl, mTxtRqfl and mCtrlXxpk are assigned only by the phone layout, so
	 * they stay null on a pad and every use of them checks for null.
	 */
	private tdxLabel 		 mLabelZqdm 					    = null;    //证券代码
	
	private CTRLXxpk		 mCtrlXxpk					        = null;    //行情五档
	private tdxLabel 		 mLabelWtsl 					    = null;    //委托数量提示框
	
	private tdxTextView 	 mTxtRqfl			     			= null;    //融券费率
	
	public UIJyXyRqmcView(Context context)
	{
		super(context);
	}
	
	@Override
	public View InitView(Handler hdJyMain,Context context)
	{
		RelativeLayout layoutMain = (RelativeLayout) super.InitView(hdJyMain, context);

		// Stored before the layout is built because both style methods pass mHandler into the edit
		// controls they create; building first would hand those controls the previous value.
		mHandler = hdJyMain;
		if (myApp.IsPhoneStyle())
		{
			initPhoneStyle(context);  	//初始化手机画面
			// The phone layout adds its own order button that calls ProcessBtnOk(null), so the
			// shared bottom area is removed from the main layout; the pad layout keeps it.
			layoutMain.removeView(mLayoutBottom);
		} 
		else
		{
			initPadStyle(context);   	//初始化平板画面
		}
		return layoutMain;
	}
	
	@Override
	public int onNotify(int nMsgID,tdxParam param,int nCtrlPtr)
	{
		// Each handled case breaks out to the final super.onNotify, so the base view still sees
		// every message after this view has updated its controls.
		switch(nMsgID)
		{ 
		case JAMSG_SETWTJG://送入委托价格
			{
	            // A message is accepted only if it has exactly two parameters and the first has
	            // type code 3; a null string leaves the price unchanged.
	            if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3)
	            {
					String strCont = param.getParamByNo(0);
					if(strCont == null)
						break;
					
					mEditMrjg.setText(strCont);
	            } 	
				break;	
			}
		case JAMSG_SETGDDM://更改股东代码
			{        
				if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3)
				{
					String szGddm = param.getParamByNo(0);
					if(szGddm == null)
						break;

					mCommXzgd.setText(szGddm);
				}
				break;
			}
		case JAMSG_SETBJFS://更改报价方式
			{   
				if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3)
				{
					String szBjfs = param.getParamByNo(0);	
					if(szBjfs == null)
						break;
					
					//本画面未创建报价方式控件
					if(mCommBjfs != null)
						mCommBjfs.setText(szBjfs);
				}
				break;
			} 
		case JAMSG_SETZQMC://送入证券名称
			{
				if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3)
				{
					String strCont = param.getParamByNo(0);
					if(strCont == null)
						break;
						
					// On a phone the name also replaces the code label's button text; on a pad
					// mLabelZqdm is null, so only the name text changes.
					if(mLabelZqdm != null)
						mLabelZqdm.SetBtnText(strCont);
					if(mTxtZqmc != null)
						mTxtZqmc.setText(strCont);
				}
				break;
			}
		case JAMSG_SETZDWT://更改最大可融
			{
				if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3)
				{
					String strCont = param.getParamByNo(0);
					if(strCont == null)
						break;

					// On a phone the maximum amount is also written into the quantity label's
					// suffix; mTxtZdkr receives it in both layouts.
					if(mLabelWtsl != null)
						mLabelWtsl.SetSuffixText(strCont);
					if(mTxtZdkr != null)
						mTxtZdkr.setText(strCont);
				}
				break;
			} 
		case JAMSG_SETRQFL://送入融券费率
			{
				if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3)
				{
					String strCont = param.getParamByNo(0);
					if(strCont == null)
						break;
					if(mTxtRqfl != null)
						mTxtRqfl.setText(strCont);
				}
				break;
			}
		case JAMSG_SETZQDM://设置卖出可融证券代码
			{
	            if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3)
	            {
					String strCont = param.getParamByNo(0);
					if(strCont == null)
						break;
					
					// CleanCtrl runs first because it also blanks mEditZqdm; setting the code
					// afterwards keeps only the new code and drops the name, price, quantity and
					// maximum left from the old one.
					CleanCtrl();
					mEditZqdm.setText(strCont);
	            }
				break;
			}
		case SET_XXPK://指令返回行情五档代码
			{
				// Here the first parameter has type code 0 and is parsed as an int, and the second
				// has type code 3; a non-numeric first value makes Integer.parseInt throw
				// NumberFormatException.
				if(param.getParamNum() == 2 
						&& param.getParamTypeByNo(0) == 0 
						&& param.getParamTypeByNo(1) == 3)
				{
					int SetCode  = Integer.parseInt(param.getParamByNo(0));
					String szCode = param.getParamByNo(1);
					// Only the phone layout creates the quote control, so on a pad this message
					// changes nothing.
					if(mCtrlXxpk != null)
						mCtrlXxpk.SetStkInfo(SetCode, szCode);
				}
				break;
			}
		case SET_WTJG://设置委托价格
			{
				if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3)
	            {	
					String strCont = param.getParamByNo(0);
					if(strCont == null)
						break;
					
					// Fills the same price field as JAMSG_SETWTJG and applies the same parameter
					// checks.
					mEditMrjg.setText(strCont);
	            }
				break;
			}
		case 1342177308://选择证券对话框
			{	
				// The single parameter is a control id; only a tap on the code label (id 0x03)
				// opens the security dialog, and any other id just reaches the base view.
				if(param.getParamNum() == 1 && param.getParamTypeByNo(0) == 0)
				{
					int nId = Integer.parseInt(param.getParamByNo(0));
					if(nId == UIJYXYRQMCVIEW_TXTZQDM)
					{
						//打开选择证券代码窗口
						OpenSingleDialog(nNativeViewPtr,UIJYXYRQMCVIEW_XZZQDIALOG,"选择证券",0,null,"取消");
					}
				}
				break;
			}
		case 1342177353:
			{
				// nCtrlPtr is compared with the quantity edit's id 0x0C; the request is sent
				// before the base handler runs, and both paths return the base handler's result.
				if(nCtrlPtr == UIJYXYRQMCVIEW_EDITWTSL)
				{
					//融券卖出,数量右键需要自动请求最大可融
					OnViewNotify(JAMSG_REQZDWT,null);
				}
				return super.onNotify(nMsgID,param,nCtrlPtr);
			}
		default:
		 	return super.onNotify(nMsgID,param,nCtrlPtr);
		}
		return super.onNotify(nMsgID,param,nCtrlPtr);
	}
	
	
	/************************************************
	 * 函数名:抽象函数GetJavaViewInfo
	 * 功能:获取值
	 * 参数:int nType
	 * 返回值:TDX_Type_Str
	 ************************************************/
	@Override
	public String GetJavaViewInfo(int nType)
	{
		// The text is trimmed, so a field holding only spaces returns an empty string; these reads
		// have no null checks and need InitView to have run.
		switch(nType)
		{
		case INFOTYPE_GPCODE://证券代码
			{
				return mEditZqdm.getText().toString().trim();
			}
		case INFOTYPE_WTSL://委托数量
			{
				return mEditWtsl.getText().toString().trim();
			}
		case INFOTYPE_WTJG://委托价格
			{
				return mEditMrjg.getText().toString().trim();
			}	
		case INFOTYPE_GPNAME:
			{
				return mTxtZqmc.getText().toString().trim();
			}
		}
		return super.GetJavaViewInfo(nType);
	}
	
	/************************************************
	 * 函数名:抽象函数ProcessTdxEditMax
	 * 功能:处理输入值超最大长度
	 * 参数:int nCtrlId, String szInfo
	 * 返回值:void
	 ************************************************/
	@Override
	protected void ProcessTdxEditMax(int nCtrlId,String szInfo)
	{
		// Parameter 0 carries the control id with type code 0 and parameter 1 carries the text
		// with type code 3, the same shape that SET_XXPK receives.
		tdxParam ParamText = new tdxParam();
		
		ParamText.setTdxParam(0, 0, String.valueOf(nCtrlId));
		ParamText.setTdxParam(1, 3, szInfo);
		
		OnViewNotify(JAMSG_ZQDMMAX,ParamText);//处理代码超最大代码
	}
	
	@Override
	protected void CleanCtrl()
	{
		// The base reset runs first, then this view's own controls are cleared.
		super.CleanCtrl();
		
		mEditZqdm.setText("");	
		// The price is cleared only while IsAdjustEditEnable reports true; otherwise the price
		// text is kept.
		if(mEditMrjg.IsAdjustEditEnable())
			mEditMrjg.setText("");
		
		mTxtZdkr.setText("");
				
		mEditWtsl.setText("");
		
		mTxtZqmc.setText("");
		
		if(mTxtRqfl != null)
			mTxtRqfl.setText("");
		
		if(mLabelWtsl != null)
			mLabelWtsl.SetSuffixText("");
		
		// Puts back the 选择 button text, replacing any security name set through JAMSG_SETZQMC.
		if(mLabelZqdm != null)
			mLabelZqdm.SetBtnText("选择");
	}
	
	/************************************************
	 * 函数名:函数DisableCtrl,EnableCtrl
	 * 功能:停用、启用控件
	 * 参数:
	 * 返回值:
	 ************************************************/
	@Override
	protected void DisableCtrl()
	{
		// Locks input without clearing it: the code becomes read-only, the shareholder and
		// quote-type texts stop taking clicks, and both adjust edits are disabled.
		super.DisableCtrl();
		
		if(mEditZqdm != null)
			mEditZqdm.SetReadOnly(true);

		if(mCommXzgd != null)
			mCommXzgd.setClickable(false);
	
		if(mCommBjfs != null)
			mCommBjfs.setClickable(false);
		
		if(mEditMrjg != null)
			mEditMrjg.SetEnableCtrl(false);
		
		if(mEditWtsl != null)
			mEditWtsl.SetEnableCtrl(false);
	}
	
	@Override
	protected void EnableCtrl()
	{ 
		// Mirrors DisableCtrl, with the base controls re-enabled first.
		super.EnableCtrl();
		
		if(mEditZqdm != null)
			mEditZqdm.SetReadOnly(false);
		
		if(mCommXzgd != null)
			mCommXzgd.setClickable(true);
		
		if(mCommBjfs != null)
			mCommBjfs.setClickable(true);

		// The price is re-enabled only when IsAdjustEditEnable is true, the same condition
		// CleanCtrl uses before clearing it.
		if(mEditMrjg != null && mEditMrjg.IsAdjustEditEnable())
			mEditMrjg.SetEnableCtrl(true);
		
		if(mEditWtsl != null)
			mEditWtsl.SetEnableCtrl(true);
	}
	
	/************************************************
	 * 函数名:函数ProcessEditMaxDel
	 * 功能:代码输入删除处理函数
	 * 参数:
	 * 返回值:
	 ************************************************/
	@Override
	protected void ProcessEditMaxDel(int nCtrlPtr)
	{
		// Acts only when nCtrlPtr matches the code edit's id (0x04). It clears the same fields as
		// CleanCtrl except the code itself and skips the base reset, so the digits still typed
		// stay in place.
		if(nCtrlPtr == mEditZqdm.getId())//证券代码
		{
			if (mEditMrjg.IsAdjustEditEnable())
				mEditMrjg.setText("");

			mTxtZdkr.setText("");

			mEditWtsl.setText("");
		
			mTxtZqmc.setText("");
			
			if(mTxtRqfl != null)
				mTxtRqfl.setText("");
			
			if(mLabelWtsl != null)
				mLabelWtsl.SetSuffixText("");
			
			if(mLabelZqdm != null)
				mLabelZqdm.SetBtnText("选择");
		}
	}
	
	/************************************************
	 * 函数名:函数initPhoneStyle
	 * 功能:初始化手机画面
	 * 参数:Context cxt
	 * 返回值:void
	 ************************************************/
	private void initPhoneStyle(Context context)
	{
		float nTxtSize = myApp.GetNormalSize();
		LinearLayout.LayoutParams LP_childlayout;
		
		LinearLayout layoutScroll = new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);
		
		// Half the screen width less one and a half left margins; with a 720-pixel width and a
		// 20-pixel margin this gives 360 - 20 - 10 = 330, the width used for the code label's
		// button and input.
		int nWidth = myApp.GetWidth()/2 - JD_MARGIN_L - JD_MARGIN_L/2;
		LinearLayout layoutH = new LinearLayout(context);
		layoutH.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams LP_L = new LinearLayout.LayoutParams(nWidth,myApp.GetCtrlHeight());
		LP_L.setMargins(0, 0, JD_MARGIN_L, 0);
		LinearLayout.LayoutParams LP_R = new LinearLayout.LayoutParams(nWidth,myApp.GetCtrlHeight());
		LP_R.setMargins(0, 0, 0, 0);
		
		// One params object is shared by every label row: full width, control height, and half a
		// bottom margin below each row.
		LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
		LP_childlayout.setMargins(0, 0, 0, JD_MARGIN_B/2);
		
		//股东代码
		tdxLabel LabelXzgd = new tdxLabel(context,this);
		LabelXzgd.setId(UIJYXYRQMCVIEW_TXTXZGD);
		LabelXzgd.SetLabelText("股东代码:");
		LabelXzgd.setLabelWidth(0);
		
		mCommXzgd = new tdxTextView(context,1);
		mCommXzgd.setId(UIJYXYRQMCVIEW_COMMXZGD);
		mCommXzgd.setTextSize(nTxtSize);
		// The shareholder text starts from GetViewStringInfo(GET_STR_INITGDDM); a later
		// JAMSG_SETGDDM message replaces it.
		mCommXzgd.setText(GetViewStringInfo(GET_STR_INITGDDM));//初始化股东代码
		// A tap opens dialog id 1 with a single cancel button.
		mCommXzgd.setOnClickListener(new View.OnClickListener()
		{	
			@Override
			public void onClick(View v) 
			{
				//产生`点击`事件
				OpenSingleDialog(nNativeViewPtr,UIJYXYRQMCVIEW_XZGDDIALOG,"选择股东",0,null,"取消");
			}
		});
		LabelXzgd.SetLabelView(mCommXzgd);
		
		layoutScroll.addView(LabelXzgd.GetLabelView(),LP_childlayout);
		
		//证券代码
		mLabelZqdm = new tdxLabel(context,this);
		mLabelZqdm.setId(UIJYXYRQMCVIEW_TXTZQDM);
		mLabelZqdm.SetLabelText("证券代码:");
		mLabelZqdm.setLabelWidth(0);
		mLabelZqdm.SetLabelStyle(3, "查找", nWidth, -1, -1);
		mLabelZqdm.SetBtnName("btn_xz","textbutton");	
		
		mEditZqdm = new tdxEditText(context,this,mHandler);
		mEditZqdm.setId(UIJYXYRQMCVIEW_EDITZQDM);
		mEditZqdm.setTextSize(nTxtSize);
		// Code entry is configured with length 6 and type 4, the same settings the pad layout
		// uses.
		mEditZqdm.SetTdxLen(6);
		mEditZqdm.SetTdxType(4);
		
		mLabelZqdm.SetLabelView(mEditZqdm,nWidth);		
		layoutScroll.addView(mLabelZqdm.GetLabelView(),LP_childlayout);
		
		//证券名称
		tdxLabel LabelZqmc = new tdxLabel(context,this);
		LabelZqmc.setId(UIJYXYRQMCVIEW_TXTZQMC);
		LabelZqmc.SetLabelText("证券名称:");
		
		mTxtZqmc = new tdxTextView(context,1);
		mTxtZqmc.setId(UIJYXYRQMCVIEW_EDITZQMC);
		mTxtZqmc.setTextSize(nTxtSize);
		LabelZqmc.SetLabelView(mTxtZqmc);
		
		//融券费率
		tdxLabel LabelRqfl = new tdxLabel(context,this);
		LabelRqfl.setId(UIJYXYRQMCVIEW_RQFL);
		LabelRqfl.SetLabelText("融券费率:");
		// The rate suffix area is 50 scaled by GetVRate and truncated to int; at a rate of 1.5 it
		// is 75.
		LabelRqfl.SetLabelStyle(2, "/年 "	, (int)(50*myApp.GetVRate()), myApp.GetJyLabelTextColor(), -1);

		mTxtRqfl = new tdxTextView(context,1);
		mTxtRqfl.setId(UIJYXYRQMCVIEW_TXTRQFL);
		mTxtRqfl.setTextSize(nTxtSize);
		mTxtRqfl.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
		LabelRqfl.SetLabelView(mTxtRqfl);
		
		//价格
		int nTextWidth = (int) (myApp.GetLabelWidth()*0.6);
		// With a 720-pixel screen the suffix area is 720 / 3 - 10 = 230; the quantity label later
		// shows the maximum amount in it.
		int nSuffixWidth = (myApp.GetWidth() / 3) - 10;
		
		tdxLabel LabelMrjg = new tdxLabel(context,this);
		LabelMrjg.setId(UIJYXYRQMCVIEW_TXTMRJG);
		LabelMrjg.SetLabelText("价格:");
		LabelMrjg.setLabelWidth(nTextWidth);
		LabelMrjg.SetLabelStyle(2, "", nSuffixWidth, -1, -1);
		
		mEditMrjg = new tdxAdjustEdit(context,this,mHandler);
		mEditMrjg.setId(UIJYXYRQMCVIEW_EDITMRJG);
		mEditMrjg.setTextSize(nTxtSize);
		mEditMrjg.SetAdjustType(2);
		mEditMrjg.SetTdxType(3);		 

		// The adjust edit is placed through its GetLayoutView wrapper rather than being added
		// directly, as the quantity edit is below.
		LabelMrjg.SetLabelView(mEditMrjg.GetLayoutView());
		
		layoutScroll.addView(LabelMrjg.GetLabelView(),LP_childlayout);
		
		//最大可卖
		tdxLabel LabelZdkr = new tdxLabel(context,this);
		LabelZdkr.setId(UIJYXYRQMCVIEW_TXTZDKR);
		LabelZdkr.SetLabelText("最大可卖:");
		
		mTxtZdkr = new tdxTextView(context,1);
		mTxtZdkr.setId(UIJYXYRQMCVIEW_EDITZDKR);
		mTxtZdkr.setTextSize(nTxtSize);
		LabelZdkr.SetLabelView(mTxtZdkr);
		
		//数量
		mLabelWtsl = new tdxLabel(context,this);
		mLabelWtsl.setId(UIJYXYRQMCVIEW_TXTWTSL);
		mLabelWtsl.SetLabelText("数量:");
		
		mLabelWtsl.setLabelWidth(nTextWidth);
		mLabelWtsl.SetLabelStyle(2, "", nSuffixWidth, -1, -1);
		mLabelWtsl.SetTextBkg("textbutton_p", "textbutton_p");
		
		mEditWtsl = new tdxAdjustEdit(context,this,mHandler);
		mEditWtsl.setId(UIJYXYRQMCVIEW_EDITWTSL);
		mEditWtsl.SetAdjustType(1);
		mEditWtsl.setTextSize(nTxtSize);
		mEditWtsl.SetTdxType(1);

		mLabelWtsl.SetLabelView(mEditWtsl.GetLayoutView());
		layoutScroll.addView(mLabelWtsl.GetLabelView(),LP_childlayout);
		
		//下单按钮
		LinearLayout.LayoutParams LP_btn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetDlgBottomHeight());
		// Phone-only order button that replaces the bottom area removed in InitView; it submits
		// with ProcessBtnOk(null).
		mBtnOkBig = new tdxButton(this.getContext());
		mBtnOkBig.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ProcessBtnOk(null);	
			}
		});
		mBtnOkBig.setText("下单");
		mBtnOkBig.setTextColor(myApp.GetJyLabelTextColor());
		mBtnOkBig.setTextSize(myApp.GetNormalSize());

		layoutScroll.addView(mBtnOkBig, LP_btn);
		
		//行情五档
		int nXxpkHeight = myApp.GetHeight() - (myApp.GetCtrlHeight() + JD_MARGIN_B/2)*4 - myApp.GetBottomBarHeight()
				- myApp.GetTopBarHeight() - myApp.GetDlgBottomHeight() - JD_MARGIN_B;			
		LinearLayout.LayoutParams LP_Xxpklayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, nXxpkHeight);
		mCtrlXxpk = new CTRLXxpk(context);
		// The quote control's type is this view's type plus the 0x11 offset, and it shares the
		// native view pointer and handler with this view.
		mCtrlXxpk.InitControl(mViewType+UIJYXYRQMCVIEW_XXPK, nNativeViewPtr,mHandler,context,this);
		mCtrlXxpk.setId(UIJYXYRQMCVIEW_CTRLXXPK);
		mCtrlXxpk.setLayoutParams(LP_Xxpklayout);
		layoutScroll.addView(mCtrlXxpk);
			
		mJyMainView.addView(layoutScroll);	
	}
	
	/************************************************
	 * 函数名:函数initPadStyle
	 * 功能:初始化平板画面
	 * 参数:Context cxt
	 * 返回值:void
	 ************************************************/
	private void initPadStyle(Context context)
	{
		// Builds six rows with no margins, no order button, no rate field and no quote control.
		// The code and quantity labels stay local here, so their fields remain null.
		float nTxtSize = myApp.GetNormalSize();
		
		LinearLayout.LayoutParams LP_childlayout;
		
		LinearLayout layoutScroll = new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);
		
		LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());

		//股东代码
		tdxLabel LabelXzgd = new tdxLabel(context,this);
		LabelXzgd.setId(UIJYXYRQMCVIEW_TXTXZGD);
		LabelXzgd.SetLabelText("股东代码");
		
		mCommXzgd = new tdxTextView(context,1);
		mCommXzgd.setId(UIJYXYRQMCVIEW_COMMXZGD);
		mCommXzgd.setTextSize(nTxtSize);
		mCommXzgd.setText(GetViewStringInfo(GET_STR_INITGDDM));//初始化股东代码
		mCommXzgd.setOnClickListener(new View.OnClickListener()
		{	
			@Override
			public void onClick(View v) 
			{
				//产生`点击`事件
				OpenSingleDialog(nNativeViewPtr,UIJYXYRQMCVIEW_XZGDDIALOG,"选择股东",0,null,"取消");
			}
		});
		LabelXzgd.SetLabelView(mCommXzgd);
		
		layoutScroll.addView(LabelXzgd.GetLabelView(),LP_childlayout);
		
		//证券代码
		tdxLabel LabelZqdm = new tdxLabel(context,this);
		LabelZqdm.setId(UIJYXYRQMCVIEW_TXTZQDM);
		LabelZqdm.SetLabelText("证券代码");
		// The code label's button reads 选择 here, which matches the text CleanCtrl and
		// ProcessEditMaxDel restore.
		LabelZqdm.SetLabelStyle(3, "选择");
		
		mEditZqdm = new tdxEditText(context,this,mHandler);
		mEditZqdm.setId(UIJYXYRQMCVIEW_EDITZQDM);
		mEditZqdm.setTextSize(nTxtSize);
		mEditZqdm.SetTdxLen(6);
		mEditZqdm.SetTdxType(4);
		
		LabelZqdm.SetLabelView(mEditZqdm);
		layoutScroll.addView(LabelZqdm.GetLabelView(),LP_childlayout);
	
		//证券名称
		tdxLabel LabelZqmc = new tdxLabel(context,this);
		LabelZqmc.setId(UIJYXYRQMCVIEW_TXTZQMC);
		LabelZqmc.SetLabelText("证券名称");
		
		mTxtZqmc = new tdxTextView(context,1);
		mTxtZqmc.setId(UIJYXYRQMCVIEW_EDITZQMC);
		mTxtZqmc.setTextSize(nTxtSize);
		LabelZqmc.SetLabelView(mTxtZqmc);
		
		layoutScroll.addView(LabelZqmc.GetLabelView(),LP_childlayout);
		
		//价格
		tdxLabel LabelMrjg = new tdxLabel(context,this);
		LabelMrjg.setId(UIJYXYRQMCVIEW_TXTMRJG);
		LabelMrjg.SetLabelText("卖出价格");
		
		mEditMrjg = new tdxAdjustEdit(context,this,mHandler);
		mEditMrjg.setId(UIJYXYRQMCVIEW_EDITMRJG);
		mEditMrjg.setTextSize(nTxtSize);
		mEditMrjg.SetAdjustType(2);
		mEditMrjg.SetTdxType(3);
		 

		LabelMrjg.SetLabelView(mEditMrjg.GetLayoutView());
		
		layoutScroll.addView(LabelMrjg.GetLabelView(),LP_childlayout);
		
		//最大可卖
		tdxLabel LabelZdkr = new tdxLabel(context,this);
		LabelZdkr.setId(UIJYXYRQMCVIEW_TXTZDKR);
		LabelZdkr.SetLabelText("最大可卖");
		
		mTxtZdkr = new tdxTextView(context,1);
		mTxtZdkr.setId(UIJYXYRQMCVIEW_EDITZDKR);
		mTxtZdkr.setTextSize(nTxtSize);
		LabelZdkr.SetLabelView(mTxtZdkr);

		layoutScroll.addView(LabelZdkr.GetLabelView(),LP_childlayout);
		
		//委托数量
		tdxLabel LabelWtsl = new tdxLabel(context,this);
		LabelWtsl.setId(UIJYXYRQMCVIEW_TXTWTSL);
		LabelWtsl.SetLabelText("卖出数量");
		
		mEditWtsl = new tdxAdjustEdit(context,this,mHandler);
		mEditWtsl.setId(UIJYXYRQMCVIEW_EDITWTSL);
		mEditWtsl.SetAdjustType(1);
		mEditWtsl.setTextSize(nTxtSize);
		mEditWtsl.SetTdxType(1);

		LabelWtsl.SetLabelView(mEditWtsl.GetLayoutView());
		layoutScroll.addView(LabelWtsl.GetLabelView(),LP_childlayout);

		// As in the phone layout, the finished column is added into mJyMainView.
		mJyMainView.addView(layoutScroll);	
	}	
}
