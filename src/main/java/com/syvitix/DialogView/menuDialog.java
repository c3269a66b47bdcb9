package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.syvitix.Android.MyGuideView;
import com.syvitix.Android.tdxMenu;

/**
 * Menu popup: shows its title over the guide view that the owning tdxMenu fills with its dialog
 * menu.
 */
public class menuDialog extends FrameDialog{
	private MyGuideView mGuideView = null;	//导航视图
	private tdxMenu mMenu = null;			//菜单
	private int mMenuType = 0;				//菜单类型

	public menuDialog(Context context) {
		super(context);
	}

	/**
	 * Must be called before InitView, which builds the content from these.
	 */
	public void SetMenuDialogInfo(MyGuideView aGuideView, tdxMenu aMenu, int nType)
	{
		mGuideView = aGuideView;
		mMenu = aMenu;
		// The type is passed unchanged to CreateDialogMenuView.
		mMenuType = nType;
	}

	@Override
	protected View InitContent(Handler ahandler, Context context)
	{
		// Needs SetMenuDialogInfo to have been called first; otherwise mMenu is still null here
		// and this call throws.
		return mMenu.CreateDialogMenuView(mGuideView, mMenuType, ahandler, context);
	}
}
