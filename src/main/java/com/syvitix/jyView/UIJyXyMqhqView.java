/*
 * Builds a trading entry form on top of UIJyBaseView and keeps it in sync with incoming messages.
 * InitView picks a phone or pad layout. Both layouts create the shareholder, quote-mode, code,
 * name, price, maximum and quantity widgets. Only the phone layout also keeps the code and
 * quantity labels in fields and creates the amount-due text, an order button and a CTRLXxpk
 * control. onNotify writes incoming values into these widgets, GetJavaViewInfo reads them back
 * trimmed, and CleanCtrl, ProcessEditMaxDel, DisableCtrl and EnableCtrl reset or lock them.
 * InitView must run first, because most widgets are used without null checks.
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

public class UIJyXyMqhqView extends UIJyBaseView {

	/**
	 * Public message ids that onNotify reacts to. JAMSG_ZQDMMAX is the only one this class sends
	 * itself, from ProcessTdxEditMax.
	 */
	public static final int JAMSG_SETWTJG	= 0X1001;
	public static final int JAMSG_SETGDDM	= 0X1002;
	public static final int JAMSG_SETBJFS	= 0X1003;
	public static final int JAMSG_SETZQMC	= 0X1004;
	public static final int JAMSG_SETZDWT	= 0X1005;
	public static final int JAMSG_SETWTSL	= 0X1006;
	public static final int JAMSG_ZQDMMAX	= 0X1007;
	public static final int JAMSG_SETWTJGRO = 0x1008;
	public static final int JAMSG_SETZQDM   = 0x1009;
	public static final int JAMSG_SETYHSL   = 0x100A;

	/**
	 * The GET_STR ids are passed to GetViewStringInfo for the initial shareholder and quote-mode
	 * text. SET_XXPK and SET_WTJG are further message ids handled in onNotify.
	 */
	private static final int GET_STR_INITGDDM  = 0X4001;
	private static final int GET_STR_INITBJFS  = 0X4002;
	private static final int SET_WTJG		   = 0X2002;
	private static final int SET_XXPK		   = 0X2001;
	/**
	 * Keys for GetJavaViewInfo. Any other value is resolved by the base class.
	 */
	public  static final int INFOTYPE_GPCODE = 1;	//股票代码
	public  static final int INFOTYPE_WTSL = 2;		//委托数量
	public  static final int INFOTYPE_WTJG = 3;		//委托价
	public  static final int INFOTYPE_GPNAME = 4;	//股票名称

	/**
	 * Android view ids given to the labels and widgets through setId. ProcessEditMaxDel compares
	 * against the code editor's id.
	 */
	private static final int UIJYXYMQHQVIEW_TXTXZGD   = 1;
	private static final int UIJYXYMQHQVIEW_COMMXZGD  = 2;
	private static final int UIJYXYMQHQVIEW_TXTZQDM   = 3;
	private static final int UIJYXYMQHQVIEW_EDITZQDM  = 4;
	private static final int UIJYXYMQHQVIEW_TXTBJFS	  = 5;
	private static final int UIJYXYMQHQVIEW_COMMBJFS  = 6;
	private static final int UIJYXYMQHQVIEW_TXTMRJG	  = 7;
	private static final int UIJYXYMQHQVIEW_EDITMRJG  = 8;
	private static final int UIJYXYMQHQVIEW_TXTZDKR	  = 9;
	private static final int UIJYXYMQHQVIEW_EDITZDKR  = 10;
	private static final int UIJYXYMQHQVIEW_TXTWTSL   = 11;
	private static final int UIJYXYMQHQVIEW_EDITWTSL  = 12;
	private static final int UIJYXYMQHQVIEW_TXTZQMC	  = 13;
	private static final int UIJYXYMQHQVIEW_EDITZQMC  = 14;
	private static final int UIJYXYMQHQVIEW_CTRLXXPK	= 16;
	private static final int UIJYXYMQHQVIEW_XXPK      = 17;
	private static final int UIJYXYMQHQVIEW_YHSL      = 18;
	private static final int UIJYXYMQHQVIEW_TXTYHSL      = 19;

	/**
	 * Dialog ids passed to OpenSingleDialog. UIJYXYMQHQVIEW_XZZQDIALOG is also the value onNotify
	 * matches in the selection-result message.
	 */
	private static final int UIJYXYMQHQVIEW_BJFSDIALOG  = 1;
	private static final int UIJYXYMQHQVIEW_XZGDDIALOG	= 2;
	private static final int UIJYXYMQHQVIEW_XZZQDIALOG = 3;

	/**
	 * All widget fields stay null until InitView builds a layout. The ones from here to mTxtZqmc
	 * are created by both layouts.
	 */
	private tdxTextView mCommXzgd = null; // 股东代码
	private tdxEditText mEditZqdm = null; // 证券代码
	private tdxTextView mCommBjfs = null; // 报价方式
	private tdxAdjustEdit mEditMrjg = null; // 买入价格
	private tdxTextView mTxtZdkr = null; // 最大可买
	private tdxAdjustEdit mEditWtsl = null; // 委托数量
	private tdxTextView mTxtZqmc = null;    // 证券名称

	/**
	 * These four are assigned only by initPhoneStyle and stay null on pads, which is why every use
	 * of them is null-checked.
	 */
	private CTRLXxpk  mCtrlXxpk = null; // 行情控件
	private tdxLabel mLabelZqdm = null;
	private tdxLabel mLabelWtsl = null;
	private tdxTextView mTxtYhsl = null;

	public UIJyXyMqhqView(Context context) {
		super(context);
	}

	/*初始化界面*/
	@Override
	public View InitView(Handler handler, Context context) {
		float nTxtSize = myApp.GetNormalSize();

		RelativeLayout mainView = (RelativeLayout) super.InitView(handler, context);
		// Must be stored before the layout is built, because both init methods pass mHandler to
		// the edit controls they create.
		mHandler = handler;

		if (myApp.IsPhoneStyle())//手机版
		{
			initPhoneStyle(context);
			// The phone layout adds its own order button inside the scroll column, so the base
			// class's bottom bar is removed there.
			mainView.removeView(mLayoutBottom);
		}else
		{
			initPadStyle(context);
		}

		return mainView;
	}

	/*行情界面数据显示*/
	@Override
	public int onNotify(int nMsgID, tdxParam tdxparam, int nCtrlPtr) {
		switch (nMsgID)
		{
			case JAMSG_SETWTJG:
				// Every text-setting case accepts only a message with exactly two params whose
				// first has type code 3. Anything else is silently skipped, but it still reaches
				// super.onNotify below.
				if ((tdxparam.getParamNum() == 2) && (tdxparam.getParamTypeByNo(0) == 3))
				{
					String strCont = (String) tdxparam.getParamByNo(0);

					if (strCont != null) {
						mEditMrjg.setText(strCont);
					}

				}
				break;

			case JAMSG_SETGDDM:
				if ((tdxparam.getParamNum() == 2) && (tdxparam.getParamTypeByNo(0) == 3))
				{
					String strCont = (String) tdxparam.getParamByNo(0);

					if (strCont != null) {
						mCommXzgd.setText(strCont);
					}
				}
				break;

			case JAMSG_SETBJFS:
				if ((tdxparam.getParamNum() == 2) && (tdxparam.getParamTypeByNo(0) == 3))
				{
					String strCont = (String) tdxparam.getParamByNo(0);

					if (strCont != null)
					{
						mCommBjfs.setText(strCont);
					}

				}
				break;

			case JAMSG_SETZQMC:
				if ((tdxparam.getParamNum() == 2) && (tdxparam.getParamTypeByNo(0) == 3))
				{
					String strCont = (String) tdxparam.getParamByNo(0);

					if (strCont != null)
					{
						// Only the phone layout creates mLabelZqdm, so on a pad the name shows
						// only in mTxtZqmc.
						if(mLabelZqdm != null)
							mLabelZqdm.SetBtnText(strCont);
						if(mTxtZqmc != null)
							mTxtZqmc.setText(strCont);
					}

				}
				break;

			case JAMSG_SETZDWT:
				if ((tdxparam.getParamNum() == 2) && (tdxparam.getParamTypeByNo(0) == 3))
				{
					String strCont = (String) tdxparam.getParamByNo(0);

					if (strCont != null)
					{

						// On phone the maximum also appears as the quantity label's suffix; on pad
						// only mTxtZdkr receives it.
						if(mLabelWtsl != null)
							mLabelWtsl.SetSuffixText(strCont);
						if(mTxtZdkr != null)
							mTxtZdkr.setText(strCont);
					}
				}
				break;

			case JAMSG_SETWTJGRO:
				if ((tdxparam.getParamNum() == 2) && (tdxparam.getParamTypeByNo(0) == 0))
				{
					// The first param is a numeric string, and parseInt throws if it is not. For
					// example "1" locks the price editor and its adjust state, while "0" or a
					// negative value unlocks both.
					int nFlag = Integer.parseInt((String) tdxparam.getParamByNo(0));

					if(nFlag > 0)
					{
						mEditMrjg.SetEnableCtrl(false);
						mEditMrjg.SetAdjustEditState(false);
					}else
					{
						mEditMrjg.SetEnableCtrl(true);
						mEditMrjg.SetAdjustEditState(true);
					}
				}
				break;

			case JAMSG_SETZQDM:
				if ((tdxparam.getParamNum() == 2) && (tdxparam.getParamTypeByNo(0) == 3))
				{
					String strCont = (String) tdxparam.getParamByNo(0);

					if (strCont != null)
					{
						// Clearing must come before setting the code, since CleanCtrl empties
						// mEditZqdm as well as the name, maximum and quantity left over from the
						// previous security.
						CleanCtrl();
						mEditZqdm.setText(strCont);
					}
				}
				break;

			case JAMSG_SETYHSL:
				if ((tdxparam.getParamNum() == 2) && (tdxparam.getParamTypeByNo(0) == 3))
				{
					String strCont = (String) tdxparam.getParamByNo(0);

					if ((strCont != null) && (mTxtYhsl != null))
					{
						mTxtYhsl.setText(strCont);
					}
				}
				break;

			case SET_XXPK:
				if ((tdxparam.getParamNum() == 2) &&
						(tdxparam.getParamTypeByNo(0) == 0)
						&& (tdxparam.getParamTypeByNo(1) == 3))
				{
					// Param 0 is parsed as an int and param 1 is taken as the code text, and both
					// are forwarded to the quote control. On pad, mCtrlXxpk is null and the
					// message has no effect.
					int SetCode = Integer.parseInt(( String)tdxparam.getParamByNo(0));
					String   szCode = ( String)tdxparam.getParamByNo(1);

					if(mCtrlXxpk != null)
						mCtrlXxpk.SetStkInfo(SetCode, szCode);
				}
				break;
			case SET_WTJG:
				if ((tdxparam.getParamNum() == 2) && (tdxparam.getParamTypeByNo(0) == 3))
				{
					String strCont = (String) tdxparam.getParamByNo(0);

					if (strCont != null) {
						mEditMrjg.setText(strCont);
					}
				}
				break;
			// A selection result with a single type-0 param. Only the value 3
			// (UIJYXYMQHQVIEW_XZZQDIALOG) triggers an action here: it opens the security-selection
			// dialog with only a cancel button.
			case 1342177308://选择结果
				if ((tdxparam.getParamNum() == 1) && (tdxparam.getParamTypeByNo(0) == 0)) {
					int id = Integer.parseInt((String) tdxparam.getParamByNo(0));

					if (id == UIJYXYMQHQVIEW_XZZQDIALOG) {
						OpenSingleDialog(nNativeViewPtr,UIJYXYMQHQVIEW_XZZQDIALOG,"选择证券",0,null, "取消");
					}
				}
				break;

			default:
				break;
		}

		// Every message, handled above or not, is also passed to the base class, and its result is
		// the return value.
		return super.onNotify(nMsgID,tdxparam,nCtrlPtr);
	}

	//获取行情页面信息
	@Override
	public String GetJavaViewInfo(int nInfoType) {
		// The default stays empty only until one of the branches assigns a value. For example, a
		// price editor holding " 12.50 " returns "12.50".
		String strInfo = "";

		switch (nInfoType){
			case INFOTYPE_GPCODE://股票代码
				strInfo = mEditZqdm.getText().toString().trim();
				break;
			case INFOTYPE_WTSL:		//委托数量
				strInfo = mEditWtsl.getText().toString().trim();
				break;
			case INFOTYPE_WTJG:		//委托价
				strInfo = mEditMrjg.getText().toString().trim();
				break;
			case INFOTYPE_GPNAME:	//股票名称
				strInfo = mTxtZqmc.getText().toString().trim();
				break;
			default:
				strInfo = super.GetJavaViewInfo(nInfoType);
				break;
		}

		return strInfo;
	}


	//编辑框输入达到最大长度时通知
	@Override
	protected void ProcessTdxEditMax(int nEditId, String szData) {
		// The packed params match the two-param shape onNotify checks: the edit id as a type-0
		// string in slot 0 and the text as type 3 in slot 1.
		tdxParam tdxparam = new tdxParam();

		tdxparam.setTdxParam(0, 0, String.valueOf(nEditId));
		tdxparam.setTdxParam(1, 3, szData);

		OnViewNotify(JAMSG_ZQDMMAX, tdxparam);
	}

	@Override
	protected void CleanCtrl() {
		super.CleanCtrl();

		// Unlike ProcessEditMaxDel, this reset also empties the code itself.
		mEditZqdm.setText("");

		// The price is kept when IsAdjustEditEnable is false, so a price locked through
		// JAMSG_SETWTJGRO survives a reset.
		if (mEditMrjg.IsAdjustEditEnable())
		{
			mEditMrjg.setText("");
		}

		mTxtZdkr.setText("");

		mEditWtsl.setText("");

		mTxtZqmc.setText("");

		if (mTxtYhsl != null)
			mTxtYhsl.setText("");

		if (mLabelWtsl != null)
			mLabelWtsl.SetSuffixText("");

		// Restores the code label's button caption after the name message has replaced it.
		if(mLabelZqdm != null)
			mLabelZqdm.SetBtnText("选择");
	}

	@Override
	protected void DisableCtrl() {
		super.DisableCtrl();

		// Disabling touches only widgets both layouts create, so it works the same on phone and
		// pad.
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

		// Re-enabling the price depends on IsAdjustEditEnable, so a price that JAMSG_SETWTJGRO
		// made read-only stays disabled after EnableCtrl.
		if (mEditMrjg.IsAdjustEditEnable())
		{
			mEditMrjg.SetEnableCtrl(true);
		}

		mEditWtsl.SetEnableCtrl(true);
	}

	@Override
	protected void ProcessEditMaxDel(int nEditId) {
		// Runs only for the security-code editor. It clears everything that depends on the code
		// but leaves the code text, mirroring CleanCtrl minus mEditZqdm.
		if ((nEditId == mEditZqdm.getId()))
		{
			if (mEditMrjg.IsAdjustEditEnable())
			{
				mEditMrjg.setText("");
			}

			mTxtZdkr.setText("");

			mEditWtsl.setText("");

			mTxtZqmc.setText("");

			if (mTxtYhsl != null)
				mTxtYhsl.setText("");

			if (mLabelWtsl != null)
				mLabelWtsl.SetSuffixText("");

			if(mLabelZqdm != null)
				mLabelZqdm.SetBtnText("选择");
		}
	}

	/**
	 * 初始化手机版
	 * @param context
	 */
	private void initPhoneStyle(Context context)
	{
		float nTxtSize = myApp.GetNormalSize();

		LinearLayout layoutScroll = new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);

		// Width of each half-row column. For a 1080-pixel screen with JD_MARGIN_L of 20, this is
		// 540 - 20 - 10 = 510, so two columns plus LP_L's 20-pixel right margin use 1040 pixels.
		int nWidth = myApp.GetWidth() / 2 - JD_MARGIN_L - JD_MARGIN_L/2;
		LinearLayout layoutH = new LinearLayout(context);
		layoutH.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams LP_L = new LinearLayout.LayoutParams(nWidth,myApp.GetCtrlHeight());
		LP_L.setMargins(0,0,JD_MARGIN_L,0);

		LinearLayout.LayoutParams LP_R = new LinearLayout.LayoutParams(nWidth,myApp.GetCtrlHeight());
		LP_R.setMargins(0,0,0,0);

		LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,myApp.GetCtrlHeight());
		// Every full-width row gets half the bottom margin below it. The quote-control height
		// calculation later counts four of these rows.
		LP_childlayout.setMargins(0,0,0,JD_MARGIN_B/2);

		//股东代码
		tdxLabel LabelXzgd = new tdxLabel(context,this);
		LabelXzgd.setId(UIJYXYMQHQVIEW_TXTXZGD);
		LabelXzgd.SetLabelText("股东代码:");
		LabelXzgd.setLabelWidth(0);
		mCommXzgd = new tdxTextView(context,1);
		mCommXzgd.setId(UIJYXYMQHQVIEW_COMMXZGD);
		mCommXzgd.setTextSize(nTxtSize);
		mCommXzgd.setText(GetViewStringInfo(GET_STR_INITGDDM));
		mCommXzgd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OpenSingleDialog(nNativeViewPtr,UIJYXYMQHQVIEW_XZGDDIALOG,"选择股东",0,null,"取消");
			}
		});
		LabelXzgd.SetLabelView(mCommXzgd);
		layoutH.addView(LabelXzgd.GetLabelView(),LP_L);

		//报价方式
		tdxLabel LabelBjfs = new tdxLabel(context,this);
		LabelBjfs.setId(UIJYXYMQHQVIEW_TXTBJFS);
		LabelBjfs.SetLabelText("报价方式:");
		LabelBjfs.setLabelWidth(0);
		mCommBjfs = new tdxTextView(context,1);
		mCommBjfs.setId(UIJYXYMQHQVIEW_COMMBJFS);
		mCommBjfs.setTextSize(nTxtSize);
		mCommBjfs.setText(GetViewStringInfo(GET_STR_INITBJFS));
		mCommBjfs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OpenSingleDialog(nNativeViewPtr,UIJYXYMQHQVIEW_BJFSDIALOG,"报价方式",0,null,"取消");
			}
		});
		LabelBjfs.SetLabelView(mCommBjfs);
		layoutH.addView(LabelBjfs.GetLabelView(),LP_R);
		layoutScroll.addView(layoutH,LP_childlayout);

		//证券代码
		mLabelZqdm = new tdxLabel(context,this);
		mLabelZqdm.setId(UIJYXYMQHQVIEW_TXTZQDM);
		mLabelZqdm.SetLabelText("证券代码:");
		mLabelZqdm.setLabelWidth(0);
		// The code label gets a button-style suffix as wide as one half-row column, and the button
		// is named and skinned by SetBtnName.
		mLabelZqdm.SetLabelStyle(3,"查找",nWidth,-1,-1);
		mLabelZqdm.SetBtnName("btn_xz","textbutton");
		mEditZqdm = new tdxEditText(context,this,mHandler);
		mEditZqdm.setId(UIJYXYMQHQVIEW_EDITZQDM);
		mEditZqdm.setTextSize(nTxtSize);
		// The code editor uses the same length and type settings in both layouts.
		mEditZqdm.SetTdxLen(6);
		mEditZqdm.SetTdxType(4);
		mLabelZqdm.SetLabelView(mEditZqdm,nWidth);
		layoutScroll.addView(mLabelZqdm.GetLabelView(),LP_childlayout);


		//证券名称
		tdxLabel LabelZqmc = new tdxLabel(context,this);
		LabelZqmc.setId(UIJYXYMQHQVIEW_TXTZQMC);
		LabelZqmc.SetLabelText("证券名称:");
		mTxtZqmc = new tdxTextView(context,1);
		mTxtZqmc.setId(UIJYXYMQHQVIEW_EDITZQMC);
		mTxtZqmc.setTextSize(nTxtSize);
		LabelZqmc.SetLabelView(mTxtZqmc);

		//应还数量
		tdxLabel LabelYhsl = new tdxLabel(context,this);
		LabelYhsl.setId(UIJYXYMQHQVIEW_YHSL);
		LabelYhsl.SetLabelText("应还数量:");
		LabelYhsl.SetLabelStyle(2,"股 ", (int) (50*myApp.GetVRate()), myApp.GetJyLabelTextColor(),-1);
		mTxtYhsl = new tdxTextView(context,1);
		mTxtYhsl.setId(UIJYXYMQHQVIEW_TXTYHSL);
		mTxtYhsl.setTextSize(nTxtSize);
		mTxtYhsl.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
		LabelYhsl.SetLabelView(mTxtYhsl);

		//买入价格
		int nTextWidth = (int)(myApp.GetLabelWidth() * 0.6);
		// The price and quantity labels use 60% of the standard label width for their caption,
		// truncated, and a suffix of a third of the screen minus 10. For example, on a 1080-pixel
		// screen the suffix is 350.
		int nSuffixWidth = myApp.GetWidth()/3 -10;
		tdxLabel LabelMrjg = new tdxLabel(context,this);
		LabelMrjg.setId(UIJYXYMQHQVIEW_TXTMRJG);
		LabelMrjg.SetLabelText("价格:");
		LabelMrjg.setLabelWidth(nTextWidth);
		LabelMrjg.SetLabelStyle(2,"",nSuffixWidth,-1,-1);
		mEditMrjg = new tdxAdjustEdit(context,this,mHandler);
		mEditMrjg.setId(UIJYXYMQHQVIEW_EDITMRJG);
		mEditMrjg.setTextSize(nTxtSize);
		mEditMrjg.SetAdjustType(2);
		mEditMrjg.SetTdxType(3);
		LabelMrjg.SetLabelView(mEditMrjg.GetLayoutView());
		layoutScroll.addView(LabelMrjg.GetLabelView(),LP_childlayout);


		//最大可买
		tdxLabel LabelZdkr = new tdxLabel(context,this);
		LabelZdkr.setId(UIJYXYMQHQVIEW_TXTZDKR);
		LabelZdkr.SetLabelText("最大可买:");
		mTxtZdkr = new tdxTextView(context,1);
		mTxtZdkr.setId(UIJYXYMQHQVIEW_EDITZDKR);
		mTxtZdkr.setTextSize(nTxtSize);
		LabelZdkr.SetLabelView(mTxtZdkr);

		//买入数量
		mLabelWtsl = new tdxLabel(context,this);
		mLabelWtsl.setId(UIJYXYMQHQVIEW_TXTWTSL);
		mLabelWtsl.SetLabelText("数量:");
		mLabelWtsl.setLabelWidth(nTextWidth);
		mLabelWtsl.SetLabelStyle(2,"",nSuffixWidth,-1,-1);
		// Only the quantity label gets this text background, because its suffix later shows the
		// maximum via JAMSG_SETZDWT.
		mLabelWtsl.SetTextBkg("textbutton_p", "textbutton_p");
		mEditWtsl = new tdxAdjustEdit(context,this,mHandler);
		mEditWtsl.setId(UIJYXYMQHQVIEW_EDITWTSL);
		mEditWtsl.setTextSize(nTxtSize);
		mEditWtsl.SetAdjustType(1);
		mEditWtsl.SetTdxType(1);
		mLabelWtsl.SetLabelView(mEditWtsl.GetLayoutView());
		layoutScroll.addView(mLabelWtsl.GetLabelView(),LP_childlayout);


		//下单
		LinearLayout.LayoutParams LP_btn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,myApp.GetDlgBottomHeight());
		mBtnOkBig = new tdxButton(getContext());
		mBtnOkBig.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The order button goes through the same ProcessBtnOk path as the base class, with
				// a null argument.
				ProcessBtnOk(null);
			}
		});
		mBtnOkBig.setText("下单");
		mBtnOkBig.setTextColor(myApp.GetJyLabelTextColor());
		mBtnOkBig.setTextSize(myApp.GetNormalSize());
		layoutScroll.addView(mBtnOkBig,LP_btn);

		//行情
		int nXxpkHeight = myApp.GetHeight() - (myApp.GetCtrlHeight() + JD_MARGIN_B/2) * 4 - myApp.GetBottomBarHeight() - myApp.GetTopBarHeight() - myApp.GetDlgBottomHeight() - JD_MARGIN_B;
		LinearLayout.LayoutParams LP_Xxpklayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,nXxpkHeight);
		mCtrlXxpk = new CTRLXxpk(context);
		// The control's type is offset from this view's mViewType by UIJYXYMQHQVIEW_XXPK, and it
		// shares the native view pointer and handler.
		mCtrlXxpk.InitControl(mViewType+UIJYXYMQHQVIEW_XXPK,nNativeViewPtr, mHandler, context,this);
		mCtrlXxpk.setId(UIJYXYMQHQVIEW_CTRLXXPK);
		mCtrlXxpk.setLayoutParams(LP_Xxpklayout);
		layoutScroll.addView(mCtrlXxpk);

		mJyMainView.addView(layoutScroll);
	}

	/**
	 * 初始化PAD版
	 * @param context
	 */
	private void initPadStyle(Context context)
	{
		// A single column with one full-width row per field. It creates no quote control,
		// amount-due text or order button, and it keeps the code and quantity labels in locals, so
		// their fields remain null.
		float nTxtSize = myApp.GetNormalSize();
		LinearLayout layoutScroll = new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,myApp.GetCtrlHeight());

		//股东代码
		tdxLabel LabelXzgd = new tdxLabel(context,this);
		LabelXzgd.setId(UIJYXYMQHQVIEW_TXTXZGD);
		LabelXzgd.SetLabelText("股东代码");
		mCommXzgd = new tdxTextView(context,1);
		mCommXzgd.setId(UIJYXYMQHQVIEW_COMMXZGD);
		mCommXzgd.setTextSize(nTxtSize);
		mCommXzgd.setText(GetViewStringInfo(GET_STR_INITGDDM));
		mCommXzgd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OpenSingleDialog(nNativeViewPtr,UIJYXYMQHQVIEW_XZGDDIALOG,"选择股东",0,null,"取消");
			}
		});

		LabelXzgd.SetLabelView(mCommXzgd);
		layoutScroll.addView(LabelXzgd.GetLabelView(),LP_childlayout);

		//证券代码
		tdxLabel LabelZqdm = new tdxLabel(context,this);
		LabelZqdm.setId(UIJYXYMQHQVIEW_TXTZQDM);
		LabelZqdm.SetLabelText("证券代码");
		// Uses the two-argument label style, with "选择", the same caption that CleanCtrl and
		// ProcessEditMaxDel restore on phone.
		LabelZqdm.SetLabelStyle(3,"选择");
		mEditZqdm = new tdxEditText(context,this,mHandler);
		mEditZqdm.setId(UIJYXYMQHQVIEW_EDITZQDM);
		mEditZqdm.setTextSize(nTxtSize);
		mEditZqdm.SetTdxLen(6);
		mEditZqdm.SetTdxType(4);
		LabelZqdm.SetLabelView(mEditZqdm);
		layoutScroll.addView(LabelZqdm.GetLabelView(),LP_childlayout);

		//证券名称
		tdxLabel LabelZqmc = new tdxLabel(context,this);
		LabelZqmc.setId(UIJYXYMQHQVIEW_TXTZQMC);
		LabelZqmc.SetLabelText("证券名称");
		mTxtZqmc = new tdxTextView(context,1);
		mTxtZqmc.setId(UIJYXYMQHQVIEW_EDITZQMC);
		mTxtZqmc.setTextSize(nTxtSize);
		LabelZqmc.SetLabelView(mTxtZqmc);
		layoutScroll.addView(LabelZqmc.GetLabelView(),LP_childlayout);

		//报价方式
		tdxLabel LabelBjfs = new tdxLabel(context,this);
		LabelBjfs.setId(UIJYXYMQHQVIEW_TXTBJFS);
		LabelBjfs.SetLabelText("报价方式");
		mCommBjfs = new tdxTextView(context,1);
		mCommBjfs.setId(UIJYXYMQHQVIEW_COMMBJFS);
		mCommBjfs.setTextSize(nTxtSize);
		mCommBjfs.setText(GetViewStringInfo(GET_STR_INITBJFS));
		mCommBjfs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OpenSingleDialog(nNativeViewPtr,UIJYXYMQHQVIEW_BJFSDIALOG,"报价方式",0,null,"取消");
			}
		});

		LabelBjfs.SetLabelView(mCommBjfs);
		layoutScroll.addView(LabelBjfs.GetLabelView(),LP_childlayout);

		//买入价格
		tdxLabel LabelMrjg = new tdxLabel(context,this);
		LabelMrjg.setId(UIJYXYMQHQVIEW_TXTMRJG);
		LabelMrjg.SetLabelText("买入价格");
		mEditMrjg = new tdxAdjustEdit(context,this,mHandler);
		mEditMrjg.setId(UIJYXYMQHQVIEW_EDITMRJG);
		mEditMrjg.setTextSize(nTxtSize);
		// Price and quantity editors get the same adjust and input types as in the phone layout,
		// so onNotify and GetJavaViewInfo treat them alike on both.
		mEditMrjg.SetAdjustType(2);
		mEditMrjg.SetTdxType(3);
		LabelMrjg.SetLabelView(mEditMrjg.GetLayoutView());
		layoutScroll.addView(LabelMrjg.GetLabelView(),LP_childlayout);


		//最大可买
		tdxLabel LabelZdkr = new tdxLabel(context,this);
		LabelZdkr.setId(UIJYXYMQHQVIEW_TXTZDKR);
		LabelZdkr.SetLabelText("最大可买");
		mTxtZdkr = new tdxTextView(context,1);
		mTxtZdkr.setId(UIJYXYMQHQVIEW_EDITZDKR);
		mTxtZdkr.setTextSize(nTxtSize);
		LabelZdkr.SetLabelView(mTxtZdkr);
		layoutScroll.addView(LabelZdkr.GetLabelView(),LP_childlayout);

		//买入数量
		tdxLabel LabelWtsl = new tdxLabel(context,this);
		LabelWtsl.setId(UIJYXYMQHQVIEW_TXTWTSL);
		LabelWtsl.SetLabelText("买入数量");
		mEditWtsl = new tdxAdjustEdit(context,this,mHandler);
		mEditWtsl.setId(UIJYXYMQHQVIEW_EDITWTSL);
		mEditWtsl.setTextSize(nTxtSize);
		mEditWtsl.SetAdjustType(1);
		mEditWtsl.SetTdxType(1);
		LabelWtsl.SetLabelView(mEditWtsl.GetLayoutView());
		layoutScroll.addView(LabelWtsl.GetLabelView(),LP_childlayout);

		mJyMainView.addView(layoutScroll);
	}
}
