/*
 * Provides a base Android view that pairs with a native peer object through JNI, and it also opens
 * dialogs on behalf of its subclasses. InitView creates the peer and stores its handle in
 * nNativeViewPtr, and ExitView destroys it. Native queries and outgoing notifications pass along
 * whatever handle is current. Incoming notifications go to onNotify, which dispatches to hooks
 * that subclasses override; the SendNotify overloads first pack typed arguments into a tdxParam.
 * Each dialog helper sizes a window from App metrics, has UIViewManage build a UIDialogBase as the
 * content, ties cancel to that view's ExitView, then places and shows the window.
 */
package com.syvitix.Android;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.syvitix.AndroidPadGD.R;
import com.syvitix.DialogView.SetTimeDialog;
import com.syvitix.javaControl.tdxEditText;

import java.util.HashMap;

public class UIViewBase  extends View {
	/**
	 * Static, so it is shared by every instance in the process; the first InitView call by any
	 * view clears it.
	 */
	protected static boolean mFirstRun = true;//是否是第一次创建视图

	
	/*
	 * native view创建
	 * */
	private native int nativeInitView(int nViewType,View javaViewObject);
	
	/*
	 * native view销毁
	 * */
	private native void nativeDestroyView(int nViewPtr);
	
	
	/*
	 * native 读取信息
	 * */
	private native int nativeGetViewInfo(int nInfoType,int nViewPtr);
	
	/*
	 * native 读取信息，返回字符串
	 * */
	private native String nativeGetViewStringInfo(int nStringInfoType,int nViewPtr);
	
	/*
	 * 第一个视图创建时调用
	 * */
	private native void nativeFirstCreateView();
	
	/*
	 * native 处理java发来的消息
	 * */
	private native int nativeOnViewNotify(int nMsgId,tdxParam pMsgInfo,int nViewPtr);
	
	/**
	 * Keyed by whatever Integer the caller supplies; putting a second control under the same key
	 * replaces the first.
	 */
	protected HashMap<Integer, baseContrlView> mControlMap = new HashMap();//控件map	
	/**
	 * Zero means no native peer exists. InitView creates a peer only while this is zero, and
	 * ExitView sets it back to zero, so repeated calls to either do not create or free a second
	 * peer.
	 */
	protected int   nNativeViewPtr = 0;//native对象指针
	private boolean mDisableTouch = false;//禁止页面触屏操作
	
	public View mViewGroup = null;
	public Handler mHandler = null;
	public App myApp = null;
	/**
	 * Subclasses must set this before InitView, because it is handed to nativeInitView when the
	 * peer is created.
	 */
	public int mViewType = 0;// 视图类型，创建native视图时传入
	
	
	public tdxEditText mEdit = null;
	
	/**
	 * The application context must be an App instance or the cast throws. The handler taken from
	 * App serves only until InitView replaces it.
	 */
	public UIViewBase(Context context) {
		super(context);
		myApp = (App) context.getApplicationContext();
		this.mHandler = myApp.GetHandler();
				
		mEdit = new tdxEditText(context,this,this.mHandler);
	}
	
	/**
	 * The handler is replaced on every call, even when a native peer already exists. This base
	 * version always returns null.
	 */
	public View InitView(Handler aHandler, Context context) {
		this.mHandler = aHandler;
		
		if(nNativeViewPtr==0)//如果native 为NULL，创建native ui
		{
			//创建native
			nNativeViewPtr = nativeInitView(mViewType,this);
			
			// nativeFirstCreateView runs once per process, right after the first peer is created
			// by any instance.
			if(mFirstRun)
			{
				mFirstRun = false;
				//UI对象初始创建的时候调用
				nativeFirstCreateView();
			}			
		}
		
		return null;
	}
	
	public int GetViewID()
	{
		return mViewType;
	}

