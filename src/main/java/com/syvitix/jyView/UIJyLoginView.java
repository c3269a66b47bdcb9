/*
 * Builds the trading login form and keeps its fields in step with the native view behind it.
 * InitView creates the labelled rows, fills each one through GetViewStringInfo, and makes the
 * selector rows open single-choice dialogs through nNativeViewPtr. The native side then sends
 * JAMSG_* notifications to onNotify, which reloads those strings and clears the password and
 * verification input. A login-success message routes to the follow-up screen chosen by the action
 * that setBundleData stored. Native code reads typed values back through GetJavaViewInfo, and
 * ProcessBtnOk checks the local verification code before it forwards the OK.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.slipButton;
import com.syvitix.javaControl.tdxButton;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

/**
 * 交易手机登陆界面
 */
public class UIJyLoginView extends UIJyBaseView {

    /**
     * These keys are passed to GetViewStringInfo or GetViewInfo to fetch display values.
     * GET_INT_RECORDFLAG is read as a number: above zero turns the save-account switch on.
     */
    private static final int GET_STR_DLFS = 0x4001;// 登录方式
    private static final int GET_STR_ZHLX = 0x4002;// 账号类型
    private static final int GET_STR_LABELYHM = 0x4003;// 用户或资金号
    private static final int GET_STR_LABELYZFS = 0x4004;// 验证方式
    private static final int GET_STR_YZFS = 0x4005;// 验证方式
    private static final int GET_STR_INITYHM = 0x4006;// 初始用户名
    private static final int GET_INT_RECORDFLAG = 0x4007; // 校验上次是否记录信息1：记录
    private static final int GET_STR_YZM = 0x4008; // 验证信息
    private static final int GET_STR_YYB = 0x4009;// 营业部

    /**
     * Info types answered by GetJavaViewInfo: 1 is the account text, 2 the password and 3 the
     * verification input. Any other type falls through to the base class.
     */
    private static final int INFOTYPE_YHM = 1;
    private static final int INFOTYPE_YHMM = 2;
    private static final int INFOTYPE_DTLP = 3;

    /**
     * Message ids handled in onNotify, except JAMSG_SETRECORDSTAT, which is only sent outward
     * through OnViewNotify.
     */
    private static final int JAMSG_SETRECORDSTAT = 0x1001;// 设置信息保存
    private static final int JAMSG_SETDLFS = 0x1002;// 设置登录方式
    private static final int JAMSG_SETYZFS = 0x1004;// 刷新验证方式
    private static final int JAMSG_CHGZHLX = 0x1005;// 改变账号类型
    private static final int JAMSG_SETYHM = 0x1006; // 设置用户名
    private static final int JAMSG_SETYYB = 0x1007;// 设置营业部

    /**
     * Ids given to controls with setId. ProcessTdxEditChange compares an edit id against
     * mEditYhm's id.
     */
    private static final int UIJYLOGINVIEW_TXTDLFS = 1; // 登录方式静态控件
    private static final int UIJYLOGINVIEW_COMMDLFS = 2; // 登录方式
    private static final int UIJYLOGINVIEW_TXTZHLX = 3; // 账户类型静态控件
    private static final int UIJYLOGINVIEW_COMMZHLX = 4; // 账户类型
    private static final int UIJYLOGINVIEW_TXTYHM = 5; // 用户名
    private static final int UIJYLOGINVIEW_EDITYHM = 6; // 用户名编辑框
    private static final int UIJYLOGINVIEW_TXTYHMM = 7;// 用户密码
    private static final int UIJYLOGINVIEW_EDITYHMM = 8;// 用户密码编辑框
    private static final int UIJYLOGINVIEW_TXTBCZH = 9;// 保存账号
    private static final int UIJYLOGINVIEW_BTNBCZH = 10;// 保存账号
    private static final int UIJYLOGINVIEW_TXTAQFS = 11;// 安全方式
    private static final int UIJYLOGINVIEW_COMMAQFS = 12;// 安全方式
    private static final int UIJYLOGINVIEW_TXTYZFS = 13;// 验证码
    private static final int UIJYLOGINVIEW_COMMYZFS = 14;// 验证码编辑框
    private static final int UIJYLOGINVIEW_LABELYYB = 15;// 营业部LABEL
    private static final int UIJYLOGINVIEW_COMMYYB = 16;// 营业部

