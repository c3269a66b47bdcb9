/*
 * Builds a trading order form, with a stock code field, a price field and a quantity field, and
 * lays it out one way for phone style and another way for pad style. setBundleData stores the
 * order flags, and InitView then creates the widgets from them, so the bundle must be set before
 * InitView for those flags to take effect. After setup, onNotify receives SET_* messages that fill
 * the widgets, and it sends user actions outward through OnViewNotify using the JAMSG_* and other
 * message IDs. The widget fields stay null until InitView runs. Every method that touches widgets
 * therefore depends on that call having happened first.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLTabbar;
import com.syvitix.Control.CTRLXxpk;
import com.syvitix.javaControl.tdxAdjustEdit;
import com.syvitix.javaControl.tdxButton;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

/**
 * myApp, mHandler, mJyMainView, mLayoutTop, mLayoutBottom, mBtnOkBig, nNativeViewPtr, mViewType
 * and the JD_MARGIN_* values are not declared here, so they come from the UIJyBaseView hierarchy.
 */
public class UIJyWtView extends UIJyBaseView {

    /**
     * setBundleData reads KEY_JYWT_MMFLAG, KEY_JYWT_HASINFO, KEY_JYWT_BGWT and KEY_JYWT_SDJY from
     * the bundle. It takes the stock code from the literal key "zqdm", not from KEY_JYWT_GPDM.
     */
    public final static String KEY_JYWT_MMFLAG = "mmflag";						// 买卖标识  0-买  1-卖
    public final static String KEY_JYWT_GPDM   = "gpdm";						// 股票代码
    public final static String KEY_JYWT_HASINFO= "hasInfo";						// 参数是否包含股票信息
    public final static String KEY_JYWT_BGWT   = "bgwt";						// 闪电报高
    public final static String KEY_JYWT_SDJY   = "sdjy";						// 闪电交易

    /**
     * The batch codes 10 and 11 are only accepted as input. setBundleData turns 10 into JYWT_BUY
     * and 11 into JYWT_SELL and sets mBPlFlag, so after it runs the batch codes no longer remain
     * in mMmFlag.
     */
    public final static int JYWT_BUY = 0;										// 普通买入
    public final static int JYWT_SELL = 1;										// 普通卖出
    public final static int JYWT_PLBUY = 10;									// 批量买入
    public final static int JYWT_PLSELL = 11;									// 批量卖出

    /**
     * These are the message IDs this view sends outward through OnViewNotify. The ZQDMMAX message
     * carries the edit ID plus its text, SETJYMM carries a single text entry, and several others
     * are sent with an empty tdxParam or with null.
     */
    private final static int JAMSG_ZQDMMAX  = 8193;								// 证券代码最大通知
    private final static int JAMSG_INITMMFLAG = 8198;							// 初始化买卖标记
    private final static int JAMSG_INITGPDM = 8199;								// 初始化股票代码
    private final static int JAMSG_GETZQINFO = 8200;							// 请求返回证券信息
    private final static int JAMSG_SETPLFLAG = 8201;							// 设置批量标记
    private final static int JAMSG_SETJYMM   = 8202;							// 设置交易密码
    private final static int JAMSG_SETBGWTFLAG = 8203;							// 设置闪电报高标记
    private final static int JAMSG_OPENTPDLG = 8204;							// 打开提频确认界面
    private final static int JAMSG_TPQR      = 8205;							// 提频确认
    private final static int JAMSG_TPQX      = 8206;							// 提频取消
    private final static int JAMSG_GETCURSTKINFO = 8207;						// 获取当前选中股票信息
    /**
     * Sent with a null param just before the base class handles the quantity edit's control
     * message, and only for that edit.
     */
    private final static int JAMSG_REQZDWT	    = 8208;								// 请求最大委托

    /**
     * These values are passed to setId and compared with nCtrlPtr or with button IDs inside
     * onNotify. GGJYMMSR is matched only against dialog IDs, while TXTZQMC is matched only against
     * button IDs, so the two sharing the value 3 are checked in separate switches.
     */
    private final static int UIJYWTVIEW_TABBAR    = 1;							// tabbar标识
    private final static int UIJYWTVIEW_GGJYMMSR  = 3;							// 顶部公共交易密码输入框
    private final static int UIJYWTVIEW_EDITZQDM  = 2;							// 证券代码编辑框
    private final static int UIJYWTVIEW_TXTZQMC   = 3;							// 证券名称标签
    private final static int UIJYWTVIEW_CTRLXXPK  = 4;							// 信息盘口控件
    private final static int UIJYWTVIEW_TXTMMFLAG = 5;							// 买卖标记文本框
    private final static int UIJYWTVIEW_TXTGDDM   = 6;							// 公共股东代码文本框

    private final static int UIJYWTVIEW_COMMGDDM  = 7;							// 公共 - 股东代码选择组合
    private final static int UIJYWTVIEW_TXTBJFS   = 8;							// 公共-报价方式文本
    private final static int UIJYWTVIEW_COMMBJFS  = 9;							// 公共-报价方式选择组合
    private final static int UIJYWTVIEW_TXTJG     = 10;							// 价格标签文本
    private final static int UIJYWTVIEW_EDITJG    = 11;							// 价格编辑变动框
    private final static int UIJYWTVIEW_TXTSL 	  = 12;							// 数量标签文本
    private final static int UIJYWTVIEW_EDITSL    = 13;							// 数量编辑变动框
    private final static int UIJYWTVIEW_TXTKYZJ   = 14;							// 可用金额文本
    private final static int UIJYWTVIEW_EDITKYZJ  = 15;							// 可用金额余额文本框
    private final static int UIJYWTVIEW_TXTZDJY	  = 16;							// 最大交易文本
    private final static int UIJYWTVIEW_EDITZDJY  = 17;							// 编辑最大交易文本
    private final static int UIJYWTVIEW_TXTJDBSL  = 18;							// 交易单笔数量文本框
    private final static int UIJYWTVIEW_EDITDBSL  = 19;							// 交易单笔数量编辑输入框
    private final static int UIJYWTVIEW_LABELMSGS = 20;							// 每手股数标签
    private final static int UIJYWTVIEW_TXTMSGS	  = 21;							// 每手股数标签文本框

    private final static int UIJYWTVIEW_LABELZTJG = 22;							// 涨停价格标签
    private final static int UIJYWTVIEW_TXTZTJG	  = 23;							// 涨停价格标签文本框
    private final static int UIJYWTVIEW_LABELDTJG = 24;							// 跌停价格标签
    private final static int UIJYWTVIEW_TXTDTJG	  = 25;							// 跌停价格标签文本框

    private final static int UIJYWTVIEW_EDITJYJE  = 19;							// 交易金额
    private final static int UIJYWTVIEW_TXTJYJE	  = 18;							// 交易金额文本框

    /**
     * These are dialog IDs given to OpenSingleDialog. The pad layout passes the literal 1 for the
     * quote-method dialog, and both layouts pass the literal 2 for the shareholder dialog, which
     * matches these values.
     */
    private final static int UIJYWTVIEW_BJFSDIALOG = 1;							// 报价方式弹出框
    private final static int UIJYWTVIEW_XZGDDIALOG = 2;							// 选择股东弹出框

