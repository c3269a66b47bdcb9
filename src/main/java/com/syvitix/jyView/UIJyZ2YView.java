/*
 * Builds a transfer form with these rows: a transfer-mode selector, a bank selector, fund and bank
 * password fields, and an amount field. It exchanges its state with native code through the base
 * view. InitView lays out the rows and collapses the password rows that the password type from
 * GetViewInfo does not need. It then sends JAMSG_ZDKZCX to ask for the maximum transferable
 * amount. Native code answers through onNotify, which can reset the bank and password rows, set
 * the maximum amount, or signal a direction change that closes the view. Native code reads field
 * values back through GetJavaViewInfo, and ExitView starts a follow-up action when a direction
 * change was flagged.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIJyZ2YView extends UIJyBaseView{

    //定义控件ID
    private static final int UIJYZ2YVIEW_ZZFS = 1;
    private static final int UIJYZ2YVIEW_TXTZZFS = 1;
    private static final int UIJYZ2YVIEW_XZYH = 2;  //选择银行ID
    private static final int UIJYZ2YVIEW_TXTXZYH = UIJYZ2YVIEW_XZYH+1;
    private static final int UIJYZ2YVIEW_COMMZZFS = 2;
    private static final int UIJYZ2YVIEW_COMMXZYH = 4;
    private static final int UIJYZ2YVIEW_TXTXZJMM = UIJYZ2YVIEW_COMMXZYH+1;
    private static final int UIJYZ2YVIEW_EDITZJMM = UIJYZ2YVIEW_TXTXZJMM+1;
    private static final int UIJYZ2YVIEW_TXTXYHMM = UIJYZ2YVIEW_EDITZJMM+1;
    private static final int UIJYZ2YVIEW_EDITYHMM = UIJYZ2YVIEW_TXTXYHMM+1;
    private static final int UIJYZ2YVIEW_TXTXZZJE = UIJYZ2YVIEW_EDITYHMM+1;
    private static final int UIJYZ2YVIEW_EDITZZJE = UIJYZ2YVIEW_TXTXZZJE+1;

    /**
     * Info types that native code passes to GetJavaViewInfo to read the amount, fund password and
     * bank password fields; any other value goes to the base class.
     */
    public static final int INFORTYPE_ZZJE = 1;
    public static final int INFORTYPE_ZJMM = 2;
    public static final int INFORTYPE_YHMM = 3;

    //私有界面交互消息定义
    public static final int JAMSG_CHGZ2YZZ = 8196; //转账方向变更
    public static final int JAMSG_RESETZZYH = 8197; //重置转账银行
    public static final int JAMSG_ZDKZCX = 8198; //最大可转查询
    public static final int JAMSG_SETZDKZ = JAMSG_ZDKZCX+1; //设置最大可转

    /**
     * Keys for GetViewStringInfo and GetViewInfo: 0x1001 gives the mode text, 0x1002 the bank text
     * and 0x1003 the password type.
     */
    public static final int GET_STR_ZZFS = 0x1001;
    public static final int GET_STR_ZZYH = GET_STR_ZZFS+1;
    public static final int GET_INT_MMTYPE = GET_STR_ZZYH+1;

    /**
     * Password types read in InitView. onNotify compares against the same values 0 to 3 written as
     * literals, so these values must not change independently.
     */
    private static final int YZZZ_NONEEDMM = 0; //不需要密码
    private static final int YZZZ_NEEDZJMM = YZZZ_NONEEDMM+1; //只验证资金密码
    private static final int YZZZ_NEEDYHMM = YZZZ_NEEDZJMM+1; //只验证银行密码
    private static final int YZZZ_NEEDALLMM = YZZZ_NEEDYHMM+1; //验证所有密码

    private tdxTextView mCommZzfs = null;
    private tdxTextView mCommXzyh = null;
    private tdxEditText mEditZjmm = null;
    private tdxEditText mEditYhmm = null;
    private tdxTextView mEditZdkz = null;
    private tdxEditText mEditZzje = null;
    private tdxLabel mLabelYhmm = null;
    private tdxLabel mLabelZjmm = null;
    /**
     * Set only by a direction-change notification. ExitView reads it to decide whether to start
     * TM_Y2ZZZ after the base class has closed the view.
     */
    private boolean mbMsgCancel = false; //是否取消菜单键的退出消息

    /**
     * Separate params objects for the two password rows, kept as fields so each row's height can
     * later be set to 0 or to the control height without resizing any other row.
     */
    private LinearLayout.LayoutParams  LP_Yhmm = null;
    private LinearLayout.LayoutParams  LP_Zjmm = null;
    private RelativeLayout mLayout = null;
    private LinearLayout mLayoutScroll = null;

    public UIJyZ2YView(Context context) {
        super(context);
        this.mbMsgCancel = false;
    }


    @Override
    public View InitView(Handler ahandler,Context context) {
        float nTxtSize = myApp.GetNormalSize(); //标准字体
        this.mLayout = (RelativeLayout)super.InitView(ahandler,context);
        // Must come before the tdxEditText constructors below, which take this.mHandler as an
        // argument.
        this.mHandler = ahandler;
        //内容区纵向布局
        LinearLayout layoutScroll = new LinearLayout(context);
        layoutScroll.setOrientation(LinearLayout.VERTICAL);
        mLayoutScroll = layoutScroll;
        // One params object shared by the mode, bank and amount rows (full width and height, with
        // a bottom margin), so any change to it affects all three rows.
        LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        );
        LP_childlayout.setMargins(0,0,0,JD_MARGIN_B);
        LP_Yhmm = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight()
        );
        LP_Yhmm.setMargins(0,0,0,JD_MARGIN_B);
        LP_Zjmm = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight()
        );
        LP_Zjmm.setMargins(0,0,0,JD_MARGIN_B);

        //转账方式
        tdxLabel txtZzfs = new tdxLabel(context,this);
        txtZzfs.setId(UIJYZ2YVIEW_TXTZZFS);
        txtZzfs.SetLabelText("转账方式:");
        mCommZzfs = new tdxTextView(context,UIJYZ2YVIEW_ZZFS);
        mCommZzfs.setId(UIJYZ2YVIEW_COMMZZFS);
        mCommZzfs.setText(GetViewStringInfo(GET_STR_ZZFS));
        mCommZzfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the native single-choice dialog tagged UIJYZ2YVIEW_ZZFS with only a cancel
                // button label; the tag keeps it apart from the bank dialog.
                OpenSingleDialog(nNativeViewPtr,UIJYZ2YVIEW_ZZFS,"转账方式",0,
                        null,"取消");
            }
        });
        txtZzfs.SetLabelView(mCommZzfs);
        layoutScroll.addView(txtZzfs.GetLabelView(),LP_childlayout);

        //选择银行
        tdxLabel txtXzyh = new tdxLabel(context,this);
        txtXzyh.setId(UIJYZ2YVIEW_TXTXZYH);
        txtXzyh.SetLabelText("选择银行:");
        mCommXzyh = new tdxTextView(context,1);
        mCommXzyh.setId(UIJYZ2YVIEW_COMMXZYH);
        // The bank text is also refreshed from GET_STR_ZZYH whenever a valid JAMSG_RESETZZYH
        // arrives.
        mCommXzyh.setText(GetViewStringInfo(GET_STR_ZZYH));
        mCommXzyh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenSingleDialog(nNativeViewPtr,UIJYZ2YVIEW_XZYH,"选择银行",0,
                        null,"取消");
            }
        });
        txtXzyh.SetLabelView(mCommXzyh);
        layoutScroll.addView(txtXzyh.GetLabelView(),LP_childlayout);

        //资金密码
        mLabelZjmm = new tdxLabel(context,this);
        mLabelZjmm.setId(UIJYZ2YVIEW_TXTXZJMM);
        mLabelZjmm.SetLabelText("资金密码:");
        mEditZjmm = new tdxEditText(context,this,this.mHandler);
        mEditZjmm.setId(UIJYZ2YVIEW_EDITZJMM);
        mEditZjmm.setTextSize(nTxtSize);
        mEditZjmm.SetTypePassword();
        mLabelZjmm.SetLabelView(mEditZjmm);
        // The password rows use LP_Zjmm and LP_Yhmm instead of the shared params, so they can be
        // collapsed by height.
        layoutScroll.addView(mLabelZjmm.GetLabelView(),LP_Zjmm);

        //银行密码
        mLabelYhmm = new tdxLabel(context,this);
        mLabelYhmm.setId(UIJYZ2YVIEW_TXTXYHMM);
        mLabelYhmm.SetLabelText("银行密码:");
        mEditYhmm = new tdxEditText(context,this,this.mHandler);
        mEditYhmm.setId(UIJYZ2YVIEW_EDITYHMM);
        mEditYhmm.setTextSize(nTxtSize);
        mEditYhmm.SetTypePassword();
        mLabelYhmm.SetLabelView(mEditYhmm);
        layoutScroll.addView(mLabelYhmm.GetLabelView(),LP_Yhmm);

        //最大可转(创建但不加入布局)
        tdxLabel txtZdkz = new tdxLabel(context,this);
        txtZdkz.setId(UIJYZ2YVIEW_TXTXZZJE);
        txtZdkz.SetLabelText("最大可转:");
        // Its text is filled only by JAMSG_SETZDKZ in onNotify.
        mEditZdkz = new tdxTextView(context,1);
        mEditZdkz.setId(UIJYZ2YVIEW_EDITZZJE);
        txtZdkz.SetLabelView(mEditZdkz);

        //转账金额
        tdxLabel txtZzje = new tdxLabel(context,this);
        txtZzje.setId(UIJYZ2YVIEW_TXTXZZJE);
        txtZzje.SetLabelText("转账金额:");
        mEditZzje = new tdxEditText(context,this,this.mHandler);
        mEditZzje.setId(UIJYZ2YVIEW_EDITZZJE);
        mEditZzje.setTextSize(nTxtSize);
        mEditZzje.SetTdxType(3);
        txtZzje.SetLabelView(mEditZzje);
        layoutScroll.addView(txtZzje.GetLabelView(),LP_childlayout);
        mJyMainView.addView(layoutScroll);  //添加到主界面

        // An Android view can have only one parent, so the bottom bar must be removed from the
        // relative layout before it is appended after the amount row in the column.
        if(myApp.IsPhoneStyle()){ //如果是手机界面需要调整一下
            mLayout.removeView(mLayoutBottom);
            layoutScroll.addView(mLayoutBottom);  //直接显示在上面
        }

        //调整密码框隐藏
        int nMmType = GetViewInfo(GET_INT_MMTYPE);
        if(nMmType == YZZZ_NONEEDMM) {
            LP_Yhmm.height = 0;
            LP_Zjmm.height = 0;
        }else if(nMmType == YZZZ_NEEDZJMM) {
            LP_Yhmm.height = 0;
        }else if(nMmType == YZZZ_NEEDYHMM){
            LP_Zjmm.height = 0;
        }
        tdxParam pParam = new tdxParam();
        // Sent only after every row exists; the empty tdxParam carries no arguments.
        OnViewNotify(JAMSG_ZDKZCX,pParam); //发送查询最大转可消息

        return mLayout;
    }


    @Override
    public int onNotify(int nMsgID, tdxParam pParam, int pRes) {
        switch (nMsgID){
            case JAMSG_CHGZ2YZZ: //转账方向变更
                mbMsgCancel = true; //这里说明需要退出了
                // If a dialog is open, cancelling it is all this branch does; otherwise a message
                // with what = 1342177300 is posted to mHandler.
                if (this.mDialog!=null) {
                    this.mDialog.cancel();
                } else {
                    // 发送退出命令
                    Message msg=new Message();
                    msg.what = 1342177300;
                    this.mHandler.sendMessage(msg);
                }
                break;
            case JAMSG_RESETZZYH: //重置转账银行成功
                // Accepted only with exactly two params whose first has type 0. The first param is
                // the new password type as text; a non-numeric value makes Integer.parseInt throw
                // NumberFormatException.
                if(pParam.getParamNum() == 2 && pParam.getParamTypeByNo(0) == 0) {
                    if (mCommXzyh != null) {
                        mCommXzyh.setText(GetViewStringInfo(GET_STR_ZZYH));
                    }
                    int nMmType = Integer.parseInt(pParam.getParamByNo(0));
                    // Unlike InitView, each branch also restores the shown row to GetCtrlHeight,
                    // because an earlier reset may have collapsed it. For example, 2 collapses the
                    // fund row and expands the bank row. Values outside 0 to 3 leave both heights
                    // as they were.
                    if(nMmType == 0) {
                        LP_Yhmm.height = 0;
                        LP_Zjmm.height = 0;
                    }else if(nMmType == 1) {
                        LP_Zjmm.height = myApp.GetCtrlHeight();
                        LP_Yhmm.height = 0;
                    }else if(nMmType == 2){
                        LP_Zjmm.height = 0;
                        LP_Yhmm.height = myApp.GetCtrlHeight();
                    }else if(nMmType == 3){
                        LP_Yhmm.height = myApp.GetCtrlHeight();
                        LP_Zjmm.height = myApp.GetCtrlHeight();
                    }
                    // Needed because the rows are already laid out; changing the params heights
                    // alone does not remeasure them.
                    mLayoutScroll.requestLayout(); //重新布局
                }
                break;
            case JAMSG_SETZDKZ: //设置最大可转
                // Requires two params whose first has type 3. A null string leaves the previous
                // maximum in place.
                if(pParam.getParamNum() == 2 && pParam.getParamTypeByNo(0) == 3){
                    String strCont = pParam.getParamByNo(0);
                    if(strCont != null){
                        mEditZdkz.setText(strCont);
                    }
                }
                break;
            default:
                break;
        }
        // Every message, handled or not, is also passed to the base class, and the base result is
        // returned.
        return super.onNotify(nMsgID,pParam,pRes);
    }

    @Override
    public String GetJavaViewInfo(int nInfoType) {
        String strRet;
        switch (nInfoType){
            case INFORTYPE_ZZJE:
                // Values are trimmed. A collapsed password row still returns whatever text its
                // field holds.
                strRet = mEditZzje.getText().toString().trim();
                break;
            case INFORTYPE_ZJMM:
                strRet = mEditZjmm.getText().toString().trim();
                break;
            case INFORTYPE_YHMM:
                strRet = mEditYhmm.getText().toString().trim();
                break;
            default:
                strRet = super.GetJavaViewInfo(nInfoType);
                break;
        }
        return strRet;
    }

    //关闭窗口
    @Override
    public void ExitView(){
        // The base class closes first. Only then, if a direction change set mbMsgCancel, a new
        // JyFuncManage runs action TM_Y2ZZZ with null arguments.
        super.ExitView(); //基类先关闭
        if(mbMsgCancel){ //菜单键取消退出
            JyFuncManage jyFuncManage = new JyFuncManage(getContext());
            jyFuncManage.ProcessJyAction("TM_Y2ZZZ",null,null);
        }
    }
}