	/**
	 * Hides the soft keyboard bound to the edit field's window before freeing the native peer.
	 * Clearing the handle makes a second call skip the native destroy.
	 */
	public void ExitView() {
		
		if(mEdit!=null)
		{
			InputMethodManager imm = (InputMethodManager) this.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
		}
		
		if(nNativeViewPtr!=0)
		{
			nativeDestroyView(nNativeViewPtr);
			nNativeViewPtr = 0;
		}	
	}
	
	/**
	 * Moves focus to this view as if from a touch.
	 */
	public void tdxActivity(){
		this.requestFocusFromTouch();
	}

	/**
	 * The state hooks below are empty here and exist for subclasses to override.
	 */
	public void tdxReActivity() {
	
	}
	
	public void tdxUnActivity() {
		
	}
	
	public void OnMaxState() {// 窗口最大化返回

	}

	public void OnNormalState() {// 窗口正常化返回

	}

	public void OnMinState() {// 窗口最小化返回

	}
	
	/**
	 * Uses View.isShown, which is true only when this view and all its ancestors are visible and
	 * attached to a window.
	 */
	public boolean IsInShow() 
	{
		return this.isShown();
	}
	
	
    public void setTouchState(boolean bDisable) {
    	this.mDisableTouch = bDisable;
	}
    
    
    public void setBundleData(Bundle data) {
    	
	}
	
	/**
	 * Returns 1 when the control is stored and 0 when it is null; a null key is accepted by
	 * HashMap.
	 */
	public int AddControlMap(Integer iHashCode,baseContrlView pConTrl)
	{
		if(pConTrl==null)
		{
			return 0;
		}
		
		mControlMap.put(iHashCode, pConTrl);
		
		return 1;
	}
	
    @Override  
    public boolean onTouchEvent(MotionEvent event) {  
        
        if (event.getAction() == MotionEvent.ACTION_UP) {  
        	
            int a = 1;  
        }  
        
        return super.onTouchEvent(event);  
    }
    
	/**
	 * Returns null when no control was registered under the key.
	 */
	public baseContrlView GetControlByHashCode(Integer iHashCode)
	{
		return mControlMap.get(iHashCode);
	}
	
	/**
	 * Ids other than the three cases fall through without action, and the result is 1 in every
	 * case.
	 */
	public int onNotify(int iMsgID, tdxParam Param, int nCtrlPtr)
	{
		switch (iMsgID) {
		case 268484609:
			DisableCtrl();
			break;
		case 268484610:
			EnableCtrl();
			break;
		case 268484611:
			CleanCtrl();
			break;
		}
			
		return 1;
	}
	
	/**
	 * These three default hooks do nothing; subclasses override them to react to the messages
	 * dispatched by onNotify.
	 */
	protected void DisableCtrl() 
	{

	}

	protected void EnableCtrl() 
	{

	}

	protected void CleanCtrl() 
	{

	}
	
	//----------------------------------------------------------------------------
	public int SendNotify(int MsgID, tdxParam Msg, int CtrlID) 
	{
		// A null message is replaced with an empty tdxParam, so onNotify overrides never receive
		// null.
		int rc = 0;
		if (Msg != null) 
		{
			rc = onNotify(MsgID, Msg, CtrlID);			
		} 
		else 
		{
			tdxParam Msg2 = new tdxParam();
			rc = onNotify(MsgID, Msg2, CtrlID);
		}
		return rc;
	}

	/**
	 * Every overload fills slots from index 0 in argument order. Ints are tagged 0, floats 1 and
	 * strings 3, and numbers are stored as decimal text, so 7 becomes "7" and 2.5f becomes "2.5".
	 */
	public int SendNotify(int MsgID, int Msg1, int Msg2, int CtrlID) 
	{
		tdxParam Msg = new tdxParam();
		Msg.setTdxParam(0, 0, String.valueOf(Msg1));
		Msg.setTdxParam(1, 0, String.valueOf(Msg2));
		return onNotify(MsgID, Msg, CtrlID);
	}

	public int SendNotify(int MsgID, int Msg1, String Msg2, int CtrlID) 
	{
		tdxParam Msg = new tdxParam();
		Msg.setTdxParam(0, 0, String.valueOf(Msg1));
		Msg.setTdxParam(1, 3, Msg2);
		
		return onNotify(MsgID, Msg, CtrlID);
	}

