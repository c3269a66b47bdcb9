/*
 * Builds a form with an account field and a password field for the ordinary shareholder query,
 * adding it to the layout from UIJyBaseView. GetJavaViewInfo returns the trimmed text of either
 * field, chosen by info type 1 or 2. When onNotify receives the query-success message, it sets a
 * flag, cancels any dialog and posts a message to the Handler. ExitView later runs the TM_DBZQTJ
 * action only if that flag was set. DisableCtrl and EnableCtrl switch both fields to read-only and
 * back, along with the base controls.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;

public class UIJyPtgdcxView extends UIJyBaseView{
	/**
	 * View ids for the two label rows and their edit fields.
	 */
	private static final int UIJYPTGDCXVIEW_LABELPTZJZH = 1;
	private static final int UIJYPTGDCXVIEW_EDITPTZJZH = 2;
	private static final int UIJYPTGDCXVIEW_LABELPTZHMM = 3;
	private static final int UIJYPTGDCXVIEW_EDITPTZHMM = 4;
	
	/**
	 * Info types GetJavaViewInfo answers itself; any other value goes to the base class.
	 */
	private static final int INFOTYPE_PTZJZH = 1;
	private static final int INFOTYPE_PTZHMM = 2;
	
	//异步消息
	private final static int JAMSG_PTGDCXOK = 0x1001;//普通股东查询成功
	
	private tdxEditText mEditPtzjzh = null;
	private tdxEditText mEditPtzhmm = null;
	/**
	 * Set only when the query-success message arrives; ExitView reads it.
	 */
	private boolean mOpenDbtjFlag = false;
	
	public UIJyPtgdcxView(Context context) {
		super(context);
	}
	
	/**
	 * 初始化普通股东查询界面
	 */
	@Override
	public View InitView(Handler Hander,Context context) {
		float nTxtSize = myApp.GetNormalSize();
		// Relies on the base InitView returning a RelativeLayout, or this cast throws.
		RelativeLayout layout = (RelativeLayout) super.InitView(Hander,context);
		mHandler = Hander;
		
		LinearLayout layoutScroll = new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
		// Each row is myApp.GetCtrlHeight() tall with JD_MARGIN_B below it.
		LP_childlayout.setMargins(0, 0, 0, JD_MARGIN_B);
		
		//普通资金账号
		tdxLabel LabelPtzjzh = new tdxLabel(context, this);
		LabelPtzjzh.setId(UIJYPTGDCXVIEW_LABELPTZJZH);
		// The label width scales 160 by the horizontal rate, for example a rate of 1.5 gives 240.
		LabelPtzjzh.setLabelWidth((int) (myApp.GetHRate() * 160.0F));
		LabelPtzjzh.SetLabelText("普通资金账号:");		
		mEditPtzjzh = new tdxEditText(context, this,mHandler);
		mEditPtzjzh.setId(UIJYPTGDCXVIEW_EDITPTZJZH);
		mEditPtzjzh.setTextSize(nTxtSize);
		mEditPtzjzh.SetTdxType(4);
		LabelPtzjzh.SetLabelView(mEditPtzjzh);
		layoutScroll.addView(LabelPtzjzh.GetLabelView(),LP_childlayout);
		
		//普通账号密码
		tdxLabel LabelPtzhmm = new tdxLabel(context, this);
		LabelPtzhmm.setId(UIJYPTGDCXVIEW_LABELPTZHMM);
		LabelPtzhmm.setLabelWidth((int) (myApp.GetHRate() * 160.0F));
		LabelPtzhmm.SetLabelText("普通账号密码:");		
		mEditPtzhmm = new tdxEditText(context, this,mHandler);
		mEditPtzhmm.setId(UIJYPTGDCXVIEW_EDITPTZHMM);
		mEditPtzhmm.setTextSize(nTxtSize);
		mEditPtzhmm.SetTypePassword();
		LabelPtzhmm.SetLabelView(mEditPtzhmm);
		layoutScroll.addView(LabelPtzhmm.GetLabelView(),LP_childlayout);
		mJyMainView.addView(layoutScroll);
			
		//手机风格，底部视图移入内容区
		if(myApp.IsPhoneStyle()){
			// The bottom view must leave its old parent first, because Android throws if a view
			// that already has a parent is added again.
			layout.removeView(mLayoutBottom);
			layoutScroll.addView(mLayoutBottom);
		}
		return layout;
	}
	
	/**退出操作，释放资源
	 * */
	@Override
	public void ExitView() {
		super.ExitView();
		//普通股东查询成功后，退出时执行TM_DBZQTJ功能
		if(mOpenDbtjFlag){
			// A new JyFuncManage is built on each exit to run the follow-up action.
			JyFuncManage JyFunc = new JyFuncManage(getContext());
			JyFunc.ProcessJyAction("TM_DBZQTJ", null, null);
		}
	}
	
	@Override
	public int onNotify(int nMsgID, tdxParam Param, int nCtrlPtr) {
		switch(nMsgID){
			case JAMSG_PTGDCXOK://普通股东查询成功
				mOpenDbtjFlag = true;
				if(mDialog != null){
					mDialog.cancel();
				}
				// Posts the same empty message code that UIJySubMenuView sends on phone style when
				// its top or bottom image is clicked.
				mHandler.sendEmptyMessage(1342177300);	
				break;
		}
		return super.onNotify(nMsgID, Param, nCtrlPtr);
	}
	
	@Override
	public String GetJavaViewInfo(int nInfoType) {
		String szVar = null;
		switch(nInfoType){
			case INFOTYPE_PTZJZH:
				// The edit fields are created in InitView, so this needs InitView to have run
				// first.
				szVar = mEditPtzjzh.getText().toString().trim();
				break;
			case  INFOTYPE_PTZHMM:
				szVar = mEditPtzhmm.getText().toString().trim();
				break;
			default:
				szVar = super.GetJavaViewInfo(nInfoType);
		}
		return szVar;
	}
	/**
	 * 使所有控件不可用
	 */
	protected void DisableCtrl(){
		super.DisableCtrl();
		// The null checks let these run before InitView has created the fields.
		if(mEditPtzjzh != null){
			mEditPtzjzh.SetReadOnly(true);
		}
		if(mEditPtzhmm != null){
			mEditPtzhmm.SetReadOnly(true);
		}
	}
	/**
	 * 使所有控件可用
	 */
	protected void EnableCtrl(){
		super.EnableCtrl();
		if(mEditPtzjzh != null){
			mEditPtzjzh.SetReadOnly(false);
		}
		if(mEditPtzhmm != null){
			mEditPtzhmm.SetReadOnly(false);
		}
	}
}
