/*
 * Builds a bank balance form with a bank selector, a read-only balance text, and fund and bank
 * password rows, all in a vertical column inside the base view's main area. The password rows are
 * shown or hidden by changing the height of LayoutParams kept as fields. Initial visibility comes
 * from GetViewInfo(GET_INT_MMTYPE), and a later JAMSG_RESETZZYH re-applies it, refreshes the bank
 * text and clears both passwords. JAMSG_SETYHYE writes a balance string into the balance text.
 * GetJavaViewInfo returns the trimmed passwords for the native side.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIJyYhyeView extends UIJyBaseView{
	/**
	 * These request and message codes belong to this view; the same-named constants in UIJyY2ZView
	 * use different values.
	 */
	public final static int GET_STR_ZZYH		= 0x1001; //获取转账银行
	public final static int GET_INT_MMTYPE		= 0x1002; //获取密码验证类型
	
	public final static int INFORTYPE_ZJMM		= 1; //资金密码
	public final static int INFORTYPE_YHMM		= 2; //银行密码
	
	public final static int JAMSG_RESETZZYH      = 0x2004;   //切换银行
	public final static int JAMSG_SETYHYE		 = 0x2005;   //设置银行余额
	
	/**
	 * Password requirement values from GET_INT_MMTYPE or the first JAMSG_RESETZZYH parameter; they
	 * pick which password rows keep their height.
	 */
	private static final int YZZZ_NONEEDMM = 0;							//无需密码
	private static final int YZZZ_NEEDZJMM = 1;							//需要资金密码
	private static final int YZZZ_NEEDYHMM = 2;							//需要银行密码
	private static final int YZZZ_NEEDALLMM = 3;						//需要全部密码
	
	private static final int UIJYYHYEVIEW_TXTXZYH = 1;				//选择银行标签
	private static final int UIJYYHYEVIEW_COMMXZYH = 2;       						//选择银行切换
	private tdxTextView mCommXzyh = null;
	

    private static final int UIJYYHYEVIEW_TXTXYHYE = 3;				//银行余额标签
    private static final int UIJYYHYEVIEW_EDITYHYE = 4;       						//银行余额
    private tdxTextView mTxtYhye = null;


	private static final int UIJYYHYEVIEW_TXTXZJMM = 5;				// 资金密码标签
	private static final int UIJYYHYEVIEW_EDITZJMM = 6;       					//资金密码
	private tdxEditText mEditZjmm = null;

	
	private static final int UIJYYHYEVIEW_TXTXYHMM = 7;						//银行密码标签
	private static final int UIJYYHYEVIEW_EDITYHMM = 8;       					//银行密码
	private tdxEditText mEditYhmm = null;

	private tdxLabel mLabelZjmm = null;
	private tdxLabel mLabelYhmm = null;

	/**
	 * Dialog key for the bank choice. It is not a view ID, and its value 9 lies outside the IDs 1
	 * to 8.
	 */
	private static final int UIJYYHYEVIEW_XZYH = 9;						//选择银行

    /**
     * These params stay attached to the password rows; later height changes plus requestLayout
     * show or hide those rows.
     */
    private LinearLayout.LayoutParams LP_Yhmm = null;
    private LinearLayout.LayoutParams LP_Zjmm = null;
    private LinearLayout mLayoutScroll = null;
	public UIJyYhyeView(Context context) {
		super(context);
	}
	@Override
	public View InitView(Handler handler, Context context) {
		float fTxtSize = myApp.GetNormalSize();
		RelativeLayout layout = (RelativeLayout) super.InitView(handler, context);
        LinearLayout layScroll = new LinearLayout(context);
        layScroll.setOrientation(LinearLayout.VERTICAL);
        mLayoutScroll = layScroll;
        //中间布局
        LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
        LP_childlayout.setMargins(0,0,0, JD_MARGIN_B);
        LP_Yhmm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
        LP_childlayout.setMargins(0,0,0,JD_MARGIN_B);
        LP_Zjmm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
        LP_childlayout.setMargins(0,0,0,JD_MARGIN_B);


		tdxLabel labTxtXzyh = new tdxLabel(context, this);
		labTxtXzyh.setId(UIJYYHYEVIEW_TXTXZYH);
		labTxtXzyh.SetLabelText("选择银行");
		mCommXzyh = new tdxTextView(context, 1);
		mCommXzyh.setId(UIJYYHYEVIEW_COMMXZYH);
		mCommXzyh.setTextSize(fTxtSize);
		// Read once at build time and again after JAMSG_RESETZZYH.
		mCommXzyh.setText(GetViewStringInfo(GET_STR_ZZYH));//显示银行文本
		mCommXzyh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The native side supplies the bank list; the choice comes back keyed by
				// UIJYYHYEVIEW_XZYH.
				OpenSingleDialog(nNativeViewPtr, UIJYYHYEVIEW_XZYH, "选择银行", 0, null, "取消");
			}
		});
		labTxtXzyh.SetLabelView(mCommXzyh);
        layScroll.addView(labTxtXzyh.GetLabelView(), LP_childlayout);

        tdxLabel labTxtYhye = new tdxLabel(context, this);
        labTxtYhye.setId(UIJYYHYEVIEW_TXTXYHYE);
        labTxtYhye.SetLabelText("银行余额");
        // The balance is a plain text view, not an edit field; its text changes only through
        // JAMSG_SETYHYE.
        mTxtYhye = new tdxTextView(context, 1);
        mTxtYhye.setId(UIJYYHYEVIEW_EDITYHYE);
        mTxtYhye.setTextSize(fTxtSize);
        mTxtYhye.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
        labTxtYhye.SetLabelView(mTxtYhye);
        layScroll.addView(labTxtYhye.GetLabelView(), LP_childlayout);

        mLabelZjmm = new tdxLabel(context, this);
        mLabelZjmm.setId(UIJYYHYEVIEW_TXTXZJMM);
        mLabelZjmm.SetLabelText("资金密码");
        mEditZjmm = new tdxEditText(context, this, mHandler);
        mEditZjmm.setId(UIJYYHYEVIEW_EDITZJMM);
        mEditZjmm.setTextSize(fTxtSize);
        mEditZjmm.SetTypePassword();
        mLabelZjmm.SetLabelView(mEditZjmm);
        layScroll.addView(mLabelZjmm.GetLabelView(), LP_Zjmm);
        mLabelYhmm = new tdxLabel(context, this);
        mLabelYhmm.setId(UIJYYHYEVIEW_TXTXYHMM);
        mLabelYhmm.SetLabelText("银行密码");
        mEditYhmm = new tdxEditText(context, this, mHandler);
        mEditYhmm.setId(UIJYYHYEVIEW_EDITYHMM);
        mEditYhmm.setTextSize(fTxtSize);
        mEditYhmm.SetTypePassword();
        mLabelYhmm.SetLabelView(mEditYhmm);
        layScroll.addView(mLabelYhmm.GetLabelView(), LP_Yhmm);

        mJyMainView.addView(layScroll);
        // Phone style moves the bottom bar into the column under the last row; it has to be
        // removed from the root first because a view can have only one parent.
        if (myApp.IsPhoneStyle()) {
            layout.removeView(mLayoutBottom);
            layScroll.addView(mLayoutBottom);
        }
        // Example: 2 zeroes LP_Zjmm, so only the bank password row shows. 3, or any unlisted
        // value, leaves both rows visible. This runs before the first layout, so no requestLayout
        // is needed.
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
		return layout;
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch(nMsgID)
		{
			case JAMSG_RESETZZYH:
                // The message needs exactly two parameters with parameter 0 of type 0; otherwise
                // nothing here changes, and the message still goes to super.onNotify.
                if (param.getParamNum() != 2) {
                    break;
                }
                if (param.getParamTypeByNo(0) != 0) {
                    break;
                }
                if (mCommXzyh != null) {
                    mCommXzyh.setText(GetViewStringInfo(GET_STR_ZZYH));//显示银行文本
                }
                // Example: "1" restores the fund row to GetCtrlHeight and zeroes the bank row.
                // Both heights are set in each branch because the previous bank may have hidden
                // either row; a value outside 0 to 3 keeps the current heights.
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
                // Both passwords are cleared whenever the bank changes, so GetJavaViewInfo returns
                // empty strings until the user types them again.
                mEditZjmm.setText("");
                mEditYhmm.setText("");
                // The rows are already laid out, so the changed heights show only after a new
                // layout pass.
                mLayoutScroll.requestLayout();
				break;
            case JAMSG_SETYHYE:
                if (param.getParamNum() != 2) {
                    break;
                }
                // The balance is accepted only as parameter 0 of type 3 in a two-parameter
                // message; a null string leaves the previous balance shown.
                if (param.getParamTypeByNo(0) != 3) {
                    break;
                }
                String strCont = param.getParamByNo(0);
                if (strCont != null) {
                    mTxtYhye.setText(strCont);
                }
                break;
		}
		// Every message is forwarded after local handling, and the base result is returned.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}

	@Override
	public String GetJavaViewInfo(int nInfoType) {
		String strContent = "";
		switch(nInfoType)
		{
			case INFORTYPE_ZJMM:
				// Trimmed text is returned, so an empty or all-space field gives an empty string;
				// other info types are answered by the base class.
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
}
