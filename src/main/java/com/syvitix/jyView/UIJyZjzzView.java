/*
 * Builds a form for moving funds between accounts, with an out-account selector, a fund password,
 * an in-account selector, a currency selector and an amount. Each selector opens a native
 * single-choice dialog identified by its DIALOG_ ID. Native code writes the chosen text back
 * through SET_ZCZH, SET_ZRZH and SET_BZ notifications in onNotify. Native code reads the amount
 * and fund password through GetJavaViewInfo; other info types go to the base view.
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
import com.syvitix.javaControl.tdxTextView;

/*
 *资金账户转账
 */
public class UIJyZjzzView extends UIJyBaseView {

    //位置ID
    private static final int UIJYZJZZVIEW_TXTZCZH = 1;
    private static final int UIJYZJZZVIEW_COMMZCZH = UIJYZJZZVIEW_TXTZCZH+1;
    private static final int UIJYZJZZVIEW_TXTZJMM = UIJYZJZZVIEW_COMMZCZH+1;
    private static final int UIJYZJZZVIEW_EDITZJMM = UIJYZJZZVIEW_TXTZJMM+1;
    private static final int UIJYZJZZVIEW_TXTYHMM = UIJYZJZZVIEW_EDITZJMM+1;
    private static final int UIJYZJZZVIEW_EDITYHMM = UIJYZJZZVIEW_TXTYHMM+1;
    private static final int UIJYZJZZVIEW_TXTZRZH = UIJYZJZZVIEW_EDITYHMM+1;
    private static final int UIJYZJZZVIEW_COMMZRZH = UIJYZJZZVIEW_TXTZRZH+1;
    private static final int UIJYZJZZVIEW_TXTXZBZ = UIJYZJZZVIEW_COMMZRZH+1;
    private static final int UIJYZJZZVIEW_COMMXZBZ = UIJYZJZZVIEW_TXTXZBZ+1;
    private static final int UIJYZJZZVIEW_TXTZZJE = UIJYZJZZVIEW_TXTXZBZ;
    private static final int UIJYZJZZVIEW_EDITZZJE = UIJYZJZZVIEW_TXTZZJE+1;


    //获取信息类型
    private static final int GET_STR_ZCZH = 0x1001;
    private static final int GET_STR_ZRZH = GET_STR_ZCZH+1;
    private static final int GET_STR_BZ = GET_STR_ZRZH+1;

    //私有界面交互消息定义
    private static final int JAMSG_CHGZ2YZZ = 8196; //转账方向变更

    //设置信息类型
    private static final int SET_ZCZH = 0x3001;
    private static final int SET_ZRZH = SET_ZCZH +1;
    private static final int SET_BZ = SET_ZRZH +1;

    //上传信息类型
    private static final int INFORTYPE_ZZJE = 1;
    private static final int INFORTYPE_ZJMM = 2;

    //对话框标识
    private static final int DIALOG_ZCZH = 1;
    private static final int DIALOG_ZRZH = 2;
    private static final int DIALOG_XZBZ = 3;

    private tdxTextView mCommZczh = null;
    private tdxEditText mEditZjmm = null;
    private tdxEditText mEditYhmm = null;
    private tdxTextView mCommZrzh = null;
    private tdxTextView mCommXzbz = null;
    private tdxEditText mEditZzje = null;
    private tdxLabel mLabelYhmm = null;
    private tdxLabel mLabelZjmm = null;

    public UIJyZjzzView(Context context) {
        super(context);
    }

    @Override
    public View InitView(Handler ahandler, Context context) {
        float nTxtSize = myApp.GetNormalSize(); //标准字体
        RelativeLayout rellayout = (RelativeLayout) super.InitView(ahandler, context);
        // Must precede the tdxEditText constructors, which receive this.mHandler.
        this.mHandler = ahandler;

        LinearLayout layoutScroll = new LinearLayout(context);
        layoutScroll.setOrientation(LinearLayout.VERTICAL);
        // One fixed-height params object shared by all five rows, so editing it changes every row;
        // nothing here collapses a single row.
        LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight()
        );
        LP_childlayout.setMargins(0,0,0,JD_MARGIN_B);

