/*
 * Shows a form for changing the trading password, with three masked fields: the current password,
 * the new password and its confirmation. The fields sit in a vertical layout inside the base
 * view's main area. Callers read the field values through GetJavaViewInfo by info type, and any
 * other type is passed on to the base class. When the success dialog reports back, the view posts
 * a message to the handler, runs the login action and closes the dialog. DisableCtrl and
 * EnableCtrl lock and unlock the three fields along with the base controls.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;

public class UIJyXgmmView extends UIJyBaseView{

	//定义控件标签
	private final static int UIJYXGMMVIEW_LABELYSMM = 1;	//原始交易密码提示标签
	/**
	 * The edit ids are even numbers, each directly after its label id.
	 */
	private final static int UIJYXGMMVIEW_EDITYSMM = 2;	//原始交易密码
	private final static int UIJYXGMMVIEW_LABELXMM = 3;	//新交易密码提示标签
	private final static int UIJYXGMMVIEW_EDITXMM = 4;	//新交易密码
	private final static int UIJYXGMMVIEW_LABELQRMM = 5;//新交易密码确认标签
	private final static int UIJYXGMMVIEW_EDITQRMM = 6;	//新交易密码确认

	//对话框标识
	private final static int DIALOG_XGMMOK = 1;			//修改密码成功

	//相关控件
	private tdxEditText mEditYsmm = null;	//原始交易密码
	private tdxEditText mEditXmm = null;	//新交易密码
	private tdxEditText mEditQrmm = null;	//新交易密码确认

	protected JyFuncManage mJyManage = null;

	//界面信息类型
	private final static int INFOTYPE_YSMM = 1;
	private final static int INFOTYPE_XMM = 2;
	private final static int INFOTYPE_QRMM = 3;

	public UIJyXgmmView(Context context) {
		super(context);
		mJyManage = new JyFuncManage(context);
	}

	@Override
	public View InitView(Handler ahandler,Context context){
		float nTxtSize =  myApp.GetNormalSize();
		RelativeLayout layout = (RelativeLayout) super.InitView(ahandler,context);
		// Stored before the edit texts are created, because each one receives the handler.
		mHandler = ahandler;

		//加大标签大小
		int nLabelWidth = (int)(myApp.GetLabelWidth()*1.5);

		//建立竖向布局
		LinearLayout layoutScroll = new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);
		// One params object is shared by all three rows: default control height plus a bottom
		// margin of JD_MARGIN_B.
		LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,myApp.GetCtrlHeight());//使用默认控件高度
		LP_childlayout.setMargins(0,0,0,JD_MARGIN_B);//设置下间距

		//原始交易密码
		tdxLabel LabelYsmm = new tdxLabel(context,this);
		LabelYsmm.setId(UIJYXGMMVIEW_LABELYSMM);
		LabelYsmm.setLabelWidth(myApp.GetLabelWidth());
		LabelYsmm.SetLabelText("原始交易密码:");
		// Overrides the width set just above, so the widened value is the one that applies.
		LabelYsmm.setLabelWidth(nLabelWidth);
		mEditYsmm = new tdxEditText(context,this,mHandler);
		mEditYsmm.setId(UIJYXGMMVIEW_EDITYSMM);
		mEditYsmm.setTextSize(nTxtSize);
		// Only this field sets an input type before the password masking is applied.
		mEditYsmm.setInputType(InputType.TYPE_CLASS_TEXT);
		mEditYsmm.SetTdxType(4);
		mEditYsmm.SetTypePassword();
		LabelYsmm.SetLabelView(mEditYsmm);
		layoutScroll.addView(LabelYsmm.GetLabelView(),LP_childlayout);

		//新交易密码
		tdxLabel LabelXmm = new tdxLabel(context,this);
		LabelXmm.setId(UIJYXGMMVIEW_LABELXMM);
		LabelXmm.setLabelWidth(myApp.GetLabelWidth());
		LabelXmm.SetLabelText("新 交 易 密 码:");
		LabelXmm.setLabelWidth(nLabelWidth);
		mEditXmm = new tdxEditText(context,this,mHandler);
		mEditXmm.setId(UIJYXGMMVIEW_EDITXMM);
		mEditXmm.setTextSize(nTxtSize);
		mEditXmm.SetTdxType(4);
		mEditXmm.SetTypePassword();
		LabelXmm.SetLabelView(mEditXmm);
		layoutScroll.addView(LabelXmm.GetLabelView(),LP_childlayout);

		//新交易密码确认
		tdxLabel LabelQrmm = new tdxLabel(context,this);
		LabelQrmm.setId(UIJYXGMMVIEW_LABELQRMM);
		LabelQrmm.setLabelWidth(myApp.GetLabelWidth());
		LabelQrmm.SetLabelText("确 认 新 密 码:");
		LabelQrmm.setLabelWidth(nLabelWidth);
		mEditQrmm = new tdxEditText(context,this,mHandler);
		mEditQrmm.setId(UIJYXGMMVIEW_EDITQRMM);
		mEditQrmm.setTextSize(nTxtSize);
		mEditQrmm.SetTdxType(4);
		mEditQrmm.SetTypePassword();
		LabelQrmm.SetLabelView(mEditQrmm);
		layoutScroll.addView(LabelQrmm.GetLabelView(),LP_childlayout);

		mJyMainView.addView(layoutScroll);

		/**手机风格时底部区域移到列表最底部*/
		if(myApp.IsPhoneStyle()){
			// A View can have only one parent, so it must be removed before being added again; it
			// then sits below the three rows.
			layout.removeView(mLayoutBottom);
			layoutScroll.addView(mLayoutBottom);
		}

		return layout;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param,int nCtrlPtr){
		switch(nMsgID){
		case 1342177297:
			// Acts only when there are two params and the first, of type 0, holds the dialog id.
			if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0){
				int nDialogId = Integer.parseInt(param.getParamByNo(0));
				switch(nDialogId){
					case DIALOG_XGMMOK:
						//改密成功后重新登录
						Message msg = new Message();
						// arg1 is set to 1 before sending; the login action runs after the message
						// is queued.
						msg.what = 1342177309;
						msg.arg1 = 1;
						mHandler.sendMessage(msg);
						mJyManage.ProcessJyAction("TM_LOGIN",null,null);
						// The dialog is cancelled only if one exists.
						if(mDialog != null)
							mDialog.cancel();
						break;
					default:
						break;
				}
			}
			break;
		default:
			break;
		}
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}

	@Override
	public String GetJavaViewInfo(int nInfoType){
		String szValue = "";
		switch (nInfoType){
			case INFOTYPE_YSMM:
				// Text is trimmed, so input of only spaces returns an empty string.
				szValue = mEditYsmm.getText().toString().trim();
				break;
			case INFOTYPE_XMM:
				szValue = mEditXmm.getText().toString().trim();
				break;
			case INFOTYPE_QRMM:
				szValue = mEditQrmm.getText().toString().trim();
				break;
			default:
				szValue = super.GetJavaViewInfo(nInfoType);
				break;
		}
		return szValue;
	}

	@Override
	public void ExitView(){

		super.ExitView();
	}

	@Override
	protected void DisableCtrl(){
		// Base controls are locked first; the null checks cover calls made before InitView has
		// created the fields.
		super.DisableCtrl();
		if(mEditYsmm != null)
			mEditYsmm.SetReadOnly(true);
		if(mEditXmm != null)
			mEditXmm.SetReadOnly(true);
		if(mEditQrmm != null)
			mEditQrmm.SetReadOnly(true);
	}

	@Override
	protected void EnableCtrl(){
		// Mirrors DisableCtrl, making the fields editable again after the base controls are
		// enabled.
		super.EnableCtrl();
		if(mEditYsmm != null)
			mEditYsmm.SetReadOnly(false);
		if(mEditXmm != null)
			mEditXmm.SetReadOnly(false);
		if(mEditQrmm != null)
			mEditQrmm.SetReadOnly(false);
	}
}