    /**
     * Dialog ids passed to OpenSingleDialog so the native side knows which choice list to show.
     */
    private static final int UIJYLOGINVIEW_DLFSDIALOG = 1;
    private static final int UIJYLOGINVIEW_ZHLXDIALOG = 2;
    private static final int UIJYLOGINVIEW_AQFSDIALOG = 3;
    private static final int UIJYLOGINVIEW_YHMDIALOG = 4;
    private static final int UIJYLOGINVIEW_XZYYBDIALOG = 5;

    /**
     * setBundleData reads one of these values from this key. The value selects the branch taken in
     * onNotify after a successful login.
     */
    public static final String KEY_LOGINACTION = "loginaction"; // 登录后的动作
    public static final int LOGINACTION_NORMAL = 0; // 常规登录
    public static final int LOGINACTION_JYWT = 1; // 交易委托（买入或卖出）；
    public static final int LOGINACTION_JYWTNONE = 2; // 交易委托（无买入卖出传递）；
    public static final int LOGINACTION_SCWJ = 3; // 上传文件；
    public static final int LOGINACTION_XZWJ = 4; // 下载文件；
    public static final int LOGINACTION_CFJH = 5; // 操作交互；
    public static final int LOGINACTION_SDJY = 6; // 直接交易

    /**
     * Values of mYzfsFlag. In mode 0 the typed code is checked locally and limited to 4
     * characters; any other mode allows 20 characters and shows no suffix.
     */
    private static final int LOGIN_ANFS_YZM = 0;
    private static final int LOGIN_ANFS_DTLP = 1;

    private tdxTextView mCommDlfs = null; // 登录方式
    private tdxTextView mCommZhlx = null; // 账号类型
    private tdxLabel mLabelYhm = null;
    private tdxEditText mEditYhm = null; // 用户号
    private tdxEditText mEditMm = null; // 密码
    private tdxTextView mCommAqfs = null; // 安全方式
    private tdxLabel mLabelYzfs = null;
    private tdxEditText mEditYzfs = null; // 验证方式
    private tdxTextView mCommYyb = null;
    private tdxButton mBtnOkBig = null;

    /**
     * Set only by the login-success case. ExitView uses it to decide whether to report an
     * abandoned login.
     */
    private boolean bLoginOk = false; // 是否登录成功
    /**
     * Expected verification code, shown as the label suffix and compared with the input in
     * ProcessBtnOk. It is fetched again after each mismatch or error.
     */
    private String mStrYzm = null; // 验证码

    private int mLoginAction = LOGINACTION_NORMAL;
    /**
     * Used only under LOGINACTION_JYWT: 0 opens the buy entrust screen, any other value opens
     * sell.
     */
    private int mMmFlag = 0;

    protected JyFuncManage mJyManage = null;

    /**
     * Last mode received in JAMSG_SETYZFS. It stays 0 until then, so the local code check applies
     * by default.
     */
    private int mYzfsFlag = 0;

    public UIJyLoginView(Context context) {
        super(context);
    }

    @Override
    public View InitView(Handler handler, Context context) {
        // The manager is set up before the base layout is built. The form rows then go into a
        // vertical LinearLayout placed in mJyMainView, and the caller gets the base
        // RelativeLayout.
        mJyManage = new JyFuncManage(context);
        mJyManage.InitView(handler, context);
        App app = (App) context.getApplicationContext();
        float nTxtSize = app.GetNormalSize();
        RelativeLayout layout = (RelativeLayout) super.InitView(handler,
                context);
        mHandler = handler;
        // Field rows share this full-width, control-height layout with 5-pixel top and bottom
        // margins. The save-account row uses its own width of 2.5 label widths.
        LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, myApp.GetCtrlHeight());
        LP_childlayout.setMargins(0, 5, 0, 5);

