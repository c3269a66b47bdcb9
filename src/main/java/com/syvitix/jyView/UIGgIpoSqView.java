/*
 * Builds an IPO application form inside the layout supplied by UIJyBaseView. InitView takes the
 * base layout, stacks twelve label-and-value rows in a vertical LinearLayout and adds that list to
 * mJyMainView. Each row pairs a tdxLabel with a tdxTextView, except the mEditSqzs row, which uses
 * an editable tdxEditText. GetJavaViewInfo returns the displayed stock code for INFOTYPE_GPCODE
 * and leaves every other info type to the base class.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

//公共IPO申请界面
public class UIGgIpoSqView extends UIJyBaseView{
    /**
     * The info type for which GetJavaViewInfo returns the stock code text.
     */
    private static final int INFOTYPE_GPCODE = 1;
	private tdxTextView mTxtGpmc = null;//股票名称
	private tdxTextView mTxtGpdm = null;//股票代码
	private tdxTextView mTxtGslj = null;//公司链接
	private tdxEditText mEditSqzs = null;//申请总数
	private tdxTextView mTxtJezs = null;//金额总数
	private tdxTextView mCommSgfs = null;//申购方式
	private tdxTextView mTxtRzzs = null;//融资总数
	private tdxTextView mTxtRzbl = null;//融资比例
	private tdxTextView mTxtSqfy = null;//申请费用	
	private tdxTextView mTxtYjkx = null;//应交款项
	private tdxTextView mTxtKyzj = null;//可用资金
	private tdxTextView mTxtSbsx = null;//申报上限
	
	//控件id
	private final static int UIGGIPOSQVIEW_LABELGPMC = 0x001;
	/**
	 * Ids come in label/value pairs: an odd id for each label and the following even id for its
	 * value, up to 0x018 for the last row.
	 */
	private final static int UIGGIPOSQVIEW_TXTGPMC = 0x002;
	private final static int UIGGIPOSQVIEW_LABELGPDM = 0x003;
	private final static int UIGGIPOSQVIEW_TXTGPDM = 0x004;
	private final static int UIGGIPOSQVIEW_LABELGSLJ = 0x005;
	private final static int UIGGIPOSQVIEW_TXTGSLJ = 0x006;
	private final static int UIGGIPOSQVIEW_LABELSQZS = 0x007;
	private final static int UIGGIPOSQVIEW_EDITSQZS = 0x008;	
	private final static int UIGGIPOSQVIEW_LABELJEZS = 0x009;
	private final static int UIGGIPOSQVIEW_TXTJEZS = 0x00a;
	private final static int UIGGIPOSQVIEW_LABELSGFS = 0x00b;
	private final static int UIGGIPOSQVIEW_COMMSGFS = 0x00c;
	private final static int UIGGIPOSQVIEW_LABELRZZS = 0x00d;
	private final static int UIGGIPOSQVIEW_TXTRZZS = 0x00e;
	private final static int UIGGIPOSQVIEW_LABELRZBL = 0x00f;
	private final static int UIGGIPOSQVIEW_TXTRZBL = 0x010;
	private final static int UIGGIPOSQVIEW_LABELSQFY = 0x011;
	private final static int UIGGIPOSQVIEW_TXTSQFY = 0x012;
	private final static int UIGGIPOSQVIEW_LABELYJKX = 0x013;
	private final static int UIGGIPOSQVIEW_TXTYJKX = 0x014;
	private final static int UIGGIPOSQVIEW_LABELKYZJ = 0x015;
	private final static int UIGGIPOSQVIEW_TXTKYZJ = 0x016;
	private final static int UIGGIPOSQVIEW_LABELSBSX = 0x017;
	private final static int UIGGIPOSQVIEW_TXTSBSX = 0x018;
	
	//数据定义
	private final static int SET_ZQMC = 0x1001;
	private final static int SET_GSLJ = 0x1002;
	private final static int SET_JEZS = 0x1003;
	private final static int SET_RZZS = 0x1004;
	private final static int SET_RZBL = 0x1005;
	private final static int SET_SQFY = 0x1006;
	private final static int SET_YJKX = 0x1007;
	private final static int SET_KYZJ = 0x1008;
	private final static int SET_SBSX = 0x1009;
	
	public UIGgIpoSqView(Context context) {
		super(context);
	}
	
	
	@Override
	public View InitView(Handler ahandler, Context context) {
		myApp.GetNormalSize();
		// The base view builds the root layout, which is returned unchanged at the end; the rows
		// go into mJyMainView instead of the root.
		RelativeLayout layout = (RelativeLayout)super.InitView(ahandler, context);
		// Set before the rows are built, because the input created below receives mHandler.
		mHandler = ahandler;
		// Rows are stacked top to bottom in the order they are added.
		LinearLayout layoutScroll = new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);
		
        tdxLabel LabelGpmc = new tdxLabel(context,this);
        LabelGpmc.setId(UIGGIPOSQVIEW_LABELGPMC);
        LabelGpmc.SetLabelText("股票名称:");
		// Flag 1 makes each value centered, single-line, drawn in the app's control text color and
		// padded left and right.
		mTxtGpmc = new tdxTextView(context,1);
		mTxtGpmc.setId(UIGGIPOSQVIEW_TXTGPMC);
		// The value is attached to its label, and the view from GetLabelView is what joins the
		// list.
		LabelGpmc.SetLabelView(mTxtGpmc);
		layoutScroll.addView(LabelGpmc.GetLabelView());
		
		tdxLabel LabelGpdm = new tdxLabel(context,this);
		LabelGpdm.setId(UIGGIPOSQVIEW_LABELGPDM);
		LabelGpdm.SetLabelText("股票代码:");
	    mTxtGpdm = new tdxTextView(context,1);
		mTxtGpdm.setId(UIGGIPOSQVIEW_TXTGPDM);
		LabelGpdm.SetLabelView(mTxtGpdm);
		layoutScroll.addView(LabelGpdm.GetLabelView());
		
		tdxLabel LabelGslj = new tdxLabel(context,this);
		LabelGslj.setId(UIGGIPOSQVIEW_LABELGSLJ);
		LabelGslj.SetLabelText("公司链接:");
	    mTxtGslj = new tdxTextView(context,1);
		mTxtGslj.setId(UIGGIPOSQVIEW_TXTGSLJ);
		LabelGslj.SetLabelView(mTxtGslj);
		layoutScroll.addView(LabelGslj.GetLabelView());
		
		tdxLabel LabelSqzs = new tdxLabel(context,this);
		LabelSqzs.setId(UIGGIPOSQVIEW_LABELSQZS);
		LabelSqzs.SetLabelText("申请总数:");
	    // The only input on the form; its handler comes from the mHandler field assigned above.
	    mEditSqzs = new tdxEditText(context,this,mHandler);
	    mEditSqzs.SetTdxType(1);//设置输入框类型
	    mEditSqzs.setId(UIGGIPOSQVIEW_EDITSQZS);
	    LabelSqzs.SetLabelView(mEditSqzs);
		layoutScroll.addView(LabelSqzs.GetLabelView());
		
		tdxLabel LabelJezs = new tdxLabel(context,this);
		LabelJezs.setId(UIGGIPOSQVIEW_LABELJEZS);
		LabelJezs.SetLabelText("金额总数:");
	    mTxtJezs = new tdxTextView(context,1);
	    mTxtJezs.setId(UIGGIPOSQVIEW_TXTJEZS);
	    LabelJezs.SetLabelView(mTxtJezs);
		layoutScroll.addView(LabelJezs.GetLabelView());
		
		tdxLabel LabelSgfs = new tdxLabel(context,this);
		LabelSgfs.setId(UIGGIPOSQVIEW_LABELSGFS);
		LabelSgfs.SetLabelText("公司链接:");
	    mCommSgfs = new tdxTextView(context,1);
	    mCommSgfs.setId(UIGGIPOSQVIEW_COMMSGFS);
	    LabelSgfs.SetLabelView(mCommSgfs);
	    // Registering a listener is what gives this value the commbox look:
	    // tdxTextView.setOnClickListener left-aligns it, sets the commbox background and turns on
	    // the pressed-background swap during touches.
	    mCommSgfs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}    	
        });	    
		layoutScroll.addView(LabelSgfs.GetLabelView());
		
		tdxLabel LabelRzzs = new tdxLabel(context,this);
		LabelRzzs.setId(UIGGIPOSQVIEW_LABELRZZS);
		LabelRzzs.SetLabelText("融资总数:");
	    mTxtRzzs = new tdxTextView(context,1);
	    mTxtRzzs.setId(UIGGIPOSQVIEW_TXTRZZS);
	    LabelRzzs.SetLabelView(mTxtRzzs);
		layoutScroll.addView(LabelRzzs.GetLabelView());
		
		tdxLabel LabelRzbl = new tdxLabel(context,this);
		LabelRzbl.setId(UIGGIPOSQVIEW_LABELRZBL);
		LabelRzbl.SetLabelText("融资比例%:");
	    mTxtRzbl = new tdxTextView(context,1);
	    mTxtRzbl.setId(UIGGIPOSQVIEW_TXTRZBL);
	    LabelRzbl.SetLabelView(mTxtRzbl);
		layoutScroll.addView(LabelRzbl.GetLabelView());
		
		tdxLabel LabelSqfy = new tdxLabel(context,this);
		LabelSqfy.setId(UIGGIPOSQVIEW_LABELSQFY);
		LabelSqfy.SetLabelText("申请费用:");
	    mTxtSqfy = new tdxTextView(context,1);
	    mTxtSqfy.setId(UIGGIPOSQVIEW_TXTSQFY);
	    LabelSqfy.SetLabelView(mTxtSqfy);
		layoutScroll.addView(LabelSqfy.GetLabelView());
		
		tdxLabel LabelYjkx = new tdxLabel(context,this);
		LabelYjkx.setId(UIGGIPOSQVIEW_LABELYJKX);
		LabelYjkx.SetLabelText("应交款项:");
	    mTxtYjkx = new tdxTextView(context,1);
	    mTxtYjkx.setId(UIGGIPOSQVIEW_TXTYJKX);
	    LabelYjkx.SetLabelView(mTxtYjkx);
		layoutScroll.addView(LabelYjkx.GetLabelView());
		
		tdxLabel LabelKyzj = new tdxLabel(context,this);
		LabelKyzj.setId(UIGGIPOSQVIEW_LABELKYZJ);
		LabelKyzj.SetLabelText("可用资金:");
	    mTxtKyzj = new tdxTextView(context,1);
	    mTxtKyzj.setId(UIGGIPOSQVIEW_TXTKYZJ);
	    LabelKyzj.SetLabelView(mTxtKyzj);
		layoutScroll.addView(LabelKyzj.GetLabelView());
		
		tdxLabel LabelSbsx = new tdxLabel(context,this);
		LabelSbsx.setId(UIGGIPOSQVIEW_LABELSBSX);
		LabelSbsx.SetLabelText("申报上限:");
	    mTxtSbsx = new tdxTextView(context,1);
	    mTxtSbsx.setId(UIGGIPOSQVIEW_TXTSBSX);
	    LabelSbsx.SetLabelView(mTxtSbsx);
		layoutScroll.addView(LabelSbsx.GetLabelView());
		
        
		// The finished list goes into the base view's main area.
		mJyMainView.addView(layoutScroll);
		
		return layout;
	}
	
	@Override
	public String GetJavaViewInfo(int nInfoType)
	{
		String szResult = "";
		switch(nInfoType)
		{
		  case INFOTYPE_GPCODE:
			  // Reads the code row's displayed text, trimmed; it is empty until something sets
			  // that view's text.
			  szResult = mTxtGpdm.getText().toString().trim();
			  break;
		  default:
			  // Any other info type is answered by UIJyBaseView.
			  szResult= super.GetJavaViewInfo(nInfoType); 
			  break;
		}
		return szResult;
	}
}
