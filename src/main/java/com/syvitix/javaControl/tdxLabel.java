package com.syvitix.javaControl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;

/**
 * A form row: a label text, the control given to SetLabelView, and by style a suffix text (2)
 * or a button (3) at the right. Callers add GetLabelView(), not this View.
 */
public class tdxLabel extends View
{
	/**
	 * Style values for SetLabelStyle; any other value leaves the row with no right-hand part.
	 */
	private static final int LABELSTYLE_SUFFIX 	= 2;	//后缀文字
	private static final int LABELSTYLE_BUTTON 	= 3;	//按钮

	private App				myApp 		= null;
	protected UIViewBase	mOwnerView 	= null;		//控件拥有者
	private LinearLayout 	mLayout 	= null;
	private tdxTextView 	mTxtLabel 	= null;		//标签文字
	private tdxTextView 	mTxtSuffix 	= null;		//后缀文字
	private tdxButton 		mBtn 		= null;		//按钮
	private View 			mLabelView 	= null;		//标签对应控件

	public tdxLabel(Context context, UIViewBase OwnerView)
	{
		super(context);
		myApp = (App) context.getApplicationContext();
		mOwnerView = OwnerView;

		mLayout = new LinearLayout(context);
		mLayout.setOrientation(LinearLayout.HORIZONTAL);
		// The row keeps its own params, so SetLabelHeight works before and after it is added.
		mLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight()));

		mTxtLabel = new tdxTextView(context, 0);
		mTxtLabel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		mTxtLabel.setSingleLine(true);
		mTxtLabel.setTextColor(myApp.GetJyLabelTextColor());
		// Fixed label width from App; setLabelWidth later changes it through these same params.
		mLayout.addView(mTxtLabel, new LinearLayout.LayoutParams(myApp.GetLabelWidth(), ViewGroup.LayoutParams.MATCH_PARENT));

		// Suffix and button always exist, so their text can be set and read in any style.
		mTxtSuffix = new tdxTextView(context, 1);
		mBtn = new tdxButton(context);
		mBtn.setTextSize(myApp.GetNormalSize());
		mBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ProcessBtnClick();
			}
		});
	}

	//获取整行View
	public View GetLabelView()
	{
		return mLayout;
	}

	public void SetLabelText(String szText)
	{
		mTxtLabel.setText(szText);
	}

	//设置标签对应控件,占满剩余宽度
	public void SetLabelView(View view)
	{
		LinearLayout.LayoutParams LP_View = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
		LP_View.weight = 1;
		AddLabelView(view, LP_View);
	}

	//设置标签对应控件,固定宽度
	public void SetLabelView(View view, int nWidth)
	{
		AddLabelView(view, new LinearLayout.LayoutParams(nWidth, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	// The control always sits right after the label text, before any suffix or button.
	private void AddLabelView(View view, LinearLayout.LayoutParams LP_View)
	{
		// One control per row: a second call replaces the first instead of adding beside it.
		if (mLabelView != null)
		{
			mLayout.removeView(mLabelView);
		}
		mLabelView = view;
		// Index 1 works both before and after a suffix or button is added, since those are always
		// appended at the end.
		mLayout.addView(view, 1, LP_View);
	}

	public void setLabelWidth(int nWidth)
	{
		mTxtLabel.getLayoutParams().width = nWidth;
		mTxtLabel.requestLayout();
	}

	//设置行高,0为隐藏
	public void SetLabelHeight(int nHeight)
	{
		// Never null here, because the constructor gives mLayout its own params.
		mLayout.getLayoutParams().height = nHeight;
		mLayout.requestLayout();
	}

	public void SetLabelStyle(int nStyle, String szText)
	{
		// Right part as wide as its text, in the default colour.
		SetLabelStyle(nStyle, szText, ViewGroup.LayoutParams.WRAP_CONTENT, -1, -1);
	}

	/**
	 * Style 2 adds the suffix text and style 3 the button, nWidth wide, with text colour nColor
	 * (-1 keeps the default). Other styles add nothing; nColor2 is not used by this row.
	 */
	public void SetLabelStyle(int nStyle, String szText, int nWidth, int nColor, int nColor2)
	{
		// Both are removed first so a later call can switch style or text without adding a view
		// twice.
		mLayout.removeView(mTxtSuffix);
		mLayout.removeView(mBtn);
		LinearLayout.LayoutParams LP_Right = new LinearLayout.LayoutParams(nWidth, ViewGroup.LayoutParams.MATCH_PARENT);
		if (nStyle == LABELSTYLE_SUFFIX)
		{
			mTxtSuffix.setText(szText);
			// A colour once set stays on later calls that pass -1.
			if (nColor != -1)
			{
				mTxtSuffix.setTextColor(nColor);
			}
			mLayout.addView(mTxtSuffix, LP_Right);
		}
		else if (nStyle == LABELSTYLE_BUTTON)
		{
			mBtn.setText(szText);
			if (nColor != -1)
			{
				mBtn.setTextColor(nColor);
			}
			mLayout.addView(mBtn, LP_Right);
		}
	}

	//设置按钮正常和按下图片
	public void SetBtnName(String szNormalRes, String szPressedRes)
	{
		mBtn.SetResName(szNormalRes, szPressedRes);
	}

	public void SetBtnText(String szText)
	{
		mBtn.setText(szText);
	}

	public String GetBtnText()
	{
		return mBtn.getText().toString();
	}

	public void SetSuffixText(String szText)
	{
		mTxtSuffix.setText(szText);
	}

	public String GetSuffixText()
	{
		return mTxtSuffix.getText().toString();
	}

	//设置后缀文字背景图片
	public void SetTextBkg(String szNormalRes, String szPressedRes)
	{
		mTxtSuffix.SetCommBoxBkg(szNormalRes, szPressedRes);
	}

	/**
	 * The label's control keeps its own text size.
	 */
	public void setTextSize(float size)
	{
		mTxtLabel.setTextSize(size);
		mTxtSuffix.setTextSize(size);
		mBtn.setTextSize(size);
	}

	/**
	 * Only the label text; suffix and button keep their colours.
	 */
	public void setTextColor(int color)
	{
		mTxtLabel.setTextColor(color);
	}

	// The button's click reaches the owner as 1342177308 with one int param, this label's id.
	private void ProcessBtnClick()
	{
		if (mOwnerView != null)
		{
			tdxParam param = new tdxParam();
			// The id is this tdxLabel's, not the row layout's, so owners must set it on this
			// object.
			param.setTdxParam(0, tdxParam.TDXPARAM_INT, String.valueOf(this.getId()));
			mOwnerView.SendNotify(1342177308, param, 0);
		}
	}
}
