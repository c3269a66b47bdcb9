/*
 * Builds a form for returning securities: a tappable shareholder-code selector, a security-code
 * entry on a label with a " 查找 " button, a name display, a maximum-returnable display and an
 * adjustable quantity entry. It also builds two rows, amount due and not yet returned, that
 * onNotify fills but that are not added to the column. In onNotify, a new code clears the form
 * first, and message 1342177308 opens the security picker when it names the code label.
 * ProcessTdxEditMax sends an edit id and text out as JAMSG_ZQDMMAX, while deleting in the code
 * entry clears the values that depend on it.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxAdjustEdit;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIJyXyXqhqView extends UIJyBaseView {
    // 变量通知
    private static final int JAMSG_SETWTJG   = 4097;
    /**
     * Local ids for this view. onNotify reacts to six of them, and JAMSG_ZQDMMAX is only sent out,
     * from ProcessTdxEditMax.
     */
    private static final int JAMSG_SETGDDM   = 4098;
    private static final int JAMSG_SETWHSL   = 4099;
    private static final int JAMSG_SETZQMC   = 4100;
    private static final int JAMSG_SETZDWT   = 4101;
    private static final int JAMSG_SETWTSL   = 4102;
    private static final int JAMSG_ZQDMMAX   = 4103;
    private static final int JAMSG_SETZQDM   = 4104;
    private static final int JAMSG_SETYHSL   = 4105;

    // ctrlID
    private static final int UIJYXYXQHQVIEW_TXTXZGD     = 1;
    private static final int UIJYXYXQHQVIEW_COMMXZGD    = 2;
    private static final int UIJYXYXQHQVIEW_TXTZQDM     = 3;
    private static final int UIJYXYXQHQVIEW_EDITZQDM    = 4;
    private static final int UIJYXYXQHQVIEW_TXTZDKH     = 5;
    private static final int UIJYXYXQHQVIEW_EDITZDKH    = 6;
    private static final int UIJYXYXQHQVIEW_TXTWTSL     = 7;
    private static final int UIJYXYXQHQVIEW_EDITWTSL    = 8;
    private static final int UIJYXYXQHQVIEW_TXTWHSL     = 9;
    private static final int UIJYXYXQHQVIEW_EDITWHSL    = 10;

    private static final int UIJYXYXQHQVIEW_TXTZQMC     = 13;
    private static final int UIJYXYXQHQVIEW_EDITZQMC    = 14;
    private static final int UIJYXYXQHQVIEW_TXTYHSL     = 16;
    private static final int UIJYXYXQHQVIEW_YHSL        = 17;

    /**
     * Dialog ids only tell the two pickers apart in OpenSingleDialog; numerically they overlap
     * control ids 1 and 2.
     */
    private static final int UIJYXYXQHQVIEW_XZGDDIALOG  = 0x001;
    private static final int UIJYXYXQHQVIEW_XZZQDIALOG  = 0x002;

    /**
     * Key passed to GetViewStringInfo to get the shareholder selector's text before any
     * JAMSG_SETGDDM.
     */
    private static final int GET_STR_INITGDDM = 0x4001;

    /**
     * Info types GetJavaViewInfo answers itself: code, quantity and name, each trimmed.
     */
    private static final int INFOTYPE_GPCODE  = 0x0001;
    private static final int INFOTYPE_WTSL    = 0x0002;
    private static final int INFOTYPE_GPNAME  = 0x0003;


    private tdxTextView   mCommXzgd = null;
    private tdxEditText   mEditZqdm = null;
    private tdxTextView   mTxtZdkr  = null;
    private tdxAdjustEdit mEditWtsl = null;
    private tdxTextView   mTxtWhsl  = null;

    private tdxTextView   mTxtZqmc = null;
    private tdxTextView   mTxtYhsl = null;

    public UIJyXyXqhqView(Context context) {
        super(context);
    }

    @Override
    public View InitView(Handler handler, Context context) {
        float nTxtSize = myApp.GetNormalSize();

        RelativeLayout layout = (RelativeLayout)super.InitView(handler, context);
        // Must be set before tdxEditText and tdxAdjustEdit are built below, since both
        // constructors receive mHandler.
        mHandler = handler;

        LinearLayout layoutScroll = new LinearLayout(context);
        layoutScroll.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
        LP_childlayout.setMargins(0, 0, 0, JD_MARGIN_B);

        // 选择股东
        tdxLabel LabelXzgd = new tdxLabel(context, this);
        LabelXzgd.setId(UIJYXYXQHQVIEW_TXTXZGD);
        LabelXzgd.SetLabelText("股东代码:");
        mCommXzgd = new tdxTextView(context, 1);
        mCommXzgd.setId(UIJYXYXQHQVIEW_COMMXZGD);
        mCommXzgd.setTextSize(nTxtSize);
        mCommXzgd.setText(GetViewStringInfo(GET_STR_INITGDDM));
        mCommXzgd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr,UIJYXYXQHQVIEW_XZGDDIALOG,"选择股东",0,null,"取消");
            }
        });
        LabelXzgd.SetLabelView(mCommXzgd);
        layoutScroll.addView(LabelXzgd.GetLabelView(), LP_childlayout);

        // 证券代码
        tdxLabel LabelZqdm = new tdxLabel(context, this);
        LabelZqdm.setId(UIJYXYXQHQVIEW_TXTZQDM);
        LabelZqdm.SetLabelText("证券代码:");
        // This label's id stays UIJYXYXQHQVIEW_TXTZQDM, which the 1342177308 case in onNotify
        // matches to open the "选择证券" dialog.
        LabelZqdm.SetLabelStyle(3," 查找 ");
        LabelZqdm.SetBtnName("btn_xz","textbutton");
        mEditZqdm = new tdxEditText(context, this, mHandler);
        mEditZqdm.setId(UIJYXYXQHQVIEW_EDITZQDM);
        mEditZqdm.setTextSize(nTxtSize);
        mEditZqdm.SetTdxLen(6);
        mEditZqdm.SetTdxType(4);
        LabelZqdm.SetLabelView(mEditZqdm);
        layoutScroll.addView(LabelZqdm.GetLabelView(), LP_childlayout);

        // 证券名称
        tdxLabel LabelZqmc = new tdxLabel(context, this);
        LabelZqmc.setId(UIJYXYXQHQVIEW_TXTZQMC);
        LabelZqmc.SetLabelText("证券名称:");
        mTxtZqmc = new tdxTextView(context, 1);
        mTxtZqmc.setId(UIJYXYXQHQVIEW_EDITZQMC);
        mTxtZqmc.setTextSize(nTxtSize);
        mTxtZqmc.SetCommBoxBkg("bkg_text_real","bkg_text_real");
        LabelZqmc.SetLabelView(mTxtZqmc);
        layoutScroll.addView(LabelZqmc.GetLabelView(), LP_childlayout);

        // 应还数量（未加入布局）
        tdxLabel LabelYhsl = new tdxLabel(context, this);
        LabelYhsl.setId(UIJYXYXQHQVIEW_YHSL);
        LabelYhsl.SetLabelText("应还数量:");
        // The width is scaled by GetVRate and truncated by the int cast: a rate of 1.33 gives
        // 66.5, stored as 66.
        LabelYhsl.SetLabelStyle(2,"股 ",(int)(50*myApp.GetVRate()),myApp.GetJyLabelTextColor(),-1);
        mTxtYhsl = new tdxTextView(context, 1);
        mTxtYhsl.setId(UIJYXYXQHQVIEW_TXTYHSL);
        mTxtYhsl.setTextSize(nTxtSize);
        mTxtYhsl.SetCommBoxBkg("bkg_text_real","bkg_text_real");
        LabelYhsl.SetLabelView(mTxtYhsl);

        // 最大可还
        tdxLabel LabelZdkr = new tdxLabel(context, this);
        LabelZdkr.setId(UIJYXYXQHQVIEW_TXTZDKH);
        LabelZdkr.SetLabelText("最大可还:");
        mTxtZdkr = new tdxTextView(context, 1);
        mTxtZdkr.setId(UIJYXYXQHQVIEW_EDITZDKH);
        mTxtZdkr.setTextSize(nTxtSize);
        mTxtZdkr.SetCommBoxBkg("bkg_text_real","bkg_text_real");
        LabelZdkr.SetLabelView(mTxtZdkr);
        layoutScroll.addView(LabelZdkr.GetLabelView(), LP_childlayout);

        // 还券数量
        tdxLabel LabelWtsl = new tdxLabel(context, this);
        LabelWtsl.setId(UIJYXYXQHQVIEW_TXTWTSL);
        LabelWtsl.SetLabelText("还券数量:");
        mEditWtsl = new tdxAdjustEdit(context,this,mHandler);
        mEditWtsl.setId(UIJYXYXQHQVIEW_EDITWTSL);
        mEditWtsl.setTextSize(nTxtSize);
        mEditWtsl.SetAdjustType(1);
        mEditWtsl.SetTdxType(1);
        LabelWtsl.SetLabelView(mEditWtsl.GetLayoutView());
        layoutScroll.addView(LabelWtsl.GetLabelView(), LP_childlayout);

        // 未还数量（未加入布局）
        tdxLabel LabelWhsl = new tdxLabel(context, this);
        LabelWhsl.setId(UIJYXYXQHQVIEW_TXTWHSL);
        LabelWhsl.SetLabelText("未还数量:");
        mTxtWhsl = new tdxTextView(context, 1);
        mTxtWhsl.setId(UIJYXYXQHQVIEW_EDITWHSL);
        mTxtWhsl.setTextSize(nTxtSize);
        mTxtWhsl.SetCommBoxBkg("bkg_text_real","bkg_text_real");
        LabelWhsl.SetLabelView(mTxtWhsl);

        // Only the rows added to layoutScroll become visible. The two rows left out still exist,
        // so onNotify can write into them.
        mJyMainView.addView(layoutScroll);
        // On phone style the bottom area is removed from the root before being added to the
        // column, because an Android view can have only one parent.
        if(myApp.IsPhoneStyle()){
            layout.removeView(mLayoutBottom);
            layoutScroll.addView(mLayoutBottom);
        }

        return (View)layout;
    }

    @Override
    public int onNotify(int nMsgID, tdxParam pInParam, int id) {
        String strCont = null;
        switch (nMsgID) {
            case JAMSG_SETGDDM: {
                // Same guard as the other SET cases: exactly two params, with param 0 of type 3
                // and not null.
                if (pInParam.getParamNum() == 2 && pInParam.getParamTypeByNo(0) == 3) {
                    strCont = pInParam.getParamByNo(0);
                    if (strCont != null)
                        mCommXzgd.setText(strCont);
                }
                break;
            }
            case JAMSG_SETWHSL: {
                if (pInParam.getParamNum() == 2 && pInParam.getParamTypeByNo(0) == 3) {
                    strCont = pInParam.getParamByNo(0);
                    if (strCont != null)
                        mTxtWhsl.setText(strCont);
                }
                break;
            }
            case JAMSG_SETZQMC: {
                if (pInParam.getParamNum() == 2 && pInParam.getParamTypeByNo(0) == 3) {
                    strCont = pInParam.getParamByNo(0);
                    if (strCont != null)
                        mTxtZqmc.setText(strCont);
                }
                break;
            }
            case JAMSG_SETZDWT: {
                if (pInParam.getParamNum() == 2 && pInParam.getParamTypeByNo(0) == 3) {
                    strCont = pInParam.getParamByNo(0);
                    if (strCont != null)
                        mTxtZdkr.setText(strCont);
                }
                break;
            }
            case JAMSG_SETYHSL: {
                if (pInParam.getParamNum() == 2 && pInParam.getParamTypeByNo(0) == 3) {
                    strCont = pInParam.getParamByNo(0);
                    if (strCont != null)
                        mTxtYhsl.setText(strCont);
                }
                break;
            }
            case JAMSG_SETZQDM: {
                if (pInParam.getParamNum() == 2 && pInParam.getParamTypeByNo(0) == 3) {
                    strCont = pInParam.getParamByNo(0);
                    if (strCont != null) {
                        // CleanCtrl also empties mEditZqdm, so it must run before setText.
                        // Reversing the two would wipe the new code.
                        CleanCtrl();
                        mEditZqdm.setText(strCont);
                    }
                }
                break;
            }
            case 1342177308: {
                // Here a single type-0 param carries a control id as decimal text, the same
                // encoding ProcessTdxEditMax uses for param 0.
                if (pInParam.getParamNum() == 1 && pInParam.getParamTypeByNo(0) == 0)
                {
                    // Integer.parseInt throws NumberFormatException if the type-0 text is not a
                    // whole number; the guard checks only the type.
                    int nId = Integer.parseInt(pInParam.getParamByNo(0));
                    switch(nId) {
                        case UIJYXYXQHQVIEW_TXTZQDM:
                        {
                            // 证券代码查证券
                            OpenSingleDialog(nNativeViewPtr,UIJYXYXQHQVIEW_XZZQDIALOG,"选择证券",0,null,"取消");
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            default:
                break;
        }
        // Whatever the switch did, the message is passed on to super.onNotify, whose result is
        // returned.
        return super.onNotify(nMsgID, pInParam, id);
    }

    @Override
    public String GetJavaViewInfo(int nInfoType) {
        String szRet = null;

        switch (nInfoType) {
            case INFOTYPE_GPCODE:
                // Text is trimmed, so " 600000 " comes back as "600000"; an empty entry gives "".
                szRet = mEditZqdm.getText().toString().trim();
                break;
            case INFOTYPE_WTSL:
                szRet = mEditWtsl.getText().toString().trim();
                break;
            case INFOTYPE_GPNAME:
                szRet = mTxtZqmc.getText().toString().trim();
                break;
            default:
                szRet = super.GetJavaViewInfo(nInfoType);
                break;
        }

        return szRet;
    }

    @Override
    protected void ProcessTdxEditMax(int nEditId, String szData) {
        // Param 0 is the edit id as type-0 text (id 4 becomes "4"), and param 1 is the data as
        // type 3, matching how onNotify decodes params.
        tdxParam param = new tdxParam();
        param.setTdxParam(0, 0,String.valueOf(nEditId));
        param.setTdxParam(1, 3,szData);
        OnViewNotify(JAMSG_ZQDMMAX,param);
    }

    @Override
    protected void ProcessEditMaxDel(int nEditId) {
        // Only the code entry counts: its id is UIJYXYXQHQVIEW_EDITZQDM, set in InitView. The code
        // text itself and the shareholder selector are left unchanged.
        if(nEditId == mEditZqdm.getId())
        {
            mTxtZdkr.setText("");
            mEditWtsl.setText("");
            mTxtZqmc.setText("");
            mTxtYhsl.setText("");
        }
    }

    @Override
    protected void CleanCtrl(){
        // Unlike ProcessEditMaxDel, this also empties the code entry. The shareholder selector and
        // mTxtWhsl keep their text.
        super.CleanCtrl();
        mEditZqdm.setText("");
        mTxtZdkr.setText("");
        mEditWtsl.setText("");
        mTxtZqmc.setText("");
        mTxtYhsl.setText("");
    }

    @Override
    protected void DisableCtrl(){
        super.DisableCtrl();
        // Locks the three user inputs: the code entry becomes read-only, the selector stops taking
        // taps, and the quantity entry is disabled.
        mEditZqdm.SetReadOnly(true);
        mCommXzgd.setClickable(false);
        mEditWtsl.SetEnableCtrl(false);
    }

    @Override
    protected void EnableCtrl(){
        super.EnableCtrl();
        // Reverses DisableCtrl exactly for the same three inputs, after the base class restores
        // its own controls.
        mEditZqdm.SetReadOnly(false);
        mCommXzgd.setClickable(true);
        mEditWtsl.SetEnableCtrl(true);
    }
}
