/*
 * Routes trading menu actions, named by string ids such as "TM_MRWT", to trading screens, query
 * views or web pages. InitJyFuncMap and InitJyFuncIdMap each fill a static table once; together
 * they turn an action id into a JyFunc ordinal and into a numeric query function id, and both must
 * run before ProcessJyAction reads them. In its table path ProcessJyAction reports a query type to
 * the root view through SetCxType, then opens the matching screen with OpenJyView. OpenJyView
 * either posts a message to the handler saved by InitView (phone style) or calls OpenJyDialog. A
 * static flag blocks a second screen until onNotify sees the close event or ResetOpenJyFlag runs,
 * and onNotify also handles the confirm buttons of the exit and fund-account agreement dialogs.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;

import java.util.HashMap;

/**
 * Has no view of its own. It is a dispatcher that turns action ids into messages and root-view
 * notifications. The handler, the open-screen flag, the dialog style and both lookup tables are
 * static, so every instance shares them.
 */
public class JyFuncManage extends UIViewBase {

    /**
     * The code never uses these constants by name alone. It always works with their ordinal(),
     * which it stores in mJyFuncMap and sends through SetCxType. Ordinals follow declaration
     * order: TM_NOITEM is 0, TM_MRWT is 1, TM_MRWT_PL is 2, TM_MCWT is 3. Inserting or reordering
     * a constant therefore changes every number after it.
     */
    public enum JyFunc
    {
        TM_NOITEM,
        TM_MRWT,
        TM_MRWT_PL,
        TM_MCWT,
        TM_MCWT_PL,
        TM_BGMRWT,
        TM_BGMCWT,
        TM_CDCX,
        TM_GGGDCX,
        TM_GGGD,
        TM_GGZHXQ,
        TM_GGGPDZL,
        TM_GGZ2YZZ,
        TM_GGZZCX,
        TM_LSCJ,
        TM_LSWT,
        TM_GDCX,
        TM_ZQ_CX,
        TM_JGD,
        TM_DZD,
        TM_GFCX,
        TM_ZJCX,
        TM_DRWT,
        TM_DRCJ,
        TM_ETFYW,
        TM_ZJLS,
        TM_ZJMX,
        TM_PHCX,
        TM_CJHZ,
        TM_GGXJWL,
        TM_GGGPWL,
        TM_GGHBJY,
        TM_GGIPO,
        TM_GGIPOSQ,
        TM_GGIPOWT,
        TM_JJRG,
        TM_JJSG,
        TM_JJSH,
        TM_JJKH,
        TM_JJFXCP,
        TM_JJZH,
        TM_JJDT,
        TM_JJDTCX,
        TM_JJGSCX,
        TM_JJDMCX,
        TM_JJFECX,
        TM_JJZHCX,
        TM_JJCDCX,
        TM_JJDRCJCX,
        TM_JJLSCJCX,
        TM_JJDRWTCX,
        TM_JJLSWT,
        TM_JJFJYDRWTCX,
        TM_JJFXXXCX,
        TM_JJFJYLSWTCX,
        TM_JJFHSZ,
        TM_JJFXPC,
        TM_JJWTCX,
        TM_JJCJCX,
        TM_KJYJJDMCX,
        TM_ETFWTCD,
        TM_ETFCLCX,
        TM_ETFCJCX,
        TM_ETF_K_SG,
        TM_ETF_D_SG,
        TM_ETF_K_SH,
        TM_ETF_D_SH,
        TM_LZMR,
        TM_LZMC,
        TM_ETF_D_XJRG,
        TM_ETF_D_GPRG,
        TM_ETF_K_XJRG,
        TM_ETF_K_GPRG,
        TM_ETF_RGCX,
        TM_LCDMCX,
        TM_LCZHCX,
        TM_LCCJCX,
        TM_LCWTCX,
        TM_LCLSCJCX,
        TM_LCLSWTCX,
        TM_LCFECX,
        TM_CYLC,
        TM_TCLC,
        TM_LCCD,
        TM_LCGSCX,
        TM_LCCDCX,
        TM_XGMM,
        TM_CHZJZH,
        TM_TCJY,
        TM_QZXQ,
        TM_Y2ZZZ,
        TM_Z2YZZ,
        TM_YHYE,
        TM_ZZCX,
        TM_ZJZZ,
        TM_ZJGJ,
        TM_ZJZZLSCX,
        TM_ZJDBLS,
        TM_MORE,
        TM_XJZZJHJY,
        TM_XJZZJHQY,
        TM_XJZZJHXG,
        TM_YYGK,
        TM_YYGKCD,
        TM_GPCX,
        TM_JJCX,
        TM_LCCX,
        TM_YZYW,
        TM_GFHZCX,
        TM_QHJY,
        TM_QHPC,
        TM_DTLPGL,
        TM_QDTZ,
        TM_LPXXCX,
        TM_LPSJTB,
        TM_LPSYCX,
        TM_DYHGL,
        TM_DTLPXXCX,
        TM_XYZCXXCX,
        TM_RZMRPTCX,
        TM_RQMCPTCX,
        TM_DBPBDCX,
        TM_RZRQZHXXCX,
        TM_XYMCHKPTCX,
        TM_XYMRHQPTCX,
        TM_XYDBZCPTCX,
        TM_XYDBZRPTCX,
        TM_RZMR,
        TM_RQMC,
        TM_MQHQ,
        TM_XQHQ,
        TM_ZJHK,
        TM_MQHK,
        TM_DBZQTJ,
        TM_DBZQTJJZ,
        TM_XYRZHYCX,
        TM_XYRQHYCX,
        TM_LXYECX,
        TM_RZYECX,
        TM_RQYECX,
        TM_FJYZHCX,
        TM_MQHQPTCX,
        TM_MQHKPTCX,
        TM_XQHQPTCX,
        TM_RZFZCX,
        TM_RQFZCX,
        TM_RZFZMXCX,
        TM_RQFZMXCX,
        TM_XYZCCX,
        TM_XYFZCX,
        TM_FZLSCX,
        TM_XYBDZQCX,
        TM_RQWLHYCX,
        TM_RZWLHYCX,
        TM_CNKFSJJ,
        TM_WPCHYCX,
        TM_YPCHYCX,
        TM_DBPZQCX,
        TM_DBPHZCX,
        TM_DBPCX,
        TM_DBPHZCDCX,
        TM_CN_JJRG,
        TM_CN_JJHB,
        TM_CN_JJFC,
        TM_CN_JJSG,
        TM_CN_JJSH,
        TM_DRZJZZCX,
        TM_LOGIN,
        TM_JYWEBVIEW
    }

    private static final int DIALOG_TCJY = 1;
    public static final String JYFUNCMANAGE_DEFAULTCX = "TM_DEFAULTCX";

