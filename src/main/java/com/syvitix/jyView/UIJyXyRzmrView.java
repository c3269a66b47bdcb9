/*
 * Builds and drives a financing-buy order form: a shareholder selector, quote-method selector,
 * security code, name, price, maximum financeable amount and quantity, plus, on phone only, a
 * financing-rate field, an order button and a quote panel. InitView must run first, because it
 * picks the phone or pad builder and that builder creates every control the other methods touch.
 * After that, the native side pushes values in through onNotify as tdxParam messages, and reads
 * field contents back through GetJavaViewInfo. CleanCtrl, ProcessEditMaxDel, DisableCtrl and
 * EnableCtrl reset or lock the same fields, and they leave a price that was locked by
 * JAMSG_SETWTJGRO alone.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLXxpk;
import com.syvitix.javaControl.tdxAdjustEdit;
import com.syvitix.javaControl.tdxButton;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

//融资买入
public class UIJyXyRzmrView extends UIJyBaseView {
	/**
	 * Selectors accepted by GetJavaViewInfo; any other value, and INFOTYPE_GPNAME when neither
	 * name control exists, is answered by the base view.
	 */
	private final static int INFOTYPE_GPCODE = 1;
	private final static int INFOTYPE_WTSL = 2;
	private final static int INFOTYPE_WTJG = 3;
	private final static int INFOTYPE_GPNAME = 4;

	/**
	 * Keys passed to GetViewStringInfo while a layout is built, to get the initial text of the
	 * shareholder and quote-method selectors.
	 */
	private final static int GET_STR_INITGDDM = 0x4001;
	private final static int GET_STR_INITBJFS = 0x4002;

	/**
	 * Message ids handled in onNotify, except JAMSG_ZQDMMAX and JAMSG_REQZDWT, which this view
	 * sends out itself through OnViewNotify.
	 */
	private static final int JAMSG_SETWTJG = 4097;  // 设置委托价格
	private static final int JAMSG_SETGDDM = 4098; // 初始股东代码
	private static final int JAMSG_SETBJFS = 4099; // 初始报价方式
	private static final int JAMSG_SETZQMC = 4100; // 设置证券名称
	private static final int JAMSG_SETZDWT = 4101; // 设置最大可融
	private static final int JAMSG_SETWTSL = 4102; //设置默认买入数量
	private static final int JAMSG_ZQDMMAX = 4103; //证券代码达到6位处理
	private static final int JAMSG_SETWTJGRO = 4104; //设置价格禁用与否
	private static final int JAMSG_SETZQDM = 4105; // 设置证券代码
	private static final int JAMSG_JGENABLE = 4106;
	private static final int JAMSG_SETRZLL = 4107; //设置融资利率
	private static final int JAMSG_REQZDWT  = 4108; //请求最大可融

	/**
	 * SET_WTJG fills the price exactly as JAMSG_SETWTJG does; SET_XXPK passes an integer code and
	 * a string code to the quote panel.
	 */
	private static final int SET_XXPK = 0x2001;
	private static final int SET_WTJG = 0x2002;

	/**
	 * Dialog ids handed to OpenSingleDialog for the quote-method, shareholder and security
	 * pickers.
	 */
	private static final int UIJYXYRZMRVIEW_BJFSDIALOG    = 1;
	private static final int UIJYXYRZMRVIEW_XZGDDIALOG    = 2;
	private static final int UIJYXYRZMRVIEW_XZZQDIALOG    = 3;

	/**
	 * View ids set on the labels and controls; onNotify compares nCtrlPtr with
	 * UIJYXYRZMRVIEW_EDITWTSL, so changing these values changes which control those checks react
	 * to.
	 */
	private static final int UIJYXYRZMRVIEW_TXTXZGD    = 1;  //选择股东
	private static final int UIJYXYRZMRVIEW_COMMXZGD   = 2;
	private static final int UIJYXYRZMRVIEW_TXTZQDM    = 3;
	private static final int UIJYXYRZMRVIEW_EDITZQDM   = 4;
	private static final int UIJYXYRZMRVIEW_TXTBJFS    = 5;  //报价方式
	private static final int UIJYXYRZMRVIEW_COMMBJFS   = 6;
	private static final int UIJYXYRZMRVIEW_TXTMRJG    = 7;  //融资价格
	private static final int UIJYXYRZMRVIEW_EDITMRJG   = 8;
	private static final int UIJYXYRZMRVIEW_TXTZDKR    = 9;  //最大可融
	private static final int UIJYXYRZMRVIEW_EDITZDKR   = 10;
	private static final int UIJYXYRZMRVIEW_TXTWTSL    = 11; //融资数量
	private static final int UIJYXYRZMRVIEW_EDITWTSL   = 12;
	private static final int UIJYXYRZMRVIEW_TXTZQMC    = 13; //证券名称
	private static final int UIJYXYRZMRVIEW_EDITZQMC   = 14;

	private static final int UIJYXYRZMRVIEW_XXPK       = 17;
	private static final int UIJYXYRZMRVIEW_CTRLXXPK   = 16;
	private static final int UIJYXYRZMRVIEW_RZLL       = 18; //融资利率
	private static final int UIJYXYRZMRVIEW_TXTRZLL    = 19; //融资利率

	/**
	 * The phone layout alone creates mLabelZqdm, mTxtRzll, mCtrlXxpk and mLabelWtsl, so they stay
	 * null on pad, and every use of them checks for null; the other controls are set by both
	 * layouts.
	 */
	private tdxTextView mCommXzgd = null;
	private tdxEditText mEditZqdm = null;
	private tdxTextView mCommBjfs = null;
	private tdxAdjustEdit mEditMrjg = null;
	private tdxTextView mTxtZdkr = null;
	private tdxAdjustEdit mEditWtsl = null;
	private tdxTextView mTxtZqmc = null;
    private tdxLabel mLabelZqdm = null;
	private tdxTextView mTxtRzll = null;
    private CTRLXxpk mCtrlXxpk = null;
	private tdxLabel mLabelWtsl = null;

	public UIJyXyRzmrView(Context context) {
		super(context);
	}

    @Override
    public View InitView(Handler handler, Context context) {
        // mHandler is stored before either builder runs because the edit controls are constructed
        // with it.
        RelativeLayout layout = (RelativeLayout) super.InitView(handler, context);
        mHandler = handler;
        // The phone layout drops the base's mLayoutBottom and puts its own full-width order button
        // inside the form instead.
        if (myApp.IsPhoneStyle()) {
            initPhoneStyle(context);
            layout.removeView(mLayoutBottom);
        } else {
            initPadStyle(context);
        }
        return layout;
    }

    @Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr)  {
		// A message that sets text needs exactly two parameters with the first of type 3, a
		// string; only that first value is used, and a null value leaves the control unchanged.
		switch (nMsgID) {
			case JAMSG_SETWTJG:
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3) {
					String strCont = param.getParamByNo(0);
                    if (strCont != null) {
                        mEditMrjg.setText(strCont);
                    }
				}
				break;
			case JAMSG_SETGDDM:
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3) {
					String strCont = param.getParamByNo(0);
                    if (strCont != null) {
                        mCommXzgd.setText(strCont);
                    }
				}
				break;
			case JAMSG_SETBJFS:
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3) {
					String strCont = param.getParamByNo(0);
                    if (strCont != null) {
                        mCommBjfs.setText(strCont);
                    }
				}
				break;
			case JAMSG_SETZQMC: {
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3) {
					String strCont = param.getParamByNo(0);
                    if (strCont != null) {
                        // On phone the name also replaces the text of the code label's button,
                        // which otherwise shows the 选择 placeholder.
                        if(mLabelZqdm != null) mLabelZqdm.SetBtnText(strCont);
                        if(mTxtZqmc != null) mTxtZqmc.setText(strCont);
                    }
				}
				break;
			}
			case JAMSG_SETZDWT: {
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3) {
					String strCont = param.getParamByNo(0);
                    if (strCont != null) {
                        // On phone the maximum financeable amount is also shown as the suffix of
                        // the quantity label.
                        if(mLabelWtsl != null) mLabelWtsl.SetSuffixText(strCont);
                        if(mTxtZdkr != null) mTxtZdkr.setText(strCont);
                    }
				}
				break;
			}
			case JAMSG_SETWTSL:
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3) {
					String strCont = param.getParamByNo(0);
                    if (strCont != null) {
                        mEditWtsl.setText(strCont);
                    }
				}
				break;
			case JAMSG_SETWTJGRO:
				// Type 0 carries an integer as text, as the parseInt shows; text that is not
				// numeric throws NumberFormatException out of onNotify.
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
					int nFlag = Integer.parseInt(param.getParamByNo(0));
					// A positive flag locks the price edit and its adjust buttons, for example
					// when the quote method fixes the price; 0 or a negative value unlocks both.
					if (nFlag > 0) {
                        mEditMrjg.SetEnableCtrl(false);
                        mEditMrjg.SetAdjustEditState(false);
					} else {
                        mEditMrjg.SetEnableCtrl(true);
					    mEditMrjg.SetAdjustEditState(true);
					}
				}
				break;
			case JAMSG_SETZQDM:
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3) {
					String strCont = param.getParamByNo(0);
					if (strCont != null) {
						// Clearing must come first: CleanCtrl also empties the code edit, so
						// calling it after setText would wipe the new code.
						CleanCtrl();
						mEditZqdm.setText(strCont);
					}
				}
				break;
			case JAMSG_SETRZLL:
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3) {
					String strCont = param.getParamByNo(0);
					if(mTxtRzll != null && strCont != null){
					    mTxtRzll.setText(strCont);
                    }
				}
				break;
			case SET_WTJG:
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3) {
					String strCont = param.getParamByNo(0);
                    if (strCont != null) {
                        mEditMrjg.setText(strCont);
                    }
				}
				break;
			case SET_XXPK:
				// Needs an integer in slot 0 and a string in slot 1; on pad there is no quote
				// panel and the values are dropped.
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0 && param.getParamTypeByNo(1) == 3) {
					int SetCode = Integer.parseInt(param.getParamByNo(0));
					String szCode =  param.getParamByNo(1);
					if (mCtrlXxpk != null) {
						mCtrlXxpk.SetStkInfo(SetCode, szCode);
					}
				}
				break;
            // One integer parameter equal to 3 opens the security picker; any other value does
            // nothing here and passes to the base.
            case 1342177308:
                if (param.getParamNum() == 1 && param.getParamTypeByNo(0) == 0) {
                    int nId = Integer.parseInt(param.getParamByNo(0));
                    if(nId == 3){
                        OpenSingleDialog(nNativeViewPtr, UIJYXYRZMRVIEW_XZZQDIALOG, "选择证券", 0, null, "取消");
                    }
                }
                break;
            case 1342177353:
                // A notification from the quantity edit asks the native side for a fresh maximum
                // financeable amount before the base handles the message.
                switch (nCtrlPtr) {
                    case UIJYXYRZMRVIEW_EDITWTSL: {
                        OnViewNotify(JAMSG_REQZDWT,null);
                        return super.onNotify(nMsgID, param, nCtrlPtr);
                    }
                    default:
                        return super.onNotify(nMsgID, param, nCtrlPtr);
                }
			default:
				return super.onNotify(nMsgID, param, nCtrlPtr);
		}
		// Handled messages are still passed to the base view after the fields are updated.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}

	@Override
	public String GetJavaViewInfo(int nInfoType) {
		String szInfo;
		switch (nInfoType){
		case INFOTYPE_GPCODE:
			szInfo = mEditZqdm.getText().toString().trim();
			break;
		case INFOTYPE_WTSL:
			szInfo = mEditWtsl.getText().toString().trim();
			break;
		case INFOTYPE_WTJG:
			szInfo = mEditMrjg.getText().toString().trim();
			break;
        case INFOTYPE_GPNAME:
            // On phone the name comes from the code label's button, so after CleanCtrl or
            // ProcessEditMaxDel this returns the placeholder 选择, not an empty string.
            if(mLabelZqdm != null){
                szInfo = mLabelZqdm.GetBtnText();
                break;
            }else if(mTxtZqmc != null){
                szInfo = mTxtZqmc.getText().toString().trim();
                break;
            }
            // neither control present: fall through to the base implementation
		default:
			szInfo = super.GetJavaViewInfo(nInfoType);
			break;
		}		
		return szInfo;
	}

	@Override
	protected void ProcessTdxEditMax(int nEditId, String szData) {
		// Slot 0 holds the edit's id as an integer (type 0) and slot 1 the text as a string (type
		// 3); the code edit, for instance, sends "4" with its contents.
		tdxParam param = new tdxParam();
		param.setTdxParam(0, 0, String.valueOf(nEditId));
		param.setTdxParam(1, 3, szData);
		OnViewNotify(JAMSG_ZQDMMAX, param);
	}

	@Override
	protected void CleanCtrl() {
		// The base reset runs first, then every field is emptied, including the security code.
		super.CleanCtrl();
		mEditZqdm.setText("");
        // A price locked by JAMSG_SETWTJGRO keeps its value, since it is set from outside and not
        // typed.
        if(mEditMrjg.IsAdjustEditEnable()){
            mEditMrjg.setText("");
        }
		mTxtZdkr.setText("");
        mEditWtsl.setText("");
		mTxtZqmc.setText("");
		if(mTxtRzll != null){
			mTxtRzll.setText("");
		}
		if(mLabelWtsl != null) mLabelWtsl.SetSuffixText("");
		// The code label's button goes back to the placeholder that JAMSG_SETZQMC replaces with
		// the name.
		if(mLabelZqdm != null) mLabelZqdm.SetBtnText("选择");
	}

	@Override
	protected void DisableCtrl() {
		// Locks the inputs while leaving their contents untouched; the selectors stop responding
		// to clicks, so no picker dialog opens.
		super.DisableCtrl();
        mEditZqdm.SetReadOnly(true);
        mCommXzgd.setClickable(false);
		mCommBjfs.setClickable(false);
        mEditMrjg.SetEnableCtrl(false);
        mEditWtsl.SetEnableCtrl(false);
	}

	@Override
	protected void EnableCtrl() {
		super.EnableCtrl();
        mEditZqdm.SetReadOnly(false);
        mCommXzgd.setClickable(true);
		mCommBjfs.setClickable(true);
        // The price is re-enabled only when its adjust state is on, so a lock set by
        // JAMSG_SETWTJGRO survives a disable and enable cycle.
        if(mEditMrjg.IsAdjustEditEnable()) {
            mEditMrjg.SetEnableCtrl(true);
        }
        mEditWtsl.SetEnableCtrl(true);
	}

	@Override
	protected void ProcessEditMaxDel(int nEditId) {
		// Only the security code edit triggers this; the fields that depend on the code are
		// cleared, while the code text, shareholder and quote method are kept.
		if (nEditId == mEditZqdm.getId()) {
            if(mEditMrjg.IsAdjustEditEnable()) {
                mEditMrjg.setText("");
            }
			mTxtZdkr.setText("");
			mEditWtsl.setText("");
			mTxtZqmc.setText("");
			if(mTxtRzll != null){
				mTxtRzll.setText("");
			}
			if(mLabelZqdm != null) mLabelZqdm.SetBtnText("选择");
			if(mLabelWtsl != null) mLabelWtsl.SetSuffixText("");
		}
	}

    /**
     * Phone form: a two-column row for shareholder and quote method, then rows for code, price and
     * quantity, the order button, and a quote panel filling the rest of the screen.
     */
    private void initPhoneStyle(Context context) {
        float nTxtSize = myApp.GetNormalSize();

        LinearLayout layoutScroll = new LinearLayout(context);
        layoutScroll.setOrientation(LinearLayout.VERTICAL);
        // Each of the two top columns gets half the screen minus one and a half left margins, for
        // example 1080 / 2 - 20 - 10 = 510 with a 20-pixel margin; the left column adds a right
        // margin of JD_MARGIN_L.
        int nWidth = myApp.GetWidth() / 2 - JD_MARGIN_L - JD_MARGIN_L / 2;
        LinearLayout layoutH = new LinearLayout(context);
        layoutH.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams LP_L = new LinearLayout.LayoutParams(nWidth, myApp.GetCtrlHeight());
        LP_L.setMargins(0, 0, JD_MARGIN_L, 0);
        LinearLayout.LayoutParams LP_R = new LinearLayout.LayoutParams(nWidth, myApp.GetCtrlHeight());
        LP_R.setMargins(0, 0, 0, 0);
        LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
        LP_childlayout.setMargins(0, 0, 0, JD_MARGIN_B / 2);

        tdxLabel LabelXzgd = new tdxLabel(context, this);
        LabelXzgd.setId(UIJYXYRZMRVIEW_TXTXZGD);
        LabelXzgd.SetLabelText("股东代码:");
        LabelXzgd.setLabelWidth(0);
        mCommXzgd = new tdxTextView(context, 1);
        mCommXzgd.setId(UIJYXYRZMRVIEW_COMMXZGD);
        mCommXzgd.setTextSize(nTxtSize);
        mCommXzgd.setText(GetViewStringInfo(GET_STR_INITGDDM));
        mCommXzgd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr, UIJYXYRZMRVIEW_XZGDDIALOG, "选择股东", 0, null, "取消");
            }
        });
        LabelXzgd.SetLabelView(mCommXzgd);
        layoutH.addView(LabelXzgd.GetLabelView(), LP_L);

        // Every row uses LP_childlayout, one control height plus half a bottom margin, which is
        // what the quote panel's height calculation below counts on.
        layoutScroll.addView(layoutH, LP_childlayout);

        tdxLabel LabelBjfs = new tdxLabel(context, this);
        LabelBjfs.setId(UIJYXYRZMRVIEW_TXTBJFS);
        LabelBjfs.SetLabelText("报价方式:");
        LabelBjfs.setLabelWidth(0);
        mCommBjfs = new tdxTextView(context, 1);
        mCommBjfs.setId(UIJYXYRZMRVIEW_COMMBJFS);
        mCommBjfs.setTextSize(nTxtSize);
        mCommBjfs.setText(GetViewStringInfo(GET_STR_INITBJFS));
        mCommBjfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr, UIJYXYRZMRVIEW_BJFSDIALOG, "报价方式", 0, null, "取消");
            }
        });
        LabelBjfs.SetLabelView(mCommBjfs);
        layoutH.addView(LabelBjfs.GetLabelView(), LP_R);

        mLabelZqdm = new tdxLabel(context, this);
        mLabelZqdm.setId(UIJYXYRZMRVIEW_TXTZQDM);
        mLabelZqdm.setLabelWidth(0);
        mLabelZqdm.SetLabelText("证券代码:");
        // Style 3 adds a 查找 button beside the code edit; its text is later replaced by the
        // security name.
        mLabelZqdm.SetLabelStyle(3,"查找",nWidth, -1,-1);
		mLabelZqdm.SetBtnName("btn_xz","textbutton");
        mEditZqdm = new tdxEditText(context, this, mHandler);
        mEditZqdm.setId(UIJYXYRZMRVIEW_EDITZQDM);
        mEditZqdm.setTextSize(nTxtSize);
        // The code edit accepts six characters, and ProcessTdxEditMax reports the text through
        // JAMSG_ZQDMMAX.
        mEditZqdm.SetTdxLen(6);
        mEditZqdm.SetTdxType(4);
        mLabelZqdm.SetLabelView(mEditZqdm, nWidth);
        layoutScroll.addView(mLabelZqdm.GetLabelView(), LP_childlayout);

        tdxLabel LabelZqmc = new tdxLabel(context, this);
        LabelZqmc.setId(UIJYXYRZMRVIEW_TXTZQMC);
        LabelZqmc.SetLabelText("证券名称:");
        mTxtZqmc = new tdxTextView(context, 1);
        mTxtZqmc.setId(UIJYXYRZMRVIEW_EDITZQMC);
        mTxtZqmc.setTextSize(nTxtSize);
        LabelZqmc.SetLabelView(mTxtZqmc);

		tdxLabel LabelRzll = new tdxLabel(context, this);
		LabelRzll.setId(UIJYXYRZMRVIEW_RZLL);
		LabelRzll.SetLabelText("融资利率:");
		// The rate gets a 年 suffix whose width is 50 scaled by GetVRate, for example 75 when the
		// rate is 1.5.
		LabelRzll.SetLabelStyle(2,"/年 ",(int)(50.0F*myApp.GetVRate()),myApp.GetJyLabelTextColor(),-1);
		mTxtRzll= new tdxTextView(context, 1);
		mTxtRzll.setId(UIJYXYRZMRVIEW_TXTRZLL);
		mTxtRzll.setTextSize(nTxtSize);
		mTxtRzll.SetCommBoxBkg("bkg_text_real","bkg_text_real");
		LabelRzll.SetLabelView(mTxtRzll);

        // Price and quantity labels take 60% of the normal label width, and their suffix area
        // takes a third of the screen less 10.
        int nTextWidth = (int)(myApp.GetLabelWidth()*0.6);
        int nSuffixWidth = myApp.GetWidth()/3 - 10;

        tdxLabel LabelMrjg = new tdxLabel(context, this);
        LabelMrjg.setId(UIJYXYRZMRVIEW_TXTMRJG);
        LabelMrjg.SetLabelText("价格:");
        LabelMrjg.setLabelWidth(nTextWidth);
        LabelMrjg.SetLabelStyle(2, "",nSuffixWidth, -1,-1);
        mEditMrjg = new tdxAdjustEdit(context, this, mHandler);
        mEditMrjg.setId(UIJYXYRZMRVIEW_EDITMRJG);
        mEditMrjg.setTextSize(nTxtSize);
        mEditMrjg.SetAdjustType(2);
        mEditMrjg.SetTdxType(3);
        LabelMrjg.SetLabelView(mEditMrjg.GetLayoutView());
        layoutScroll.addView(LabelMrjg.GetLabelView(), LP_childlayout);

        tdxLabel LabelZdkr = new tdxLabel(context, this);
        LabelZdkr.setId(UIJYXYRZMRVIEW_TXTZDKR);
        LabelZdkr.SetLabelText("最大可融:");
        mTxtZdkr = new tdxTextView(context, 1);
        mTxtZdkr.setId(UIJYXYRZMRVIEW_EDITZDKR);
        mTxtZdkr.setTextSize(nTxtSize);
        LabelZdkr.SetLabelView(mTxtZdkr);

        mLabelWtsl = new tdxLabel(context, this);
        mLabelWtsl.setId(UIJYXYRZMRVIEW_TXTWTSL);
        mLabelWtsl.SetLabelText("数量:");
        mLabelWtsl.setLabelWidth(nTextWidth);
        mLabelWtsl.SetLabelStyle(2, "",nSuffixWidth, -1,-1);
        mLabelWtsl.SetTextBkg("textbutton_p","textbutton_p");
        mEditWtsl = new tdxAdjustEdit(context, this, mHandler);
        mEditWtsl.setId(UIJYXYRZMRVIEW_EDITWTSL);
        mEditWtsl.setTextSize(nTxtSize);
        mEditWtsl.SetTdxType(1);
        mLabelWtsl.SetLabelView(mEditWtsl.GetLayoutView());
        layoutScroll.addView(mLabelWtsl.GetLabelView(), LP_childlayout);

        //btn buy
        LinearLayout.LayoutParams LP_btn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetDlgBottomHeight());
        // Tapping the in-form order button calls ProcessBtnOk with null, which replaces the bottom
        // bar removed in InitView.
        mBtnOkBig = new tdxButton(getContext());
        mBtnOkBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProcessBtnOk(null);
            }
        });
        mBtnOkBig.setText("下单");
        mBtnOkBig.setTextColor(myApp.GetJyLabelTextColor());
        mBtnOkBig.setTextSize(myApp.GetNormalSize());
        layoutScroll.addView(mBtnOkBig, LP_btn);

        // The panel gets what is left after four rows of control height plus half a margin, both
        // bars, the button and one margin; with height 1920, rows 100, margin 20, bars 150 each
        // and button 120: 1920 - 440 - 300 - 120 - 20 = 1040.
        int nXxpkHeight = myApp.GetHeight() - (myApp.GetCtrlHeight() + JD_MARGIN_B / 2) * 4 - myApp.GetBottomBarHeight() - myApp.GetTopBarHeight()-myApp.GetDlgBottomHeight()-JD_MARGIN_B;
        LinearLayout.LayoutParams LP_Xxpklayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, nXxpkHeight);
        mCtrlXxpk = new CTRLXxpk(context);
        // The panel's type is this view's mViewType offset by UIJYXYRZMRVIEW_XXPK, and it shares
        // the native view pointer and handler.
        mCtrlXxpk.InitControl(mViewType + UIJYXYRZMRVIEW_XXPK, nNativeViewPtr, mHandler, context, this);
        mCtrlXxpk.setId(UIJYXYRZMRVIEW_CTRLXXPK);
        mCtrlXxpk.setLayoutParams(LP_Xxpklayout);
        layoutScroll.addView(mCtrlXxpk);

        mJyMainView.addView(layoutScroll);
    }

    /**
     * Pad form: a single column with one labelled row per control, and no rate field, order button
     * or quote panel, so the phone-only fields stay null.
     */
    private void initPadStyle(Context context) {
        float nTxtSize = myApp.GetNormalSize();
        LinearLayout layoutScroll = new LinearLayout(context);
        layoutScroll.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());

        tdxLabel LabelXzgd = new tdxLabel(context, this);
        LabelXzgd.setId(UIJYXYRZMRVIEW_BJFSDIALOG);
        LabelXzgd.SetLabelText("股东代码");
        mCommXzgd = new tdxTextView(context, 1);
        mCommXzgd.setId(UIJYXYRZMRVIEW_COMMXZGD);
        mCommXzgd.setTextSize(nTxtSize);
        mCommXzgd.setText(GetViewStringInfo(GET_STR_INITGDDM));
        mCommXzgd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr, UIJYXYRZMRVIEW_XZGDDIALOG, "选择股东", 0, null, "取消");
            }
        });
        LabelXzgd.SetLabelView(mCommXzgd);
        layoutScroll.addView(LabelXzgd.GetLabelView(), LP_childlayout);

        tdxLabel LabelZqdm = new tdxLabel(context, this);
        LabelZqdm.setId(UIJYXYRZMRVIEW_TXTZQDM);
        LabelZqdm.SetLabelText("证券代码");
        LabelZqdm.SetLabelStyle(3,"选择");
        mEditZqdm = new tdxEditText(context, this, mHandler);
        mEditZqdm.setId(UIJYXYRZMRVIEW_EDITZQDM);
        mEditZqdm.setTextSize(nTxtSize);
        mEditZqdm.SetTdxLen(6);
        mEditZqdm.SetTdxType(4);
        LabelZqdm.SetLabelView(mEditZqdm);
        layoutScroll.addView(LabelZqdm.GetLabelView(), LP_childlayout);

        tdxLabel LabelZqmc = new tdxLabel(context, this);
        LabelZqmc.setId(UIJYXYRZMRVIEW_TXTZQMC);
        LabelZqmc.SetLabelText("证券名称");
        mTxtZqmc = new tdxTextView(context, 1);
        mTxtZqmc.setId(UIJYXYRZMRVIEW_EDITZQMC);
        mTxtZqmc.setTextSize(nTxtSize);
        LabelZqmc.SetLabelView(mTxtZqmc);
        layoutScroll.addView(LabelZqmc.GetLabelView(), LP_childlayout);

        tdxLabel LabelBjfs = new tdxLabel(context, this);
        LabelBjfs.setId(UIJYXYRZMRVIEW_TXTBJFS);
        LabelBjfs.SetLabelText("报价方式");
        mCommBjfs = new tdxTextView(context, 1);
        mCommBjfs.setId(UIJYXYRZMRVIEW_COMMBJFS);
        mCommBjfs.setTextSize(nTxtSize);
        mCommBjfs.setText(GetViewStringInfo(GET_STR_INITBJFS));
        mCommBjfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr, UIJYXYRZMRVIEW_BJFSDIALOG, "报价方式", 0, null, "取消");
            }
        });
        LabelBjfs.SetLabelView(mCommBjfs);
        layoutScroll.addView(LabelBjfs.GetLabelView(), LP_childlayout);

        tdxLabel LabelMrjg = new tdxLabel(context, this);
        LabelMrjg.setId(UIJYXYRZMRVIEW_TXTMRJG);
        LabelMrjg.SetLabelText("买入价格");
        mEditMrjg = new tdxAdjustEdit(context, this, mHandler);
        mEditMrjg.setId(UIJYXYRZMRVIEW_EDITMRJG);
        mEditMrjg.setTextSize(nTxtSize);
        mEditMrjg.SetAdjustType(2);
        mEditMrjg.SetTdxType(3);
        LabelMrjg.SetLabelView(mEditMrjg.GetLayoutView());
        layoutScroll.addView(LabelMrjg.GetLabelView(), LP_childlayout);

        tdxLabel LabelZdkr = new tdxLabel(context, this);
        LabelZdkr.setId(UIJYXYRZMRVIEW_TXTZDKR);
        LabelZdkr.SetLabelText("最大可融");
        mTxtZdkr = new tdxTextView(context, 1);
        mTxtZdkr.setId(UIJYXYRZMRVIEW_EDITZDKR);
        mTxtZdkr.setTextSize(nTxtSize);
        LabelZdkr.SetLabelView(mTxtZdkr);
        layoutScroll.addView(LabelZdkr.GetLabelView(), LP_childlayout);

        tdxLabel LabelWtsl = new tdxLabel(context, this);
        LabelWtsl.setId(UIJYXYRZMRVIEW_TXTWTSL);
        LabelWtsl.SetLabelText("买入数量");
        mEditWtsl = new tdxAdjustEdit(context, this, mHandler);
        mEditWtsl.setId(UIJYXYRZMRVIEW_EDITWTSL);
        mEditWtsl.setTextSize(nTxtSize);
        mEditWtsl.SetTdxType(1);
        LabelWtsl.SetLabelView(mEditWtsl.GetLayoutView());
        layoutScroll.addView(LabelWtsl.GetLabelView(), LP_childlayout);
        mJyMainView.addView(layoutScroll);
    }
}
