package com.syvitix.Control;

import android.content.Context;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;

/*********************************************************************************
 * 功能      Button控件
 **********************************************************************************/
public class CTRLButton extends baseContrlView
{

	public CTRLButton(Context context)
	{
		// The base view is set up first, and the button type is assigned afterwards so that this
		// value is the one kept.
		super(context);
		// 控件类型: 按钮
		mType=12289;
	}
	
	/*********************************************************************************
	 * 功能:SetFont() 设置字体
	 * 参数:nFont : 设置字体信息 
	 * 返回值:void
	 **********************************************************************************/
	public void SetFont(int nFont)
	{
		tdxParam aParam=new tdxParam();
		// The font value is passed as its decimal text, for example 12 becomes "12", because the
		// parameter carries strings.
		aParam.setTdxParam(0, 0, String.valueOf(nFont));
		OnCtrlNotify(268435457,aParam);
	}
	
	/*********************************************************************************
	 * 功能:setText() 设置按钮标题
	 * 参数:szText : 设置按钮标题信息 
	 * 返回值:void
	 **********************************************************************************/
	public void setText(String szText)
	{
		tdxParam aParam=new tdxParam();
		// The title text is sent through a single parameter.
		aParam.setTdxParam(0, 3, szText);
		OnCtrlNotify(268435458,aParam);
	}
	
	/*********************************************************************************
	 * 功能:SetResName() 设置按钮资源
	 * 参数:szNormalRes : 正常状态下资源名称
	 *      szPressedRes: 按下状态下资源名称
	 * 返回值:void
	 **********************************************************************************/
	public void SetResName(String szNormalRes,String szPressedRes)
	{
		tdxParam aParam=new tdxParam();
		aParam.setTdxParam(0, 3, szNormalRes);
		// The normal resource goes in slot 0 and the pressed one in slot 1.
		aParam.setTdxParam(1, 3, szPressedRes);
		OnCtrlNotify(268435461,aParam);
	}

}
