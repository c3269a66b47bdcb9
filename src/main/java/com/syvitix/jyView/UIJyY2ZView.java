/*
 * Builds a transfer form in which the user picks a transfer method and a bank from single-choice
 * dialogs, enters a fund password, a bank password and an amount, and the rows sit in a vertical
 * column added to the base view's main area. Which password rows show comes from
 * GetViewInfo(GET_INT_MMTYPE) at build time, and from JAMSG_RESETZZYH later. A row is hidden by
 * setting its shared LayoutParams height to 0, so no view is ever removed. JAMSG_CHGZ2YZZ sets
 * mbMsgCancel, which ExitView reads to open TM_Z2YZZ after the base exit. GetJavaViewInfo hands
 * the trimmed field texts back by info type.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIJyY2ZView extends UIJyBaseView{
	/**
	 * Request codes passed to GetViewStringInfo and GetViewInfo so the base class can supply the
	 * initial method text, bank text and password requirement.
	 */
	public final static int GET_STR_ZZFS 		= 0x1001; //获取转账方式
	public final static int GET_STR_ZZYH		= 0x1002; //获取转账银行
	public final static int GET_INT_MMTYPE		= 0x1003; //获取密码验证类型
	
	/**
	 * Info types answered by GetJavaViewInfo; any other type is passed to the base class.
	 */
	public final static int INFORTYPE_ZZJE 		= 1; //转账金额
	public final static int INFORTYPE_ZJMM		= 2; //资金密码
	public final static int INFORTYPE_YHMM		= 3; //银行密码
	
	public final static int JAMSG_CHGZ2YZZ      = 0x2004;   //退出并切换到TM_Z2YZZ
	public final static int JAMSG_RESETZZYH      = 0x2005;   //切换银行
	
	/**
	 * Password requirement values, read either from GET_INT_MMTYPE or from the first parameter of
	 * JAMSG_RESETZZYH; each value decides which of the two password rows keep their height.
	 */
	private static final int YZZZ_NONEEDMM = 0;							//无需密码
	private static final int YZZZ_NEEDZJMM = 1;							//需要资金密码
	private static final int YZZZ_NEEDYHMM = 2;							//需要银行密码
	private static final int YZZZ_NEEDALLMM = 3;						//需要全部密码
	
	/**
	 * View IDs given through setId. UIJYY2ZVIEW_ZZFS and UIJYY2ZVIEW_XZYH are instead keys passed
	 * to OpenSingleDialog, which is why they can reuse the values 1 and 2.
	 */
	private static final int UIJYY2ZVIEW_TXTZZFS = 1;				//转账方式标签
	private static final int UIJYY2ZVIEW_COMMZZFS = 2;				//转账方式控件
	private static final int UIJYY2ZVIEW_ZZFS = 1;					//转账方式
	private tdxTextView mCommZzfs = null;
	private static final int UIJYY2ZVIEW_TXTXZYH = 3;				//选择银行标签
	private static final int UIJYY2ZVIEW_COMMXZYH = 4;				//选择银行控件
	private static final int UIJYY2ZVIEW_XZYH = 2;       						//选择银行切换
	private tdxTextView mCommXzyh = null;
	private static final int UIJYY2ZVIEW_TXTXZJMM = 5;				// 资金密码标签
	private static final int UIJYY2ZVIEW_EDITZJMM = 6;       					//资金密码
	private tdxEditText mEditZjmm = null;
	private static final int UIJYY2ZVIEW_TXTXYHMM = 7;						//银行密码标签
	private static final int UIJYY2ZVIEW_EDITYHMM = 8;       					//银行密码
	private tdxEditText mEditYhmm = null;
	private static final int UIJYY2ZVIEW_TXTXZZJE = 9;						//转账金额标签
	private static final int UIJYY2ZVIEW_EDITZZJE = 10;       					//转账金额
	private tdxEditText mEditZzje = null;
	private tdxLabel mLabelYhmm = null;
	private tdxLabel mLabelZjmm = null;

    /**
     * Set to true only by JAMSG_CHGZ2YZZ; ExitView checks it to decide whether to open TM_Z2YZZ.
     */
    private boolean mbMsgCancel = false;
    /**
     * Kept as fields because these exact objects stay attached to the password rows; changing
     * their height and then requesting layout shows or hides a row in place.
     */
    private LinearLayout.LayoutParams LP_Yhmm = null;
    private LinearLayout.LayoutParams LP_Zjmm = null;
    private RelativeLayout mLayout = null;
    private LinearLayout mLayoutScroll = null;
	public UIJyY2ZView(Context context) {
		super(context);
		mbMsgCancel = false;
	}
	@Override
	public View InitView(Handler handler, Context context) {
		float fTxtSize = myApp.GetNormalSize();
		// The root layout is kept so that phone style can move mLayoutBottom out of it.
		mLayout = (RelativeLayout) super.InitView(handler, context);
		mHandler = handler;
		LinearLayout layScroll = new LinearLayout(context);
		layScroll.setOrientation(LinearLayout.VERTICAL);
		mLayoutScroll = layScroll;
		//中间布局
		LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,myApp.GetCtrlHeight());
		// The non-password rows share these params, so they always keep the full control height.
		LP_childlayout.setMargins(0,0,0, JD_MARGIN_B);
		LP_Yhmm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
		LP_Yhmm.setMargins(0,0,0,JD_MARGIN_B);
		LP_Zjmm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
		LP_Zjmm.setMargins(0,0,0,JD_MARGIN_B);


		tdxLabel labTxtZzfs = new tdxLabel(context, this);
		labTxtZzfs.setId(UIJYY2ZVIEW_TXTZZFS);
		labTxtZzfs.SetLabelText("转账方式:");
		mCommZzfs = new tdxTextView(context, 1);
		mCommZzfs.setId(UIJYY2ZVIEW_COMMZZFS);
		// The text is read once here; the bank text is read again when JAMSG_RESETZZYH arrives.
		mCommZzfs.setText(GetViewStringInfo(GET_STR_ZZFS));
		mCommZzfs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens a single-choice dialog keyed by UIJYY2ZVIEW_ZZFS for the native view, with
				// a null item list and a cancel button.
				OpenSingleDialog(nNativeViewPtr, UIJYY2ZVIEW_ZZFS, "转账方式", 0, null, "取消");
			}
		});
		labTxtZzfs.SetLabelView(mCommZzfs);
		layScroll.addView(labTxtZzfs.GetLabelView(), LP_childlayout);

		tdxLabel labTxtXzyh = new tdxLabel(context, this);
		labTxtXzyh.setId(UIJYY2ZVIEW_TXTXZYH);
		labTxtXzyh.SetLabelText("选择银行:");
		mCommXzyh = new tdxTextView(context, 1);
		mCommXzyh.setId(UIJYY2ZVIEW_COMMXZYH);
		mCommXzyh.setText(GetViewStringInfo(GET_STR_ZZYH));
		mCommXzyh.setSingleLine(true);
		mCommXzyh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OpenSingleDialog(nNativeViewPtr, UIJYY2ZVIEW_XZYH, "选择银行", 0, null, "取消");
			}
		});
		labTxtXzyh.SetLabelView(mCommXzyh);
		layScroll.addView(labTxtXzyh.GetLabelView(), LP_childlayout);


		mLabelZjmm = new tdxLabel(context, this);
		mLabelZjmm.setId(UIJYY2ZVIEW_TXTXZJMM);
		mLabelZjmm.SetLabelText("资金密码:");
		mEditZjmm = new tdxEditText(context, this, mHandler);
		mEditZjmm.setId(UIJYY2ZVIEW_EDITZJMM);
		mEditZjmm.setTextSize(fTxtSize);
		mEditZjmm.SetTypePassword();
		mLabelZjmm.SetLabelView(mEditZjmm);
		layScroll.addView(mLabelZjmm.GetLabelView(), LP_Zjmm);
		mLabelYhmm = new tdxLabel(context, this);
		mLabelYhmm.setId(UIJYY2ZVIEW_TXTXYHMM);
		mLabelYhmm.SetLabelText("银行密码:");
		mEditYhmm = new tdxEditText(context, this, mHandler);
		mEditYhmm.setId(UIJYY2ZVIEW_EDITYHMM);
		mEditYhmm.setTextSize(fTxtSize);
		mEditYhmm.SetTypePassword();
		mLabelYhmm.SetLabelView(mEditYhmm);
		layScroll.addView(mLabelYhmm.GetLabelView(), LP_Yhmm);

		tdxLabel txtZzje = new tdxLabel(context, this);
		txtZzje.setId(UIJYY2ZVIEW_TXTXZZJE);
		txtZzje.SetLabelText("转账金额:");
		mEditZzje = new tdxEditText(context, this, mHandler);
		mEditZzje.setId(UIJYY2ZVIEW_EDITZZJE);
		mEditZzje.setTextSize(fTxtSize);
		mEditZzje.SetTdxType(3);
		txtZzje.SetLabelView(mEditZzje);
		layScroll.addView(txtZzje.GetLabelView(), LP_childlayout);

		mJyMainView.addView(layScroll);
		// In phone style the bottom bar moves into the column so it follows the last row. It must
		// first leave mLayout, because Android rejects adding a view that already has a parent.
		if (myApp.IsPhoneStyle()) {
			mLayout.removeView(mLayoutBottom);
			layScroll.addView(mLayoutBottom);
		}
		// Example: a value of 1 zeroes only LP_Yhmm, so the fund password row keeps GetCtrlHeight.
		// A value of 3, or any unlisted value, leaves both rows at full height. No requestLayout
		// is needed here because the first layout has not run yet.
		int nMmType = GetViewInfo(GET_INT_MMTYPE);
		if(nMmType == YZZZ_NONEEDMM) {
			LP_Yhmm.height = 0;
			LP_Zjmm.height = 0;
		}
		else if(nMmType == YZZZ_NEEDZJMM) {
			LP_Yhmm.height = 0;
		}
		else if(nMmType == YZZZ_NEEDYHMM) {
			LP_Zjmm.height = 0;
		}
		return mLayout;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch(nMsgID)
		{
            case JAMSG_CHGZ2YZZ:
                // The flag is set before either exit path, so any later ExitView call goes on to
                // open TM_Z2YZZ.
                mbMsgCancel = true;
                // With a dialog showing, only the dialog is cancelled; the host exit message is
                // sent only when no dialog is showing.
                if (mDialog != null) {
                    mDialog.cancel();
                }
                else {
                    //通知宿主退出当前界面
                    Message msg = new Message();
                    msg.what = 1342177300;
                    mHandler.sendMessage(msg);
                }
                break;
			case JAMSG_RESETZZYH:
                // The message needs exactly two parameters with parameter 0 of type 0. Otherwise
                // the switch breaks, and the message still reaches super.onNotify.
                if (param.getParamNum() != 2) {
                    break;
                }
                if (param.getParamTypeByNo(0) != 0) {
                    break;
                }
                if (mCommXzyh != null) {
                    mCommXzyh.setText(GetViewStringInfo(GET_STR_ZZYH));
                }
				// Example: "2" gives the bank password row GetCtrlHeight and the fund row 0. Each
				// branch sets both heights because the previous bank may have hidden either row; a
				// value outside 0 to 3 leaves the heights as they were.
				int nMmType = Integer.parseInt(param.getParamByNo(0));
                if(nMmType == YZZZ_NONEEDMM) {
                    LP_Yhmm.height = 0;
                    LP_Zjmm.height = 0;
                }
                else if(nMmType == YZZZ_NEEDZJMM) {
                    LP_Yhmm.height = 0;
                    LP_Zjmm.height = myApp.GetCtrlHeight(); ;
                }
                else if(nMmType == YZZZ_NEEDYHMM) {
                    LP_Yhmm.height = myApp.GetCtrlHeight();;
                    LP_Zjmm.height = 0;
                }
                else if(nMmType == YZZZ_NEEDALLMM) {
                    LP_Yhmm.height = myApp.GetCtrlHeight();;
                    LP_Zjmm.height = myApp.GetCtrlHeight();;
                }
                // The params belong to rows that are already laid out, so the new heights take
                // effect only after a layout pass.
                mLayoutScroll.requestLayout();
				break;
		}
		// Every message, handled here or not, is forwarded, and the base result is returned.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}

	@Override
	public String GetJavaViewInfo(int nInfoType) {
		String strContent = "";
		switch(nInfoType)
		{
			case INFORTYPE_ZZJE:
				// The value is trimmed, so a field holding only spaces yields an empty string.
				strContent = mEditZzje.getText().toString().trim();
				break;
			case INFORTYPE_ZJMM:
				strContent = mEditZjmm.getText().toString().trim();
				break;
			case INFORTYPE_YHMM:
				strContent = mEditYhmm.getText().toString().trim();
				break;
			default :
				strContent = super.GetJavaViewInfo(nInfoType);
				break;
		}
		return strContent;
	}

    @Override
    public void ExitView() {
        super.ExitView();
        // The base exit runs first; only after that, if the switch message arrived, is TM_Z2YZZ
        // opened with null arguments.
        if (mbMsgCancel) {
            JyFuncManage jfm = new JyFuncManage(getContext());
            jfm.ProcessJyAction("TM_Z2YZZ", null, null);
        }
    }
}
