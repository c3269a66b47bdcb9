package com.syvitix.Control;

import android.content.Context;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;

/*********************************************************************************
 * Native dialog title bar: shows the title text in the title colour.
 **********************************************************************************/
public class CTRLDlgTitle extends baseContrlView
{

	public CTRLDlgTitle(Context context)
	{
		super(context);
		mType=CTRLDef.CTRL_TYPE_DLGTITLE;
	}

	/*********************************************************************************
	 * setText(): sets the title text, as CTRLButton.setText does.
	 **********************************************************************************/
	public void setText(String szText)
	{
		// Slot 0 carries the text with type 3, the type these controls use for text.
		tdxParam aParam=new tdxParam();
		aParam.setTdxParam(0, 3, szText);
		// The message id selects the action, as it does for the other controls' setters. The value
		// must stay as it is.
		OnCtrlNotify(268435458,aParam);
	}

	/*********************************************************************************
	 * SetTextColor(): sets the title colour, sent as its decimal text like CTRLButton.SetFont.
	 **********************************************************************************/
	public void SetTextColor(int nColor)
	{
		tdxParam aParam=new tdxParam();
		// The colour is sent as signed decimal text, so an opaque colour is negative. For example,
		// 0xFFFF0000 goes as "-65536".
		aParam.setTdxParam(0, 0, String.valueOf(nColor));
		OnCtrlNotify(268435462,aParam);
	}

}