    /**
     * Maps an action id string to the ordinal of the JyFunc constant with the same name.
     * ProcessJyAction reads it in the table path. It stays null until InitJyFuncMap runs, and a
     * get on null would throw NullPointerException.
     */
    private static HashMap<String, Integer> mJyFuncMap = null;
    /**
     * Maps an action id string to a numeric query function id, which the web-page path passes to
     * SetCxFuncId. Several keys share a value; for example TM_DRCJ and TM_CJHZ both map to 510. It
     * is null until InitJyFuncIdMap runs.
     */
    private static HashMap<String, Integer> mJyFuncIDMap = null;

    private App myApp = null;
    /**
     * Holds the handler from the last InitView call. Instances built afterwards copy it in the
     * constructor, so they can post messages without InitView being called on them.
     */
    private static Handler mStaticHandler = null;
    /**
     * Guards against opening a second trading screen or dialog. Most branches of ProcessJyAction
     * open something only while it is true and clear it first. onNotify sets it back to true on
     * event 1342177313, and ResetOpenJyFlag does the same.
     */
    private static boolean mCanOpenJYDialog = true;

    /**
     * Dialog id given to OpenDialogEx for the fund-account agreement. onNotify compares the
     * confirmed dialog id against it.
     */
    private static final int DIALOG_JJKHXY = 32;	//基金开户协议

    public static final int JYFUNCMANAGE_TCJY_NOACTION = 0;
    public static final int JYFUNCMANAGE_TCJY_GOTOHOMEPAGE = 1;
    /**
     * Starts false, so the agreement dialog for TM_JJKH shows until it is accepted.
     * Accepting the dialog sets it to true.
     */
    private static boolean mAcceptJjkhxy = false;
    /**
     * True means trading screens open through OpenJyDialog; false means they open through a
     * handler message plus a title notification. Each constructor call sets it from IsPhoneStyle,
     * so the instance built most recently decides it for all of them.
     */
    public static boolean mbJyDialogType = true;

    /**
     * Lets outside code clear a stuck guard so that ProcessJyAction can open a trading screen
     * again.
     */
    public static void ResetOpenJyFlag()
    {
        mCanOpenJYDialog = true;
    }


    // -----------------------------------------------------------------------------------------------------------
    //	函数名：	JyFuncManage
    //	功能： 		构造函数
    //	输入参数：	Context  上下文
    //	返回值：	无
    // -----------------------------------------------------------------------------------------------------------
    public JyFuncManage(Context context)
    {
        super(context);
        // The application context must be an App, or this cast throws ClassCastException. myApp
        // supplies the phone-style check, the root view and the web-page and cx settings used
        // throughout.
        myApp = (App) context.getApplicationContext();
        // Phone style selects the message path in OpenJyView, and any other style selects the
        // dialog path. If a static handler is already saved, it is copied into mHandler, so this
        // instance can send messages before its own InitView runs.
        if (myApp.IsPhoneStyle())
            mbJyDialogType=false;
        else
            mbJyDialogType=true;
        //当静态handler已经初始化时，初始化非静态handler
        if (mStaticHandler != null)
            mHandler = mStaticHandler;
    }

    // -----------------------------------------------------------------------------------------------------------
    //	函数名：	InitView
    //	功能： 		初始化界面
    //	输入参数：
    //		        Handler hand					句柄
    //		        Context context					上下文
    //	返回值：	View							view
    // -----------------------------------------------------------------------------------------------------------
    @Override
    public View InitView(Handler hand, Context context)
    {
        super.InitView(hand, context);
        // The handler is stored both on this instance and in the static field, so JyFuncManage
        // objects created later reuse it.
        mHandler = hand;
        //保存静态handler
        mStaticHandler = mHandler;
        // Returns null because this class only dispatches actions and builds no layout.
        return null;
    }

    // -----------------------------------------------------------------------------------------------------------
    //	函数名：	OpenJyView
    //	功能： 		打开交易界面
    //	输入参数：
    //		int      ViewId			  界面ID
    //		Bundle   dataParam        参数
    //		String   szTitle          Title
    //	返回值：	int  固定返回1
    // -----------------------------------------------------------------------------------------------------------
    protected int OpenJyView(int ViewId, Bundle dataParam,String szTitle)
    {
        // Carries the target view id in arg1 and the caller's bundle as its data. The bundle may
        // be null when no parameters were given.
        Message msg = new Message();
        msg.what = 1342177281;
        msg.arg1 = ViewId;		//view id
        msg.arg2 = 2;
        msg.setData(dataParam);
        // On the message path mHandler must be non-null. It comes from InitView or from the static
        // copy taken in the constructor.
        if (!mbJyDialogType) {
        mHandler.sendMessage(msg);
        // After posting the view message, tells the root view, through notification 8203, to show
        // szTitle. The second parameter "MSG_SETTITLE" goes with the title.
        tdxParam sText = new tdxParam();
        sText.setTdxParam(0, 3, szTitle);
        sText.setTdxParam(1, 3, "MSG_SETTITLE");
        myApp.GetRootView().OnViewNotify(8203, sText);
        }else{
            // The dialog path passes the same view id, title and bundle to OpenJyDialog and posts
            // no handler message.
            OpenJyDialog(0,0,szTitle,ViewId,dataParam);

    }
        // Returns 1 on both paths. The callers in this class ignore the value.
        return 1;
    }