        //转出账号
        tdxLabel txtZczh = new tdxLabel(context,this);
        txtZczh.setId(UIJYZJZZVIEW_TXTZCZH);
        txtZczh.SetLabelText("转出账号:");
        mCommZczh = new tdxTextView(context,1);
        mCommZczh.setId(UIJYZJZZVIEW_COMMZCZH);
        mCommZczh.setTextSize(nTxtSize);
        // Both account selectors start empty and are filled only by SET_ZCZH and SET_ZRZH. The
        // currency selector instead starts from GET_STR_BZ.
        mCommZczh.setText("");
        mCommZczh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the single-choice dialog tagged DIALOG_ZCZH with only a cancel button
                // label.
                OpenSingleDialog(nNativeViewPtr,DIALOG_ZCZH,"转出账号",0,
                        null,"取消");
            }
        });
        txtZczh.SetLabelView(mCommZczh);
        layoutScroll.addView(txtZczh.GetLabelView(),LP_childlayout);

        //资金密码
        mLabelZjmm = new tdxLabel(context,this);
        mLabelZjmm.setId(UIJYZJZZVIEW_TXTZJMM);
        mLabelZjmm.SetLabelText("资金密码:");
        mEditZjmm = new tdxEditText(context,this,this.mHandler);
        mEditZjmm.setId(UIJYZJZZVIEW_EDITZJMM);
        mEditZjmm.setTextSize(nTxtSize);
        mEditZjmm.SetTypePassword();
        mLabelZjmm.SetLabelView(mEditZjmm);
        layoutScroll.addView(mLabelZjmm.GetLabelView(),LP_childlayout);

        //转入账号
        tdxLabel txtZrzh = new tdxLabel(context,this);
        txtZrzh.setId(UIJYZJZZVIEW_TXTZRZH);
        txtZrzh.SetLabelText("转入账号:");
        mCommZrzh = new tdxTextView(context,1);
        mCommZrzh.setId(UIJYZJZZVIEW_COMMZRZH);
        mCommZrzh.setTextSize(nTxtSize);
        mCommZrzh.setText("");
        mCommZrzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same dialog call, tagged DIALOG_ZRZH, so its result can be told apart from the
                // out-account choice.
                OpenSingleDialog(nNativeViewPtr,DIALOG_ZRZH,"转入账号",0,
                        null,"取消");
            }
        });
        txtZrzh.SetLabelView(mCommZrzh);
        layoutScroll.addView(txtZrzh.GetLabelView(),LP_childlayout);

        //选择币种
        tdxLabel txtXzbz = new tdxLabel(context,this);
        txtXzbz.setId(UIJYZJZZVIEW_TXTXZBZ);
        txtXzbz.SetLabelText("选择币种:");
        mCommXzbz = new tdxTextView(context,1);
        mCommXzbz.setId(UIJYZJZZVIEW_COMMXZBZ);
        mCommXzbz.setTextSize(nTxtSize);
        mCommXzbz.setText(GetViewStringInfo(GET_STR_BZ));
        mCommXzbz.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Tagged DIALOG_XZBZ for the currency list.
                OpenSingleDialog(nNativeViewPtr,DIALOG_XZBZ,"选择币种",0,
                        null,"取消");
            }
        });
        txtXzbz.SetLabelView(mCommXzbz);
        layoutScroll.addView(txtXzbz.GetLabelView(),LP_childlayout);

        //转账金额
        tdxLabel txtZzje = new tdxLabel(context,this);
        txtZzje.setId(UIJYZJZZVIEW_TXTZZJE);
        txtZzje.SetLabelText("转账金额:");
        mEditZzje = new tdxEditText(context,this,this.mHandler);
        mEditZzje.setId(UIJYZJZZVIEW_EDITZZJE);
        mEditZzje.setTextSize(nTxtSize);
        // Type code 3, the same code the amount field uses in the other transfer view; its value
        // is read back through INFORTYPE_ZZJE.
        mEditZzje.SetTdxType(3);
        txtZzje.SetLabelView(mEditZzje);
        layoutScroll.addView(txtZzje.GetLabelView(),LP_childlayout);
        mJyMainView.addView(layoutScroll);  //添加到主界面

        // The bottom bar must leave the relative layout before joining the column, since an
        // Android view has a single parent. It ends up after the amount row.
        if(myApp.IsPhoneStyle()){ //如果是手机界面需要调整一下
            rellayout.removeView(mLayoutBottom);
            layoutScroll.addView(mLayoutBottom);  //直接显示在上面
        }

        return rellayout;
    }

    @Override
    public int onNotify(int nMsgID, tdxParam pParam, int pRes) {
        switch (nMsgID){
            case SET_ZCZH: //转出账号
                // Requires exactly two params whose first has type 3. Setting a new out-account
                // also clears the fund password field, so the password must be typed again for
                // that account.
                if(pParam.getParamNum() == 2 && pParam.getParamTypeByNo(0) == 3){
                    String strCont = pParam.getParamByNo(0);
                    if(strCont != null){
                        mCommZczh.setText(strCont);
                        mEditZjmm.setText("");
                    }
                }
                break;
            case SET_ZRZH://转入账号
                // Same guard as above; a null string keeps the current in-account text.
                if(pParam.getParamNum() == 2 && pParam.getParamTypeByNo(0) == 3){
                    String strCont = pParam.getParamByNo(0);
                    if(strCont != null){
                        mCommZrzh.setText(strCont);
                    }
                }
                break;
            case SET_BZ://选择币种
                // Same guard; updates only the currency text.
                if(pParam.getParamNum() == 2 && pParam.getParamTypeByNo(0) == 3){
                    String strCont = pParam.getParamByNo(0);
                    if(strCont != null){
                        mCommXzbz.setText(strCont);
                    }
                }
                break;
            default:
                break;
        }
        // All messages, handled or not, also reach the base class, whose result is returned.
        return super.onNotify(nMsgID,pParam,pRes);
    }

    @Override
    public String GetJavaViewInfo(int nInfoType) {
        String strRet;
        switch (nInfoType){
            case INFORTYPE_ZZJE:
                // Trimmed text of the amount field; an empty field yields an empty string.
                strRet = mEditZzje.getText().toString().trim();
                break;
            case INFORTYPE_ZJMM:
                strRet = mEditZjmm.getText().toString().trim();
                break;
            default:
                // Any other info type is answered by the base class.
                strRet = super.GetJavaViewInfo(nInfoType);
                break;
        }
        return strRet;
    }
}