        LinearLayout layoutScroll = new LinearLayout(context);
        layoutScroll.setOrientation(LinearLayout.VERTICAL);
        // 交易类型
        tdxLabel txtDlfs = new tdxLabel(context, this);
        txtDlfs.setId(UIJYLOGINVIEW_TXTDLFS);
        txtDlfs.SetLabelText("交易类型:");
        mCommDlfs = new tdxTextView(context, 1);
        mCommDlfs.setId(UIJYLOGINVIEW_COMMDLFS);
        mCommDlfs.setTextSize(nTxtSize);
        mCommDlfs.setText(this.GetViewStringInfo(GET_STR_DLFS));
        mCommDlfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog id tells the native view which list to show. The chosen value comes
                // back later as a JAMSG_* notification handled in onNotify.
                OpenSingleDialog(nNativeViewPtr, UIJYLOGINVIEW_DLFSDIALOG,
                        "交易类型", 0, null, "取消");
            }
        });
        txtDlfs.SetLabelView(mCommDlfs);
        layoutScroll.addView(txtDlfs.GetLabelView(), LP_childlayout);

        // 营业部
        tdxLabel txtYyb = new tdxLabel(context, this);
        txtYyb.setId(UIJYLOGINVIEW_LABELYYB);
        txtYyb.SetLabelText("营业部");
        mCommYyb = new tdxTextView(context, 1);
        mCommYyb.setId(UIJYLOGINVIEW_COMMYYB);
        mCommYyb.setTextSize(nTxtSize);
        mCommYyb.setText(this.GetViewStringInfo(GET_STR_YYB));
        mCommYyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr,
                        UIJYLOGINVIEW_XZYYBDIALOG, "选择营业部", 0,
                        null, "取消");
            }
        });
        txtYyb.SetLabelView(mCommYyb);

        // 账号类型
        tdxLabel txtZhlx = new tdxLabel(context, this);
        txtZhlx.setId(UIJYLOGINVIEW_TXTZHLX);
        txtZhlx.SetLabelText("账号类型:");
        mCommZhlx = new tdxTextView(context, 1);
        mCommZhlx.setId(UIJYLOGINVIEW_COMMZHLX);
        mCommZhlx.setTextSize(nTxtSize);
        mCommZhlx.setText(GetViewStringInfo(GET_STR_ZHLX));
        mCommZhlx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr, UIJYLOGINVIEW_ZHLXDIALOG,
                        "账号类型", 0, null, "取消");
            }
        });
        txtZhlx.SetLabelView(mCommZhlx);
        layoutScroll.addView(txtZhlx.GetLabelView(), LP_childlayout);

        // 用户名
        int nWitdh = (int) (80 * myApp.GetHRate());
        mLabelYhm = new tdxLabel(context, this);
        mLabelYhm.setId(UIJYLOGINVIEW_TXTYHM);
        mLabelYhm.SetLabelStyle(3, "查找 ", nWitdh,
                myApp.GetJyLabelTextColor(), Color.WHITE);
        mLabelYhm.SetBtnName("btn_xz", "textbutton");
        mLabelYhm.SetLabelText("账        号:");
        mEditYhm = new tdxEditText(context, this, mHandler);
        mEditYhm.setId(UIJYLOGINVIEW_EDITYHM);
        mEditYhm.setTextSize(nTxtSize);
        // Prefilled with the account supplied by the native side. Typing here later clears the
        // password and the code through ProcessTdxEditChange.
        mEditYhm.setText(GetViewStringInfo(GET_STR_INITYHM));
        mEditYhm.SetTdxType(4);
        mLabelYhm.SetLabelView(mEditYhm);
        layoutScroll.addView(mLabelYhm.GetLabelView(), LP_childlayout);

        // 用户密码：
        tdxLabel txtYhmm = new tdxLabel(context, this);
        txtYhmm.setId(UIJYLOGINVIEW_TXTYHMM);
        txtYhmm.SetLabelText("密        码:");
        mEditMm = new tdxEditText(context, this, mHandler);
        mEditMm.setId(UIJYLOGINVIEW_EDITYHMM);
        mEditMm.setTextSize(nTxtSize);
        // Plain text input class first, then SetTypePassword masks what is typed.
        mEditMm.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditMm.SetTdxType(4);
        mEditMm.SetTypePassword();
        txtYhmm.SetLabelView(mEditMm);
        layoutScroll.addView(txtYhmm.GetLabelView(), LP_childlayout);

        // 安全方式
        tdxLabel txtAqfs = new tdxLabel(context, this);
        txtAqfs.setId(UIJYLOGINVIEW_TXTAQFS);
        txtAqfs.SetLabelText("安全方式");
        mCommAqfs = new tdxTextView(context, 1);
        mCommAqfs.setId(UIJYLOGINVIEW_COMMAQFS);
        mCommAqfs.setTextSize(nTxtSize);
        mCommAqfs.setText(this.GetViewStringInfo(GET_STR_YZFS));
        mCommAqfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr, UIJYLOGINVIEW_AQFSDIALOG,
                        "安全方式", 0, null, "取消");
            }
        });
        txtAqfs.SetLabelView(mCommAqfs);
        // 验证码
        mLabelYzfs = new tdxLabel(context, this);
        mLabelYzfs.setId(UIJYLOGINVIEW_TXTYZFS);
        // The expected code is fetched once while building and shown as the suffix of the style-2
        // label next to the input.
        mStrYzm = GetViewStringInfo(GET_STR_YZM);
        mLabelYzfs.SetLabelStyle(2, mStrYzm,
                nWitdh, myApp.GetJyLabelTextColor(), Color.WHITE);
        mLabelYzfs.SetTextBkg("bkg_label_text", "bkg_label_text");
        mLabelYzfs.SetLabelText("验  证  码:");
        mEditYzfs = new tdxEditText(context, this, mHandler);
        mEditYzfs.setId(UIJYLOGINVIEW_COMMYZFS);
        mEditYzfs.setTextSize(nTxtSize);
        // A limit of 4 matches the default mode 0. JAMSG_SETYZFS changes it to 20 for other modes.
        mEditYzfs.SetTdxLen(4);
        mEditYzfs.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditYzfs.SetTdxType(4);
        mLabelYzfs.SetLabelView(mEditYzfs);
        layoutScroll.addView(mLabelYzfs.GetLabelView(), LP_childlayout);

        // 保存账号
        tdxLabel txtBczh = new tdxLabel(context, this);
        txtBczh.setId(UIJYLOGINVIEW_TXTBCZH);
        txtBczh.SetLabelText("保存账号:");
        slipButton sBtnBczh = new slipButton(this, context);
        sBtnBczh.setId(UIJYLOGINVIEW_BTNBCZH);
        sBtnBczh.SetSlibBtnStr("是", "否");
        // Restores the remembered save-account choice: a value above zero switches it on, and zero
        // or a negative value switches it off.
        if (GetViewInfo(GET_INT_RECORDFLAG) > 0) {
            sBtnBczh.SetSlipState(true);
        } else {
            sBtnBczh.SetSlipState(false);
        }
        txtBczh.SetLabelView(sBtnBczh);
        LinearLayout.LayoutParams LP_Bczh = new LinearLayout.LayoutParams((int) (myApp
                .GetLabelWidth() * 2.5), myApp.GetCtrlHeight());
        layoutScroll.addView(txtBczh.GetLabelView(), LP_Bczh);

        mJyMainView.addView(layoutScroll);
        return layout;
    }

    protected void LoginJy() {
        tdxParam Param = new tdxParam();
        // Sends a login request with an empty parameter set to the native side. The outcome
        // arrives later in onNotify.
        OnViewNotify(268480513, Param);
    }

    @Override
    public int onNotify(int nMsgId, tdxParam param, int nCtrlPtr) {
        // Each case updates controls, and then the message always goes on to super.onNotify, so
        // the base class also sees every id, including unknown ones.
        switch (nMsgId) {
            case JAMSG_SETDLFS:// 设置登录方式
                // A new login mode can change every derived value. All selectors and the account
                // are reloaded, and the password and code are cleared.
                mCommDlfs.setText(this.GetViewStringInfo(GET_STR_DLFS));
                mCommZhlx.setText(this.GetViewStringInfo(GET_STR_ZHLX));
                mEditYhm.setText(this
                        .GetViewStringInfo(GET_STR_INITYHM));
                mCommYyb.setText(this.GetViewStringInfo(GET_STR_YYB));
                mEditMm.setText("");
                mEditYzfs.setText("");
                break;
            case JAMSG_SETYZFS:// 刷新验证方式
                // Expects exactly two parameters, the first of type 0 holding the mode number and
                // the second the label text. Any other shape is ignored. Example: ("1", text) sets
                // the flag to 1, relabels the row, clears the suffix and allows 20 characters.
                if (param.getParamNum() == 2
                        && param.getParamTypeByNo(0) == 0) {
                    mCommAqfs.setText(this
                            .GetViewStringInfo(GET_STR_YZFS));
                    mYzfsFlag = Integer.parseInt(param.getParamByNo(0));
                    String strCont = param.getParamByNo(1);
                    if (strCont != null && mLabelYzfs != null) {
                        mLabelYzfs.SetLabelText(strCont);
                        mEditYzfs.setText("");
                        // Text-code mode fetches a fresh code as the suffix and limits input to 4
                        // characters. Other modes drop the suffix.
                        if(mYzfsFlag==LOGIN_ANFS_YZM){
                            mStrYzm=GetViewStringInfo(GET_STR_YZM);
                            mLabelYzfs.SetSuffixText(mStrYzm);
                            mEditYzfs.SetTdxLen(4);
                        }else{
                            mLabelYzfs.SetSuffixText("");
                            mEditYzfs.SetTdxLen(20);
                        }
                    }
                }
                break;
            case JAMSG_CHGZHLX:// 改变账号类型
                // Changing the account type reloads the type and the account and clears the
                // secrets, but keeps the login mode and the branch text.
                mCommZhlx.setText(this.GetViewStringInfo(GET_STR_ZHLX));
                mEditYhm.setText(this
                        .GetViewStringInfo(GET_STR_INITYHM));
                mEditMm.setText("");
                mEditYzfs.setText("");
                break;
            case JAMSG_SETYHM:// 设置用户名
                mEditYhm.setText(this
                        .GetViewStringInfo(GET_STR_INITYHM));
                mEditMm.setText("");
                mEditYzfs.setText("");
                break;
            case JAMSG_SETYYB:// 设置营业部
                if (param.getParamNum() == 2
                        && param.getParamTypeByNo(0) == 3) {
                    String strContent = param.getParamByNo(0);
                    if (strContent != null) {
                        mCommYyb.setText(strContent);
                    }
                }
                break;
            case 268480514:
                // Login-success notification. A value of mLoginAction with no branch here, such as
                // one outside 0–6, navigates nowhere but still counts as success. On a normal
                // login, phone style sends a screen-switch message; otherwise the default query
                // action runs and another handler message follows.
                if (mLoginAction == LOGINACTION_NORMAL) {
                    if (myApp.IsPhoneStyle()) {
                        Message msg = new Message();
                        msg.what = 1342177281;
                        msg.arg1 = 1342373888;
                        msg.arg2 = 4;
                        mHandler.sendMessage(msg);
                    } else {
                        mJyManage.ProcessJyAction("TM_DEFAULTCX", null, null);
                        mHandler.sendEmptyMessage(1342177352);
                    }
                } else if (mLoginAction == LOGINACTION_JYWT) { // 显示新的委托窗口实现买入卖出的切换
                    // Uses a fresh JyFuncManage, not mJyManage. The bundle carries hasInfo and
                    // mmflag so the entrust screen knows the direction.
                    JyFuncManage jyManage = new JyFuncManage(getContext());
                    Bundle data = new Bundle();
                    data.putBoolean("hasInfo", true);
                    mHandler.sendEmptyMessage(1342177300);
                    if (mMmFlag == 0) {
                        data.putInt("mmflag", 0);
                        jyManage.ProcessJyAction("TM_MRWT", null, data);
                    } else {
                        data.putInt("mmflag", 1);
                        jyManage.ProcessJyAction("TM_MCWT", null, data);
                    }
                } else if (mLoginAction == LOGINACTION_JYWTNONE) {// 交易委托（无买入卖出传递）；TM_MRWT
                    JyFuncManage jyManage = new JyFuncManage(getContext());
                    mHandler.sendEmptyMessage(1342177300);
                    jyManage.ProcessJyAction("TM_MRWT", null, null);

                } else if (mLoginAction == LOGINACTION_SDJY) {// 直接交易；TM_MRWT
                    // The sdjy flag goes to the buy screen. Unlike the two entrust branches, no
                    // handler message is sent first.
                    Bundle data = new Bundle();
                    data.putBoolean("sdjy", true);
                    new JyFuncManage(getContext()).ProcessJyAction("TM_MRWT", null,
                            data);
                } else if ((mLoginAction == LOGINACTION_SCWJ)
                        || (mLoginAction == LOGINACTION_XZWJ)) {
                    // Argument 1 uploads the watchlist file and 0 downloads it.
                    if (mLoginAction == LOGINACTION_SCWJ) {
                        myApp.GetRootView().UpDownZxgFile(1);// 上传自选股
                    } else {
                        myApp.GetRootView().UpDownZxgFile(0);// 下载自选股
                    }
                } else if (mLoginAction == LOGINACTION_CFJH) {// 操作交互；
                    // Two messages are queued on the handler in this order.
                    Message msg = new Message();
                    msg.what = 1342177321;
                    mHandler.sendMessage(msg);
                    Message msg1 = new Message();
                    msg1.what = 1342177281;
                    msg1.arg1 = 687865856;
                    msg1.arg2 = 4;
                    mHandler.sendMessage(msg1);
                }
                // Recording success stops ExitView from reporting an abandoned login. Any dialog
                // still open is dismissed.
                bLoginOk = true;
                if (mDialog != null)
                    mDialog.cancel();
                break;

            case 1342177307:
                // A single integer-typed parameter is passed on unchanged as the record-state
                // message to the native side.
                if (param.getParamNum() == 1
                        && param.getParamTypeByNo(0) == 0) {
                    Integer.parseInt(param.getParamByNo(0));
                    OnViewNotify(JAMSG_SETRECORDSTAT, param);
                }
                break;
            case 1342177308:// 弹出选择账号对话框
                // Opens the account picker only when the single integer parameter equals 5.
                if (param.getParamNum() == 1
                        && param.getParamTypeByNo(0) == 0
                        && Integer.parseInt(param.getParamByNo(0)) == 5) {
                    OpenSingleDialog(nNativeViewPtr, UIJYLOGINVIEW_YHMDIALOG,
                            "选择账号", 0, null, "取消");
                }
                break;
            default:
                break;
        }
        return super.onNotify(nMsgId, param, nCtrlPtr);
    }

    @Override
    protected void ProcessTdxEditChange(int nEditId, String szData) {
        // Editing the account invalidates the secrets entered for the previous one, so the
        // password and code are wiped. Edits to other fields are ignored.
        if (mEditYhm.getId() == nEditId) {
            mEditMm.setText("");
            mEditYzfs.setText("");
        }
    }

    @Override
    public String GetJavaViewInfo(int nInfoType) {
        // Native code pulls typed values by info type. Each value is trimmed, so "  123 " returns
        // "123".
        String retStr = "";
        switch (nInfoType) {
            case INFOTYPE_YHM:
                retStr = mEditYhm.getText().toString().trim();
                break;
            case INFOTYPE_YHMM:
                retStr = mEditMm.getText().toString().trim();
                break;
            case INFOTYPE_DTLP:
                retStr = mEditYzfs.getText().toString().trim();
                break;
            default:
                retStr = super.GetJavaViewInfo(nInfoType);
                break;
        }
        return retStr;
    }

    @Override
    protected void ProcessBtnOk(tdxParam Param) {
        // Only text-code mode checks locally, and the comparison after trimming is exact and
        // case-sensitive: with code "AB12", input "ab12" is rejected. On a mismatch the field is
        // cleared, a new code is shown and a prompt opens, and nothing is forwarded. Otherwise the
        // OK goes to the native side.
        if(this.mYzfsFlag==LOGIN_ANFS_YZM){
            String szYzm = mEditYzfs.getText().toString().trim();
            if (szYzm.compareTo(mStrYzm) != 0) {
                mEditYzfs.setText("");
                mStrYzm = GetViewStringInfo(GET_STR_YZM);
                mLabelYzfs.SetSuffixText(mStrYzm);
                OpenDialog(4369, "提示",
                        "输入验证码不正确,请重新输入验证码！", "确定", null);
                return;
            }
        }
        OnViewNotify(12033, Param);
    }

    @Override
    protected void DisableCtrl() {
        // Besides the base disabling, the three edit fields become read-only. EnableCtrl makes
        // them editable again.
        super.DisableCtrl();
        mEditYhm.SetReadOnly(true);
        mEditMm.SetReadOnly(true);
        mEditYzfs.SetReadOnly(true);
    }

    @Override
    protected void EnableCtrl() {
        super.EnableCtrl();
        mEditYhm.SetReadOnly(false);
        mEditMm.SetReadOnly(false);
        mEditYzfs.SetReadOnly(false);
    }

    @Override
    public void setBundleData(Bundle data) {
        // getInt returns 0 for a missing key, so a missing action means a normal login and a
        // missing mmflag means buy. A null bundle keeps the current values.
        if (data != null) {
            mLoginAction = data.getInt(KEY_LOGINACTION);
            mMmFlag = data.getInt("mmflag");
        }
    }

    @Override
    public void ExitView() {
        // Leaving before success sends one handler message, and a second one in pad style. The
        // base ExitView runs in every case.
        if (!bLoginOk) {
            Message msg = new Message();
            msg.what = 1342177294;
            mHandler.sendMessage(msg);
            if (myApp.IsPadStyle()) {
                Message msg1 = new Message();
                msg1.what = 1342177336;
                mHandler.sendMessage(msg1);
            }
        }
        super.ExitView();
    }

	@Override
	protected void ProcessJyRecError() {
        // After base error handling, the secrets are cleared and a new code is fetched. The code
        // appears only in text-code mode, so any retry must use the new code.
        super.ProcessJyRecError();
        mEditMm.setText("");
        mEditYzfs.setText("");
        mStrYzm = GetViewStringInfo(GET_STR_YZM);
        if(this.mYzfsFlag==LOGIN_ANFS_YZM){
            mLabelYzfs.SetSuffixText(mStrYzm);
        }else{
            mLabelYzfs.SetSuffixText("");
        }
	  }    
	
}