    private final static int UIJYWTVIEW_XZZQDM    = 4;							// 选择证券代码按钮

    private final static int UIJYWTVIEW_XZZQDMMC  = 5;							// 选择证券代码名称

    /**
     * These are incoming message IDs handled in onNotify, numbered 4097 and up. Every case
     * requires a tdxParam with exactly two entries and reads its value from entry 0. SET_XXPK, and
     * SET_TABSTATE through fall-through, also read entry 1.
     */
    private final static int SET_KYZJ		= ( 4096 + 1 );					// 设置可用资金
    private final static int SET_GPMC   	= ( 4096 + 2 );					// 设置股票名称
    private final static int SET_GPDM   	= ( 4096 + 3 );					// 设置股票代码
    private final static int SET_WTJG 		= ( 4096 + 4 );					// 设置委托价格
    private final static int SET_ZDWT	    = ( 4096 + 5 );					// 设置最大委托
    private final static int SET_MMFLAG		= ( 4096 + 6 );					// 设置买卖标志
    private final static int SET_SETGDDM	= ( 4096 + 7 );					// 设置股东代码
    private final static int SET_BJFS		= ( 4096 + 8 );					// 设置报价方式
    private final static int SET_XXPK		= ( 4096 + 9 );					// 设置信息盘口
    private final static int SET_JGENABLE	= ( 4096 + 10 );					// 设置价格是否允许输入
    private final static int SET_TABSTATE	= ( 4096 + 11 );					// 设置tab标签状态
    private final static int SET_WTSL	    = ( 4096 + 12 );					// 设置委托数量
    private final static int SET_MSGS		= ( 4096 + 13 );					// 设置每手股数
    private final static int SET_ZTJG       = ( 4096 + 14 );					// 设置参考涨停价格
    private final static int SET_DTJG		= ( 4096 + 15 );					// 设置参考跌停价格

    private final static int SET_LABELJG 	= ( 4096 + 16 );					// 设置价格标签名称
    private final static int SET_LABELZDWT 	= ( 4096 + 17 );					// 设置最大委托标签名称

    private final static int SET_LABELWTSL 	= ( 4096 + 18 );					// 设置委托数量标签名称

    /**
     * These queries go to GetViewInfo and GetViewStringInfo, and they are numbered from 16384. For
     * example, GETTAG_INT_COLOR is 4096*4+1 = 16385, and GET_STR_INITBJFS is 4096*4+6 = 16390.
     */
    private final static int GETTAG_INT_COLOR  = 4096 * 4 + 1;				// 获取tag颜色

    private final static int GETTAG_STR_JG     = 4096 * 4 + 2;				// 获取委托标签名称
    private final static int GETTAG_STR_ZDWT   = 4096 * 4 + 3;				// 获取最大委托名称
    private final static int GETTAG_STR_SL     = 4096 * 4 + 4;				// 获取委托数量

    /**
     * GetJavaViewInfo answers these info types from the widgets. Any other value is passed to the
     * base class.
     */
    private final static int INFOTYPE_GPCODE   = 1;							// 请求股票代码
    private final static int INFOTYPE_WTSL     = 2;							// 请求委托数量
    private final static int INFOTYPE_WTJG     = 3;							// 请求委托价格

    private final static int INFOTYPE_GPNAME   = 4;							// 请求股票名称

    private final static int INFOTYPE_PERNUM   = 5;							// 请求单笔交易数量

    private final static int GET_STR_INITGDDM = 4096*4 + 5;			//  获取初始化股东代码
    private final static int GET_STR_INITBJFS = 4096*4 + 6;			//  获取初始化报价方式

    /**
     * Set only by setBundleData. It is read during layout to collapse LP_kyzj for sells and in the
     * code-label button handler to choose between dialog 4 and dialog 5. SET_MMFLAG does not write
     * it, so that dialog choice stays on the bundle value.
     */
    private int mMmFlag = 0;													// 买卖标记
    private boolean mBPlFlag = false;											// 批量标记
    /**
     * Used only when mBHasInfo is false. The layout then copies it into the code edit and sends it
     * as an integer-type (type 0) entry with JAMSG_INITGPDM.
     */
    private String mStrGpdm = null;
    private boolean mBHasInfo = false;											// 是否有信息
    private boolean mBIsBgwt = false;											// 是否闪电报高委托
    private boolean mSdjyFlag = false;											// 是否闪电交易

    private CTRLTabbar mTabbar = null;
    private tdxEditText mEditZqdm = null; 										// 证券代码编辑框
    private tdxAdjustEdit mEditWtJg = null;										// 价格
    private tdxAdjustEdit mEditWtSl = null;										// 委托数量
    private tdxAdjustEdit mEditDbsl = null;										// 单笔数量
    private tdxTextView mEditKyzj = null;										// 可用资金
    private tdxTextView mEditZdjy = null;										// 最大交易
    private tdxTextView mEditJyje = null;										// 交易金额
    private tdxTextView mCommBjfs = null;										// 报价方式组合框
    private tdxTextView mCommGddm = null;										// 股东代码选择组合
    private tdxTextView mTextMsgs = null;										// 每手股数文本框
    private tdxTextView mTxtZtjg = null;										// 涨停价格文本框
    private tdxTextView mTxtDtjg = null;										// 跌停价格文本框
    private tdxLabel mLabelZqmc = null;											// 证券名称
    private tdxLabel mLabelWtjg = null;											// 委托价格文本
    private tdxLabel mLabelWtsl = null;											// 委托数量
    private tdxLabel mLabelZdjy = null;											// 最大交易
    private tdxLabel mLaeblJyje = null;											// 交易金额

    private CTRLXxpk mCtrlXxpk = null;
    /**
     * Fetched from GetViewInfo once during layout and again on each SET_MMFLAG. The label colours
     * are set from it at those moments only.
     */
    private int mTagColor = 0;

    /**
     * Created by whichever layout method runs, with the standard control height. SET_MMFLAG later
     * switches its height between 0 and GetCtrlHeight, so it must exist before that message
     * arrives.
     */
    private LinearLayout.LayoutParams LP_kyzj = null;

    /**
     * Only stores the context through the base constructor. Nothing is built until InitView.
     */
    public UIJyWtView( Context context )
    {
        super(context);
    }

    @Override
    public View InitView( Handler hand , Context cet )
    {
        RelativeLayout layout = (RelativeLayout) super.InitView( hand, cet );
        // Stored before either layout method runs, because both pass mHandler into the edits, the
        // tab bar and the info panel as they are created.
        mHandler = hand;
        if( myApp.IsPhoneStyle() ) {
            initPhoneLayout( cet );												// 手机样式
            // In phone style the order button mBtnOkBig is placed inside the column, and
            // mLayoutBottom is detached from the root.
            layout.removeView(mLayoutBottom);
        }else{
            initPadLayout(cet);													// 平板样式
        }
        return layout;
    }