	public int SendNotify(int MsgID, int Msg1, String Msg2, String Msg3, int CtrlID)
	{
		tdxParam Msg = new tdxParam();
		Msg.setTdxParam(0, 0, String.valueOf(Msg1));
		Msg.setTdxParam(1, 3, Msg2);
		Msg.setTdxParam(2, 3, Msg3);
		
		return onNotify(MsgID, Msg, CtrlID);
	}

	public int SendNotify(int MsgID, String Msg1, String Msg2, int CtrlID) 
	{
		tdxParam Msg = new tdxParam();
		Msg.setTdxParam(0, 3, Msg1);
		Msg.setTdxParam(1, 3, Msg2);

		return onNotify(MsgID, Msg, CtrlID);
	}

	public int SendNotify(int MsgID, float Msg1, float Msg2, int CtrlID) 
	{
		tdxParam Msg = new tdxParam();
		Msg.setTdxParam(0, 1, String.valueOf(Msg1));
		Msg.setTdxParam(1, 1, String.valueOf(Msg2));
		return onNotify(MsgID, Msg, CtrlID);
	}

	public int SendNotify(int MsgID, float Msg1, String Msg2, int CtrlID) 
	{
		tdxParam Msg = new tdxParam();
		Msg.setTdxParam(0, 1, String.valueOf(Msg1));
		Msg.setTdxParam(1, 3, Msg2);
		
		return onNotify(MsgID, Msg, CtrlID);
	}

	public int SendNotify(int MsgID, int Msg1, float Msg2, int CtrlID)
	{
		tdxParam Msg = new tdxParam();
		Msg.setTdxParam(0, 0, String.valueOf(Msg1));
		Msg.setTdxParam(1, 1, String.valueOf(Msg2));

		return onNotify(MsgID, Msg, CtrlID);
	}
	