    //	处理交易功能项的点击事件
    public void ProcessJyAction(String szActionId,String szWebpage, Bundle dataParam)
    {
        // Three paths are checked in order: the fixed default-query id, then a web page, then a
        // lookup in mJyFuncMap. A null szActionId skips this first test.
        if (szActionId != null && szActionId.compareTo(JYFUNCMANAGE_DEFAULTCX) == 0)
        {
            Message msg = new Message();
            msg.what = 1342177281;
            msg.arg1 = 1342570496;
            // This default-query message uses arg2 4 where the other view messages use 2. The root
            // view is then notified with the action id as its text.
            msg.arg2 = 4;
            mHandler.sendMessage(msg);
            tdxParam sText = new tdxParam();
            sText.setTdxParam(0, 3, szActionId);
            myApp.GetRootView().OnViewNotify(8203, sText);
        }
        else if (szWebpage != null && "html".length() < szWebpage.length())
        {
            //  如果szactionid匹配到剂量功能id, 则根据该值设置cxid
            if (null != szActionId)
            {
                // A web page counts only if it is longer than "html", which is 4 characters. For
                // example, "a.html" (6 characters) takes this path, while "" or "html" falls
                // through to the table lookup. An id missing from mJyFuncIDMap sets the cx
                // function id to -1. A null id leaves the previously set value in place.
                Integer nCxFuncId = mJyFuncIDMap.get(szActionId);
                if (nCxFuncId != null)
                    myApp.SetCxFuncId(nCxFuncId);
                else
                    myApp.SetCxFuncId(-1);
            }

            // The page is stored on the App before the view opens, so the view can read it from
            // there.
            myApp.SetWebPage(szWebpage);
            // Phone style posts a view message. Other styles only report TM_JYWEBVIEW through
            // SetCxType and open no screen here.
            if (myApp.IsPhoneStyle()) {
                Message msg = new Message();
                msg.what = 1342177281;
                msg.arg1 = 537198592;
                msg.arg2 = 2;
                mHandler.sendMessage(msg);
            }else{
                SetCxType( JyFunc.TM_JYWEBVIEW.ordinal());
        }
            // Both styles then send the action id to the root view through notification 8203, even
            // when the id is null.
            tdxParam sText = new tdxParam();
            sText.setTdxParam(0, 3, szActionId);
            myApp.GetRootView().OnViewNotify(8203, sText);
        }
        else
        {
            // A null or unknown id produces no value here. Every non-null value is a JyFunc
            // ordinal put there by InitJyFuncMap.
            Integer intValue = mJyFuncMap.get(szActionId);
            if (intValue == null)
            {
                // Ids that are not in the table show this toast and stop before any cx type is
                // set.
                Toast.makeText(getContext(), "该功能未定义！", Toast.LENGTH_SHORT).show();
                return ;
            }

            int nType = intValue.intValue();
            ///< 查询历史处理
            if (nType == JyFunc.TM_ZZCX.ordinal())
            {
                // Only TM_ZZCX hides the history-query time, and every other id clears the
                // setting. Because of this, a previous TM_ZZCX choice does not carry over to the
                // next query.
                myApp.SetHideHisCxTime(true);
            }
            else
            {
                myApp.SetHideHisCxTime(false);
            }

            //	设置定制功能号
            SetCxType(nType);

            // SetCxType(nType) has already been called for every id that reached this point, so
            // branches that call SetCxType again send a second, overriding type. Login is the one
            // branch that opens its view without checking or clearing mCanOpenJYDialog.
            if (JyFunc.TM_LOGIN.ordinal() == nType)			///< 交易登录
            {
                OpenJyView(1342242816, dataParam,"交易登录");
            }
            /////////////////////买卖业务/////////////////////////////
            else if(JyFunc.TM_MRWT.ordinal() == nType)
            {
                // The flag is cleared before the view opens. A second tap then does nothing until
                // the close event in onNotify sets it back to true.
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    // Buy and sell report TM_GFCX as the cx type in place of their own ordinal.
                    SetCxType(JyFunc.TM_GFCX.ordinal());
                    Bundle mb = new Bundle();
                    mb.putInt("mmflag",0);
                    // If the caller gave no bundle, a new one is used so the flag can be written.
                    // An existing bundle is changed in place, so the caller sees the added key.
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    // mmflag tells the shared view opened with id 1342308352 which order type to
                    // show. Going by the titles: 0 is buy, 1 is sell, 10 is batch buy and 11 is
                    // batch sell.
                    dataParam.putInt("mmflag",0);
                    OpenJyView(1342308352, dataParam,"买入");
                }
            }
            else if(JyFunc.TM_MCWT.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    SetCxType(JyFunc.TM_GFCX.ordinal());
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    mb.putInt("mmflag",1);
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    dataParam.putInt("mmflag",1);
                    OpenJyView(1342308352, dataParam,"卖出");
                }
            }
            else if(JyFunc.TM_MRWT_PL.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    dataParam.putInt("mmflag",10);
                    OpenJyView(1342308352, dataParam,"批量买入");
                }
            }
            else if(JyFunc.TM_MCWT_PL.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    dataParam.putInt("mmflag",11);
                    OpenJyView(1342308352, dataParam,"批量卖出");
                }
            }
            else if(JyFunc.TM_BGMRWT.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    mb.putInt("mmflag",0);
                    // bgwt is put only into the new bundle mb. It therefore reaches the view only
                    // when the caller passed a null dataParam; a caller's own bundle gets mmflag
                    // but not bgwt.
                    mb.putBoolean("bgwt",true);
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    dataParam.putInt("mmflag",0);
                    OpenJyView(1342308352, dataParam,"B股买入");
                }
            }
            else if(JyFunc.TM_BGMCWT.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    // As with the B-share buy, bgwt comes from mb and appears only when dataParam
                    // was null, while mmflag 1 is always written.
                    mb.putBoolean("bgwt",true);
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    dataParam.putInt("mmflag",1);
                    OpenJyView(1342308352, dataParam,"B股卖出");
                }
            }
            ////////////////港股业务//////////////////////////////////////
            else if(JyFunc.TM_GGIPOWT.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    // The Hong Kong IPO and order-change screens take the caller's bundle
                    // unchanged and do not call SetCxType again.
                    OpenJyView(1344274432, dataParam,"IPO申请");
                }

            }else if(JyFunc.TM_GGGD.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    OpenJyView(1344208896, dataParam,"港股改单");
                }
            }
            else if(JyFunc.TM_Y2ZZZ.ordinal() == nType)				///< 银证转账(转证券)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    OpenJyView(1342636032, dataParam,"银证转账");
                }
            }
            else if(JyFunc.TM_Z2YZZ.ordinal() == nType)				///< 银证转账(转银行)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    OpenJyView(1342701568, dataParam,"银证转账");
                }
            }
            else if(JyFunc.TM_YHYE.ordinal() == nType)				///< 银行余额
            {
                if (mCanOpenJYDialog)
                {
                    mCanOpenJYDialog = false;
                    OpenJyView(1342767104, dataParam,"银行余额");
                }
            }
            ////////////////////////交易基金/////////////////////
            else if(JyFunc.TM_JJRG.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    // wtflag selects the fund action in the view opened with id 1342832640. Going
                    // by the titles: 0 is subscription, 1 is purchase and 2 is redemption.
                    dataParam.putInt("wtflag",0);
                    OpenJyView(1342832640, dataParam,"基金认购");
                }
            }
            else if(JyFunc.TM_JJSG.ordinal() == nType)
            {
                if(mCanOpenJYDialog){

                    mCanOpenJYDialog = false;
                    // For fund purchase, TM_JJDMCX is reported as the cx type, replacing the
                    // TM_JJSG ordinal sent earlier.
                    SetCxType(JyFunc.TM_JJDMCX.ordinal());
                    Bundle mb = new Bundle();
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    dataParam.putInt("wtflag",1);
                    OpenJyView(1342832640, dataParam,"基金申购");
                }

            }
            else if(JyFunc.TM_JJSH.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    dataParam.putInt("wtflag",2);
                    // Uses the two-argument SetCxType, so 4097 is sent as the second parameter in
                    // place of the default -1.
                    SetCxType(JyFunc.TM_JJFECX.ordinal(),4097);
                    OpenJyView(1342832640, dataParam,"基金赎回");
                }
            }
            ////////////////融资融券/////////////////////////
            else if(JyFunc.TM_RZMR.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    // Each margin trade reports its matching ...PTCX query type. The ids of those
                    // query types also appear in mJyFuncIDMap.
                    SetCxType(JyFunc.TM_RZMRPTCX.ordinal());
                    OpenJyView(1342898176, dataParam,"融资买入");
                }
            }
            else if(JyFunc.TM_RQMC.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    SetCxType(JyFunc.TM_RQMCPTCX.ordinal());
                    OpenJyView(1342963712, dataParam,"融券卖出");
                }
            }
            else if(JyFunc.TM_MQHQ.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    SetCxType(JyFunc.TM_MQHQPTCX.ordinal());
                    OpenJyView(1343029248, dataParam,"买券还券");
                }
            }
            else if(JyFunc.TM_MQHK.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    SetCxType(JyFunc.TM_MQHKPTCX.ordinal());
                    OpenJyView(1343094784, dataParam,"卖券还款");
                }
            }
            else if(JyFunc.TM_ZJHK.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    OpenJyView(1343160320, dataParam,"现金还款");
                }
            }
            else if(JyFunc.TM_XQHQ.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    SetCxType(JyFunc.TM_XQHQPTCX.ordinal());
                    OpenJyView(1343225856, dataParam,"现券还券");
                }
            }
            else if(JyFunc.TM_DBZQTJ.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    // Two cx types are sent one after another, TM_XYDBZCPTCX and then
                    // TM_XYDBZRPTCX, before the collateral transfer view opens.
                    SetCxType(JyFunc.TM_XYDBZCPTCX.ordinal());
                    SetCxType(JyFunc.TM_XYDBZRPTCX.ordinal());
                    OpenJyView(1343291392, dataParam,"担保品划转");
                }
            }
            ///////////////////基金交易区//////////////////////////
            else if(JyFunc.TM_JJFHSZ.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    SetCxType(JyFunc.TM_JJFECX.ordinal(),4097);
                    OpenJyView(1343356928, dataParam,"基金分红");
                }
            }
            else if(JyFunc.TM_JJZH.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    SetCxType(JyFunc.TM_JJFECX.ordinal(),4097);
                    OpenJyView(1343422464, dataParam,"基金转换");
                }
            }
            else if(JyFunc.TM_CN_JJHB.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    // cnjjjytype runs from 1 to 5 across the five TM_CN_JJ* branches, and each
                    // branch opens its own view id.
                    dataParam.putInt("cnjjjytype",1);
                    OpenJyView(1343488000, dataParam,"基金合并");
                }
            }
            else if(JyFunc.TM_CN_JJFC.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    dataParam.putInt("cnjjjytype",2);
                    OpenJyView(1343553536, dataParam,"基金分拆");
                }
            }
            else if(JyFunc.TM_CN_JJRG.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    dataParam.putInt("cnjjjytype",3);
                    OpenJyView(1343619072, dataParam,"基金认购");
                }
            }
            else if(JyFunc.TM_CN_JJSG.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    dataParam.putInt("cnjjjytype",4);
                    OpenJyView(1343684608, dataParam,"基金申购");
                }
            }
            else if(JyFunc.TM_CN_JJSH.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    dataParam.putInt("cnjjjytype",5);
                    OpenJyView(1343750144, dataParam,"基金赎回");
                }
            }
            //基金开户
            else if(JyFunc.TM_JJKH.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    // While the agreement has not been accepted, this shows the agreement dialog
                    // and leaves mCanOpenJYDialog true. Accepting it leads onNotify to call
                    // ProcessJyAction("TM_JJKH") again, which then takes the else branch.
                    if (false == mAcceptJjkhxy)	//	未接受声明
                    {
                        String s = "  感谢您通过示例券商网上交易系统申请基金开户，在您提交开户申请之前请仔细阅读以下条款。\n";
                        s += "  1、 本网上开户系统仅适用于个人基金帐户的开立业务，机构客户请携带相关证件至示例券商各营业部办理。\n";
                        s += "  2、 示例券商仅作为基金代理销售机构，对所代理基金的业绩不作任何保证和承诺。 \n";
                        s += "  3、 示例券商受理各类基金交易委托业务，以基金公司注册登记机构所确认的结果为准。 请您主动关注交易委托是否成功。\n";
                        s += "  4、 您已经仔细阅读过上述基金的基金契约、最新公开说明书、基金业务规则等相关基金信息，并且接受这些文件的强制性法律效力。 \n";
                        s += "  5、 您了解并自愿承担基金投资可能发生的投资风险。 \n";
                        s += "  6、 您自愿申请办理示例券商代理的上述基金业务，并保证所提供的信息资料真实准确、完整有效。 \n";
                        s += "  7、 您在填写完网上开户申请资料后，按“开户”键确认即将构成您对所提供资料真实准确、完整有效的承诺。 \n"
                                + "  如果您完全接受上述条款，请按“接受”键进入开户页面。否则，请按“不接受”键退出";
                        // The dialog takes the app's full width and height. Its first button,
                        // "接受", is the confirm that onNotify handles through DIALOG_JJKHXY.
                        OpenDialogEx(DIALOG_JJKHXY, "开户协议",
                                s, "接受", "不接受", -1,0xff000000 , -1,-1, myApp.GetWidth(), myApp.GetHeight() ,1.0f);
                    }
                    else{
                        // After acceptance, TM_JJGSCX is reported as the cx type and the
                        // account-opening view opens. When re-entered from onNotify, the bundle is
                        // null.
                        mCanOpenJYDialog = false;
                        SetCxType(JyFunc.TM_JJGSCX.ordinal());
                        OpenJyView(1344077824, dataParam,"基金开户");
                    }
                }
            }
            //风险评测
            else if(JyFunc.TM_JJFXPC.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    OpenJyView(1344012288, dataParam,"风险评测");
                }
            }
            //////////////////修改密码/////////////////////////
            else if(JyFunc.TM_XGMM.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    OpenJyView(1343815680, dataParam,"修改密码");
                }
            }
            //////////////////资金转账/////////////////////////
            else if(JyFunc.TM_ZJZZ.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    OpenJyView(1343881216, dataParam,"资金转账");
                }
            }
            //////////////////资金归集/////////////////////////
            else if(JyFunc.TM_ZJGJ.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    OpenJyView(1343946752, dataParam,"资金归集");
                }
            }
            /////////////////退出交易/////////////////////////
            else if(JyFunc.TM_TCJY.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    // Opens a confirmation dialog and no view. The id 61448 is the one onNotify
                    // checks before sending the exit message.
                    OpenDialog(61448, "退出交易", "确定退出当前交易？", "确定", "取消");
                }
            }
            ////////////////参与理财//////////////////////////
            else if(JyFunc.TM_CYLC.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    // Join and exit wealth management share view id 1348468736. wtflag 1 or 2,
                    // together with a different cx type, tells the two apart.
                    dataParam.putInt("wtflag",1);
                    SetCxType(JyFunc.TM_LCDMCX.ordinal());
                    OpenJyView(1348468736, dataParam,"参与理财");
                }
            }
            //////////////////退出理财//////////////////////////
            else if(JyFunc.TM_TCLC.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    Bundle mb = new Bundle();
                    if (dataParam==null){
                        dataParam=mb;
                    }
                    dataParam.putInt("wtflag",2);
                    SetCxType(JyFunc.TM_LCFECX.ordinal());
                    OpenJyView(1348468736, dataParam,"退出理财");
                }
            }
            ////////////////启动/停用/////////////////////////
            else if(JyFunc.TM_QDTZ.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    // Enable/disable and time sync both report TM_DTLPXXCX as the cx type but open
                    // different views.
                    SetCxType(JyFunc.TM_DTLPXXCX.ordinal());
                    OpenJyView(1349517312, dataParam,"启用/停用");
                }
            }
            ////////////////时间同步/////////////////////////
            else if(JyFunc.TM_LPSJTB.ordinal() == nType)
            {
                if(mCanOpenJYDialog){
                    mCanOpenJYDialog = false;
                    SetCxType(JyFunc.TM_DTLPXXCX.ordinal());
                    OpenJyView(1350565888, dataParam,"时间同步");
                }
            }
            ///////////////////通用功能功能///////////////////////////////////
            else
            {
                // 没有匹配的交易项，默认直接到交易查询界面
                for (JyFunc s : JyFunc.values()) {
                    // This branch does not check mCanOpenJYDialog. Any id from mJyFuncMap matches
                    // a constant here, because every table value is a JyFunc ordinal. Only phone
                    // style opens the query view and notifies the root view; other styles return
                    // after the SetCxType call made earlier.
                    if (nType ==  s.ordinal()){
                        if (myApp.IsPhoneStyle()) {
                            Message msg = new Message();
                            msg.what = 1342177281;
                            msg.arg1 = 1342570496;
                            msg.arg2 = 2;
                            mHandler.sendMessage(msg);
                            tdxParam sText = new tdxParam();
                            sText.setTdxParam(0, 3, szActionId);
                            myApp.GetRootView().OnViewNotify(8203, sText);
                        }
                    // Returns as soon as a matching ordinal is found, so the toast below is
                    // reached only for a value that matches no JyFunc constant.
                    return;
                }
            }
                Toast.makeText(getContext(), "该功能未定义！", Toast.LENGTH_SHORT).show();
                return ;
            }
        }
    }

    @Override
    public int onNotify(int what, tdxParam sParam, int nData) {
        // Handles two events, then always passes the event to the base class. Event 1342177297 is
        // a dialog confirm, and its first parameter carries the dialog id as text.
        switch(what){
            case 1342177297:	//	对话框确认按钮事件
                // Acts only on exactly two parameters whose first is of type 0. Integer.parseInt
                // throws NumberFormatException if that text is not a whole number.
                if(sParam.getParamNum()==2){
                    if(sParam.getParamTypeByNo(0)==0){
                        int nDialogId = Integer.parseInt(sParam.getParamByNo(0));
                        if(nDialogId== 61448 ) //退出交易
                        {
                            if(mHandler!=null)
                            {
                                Message msg = new Message();
                                msg.what = 1342177309;
                                msg.arg1 = 1;
                                // Confirming the exit dialog posts message 1342177309 with arg1 1.
                                // It is skipped if no handler was ever set.
                                mHandler.sendMessage(msg);
                            }
                        }
                        else if(nDialogId == DIALOG_JJKHXY)
                        {
                            // The flag is set before re-entering ProcessJyAction, so the call
                            // opens the account-opening view instead of showing the agreement
                            // again. mCanOpenJYDialog was left true when the dialog was shown, so
                            // the guard passes.
                            mAcceptJjkhxy = true;
                            ProcessJyAction("TM_JJKH",null,null);

                        }
                    }
                }
                break;
            case 1342177313:
                // 关闭dialog后交易弹出框重新设置可打开状态
                mCanOpenJYDialog = true;
                break;
            default:
                break;
        }
        // The base class gets every event, including the two handled above.
        return super.onNotify(what, sParam, nData);
    }

    // ------------------------------------------------------------
    //	函数名：	InitJyFuncIdMap
    //	功能： 		初始化Inifile定制功能号和交易功能项编号
    //	输入参数：	无
    //	返回值：	无
    // ------------------------------------------------------------
    public static void InitJyFuncIdMap()
    {
        // Fills the table only on the first call, and later calls change nothing. The values are
        // function numbers passed on through SetCxFuncId.
        if(mJyFuncIDMap == null)
        {
            mJyFuncIDMap = new HashMap<String, Integer>();
            mJyFuncIDMap.put("TM_CDCX",506);			//	撤单查询
            mJyFuncIDMap.put("TM_GFCX", 502);			//	股份查询
            mJyFuncIDMap.put("TM_ZJCX", 504);			//	资金查询
            mJyFuncIDMap.put("TM_DRWT", 508);			//	当日委托
            mJyFuncIDMap.put("TM_DRCJ", 510);			//  当日成交
            // Values need not be unique: TM_CJHZ reuses 510 from TM_DRCJ, and TM_ZJZZLSCX reuses
            // 1224 from TM_ZJMX.
            mJyFuncIDMap.put("TM_CJHZ", 510);
            mJyFuncIDMap.put("TM_GDCX", 1122);		//  股东查询
            mJyFuncIDMap.put("TM_ZJMX", 1224);		//  资金明细
            mJyFuncIDMap.put("TM_PHCX",526);				//  配号查询
            mJyFuncIDMap.put("TM_YHYE", 904);			//	银行余额
            mJyFuncIDMap.put("TM_ZJDBLS", 944);			//  资金对帐历史查询
            mJyFuncIDMap.put("TM_DZD", 1132);

            mJyFuncIDMap.put("TM_JGD", 516);			//当日结果等

            mJyFuncIDMap.put("TM_ZQ_CX", 1126);

            mJyFuncIDMap.put("TM_LSCJ",524);
            mJyFuncIDMap.put("TM_LSWT", 522);
            mJyFuncIDMap.put("TM_LCLSCJCX", 2204);
            mJyFuncIDMap.put("TM_LCLSWTCX", 2206);
            mJyFuncIDMap.put("TM_JJLSCJCX", 538);
            mJyFuncIDMap.put("TM_JJLSWT", 534);
            mJyFuncIDMap.put("TM_ZZCX", 902);
            mJyFuncIDMap.put("TM_ZJLS", 514);
            mJyFuncIDMap.put("TM_JJFJYLSWTCX", 2162);
            mJyFuncIDMap.put("TM_ZJZZLSCX", 1224);

            mJyFuncIDMap.put("TM_XYRZHYCX", 636);	//	融资欠款明细
            mJyFuncIDMap.put("TM_XYRQHYCX", 638);	//	融券欠券明细
            mJyFuncIDMap.put("TM_FJYZHCX",626);		//  开放式基金转换明细
            mJyFuncIDMap.put("TM_JJCDCX",532);
            mJyFuncIDMap.put("TM_JJDRCJCX", 536);
            mJyFuncIDMap.put("TM_JJDRWTCX", 532);
            mJyFuncIDMap.put("TM_JJFXXXCX", 2144);
            mJyFuncIDMap.put("TM_JJFJYDRWTCX", 2164);

            mJyFuncIDMap.put("TM_ETFCJCX", 3018);
            mJyFuncIDMap.put("TM_ETFCLCX", 3020);

            mJyFuncIDMap.put("TM_JJGSCX", 542);
            mJyFuncIDMap.put("TM_JJDMCX", 544);
            mJyFuncIDMap.put("TM_JJZHCX", 540);

            mJyFuncIDMap.put("TM_RQMCPTCX",602);
            mJyFuncIDMap.put("TM_RZMRPTCX",600);
            mJyFuncIDMap.put("TM_DBPBDCX",644);
            mJyFuncIDMap.put("TM_XYDBZCPTCX",618);
            mJyFuncIDMap.put("TM_XYDBZRPTCX",616);

            mJyFuncIDMap.put("TM_RQYECX",3256);

            mJyFuncIDMap.put("TM_MQHQPTCX", 606);
            // Maps to the same 502 as TM_GFCX, so this margin query uses the holdings query
            // function.
            mJyFuncIDMap.put("TM_MQHKPTCX", 502);	//   卖券还款：股份查询
            mJyFuncIDMap.put("TM_XQHQPTCX", 610);

            mJyFuncIDMap.put("TM_XYZCCX", 620);
            mJyFuncIDMap.put("TM_XYFZCX", 3210);

            mJyFuncIDMap.put("TM_RZFZCX", 640);
            mJyFuncIDMap.put("TM_RQFZCX", 642);
            mJyFuncIDMap.put("TM_RZFZMXCX", 636);
            mJyFuncIDMap.put("TM_RQFZMXCX", 638);
            mJyFuncIDMap.put("TM_FZLSCX", 648);

            mJyFuncIDMap.put("TM_DBPHZCX", 646);
            mJyFuncIDMap.put("TM_DBPCX", 644);
            mJyFuncIDMap.put("TM_DBPHZCDCX", 3260);

            mJyFuncIDMap.put("TM_JJFECX", 546);
            mJyFuncIDMap.put("TM_DRZJZZCX", 952);
            mJyFuncIDMap.put("TM_JJWTCX", 2108);
            mJyFuncIDMap.put("TM_JJCJCX", 2112);
            mJyFuncIDMap.put("TM_KJYJJDMCX", 2166);
            mJyFuncIDMap.put("TM_GFHZCX", 1140);

            mJyFuncIDMap.put("TM_XJZZJHJY", 2216);
            mJyFuncIDMap.put("TM_XJZZJHQY", 2208);
            mJyFuncIDMap.put("TM_XJZZJHXG", 2216);

            mJyFuncIDMap.put("TM_YYGK", 2226);
            mJyFuncIDMap.put("TM_YYGKCD", 2234);

        }
    }

    // ------------------------------------------------------------
    //	函数名：	InitJyFuncMap
    //	功能： 		初始化交易功能项名称和交易功能项编号
    //	输入参数：	无
    //	返回值：	无
    // ------------------------------------------------------------
    public static void InitJyFuncMap()
    {
        // Fills the table only on the first call. Each entry's key is a JyFunc constant's name,
        // and its value is that constant's ordinal. An id left out here is reported as undefined
        // by ProcessJyAction, even if the enum declares it.
        if(mJyFuncMap == null)
        {
            mJyFuncMap = new HashMap<String, Integer>();
            // For example, "TM_MRWT" maps to 1, its position in JyFunc, and that is the value the
            // buy branch compares nType against.
            mJyFuncMap.put("TM_MRWT", JyFunc.TM_MRWT.ordinal());
            mJyFuncMap.put("TM_MCWT", JyFunc.TM_MCWT.ordinal());
            mJyFuncMap.put("TM_BGMRWT", JyFunc.TM_BGMRWT.ordinal());
           mJyFuncMap.put("TM_BGMCWT", JyFunc.TM_BGMCWT.ordinal());
            mJyFuncMap.put("TM_CDCX", JyFunc.TM_CDCX.ordinal());
            mJyFuncMap.put("TM_GGGDCX",JyFunc.TM_GGGDCX.ordinal());
           mJyFuncMap.put("TM_GGGD", JyFunc.TM_GGGD.ordinal());
            mJyFuncMap.put("TM_GFCX", JyFunc.TM_GFCX.ordinal());
            mJyFuncMap.put("TM_ZJCX", JyFunc.TM_ZJCX.ordinal());
            mJyFuncMap.put("TM_DRWT", JyFunc.TM_DRWT.ordinal());
            mJyFuncMap.put("TM_DRCJ", JyFunc.TM_DRCJ.ordinal());
            mJyFuncMap.put("TM_CJHZ", JyFunc.TM_CJHZ.ordinal());
            mJyFuncMap.put("TM_GDCX", JyFunc.TM_GDCX.ordinal());  //股东查询
            mJyFuncMap.put("TM_ZJMX", JyFunc.TM_ZJMX.ordinal());  //资金明细
            mJyFuncMap.put("TM_PHCX", JyFunc.TM_PHCX.ordinal());	//配号查询
            mJyFuncMap.put("TM_YHYE", JyFunc.TM_YHYE.ordinal());	//银行余额
            mJyFuncMap.put("TM_ZJDBLS", JyFunc.TM_ZJDBLS.ordinal());//资金对帐历史查询
            mJyFuncMap.put("TM_DZD", JyFunc.TM_DZD.ordinal());
            mJyFuncMap.put("TM_JGD", JyFunc.TM_JGD.ordinal());	//当日结果等
            mJyFuncMap.put("TM_ZQ_CX", JyFunc.TM_ZQ_CX.ordinal());

            mJyFuncMap.put("TM_LSCJ",JyFunc.TM_LSCJ.ordinal());	//   历史成交
            mJyFuncMap.put("TM_LSWT",JyFunc.TM_LSWT.ordinal());	//   历史委托
            mJyFuncMap.put("TM_LCLSCJCX", JyFunc.TM_LCLSCJCX.ordinal());
            mJyFuncMap.put("TM_LCLSWTCX", JyFunc.TM_LCLSWTCX.ordinal());
            mJyFuncMap.put("TM_JJLSCJCX", JyFunc.TM_JJLSCJCX.ordinal());
            mJyFuncMap.put("TM_JJLSWT", JyFunc.TM_JJLSWT.ordinal());
            mJyFuncMap.put("TM_ZZCX", JyFunc.TM_ZZCX.ordinal());
            mJyFuncMap.put("TM_ZJLS",JyFunc.TM_ZJLS.ordinal());
            mJyFuncMap.put("TM_JJFJYLSWTCX",JyFunc.TM_JJFJYLSWTCX.ordinal());
            mJyFuncMap.put("TM_ZJZZLSCX",JyFunc.TM_ZJZZLSCX.ordinal());

            mJyFuncMap.put("TM_XYRZHYCX",JyFunc.TM_XYRZHYCX.ordinal());
            mJyFuncMap.put("TM_XYRQHYCX",JyFunc.TM_XYRQHYCX.ordinal());
            mJyFuncMap.put("TM_LXYECX", JyFunc.TM_LXYECX.ordinal());
            mJyFuncMap.put("TM_FJYZHCX",JyFunc.TM_FJYZHCX.ordinal());
            mJyFuncMap.put("TM_JJCDCX",JyFunc.TM_JJCDCX.ordinal());
            mJyFuncMap.put("TM_JJDRCJCX",JyFunc.TM_JJDRCJCX.ordinal());
            mJyFuncMap.put("TM_JJDRWTCX",JyFunc.TM_JJDRWTCX.ordinal());
            mJyFuncMap.put("TM_JJFXXXCX", JyFunc.TM_JJFXXXCX.ordinal());
            mJyFuncMap.put("TM_JJFJYDRWTCX",JyFunc.TM_JJFJYDRWTCX.ordinal());

            mJyFuncMap.put("TM_ETFCJCX", JyFunc.TM_ETFCJCX.ordinal());
            mJyFuncMap.put("TM_ETFCLCX", JyFunc.TM_ETFCLCX.ordinal());
            mJyFuncMap.put("TM_ETFWTCD", JyFunc.TM_ETFWTCD.ordinal());

            mJyFuncMap.put("TM_Y2ZZZ", JyFunc.TM_Y2ZZZ.ordinal());
            mJyFuncMap.put("TM_Z2YZZ", JyFunc.TM_Z2YZZ.ordinal());
            mJyFuncMap.put("TM_GGXJWL",JyFunc.TM_GGXJWL.ordinal());
            mJyFuncMap.put("TM_GGGPWL", JyFunc.TM_GGGPWL.ordinal());
            mJyFuncMap.put("TM_GGHBJY",JyFunc.TM_GGHBJY.ordinal());
            mJyFuncMap.put("TM_GGIPO",JyFunc.TM_GGIPO.ordinal());
            mJyFuncMap.put("TM_GGIPOSQ", JyFunc.TM_GGIPOSQ.ordinal());
            mJyFuncMap.put("TM_GGIPOWT", JyFunc.TM_GGIPOWT.ordinal());
            mJyFuncMap.put("TM_ETF_D_GPRG", JyFunc.TM_ETF_D_GPRG.ordinal());
            mJyFuncMap.put("TM_ETF_D_XJRG", JyFunc.TM_ETF_D_XJRG.ordinal());
            mJyFuncMap.put("TM_ETF_D_SH", JyFunc.TM_ETF_D_SH.ordinal());
            mJyFuncMap.put("TM_ETF_K_GPRG", JyFunc.TM_ETF_K_GPRG.ordinal());
            mJyFuncMap.put("TM_JJRG",JyFunc.TM_JJRG.ordinal());
            mJyFuncMap.put("TM_JJSG",JyFunc.TM_JJSG.ordinal());
            mJyFuncMap.put("TM_JJSH",JyFunc.TM_JJSH.ordinal());
            mJyFuncMap.put("TM_JJGSCX", JyFunc.TM_JJGSCX.ordinal());
            mJyFuncMap.put("TM_JJDMCX", JyFunc.TM_JJDMCX.ordinal());
            mJyFuncMap.put("TM_JJZHCX", JyFunc.TM_JJZHCX.ordinal());

            mJyFuncMap.put("TM_RQMCPTCX",JyFunc.TM_RQMCPTCX.ordinal());
            mJyFuncMap.put("TM_RZMRPTCX",JyFunc.TM_RZMRPTCX.ordinal());
            mJyFuncMap.put("TM_DBPBDCX", JyFunc.TM_DBPBDCX.ordinal());
            mJyFuncMap.put("TM_RZRQZHXXCX", JyFunc.TM_RZRQZHXXCX.ordinal());
            mJyFuncMap.put("TM_XYDBZCPTCX",JyFunc.TM_XYDBZCPTCX.ordinal());
            mJyFuncMap.put("TM_XYDBZRPTCX",JyFunc.TM_XYDBZRPTCX.ordinal());
            mJyFuncMap.put("TM_RQYECX", JyFunc.TM_RQYECX.ordinal());

            mJyFuncMap.put("TM_MQHQPTCX", JyFunc.TM_MQHQPTCX.ordinal());
            mJyFuncMap.put("TM_MQHKPTCX", JyFunc.TM_MQHKPTCX.ordinal());
            mJyFuncMap.put("TM_XQHQPTCX", JyFunc.TM_XQHQPTCX.ordinal());

            mJyFuncMap.put("TM_RZMR",JyFunc.TM_RZMR.ordinal());
            mJyFuncMap.put("TM_RQMC",JyFunc.TM_RQMC.ordinal());
            mJyFuncMap.put("TM_MQHQ",JyFunc.TM_MQHQ.ordinal());
            mJyFuncMap.put("TM_MQHK",JyFunc.TM_MQHK.ordinal());
            mJyFuncMap.put("TM_ZJHK",JyFunc.TM_ZJHK.ordinal());
            mJyFuncMap.put("TM_XQHQ",JyFunc.TM_XQHQ.ordinal());
            mJyFuncMap.put("TM_DBZQTJ",JyFunc.TM_DBZQTJ.ordinal());

            mJyFuncMap.put("TM_JJFHSZ", JyFunc.TM_JJFHSZ.ordinal());
            mJyFuncMap.put("TM_JJZH", JyFunc.TM_JJZH.ordinal());

            mJyFuncMap.put("TM_CN_JJHB", JyFunc.TM_CN_JJHB.ordinal());
            mJyFuncMap.put("TM_CN_JJFC", JyFunc.TM_CN_JJFC.ordinal());
            mJyFuncMap.put("TM_CN_JJRG", JyFunc.TM_CN_JJRG.ordinal());
            mJyFuncMap.put("TM_CN_JJSG", JyFunc.TM_CN_JJSG.ordinal());
            mJyFuncMap.put("TM_CN_JJSH", JyFunc.TM_CN_JJSH.ordinal());

            mJyFuncMap.put("TM_XGMM", JyFunc.TM_XGMM.ordinal());
           mJyFuncMap.put("TM_TCJY",JyFunc.TM_TCJY.ordinal());

            mJyFuncMap.put("TM_MRWT_PL",JyFunc.TM_MRWT_PL.ordinal());
            mJyFuncMap.put("TM_MCWT_PL",JyFunc.TM_MCWT_PL.ordinal());


            mJyFuncMap.put("TM_ZJZZ", JyFunc.TM_ZJZZ.ordinal());
            mJyFuncMap.put("TM_ZJGJ", JyFunc.TM_ZJGJ.ordinal());
            mJyFuncMap.put("TM_XYZCCX",JyFunc.TM_XYZCCX.ordinal());
            mJyFuncMap.put("TM_XYFZCX",JyFunc.TM_XYFZCX.ordinal());
            mJyFuncMap.put("TM_RZFZCX",JyFunc.TM_RZFZCX.ordinal());
            mJyFuncMap.put("TM_RQFZCX",JyFunc.TM_RQFZCX.ordinal());

            mJyFuncMap.put("TM_RZFZMXCX",JyFunc.TM_RZFZMXCX.ordinal());
            mJyFuncMap.put("TM_RQFZMXCX",JyFunc.TM_RQFZMXCX.ordinal());
            mJyFuncMap.put("TM_FZLSCX", JyFunc.TM_FZLSCX.ordinal());

            mJyFuncMap.put("TM_XYBDZQCX", JyFunc.TM_XYBDZQCX.ordinal());
            mJyFuncMap.put("TM_RQWLHYCX",JyFunc.TM_RQWLHYCX.ordinal());
            mJyFuncMap.put("TM_RZWLHYCX", JyFunc.TM_RZWLHYCX.ordinal());


            mJyFuncMap.put("TM_JJFXPC",JyFunc.TM_JJFXPC.ordinal());
            mJyFuncMap.put("TM_JJKH",JyFunc.TM_JJKH.ordinal());

            mJyFuncMap.put("TM_DBPHZCX",JyFunc.TM_DBPHZCX.ordinal());
            mJyFuncMap.put("TM_DBPCX",JyFunc.TM_DBPCX.ordinal());
            mJyFuncMap.put("TM_DBPHZCDCX",JyFunc.TM_DBPHZCDCX.ordinal());

            mJyFuncMap.put("TM_JJFECX", JyFunc.TM_JJFECX.ordinal());
            mJyFuncMap.put("TM_DRZJZZCX", JyFunc.TM_DRZJZZCX.ordinal());
            mJyFuncMap.put("TM_JJWTCX", JyFunc.TM_JJWTCX.ordinal());
            mJyFuncMap.put("TM_JJCJCX", JyFunc.TM_JJCJCX.ordinal());
            mJyFuncMap.put("TM_KJYJJDMCX", JyFunc.TM_KJYJJDMCX.ordinal());
            mJyFuncMap.put("TM_GFHZCX",  JyFunc.TM_GFHZCX.ordinal());

            mJyFuncMap.put("TM_XJZZJHJY", JyFunc.TM_XJZZJHJY.ordinal());
            mJyFuncMap.put("TM_XJZZJHQY", JyFunc.TM_XJZZJHQY.ordinal());
            mJyFuncMap.put("TM_XJZZJHXG", JyFunc.TM_XJZZJHXG.ordinal());

            mJyFuncMap.put("TM_YYGK", JyFunc.TM_YYGK.ordinal());
            mJyFuncMap.put("TM_YYGKCD", JyFunc.TM_YYGKCD.ordinal());

            mJyFuncMap.put("TM_CYLC",JyFunc.TM_CYLC.ordinal());
            mJyFuncMap.put("TM_TCLC",JyFunc.TM_TCLC.ordinal());
            mJyFuncMap.put("TM_LCCD",JyFunc.TM_LCCD.ordinal());
            mJyFuncMap.put("TM_LCFECX",JyFunc.TM_LCFECX.ordinal());
            mJyFuncMap.put("TM_LCCJCX",JyFunc.TM_LCCJCX.ordinal());
            mJyFuncMap.put("TM_LCGSCX",JyFunc.TM_LCGSCX.ordinal());
            mJyFuncMap.put("TM_LCZHCX",JyFunc.TM_LCZHCX.ordinal());
            mJyFuncMap.put("TM_LCDMCX",JyFunc.TM_LCDMCX.ordinal());
            mJyFuncMap.put("TM_LCLSCJCX",JyFunc.TM_LCLSCJCX.ordinal());
            mJyFuncMap.put("TM_LCLSWTCX",JyFunc.TM_LCLSWTCX.ordinal());
            mJyFuncMap.put("TM_LCCDCX",JyFunc.TM_LCCDCX.ordinal());

            mJyFuncMap.put("TM_DTLPXXCX",JyFunc.TM_DTLPXXCX.ordinal());
            mJyFuncMap.put("TM_QDTZ",JyFunc.TM_QDTZ.ordinal());
            mJyFuncMap.put("TM_LPSJTB",JyFunc.TM_LPSJTB.ordinal());
            mJyFuncMap.put("TM_LPSYCX",JyFunc.TM_LPSYCX.ordinal());

            // TM_LOGIN and TM_JYWEBVIEW are also listed, so login can be reached by action id. A
            // TM_JYWEBVIEW id with no web page falls through to the default query branch.
            mJyFuncMap.put("TM_LOGIN",JyFunc.TM_LOGIN.ordinal());
            mJyFuncMap.put("TM_JYWEBVIEW",JyFunc.TM_JYWEBVIEW.ordinal());

            }
    }

    //	设置cx Type
    protected void SetCxType(int cxtype )
    {
        // Does nothing while myApp is null. The constructor sets it, so it is null only if
        // getApplicationContext returned null.
        if (myApp != null)
        {
            tdxParam sParam = new tdxParam();
            // Both values are sent as text with type 0. The second parameter is fixed at -1 here;
            // the overload below lets callers choose it.
            sParam.setTdxParam(0, 0, String.valueOf(cxtype));
            sParam.setTdxParam(1, 0, String.valueOf(-1));
            myApp.GetRootView().OnViewNotify(8193, sParam);
        }
    }
    //	设置cx Type
    protected void SetCxType(int cxtype,int comm )
    {
        if (myApp != null)
        {
            tdxParam sParam = new tdxParam();
            sParam.setTdxParam(0, 0, String.valueOf(cxtype));
            // For example, SetCxType(TM_JJFECX.ordinal(), 4097) sends the ordinal and "4097"
            // through notification 8193.
            sParam.setTdxParam(1, 0, String.valueOf(comm));
            myApp.GetRootView().OnViewNotify(8193, sParam);
        }
    }
}
