/*
 * Builds a fund order form on top of UIJyBaseView and keeps it in step with the base class's
 * message channel. setBundleData must run before InitView: it stores the mode and an optional
 * preset code. InitView then builds one of three layouts: the shared one for JJWT_RG and JJWT_SG,
 * one for JJWT_SH, or one for JJWT_ZH. It announces the mode through OnViewNotify and, if a code
 * was preset, asks for that code's data. Results come back through onNotify, which writes them
 * into whichever text fields the chosen layout created. GetJavaViewInfo lets the other side read
 * the entered values back.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxAdjustEdit;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIJyJjwtView extends UIJyBaseView {
    /**
     * Mode values read from the bundle under KEY_WTFLAG; InitView picks the layout from them and
     * sends the value to the other side as a string.
     */
    public static final int JJWT_RG = 0;
    public static final int JJWT_SG = 1;
    public static final int JJWT_SH = 2;
    public static final int JJWT_ZH = 3;

    /**
     * Bundle key for the mode; Bundle.getInt returns 0 when the key is absent, so a bundle without
     * it selects JJWT_RG.
     */
    public static final String KEY_WTFLAG = "wtflag";

    /**
     * Dialog ids passed to OpenSingleDialog, so the handler of the dialog result can tell which
     * picker was opened.
     */
    private static final int UIJYJJWTVIEW_XZZQDIALOG = 1;
    private static final int UIJYJJWTVIEW_JEFSDIALOG = 2;
    private static final int UIJYJJWTVIEW_SELSGDM = 3;
    private static final int UIJYJJWTVIEW_SELRGDM = 4;
    private static final int UIJYJJWTVIEW_SELSHDM = 5;
    private static final int UIJYJJWTVIEW_SELFHFSDLG = 6;

    /**
     * Control ids set with setId on each row; message 1342177308 is matched against
     * UIJYJJWTVIEW_LABELJJDM, and ProcessEditMaxDel compares against the code edit's id.
     */
    private static final int UIJYJJWTVIEW_EDITJJDM = 4;
    private static final int UIJYJJWTVIEW_LABELWTFE = 9;
    private static final int UIJYJJWTVIEW_TXTKYWTFE = 10;
    private static final int UIJYJJWTVIEW_LABELJJDM = 3;
    private static final int UIJYJJWTVIEW_TXTJJMC = 2;
    private static final int UIJYJJWTVIEW_TXTJJJZ = 6;
    private static final int UIJYJJWTVIEW_LABELJJMC = 1;
    private static final int UIJYJJWTVIEW_LABELJJJZ = 5;
    private static final int UIJYJJWTVIEW_LABELKYZJ = 7;
    private static final int UIJYJJWTVIEW_TXTKYZJ = 8;
    private static final int UIJYJJWTVIEW_LABELKSFE = 11;
    private static final int UIJYJJWTVIEW_TXTKYKSFE = 12;
    private static final int UIJYJJWTVIEW_LABELJEFS = 13;
    private static final int UIJYJJWTVIEW_TXTKYJEFS = 14;
    private static final int UIJYJJWTVIEW_LABELZRJJDM = 15;
    private static final int UIJYJJWTVIEW_EDITZRJJDM = 16;
    private static final int UIJYJJWTVIEW_LABELFHFS = 17;
    private static final int UIJYJJWTVIEW_COMMFHFS = 18;

    /**
     * Message ids. Those from JAMSG_SETZQMC to JAMSG_RESETFHFS that are handled arrive in
     * onNotify; JAMSG_ZQDMMAX, JAMSG_SETWTFLAG, JAMSG_SETJJCODE and JAMSG_REQZQXX are sent out
     * through OnViewNotify.
     */
    private static final int JAMSG_SETZQMC		= 4097;//设置代码名称
    private static final int JAMSG_SETJJJZ		= 4098;//设置基金净值
    private static final int JAMSG_SETKYZJ		= 4099;//设置可用资金
    private static final int JAMSG_SETKSFE		= 4100;//设置可赎份额
    private static final int JAMSG_ZQDMMAX		= 4101;
    private static final int JAMSG_SETWTFLAG	= 4102;//设置委托类型
    private static final int JAMSG_SETJJCODE	= 4103;//设置基金代码
    private static final int JAMSG_RESETZQDM	= 4104;//重置证券代码
    private static final int JAMSG_RESETJEFS	= 4105;//重置金额方式
    private static final int JAMSG_RESETFHFS	= 4106;//重置分红方式
    private static final int JAMSG_REQZQXX		= 4107;//请求基金信息

    /**
     * Control fields are filled by whichever Init*View method runs, and each layout creates only
     * some of them; every later use outside the builders checks for null for that reason.
     */
    private tdxTextView mTxtJjmc = null;
    private tdxEditText mEditJjdm = null;
    private tdxTextView mTxtJjjz = null;
    private tdxTextView mTxtKyzj = null;
    private tdxTextView mTxtKsfe = null;
    private tdxAdjustEdit mTxtWtfe = null;
    private tdxTextView mCommJefs = null;//巨额方式
    private tdxEditText mEditZrJjdm = null;//转入基金代码
    private tdxTextView mCommFhfs = null;//申购分红方式
    /**
     * Preset code from the bundle key "zqdm"; when non-null, InitView puts it in the code edit and
     * requests that code's data.
     */
    private String mZqdm = null;
    /**
     * Ids passed to GetViewStringInfo to fetch the first text shown in the JEFS and FHFS rows.
     */
    private final static int GET_STR_JEFS = 8193;
    private final static int GET_STR_FHFS = 8194;
    /**
     * Selectors accepted by GetJavaViewInfo; any other value goes to the base class.
     */
    private final static int INFORTYPE_ZQDM	= 1;
    private final static int INFORTYPE_WTFE	= 2;
    private final static int INFORTYPE_ZQMC	= 3;
    /**
     * Stays JJWT_RG unless setBundleData gets a non-null bundle.
     */
    private int mJjwtFlag = JJWT_RG;
    /**
     * Default of 18 is replaced in the constructor by the app's normal size.
     */
    private float mTxtSize = 18;
    /**
     * One LayoutParams object shared by every row: full width, the app's control height, and
     * JD_MARGIN_B below each row.
     */
    private LinearLayout.LayoutParams LP_childlayout = null;

    public UIJyJjwtView(Context context) {
        super(context);

        // The application context must be an App instance, or this cast throws ClassCastException.
        App app = (App)context.getApplicationContext();
        mTxtSize = app.GetNormalSize();
        LP_childlayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
        LP_childlayout.setMargins(0,0,0, JD_MARGIN_B);
    }

    /**
     * Relies on setBundleData having already run: the mode and preset code are read here, and
     * setting them later does not rebuild the layout.
     */
    public View InitView(Handler handler, Context context){
        RelativeLayout rlayout = (RelativeLayout)super.InitView(handler,context);
        rlayout.setBackgroundColor(myApp.GetJyDlgBkgColor());
        // In phone style the bottom bar is taken out of the base layout first, because each
        // builder adds it again at the end of its own column, and an Android view cannot have two
        // parents.
        if(myApp.IsPhoneStyle())
            rlayout.removeView(mLayoutBottom);

        // Assigned before the builders run, because they hand mHandler (not the handler argument)
        // to the edit controls they create.
        mHandler = handler;
        if(mJjwtFlag==JJWT_RG||mJjwtFlag==JJWT_SG){
            InitJjRSgView(handler,context);
        }else if(mJjwtFlag==JJWT_SH){
            InitJjShView(handler,context);
        }else if(mJjwtFlag==JJWT_ZH){
            InitJjZhView(handler,context);
        }

        // The mode goes out as a single string parameter, e.g. JJWT_SH becomes "2". It is sent
        // before JAMSG_REQZQXX so the data request is made under the right mode.
        tdxParam taParam = new tdxParam();
        taParam.setTdxParam(0,0,String.valueOf(mJjwtFlag));
        OnViewNotify(JAMSG_SETWTFLAG, taParam);

        // Every layout creates mEditJjdm, so it exists here for the four defined modes. The same
        // parameter object, still holding the mode, goes along with the request.
        if(mZqdm!=null){
            mEditJjdm.setText(mZqdm);
            OnViewNotify(JAMSG_REQZQXX, taParam);
        }

        // These are set again after building, and also apply to controls the builders left
        // unconfigured: the transfer-in code edit and the amount editor's type, adjust type and
        // step of 100.
        if(mEditJjdm!=null)
            mEditJjdm.SetTdxType(4);
        if(mEditZrJjdm!=null)
            mEditZrJjdm.SetTdxType(4);
        if(mTxtWtfe!=null) {
            mTxtWtfe.SetTdxType(3);
            mTxtWtfe.SetAdjustType(2);
            mTxtWtfe.SetFloatStep(100);
        }
        return rlayout;
    }

    /**
     * Overwrites both mode and preset code when a bundle is given; a null bundle keeps the
     * defaults, JJWT_RG and no code.
     */
    @Override
    public void setBundleData(Bundle pbundle) {
        if(pbundle!=null) {
            mJjwtFlag = pbundle.getInt(KEY_WTFLAG);
            mZqdm = pbundle.getString("zqdm");
        }
    }

    /**
     * Each handled message updates this view and then still goes to super.onNotify, since every
     * case ends with break and none returns early.
     */
    @Override
    public int onNotify(int message, tdxParam tdataParam, int nCtrlPtr){
        switch(message) {
            case JAMSG_SETZQMC:{
                // The value-setting cases all take effect only with exactly two parameters whose
                // first has type 0x03. Anything else is ignored, and the target field is skipped
                // if the current layout did not create it.
                if(tdataParam.getParamNum()==2&&tdataParam.getParamTypeByNo(0)==0x03){
                    String strCont = tdataParam.getParamByNo(0);
                    if(mTxtJjmc!=null&&strCont!=null)
                        mTxtJjmc.setText(strCont);
                }
                break;
            }
            case JAMSG_SETJJJZ:{
                if(tdataParam.getParamNum()==2&&tdataParam.getParamTypeByNo(0)==0x03){
                    String strCont = tdataParam.getParamByNo(0);
                    if(mTxtJjjz!=null&&strCont!=null)
                        mTxtJjjz.setText(strCont);
                }
                break;
            }
            case JAMSG_SETKYZJ:{
                if(tdataParam.getParamNum()==2&&tdataParam.getParamTypeByNo(0)==0x03){
                    String strCont = tdataParam.getParamByNo(0);
                    if(mTxtKyzj!=null&&strCont!=null)
                        mTxtKyzj.setText(strCont);
                }
                break;
            }
            case JAMSG_SETKSFE:{
                if(tdataParam.getParamNum()==2&&tdataParam.getParamTypeByNo(0)==0x03){
                    String strCont = tdataParam.getParamByNo(0);
                    if(mTxtKsfe!=null&&strCont!=null)
                        mTxtKsfe.setText(strCont);
                }
                break;
            }
            // Clears the form first and then writes the new code, so CleanCtrl does not wipe the
            // code just written.
            case JAMSG_RESETZQDM: {
                if (tdataParam.getParamNum() == 2 && tdataParam.getParamTypeByNo(0) == 0x03) {
                    String strCont = tdataParam.getParamByNo(0);
                    if (strCont != null){
                        CleanCtrl();
                        mEditJjdm.setText(strCont);
                    }
                }
                break;
            }
            case JAMSG_RESETJEFS: {
                if (tdataParam.getParamNum() == 2 && tdataParam.getParamTypeByNo(0) == 0x03) {
                    String strCont = tdataParam.getParamByNo(0);
                    if(mCommJefs!=null&&strCont!=null)
                        mCommJefs.setText(strCont);
                }
                break;
            }
            case JAMSG_RESETFHFS:{
                if(tdataParam.getParamNum()==2&&tdataParam.getParamTypeByNo(0)==0x03){
                    String strCont = tdataParam.getParamByNo(0);
                    if(mCommFhfs!=null&&strCont!=null)
                        mCommFhfs.setText(strCont);
                }
                break;
            }
            // Passes the incoming parameters on unchanged as JAMSG_SETJJCODE.
            case 4192: {
                OnViewNotify(JAMSG_SETJJCODE, tdataParam);
                break;
            }

            // Needs exactly one parameter of type 0x00 holding a decimal control id;
            // Integer.parseInt throws NumberFormatException if that text is not numeric.
            case 1342177308:{
                if(tdataParam.getParamNum()!=1||tdataParam.getParamTypeByNo(0)!=0x00)
                    break;

                int ndslgParam = Integer.parseInt(tdataParam.getParamByNo(0));
                // Only the code label's id opens a picker, and the dialog id depends on the mode.
                // For example, mode JJWT_SH with parameter "3" opens dialog UIJYJJWTVIEW_SELSHDM
                // (5). Mode JJWT_ZH has no branch, so nothing opens.
                if(ndslgParam==UIJYJJWTVIEW_LABELJJDM){
                    if(mJjwtFlag==JJWT_SG){
                        OpenSingleDialog(nNativeViewPtr, UIJYJJWTVIEW_SELSGDM,"选择申购代码", 0,null,"取消");
                    }else if(mJjwtFlag==JJWT_RG){
                        OpenSingleDialog(nNativeViewPtr, UIJYJJWTVIEW_SELRGDM,"选择认购代码", 0,null,"取消");
                    }else if(mJjwtFlag==JJWT_SH){
                        OpenSingleDialog(nNativeViewPtr, UIJYJJWTVIEW_SELSHDM,"选择赎回代码", 0,null,"取消");
                    }
                }
                break;
            }
        }

        return super.onNotify(message, tdataParam, nCtrlPtr);
    }

    /**
     * Returns the trimmed text of the code edit, the amount editor or the name field, so " 12 "
     * comes back as "12". Other selectors are answered by the base class.
     */
    public String GetJavaViewInfo(int infor){
        String VInfor=null;
        switch(infor){
            case INFORTYPE_ZQDM:
                VInfor=mEditJjdm.getText().toString().trim();
                break;
            case INFORTYPE_WTFE:
                VInfor=mTxtWtfe.getText().toString().trim();
                break;
            case INFORTYPE_ZQMC:
                VInfor=mTxtJjmc.getText().toString().trim();
                break;
            default:
                VInfor = super.GetJavaViewInfo(infor);
                break;
        }

        return VInfor;
    }


    /**
     * Sends JAMSG_ZQDMMAX with the edit id as parameter 0 (type 0) and its text as parameter 1
     * (type 0x03). For the code edit, parameter 0 is "4".
     */
    protected void ProcessTdxEditMax(int EditID,String strCont) {
        tdxParam taParam = new tdxParam();
        taParam.setTdxParam(0,0, String.valueOf(EditID));
        taParam.setTdxParam(1,0x03,strCont);
        OnViewNotify(JAMSG_ZQDMMAX, taParam);
    }
    //基金认申购
    private View InitJjRSgView(Handler handler, Context context){
        // Used for both JJWT_RG and JJWT_SG. Rows top to bottom: name, code with a find button,
        // NAV, available funds, amount, and dividend method. No share-balance row is created, so
        // mTxtKsfe stays null in these modes.
        LinearLayout teScrollLayout = new LinearLayout(context);
        teScrollLayout.setOrientation(LinearLayout.VERTICAL);

        tdxLabel labJjmc = new tdxLabel(context, this);
        labJjmc.setId(UIJYJJWTVIEW_LABELJJMC);
        labJjmc.SetLabelText("基金名称:");
        mTxtJjmc = new tdxTextView(context, 1);
        mTxtJjmc.setId(UIJYJJWTVIEW_TXTJJMC);
        mTxtJjmc.setTextSize(mTxtSize);
        mTxtJjmc.setGravity(Gravity.CENTER_VERTICAL |Gravity.LEFT);
        mTxtJjmc.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
        labJjmc.SetLabelView(mTxtJjmc);
        // Every row uses the same LayoutParams, so changing LP_childlayout changes all rows at
        // once.
        teScrollLayout.addView(labJjmc.GetLabelView(), LP_childlayout);

        tdxLabel labJjdm = new tdxLabel(context, this);
        labJjdm.setId(UIJYJJWTVIEW_LABELJJDM);
        labJjdm.SetLabelText("基金代码:");
        labJjdm.SetLabelStyle(3, "查找 ", (int) (100*myApp.GetHRate()), myApp.GetJyLabelTextColor(), -1);
        labJjdm.SetBtnName("btn_xz","textbutton");
        mEditJjdm = new tdxEditText(context, this, mHandler);
        mEditJjdm.setId(UIJYJJWTVIEW_EDITJJDM);
        mEditJjdm.setTextSize(mTxtSize);
        mEditJjdm.SetTdxLen(6);
        mEditJjdm.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditJjdm.SetTdxType(4);
        labJjdm.SetLabelView(mEditJjdm);
        teScrollLayout.addView(labJjdm.GetLabelView(), LP_childlayout);

        tdxLabel labJjjz = new tdxLabel(context, this);
        labJjjz.setId(UIJYJJWTVIEW_LABELJJJZ);
        labJjjz.SetLabelText("基金净值:");
        labJjjz.SetLabelStyle(2, "元 ", (int) (50*myApp.GetVRate()), myApp.GetJyLabelTextColor(), -1);
        mTxtJjjz = new tdxTextView(context, 1);
        mTxtJjjz.setId(UIJYJJWTVIEW_TXTJJJZ);
        mTxtJjjz.setTextSize(mTxtSize);
        mTxtJjjz.setGravity(Gravity.CENTER_VERTICAL |Gravity.LEFT);
        mTxtJjjz.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
        labJjjz.SetLabelView(mTxtJjjz);
        teScrollLayout.addView(labJjjz.GetLabelView(), LP_childlayout);

        tdxLabel labKyzj = new tdxLabel(context, this);
        labKyzj.setId(UIJYJJWTVIEW_LABELKYZJ);
        labKyzj.SetLabelText("可用资金:");
        mTxtKyzj = new tdxTextView(context, 1);
        mTxtKyzj.setId(UIJYJJWTVIEW_TXTKYZJ);
        mTxtKyzj.setTextSize(mTxtSize);
        mTxtKyzj.setGravity(Gravity.CENTER_VERTICAL |Gravity.LEFT);
        mTxtKyzj.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
        labKyzj.SetLabelView(mTxtKyzj);
        teScrollLayout.addView(labKyzj.GetLabelView(), LP_childlayout);

        tdxLabel labWtfe = new tdxLabel(context, this);
        labWtfe.setId(UIJYJJWTVIEW_LABELWTFE);
        // The amount row's caption is the only difference between the two modes this layout
        // serves.
        if(mJjwtFlag==JJWT_RG)
            labWtfe.SetLabelText("认购金额:");
        else
            labWtfe.SetLabelText("申购金额:");
        mTxtWtfe = new tdxAdjustEdit(context, this, mHandler);
        mTxtWtfe.setId(UIJYJJWTVIEW_TXTKYWTFE);
        mTxtWtfe.setTextSize(mTxtSize);
        labWtfe.SetLabelView(mTxtWtfe.GetLayoutView());
        teScrollLayout.addView(labWtfe.GetLabelView(), LP_childlayout);

        //分红方式
        tdxLabel labFhfs = new tdxLabel(context, this);
        labFhfs.setId(UIJYJJWTVIEW_LABELFHFS);
        labFhfs.SetLabelText("分红方式:");
        mCommFhfs = new tdxTextView(context, 1);
        mCommFhfs.setId(UIJYJJWTVIEW_COMMFHFS);
        mCommFhfs.setTextSize(mTxtSize);
        // Starts with text from GetViewStringInfo; JAMSG_RESETFHFS can replace it later.
        mCommFhfs.setText(GetViewStringInfo(GET_STR_FHFS)); //创建时赋初值，可以通过消息改变
        // Tapping the row opens the dividend-method picker as UIJYJJWTVIEW_SELFHFSDLG.
        // Disable/EnableCtrl never change this row's clickability.
        mCommFhfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr, UIJYJJWTVIEW_SELFHFSDLG, "分红方式", 0, null, "取消");
            }
        });
        labFhfs.SetLabelView(mCommFhfs);
        teScrollLayout.addView(labFhfs.GetLabelView(), LP_childlayout);

        // The column goes into the base class's mJyMainView; the returned view is only a
        // convenience for the caller.
        mJyMainView.addView(teScrollLayout);

        // Adds back the bottom bar that InitView took out of the base layout in phone style.
        if(myApp.IsPhoneStyle())
            teScrollLayout.addView(mLayoutBottom);

        return teScrollLayout;
    }
    //基金赎回
    private View InitJjShView(Handler handler, Context context){
        // Layout for JJWT_SH: the rows of the RG/SG layout without dividend method, plus a
        // share-balance row and a JEFS row.
        LinearLayout teScrollLayout = new LinearLayout(context);
        teScrollLayout.setOrientation(LinearLayout.VERTICAL);

        tdxLabel labJjmc = new tdxLabel(context, this);
        labJjmc.setId(UIJYJJWTVIEW_LABELJJMC);
        labJjmc.SetLabelText("基金名称:");
        mTxtJjmc = new tdxTextView(context, 1);
        mTxtJjmc.setId(UIJYJJWTVIEW_TXTJJMC);
        mTxtJjmc.setTextSize(mTxtSize);
        mTxtJjmc.setGravity(Gravity.CENTER_VERTICAL |Gravity.LEFT);
        mTxtJjmc.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
        labJjmc.SetLabelView(mTxtJjmc);
        teScrollLayout.addView(labJjmc.GetLabelView(), LP_childlayout);

        tdxLabel labJjdm = new tdxLabel(context, this);
        labJjdm.setId(UIJYJJWTVIEW_LABELJJDM);
        labJjdm.SetLabelText("基金代码:");
        labJjdm.SetLabelStyle(3, "查找 ", (int) (100*myApp.GetHRate()), myApp.GetJyLabelTextColor(), -1);
        labJjdm.SetBtnName("btn_xz","textbutton");
        mEditJjdm = new tdxEditText(context, this, mHandler);
        mEditJjdm.setId(UIJYJJWTVIEW_EDITJJDM);
        mEditJjdm.setTextSize(mTxtSize);
        mEditJjdm.SetTdxLen(6);
        mEditJjdm.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditJjdm.SetTdxType(4);
        labJjdm.SetLabelView(mEditJjdm);
        teScrollLayout.addView(labJjdm.GetLabelView(), LP_childlayout);

        tdxLabel labJjjz = new tdxLabel(context, this);
        labJjjz.setId(UIJYJJWTVIEW_LABELJJJZ);
        labJjjz.SetLabelText("基金净值:");
        mTxtJjjz = new tdxTextView(context, 1);
        mTxtJjjz.setId(UIJYJJWTVIEW_TXTJJJZ);
        mTxtJjjz.setTextSize(mTxtSize);
        mTxtJjjz.setGravity(Gravity.CENTER_VERTICAL |Gravity.LEFT);
        mTxtJjjz.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
        labJjjz.SetLabelView(mTxtJjjz);
        teScrollLayout.addView(labJjjz.GetLabelView(), LP_childlayout);

        tdxLabel labKyzj = new tdxLabel(context, this);
        labKyzj.setId(UIJYJJWTVIEW_LABELKYZJ);
        labKyzj.SetLabelText("可用资金:");
        mTxtKyzj = new tdxTextView(context, 1);
        mTxtKyzj.setId(UIJYJJWTVIEW_TXTKYZJ);
        mTxtKyzj.setTextSize(mTxtSize);
        mTxtKyzj.setGravity(Gravity.CENTER_VERTICAL |Gravity.LEFT);
        mTxtKyzj.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
        labKyzj.SetLabelView(mTxtKyzj);
        teScrollLayout.addView(labKyzj.GetLabelView(), LP_childlayout);

        // Filled by JAMSG_SETKSFE.
        tdxLabel labKsfe = new tdxLabel(context, this);
        labKsfe.setId(UIJYJJWTVIEW_LABELKSFE);
        labKsfe.SetLabelText("可赎份额:");
        mTxtKsfe = new tdxTextView(context, 1);
        mTxtKsfe.setId(UIJYJJWTVIEW_TXTKYKSFE);
        mTxtKsfe.setTextSize(mTxtSize);
        mTxtKsfe.setGravity(Gravity.CENTER_VERTICAL |Gravity.LEFT);
        mTxtKsfe.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
        labKsfe.SetLabelView(mTxtKsfe);
        teScrollLayout.addView(labKsfe.GetLabelView(), LP_childlayout);

        tdxLabel labWtfe = new tdxLabel(context, this);
        labWtfe.setId(UIJYJJWTVIEW_LABELWTFE);
        labWtfe.SetLabelText("委托份额:");
        mTxtWtfe = new tdxAdjustEdit(context, this, mHandler);
        mTxtWtfe.setId(UIJYJJWTVIEW_TXTKYWTFE);
        mTxtWtfe.setTextSize(mTxtSize);
        labWtfe.SetLabelView(mTxtWtfe.GetLayoutView());
        teScrollLayout.addView(labWtfe.GetLabelView(), LP_childlayout);

        tdxLabel labJefs = new tdxLabel(context, this);
        labJefs.setId(UIJYJJWTVIEW_LABELJEFS);
        labJefs.SetLabelText("巨额方式:");
        mCommJefs = new tdxTextView(context, 1);
        mCommJefs.setId(UIJYJJWTVIEW_TXTKYJEFS);
        mCommJefs.setTextSize(mTxtSize);
        // Starts with text from GetViewStringInfo and can be replaced by JAMSG_RESETJEFS. Tapping
        // opens the UIJYJJWTVIEW_JEFSDIALOG picker, unless DisableCtrl has made it unclickable.
        mCommJefs.setText(GetViewStringInfo(GET_STR_JEFS)); //创建时赋初值，可以通过消息改变
        mCommJefs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr, UIJYJJWTVIEW_JEFSDIALOG, "巨额方式", 0, null, "取消");
            }
        });
        labJefs.SetLabelView(mCommJefs);
        teScrollLayout.addView(labJefs.GetLabelView());

        mJyMainView.addView(teScrollLayout);

        if(myApp.IsPhoneStyle())
            teScrollLayout.addView(mLayoutBottom);

        return teScrollLayout;
    }
    //基金转换
    private View InitJjZhView(Handler handler, Context context){
        // Layout for JJWT_ZH: transfer-out code, transfer-in code, maximum transferable, shares
        // and JEFS. No name, NAV or available-funds rows are built, so those fields stay null and
        // their set messages change nothing.
        LinearLayout teScrollLayout = new LinearLayout(context);
        teScrollLayout.setOrientation(LinearLayout.VERTICAL);

        // This code label gets no find button, matching onNotify, which opens no picker in this
        // mode.
        tdxLabel labJjdm = new tdxLabel(context, this);
        labJjdm.setId(UIJYJJWTVIEW_LABELJJDM);
        labJjdm.SetLabelText("转出代码:");
        mEditJjdm = new tdxEditText(context, this, mHandler);
        mEditJjdm.setId(UIJYJJWTVIEW_EDITJJDM);
        mEditJjdm.setTextSize(mTxtSize);
        mEditJjdm.SetTdxLen(6);
        mEditJjdm.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditJjdm.SetTdxType(4);
        labJjdm.SetLabelView(mEditJjdm);
        teScrollLayout.addView(labJjdm.GetLabelView(), LP_childlayout);

        tdxLabel labZrJjdm = new tdxLabel(context, this);
        labZrJjdm.setId(UIJYJJWTVIEW_LABELZRJJDM);
        labZrJjdm.SetLabelText("转入代码:");
        mEditZrJjdm = new tdxEditText(context, this, mHandler);
        mEditZrJjdm.setId(UIJYJJWTVIEW_EDITZRJJDM);
        mEditZrJjdm.setTextSize(mTxtSize);
        labZrJjdm.SetLabelView(mEditZrJjdm);
        teScrollLayout.addView(labZrJjdm.GetLabelView(), LP_childlayout);


        // This row reuses mTxtKsfe and its ids, so JAMSG_SETKSFE fills the maximum-transferable
        // value in this mode.
        tdxLabel labZdkz = new tdxLabel(context, this);
        labZdkz.setId(UIJYJJWTVIEW_LABELKSFE);
        labZdkz.SetLabelText("最大可转:");
        mTxtKsfe = new tdxTextView(context, 1);
        mTxtKsfe.setId(UIJYJJWTVIEW_TXTKYKSFE);
        mTxtKsfe.setTextSize(mTxtSize);
        mTxtKsfe.setGravity(Gravity.CENTER_VERTICAL |Gravity.LEFT);
        mTxtKsfe.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
        labZdkz.SetLabelView(mTxtKsfe);
        teScrollLayout.addView(labZdkz.GetLabelView(), LP_childlayout);

        tdxLabel labWtfe = new tdxLabel(context, this);
        labWtfe.setId(UIJYJJWTVIEW_LABELWTFE);
        labWtfe.SetLabelText("委托份额:");
        mTxtWtfe = new tdxAdjustEdit(context, this, mHandler);
        mTxtWtfe.setId(UIJYJJWTVIEW_TXTKYWTFE);
        mTxtWtfe.setTextSize(mTxtSize);
        labWtfe.SetLabelView(mTxtWtfe.GetLayoutView());
        teScrollLayout.addView(labWtfe.GetLabelView(), LP_childlayout);

        tdxLabel labJefs = new tdxLabel(context, this);
        labJefs.setId(UIJYJJWTVIEW_LABELJEFS);
        labJefs.SetLabelText("巨额方式:");
        mCommJefs = new tdxTextView(context, 1);
        mCommJefs.setId(UIJYJJWTVIEW_TXTKYJEFS);
        mCommJefs.setTextSize(mTxtSize);
        mCommJefs.setGravity(Gravity.CENTER_VERTICAL |Gravity.LEFT);
        mCommJefs.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
        // The JEFS row here gets no click listener, so it only shows the value set at creation or
        // by JAMSG_RESETJEFS.
        mCommJefs.setText(GetViewStringInfo(GET_STR_JEFS)); //创建时赋初值，可以通过消息改变
        labJefs.SetLabelView(mCommJefs);
        teScrollLayout.addView(labJefs.GetLabelView(), LP_childlayout);

        mJyMainView.addView(teScrollLayout);

        if(myApp.IsPhoneStyle())
            teScrollLayout.addView(mLayoutBottom);

        return teScrollLayout;
    }

    /**
     * Empties every text field the current layout created, after the base class's own clearing.
     * The JEFS and FHFS rows keep their text; only their RESET messages change them.
     */
    @Override
    protected void CleanCtrl() {
        super.CleanCtrl();
        if(mTxtJjmc!=null)
            mTxtJjmc.setText("");
        if(mEditJjdm!=null)
            mEditJjdm.setText("");
        if(mTxtJjjz!=null)
            mTxtJjjz.setText("");
        if(mTxtKyzj!=null)
            mTxtKyzj.setText("");
        if(mTxtKsfe!=null)
            mTxtKsfe.setText("");
        if(mTxtWtfe!=null)
            mTxtWtfe.setText("");
        if(mEditZrJjdm!=null)
            mEditZrJjdm.setText("");

    }

    /**
     * Makes the editable controls read-only. The JEFS row is a text view opened by a tap, so it is
     * blocked by turning off clickability instead.
     */
    protected void DisableCtrl(){
        super.DisableCtrl();
        if(mEditJjdm!=null)
            mEditJjdm.SetReadOnly(true);
        if(mTxtWtfe!=null)
            mTxtWtfe.SetReadOnly(true);
        if(mCommJefs!=null)
            mCommJefs.setClickable(false);
        if(mEditZrJjdm!=null)
            mEditZrJjdm.SetReadOnly(true);
    }

    /**
     * Exact reverse of DisableCtrl for the same four controls.
     */
    protected void EnableCtrl(){
        super.EnableCtrl();
        if(mEditJjdm!=null)
            mEditJjdm.SetReadOnly(false);
        if(mTxtWtfe!=null)
            mTxtWtfe.SetReadOnly(false);
        if(mCommJefs!=null)
            mCommJefs.setClickable(true);
        if(mEditZrJjdm!=null)
            mEditZrJjdm.SetReadOnly(false);
    }

    /**
     * When the code edit reports, every field that depends on the code is emptied, including the
     * transfer-in code. The code edit keeps its own text, and the JEFS and FHFS rows are left as
     * they are.
     */
    protected void ProcessEditMaxDel(int nEditID) {
        if(mEditJjdm.getId()==nEditID) {
            if(mTxtJjmc!=null)
                mTxtJjmc.setText("");

            if(mTxtJjjz!=null)
                mTxtJjjz.setText("");

            if(mTxtKyzj!=null)
                mTxtKyzj.setText("");

            if(mTxtKsfe!=null)
                mTxtKsfe.setText("");

            if(mTxtWtfe!=null)
                mTxtWtfe.setText("");

            if(mEditZrJjdm!=null)
                mEditZrJjdm.setText("");
        }
    }

}
