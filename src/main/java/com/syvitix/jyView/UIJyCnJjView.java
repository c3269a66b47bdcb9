/*
 * Builds a form on top of UIJyBaseView from labeled rows (mCommXzgd, mEditJjdm, mTxtJjmc,
 * available amount, limit, status, and the mEditWtsl edit), stacked in a vertical LinearLayout
 * inside the base scroll view. mCnJjjyType, set from the bundle by setBundleData before InitView,
 * decides which rows collapse to zero height and how the limit and quantity rows are labelled, and
 * InitView reports the type through OnViewNotify(JAMSG_SETJYTYPE). onNotify fills mCommXzgd and
 * mTxtJjmc from incoming messages, and GetJavaViewInfo returns trimmed field texts on request.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;

public class UIJyCnJjView extends UIJyBaseView {
	private static final int UIJYCNJJVIEW_TXTXZGD = 1;
	private static final int UIJYCNJJVIEW_COMMXZGD = 2;
	private static final int UIJYCNJJVIEW_TXTJJDM = 3;
	private static final int UIJYCNJJVIEW_EDITJJDM = 4;
	private static final int UIJYCNJJVIEW_TXTJJMC = 5;
	private static final int UIJYCNJJVIEW_EDITJJMC = 6;
	private static final int UIJYCNJJVIEW_TXTZDSM = 7;
	private static final int UIJYCNJJVIEW_EDITZDSM = 8;
	private static final int UIJYCNJJVIEW_TXTKYZJ = 10;
	private static final int UIJYCNJJVIEW_LABELKYZJ = 9;
	private static final int UIJYCNJJVIEW_TXTWTSX = 10;
	private static final int UIJYCNJJVIEW_LABELWTSX = 9;
	
	private static final int UIJYCNJJVIEW_EDITHBFE = 10;
	private static final int UIJYCNJJVIEW_TXTHBFE = 9; 
	
	/**
	 * Values of mCnJjjyType, read from the bundle under KEY_JYTYPE; each one selects a different
	 * row setup in InitView.
	 */
	public static final int UIJYCNJJVIEW_JJHB = 1;
	public static final int UIJYCNJJVIEW_JJFC = 2;
	public static final int UIJYCNJJVIEW_JJRG = 3;
	public static final int UIJYCNJJVIEW_JJSG = 4;
	public static final int UIJYCNJJVIEW_JJSH = 5;
	
	public static final String KEY_JYTYPE = "cnjjjytype";
	
	/**
	 * Info types answered by GetJavaViewInfo; any other type goes to the superclass.
	 */
	private static final int INFORTYPE_ZQDM = 1; //证券代码
	private static final int INFORTYPE_JJFE = 2; //基金份额
	private static final int INFORTYPE_ZQMC = 3; //证券名称
	
	/**
	 * SETGDDM and SETZQMC are handled in onNotify; SETJYTYPE is sent from InitView.
	 */
	private static final int JAMSG_SETGDDM = 4097;
	private static final int JAMSG_SETZQMC = 4098;
	private static final int JAMSG_SETJYTYPE = 4099;
	
	private TextView mCommXzgd = null;
	private tdxEditText mEditJjdm = null;
	private TextView mTxtJjmc = null;
	private tdxLabel  mLabelZdsm = null;
	private TextView mTxtZdsm = null;
	private tdxLabel  mLabelKyzj = null;
	private TextView mTxtKyzj = null;
	private tdxLabel  mLabelWtsx = null;
	private TextView mTxtWtsx = null;
	private tdxEditText mEditWtsl = null;

	/**
	 * Defaults to UIJYCNJJVIEW_JJRG but is overwritten by setBundleData, which must run before
	 * InitView for the layout to follow it.
	 */
	protected int mCnJjjyType   = UIJYCNJJVIEW_JJRG;
	
	public UIJyCnJjView(Context context) {
		super(context);
	}
	@Override
	public View InitView(Handler handler, Context context){
		float fTxtSize = myApp.GetNormalSize();

		// super.InitView must come first: it creates mJyMainView, which the rows are added to, and
		// returns the root layout that this method passes back.
		RelativeLayout layout = (RelativeLayout)super.InitView(handler, context);
		LinearLayout  layoutScroll = new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);
		
		// Each row is a tdxLabel wrapping a value view, and GetLabelView supplies the row placed
		// in the column.
		tdxLabel txtXzgd = new tdxLabel(context, this);
		txtXzgd.setId(UIJYCNJJVIEW_TXTXZGD);
		txtXzgd.SetLabelText("选择股东");
		mCommXzgd = new TextView(context);
		mCommXzgd.setId(UIJYCNJJVIEW_COMMXZGD);
		mCommXzgd.setTextSize(fTxtSize);
		txtXzgd.SetLabelView(mCommXzgd);
		layoutScroll.addView(txtXzgd.GetLabelView());	
		
		tdxLabel txtJjdm = new tdxLabel(context, this);
		txtJjdm.setId(UIJYCNJJVIEW_TXTJJDM);
		txtJjdm.SetLabelText("基金代码");
		mEditJjdm = new tdxEditText(context, this, handler);
		mEditJjdm.setId(UIJYCNJJVIEW_EDITJJDM);
		mEditJjdm.setTextSize(fTxtSize);
		mEditJjdm.SetTdxType(4);
		txtJjdm.SetLabelView(mEditJjdm);
		layoutScroll.addView(txtJjdm.GetLabelView());	
		
		tdxLabel txtJjmc = new tdxLabel(context, this);
		txtJjmc.setId(UIJYCNJJVIEW_TXTJJMC);
		txtJjmc.SetLabelText("基金名称");
		mTxtJjmc = new TextView(context);
		mTxtJjmc.setId(UIJYCNJJVIEW_EDITJJMC);
		mTxtJjmc.setTextSize(fTxtSize);
		txtJjmc.SetLabelView(mTxtJjmc);
		layoutScroll.addView(txtJjmc.GetLabelView());	
		
		mLabelKyzj = new tdxLabel(context, this);
		mLabelKyzj.setId(UIJYCNJJVIEW_LABELKYZJ);
		mLabelKyzj.SetLabelText("可用资金");
		mTxtKyzj = new TextView(context);
		mTxtKyzj.setId(UIJYCNJJVIEW_TXTKYZJ);
		mTxtKyzj.setTextSize(fTxtSize);
		mLabelKyzj.SetLabelView(mTxtKyzj);
		layoutScroll.addView(mLabelKyzj.GetLabelView());	
		
		mLabelWtsx = new tdxLabel(context, this);
		mLabelWtsx.setId(UIJYCNJJVIEW_LABELWTSX);
		mLabelWtsx.SetLabelText("委托上限");
		mTxtWtsx = new TextView(context);
		mTxtWtsx.setId(UIJYCNJJVIEW_TXTWTSX);
		mTxtWtsx.setTextSize(fTxtSize);
		mLabelWtsx.SetLabelView(mTxtWtsx);
		layoutScroll.addView(mLabelWtsx.GetLabelView());	
		
		mLabelZdsm = new tdxLabel(context, this);
		mLabelZdsm.setId(UIJYCNJJVIEW_TXTZDSM);
		mLabelZdsm.SetLabelText("状态说明");
		mTxtZdsm = new TextView(context);
		mTxtZdsm.setId(UIJYCNJJVIEW_EDITZDSM);
		mTxtZdsm.setTextSize(fTxtSize);
		mLabelZdsm.SetLabelView(mTxtZdsm);
		layoutScroll.addView(mLabelZdsm.GetLabelView());	
		
		tdxLabel LabelWtsl = new tdxLabel(context, this);
		LabelWtsl.setId(UIJYCNJJVIEW_LABELWTSX);
		LabelWtsl.SetLabelText("委托数量");
		mEditWtsl = new tdxEditText(context, this, handler);
		mEditWtsl.setId(UIJYCNJJVIEW_EDITHBFE);
		mEditWtsl.setTextSize(fTxtSize);
		mEditWtsl.SetTdxType(1);
		LabelWtsl.SetLabelView(mEditWtsl);
		layoutScroll.addView(LabelWtsl.GetLabelView());	
		
		mJyMainView.addView(layoutScroll);
		
		// Rows are hidden with SetLabelHeight(0) rather than removed, so every field exists for
		// every type. JJHB and JJFC hide the available and limit rows, while JJRG, JJSG and JJSH
		// hide the status row and relabel the limit and quantity rows. Any other value, such as
		// the 0 getInt returns for a missing key, shows all rows with their default labels.
		if (mCnJjjyType == UIJYCNJJVIEW_JJHB){
			mLabelKyzj.SetLabelHeight(0);
			mLabelWtsx.SetLabelHeight(0);
			LabelWtsl.SetLabelText("合并份额");
		}
		else if (mCnJjjyType == UIJYCNJJVIEW_JJFC){
			mLabelKyzj.SetLabelHeight(0);
			mLabelWtsx.SetLabelHeight(0);
			LabelWtsl.SetLabelText("分拆份额");
		}
		//认购
		else if (mCnJjjyType == UIJYCNJJVIEW_JJRG)
		{
			mLabelZdsm.SetLabelHeight(0);
			mLabelWtsx.SetLabelText("认购上限");
			LabelWtsl.SetLabelText("认购份额");
		}
		else if(mCnJjjyType == UIJYCNJJVIEW_JJSG)
		{
			mLabelZdsm.SetLabelHeight(0);
			mLabelWtsx.SetLabelText("申购上限");
			LabelWtsl.SetLabelText("申购金额");
		}
		else if(mCnJjjyType == UIJYCNJJVIEW_JJSH) //赎回
		{
			mLabelZdsm.SetLabelHeight(0);
			mLabelWtsx.SetLabelText("赎回上限");
			LabelWtsl.SetLabelText("赎回份额");
		}
		
		tdxParam param = new tdxParam();
		// The type is sent as its decimal string, e.g. UIJYCNJJVIEW_JJSG goes out as "4".
		param.setTdxParam(0, 0, String.valueOf(mCnJjjyType));
		OnViewNotify(JAMSG_SETJYTYPE, param);
		
		return layout;
	}
	 /**
	  * Bundle.getInt returns 0 when KEY_JYTYPE is absent, and 0 matches none of the type
	  * constants; a null bundle leaves the current type unchanged.
	  */
	 @Override
	 public void setBundleData(Bundle data){
		 if (data != null)
			 mCnJjjyType = data.getInt(KEY_JYTYPE);
	}
	 
	 /**
	  * Both handled messages need two parameters with the first of type 3 and use only that text;
	  * a null text leaves the view unchanged. Every message then goes on to the base onNotify.
	  */
	 @Override
	 public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr){
		 switch (nMsgID) {	
		 //设置股东
		 case JAMSG_SETGDDM:
		 {
			 if (param.getParamNum() != 2) break;
			 if (param.getParamTypeByNo(0) != 3) break;
			 String strCont = param.getParamByNo(0);
			 if (strCont != null)
				 mCommXzgd.setText(strCont);
			 break;
			 }
		 case JAMSG_SETZQMC:
		 {
			 if (param.getParamNum() != 2) break;
			 if (param.getParamTypeByNo(0) != 3) break;
			 String strCont = param.getParamByNo(0);
			 if (strCont != null)
				 mTxtJjmc.setText(strCont);
			 break;
		 }
		 }
		return super.onNotify(nMsgID, param, nCtrlPtr);
	 }
	 /**
	  * Returns the trimmed text of the matching view, so " 100 " comes back as "100"; the fields
	  * stay null until InitView runs, so this works only after InitView.
	  */
	 @Override
	 public String GetJavaViewInfo(int nInfoType){	 
		 switch (nInfoType ) {
		case INFORTYPE_ZQDM:
		{
			return mEditJjdm.getText().toString().trim();
		}
		case INFORTYPE_JJFE:
			return mEditWtsl.getText().toString().trim();
		case INFORTYPE_ZQMC:
			return mTxtJjmc.getText().toString().trim();
		default:
			return super.GetJavaViewInfo(nInfoType);
		}		 
	 }
}
