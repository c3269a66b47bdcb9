package com.syvitix.javaControl;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageButton;

import com.syvitix.Android.App;

/**
 * An ImageButton whose image is a pair of App pictures, one for the normal and one for the
 * pressed state. The image is used rather than the background, which callers make transparent.
 */
public class tdxImageButton extends ImageButton
{
	protected App myApp = null;
	protected String mszNormalRes = null;
	protected String mszPressedRes = null;

	public tdxImageButton(Context context)
	{
		super(context);
		myApp = (App) context.getApplicationContext();
	}

	//设置按钮资源
	public void SetResName(String szNormalRes, String szPressedRes)
	{
		mszNormalRes = szNormalRes;
		mszPressedRes = szPressedRes;
		UpdateImage();
	}

	//只更换正常状态图片,按下图片不变
	public void SetNormalResName(String szNormalRes)
	{
		// The pressed picture stays as last given; before any SetResName it is null.
		mszNormalRes = szNormalRes;
		UpdateImage();
	}

	private void UpdateImage()
	{
		StateListDrawable drawable = new StateListDrawable();
		// The pressed entry must come first: StateListDrawable takes the first matching set, and
		// the empty set matches every state.
		drawable.addState(new int[] { android.R.attr.state_pressed }, myApp.GetResDrawable(mszPressedRes));
		drawable.addState(new int[] {}, myApp.GetResDrawable(mszNormalRes));
		this.setImageDrawable(drawable);
	}
}
