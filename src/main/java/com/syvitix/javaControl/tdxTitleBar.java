package com.syvitix.javaControl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;

/**
 * A dialog title bar: the title in the middle and a close button at the left, which tells the
 * owner 1342177315 with this bar's id. Its own title background keeps the title colour readable
 * on any dialog background.
 */
public class tdxTitleBar extends View
{
	private App 			myApp 		= null;
	protected UIViewBase 	mOwnerView 	= null;		//控件拥有者
	private RelativeLayout 	mLayout 	= null;
	private tdxTextView 	mTxtTitle 	= null;		//标题
	private tdxButton 		mBtnNegative = null;	//左边关闭按钮

	// nStyle is always 3 at the callers; this bar has a single layout.
	public tdxTitleBar(Context context, UIViewBase OwnerView, int nStyle)
	{
		super(context);
		myApp = (App) context.getApplicationContext();
		mOwnerView = OwnerView;

		mLayout = new RelativeLayout(context);
		mLayout.setBackgroundDrawable(myApp.GetResDrawable("bkg_hq_title"));

		mTxtTitle = new tdxTextView(context, 1);
		mTxtTitle.setTextColor(myApp.GetDlgTitleTxtColor());
		// Centred over the whole bar, so a shown close button does not shift the title.
		RelativeLayout.LayoutParams LP_Title = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		LP_Title.addRule(RelativeLayout.CENTER_IN_PARENT);
		mLayout.addView(mTxtTitle, LP_Title);

		// The close button shows once SetNegativeBtn names it.
		mBtnNegative = new tdxButton(context);
		mBtnNegative.SetResName("textbutton", "textbutton_p");
		mBtnNegative.setTextSize(myApp.GetNormalSize());
		mBtnNegative.setTextColor(myApp.GetDlgTitleTxtColor());
		// At least 70 wide and as wide as its text.
		mBtnNegative.setMinWidth((int) (70 * myApp.GetHRate()));
		// Padding is in raw pixels, not scaled by GetHRate like the minimum width.
		mBtnNegative.setPadding(10, 0, 10, 0);
		mBtnNegative.setVisibility(View.GONE);
		mBtnNegative.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mOwnerView != null)
				{
					// getId() here is the bar's id, not the button's, since the listener has no
					// getId of its own.
					mOwnerView.SendNotify(1342177315, getId(), 0, 0);
				}
			}
		});
		RelativeLayout.LayoutParams LP_Btn = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		LP_Btn.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mLayout.addView(mBtnNegative, LP_Btn);
	}

	//获取view
	public View getView()
	{
		return mLayout;
	}

	//设置左边关闭按钮
	public void SetNegativeBtn(String szText)
	{
		// Once shown, nothing in this class hides the button again.
		mBtnNegative.setText(szText);
		mBtnNegative.setVisibility(View.VISIBLE);
	}

	public void SetTitle(String szTitle)
	{
		mTxtTitle.setText(szTitle);
	}

	public void SetTitleColor(int color)
	{
		// Only the title changes; the close button keeps the colour set in the constructor.
		mTxtTitle.setTextColor(color);
	}
}
