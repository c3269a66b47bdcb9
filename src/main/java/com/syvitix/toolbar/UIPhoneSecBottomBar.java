package com.syvitix.toolbar;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.javaControl.tdxImageButton;

/**
 * Secondary bar of the phone bottom bar, shown in the More popup: one row with the system,
 * strategy and web buttons; a tap opens its screen and closes the popup.
 */
public class UIPhoneSecBottomBar extends UIBottomBar
{
	private tdxImageButton 		mIBTN_XT 		= null;
	private tdxImageButton 		mIBTN_CFJH 		= null;
	private tdxImageButton 		mIBTN_NW 		= null;
	private UIPhoneBottomBar 	mBottomBar 		= null;

	public UIPhoneSecBottomBar(Context context)
	{
		super(context);
		mIBTN_XT = NewButton(context, BOTTOMBAR_XT, "pad_xt_normal", "pad_xt_pressed");
		mIBTN_CFJH = NewButton(context, BOTTOMBAR_CFJH, "pad_cfjh_normal", "pad_cfjh_pressed");
		mIBTN_NW = NewButton(context, BOTTOMBAR_NW, "pad_nw_normal", "pad_nw_pressed");
	}

	private tdxImageButton NewButton(Context context, int nId, String szNormal, String szPressed)
	{
		tdxImageButton aBtn = new tdxImageButton(context);
		aBtn.setId(nId);
		aBtn.SetResName(szNormal, szPressed);
		aBtn.getBackground().setAlpha(0);
		// Same cell as the phone bottom bar: a sixth of the width, the bar's height.
		aBtn.setLayoutParams(new LinearLayout.LayoutParams(myApp.GetWidth()/6, myApp.GetBottomBarHeight()));
		aBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				OnClickImageBtn(v);
			}
		});
		return aBtn;
	}

	//保存底部工具栏，点击后用来关闭弹出框
	public void SetBottombarView(UIPhoneBottomBar aBottomBar)
	{
		mBottomBar = aBottomBar;
	}

	@Override
	public View InitView(Handler handler, Context context)
	{
		super.InitView(handler, context);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER);
		mViewGroup = layout;

		layout.addView(mIBTN_XT);
		layout.addView(mIBTN_CFJH);
		layout.addView(mIBTN_NW);

		return layout;
	}

	/**
	 * The actions are those of the same ids on the pad bottom bar; the system button opens the
	 * phone settings screen.
	 */
	@Override
	protected void OnClickImageBtn(View v)
	{
		switch (v.getId())
		{
			case BOTTOMBAR_XT://系统设置
			{
				Message msg = new Message();
				msg.what = 1342177281;
				msg.arg1 = 542113792;
				msg.arg2 = 4;
				mHandler.sendMessage(msg);
			}
			break;
			case BOTTOMBAR_CFJH://策略精灵
			{
				// Without trade login, login runs first and loginaction 5 opens the screen after it.
				if(myApp.GetRootView().GetXtState(1) == 0)
				{
					Bundle data = new Bundle();
					data.putInt("loginaction", 5);
					mJyManage.ProcessJyAction("TM_LOGIN", null, data);
				}
				else
				{
					Message msg1 = new Message();
					msg1.what = 1342177321;
					mHandler.sendMessage(msg1);

					Message msg = new Message();
					msg.what = 1342177281;
					msg.arg1 = 687865856;
					msg.arg2 = 4;
					mHandler.sendMessage(msg);
				}
			}
			break;
			case BOTTOMBAR_NW://网网
			{
				Message msg1 = new Message();
				msg1.what = 1342177321;
				mHandler.sendMessage(msg1);
				myApp.SetUrl("https://www.broker.example/");

				Message msg = new Message();
				msg.what = 1342177281;
				msg.arg1 = 552599552;
				msg.arg2 = 4;
				mHandler.sendMessage(msg);
			}
			break;
			default:
			break;
		}
		mBottomBar.ClosePupoView();
	}
}
