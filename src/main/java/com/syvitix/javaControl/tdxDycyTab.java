package com.syvitix.javaControl;

import android.content.Context;

import com.syvitix.Android.UIViewBase;

/**
 * The tab row used by the query, settings and home views: a tdxTab, telling the owner the
 * selected index as 1342177341.
 */
public class tdxDycyTab extends tdxTab
{
	public tdxDycyTab(Context context, UIViewBase OwnerView)
	{
		// All behaviour comes from tdxTab.
		super(context, OwnerView);
	}
}
