package com.syvitix.javaControl;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.widget.Button;

import com.syvitix.Android.App;

/**
 * A Button whose background is a pair of App pictures, one for the normal and one for the
 * pressed state.
 */
public class tdxButton extends Button
{
	protected App myApp = null;

	public tdxButton(Context context)
	{
		super(context);
		// The application must be an App, or this cast throws.
		myApp = (App) context.getApplicationContext();
		// The sizes callers give hold the label: no theme padding and no minimum size.
		setPadding(0, 0, 0, 0);
		setMinWidth(0);
		setMinimumWidth(0);
		setMinHeight(0);
		setMinimumHeight(0);
	}

	//设置按钮资源
	public void SetResName(String szNormalRes, String szPressedRes)
	{
		// The pressed state is added first, since a state list picks the first state that matches.
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] { android.R.attr.state_pressed }, myApp.GetResDrawable(szPressedRes));
		// The empty state set matches any state, so it acts as the fallback after the pressed
		// state.
		drawable.addState(new int[] {}, myApp.GetResDrawable(szNormalRes));
		this.setBackgroundDrawable(drawable);
	}

	@Override
	public void setTextSize(float size)
	{
		// As in tdxTextView, callers give pixel sizes, so the size is divided by scaledDensity.
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		// For example, 36 px at scaledDensity 2 becomes 18 sp, which is drawn at 36 px again.
		super.setTextSize(size / dm.scaledDensity);
	}
}
