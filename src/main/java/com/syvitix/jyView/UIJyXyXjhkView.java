/*
 * Builds a vertical form with a tappable currency selector ("币        种:"), four display rows
 * (repayable amount, financing amount, financing fee, amount due) and an adjustable
 * repayment-amount entry. It then sends JAMSG_REQKYZJ through OnViewNotify. Values arrive later
 * through onNotify, where each handled JAMSG_SET* message writes one string into one row.
 * GetJavaViewInfo reads the entered amount back under INFOTYPE_HKJE, and DisableCtrl/EnableCtrl
 * lock or unlock that entry along with the base view's controls. InitView has to run before the
 * other overrides, because it creates every field they use.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxAdjustEdit;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIJyXyXjhkView extends UIJyBaseView {
    // 变量通知
    private static final int JAMSG_SETKYJE   = 4097;
    /**
     * These message ids are local to this view: UIJyXyXqhqView reuses 4097 upward with other
     * meanings, so an id only makes sense together with the view that receives it.
     */
    private static final int JAMSG_SETXHKE   = 4098;
    private static final int JAMSG_SETBZ     = 4099;
    private static final int JAMSG_REQKYZJ   = 4100;
    private static final int JAMSG_SETRZFY   = 4101;
    private static final int JAMSG_SETRZJE   = 4102;

    // ctrlID
    private static final int UIJYXYXJHKVIEW_BZDIALOG            = 0x001;
    private static final int UIJYXYXJHKVIEW_TXTXZBZ         = 0x001;
    private static final int UIJYXYXJHKVIEW_COMMXZBZ        = 0x002;
    private static final int UIJYXYXJHKVIEW_TXTKYZJ         = 0x003;
    private static final int UIJYXYXJHKVIEW_COMMKYZJ        = 0x004;
    private static final int UIJYXYXJHKVIEW_TXTXHKE         = 0x005;
    private static final int UIJYXYXJHKVIEW_COMMXHKE        = 0x006;
    private static final int UIJYXYXJHKVIEW_TXTHKJE         = 0x007;
    private static final int UIJYXYXJHKVIEW_COMMHKJE        = 0x008;
    private static final int UIJYXYXJHKVIEW_TXTRZFY         = 0x009;
    private static final int UIJYXYXJHKVIEW_LABELRZFY       = 0x010;
    private static final int UIJYXYXJHKVIEW_TXTRZJE         = 0x011;
    private static final int UIJYXYXJHKVIEW_LABELRZJE       = 0x012;

    /**
     * Key passed to GetViewStringInfo to get the currency selector's text before any JAMSG_SETBZ
     * has arrived.
     */
    private static final int GET_STR_INITBZ = 0x4001;

    /**
     * The only info type this view answers itself in GetJavaViewInfo; every other type goes to the
     * base class.
     */
    private static final int INFOTYPE_HKJE  =  1;

    // 组件view
    private tdxTextView mCommXzbz  = null;
    private tdxTextView mTxtKyzj   = null;
    private tdxTextView mTxtXhke   = null;
    private tdxTextView mTxtRzfy   = null;
    private tdxTextView mTxtRzje   = null;
    /**
     * The form's only editable field, which GetJavaViewInfo reads and DisableCtrl/EnableCtrl
     * toggle; every other field is changed only by onNotify.
     */
    private tdxAdjustEdit mEditHkje = null;

    public UIJyXyXjhkView(Context context) {
        super(context);
    }

    @Override
    public View InitView(Handler handler, Context context) {
        // The size is read once and applied to every row, so all rows share one text size.
        float nTxtSize = myApp.GetNormalSize();

        // super.InitView must come first: it supplies the root RelativeLayout that is returned at
        // the end, and that layout holds mLayoutBottom until the phone-style branch moves it.
        RelativeLayout layout = (RelativeLayout)super.InitView(handler, context);
        // Set before the tdxAdjustEdit is built, because that constructor receives mHandler.
        mHandler = handler;

        LinearLayout layoutScroll = new LinearLayout(context);
        layoutScroll.setOrientation(LinearLayout.VERTICAL);
        // One params object for every row: full width, height from GetCtrlHeight, and a bottom gap
        // of JD_MARGIN_B.
        LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
        LP_childlayout.setMargins(0, 0, 0, JD_MARGIN_B);

        // 选择币种
        tdxLabel LabelXzbz = new tdxLabel(context, this);
        LabelXzbz.setId(UIJYXYXJHKVIEW_TXTXZBZ);
        LabelXzbz.SetLabelText("币        种:");
        mCommXzbz = new tdxTextView(context, 1);
        mCommXzbz.setId(UIJYXYXJHKVIEW_COMMXZBZ);
        mCommXzbz.setTextSize(nTxtSize);
        // This is only the starting text; the JAMSG_SETBZ case in onNotify replaces it.
        mCommXzbz.setText(GetViewStringInfo(GET_STR_INITBZ));
        mCommXzbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only opens the single-choice dialog with id UIJYXYXJHKVIEW_BZDIALOG and
                // a "取消" button. This view changes the selector text only in onNotify's
                // JAMSG_SETBZ case.
                OpenSingleDialog(nNativeViewPtr,UIJYXYXJHKVIEW_BZDIALOG,"选择币种",0,null,"取消");
            }
        });
        LabelXzbz.SetLabelView(mCommXzbz);
        layoutScroll.addView(LabelXzbz.GetLabelView(), LP_childlayout);

        // 可还款金额
        tdxLabel LabelKyzj = new tdxLabel(context, this);
        LabelKyzj.setId(UIJYXYXJHKVIEW_TXTKYZJ);
        LabelKyzj.SetLabelText("可还款额:");
        mTxtKyzj = new tdxTextView(context, 1);
        mTxtKyzj.setId(UIJYXYXJHKVIEW_COMMKYZJ);
        mTxtKyzj.setTextSize(nTxtSize);
        mTxtKyzj.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        mTxtKyzj.SetCommBoxBkg("bkg_text_real","bkg_text_real");
        LabelKyzj.SetLabelView(mTxtKyzj);
        layoutScroll.addView(LabelKyzj.GetLabelView(), LP_childlayout);

        // 融资金额
        tdxLabel LabelRzJe = new tdxLabel(context, this);
        LabelRzJe.setId(UIJYXYXJHKVIEW_LABELRZJE);
        LabelRzJe.SetLabelText("融资金额:");
        mTxtRzje = new tdxTextView(context,1);
        mTxtRzje.setId(UIJYXYXJHKVIEW_TXTRZJE);
        mTxtRzje.setTextSize(nTxtSize);
        mTxtRzje.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        mTxtRzje.SetCommBoxBkg("bkg_text_real","bkg_text_real");
        LabelRzJe.SetLabelView(mTxtRzje);
        layoutScroll.addView(LabelRzJe.GetLabelView(), LP_childlayout);

        // 融资费用
        tdxLabel LabelRzfy = new tdxLabel(context, this);
        LabelRzfy.setId(UIJYXYXJHKVIEW_LABELRZFY);
        LabelRzfy.SetLabelText("融资费用:");
        mTxtRzfy = new tdxTextView(context, 1);
        mTxtRzfy.setId(UIJYXYXJHKVIEW_TXTRZFY);
        mTxtRzfy.setTextSize(nTxtSize);
        mTxtRzfy.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        mTxtRzfy.SetCommBoxBkg("bkg_text_real","bkg_text_real");
        LabelRzfy.SetLabelView(mTxtRzfy);
        layoutScroll.addView(LabelRzfy.GetLabelView(), LP_childlayout);

        // 需还款额
        tdxLabel LabelXhke = new tdxLabel(context, this);
        LabelXhke.setId(UIJYXYXJHKVIEW_TXTXHKE);
        LabelXhke.SetLabelText("需还款额:");
        mTxtXhke = new tdxTextView(context,1);
        mTxtXhke.setId(UIJYXYXJHKVIEW_COMMXHKE);
        mTxtXhke.setTextSize(nTxtSize);
        mTxtXhke.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        mTxtXhke.SetCommBoxBkg("bkg_text_real","bkg_text_real");
        LabelXhke.SetLabelView(mTxtXhke);
        layoutScroll.addView(LabelXhke.GetLabelView(), LP_childlayout);

        // 还款金额
        tdxLabel LabelHkje = new tdxLabel(context, this);
        LabelHkje.setId(UIJYXYXJHKVIEW_TXTHKJE);
        LabelHkje.SetLabelText("还款金额:");
        mEditHkje = new tdxAdjustEdit(context,this,mHandler);
        mEditHkje.setId(UIJYXYXJHKVIEW_COMMHKJE);
        mEditHkje.SetAdjustType(2);
        mEditHkje.setTextSize(nTxtSize);
        mEditHkje.SetTdxType(3);
        // Unlike the quantity entry in UIJyXyXqhqView, this amount entry gets a float step of
        // 100.00 and type 3.
        mEditHkje.SetFloatStep((float)100.00);
        // The label wraps the edit's whole layout view from GetLayoutView, not the bare edit.
        LabelHkje.SetLabelView(mEditHkje.GetLayoutView());
        layoutScroll.addView(LabelHkje.GetLabelView(), LP_childlayout);

        mJyMainView.addView(layoutScroll);

        // On phone style the bottom area is detached from the root before being appended to the
        // column, since an Android view can have only one parent. It then scrolls after the last
        // row.
        if (myApp.IsPhoneStyle()) {
            layout.removeView(mLayoutBottom);
            layoutScroll.addView(mLayoutBottom);
        }

        tdxParam pRecvParam = new tdxParam();
        // Sent last, once every field a later JAMSG_SET* message can fill has been created; the
        // param object is sent empty.
        OnViewNotify(JAMSG_REQKYZJ, pRecvParam);
        return (View)layout;
    }

    @Override
    public int onNotify(int nMsgID, tdxParam pInParam, int id) {
        String strCont = null;
        switch (nMsgID) {
            case JAMSG_SETBZ: {
                // Each SET case needs exactly two params with param 0 of type 3. Otherwise, or
                // when param 0 is null, the field keeps its text.
                if (pInParam.getParamNum() == 2 && pInParam.getParamTypeByNo(0) == 3) {
                    strCont = pInParam.getParamByNo(0);
                    if (strCont != null)
                        mCommXzbz.setText(strCont);
                }
                break;
            }
            case JAMSG_SETKYJE: {
                if (pInParam.getParamNum() == 2 && pInParam.getParamTypeByNo(0) == 3) {
                    strCont = pInParam.getParamByNo(0);
                    if (strCont != null)
                        mTxtKyzj.setText(strCont);
                }
                break;
            }
            case JAMSG_SETXHKE: {
                if (pInParam.getParamNum() == 2 && pInParam.getParamTypeByNo(0) == 3) {
                    strCont = pInParam.getParamByNo(0);
                    if (strCont != null)
                        mTxtXhke.setText(strCont);
                }
                break;
            }
            case JAMSG_SETRZFY: {
                if (pInParam.getParamNum() == 2 && pInParam.getParamTypeByNo(0) == 3) {
                    strCont = pInParam.getParamByNo(0);
                    if (strCont != null)
                        mTxtRzfy.setText(strCont);
                }
                break;
            }
            case JAMSG_SETRZJE: {
                if (pInParam.getParamNum() == 2 && pInParam.getParamTypeByNo(0) == 3) {
                    strCont = pInParam.getParamByNo(0);
                    if (strCont != null)
                        mTxtRzje.setText(strCont);
                }
                break;
            }
            default:
                break;
        }
        // Every message, handled above or not, still reaches super.onNotify, and its result is
        // returned.
        return super.onNotify(nMsgID, pInParam, id);
    }

    @Override
    public String GetJavaViewInfo(int nInfoType) {
        String szRet = null;
        switch (nInfoType) {
            case INFOTYPE_HKJE:
                // Trimmed text, so " 500.00 " is returned as "500.00" and an empty entry as "".
                szRet = mEditHkje.getText().toString().trim();
                break;
            default:
                szRet = super.GetJavaViewInfo(nInfoType);
                break;
        }
        return szRet;
    }

    @Override
    protected void DisableCtrl()
    {
        super.DisableCtrl();
        // Besides the base controls, only the repayment entry is locked; the display rows are
        // never editable.
        mEditHkje.SetEnableCtrl(false);
    }

    @Override
    protected void EnableCtrl()
    {
        super.EnableCtrl();
        mEditHkje.SetEnableCtrl(true);
    }
}