    @Override
    public int onNotify( int nMsgID , tdxParam param , int nCtrlPtr )
    {
        String strCont=null;
        switch( nMsgID )
        {
            case SET_KYZJ:
            {
                // Type code 3 entries are read as text, and type 0 entries are parsed as integers.
                // For example, a SET_KYZJ whose entry 0 has type 0 is ignored here and only
                // reaches the base class.
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mEditKyzj.setText(strCont);
                // The available-funds text is also shown as the suffix of the price label, in
                // addition to its own text view.
                mLabelWtjg.SetSuffixText(strCont);
                break;
            }
            case SET_GPMC:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                // This mirrors initPhoneLayout. When GetXtState(5) is above 0 the code label was
                // given style 3 with a button, so the name goes into the button text. Otherwise it
                // goes into the suffix. GetJavaViewInfo reads the name back from the same place.
                if( myApp.IsPhoneStyle() ) {
                    if ( myApp.GetRootView().GetXtState(5) > 0 )
                    {
                        mLabelZqmc.SetBtnText(strCont);                        // 证券名称
                    } else {
                        mLabelZqmc.SetSuffixText(strCont);
                    }
                }else{
                    mLabelZqmc.SetSuffixText(strCont);
                }
                break;
            }
            case SET_GPDM:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mEditZqdm.setText(strCont);
                break;
            }
            case SET_WTJG:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mEditWtJg.setText(strCont);
                break;
            }
            case SET_ZDWT:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mEditZdjy.setText(strCont);
                // The maximum-order text goes both to its own text view and to the quantity label
                // suffix.
                mLabelWtsl.SetSuffixText(strCont);
                break;
            }
            case SET_MMFLAG:
            {
                if (param.getParamNum() != 2) break;
                // This case expects an integer entry. Integer.parseInt throws
                // NumberFormatException out of onNotify if the text is not numeric. A value of "1"
                // collapses LP_kyzj to height 0, and any other number restores it to the control
                // height.
                if (param.getParamTypeByNo(0) != 0)
                    break;
                if (Integer.parseInt(param.getParamByNo(0)) == 1) {
                    LP_kyzj.height = 0;
                } else {
                    LP_kyzj.height = myApp.GetCtrlHeight();
                }
                // Changing LayoutParams.height does not re-measure the view on its own, so
                // requestLayout is needed for the collapse or restore to show.
                mJyMainView.requestLayout();
                // The colour and label texts are fetched again because they depend on the new
                // flag. The colour is applied to the price and quantity labels only in pad style,
                // but to the maximum label in both styles.
                mTagColor = GetViewInfo(GETTAG_INT_COLOR);
                if( myApp.IsPadStyle() ) {
                    mLabelWtjg.setTextColor(mTagColor);
                }
                mLabelWtjg.SetLabelText(GetViewStringInfo(GETTAG_STR_JG));

                if( myApp.IsPadStyle() ) {
                    mLabelWtsl.setTextColor(mTagColor);
                }
                mLabelWtsl.SetLabelText(GetViewStringInfo(GETTAG_STR_SL));

                mLabelZdjy.setTextColor(mTagColor);
                mLabelZdjy.SetLabelText(GetViewStringInfo(GETTAG_STR_ZDWT));
                break;
            }
            case SET_SETGDDM:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mCommGddm.setText(strCont);
                break;
            }
            case SET_BJFS:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mCommBjfs.setText(strCont);
                break;
            }
            case SET_TABSTATE:
            {
                // When entry 0 is an integer, the tab bar flag is updated first. The case then
                // deliberately falls into SET_XXPK, so a param such as (0:"1", 1:text) also
                // reaches SetStkInfo(1, text). A param whose entry 1 is not text updates the tab
                // bar and then stops.
                if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
                    int mmflag = Integer.parseInt(param.getParamByNo(0));
                    mTabbar.SetMmFlag(mmflag);
                }
                // 无break，继续执行SET_XXPK
            }
            case SET_XXPK: {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 0)
                    break;
                if (param.getParamTypeByNo(1) != 3)
                    break;
                // Entry 0 is parsed as the integer code and entry 1 is passed as the text. Both
                // are handed to the info panel unchanged.
                int SetCode = Integer.parseInt(param.getParamByNo(0));
                String szCode = param.getParamByNo(1);
                mCtrlXxpk.SetStkInfo(SetCode, szCode);
                break;
            }
            case SET_JGENABLE:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 0)
                    break;
                int diableflag = Integer.parseInt(param.getParamByNo(0));
                // Any value above 0 locks the price field, and 0 or a negative value unlocks it.
                // EnableCtrl and CleanCtrl both check IsAdjustEditEnable, so the adjust state set
                // here keeps a locked price locked and unchanged across disable, enable and clear.
                if (diableflag > 0) {
                    mEditWtJg.SetEnableCtrl(false);
                    mEditWtJg.SetAdjustEditState(false);
                } else {
                    mEditWtJg.SetAdjustEditState(true);
                    mEditWtJg.SetEnableCtrl(true);
                }
                break;
            }
            case SET_WTSL:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mEditWtSl.setText(strCont);
                break;
            }
            case SET_MSGS:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mTextMsgs.setText(strCont);
                // The lot-size text becomes the integer step of the quantity edit. For example,
                // "100" makes the quantity adjust in steps of 100, while a non-integer text throws
                // NumberFormatException.
                int nStep = Integer.parseInt(strCont);
                mEditWtSl.SetIntStep(nStep);
                break;
            }
            case SET_ZTJG:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mTxtZtjg.setText(strCont);
                break;
            }
            case SET_DTJG:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mTxtDtjg.setText(strCont);
                break;
            }
            case SET_LABELJG:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mLabelWtjg.SetLabelText(strCont);
                break;
            }
            case SET_LABELZDWT:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mLabelZdjy.SetLabelText(strCont);
                break;
            }
            case SET_LABELWTSL:
            {
                if (param.getParamNum() != 2) break;
                if (param.getParamTypeByNo(0) != 3)
                    break;
                strCont = param.getParamByNo(0);
                if (strCont == null) break;
                mLabelWtsl.SetLabelText(strCont);
                break;
            }
            // Only the quantity edit (ID 13) triggers an extra JAMSG_REQZDWT request, which is
            // sent before the base class handles the message. Every branch returns the base
            // result.
            case 1342177353:
            {
                switch (nCtrlPtr) {
                    case UIJYWTVIEW_EDITSL: {
                        OnViewNotify(JAMSG_REQZDWT, null);
                        return super.onNotify(nMsgID, param, nCtrlPtr);
                    }
                    default:
                        return super.onNotify(nMsgID, param, nCtrlPtr);
                }
            }
            // Returns 0 without the base class before the edits exist, and also when the notifying
            // control is neither the price edit nor the quantity edit.
            case 1342177311:                                                    // 价格或数量改变，计算交易金额
                if (mEditWtJg == null
                        || mEditWtSl == null) return 0;
                if( mEditWtJg.getId() != nCtrlPtr && mEditWtSl.getId() != nCtrlPtr ) return 0;
                String strJg = mEditWtJg.getText().toString().trim();
                String strSl = mEditWtSl.getText().toString().trim();
                // The amount is recalculated only when both texts are numeric. Otherwise the
                // previous amount text stays. For example, "10.5" and "200" give "2100.00",
                // because %1.2f always prints two decimals.
                if (myApp.IsStringCanToNum(strJg)
                        && myApp.IsStringCanToNum(strSl))
                {
                    try
                    {
                        mEditJyje.setText(String.format( "%1.2f" , Double.parseDouble(strJg) * Double.parseDouble(strSl) ) );
                    }
                    catch (Exception e)
                    {
                        // A parse failure on a string the numeric check accepted blanks the amount
                        // instead of leaving a stale value.
                        mEditJyje.setText("");
                    }
                }
                break;
            // Dialog results arrive here. The param needs exactly two entries, with the dialog ID
            // as an integer in entry 0.
            case 1342177297:
            {
                if( param.getParamNum() != 2 ) break;
                if( param.getParamTypeByNo(0) != 0 ) break;
                int nDialogId = Integer.parseInt( param.getParamByNo(0) );
                switch( nDialogId )
                {
                    case UIJYWTVIEW_GGJYMMSR:
                    {
                        // Entry 1 holds the entered password text. It is rewrapped as a single
                        // text entry for JAMSG_SETJYMM, and the original param is also forwarded
                        // with ID 12034. The return of 0 keeps the base class from handling this
                        // dialog result.
                        String szJyMm = param.getParamByNo(1);
                        tdxParam mmParam = new tdxParam();
                        mmParam.setTdxParam(0, 3, szJyMm);
                        OnViewNotify( JAMSG_SETJYMM, mmParam );
                        OnViewNotify( 12034, param);
                        return 0;
                    }
                    case 16129:
                    {
                        // In XG mode this dialog ID opens the password dialog with ID
                        // UIJYWTVIEW_GGJYMMSR, so its answer comes back through the branch above.
                        // Outside XG mode the message goes to the base class.
                        if( myApp.IsXGMode() ) {
                            OpenGgjymmsrDlg(UIJYWTVIEW_GGJYMMSR);
                            return 0;
                        }
                        break;
                    }
                    default:
                        break;
                }

                break;
            }
            // For dialog ID 3 the whole param is forwarded with ID 12036, and the base class is
            // called afterwards as well.
            case 1342177302:
            {
                if( param.getParamNum() != 2 ) break;
                if( param.getParamTypeByNo(0) != 0 ) break;
                int nDialogId = Integer.parseInt( param.getParamByNo(0) );
                switch( nDialogId )
                {
                    case 3:
                    {
                        OnViewNotify(12036, param);
                        Log.i("=====TDXMSG_MSGDIALOG_PRESSOK====","DIALOG_WTQR");
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // Button presses arrive here. Exactly one integer entry is required, and it is read as
            // the pressed control's ID.
            case 1342177308:
            {
                if( param.getParamNum() != 1 ) break;
                if( param.getParamTypeByNo(0) != 0 ) break;
                int nbtnId = Integer.parseInt( param.getParamByNo(0) );
                switch( nbtnId )
                {
                    case UIJYWTVIEW_TXTZQMC:
                    {
                        // Only the buy and sell flags open a dialog, using 4 or 5 respectively.
                        // With any other mMmFlag value nothing opens.
                        if( mMmFlag == JYWT_BUY )
                        {
                            OpenSingleDialog( nNativeViewPtr , 4 , "选择证券", 0, null,"取消" );
                        }else if( mMmFlag == JYWT_SELL ){
                            OpenSingleDialog(nNativeViewPtr, 5, "选择证券", 0, null, "取消");
                        }
                        break;
                    }
                    case UIJYWTVIEW_TXTZDJY:   // 最大交易数量填入委托数量
                    {
                        // Copies the maximum-order text into the quantity edit. That change can
                        // then drive the amount calculation case above.
                        String szCont = mEditZdjy.getText().toString().trim();
                        if (szCont != null) mEditWtSl.setText(szCont);
                        break;
                    }
                    case 8:
                    {
                        // Unlike the order button's click listener, which passes null, this path
                        // hands the button message's param to ProcessBtnOk.
                        ProcessBtnOk(param);
                        Log.i("=====TDXMSG_MSGDIALOG_PRESSOK====","DIALOG_WTQR");
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default:
                // Unhandled IDs go straight to the base class. Handled IDs also reach it through
                // the return below unless a case returned 0 earlier.
                return super.onNotify( nMsgID , param , nCtrlPtr );
        }
        return super.onNotify( nMsgID , param , nCtrlPtr );
    }


    @Override
    public String GetJavaViewInfo( int nInfoType )
    {
        String szInfo = "";
        switch( nInfoType )
        {
            case INFOTYPE_GPCODE:
                szInfo = mEditZqdm.getText().toString().trim();
                break;
            case INFOTYPE_WTSL:
                szInfo = mEditWtSl.getText().toString().trim();
                break;
            case INFOTYPE_WTJG:
                szInfo = mEditWtJg.getText().toString().trim();
                break;
            // The name is read from the button text or the suffix by the same GetXtState(5) test
            // that SET_GPMC uses to write it.
            case INFOTYPE_GPNAME: {
                if( myApp.IsPhoneStyle() ) {
                    int nXtType = myApp.GetRootView().GetXtState(5);
                    if ( nXtType > 0 ) {
                        szInfo = mLabelZqmc.GetBtnText();
                    } else {
                        szInfo = mLabelZqmc.GetSuffixText();
                    }
                }else{
                    szInfo = mLabelZqmc.GetSuffixText();
                }
                break;
            }
            case INFOTYPE_PERNUM:
            {
                szInfo = mEditDbsl.getText().toString().trim();
                break;
            }
            default:
                szInfo = super.GetJavaViewInfo( nInfoType );
                break;
        }
        return szInfo;
    }

    @Override
    protected void DisableCtrl()
    {
        super.DisableCtrl();
        mCtrlXxpk.SetDisableState(true);
        mTabbar.SetDisableState(true);
        mEditZqdm.SetReadOnly(true);
        mEditWtJg.SetEnableCtrl(false);
        mEditDbsl.SetReadOnly(true);
        mEditWtSl.SetEnableCtrl(false);
        mCommBjfs.setClickable(false);
        mCommGddm.setClickable(false);
    }

    @Override
    protected void EnableCtrl()
    {
        super.EnableCtrl();
        mCtrlXxpk.SetDisableState(false);
        mTabbar.SetDisableState(false);
        mEditZqdm.SetReadOnly(false);
        if( mEditWtJg.IsAdjustEditEnable() ) {
            mEditWtJg.SetEnableCtrl(true);
        }
        mEditWtSl.SetEnableCtrl(true);
        mEditDbsl.SetReadOnly(false);
        mCommBjfs.setClickable(true);
        mCommGddm.setClickable(true);
    }

    @Override
    protected void CleanCtrl()
    {
        super.CleanCtrl();
        mEditZqdm.setText( "" );
        mCtrlXxpk.CleanStkInfo();
        if( mEditWtJg.IsAdjustEditEnable() ) {
            mEditWtJg.setText("");
        }
        mEditWtSl.setText( "" );
        mEditDbsl.setText("");
        mLabelZqmc.SetSuffixText("");
        mTextMsgs.setText( "" );
        mLabelZqmc.SetSuffixText( "" );
        mLabelWtjg.SetSuffixText( "" );
        mLabelWtsl.SetSuffixText( "" );
    }

    @Override
    public void setBundleData( Bundle data )
    {
        // A null bundle leaves every field as it was. Missing keys get Bundle's defaults, which
        // are 0, false or null. For example, mmflag 11 sets mBPlFlag to true and mMmFlag to
        // JYWT_SELL (1).
        if( data != null )
        {
            mMmFlag = data.getInt( KEY_JYWT_MMFLAG );
            mStrGpdm = data.getString("zqdm");
            mBHasInfo = data.getBoolean( KEY_JYWT_HASINFO );
            mBIsBgwt = data.getBoolean( KEY_JYWT_BGWT );
            mSdjyFlag = data.getBoolean( KEY_JYWT_SDJY );
            if( mMmFlag == JYWT_PLBUY || mMmFlag == JYWT_PLSELL ) {
                mBPlFlag = true;
                if( mMmFlag == JYWT_PLBUY ) {
                    mMmFlag = JYWT_BUY;
                }else{
                    mMmFlag = JYWT_SELL;
                }
            }
        }
    }

    @Override
    protected void ProcessTdxEditChange(int nEditId, String szData)
    {
        Log.i("UIJyWtView", "TDXMSG_TDXEDITCHANGED==" + nEditId + "==" + szData);
    }

    @Override
    protected void ProcessTdxEditMax(int nEditId, String szData)
    {
        Log.i("UIJyWtView", "TDXMSG_TDXEDITMAX==" + nEditId + "==" + szData);
        tdxParam param = new tdxParam();
        param.setTdxParam(0, 0, String.valueOf(nEditId));
        param.setTdxParam(1, 3, szData);
        OnViewNotify(JAMSG_ZQDMMAX, param);
    }

    @Override
    protected void ProcessEditMaxDel( int nEditId )
    {
        if( nEditId == UIJYWTVIEW_EDITZQDM )
        {
            mCtrlXxpk.CleanStkInfo();
            if( mEditWtJg.IsAdjustEditEnable() ) {
                mEditWtJg.setText("");
            }
            mEditWtSl.setText( "" );
            mEditDbsl.setText( "" );
            mLabelZqmc.SetSuffixText( "" );
            mLabelWtjg.SetSuffixText( "" );
            mLabelWtsl.SetSuffixText( "" );
        }
    }

    @Override
    public void ExitView() {
        super.ExitView();
    }

    // 初始化手机样式
    private void initPhoneLayout( Context cet )
    {
        float nTxtSize = myApp.GetNormalSize();

        LinearLayout layoutScroll = new LinearLayout( cet );
        layoutScroll.setOrientation( LinearLayout.VERTICAL );

        // Fetched before any label is built, because mLabelZdjy takes its colour from it.
        mTagColor = GetViewInfo(GETTAG_INT_COLOR);                              // 变色
        // Half the screen minus one and a half left margins, so two fields plus the JD_MARGIN_L
        // gap fit in one row. For example, a width of 1080 with a margin of 20 gives 540 - 20 - 10
        // = 510.
        int nWidth = myApp.GetWidth() / 2 - JD_MARGIN_L - JD_MARGIN_L/2;         // 控件宽度
        LinearLayout layoutH = new LinearLayout( cet );
        layoutH.setOrientation(LinearLayout.HORIZONTAL);                        // 水平布局
        LinearLayout.LayoutParams LP_L = new LinearLayout.LayoutParams( nWidth ,myApp.GetCtrlHeight() );
        LP_L.setMargins(0, 0, JD_MARGIN_L, 0);
        LinearLayout.LayoutParams LP_R = new LinearLayout.LayoutParams(nWidth ,myApp.GetCtrlHeight() );
        LP_R.setMargins(0, 0, 0, 0);
        LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT , myApp.GetCtrlHeight() );
        // Each row gets three quarters of the bottom margin below it. For example, a JD_MARGIN_B
        // of 20 gives 15.
        LP_childlayout.setMargins( 0, 0, 0, (int)(JD_MARGIN_B * 0.75) );        // 下方边距
        LP_kyzj = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT , myApp.GetCtrlHeight() );

        // 信息头部Tabbar
        mTabbar = new CTRLTabbar( cet );
        mTabbar.InitControl( mViewType + 1, nNativeViewPtr, mHandler, cet, this );
        mTabbar.setId(UIJYWTVIEW_TABBAR);
        mTabbar.setLayoutParams( LP_childlayout );
        // In quick-trade mode the top area collapses to height 0 and the tab bar moves into the
        // column. Otherwise this method does not attach it, though SetMmFlag still configures it
        // below.
        if( mSdjyFlag ) {
            mLayoutTop.getLayoutParams().height = 0;
            layoutScroll.addView(mTabbar);
        }

        // Width of the price and quantity label suffixes. For example, 1080 / 3 - 10 = 350.
        int nSuffixWidth = myApp.GetWidth()/3 - 10;

        tdxLabel LabelGddm = new tdxLabel( cet , this ); // 股东代码
        LabelGddm.setId(UIJYWTVIEW_TXTGDDM);
        LabelGddm.SetLabelText("股东代码:");
        LabelGddm.setLabelWidth(0);
        LabelGddm.SetLabelStyle(1, "" , ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT,-1);
        mCommGddm = new tdxTextView(cet,1);
        mCommGddm.setId( UIJYWTVIEW_COMMGDDM );
        mCommGddm.setTextSize(nTxtSize);
        mCommGddm.setText(GetViewStringInfo(GET_STR_INITGDDM));
        mCommGddm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                OpenSingleDialog( nNativeViewPtr , 2 , "选择股东", 0, null,"取消" );
            }
        } );
        LabelGddm.SetLabelView(mCommGddm);
        // In XG mode the shareholder label is skipped, yet layoutH is still added to the column,
        // so the quote method then sits alone on that row.
        if (!myApp.IsXGMode())
        {
            layoutH.addView(LabelGddm.GetLabelView(), LP_L);
        }
        layoutScroll.addView(layoutH, LP_childlayout);

        mLabelZqmc = new tdxLabel(cet, this); // 证券代码
        mLabelZqmc.setId( UIJYWTVIEW_TXTZQMC );
        mLabelZqmc.SetLabelText("证券代码:");
        mLabelZqmc.setLabelWidth(0);
        // The code label's style must agree with SET_GPMC and GetJavaViewInfo. Style 3 adds the
        // "选择" button that holds the name, and style 2 keeps the name in the suffix.
        if( myApp.GetRootView().GetXtState(5) > 0 )
        {
            mLabelZqmc.SetLabelStyle(3, "选择", nWidth, ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
            mLabelZqmc.SetBtnName("btn_xz","textbutton");
        }else {
            mLabelZqmc.SetLabelStyle(2, "", nWidth, ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
            mLabelZqmc.SetTextBkg("textbutton_p", "textbutton_p");
        }
        mEditZqdm = new tdxEditText(cet, this, mHandler);
        mEditZqdm.setId( UIJYWTVIEW_EDITZQDM );
        mEditZqdm.SetTdxLen( myApp.GetGpdmLen() );
        // Quick-report mode overrides the app's code length with 6. The order matters because this
        // override runs after the default length is set.
        if( mBIsBgwt ) {
            mEditZqdm.SetTdxLen( 6 );
        }
        mEditZqdm.setTextSize(nTxtSize);
        mEditZqdm.SetTdxType(4);
        mLabelZqmc.SetLabelView(mEditZqdm, nWidth);
        layoutScroll.addView( mLabelZqmc.GetLabelView(), LP_childlayout );

        tdxLabel LabelBjfs = new tdxLabel(cet, this); // 报价方式
        LabelBjfs.setId(UIJYWTVIEW_TXTBJFS);
        LabelBjfs.SetLabelText("报价方式:");
        LabelBjfs.setLabelWidth(0);
        LabelBjfs.SetLabelStyle( 1, "下单", ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,-1);
        mCommBjfs = new tdxTextView( cet , 1 );
        mCommBjfs.setId( UIJYWTVIEW_COMMBJFS );
        mCommBjfs.setTextSize( nTxtSize );
        mCommBjfs.setText( GetViewStringInfo( GET_STR_INITBJFS ) );
        mCommBjfs.setBackgroundDrawable( myApp.GetResDrawable("editbox_normal") );
        mCommBjfs .setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr, UIJYWTVIEW_BJFSDIALOG, "报价方式", 0, null, "取消");
            }
        });
        LabelBjfs.SetLabelView(mCommBjfs);
        layoutH.addView( LabelBjfs.GetLabelView(),LP_R);

        // Label width for the price and quantity rows is 60% of the app label width. For example,
        // 200 gives 120.
        int nTextWidth = (int)(myApp.GetLabelWidth() * 0.6);

        // 委托价格输入
        mLabelWtjg = new tdxLabel(cet, this);
        mLabelWtjg.setId( UIJYWTVIEW_TXTJG );
        mLabelWtjg.setTextSize( (int)(myApp.GetNormalSize() * 0.9) );
        mLabelWtjg.SetLabelText( GetViewStringInfo(GETTAG_STR_JG) );
        mLabelWtjg.SetLabelStyle(2, "", nSuffixWidth, ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
        mLabelWtjg.SetTextBkg("textbutton_p", "textbutton_p");
        mLabelWtjg.setLabelWidth(nTextWidth);
        mEditWtJg = new tdxAdjustEdit(cet, this, mHandler);
        mEditWtJg.setId( UIJYWTVIEW_EDITJG );
        mEditWtJg.setTextSize(nTxtSize);
        mEditWtJg.SetTdxType(3);
        mEditWtJg.SetAdjustType(2);
        mLabelWtjg.SetLabelView( mEditWtJg.GetLayoutView() );
        layoutScroll.addView( mLabelWtjg.GetLabelView(), LP_childlayout );

        // 每手股数
        tdxLabel LabelMsgs = new tdxLabel( cet , this);
        LabelMsgs.setId(UIJYWTVIEW_LABELMSGS);
        LabelMsgs.SetLabelText("每手股数:");
        mTextMsgs = new tdxTextView(cet , 1);
        mTextMsgs.setId(UIJYWTVIEW_TXTMSGS);
        LabelMsgs.SetLabelView(mTextMsgs);

        mLabelWtsl = new tdxLabel(cet, this);
        mLabelWtsl.setId( UIJYWTVIEW_TXTSL );
        mLabelWtsl.SetLabelText( GetViewStringInfo(GETTAG_STR_SL) );
        mLabelWtsl.setLabelWidth(nTextWidth);
        mLabelWtsl.SetLabelStyle(2, "", nSuffixWidth, ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
        mLabelWtsl.SetTextBkg("textbutton_p", "textbutton_p");
        mEditWtSl = new tdxAdjustEdit(cet, this, mHandler);
        mEditWtSl.setId( UIJYWTVIEW_EDITSL );
        mEditWtSl.setTextSize(nTxtSize);
        mEditWtSl.SetTdxType(1);
        mLabelWtsl.SetLabelView(mEditWtSl.GetLayoutView());
        layoutScroll.addView( mLabelWtsl.GetLabelView(), LP_childlayout );

        // 单笔数量

        tdxLabel LabelDbsl = new tdxLabel( cet , this);
        LabelDbsl.setId(UIJYWTVIEW_TXTJDBSL);
        LabelDbsl.SetLabelText("单笔数量:");
        mEditDbsl = new tdxAdjustEdit(cet, this, mHandler);
        mEditDbsl.setId(UIJYWTVIEW_EDITDBSL);
        mEditDbsl.setTextSize(nTxtSize);
        mEditDbsl.SetTdxType(1);
        mEditDbsl.SetIntStep(1);
        // Only batch orders get the single-quantity row. They also announce batch mode through
        // JAMSG_SETPLFLAG with an empty param.
        if( mBPlFlag )
        {
            LabelDbsl.SetLabelView( mEditDbsl.GetLayoutView() );
            layoutScroll.addView( LabelDbsl.GetLabelView() );
            tdxParam param = new tdxParam();
            OnViewNotify(JAMSG_SETPLFLAG , param);
        }

        // 可用资金
        tdxLabel LabelKyzj = new tdxLabel( cet , this);
        LabelKyzj.setId( UIJYWTVIEW_TXTKYZJ );
        LabelKyzj.SetLabelText( "可用资金:" );
        mEditKyzj = new tdxTextView(cet , 1 );
        mEditKyzj.setId( UIJYWTVIEW_EDITKYZJ );
        LabelKyzj.SetLabelView( mEditKyzj );
        // For sells LP_kyzj starts at height 0, the same collapse that SET_MMFLAG applies for flag
        // 1.
        if( mMmFlag == JYWT_SELL ) {
            LP_kyzj.height = 0;
        }

        // 最大交易
        mLabelZdjy = new tdxLabel(cet, this);
        mLabelZdjy.setId( UIJYWTVIEW_TXTZDJY );
        mLabelZdjy.setTextColor( mTagColor );
        mLabelZdjy.SetLabelText( GetViewStringInfo( GETTAG_STR_ZDWT ) );
        mEditZdjy = new tdxTextView(cet , 1 );
        mEditZdjy.setId( UIJYWTVIEW_EDITZDJY );
        mLabelZdjy.SetLabelView( mEditZdjy );
        
        // 交易金额
        mLaeblJyje = new tdxLabel( cet , this );
        mLaeblJyje.setId( UIJYWTVIEW_TXTJDBSL );
        mLaeblJyje.SetLabelText( "交易金额:" );
        mEditJyje = new tdxTextView(cet , 1 );
        mEditJyje.setId( UIJYWTVIEW_EDITJYJE );
        mLaeblJyje.SetLabelView( mEditJyje );

        LinearLayout.LayoutParams LP_btn = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT , myApp.GetDlgBottomHeight() );
        // The click listener calls ProcessBtnOk with null, and the button's height comes from
        // GetDlgBottomHeight instead of the row height.
        mBtnOkBig = new tdxButton( getContext() );
        mBtnOkBig.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                ProcessBtnOk(null);
            }
        });
        mBtnOkBig.setText("下单");
        mBtnOkBig.setTextColor( myApp.GetJyLabelTextColor() );
        mBtnOkBig.setTextSize( myApp.GetNormalSize() );
        layoutScroll.addView( mBtnOkBig, LP_btn );

        // 信息盘口高度
        long nXxpkHeight = myApp.GetHeight() - (myApp.GetCtrlHeight() + JD_MARGIN_B)*5 - myApp.GetBottomBarHeight() - myApp.GetTopBarHeight() - JD_MARGIN_B;
        LinearLayout.LayoutParams LP_Xxpklayout = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT , (int)nXxpkHeight );
        mCtrlXxpk = new CTRLXxpk( cet );
        mCtrlXxpk.InitControl( mViewType + 4, nNativeViewPtr, mHandler, cet, this );
        mCtrlXxpk.setId(UIJYWTVIEW_CTRLXXPK);
        mCtrlXxpk.setLayoutParams( LP_Xxpklayout );
        layoutScroll.addView( mCtrlXxpk );

        // These notifications are sent only after every widget exists, so any reply that reaches
        // onNotify finds non-null fields. A caller that supplies security info asks for it.
        // Otherwise the buy/sell flag, and the code if given, are pushed out.
        if( mBHasInfo ) // 请求证券信息
        {
            tdxParam dmParam = new tdxParam();
            OnViewNotify( JAMSG_GETZQINFO , dmParam );
        }else {
            mTabbar.SetMmFlag( mMmFlag );
            tdxParam param = new tdxParam();
            param.setTdxParam(0, 0, String.valueOf(mMmFlag));
            OnViewNotify( JAMSG_INITMMFLAG, param);
            if (mStrGpdm != null) {
                tdxParam dmParam = new tdxParam();
                dmParam.setTdxParam(0, 0, mStrGpdm);
                mEditZqdm.setText(mStrGpdm);
                OnViewNotify( JAMSG_INITGPDM, dmParam);
            }
        }

        // Sent after the start-up notifications in either branch above.
        if( mBIsBgwt ) { // 闪电报高信息
            tdxParam dmParam = new tdxParam();
            OnViewNotify(JAMSG_SETBGWTFLAG, dmParam);
        }

        // The column fills the root minus the four JD margins.
        RelativeLayout.LayoutParams LP_scroll = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT );
        LP_scroll.setMargins( JD_MARGIN_L , JD_MARGIN_T, JD_MARGIN_R, JD_MARGIN_B ); // 设置边框值
        layoutScroll.setLayoutParams( LP_scroll );
        mJyMainView.addView( layoutScroll );
    }

    // 初始化平板样式
    private void  initPadLayout( Context cet )
    {
        float nTxtSize = myApp.GetNormalSize();

        LinearLayout layoutScroll = new LinearLayout( cet );
        layoutScroll.setOrientation( LinearLayout.VERTICAL );

        mTagColor = GetViewInfo(GETTAG_INT_COLOR);                              // 变色
        LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT , myApp.GetCtrlHeight() );
        LP_kyzj = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT , myApp.GetCtrlHeight() );

        // 信息头部Tabbar
        mTabbar = new CTRLTabbar( cet );
        mTabbar.InitControl( mViewType + 1, nNativeViewPtr, mHandler, cet, this );
        mTabbar.setId(UIJYWTVIEW_TABBAR);
        if( mSdjyFlag ) {
            // The quick-trade tab bar's height is 35 scaled by GetVRate. For example, a rate of 2
            // gives 70.
            LinearLayout.LayoutParams LP_sdjy = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT , (int)(35 *myApp.GetVRate()) ); // 闪电交易
            mTabbar.setLayoutParams( LP_sdjy );
            mLayoutTop.removeAllViews();
            mLayoutTop.addView(mTabbar);
        }

        tdxLabel LabelGddm = new tdxLabel( cet , this ); // 股东代码
        LabelGddm.setId(UIJYWTVIEW_TXTGDDM);
        LabelGddm.SetLabelText("股东代码:");
        mCommGddm = new tdxTextView(cet,1);
        mCommGddm.setId( UIJYWTVIEW_COMMGDDM );
        mCommGddm.setTextSize(nTxtSize);
        mCommGddm.setText(GetViewStringInfo(GET_STR_INITGDDM));
        mCommGddm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr, 2, "选择股东", 0, null, "取消");
            }
        });
        LabelGddm.SetLabelView(mCommGddm);
        // As in the phone layout, XG mode drops the shareholder row.
        if( !myApp.IsXGMode() ) {
            layoutScroll.addView( LabelGddm.GetLabelView(),LP_childlayout );
        }

        // 证券名称
        mLabelZqmc = new tdxLabel( cet , this );
        mLabelZqmc.setId( UIJYWTVIEW_TXTZQMC );
        mLabelZqmc.SetLabelText("证券代码:");
        mLabelZqmc.SetLabelStyle(2, "", (int)(100*myApp.GetHRate()), ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
        mEditZqdm = new tdxEditText(cet, this, mHandler);
        mEditZqdm.setId( UIJYWTVIEW_EDITZQDM );
        mEditZqdm.SetTdxLen( myApp.GetGpdmLen() );
        if( mBIsBgwt ) {
            mEditZqdm.SetTdxLen( 6 );
        }
        mEditZqdm.setTextSize( nTxtSize );
        mEditZqdm.SetTdxType( 4 );
        mLabelZqmc.SetLabelView( mEditZqdm );
        layoutScroll.addView( mLabelZqmc.GetLabelView(), LP_childlayout );
        
        // 信息盘口
        LinearLayout.LayoutParams LP_Xxpklayout = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT , (int)( 1.6 * myApp.GetCtrlHeight() ) );
        mCtrlXxpk = new CTRLXxpk( cet );
        mCtrlXxpk.InitControl(mViewType + 4, nNativeViewPtr, mHandler, cet, this);
        mCtrlXxpk.setId(UIJYWTVIEW_CTRLXXPK);
        mCtrlXxpk.setLayoutParams( LP_Xxpklayout );


        mLabelWtjg = new tdxLabel(cet, this);
        mLabelWtjg.setId( UIJYWTVIEW_TXTJG );
        mLabelWtjg.setTextColor(mTagColor);
        mLabelWtjg.SetLabelText( GetViewStringInfo(GETTAG_STR_JG) );
        mLabelWtjg.SetLabelStyle(2, "元", (int)(0*myApp.GetHRate()), ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
        mEditWtJg = new tdxAdjustEdit(cet, this, mHandler);
        mEditWtJg.setId( UIJYWTVIEW_EDITJG );
        mEditWtJg.setTextSize(nTxtSize);
        mEditWtJg.SetAdjustType(2);
        mEditWtJg.SetTdxType( 3 );
        mLabelWtjg.SetLabelView(mEditWtJg.GetLayoutView());
        layoutScroll.addView( mLabelWtjg.GetLabelView(), LP_childlayout );

        // 涨跌停价格
        LinearLayout zdtLayout = new LinearLayout(cet);
        zdtLayout.setOrientation( LinearLayout.HORIZONTAL );
        LinearLayout.LayoutParams LP_zdtlayout = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT );
        // Both price-limit labels get weight 1 with the same params, so they split the row's width
        // evenly.
        LP_zdtlayout.weight = 1;
        tdxLabel LabelZtjg = new tdxLabel(cet,this);
        LabelZtjg.setId(UIJYWTVIEW_LABELZTJG);
        LabelZtjg.SetLabelText("参考涨停:");
        mTxtZtjg = new tdxTextView(cet , 1 );
        mTxtZtjg.setId(UIJYWTVIEW_TXTZTJG);
        mTxtZtjg.setBackgroundDrawable( myApp.GetResDrawable("editbox_normal") );
        LabelZtjg.SetLabelView(mTxtZtjg);
        tdxLabel Labeldtjg = new tdxLabel(cet,this);
        Labeldtjg.setId(UIJYWTVIEW_LABELDTJG);
        Labeldtjg.SetLabelText("参考跌停:");
        mTxtDtjg = new tdxTextView(cet , 1 );
        mTxtDtjg.setId(UIJYWTVIEW_TXTDTJG);
        mTxtDtjg.setBackgroundDrawable( myApp.GetResDrawable("editbox_normal") );
        Labeldtjg.SetLabelView(mTxtDtjg);
        zdtLayout.addView( LabelZtjg.GetLabelView(),LP_zdtlayout );
        zdtLayout.addView( Labeldtjg.GetLabelView(),LP_zdtlayout );

        // 报价方式
        tdxLabel LabelBjfs = new tdxLabel(cet, this); // 报价方式
        LabelBjfs.setId(UIJYWTVIEW_TXTBJFS);
        LabelBjfs.SetLabelText("报价方式:");
        mCommBjfs = new tdxTextView( cet , 1 );
        mCommBjfs.setId( UIJYWTVIEW_COMMBJFS );
        mCommBjfs.setTextSize( nTxtSize );
        mCommBjfs.setText( GetViewStringInfo( GET_STR_INITBJFS ) );
        mCommBjfs .setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr, 1, "报价方式", 0, null, "取消");
            }
        });
        LabelBjfs.SetLabelView(mCommBjfs);
        layoutScroll.addView(LabelBjfs.GetLabelView(), LP_childlayout);

        // 每手股数
        tdxLabel LabelMsgs = new tdxLabel( cet , this);
        LabelMsgs.setId(UIJYWTVIEW_LABELMSGS);
        LabelMsgs.SetLabelText("每手股数:");
        mTextMsgs = new tdxTextView(cet , 1);
        mTextMsgs.setId(UIJYWTVIEW_TXTMSGS);
        LabelMsgs.SetLabelView(mTextMsgs);
        // The lot-size row is shown on pad only in XG mode, but SET_MSGS fills mTextMsgs and the
        // quantity step either way.
        if ( myApp.IsXGMode() ) {
            layoutScroll.addView(LabelMsgs.GetLabelView(), LP_childlayout);
        }

        mLabelZdjy = new tdxLabel(cet, this);
        mLabelZdjy.setId( UIJYWTVIEW_TXTZDJY );
        mLabelZdjy.setTextColor( mTagColor );
        // Style 3 gives the maximum row a "全部" button. Its label carries ID UIJYWTVIEW_TXTZDJY,
        // which onNotify answers by copying the maximum into the quantity edit.
        mLabelZdjy.SetLabelStyle( 3 , "全部");
        mLabelZdjy.SetLabelText( GetViewStringInfo( GETTAG_STR_ZDWT ) );
        mEditZdjy = new tdxTextView(cet , 1 );
        mEditZdjy.setId( UIJYWTVIEW_EDITZDJY );
        mLabelZdjy.SetLabelView( mEditZdjy );
        layoutScroll.addView( mLabelZdjy.GetLabelView(), LP_childlayout );

        mLabelWtsl = new tdxLabel(cet, this);
        mLabelWtsl.setId( UIJYWTVIEW_TXTSL );
        mLabelWtsl.setTextColor( mTagColor );
        mLabelWtsl.SetLabelText( GetViewStringInfo(GETTAG_STR_SL) );
        mLabelWtsl.SetLabelStyle(2, "股", (int)(0*myApp.GetHRate()), ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
        mEditWtSl = new tdxAdjustEdit(cet, this, mHandler);
        mEditWtSl.setId( UIJYWTVIEW_EDITSL );
        mEditWtSl.setTextSize(nTxtSize);
        mEditWtSl.SetTdxType(1);
        mLabelWtsl.SetLabelView(mEditWtSl.GetLayoutView());
        layoutScroll.addView( mLabelWtsl.GetLabelView(), LP_childlayout );

        // 单笔数量

        tdxLabel LabelDbsl = new tdxLabel( cet , this);
        LabelDbsl.setId(UIJYWTVIEW_TXTJDBSL);
        LabelDbsl.SetLabelText("单笔数量:");
        mEditDbsl = new tdxAdjustEdit(cet, this, mHandler);
        mEditDbsl.setId(UIJYWTVIEW_EDITDBSL);
        mEditDbsl.setTextSize(nTxtSize);
        mEditDbsl.SetTdxType(1);
        mEditDbsl.SetIntStep(1);
        if( mBPlFlag )
        {
            LabelDbsl.SetLabelView( mEditDbsl.GetLayoutView() );
            layoutScroll.addView( LabelDbsl.GetLabelView() );
            tdxParam param = new tdxParam();
            OnViewNotify(JAMSG_SETPLFLAG , param);
        }

        // 可用资金
        tdxLabel LabelKyzj = new tdxLabel( cet , this);
        LabelKyzj.setId( UIJYWTVIEW_TXTKYZJ );
        LabelKyzj.SetLabelText( "可用资金:" );
        mEditKyzj = new tdxTextView(cet , 1 );
        mEditKyzj.setId( UIJYWTVIEW_EDITKYZJ );
        LabelKyzj.SetLabelView( mEditKyzj );
        if( mMmFlag == JYWT_SELL ) {
            LP_kyzj.height = 0;
        }
        
        // 交易金额
        mLaeblJyje = new tdxLabel( cet , this );
        mLaeblJyje.setId( UIJYWTVIEW_TXTJDBSL );
        mLaeblJyje.SetLabelText( "交易金额:" );
        mEditJyje = new tdxTextView( cet , 1 );
        mEditJyje.setId( UIJYWTVIEW_EDITJYJE );
        mLaeblJyje.SetLabelView( mEditJyje );
        // On pad the column is attached before the start-up notifications, whereas the phone
        // layout attaches it last.
        mJyMainView.addView( layoutScroll );

        if( mBHasInfo ) // 请求证券信息
        {
            tdxParam dmParam = new tdxParam();
            OnViewNotify( JAMSG_GETZQINFO , dmParam );
        }else {
            mTabbar.SetMmFlag( mMmFlag );
            tdxParam param = new tdxParam();
            param.setTdxParam(0, 0, String.valueOf(mMmFlag));
            OnViewNotify( JAMSG_INITMMFLAG, param);
            if (mStrGpdm != null) {
                tdxParam dmParam = new tdxParam();
                dmParam.setTdxParam(0, 0, mStrGpdm);
                mEditZqdm.setText(mStrGpdm);
                OnViewNotify( JAMSG_INITGPDM, dmParam);
            }else if( mSdjyFlag ){
                OnViewNotify(JAMSG_GETCURSTKINFO , null);
            }
        }

        if( mBIsBgwt ) { // 闪电报高信息
            tdxParam dmParam = new tdxParam();
            OnViewNotify(JAMSG_SETBGWTFLAG, dmParam);
        }
    }

}
