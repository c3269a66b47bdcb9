/*
 * Builds a three-band dialog body: a fixed-height title band, a middle band holding a ScrollView
 * for subclass content, and a bottom band with OK and/or cancel buttons chosen by mBtnType.
 * onNotify turns incoming message ids into calls to overridable hooks (ProcessBtnOk,
 * ProcessTdxEditChange, ProcessJyRecError and others) or into OnViewNotify calls carrying the
 * JAMSG_ codes, then forwards the message to the superclass. Subclasses set fields such as
 * mBtnType before calling super.InitView, then add their own rows to mJyMainView. Closing goes
 * through mDialog when one exists, and otherwise through a message posted on the stored handler.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLButton;
import com.syvitix.Control.CTRLDlgTitle;
import com.syvitix.javaControl.tdxButton;

public class UIJyBaseView extends UIDialogBase {
	/**
	 * Ids for the three bands; they must be on the views before the RelativeLayout rules in
	 * InitView read them through getId().
	 */
	private static final int UIJYBASEVIEW_VIEW   = 0x1F02;
    private static final int UIJYBASEVIEW_TOP    = 0x1F01;  
    private static final int UIJYBASEVIEW_BOTTOM = 0x1F03;
    
	/**
	 * Local button ids; InitView adds mViewType to them when initializing the controls, and
	 * onNotify subtracts mViewType to get them back.
	 */
	public static final int UIJYBASEVIEW_BTNOK     = 0x0F01;
	public static final int UIJYBASEVIEW_BTNCANCEL = 0x0F02;
	
	/**
	 * Values for mBtnType: OKCANCEL shows both buttons, OK or CANCEL shows one wide button, and NO
	 * or any other value leaves the bottom band empty.
	 */
	public static final int UIJYBASEVIEW_NO     = 0;
	public static final int UIJYBASEVIEW_OK     = 1;
	public static final int UIJYBASEVIEW_CANCEL = 2;
	public static final int UIJYBASEVIEW_OKCANCEL = 3;
	
	/**
	 * Dialog ids that onNotify matches against the first parameter of the dialog OK and cancel
	 * messages to pick the hook or JAMSG_ code to fire.
	 */
	protected static final int  DIALOG_WTQR    = 0x3F01;
	protected static final int  DIALOG_WTOK    = 0x3F02;
	protected static final int  DIALOG_RECONN  = 0x3F03;
	protected static final int  DIALOG_ERROR   = 0x3F04;
	protected static final int  DIALOG_REWTQR  = 0x3F05;
	protected static final int  DIALOG_ERRTS   = 0x3F06;
	protected static final int  DIALOG_JYCDOP  = 0x3F07; //交易撤单询问框
	
	
	//消息
	protected static final int  JAMSG_PRESSOKBTN    = 0x2F01;
	protected static final int  JAMSG_SENDWT        = 0x2F02;  //向子类发送委托消息
	protected static final int  JAMSG_LIST_STATECHANGE    = 0x2F03;  //列表状态改变
	protected static final int  JAMSG_SENDWTCANCEL        = 0x2F04;  //发送撤单消息
	protected static final int  JAMSG_CLOSEJYDLG          = 0x2F05;  //发送关闭交易对话框消息
	protected static final int  JAMSG_ENABLECTRL          = 0x2F08;  //使能控件
	protected static final int  JAMSG_RECONNJY            = 0x2F06;  //重新连接交易
	protected static final int  JAMSG_RESENDWT            = 0x2F07;  //重新发送交易
	
	
	public static final String KEY_ZQDN = "zqdm";    //证券代码
	
	/**
	 * Default margins in pixels; the constructor replaces them with the application's values
	 * before InitView uses them.
	 */
	protected int JD_MARGIN_L =10;
	protected int JD_MARGIN_R = 10;
	protected int JD_MARGIN_T = 15;
	protected int JD_MARGIN_B = 15;

	/**
	 * Created by InitView; DisableCtrl and EnableCtrl toggle it, and also toggle mBtnOkBig when a
	 * subclass sets that field.
	 */
	private CTRLButton mBtnOk = null;
	protected tdxButton mBtnOkBig = null;
	protected ScrollView mJyMainView = null;
	/**
	 * Read only inside InitView, so a subclass must change it before calling super.InitView.
	 */
	protected int  mBtnType  = UIJYBASEVIEW_OKCANCEL;
	
	protected RelativeLayout mLayoutTop = null;
	protected RelativeLayout mLayoutView = null;
	protected RelativeLayout mLayoutBottom = null;
	protected RelativeLayout mLayoutBase = null;

	
	public UIJyBaseView(Context context) {
		super(context);
		//初始化边框
		JD_MARGIN_L = myApp.GetMarginLeft();
		JD_MARGIN_R = myApp.GetMarginRight();
		JD_MARGIN_T = myApp.GetMarginTop();
		JD_MARGIN_B = myApp.GetMarginButtom();
	}
	/**
	 * Runs the base trade-view setup and stores the handler without building any layout; it
	 * returns null, so the caller gets no view from this path.
	 */
	public View InitZdyView(Handler handler, Context context){
		super.InitJyView(handler, context);
		mHandler = handler;
		return null;
	}
	@Override
	public View InitView(Handler handler, Context context) {
		// mHandler is needed later, because ProcessBtnCancel and the dialog-OK branch of onNotify
		// post messages through it when there is no mDialog.
		super.InitJyView(handler, context);
		mHandler = handler;
		mJyMainView = new ScrollView(context);
		RelativeLayout layout = new RelativeLayout(context);
		LinearLayout layoutScroll = new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = layout;
		mLayoutBase = layout;
		//初始化Top,中间的View,Bottom
		mLayoutTop = new RelativeLayout(context);
		mLayoutView = new RelativeLayout(context);
		mLayoutBottom = new RelativeLayout(context);	
		
		// Top and bottom bands get fixed heights from the application; the middle band is
		// MATCH_PARENT, but the rules below squeeze it between the other two.
		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, myApp.GetDlgTopHeight());
		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  	    RelativeLayout.LayoutParams LP_Bottom = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, myApp.GetDlgBottomHeight());
  	   
  	    RelativeLayout.LayoutParams LP_MyView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  	    mJyMainView.setLayoutParams(LP_MyView);
		
		//设置各个布局
		mLayoutTop.setId(UIJYBASEVIEW_TOP);
		mLayoutTop.setLayoutParams(LP_Top);
		
		mLayoutView.setId(UIJYBASEVIEW_VIEW);
		mLayoutView.setLayoutParams(LP_View);		
				
		mLayoutBottom.setId(UIJYBASEVIEW_BOTTOM);
		mLayoutBottom.setLayoutParams(LP_Bottom);
		
		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
		LP_View.addRule(RelativeLayout.BELOW,mLayoutTop.getId());
		LP_View.addRule(RelativeLayout.ABOVE,mLayoutBottom.getId());
		
		// There is no bottom margin, so the middle band reaches down to the top of the button
		// band.
		LP_View.setMargins(JD_MARGIN_L, JD_MARGIN_T, JD_MARGIN_R, 0);
		
		
		LP_Bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);

		layout.addView(mLayoutTop);
		layout.addView(mLayoutView);
		layout.addView(mLayoutBottom);
		
		LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,myApp.GetDlgBottomHeight());
		
		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		//这个是用来装确定取消按钮的一个虚的布局.
		LinearLayout layoutBtn = new LinearLayout(context);
		layoutBtn.setGravity(Gravity.CENTER);
		layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
		layoutBtn.setLayoutParams(LP_childlayout);
        //对于仅仅有标题头的
		if (mszTitle != null){
			CTRLDlgTitle mTitle = new CTRLDlgTitle(context);
			mTitle.InitControl(mViewType + 3, nNativeViewPtr,
					handler, context, this);
			mTitle.setLayoutParams(LP);
			mTitle.setText(mszTitle);
			mTitle.SetTextColor(mClrTitle);
			mLayoutTop.addView(mTitle);
		}
		else{
			// With no title the top band collapses to zero height; changing LP_Top after
			// setLayoutParams still takes effect because the band holds this same params object
			// and has not been laid out yet. mEdit, if present, is still attached, but at 0x0
			// size.
			LP_Top.height = 0;
			if(mEdit != null)
			{
				LinearLayout.LayoutParams LP_E = new LinearLayout.LayoutParams(0,0);
				mLayoutTop.addView(mEdit, LP_E);
			}
		}
		// Two-button width is half the screen minus the outer margin and the gap. Example: width
		// 720 and margin 10 give 720/2 - 10 - 10 = 340 per button, so two buttons plus their inner
		// margins take 700 of the 720 pixels, centered by layoutBtn.
		int nSpace = JD_MARGIN_L;//距离边框的距离
		int nBtnWidth = (myApp.GetWidth() / 2 - JD_MARGIN_L - nSpace);
		// In this dialog mode the width is instead a fixed 100 scaled by the horizontal rate.
		if (JyFuncManage.mbJyDialogType == true)
			 nBtnWidth = (int)(100*myApp.GetHRate());
     	// Single-button width is the screen width minus three margins, e.g. 720 - 30 = 690.
     	int nSingle   = (myApp.GetWidth() - 3 * JD_MARGIN_L);
		mBtnOk = new CTRLButton(context);
		mBtnOk.InitControl(mViewType + UIJYBASEVIEW_BTNOK, nNativeViewPtr,
				handler, context, this);
		
		mBtnOk.setId(UIJYBASEVIEW_BTNOK);
		mBtnOk.setText("确定");	
		LinearLayout.LayoutParams LP_BtnOK 		   = new LinearLayout.LayoutParams(nBtnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);	
		// OK takes its gap on the right and cancel takes it on the left, so 2*nSpace separates the
		// pair; the top margin is 5 scaled by the vertical rate.
		LP_BtnOK.setMargins(0, (int)(5*myApp.GetVRate()), nSpace, 3);
		
		CTRLButton mBtnCancelView = new CTRLButton(context);
		mBtnCancelView.InitControl(mViewType + UIJYBASEVIEW_BTNCANCEL, nNativeViewPtr,
				handler, context, this);
		mBtnCancelView.setId(UIJYBASEVIEW_BTNCANCEL);
		mBtnCancelView.setText("取消");	
		LinearLayout.LayoutParams LP_BtnCance 	   = new LinearLayout.LayoutParams(nBtnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);	
		LP_BtnCance.setMargins(nSpace, (int)(5*myApp.GetVRate()), 0, 3);
		
		
		LinearLayout.LayoutParams LP_BtnSingle = new LinearLayout.LayoutParams(nSingle, ViewGroup.LayoutParams.WRAP_CONTENT);	
		LP_BtnSingle.setMargins(0, (int)(5*myApp.GetVRate()), 0, 3);
		// Both buttons are always created, but they are attached only as mBtnType says; with
		// UIJYBASEVIEW_NO neither is added and the bottom band stays blank but keeps its height.
		if (mBtnType == UIJYBASEVIEW_OKCANCEL) {
			mBtnOk.setLayoutParams(LP_BtnOK);
			mBtnCancelView.setLayoutParams(LP_BtnCance);
			layoutBtn.addView(mBtnOk);
			layoutBtn.addView(mBtnCancelView);
		}
		else if (mBtnType == UIJYBASEVIEW_OK){
			mBtnOk.setLayoutParams(LP_BtnSingle);
			layoutBtn.addView(mBtnOk);
		}else if (mBtnType == UIJYBASEVIEW_CANCEL){
			mBtnCancelView.setLayoutParams(LP_BtnSingle);
			layoutBtn.addView(mBtnCancelView);
		}
		mLayoutBottom.addView(layoutBtn);
		
	    	
		// Subclasses add their content to mJyMainView, which sits in the middle band from here on.
		mLayoutView.addView(mJyMainView);
		mLayoutView.setBackgroundColor(myApp.GetJyDlgBkgColor());
		layout.setBackgroundColor(myApp.GetJyDlgBkgColor());
		return layout;
	}
	
	 /**
	  * Every case ends in break, so each message, handled here or not, also reaches super.onNotify
	  * at the end; the numeric cases are matched exactly as written.
	  */
	 @Override
	 public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr){
		 switch (nMsgID){//处理每一个消息
		 case JAMSG_CLOSEJYDLG:
		 {
			 if (mDialog != null)
				 mDialog.cancel();
			 break;
		 }
		 //对应于是按钮的单击事件
		 case 268435459:
		 {
			 //是否当前控件
			 baseContrlView aCtrl = GetControlByHashCode(nCtrlPtr);
			 	
			 // The pointer may not belong to a control of this view; in that case this view does
			 // nothing with the click.
			 if (aCtrl == null) break;
			 // Subtracting mViewType undoes the offset InitView passed to InitControl, mapping the
			 // control back to UIJYBASEVIEW_BTNOK or UIJYBASEVIEW_BTNCANCEL; any other control is
			 // ignored.
			 int nID_ID = aCtrl.getCtrlID() - mViewType;
			 switch(nID_ID){
			 case UIJYBASEVIEW_BTNOK: 	    ProcessBtnOk(param);break;
			 case UIJYBASEVIEW_BTNCANCEL:   ProcessBtnCancel(param);break;
			 }
			 break;
		 }
		 case 268451841:
		 {
			 //列表的更新状态,进行委托
			 OnViewNotify(JAMSG_LIST_STATECHANGE, param);
			 break;
		 }
		 // These three messages call the overridable control hooks; CleanCtrl is empty in this
		 // class.
		 case 268484609:
			 DisableCtrl();
			 break;
		 case 268484610:
			 EnableCtrl();
			 break;
		 case 268484611:
			 CleanCtrl();
			 break;
		 case 1342177295:
		 {
			 //文本改变了
			 if(param.getParamNum() != 2) break;						
			 // Needs exactly two parameters: the first of type 0 holds the edit id as decimal
			 // text, and the second of type 3 holds the text. Anything else is dropped, and
			 // Integer.parseInt throws NumberFormatException if the id text is not an integer.
			 if(param.getParamTypeByNo(0)!=0)break;
			 if(param.getParamTypeByNo(1)!=3)break;
			 int nEditID = Integer.parseInt(param.getParamByNo(0));
			 String szData = param.getParamByNo(1);
			 ProcessTdxEditChange(nEditID,szData);
			 break;
		 }
		 case 1342177296:
		 {
			 // Same parameter layout as the text-change message, but handed to ProcessTdxEditMax.
			 if(param.getParamNum() != 2) break;						
			 if(param.getParamTypeByNo(0)!=0)break;
			 if(param.getParamTypeByNo(1)!=3)break;
			 int nEditID = Integer.parseInt(param.getParamByNo(0));
			 String szData = param.getParamByNo(1);
			 ProcessTdxEditMax(nEditID,szData);
			 break;
		 }
		 //对话框确定
		 case 1342177297:
		 {
			    // Only the first parameter's type is checked; its value says which dialog was
			    // confirmed, and unknown dialog ids do nothing.
			    if(param.getParamNum() != 2) break;
			    if(param.getParamTypeByNo(0) != 0) break;	
				int nId_ID = Integer.parseInt(param.getParamByNo(0));
				switch(nId_ID){
				case DIALOG_WTQR:
					OnViewNotify(JAMSG_SENDWT, param);
					break;
				case DIALOG_WTOK:
				{
					// When there is a hosting dialog, confirming closes it; otherwise the same
					// close message that ProcessBtnCancel uses is posted to mHandler.
					if (mDialog != null) {
						mDialog.cancel();
						break;
					}
					Message msg = new Message();
					msg.what = 1342177300;
					mHandler.sendMessage(msg);
					break;
				}
				case DIALOG_RECONN: OnViewNotify(JAMSG_RECONNJY, param);break;
				case DIALOG_ERROR: ProcessJyRecError();break;
				case DIALOG_REWTQR: OnViewNotify(JAMSG_RESENDWT, param);break;
				case DIALOG_ERRTS: OnViewNotify(JAMSG_ENABLECTRL, param);break;
				}
			break;
		 }
		 //对话框取消
		 case 1342177302:
		 {
				if(param.getParamNum() != 2) break;
				if(param.getParamTypeByNo(0) != 0) break;	
				int nId_ID = Integer.parseInt(param.getParamByNo(0));
				// Only DIALOG_WTQR reacts to cancel, by sending JAMSG_SENDWTCANCEL; other dialog
				// ids are ignored.
				switch(nId_ID){
				case DIALOG_WTQR:
					OnViewNotify(JAMSG_SENDWTCANCEL, param);
					Log.i("=====TDXMSG_MSGDIALOG_PRESSOK====", "DIALOG_WTQR");
					break;
				}
		 }
		 break;
		 case 1342177310:
		 {
			 // Needs two parameters but reads only the first, of type 0, as the edit id.
			 if(param.getParamNum() != 2) break;						
			 if(param.getParamTypeByNo(0)!=0)break;
			 int nEditID = Integer.parseInt(param.getParamByNo(0));
			 ProcessEditMaxDel(nEditID);
			 break;
		 }
		 }
		 return super.onNotify(nMsgID, param, nCtrlPtr);
	 }
	 /**
	  * After super.ExitView exactly one step runs: a view with no owner resets the open flag
	  * through JyFuncManage, and a view with an owner notifies that owner instead.
	  */
	 @Override
	 public void ExitView(){//退出时,在父窗口上删除自己
		super.ExitView(); 
		 if (mOwnerView == null)	 
		    JyFuncManage.ResetOpenJyFlag();
		 if (mOwnerView != null)
			mOwnerView.SendNotify(1342177313, 0, 0, 0);
	 }
	 
	 /**
	  * Runs on the disable message from onNotify and covers both the small CTRLButton and
	  * mBtnOkBig, either of which may be null.
	  */
	 @Override
	 protected void DisableCtrl(){//对按钮进行控制
		 if (mBtnOk != null)
			 mBtnOk.SetDisableState(true);
		 if (mBtnOkBig != null)
			 mBtnOkBig.setClickable(false);
	 }
	 @Override
	 protected void EnableCtrl(){
		 if (mBtnOk != null)
			    mBtnOk.SetDisableState(false);
		 if (mBtnOkBig != null)
			    mBtnOkBig.setClickable(true);
	 }
	 @Override
	 protected void CleanCtrl(){//清空窗口
		 
	 }
	 /**
	  * Re-enables the controls first, undoing any earlier DisableCtrl, then closes through mDialog
	  * or, when there is none, posts 1342177300 to mHandler.
	  */
	 protected void ProcessBtnCancel(tdxParam param){
		 EnableCtrl();
		 if (mDialog != null)
			 mDialog.cancel();		 
		 else{
		     Message msg = new Message();
		     msg.what = 1342177300;
			 mHandler.sendMessage(msg); //返回一个取消消息
		 }
	 }
	 /**
	  * The default OK handling only forwards JAMSG_PRESSOKBTN and the click's param to
	  * OnViewNotify.
	  */
	 protected void  ProcessBtnOk(tdxParam param){
		 OnViewNotify(JAMSG_PRESSOKBTN, param);
	 }
	 /**
	  * Empty hooks for subclasses; onNotify calls them with the parsed edit id and text.
	  */
	 protected void ProcessTdxEditChange(int nId,String szData){
		 
	 }
	 protected void ProcessTdxEditMax(int nId,String szData){
		 
	 }
	 @Override
	 public void  tdxReActivity(){
		   super.tdxReActivity();
		   myApp.GetRootView().OnViewNotify(8203, null);
		  
	 } 
	 /**
	  * Called when DIALOG_ERROR is confirmed; empty here.
	  */
	 protected void ProcessJyRecError(){
		 
	 }
	 /**
	  * Called with the parsed edit id; empty here.
	  */
	 protected void ProcessEditMaxDel(int nId){
	 }
	 
	 
	 /**
	  * Places the message dialog over the right-hand part of the screen: with a 1280-pixel screen
	  * and an 800-pixel main view it starts at x = 480, spans 800 pixels, sits just below the top
	  * bar and has a fixed height of 400.
	  */
	 public void OpenGgjymmsrDlg(int DialogId){
		    int nXPos   = myApp.GetWidth() - myApp.GetMainViewWidth();
			int nYPos   = myApp.GetTopBarHeight();
			int nWidth  = myApp.GetMainViewWidth();
			int nHeight = 400;
		    this.OpenHqDialogEx(nNativeViewPtr, DialogId, 0x30100000, "交易密码输入", -1, "确定", "取消", -1, 0, nXPos,nYPos, nWidth, nHeight, 1);
	 }
}
