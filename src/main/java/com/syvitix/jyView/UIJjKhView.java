/*
 * Builds a form of labelled rows for opening a fund account, going by its label texts, and fills
 * those rows from numbered messages. InitView creates each control, keeps it in a field and adds a
 * subset of the rows to a vertical column inside the base class's main view. onNotify later
 * receives a message id with a tdxParam, copies the first text parameter into the matching field
 * and then hands every message to the base class. The fields stay null until InitView runs, so
 * messages that arrive earlier change nothing on screen. Tapping the fund-company row opens a
 * single-choice dialog through the base class.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIJjKhView extends UIJyBaseView{

	/**
	 * Every control field starts null and is assigned only in InitView; onNotify checks each one
	 * for null before writing to it.
	 */
	private tdxEditText mEditKhh = null;
	private tdxEditText mEditXm = null;
	private tdxTextView mComboZjlx = null;
	private tdxEditText mEditZjhm = null;
	private tdxTextView mComboJjgs = null;
	private tdxTextView mComboGddm = null;
	private tdxTextView mComboZdfs = null;
	private tdxTextView mComboXb = null;
	private tdxTextView mComboKhbz = null;
	private tdxEditText mEditJjzh = null;
	private tdxEditText mEditDzyx = null;
	private tdxEditText mEditXxdz = null;
	private tdxEditText mEditSjhm = null;
	private tdxEditText mEditYzbm = null;
	private tdxEditText mEditLxdh = null;
	private tdxEditText mEditDhdh = null;
	private tdxEditText mEditZcdh = null;
	private tdxEditText mEditCz = null;
	private tdxTextView mComboZy = null;
	private tdxTextView mComboJycd = null;
	private tdxEditText mEditNx = null;	
	private tdxEditText mEditYjjzh = null;
	

	/**
	 * Message ids matched by the cases in onNotify. The values are not contiguous (4105 is
	 * followed by 4112, and 4121 by 4128), so each case fires only for the exact id the sender
	 * uses.
	 */
	private final static int SET_JJKH_KHH		= 4097;		//设置客户号
	private final static int SET_JJKH_XM		= 4098;		//设置姓名
	private final static int SET_JJKH_ZJLX		= 4099;		//设置证件类型
	private final static int SET_JJKH_ZJHM		= 4100;		//设置证件号码
	private final static int SET_JJKH_JJGS		= 4101;		//设置基金公司
	private final static int SET_JJKH_GDDM		= 4102;		//设置股东代码
	private final static int SET_JJKH_ZDFS		= 4103;		//设置账单方式
	private final static int SET_JJKH_XB		= 4104;		//设置性别
	private final static int SET_JJKH_KHBZ		= 4105;		//设置开户标识
	private final static int SET_JJKH_JJZH		= 4112;		//设置基金帐号
	/*投资人信息*/
	private final static int SET_JJKH_DZYX		= 4113;		//设置电子邮箱
	private final static int SET_JJKH_XXDZ		= 4114;		//设置详细地址
	private final static int SET_JJKH_SJHM		= 4115;		//设置手机号码
	private final static int SET_JJKH_YZBM		= 4116;		//设置邮政编码
	private final static int SET_JJKH_LXDH		= 4117;		//设置联系电话
	private final static int SET_JJKH_DHDH		= 4118;		//设置单位电话
	private final static int SET_JJKH_ZCDH		= 4119;		//设置住宅电话
	private final static int SET_JJKH_CZ		= 4120;		//设置传真
	private final static int SET_JJKH_ZY		= 4121;		//设置职业
	private final static int SET_JJKH_JYCD		= 4128;		//设置教育程度
	private final static int SET_JJKH_NX		= 4129;		//设置年薪
	
	/**
	 * Dialog id passed to OpenSingleDialog when the fund-company row is tapped; it is not used as
	 * a view id.
	 */
	private final static int UIJJKHVIEW_JJGSDIALOG	= 4097;
	/**
	 * View ids given to the labels, edits and combos through setId. Each value in this group is
	 * distinct, so a lookup by id resolves to a single control; reusing a value would make that
	 * lookup ambiguous.
	 */
	private final static int UIJJKHVIEW_LINE = 70;
	private final static int UIJJKHVIEW_EDITKHH	= 2;
	private final static int UIJJKHVIEW_EDITXM		= 4;
	private final static int UIJJKHVIEW_EDITZJHM	= 8;
	private final static int UIJJKHVIEW_EDITJJZH	= 32;
	private final static int UIJJKHVIEW_EDITDZYX	= 34;
	private final static int UIJJKHVIEW_EDITXXDZ	= 36;
	private final static int UIJJKHVIEW_EDITSJHM	= 38;
	private final static int UIJJKHVIEW_EDITYZBM	= 40;
	private final static int UIJJKHVIEW_EDITLXDH	= 48;
	private final static int UIJJKHVIEW_EDITDHDH	= 50;
	private final static int UIJJKHVIEW_EDITZCDH	= 52;
	private final static int UIJJKHVIEW_EDITCZ		= 54;
	private final static int UIJJKHVIEW_EDITNX		= 66;
	private final static int UIJJKHVIEW_COMBOXB		= 22;
	private final static int UIJJKHVIEW_COMBOKHBZ	= 24;
	private final static int UIJJKHVIEW_COMBOZJLX	= 6;
	private final static int UIJJKHVIEW_COMBOJJGS	= 16;
	private final static int UIJJKHVIEW_COMBOGDDM	= 18;
	private final static int UIJJKHVIEW_COMBOZDFS	= 20;
	private final static int UIJJKHVIEW_COMBOZY		= 56;
	private final static int UIJJKHVIEW_COMBOJYCD	= 64;

	private final static int UIJJKHVIEW_TXTKHH		= 1;
	private final static int UIJJKHVIEW_TXTXM		= 3;
	private final static int UIJJKHVIEW_TXTZJLX		= 5;
	private final static int UIJJKHVIEW_TXTZJHM		= 7;
	private final static int UIJJKHVIEW_TXTJJGS		= 9;
	private final static int UIJJKHVIEW_TXTJJZH		= 25;
	private final static int UIJJKHVIEW_TXTDZYX		= 33;
	private final static int UIJJKHVIEW_TXTXXDZ		= 35;
	private final static int UIJJKHVIEW_TXTSJHM		= 37;
	private final static int UIJJKHVIEW_TXTYZBM		= 39;
	private final static int UIJJKHVIEW_TXTLXDH		= 41;
	private final static int UIJJKHVIEW_TXTDHDH		= 49;
	private final static int UIJJKHVIEW_TXTZCDH		= 51;
	private final static int UIJJKHVIEW_TXTCZ		= 53;
	private final static int UIJJKHVIEW_TXTXB		= 21;
	private final static int UIJJKHVIEW_TXTKHBZ		= 23;
	private final static int UIJJKHVIEW_TXTGDDM		= 17;
	private final static int UIJJKHVIEW_TXTZDFS		= 19;
	private final static int UIJJKHVIEW_TXTZY		= 55;
	private final static int UIJJKHVIEW_TXTJYCD		= 57;
	private final static int UIJJKHVIEW_TXTNX		= 65;
	private final static int UIJJKHVIEW_TEXTTS		= 67;
	
	/**
	 * View id for the label row of the Yjjzh field; its edit uses the id on the next constant.
	 */
	private final static int UIJJKHVIEW_YJJZH		= 68;
	
	private final static int UIJJKHVIEW_EDITYJJZH	= 69;
	
	
	//基金开户协议
	public final static String UIJJKHVIEW_JJKHXY	= "  感谢您通过示例金融网上交易系统申请基金开户，在您提交开户申请之前请仔细阅读以下条款。\n"
																+ "  1、 本网上开户系统仅适用于个人基金帐户的开立业务，机构客户请携带相关证件至示例金融各营业部办理。\n"
																+ "  2、 示例金融仅作为基金代理销售机构，对所代理基金的业绩不作任何保证和承诺。 \n"
																+ "  3、 示例金融受理各类基金交易委托业务，以基金公司注册登记机构所确认的结果为准。 请您主动关注交易委托是否成功。\n"
																+ "  4、 您已经仔细阅读过上述基金的基金契约、最新公开说明书、基金业务规则等相关基金信息，并且接受这些文件的强制性法律效力。 \n"
																+ "  5、 您了解并自愿承担基金投资可能发生的投资风险。 \n"
																+ "  6、 您自愿申请办理示例金融代理的上述基金业务，并保证所提供的信息资料真实准确、完整有效。 \n"
																+ "  7、 您在填写完网上开户申请资料后，按“开户”键确认即将构成您对所提供资料真实准确、完整有效的承诺。 \n"
																+ "  如果您完全接受上述条款，请按“接受”键进入开户页面。否则，请按“不接受”键退出";
	
	
	
	/**
	 * Only passes the context to the base view; the controls are built later in InitView.
	 */
	public UIJjKhView(Context context) {
		super(context);
	}

	@Override
	public View InitView(Handler mH, Context context) {
		// The cast assumes the base class returns a RelativeLayout; any other root type would
		// throw ClassCastException here.
		RelativeLayout layout = (RelativeLayout)super.InitView(mH,context);
		// Set before any tdxEditText is built, because each edit receives mHandler in its
		// constructor.
		mHandler = mH;
		// Read once and applied to every control, so all rows share one text size.
		float nTxtSize = myApp.GetNormalSize();
		// Every row is a full-width line with the control height the app supplies. The bottom gap
		// is half of JD_MARGIN_B with integer division, so a margin of 15 gives a gap of 7.
		LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
		LP_childlayout.setMargins(0, 0, 0, JD_MARGIN_B/2);
		// Vertical column that holds the rows in the order they are added below; it becomes a
		// child of mJyMainView at the end of this method.
		LinearLayout layoutScroll = new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);
		
		//基金公司
		tdxLabel LabelJjgs = new tdxLabel(context, this);
		LabelJjgs.setId(UIJJKHVIEW_TXTJJGS);
		LabelJjgs.SetLabelText("基金公司:");
		// The combo is not typed into. Its click listener opens a dialog, and its text is set by
		// the SET_JJKH_JJGS message in onNotify.
		mComboJjgs = new tdxTextView(context, 1);
		mComboJjgs.setId(UIJJKHVIEW_COMBOJJGS);
		mComboJjgs.setTextSize(nTxtSize);
		mComboJjgs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes nNativeViewPtr so the base class can route the dialog to the native view.
				// The dialog has only a cancel button, and the 0 and null arguments are handed on
				// unchanged.
				OpenSingleDialog(nNativeViewPtr, UIJJKHVIEW_JJGSDIALOG, "基金公司", 0, null, "取消");
			}
		});
		LabelJjgs.SetLabelView(mComboJjgs);
		layoutScroll.addView(LabelJjgs.GetLabelView() ,LP_childlayout);
		
		//用户姓名
		tdxLabel LabelXm = new tdxLabel(context, this);
		LabelXm.setId(UIJJKHVIEW_TXTXM);
		LabelXm.SetLabelText("用户姓名:");
		mEditXm= new tdxEditText(context, this, mHandler);
		mEditXm.setId(UIJJKHVIEW_EDITXM);
		mEditXm.setTextSize(nTxtSize);
		// Read-only, so this field shows only what onNotify writes into it.
		mEditXm.SetReadOnly(true);
		LabelXm.SetLabelView(mEditXm);
		layoutScroll.addView(LabelXm.GetLabelView() ,LP_childlayout);

		//证件号码
		tdxLabel LabelZjhm = new tdxLabel(context, this);
		LabelZjhm.setId(UIJJKHVIEW_TXTZJHM);
		LabelZjhm.SetLabelText("证件号码:");
		mEditZjhm = new tdxEditText(context, this, mHandler);
		mEditZjhm.setId(UIJJKHVIEW_EDITZJHM);
		mEditZjhm.setTextSize(nTxtSize);
		LabelZjhm.SetLabelView(mEditZjhm);
		layoutScroll.addView(LabelZjhm.GetLabelView() ,LP_childlayout);
		
		//手机号码
		tdxLabel LabelSjhm = new tdxLabel(context, this);
		LabelSjhm.setId(UIJJKHVIEW_TXTSJHM);
		LabelSjhm.SetLabelText("手机号码:");
		mEditSjhm = new tdxEditText(context, this, mHandler);
		mEditSjhm.setId(UIJJKHVIEW_EDITSJHM);
		mEditSjhm.setTextSize(nTxtSize);
		LabelSjhm.SetLabelView(mEditSjhm);
		layoutScroll.addView(LabelSjhm.GetLabelView() ,LP_childlayout);

		//电子邮箱
		tdxLabel LabelDzyx = new tdxLabel(context, this);
		LabelDzyx.setId(UIJJKHVIEW_TXTDZYX);
		LabelDzyx.SetLabelText("电子邮箱:");
		mEditDzyx = new tdxEditText(context, this, mHandler);
		mEditDzyx.setId(UIJJKHVIEW_EDITDZYX);
		mEditDzyx.setTextSize(nTxtSize);
		LabelDzyx.SetLabelView(mEditDzyx);
		layoutScroll.addView(LabelDzyx.GetLabelView() ,LP_childlayout);

		//详细地址
		tdxLabel LabelXxdz = new tdxLabel(context, this);
		LabelXxdz.setId(UIJJKHVIEW_TXTXXDZ);
		LabelXxdz.SetLabelText("详细地址:");
		mEditXxdz = new tdxEditText(context, this, mHandler);
		mEditXxdz.setId(UIJJKHVIEW_EDITXXDZ);
		mEditXxdz.setTextSize(nTxtSize);
		LabelXxdz.SetLabelView(mEditXxdz);
		layoutScroll.addView(LabelXxdz.GetLabelView() ,LP_childlayout);

		//邮政编码
		tdxLabel LabelYzbm = new tdxLabel(context, this);
		LabelYzbm.setId(UIJJKHVIEW_TXTYZBM);
		LabelYzbm.SetLabelText("邮政编码:");
		mEditYzbm = new tdxEditText(context, this, mHandler);
		mEditYzbm.setId(UIJJKHVIEW_EDITYZBM);
		mEditYzbm.setTextSize(nTxtSize);
		LabelYzbm.SetLabelView(mEditYzbm);
		layoutScroll.addView(LabelYzbm.GetLabelView() ,LP_childlayout);

		//客户号
		tdxLabel LabelKhh = new tdxLabel(context, this);
		LabelKhh.setId(UIJJKHVIEW_TXTKHH);
		LabelKhh.SetLabelText("客   户   号:");
		mEditKhh = new tdxEditText(context, this, mHandler);
		mEditKhh.setId(UIJJKHVIEW_EDITKHH);
		mEditKhh.setTextSize(nTxtSize);
		// Read-only like the name field; its value arrives only through SET_JJKH_KHH.
		mEditKhh.SetReadOnly(true);
		LabelKhh.SetLabelView(mEditKhh);

		//证件类型
		tdxLabel LabelZjlx = new tdxLabel(context, this);
		LabelZjlx.setId(UIJJKHVIEW_TXTZJLX);
		LabelZjlx.SetLabelText("证件类型:");
		mComboZjlx = new tdxTextView(context, 1);
		mComboZjlx.setId(UIJJKHVIEW_COMBOZJLX);
		mComboZjlx.setTextSize(nTxtSize);
		// The combos in this part get the same background resource for both states through
		// SetCommBoxBkg; the fund-company combo above does not get this call.
		mComboZjlx.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
		LabelZjlx.SetLabelView(mComboZjlx);

		//股东代码
		tdxLabel LabelGddm = new tdxLabel(context, this);
		LabelGddm.setId(UIJJKHVIEW_TXTGDDM);
		LabelGddm.SetLabelText("股东代码:");
		mComboGddm = new tdxTextView(context, 1);
		mComboGddm.setId(UIJJKHVIEW_COMBOGDDM);		
		mComboGddm.setTextSize(nTxtSize);
		mComboGddm.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
		LabelGddm.SetLabelView(mComboGddm);

		//账单方式
		tdxLabel LabelZdfs = new tdxLabel(context, this);
		LabelZdfs.setId(UIJJKHVIEW_TXTZDFS);
		LabelZdfs.SetLabelText("账单方式:");		
		mComboZdfs = new tdxTextView(context, 1);
		mComboZdfs.setId(UIJJKHVIEW_COMBOZDFS);		
		mComboZdfs.setTextSize(nTxtSize);
		mComboZdfs.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
		LabelZdfs.SetLabelView(mComboZdfs);

		//性             别
		tdxLabel LabelXb = new tdxLabel(context, this);
		LabelXb.setId(UIJJKHVIEW_TXTXB);
		// The tab inside the label text spreads the two characters so the label lines up with the
		// four-character labels.
		LabelXb.SetLabelText("性 \t别:");
		mComboXb = new tdxTextView(context, 1);
		mComboXb.setId(UIJJKHVIEW_COMBOXB);		
		mComboXb.setTextSize(nTxtSize);
		mComboXb.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
		LabelXb.SetLabelView(mComboXb);

		//开户标识
		tdxLabel LabelKhbz = new tdxLabel(context, this);
		LabelKhbz.setId(UIJJKHVIEW_TXTKHBZ);
		LabelKhbz.SetLabelText("开户标识:");
		mComboKhbz = new tdxTextView(context, 1);
		mComboKhbz.setId(UIJJKHVIEW_COMBOKHBZ);		
		mComboKhbz.setTextSize(nTxtSize);
		mComboKhbz.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
		LabelKhbz.SetLabelView(mComboKhbz);

		//基金账号
		tdxLabel LabelJjzh = new tdxLabel(context, this);
		LabelJjzh.setId(UIJJKHVIEW_TXTJJZH);
		LabelJjzh.SetLabelText("基金账号:");
		mEditJjzh = new tdxEditText(context, this, mHandler);
		mEditJjzh.setId(UIJJKHVIEW_EDITJJZH);
		mEditJjzh.setTextSize(nTxtSize);
		LabelJjzh.SetLabelView(mEditJjzh);
		
		//联系电话
		tdxLabel LabelLxdh = new tdxLabel(context, this);
		LabelLxdh.setId(UIJJKHVIEW_TXTLXDH);
		LabelLxdh.SetLabelText("联系电话:");
		mEditLxdh = new tdxEditText(context, this, mHandler);
		mEditLxdh.setId(UIJJKHVIEW_EDITLXDH);
		mEditLxdh.setTextSize(nTxtSize);
		LabelLxdh.SetLabelView(mEditLxdh);

		//单位电话
		tdxLabel LabelDhdh = new tdxLabel(context, this);
		LabelDhdh.setId(UIJJKHVIEW_TXTDHDH);
		LabelDhdh.SetLabelText("单位电话:");
		mEditDhdh = new tdxEditText(context, this, mHandler);
		mEditDhdh.setId(UIJJKHVIEW_EDITDHDH);
		mEditDhdh.setTextSize(nTxtSize);
		LabelDhdh.SetLabelView(mEditDhdh);
		
		//住宅电话
		tdxLabel LabelZcdh = new tdxLabel(context, this);
		LabelZcdh.setId(UIJJKHVIEW_TXTZCDH);
		LabelZcdh.SetLabelText("住宅电话:");
		mEditZcdh = new tdxEditText(context, this, mHandler);
		mEditZcdh.setId(UIJJKHVIEW_EDITZCDH);
		mEditZcdh.setTextSize(nTxtSize);
		LabelZcdh.SetLabelView(mEditZcdh);
		
		//传             真
		tdxLabel LabelCz = new tdxLabel(context, this);
		LabelCz.setId(UIJJKHVIEW_TXTCZ);
		LabelCz.SetLabelText("传 \t 真:");
		mEditCz = new tdxEditText(context, this, mHandler);
		mEditCz.setId(UIJJKHVIEW_EDITCZ);
		mEditCz.setTextSize(nTxtSize);		
		LabelCz.SetLabelView(mEditCz);

		//职             业
		tdxLabel LabelZy = new tdxLabel(context, this);
		LabelZy.setId(UIJJKHVIEW_TXTZY);
		LabelZy.SetLabelText("职  \t业:");
		mComboZy = new tdxTextView(context, 1);
		mComboZy.setId(UIJJKHVIEW_COMBOZY);		
		mComboZy.setTextSize(nTxtSize);
		mComboZy.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
		LabelZy.SetLabelView(mComboZy);
		
		//教育程度
		tdxLabel LabelJycd = new tdxLabel(context, this);
		LabelJycd.setId(UIJJKHVIEW_TXTJYCD);
		LabelJycd.SetLabelText("教育程度:");
		mComboJycd = new tdxTextView(context, 1);
		mComboJycd.setId(UIJJKHVIEW_COMBOJYCD);		
		mComboJycd.setTextSize(nTxtSize);
		mComboJycd.SetCommBoxBkg("bkg_text_real", "bkg_text_real");
		LabelJycd.SetLabelView(mComboJycd);
		
		//年             薪
		tdxLabel LabelNx = new tdxLabel(context, this);
		LabelNx.setId(UIJJKHVIEW_TXTNX);
		LabelNx.SetLabelText("年 \t 薪:");
		mEditNx = new tdxEditText(context, this, mHandler);
		mEditNx.setId(UIJJKHVIEW_EDITNX);
		mEditNx.setTextSize(nTxtSize);		
		LabelNx.SetLabelView(mEditNx);
		
		// The separator is 2 units high, scaled by the vertical rate, so a rate of 1.5 gives 3
		// pixels after the int cast truncates. Its bottom gap is the full JD_MARGIN_B rather than
		// the half gap used by the rows.
		LinearLayout.LayoutParams LP_Line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(2 * myApp.GetVRate()));
		LP_Line.setMargins(0, 0, 0, JD_MARGIN_B);
		TextView Line = new TextView(context);
		Line.setId(UIJJKHVIEW_LINE);
		Line.setBackgroundColor(myApp.GetJyLabelTextColor());
		
		//原基金账号
		tdxLabel LabelYJjzh = new tdxLabel(context, this);
		LabelYJjzh.setId(UIJJKHVIEW_YJJZH);
		LabelYJjzh.SetLabelText("原基金账号:");
		mEditYjjzh = new tdxEditText(context, this, mHandler);
		mEditYjjzh.setId(UIJJKHVIEW_EDITYJJZH);
		mEditYjjzh.setTextSize(nTxtSize);
		LabelYJjzh.SetLabelView(mEditYjjzh);
		
		// This label text is longer than the others, so its width is 1.2 times the standard width.
		// A base of 100 gives 120, and the int cast drops any fraction.
		LabelYJjzh.setLabelWidth((int)(myApp.GetLabelWidth()*1.2));
		
		LinearLayout.LayoutParams LP_Txt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
		LP_Txt.setMargins(0, 0, 0, 0);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		float value=dm.scaledDensity;
		TextView text = new TextView(context);
		text.setId(UIJJKHVIEW_TEXTTS);
		text.setTextColor(myApp.GetJyCtrlTxtColor());
		
		// setTextSize(float) takes scaled pixels, so dividing by scaledDensity makes the drawn
		// size GetNormalSize() minus 5 pixels. For example, a normal size of 30 with a density of
		// 2 gives 12.5 sp, which draws at 25 pixels.
		text.setTextSize(((myApp.GetNormalSize()-5)/value));
		// Multi-line so the long hint wraps instead of being cut off.
		text.setSingleLine(false);
		text.setText("如果您已经在别的金融机构开通了访基金账号,请输入您的原有账号,新开基金账号不需要输入这些数据项。");
		
		// Attaches the column to the main view the base class provides, so the rows show inside
		// the base layout.
		mJyMainView.addView(layoutScroll);
		// In phone style the bottom bar scrolls with the form. It must be removed from the root
		// layout first, because a view can have only one parent and addView would throw
		// IllegalStateException otherwise.
		if (myApp.IsPhoneStyle())
		{
			layout.removeView(mLayoutBottom);
			layoutScroll.addView(mLayoutBottom);
		}
		// Returns the base root, so the caller gets the whole view tree built by the base class
		// plus the rows added here.
		return layout;
	}

	@Override
	public void setBundleData(Bundle data) {

	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		String strCont = null;
		switch (nMsgID) {
		case SET_JJKH_KHH:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
			) {
				strCont = param.getParamByNo(0);
				// A null field means InitView has not run yet, and a null string leaves the
				// current text in place rather than clearing it.
				if (mEditKhh != null && strCont != null) 
					mEditKhh.setText(strCont);
				
			}
			break;
		case SET_JJKH_XM:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mEditXm != null && strCont != null) 
					mEditXm.setText(strCont);
					
			}
			break;
		case SET_JJKH_ZJLX:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mComboZjlx != null && strCont != null) 
					mComboZjlx.setText(strCont);
					
			}
			break;
		case SET_JJKH_ZJHM:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mEditZjhm != null && strCont != null) 
					mEditZjhm.setText(strCont);
					
			}
			break;
		case SET_JJKH_JJGS:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mComboJjgs != null && strCont != null) 
					mComboJjgs.setText(strCont);
					
			}
			break;
		case SET_JJKH_GDDM:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mComboGddm != null && strCont != null) 
					mComboGddm.setText(strCont);
					
			}
			break;
		case SET_JJKH_ZDFS:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mComboZdfs != null && strCont != null) 
					mComboZdfs.setText(strCont);
					
			}
			break;
		case SET_JJKH_XB:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mComboXb != null && strCont != null) 
					mComboXb.setText(strCont);
					
			}
			break;
		case SET_JJKH_KHBZ:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mComboKhbz != null && strCont != null) 
					mComboKhbz.setText(strCont);
					
			}
			break;
		case SET_JJKH_JJZH:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mEditJjzh != null && strCont != null) 
					mEditJjzh.setText(strCont);
					
			}
			break;
			/*投资人信息*/
		case SET_JJKH_DZYX:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mEditDzyx != null && strCont != null) 
					mEditDzyx.setText(strCont);
					
			}
			break;
		case SET_JJKH_XXDZ:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mEditXxdz != null && strCont != null) 
					mEditXxdz.setText(strCont);
					
			}
			break;
		case SET_JJKH_SJHM:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mEditSjhm != null && strCont != null) 
					mEditSjhm.setText(strCont);
					
			}
			break;
		case SET_JJKH_YZBM:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mEditYzbm!= null && strCont != null) 
					mEditYzbm.setText(strCont);
					
			}
			break;
		case SET_JJKH_LXDH:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mEditLxdh!= null && strCont != null) 
					mEditLxdh.setText(strCont);
					
			}
			break;
			
		case SET_JJKH_DHDH:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mEditDhdh != null && strCont != null) 
					mEditDhdh.setText(strCont);
					
			}
			break;
		case SET_JJKH_ZCDH:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mEditZcdh != null && strCont != null) 
					mEditZcdh.setText(strCont);
					
			}
			break;			
		case SET_JJKH_CZ:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mEditCz != null && strCont != null) 
					mEditCz.setText(strCont);
					
			}
			break;
		case SET_JJKH_ZY:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mComboZy!= null && strCont != null) 
					mComboZy.setText(strCont);
					
			}
			break;
		case SET_JJKH_JYCD:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mComboJycd!= null && strCont != null) 
					mComboJycd.setText(strCont);
					
			}
			break;
		case SET_JJKH_NX:
			if (param.getParamNum() == 2
					&& param.getParamTypeByNo(0) == 3
				) {
				strCont = param.getParamByNo(0);
				
				if (mEditNx!= null && strCont != null) 
					mEditNx.setText(strCont);
					
			}
			break;
		// Unknown ids skip the switch and go straight to the base class.
		default:
			break;
		}
		// The base class sees every message, handled or not, and its return value becomes the
		// result of this method.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}

	@Override
	protected void ProcessTdxEditChange(int nEditId, String szData) {

	}

	@Override
	protected void ProcessTdxEditMax(int nEditId, String szData) {
		// Packs the edit id as a string into slot 0 with type code 0 and the edit text into slot 1
		// with type code 3, the same type code onNotify accepts for text.
		tdxParam param = new tdxParam();
		param.setTdxParam(0, 0, String.valueOf(nEditId));
		param.setTdxParam(1, 3, szData);
	}

	@Override
	protected void ProcessEditMaxDel(int nEditId) {

	}

	@Override
	public String GetJavaViewInfo(int nInfoType) {
		return super.GetJavaViewInfo(nInfoType);
	}

	@Override
	protected void DisableCtrl() {
		super.DisableCtrl();
	}

	@Override
	protected void EnableCtrl() {
		super.EnableCtrl();
	}

	@Override
	protected void CleanCtrl() {
		super.CleanCtrl();
	}

}
