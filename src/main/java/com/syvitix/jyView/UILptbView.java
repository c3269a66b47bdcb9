/*
 * Builds a token time-synchronisation form with two labelled edit boxes for two consecutive
 * dynamic token passwords and a multi-line instruction text, and places it inside the base view's
 * mJyMainView. Callers read the entered passwords through GetJavaViewInfo with info types 6 and 7,
 * which return trimmed text and hand every other type to the base class. InitView must run before
 * those reads because the edit boxes are created only there.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UILptbView extends UIJyBaseView
{
	/**
	 * Info-type codes for GetJavaViewInfo, separate from the view ids 1 to 5 given to the label,
	 * edit and text controls below.
	 */
	private static final int DTLP_MMONE = 6;//令牌密码1
	private static final int DTLP_MMTWO = 7;//令牌密码2
	private static final int UIVIEWL_MMO = 1;//密码1
	private static final int UIVIEWE_MMO = 3;
    private static final int UIVIEWL_MMT = 2;//密码2
	private static final int UIVIEWE_MMT = 4;

	private static final int UIVIEW_TXT = 5;//提示文本

	private tdxTextView mTxtmc=null;

	private tdxEditText mEditMmOne = null;
	private tdxEditText mEditMmTwo = null;

	private float mTxtSize = 18;//编辑框、label字体大小

	public UILptbView(Context context)
	{
		super(context);

		App myApp=(App)context.getApplicationContext();//获取app对象
		// Read once here, then applied to both edit boxes and the instruction text in InitView.
		mTxtSize = myApp.GetNormalSize();
	}

	@Override
	public View InitView(Handler ahandler, Context context)
	{
		//调用基类初始化布局
		RelativeLayout rLayout=(RelativeLayout)super.InitView(ahandler,context);
		// Set before the edit boxes are built, since each one receives mHandler in its
		// constructor.
		mHandler = ahandler;

		LinearLayout layoutScroll = new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);

		tdxLabel txtMmOne=new tdxLabel(context,this);
		txtMmOne.setId(UIVIEWL_MMO);
		txtMmOne.SetLabelStyle(2,"");
		txtMmOne.SetLabelText("令牌密码1:");

		mEditMmOne=new tdxEditText(context,this,mHandler);
		mEditMmOne.setId(UIVIEWE_MMO);
		mEditMmOne.setTextSize(mTxtSize);
		txtMmOne.SetLabelView(mEditMmOne);
		layoutScroll.addView(txtMmOne.GetLabelView());

		tdxLabel txtMmTwo = new tdxLabel(context, this);
		txtMmTwo.setId(UIVIEWL_MMT);
		txtMmTwo.SetLabelStyle(2,"");
		txtMmTwo.SetLabelText("令牌密码2:");

		mEditMmTwo = new tdxEditText(context, this, mHandler);
		mEditMmTwo.setId(UIVIEWE_MMT);
		mEditMmTwo.setTextSize(mTxtSize);
		txtMmTwo.SetLabelView(mEditMmTwo);
		layoutScroll.addView(txtMmTwo.GetLabelView());

		// The instruction area is six control heights tall, for example 240 when GetCtrlHeight
		// returns 40.
		LinearLayout.LayoutParams LP_txt = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,myApp.GetCtrlHeight()*6);
		mTxtmc=new tdxTextView(context,1);
		mTxtmc.setId(UIVIEW_TXT);
		mTxtmc.setTextSize(mTxtSize);
		mTxtmc.setGravity(Gravity.CENTER);
		// Multi-line, so the \r\n in the text starts the second paragraph on a new line.
		mTxtmc.setSingleLine(false);// 设置是否为单行显示方式
		String szTxt="   令牌时间同步说明：动态令牌卡内有一个时钟，如果该时钟的时间与令牌系统的时间误差太大，超出动态令牌系统验证的误差范围，导致系统无法正确验证动态令牌密码，这时需要进行令牌时间同步操作；" +
				"令牌时间同步操作需要验证动态令牌连续时间段产生的两个密码。\r\n"+"    令牌时间同步操纵方式：先输入当前密码为第一个令牌密码，待密码改变后（约一分钟），立即输入为第二个令牌密码，然后点确定按钮进行令牌时间同步。";

		mTxtmc.setText(szTxt);
		layoutScroll.addView(mTxtmc,LP_txt);

		// The form goes into the base class's mJyMainView, while the base root layout rLayout is
		// what gets returned.
		mJyMainView.addView(layoutScroll);

		return rLayout;
	}

	public void setBundleData(Bundle arg)
	{
		
	}

	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr)
	{
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}

	public String GetJavaViewInfo(final int nInfoType) {
		String szRet = null;
		switch (nInfoType) {
			case DTLP_MMONE://第一个令牌密码
			{
				// Leading and trailing spaces are dropped, so " 123456 " comes back as "123456",
				// and an empty box gives an empty string.
				szRet = mEditMmOne.getText().toString().trim();
			}
			break;

			case DTLP_MMTWO://第二个令牌密码
			{
				szRet = mEditMmTwo.getText().toString().trim();
			}
			break;
			default: {
				szRet = super.GetJavaViewInfo(nInfoType);
			}
			break;
		}
		return szRet;
	}

	@Override
	protected void EnableCtrl()
	{
		// These three overrides only call the base versions, so enabling, disabling and clearing
		// work exactly as in UIJyBaseView.
		super.EnableCtrl();
	}

	@Override
	protected void DisableCtrl()
	{
		super.DisableCtrl();
	}

	@Override
	protected void CleanCtrl()
	{
		super.CleanCtrl();
	}
}