	//---------------------------------------------------------------------------
	//打开消息对话框
    protected void OpenDialog(int nDialogId,String szTitle,String szCont,String szPositveBtn
    		,String szNegativeBtn)
    {
	    // On phone-style layouts the height starts at top bar plus dialog bottom height, and rows
	    // are added according to content length. For example, with a control height of 50 and a
	    // 15-character text, (int)(3.5*50)=175 is added. Text of 40 or more characters instead
	    // sets the height to 80% of the screen, dropping the bar heights. szCont must not be null
	    // here.
	    if(myApp.IsPhoneStyle())
	    {
	    	int nHight = myApp.GetTopBarHeight()+myApp.GetDlgBottomHeight();
	    	
	    	if(szCont.length()<10)
	    	{
	    		nHight+=myApp.GetCtrlHeight()*2;
	    	}
	    	else if(szCont.length()<20)
	    	{
	    		nHight+=(int)(3.5*myApp.GetCtrlHeight());
	    	}
	    	else if(szCont.length()<40)
	    	{
	    		nHight+=myApp.GetCtrlHeight()*6;
	    	}
	    	else
	    	{
	    		nHight= (int)(myApp.GetHeight()*0.8);
	    	}
	    	OpenDialogEx(nDialogId, szTitle, szCont, szPositveBtn, szNegativeBtn, 
	    			-1, Color.BLACK, -1, -1, (int)(myApp.GetWidth()*0.8), nHight, 1.0f);
	    }
	    else
	    {
	    	// The Rect is read as position and size: left and top become the window origin, while
	    	// right and bottom are passed as width and height.
	    	Rect DialogInfo = tdxDialogPosMan.GetHqDialogSize(nDialogId);
	    	
	    	OpenDialogEx(nDialogId, szTitle, szCont, szPositveBtn, szNegativeBtn, 
	    			-1, Color.BLACK, DialogInfo.left, DialogInfo.top, DialogInfo.right, DialogInfo.bottom, 1.0f);
	    }
    }
    protected UIDialogBase OpenDialogEx(int nDialogId,String szTitle,String szCont,String szPositveBtn
    		,String szNegativeBtn,int TitleColor,int ContColor,int wPosx,int wPosy,int width,int height,float alpha)
    {
		// Message dialogs always use view type 805371904 and pass 0 as the requesting native
		// pointer.
		Dialog aDialog = new Dialog(this.getContext(), R.style.dialog);		
		final UIDialogBase aDialogView = UIViewManage.CreateUIDialog(this.getContext(),
				805371904, nDialogId, 0);
		aDialogView.SetMessageDialog(szTitle, szCont, szPositveBtn, szNegativeBtn);
		aDialogView.SetTitleHigh(40);
		// Takes height first, then width.
		aDialogView.SetDialogSize(height, width);
		aDialogView.SetOwnerView(this);// 对话框归属视图
		aDialogView.SetDialog(aDialog);// 停放对话框对象
		aDialogView.SetFontColor(TitleColor, ContColor);
		// All setters run before InitView so the dialog view can build its content from them.
		View aView = aDialogView.InitView(this.mHandler, this.getContext());// 初始化客户视图并获取实例
		aDialog.setContentView(aView);

		
		// Fires only when the dialog is cancelled, not on a plain dismiss, and frees the dialog
		// view's native peer.
		aDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				aDialogView.ExitView();
			}

		});

		Window dialogWindow = aDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		
		// A position is applied only when both coordinates are non-negative; callers pass -1 to
		// keep the window's default placement. With LEFT|TOP gravity, x and y are offsets from the
		// top-left corner.
		if(wPosx>=0&&wPosy>=0)
		{
			dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
			lp.x = wPosx;
			lp.y = wPosy;
		}
		
		// Width and height are applied to the window attributes, which take effect when they are
		// set before show.
		lp.width = width;
		lp.height = height;
		lp.alpha = alpha;
		dialogWindow.setAttributes(lp);
		aDialog.show();
		
		return aDialogView;
    }
    
    
    
    protected Dialog OpenJyDialog(int nReqNativeViewPtr,int nDialogId,String szTitle
    		,int nJyViewId,Bundle paramData)
    {
    	Dialog aDialog = null;
    
	    // On phones the dialog covers the whole screen with no explicit position. Otherwise it
	    // fills the main view area at the right edge, between the top and bottom bars. For
	    // example, with screen width 1280 and main view width 960, x is 320; with height 800 and
	    // bars of 60 and 50, height is 690.
	    if(myApp.IsPhoneStyle())
	    {
	    	aDialog = OpenJyDialog(nReqNativeViewPtr, nDialogId, szTitle, 
	    			nJyViewId, -1, -1, myApp.GetWidth(), myApp.GetHeight(), 
	    			1.0f,paramData);
	    }
	    else
	    {
	    	int nXpos = myApp.GetWidth()-myApp.GetMainViewWidth();
	    	int nYpos =	myApp.GetTopBarHeight();
	    	int nWidth = myApp.GetMainViewWidth();
	    	int nHeight =myApp.GetHeight()-myApp.GetTopBarHeight()-myApp.GetBottomBarHeight();
	    	
	    	aDialog = OpenJyDialog(nReqNativeViewPtr, nDialogId, szTitle, 
	    			nJyViewId, nXpos, nYpos, nWidth, nHeight, 
	    			1.0f,paramData);
	    }
	    
	    return aDialog;
    }   
    
    protected Dialog OpenJyDialog(int nReqNativeViewPtr,int nDialogId,String szTitle
    		,int nJyViewId,int wPosx,int wPosy,int width,int height,float alpha,Bundle paramData)
    {
    	Dialog aDialog = new Dialog(this.getContext(), R.style.dialog);		
		final UIDialogBase aDialogView = UIViewManage.CreateUIDialog(this.getContext(),
				nJyViewId, nDialogId, nReqNativeViewPtr);
		// Only a title is set, with no content text and no buttons, and the title is taller than
		// in the message dialogs.
		aDialogView.SetMessageDialog(szTitle, null, null, null);
		aDialogView.SetTitleHigh(60);
		aDialogView.SetDialogSize(height, width);
		aDialogView.SetOwnerView(this);// 对话框归属视图
		aDialogView.SetDialog(aDialog);// 停放对话框对象
		// The bundle reaches the dialog view before InitView, so the view can use it while
		// building.
		aDialogView.setBundleData(paramData);
		
		View aView = aDialogView.InitView(this.mHandler, this.getContext());// 初始化客户视图并获取实例
		// The content is made to fill the dialog window in both directions.
		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		aDialog.setContentView(aView,LP);

		
		aDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				aDialogView.ExitView();
			}

		});

		Window dialogWindow = aDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		
		if(wPosx>=0&&wPosy>=0)
		{
			dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
			lp.x = wPosx;
			lp.y = wPosy;
		}
		
		lp.width = width;
		lp.height = height;
		lp.alpha = alpha;
		
		//除该视图外，对话框不抢焦点，窗口外的触摸交给后面的窗口
		if(nJyViewId!=1342242816)
		{
			// Assigning flags replaces every flag that was previously present in the attributes
			// rather than adding to them.
			lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		}
		
		dialogWindow.setAttributes(lp);
		aDialog.show();
		
		return aDialog;
    }
    
    protected Dialog OpenSetTimeDialog(int nReqNativeViewPtr,int nDialogId,String szTitle
    		,int nYear,int nMon,int nDay,String szPositveBtn
    		,String szNegativeBtn)
    {	    	
	    // Both layouts leave the position at -1 and use 0.9 alpha. Phones get 90% of screen width
	    // by 50% of height, so a 1080-pixel-wide screen gives 972. Pads get a 380 by 280 box
	    // scaled by the horizontal and vertical rates.
	    if(myApp.IsPhoneStyle())
	    {
	    	return OpenSetTimeDialogEx(nReqNativeViewPtr,nDialogId,szTitle, nYear,  nMon,  nDay
	    			,szPositveBtn,szNegativeBtn,Color.rgb(240, 240, 240),0,
	    			-1,-1,(int)(myApp.GetWidth()*0.9),(int)(myApp.GetHeight()*0.5),0.9f);
	    }
	    else
	    {
	    	return OpenSetTimeDialogEx(nReqNativeViewPtr,nDialogId,szTitle, nYear,  nMon,  nDay
	    			,szPositveBtn,szNegativeBtn,Color.rgb(240, 240, 240),0,
	    			-1,-1,(int)((380*myApp.GetHRate())),(int)(280*myApp.GetVRate()),0.9f);
	    }
	    
    }
    protected Dialog OpenSetTimeDialogEx(int nReqNativeViewPtr,int nDialogId,String szTitle
    		,int nYear,int nMon,int nDay,String szPositveBtn
    		,String szNegativeBtn,int TitleColor,int nListType,int wPosx,int wPosy,int width,int height,float alpha)
    {    	
		Dialog aDialog = new Dialog(this.getContext(), R.style.dialog);		
		final UIDialogBase aDialogView = UIViewManage.CreateUIDialog(this.getContext(),
				805765120, nDialogId, nReqNativeViewPtr);
		aDialogView.SetMessageDialog(szTitle, null, szPositveBtn, szNegativeBtn);
		aDialogView.SetTitleHigh(40);
		aDialogView.SetDialogSize(height, width);
		aDialogView.SetOwnerView(this);// 对话框归属视图
		aDialogView.SetDialog(aDialog);// 停放对话框对象
		aDialogView.SetFontColor(TitleColor, 0);
		((SetTimeDialog)aDialogView).SetInitDate(nYear,nMon,nDay);
		
		View aView = aDialogView.InitView(this.mHandler, this.getContext());// 初始化客户视图并获取实例
		aDialog.setContentView(aView);

		
		aDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				aDialogView.ExitView();
			}

		});

		Window dialogWindow = aDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		
		if(wPosx>=0&&wPosy>=0)
		{
			dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
			lp.x = wPosx;
			lp.y = wPosy;
		}
		
		lp.width = width;
		lp.height = height;
		lp.alpha = alpha;
		
		dialogWindow.setAttributes(lp);
		aDialog.show();
		
		return aDialog;
    }
    
    protected Dialog OpenSingleDialog(int nReqNativeViewPtr,int nDialogId,String szTitle
    		,int ndefaultChoice,String szPositveBtn,String szNegativeBtn)
    {
       	// The pad check here uses IsPadStyle while the other helpers test IsPhoneStyle. The pad
       	// path always takes its placement from the fixed entry 5888, whatever nDialogId is.
       	if(myApp.IsPadStyle())
    	{
    		Rect DialogInfo = tdxDialogPosMan.GetHqDialogSize(5888);
    		
    		return OpenHqDialogEx(nReqNativeViewPtr,nDialogId, 805437440, 
        			szTitle, ndefaultChoice,szPositveBtn, szNegativeBtn, myApp.GetDlgTitleTxtColor(),
        			0,DialogInfo.left, DialogInfo.top, DialogInfo.right, DialogInfo.bottom, 1.0f);	
    	}
    	else
    	{
    		return OpenHqDialog(nReqNativeViewPtr,nDialogId, 805437440, 
        			szTitle, ndefaultChoice,szPositveBtn, szNegativeBtn);
    	}
    }
	
    protected Dialog OpenHqDialog(int nReqNativeViewPtr,int nDialogId,int nViewType,String szTitle
    		,int ndefaultChoice,String szPositveBtn,String szNegativeBtn)
    {    	    	
    	// Fetched on both paths, though the phone path uses fixed proportions and ignores it.
    	Rect DialogInfo = tdxDialogPosMan.GetHqDialogSize(nDialogId);
    	
    	if(myApp.IsPhoneStyle())
    	{
    		return OpenHqDialogEx(nReqNativeViewPtr,nDialogId, nViewType, 
        			szTitle, ndefaultChoice,szPositveBtn, szNegativeBtn, myApp.GetDlgTitleTxtColor(),
        			0,-1, -1, (int)(myApp.GetWidth()*0.8), (int)(myApp.GetHeight()*0.8), 1.0f);	
    	}
    	else
    	{
    		return OpenHqDialogEx(nReqNativeViewPtr,nDialogId, nViewType, 
        			szTitle, ndefaultChoice,szPositveBtn, szNegativeBtn, myApp.GetDlgTitleTxtColor(),
        			0,DialogInfo.left, DialogInfo.top, DialogInfo.right, DialogInfo.bottom, 1.0f);	
    	}
    }
    protected Dialog OpenHqDialogEx(int nReqNativeViewPtr,int nDialogId,int nViewType,String szTitle
    		,int ndefaultChoice,String szPositveBtn,String szNegativeBtn,int TitleColor
    		,int nListType,int wPosx,int wPosy,int width,int height,float alpha)
    {    	
    	Dialog aDialog = null;
    	// These three dialog ids get the dialog_full style; every other id gets the standard
    	// dialog style.
    	if(nDialogId==4144||nDialogId==4098||
    			nDialogId==4104)
    	{
    		aDialog = new Dialog(this.getContext(), R.style.dialog_full);
    	}
    	else
    	{
    		aDialog = new Dialog(this.getContext(), R.style.dialog);
    	}		
		final UIDialogBase aDialogView = UIViewManage.CreateUIDialog(this.getContext(),
				nViewType, nDialogId, nReqNativeViewPtr);
		aDialogView.SetMessageDialog(szTitle, null, szPositveBtn, szNegativeBtn);
		aDialogView.SetTitleHigh(40);
		aDialogView.SetDialogSize(height, width);
		aDialogView.SetOwnerView(this);// 对话框归属视图
		aDialogView.SetDialog(aDialog);// 停放对话框对象
		aDialogView.SetFontColor(TitleColor, myApp.GetDlgTextColor());
		aDialogView.SetListDialInfo(nListType, ndefaultChoice);
		
		//部分对话框改用另一种列表样式
		if(nViewType==805437440)
		{
			// For list dialogs of type 805437440, these ids get a second SetListDialInfo call that
			// passes list type 2097152 and keeps the default choice.
			switch(nDialogId)
    		{
    		case 4097:
    		case 4102:
    		case 4103:
    		case 4864:
    		case 5120:
    			aDialogView.SetListDialInfo(2097152, ndefaultChoice);
    			break;
    		}
		}
		
		View aView = aDialogView.InitView(this.mHandler, this.getContext());// 初始化客户视图并获取实例
		aDialog.setContentView(aView);

		
		aDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				aDialogView.ExitView();
			}

		});

		Window dialogWindow = aDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		
		if(wPosx>=0&&wPosy>=0)
		{
			dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
			lp.x = wPosx;
			lp.y = wPosy;
		}
		
		lp.width = width;
		lp.height = height;
		lp.alpha = alpha;
		dialogWindow.setAttributes(lp);
		aDialog.show();
		
		return aDialog;
    }
    
    protected void OpenDialog(int nDialogId,String szTitle,String szCont,int nBtnStyle,
    		int TitleColor,int ContColor,int wPosx,int wPosy,int width,int height,float alpha)
    {    	
    	// A null title or content opens nothing.
    	if(szTitle==null||szCont==null)
    	{
    		return;
    	}
    	
    	UIDialogBase aDialogView = (UIDialogBase)myApp.GetDialogMap().get(nDialogId);
		
		// If a dialog registered under this id is still showing, only its content text is updated;
		// no new window opens and the size arguments are not used.
		if (aDialogView != null) 
		{
			Dialog aDialog = aDialogView.GetDialog();
			if (aDialog != null && aDialog.isShowing()) 
			{
				aDialogView.SetCont(szCont);
				return;
			}
		}
    	
    	// The width and height passed in are overwritten on both paths. On phones a 50-character
    	// text, for example, gives 80% of screen width by 60% of height. On pads the size depends
    	// only on whether the text contains a CRLF line break.
    	if(myApp.IsPhoneStyle())
    	{
    		if(szCont.length()<30)
	    	{
	    		width = (int)(myApp.GetWidth()*0.8);
	    		height = (int)(myApp.GetHeight()*0.4);
	    	}
    		else if(szCont.length()<80)
	    	{
    			width = (int)(myApp.GetWidth()*0.8);
  	    		height = (int)(myApp.GetHeight()*0.6);
	    	}
	    	else
	    	{
	    		width = (int)(myApp.GetWidth()*0.8);
	    		height = (int)(myApp.GetHeight()*0.8);
	    	}
    	}
    	else
    	{
	    	if(szCont.contains("\r\n"))
	    	{
	    		width = (int)(myApp.GetHRate()*450);
	    		height = (int)(myApp.GetVRate()*320);
	    	}
	    	else
	    	{
	    		width = (int)(myApp.GetHRate()*380);
	    		height = (int)(myApp.GetVRate()*220);
	    	}
    	}
    	// For a style not listed below, no dialog opens, and the map entry is rewritten with
    	// whatever aDialogView already held.
    	switch(nBtnStyle)
    	{
    	case 65536://确定/取消
    		aDialogView = OpenDialogEx( nDialogId,szTitle, szCont,
    			"确定","取消",TitleColor,ContColor,wPosx,wPosy,width,height,alpha);
    		break;
    	case 131072:
    		aDialogView = OpenDialogEx( nDialogId,szTitle, szCont,
    			"确定",null,TitleColor,ContColor,wPosx,wPosy,width,height,alpha);
    		break;
    	// This style uses the full screen size instead of the size computed above.
    	case 262144:
    		aDialogView = OpenDialogEx( nDialogId,szTitle, szCont,
    			"确定",null,TitleColor,ContColor,wPosx,wPosy,myApp.GetWidth(),
    			 myApp.GetHeight(),alpha);
    		break;
    	case 196608://是/否
    		aDialogView = OpenDialogEx( nDialogId,szTitle, szCont,
    				"是","否",TitleColor,ContColor,wPosx,wPosy,width,height,alpha);
    		break;
    	case 327680:
    		aDialogView = OpenDialogEx( nDialogId,szTitle, szCont,
    			"签约开通","取消",TitleColor,ContColor,wPosx,wPosy,width,height,alpha);
    		break;
    	}

		// Registering the new dialog view under its id lets a later call with the same id update
		// the open dialog's text instead of opening a second one.
		myApp.GetDialogMap().remove(nDialogId);
		myApp.GetDialogMap().put(nDialogId, aDialogView);
    }
    
    
    /**
     * Empty hook for subclasses to handle dialog results.
     */
    protected void OnDialogProcess(int nDialogId,int nWhatId)
    {
    
    }
    
    /**
     * Inner class, so each instance holds a reference to its enclosing view. Both overrides return
     * the LinearLayout results unchanged.
     */
    public class MyLinearLayout extends LinearLayout {  
		public MyLinearLayout(Context context) {
			super(context);
		}

		@Override  
        public boolean onInterceptTouchEvent(MotionEvent ev) {  
            boolean rc = super.onInterceptTouchEvent(ev);  
            if (ev.getAction() == MotionEvent.ACTION_UP) {  
            
                int a = 1;  
            }  
            return rc;  
        }  
  
        @Override  
        public boolean onTouchEvent(MotionEvent event) {  
            
            if (event.getAction() == MotionEvent.ACTION_UP) {  
            	
                int a = 1;  
            }  
            return super.onTouchEvent(event);  
        }  
    }
    
    
    /*
     * 向native传递消息
     * */
	public int OnViewNotify(int nMsgId,tdxParam pMsgInfo)
	{
		// A null message becomes an empty tdxParam. The current handle is passed as is, and it is
		// 0 before InitView and after ExitView.
		return nativeOnViewNotify(nMsgId,(pMsgInfo==null)?new tdxParam():pMsgInfo,nNativeViewPtr);
	}
	
	 /*
     * 应答回调，基类不处理
     * */
	public int JsJyAns(int nViewPtr,int nLentype,int nErrCode,byte[] pSrcBuf) 
	{
		// The base class ignores the answer buffer and returns 0.
		return 0;
	}
    
    /*
     * 查询视图C++信息Int型的方法
     * */
	public int GetViewInfo(int nInfoType)
	{
		// Queries the native peer through the current handle.
		return nativeGetViewInfo(nInfoType,nNativeViewPtr);
	}
	
	/*
     * 查询视图C++信息String型的方法
     * */
	public String GetViewStringInfo(int nStringInfoType)
	{
		String strRet = nativeGetViewStringInfo(nStringInfoType,nNativeViewPtr);
		
		// Both a null result and the "#!!" marker become the empty string, so callers never see
		// the marker from this method.
		if(strRet==null||(strRet.compareTo(INVALID_VIEWINFO_SRING)==0))
		{
			strRet = "";
		}
		
		return strRet;
	}
	
	/*
     * 查询视图java信息String型的方法
     * */
	public String GetJavaViewInfo(int nStringInfoType)
	{
		// Returns the "#!!" marker so callers can compare it against INVALID_VIEWINFO_SRING to
		// tell there is no answer.
		return INVALID_VIEWINFO_SRING;//目前各种视图无此处理
	}
	
	
	//addMenuItem接口，基类不处理
	public void addMenuItem(String szResFile,int ItemType,String ItemCaption,int nOptionNo,
			int nCmdNo,int nParentNo,int nParentParm,int nFullGD,int TabNo)
	{
		
	}
	
	//覆盖视图用，返回一个-252645136，表明无效
	public static final int INVALID_VIEWINFO_DATA = -252645136;
	
	//覆盖视图用，返回一个#!!的String，表明无效
	public static final String INVALID_VIEWINFO_SRING = "#!!";
}
