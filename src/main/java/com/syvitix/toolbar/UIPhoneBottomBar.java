/*
 * Builds a phone bottom navigation bar of six image buttons in one horizontal row and turns taps
 * into handler messages or trading actions. The constructor creates and styles the buttons.
 * InitView must run after it to place them in a LinearLayout that becomes mViewGroup.
 * OnClickImageBtn and SoftClickBtn map button ids to messages sent through mHandler, and
 * SetFoucsBtn maps a view type back to a button. mIBTN_Focus and mIBTN_LastFocus hold the current
 * and previous highlighted button so onNotify can roll the highlight back, while the More button
 * opens a secondary bar in a popup.
 */
package com.syvitix.toolbar;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxImageButton;
import com.syvitix.jyView.JyFuncManage;

public class UIPhoneBottomBar extends UIBottomBar 
{
	protected tdxImageButton 	mIBTN_SY			= null;
	protected tdxImageButton 	mIBTN_ZXG			= null;
	protected tdxImageButton 	mIBTN_PH			= null;
	protected tdxImageButton 	mIBTN_JY			= null;
	protected tdxImageButton 	mIBTN_ZX			= null;
	/**
	 * mIBTN_Focus is the highlighted tab and mIBTN_LastFocus the one before it, kept so onNotify
	 * can restore it.
	 */
	protected tdxImageButton 	mIBTN_Focus			= null;
	protected tdxImageButton 	mIBTN_LastFocus		= null;
	protected tdxImageButton 	mIBTN_MORE			= null;
	
	/**
	 * One LayoutParams object is shared by all six buttons, so changing its size or margins
	 * changes every button at once.
	 */
	protected LinearLayout.LayoutParams		LP_IBTN			= null;

	private PopupWindow			popupWindow		= null;
	/**
	 * Replaced with a new instance each time More is opened, then shown inside popupWindow.
	 */
	private UIPhoneSecBottomBar	mSecMenuBar		= null;

	private static final int    ICON_WIDTH		= 75;
	public UIPhoneBottomBar( Context context ) 
	{
		super(context);
		
		if(mIBTN_SY == null)
			mIBTN_SY = new tdxImageButton(context);
		
		if(mIBTN_ZXG == null)
			mIBTN_ZXG = new tdxImageButton(context);
		
		if(mIBTN_PH == null)
			mIBTN_PH = new tdxImageButton(context);
		
		if(mIBTN_JY == null)
			mIBTN_JY = new tdxImageButton(context);
		
		if(mIBTN_ZX == null)
			mIBTN_ZX = new tdxImageButton(context);
		
		if(mIBTN_MORE == null)
			mIBTN_MORE = new tdxImageButton(context);
		
		if( LP_IBTN == null)
			LP_IBTN	= new LinearLayout.LayoutParams(myApp.GetWidth()/6, myApp.GetBottomBarHeight());
		
		LP_IBTN.topMargin	= 3;
		LP_IBTN.bottomMargin= 0;
		
		// The ids 1 to 5 and 7 set on the buttons are the keys that OnClickImageBtn and
		// SoftClickBtn switch on.
		mIBTN_SY.setId(1);
		mIBTN_SY.SetResName("btn_bottombar_sy","btn_bottombar_sy_p");
		mIBTN_SY.setLayoutParams(LP_IBTN);
		
		// Alpha 0 hides the button's own background so that only the named images show.
		mIBTN_SY.getBackground().setAlpha(0);
		
		// Every listener delegates to OnClickImageBtn, which tells the buttons apart by id alone.
		mIBTN_SY.setOnClickListener(new View.OnClickListener() 
		{    
        	@Override    
        	public void onClick(View v) 
        	{
        		OnClickImageBtn(v);
        	}        
        });
		
		mIBTN_ZXG.SetResName("btn_bottombar_zxg","btn_bottombar_zxg_p");
		mIBTN_ZXG.setId(2);
		mIBTN_ZXG.getBackground().setAlpha(0);
		mIBTN_ZXG.setLayoutParams(LP_IBTN);
		mIBTN_ZXG.setOnClickListener(new View.OnClickListener() 
		{    
        	@Override    
        	public void onClick(View v) 
        	{
        		OnClickImageBtn(v);
        	}        
        });
		
		mIBTN_PH.SetResName("btn_bottombar_ph", "btn_bottombar_ph_p");
		mIBTN_PH.setLayoutParams(LP_IBTN);
		mIBTN_PH.getBackground().setAlpha(0);
		mIBTN_PH.setId(3);
		mIBTN_PH.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				OnClickImageBtn(v);
			}
		});
		
		mIBTN_JY.SetResName("btn_bottombar_jy", "btn_bottombar_jy_p");
		mIBTN_JY.setLayoutParams(LP_IBTN);
		mIBTN_JY.getBackground().setAlpha(0);
		mIBTN_JY.setId(4);
		mIBTN_JY.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				OnClickImageBtn(v);
			}
		});
		
		mIBTN_ZX.SetResName("btn_bottombar_zx", "btn_bottombar_zx_p");
		mIBTN_ZX.setLayoutParams(LP_IBTN);
		mIBTN_ZX.getBackground().setAlpha(0);
		mIBTN_ZX.setId(5);
		mIBTN_ZX.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				OnClickImageBtn(v);
			}
		});
		
		mIBTN_MORE.SetResName("btn_bottombar_gd", "btn_bottombar_gd_p");
		mIBTN_MORE.setLayoutParams(LP_IBTN);
		mIBTN_MORE.getBackground().setAlpha(0);
		mIBTN_MORE.setId(7);
		mIBTN_MORE.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				OnClickImageBtn(v);
			}
		});
		
		// Only the focus fields are set here; the icons keep their normal images until
		// SetImageButton first runs.
		mIBTN_LastFocus = null;
		mIBTN_Focus		= mIBTN_SY;
	}
	
	@Override
	public View InitView(Handler handler, Context context) 
	{
		super.InitView(handler, context);
		
		// The buttons must already exist from the constructor; the order of addView sets their
		// left-to-right order.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER);
		layout.setBackgroundDrawable(myApp.GetResDrawable("bkg_bottombar"));
		mViewGroup = layout;

		layout.addView(mIBTN_SY);
		layout.addView(mIBTN_ZXG);
		layout.addView(mIBTN_PH);
		layout.addView(mIBTN_JY);
		layout.addView(mIBTN_ZX);
		layout.addView(mIBTN_MORE);

		return layout;
	}
	
	@Override
	protected void OnClickImageBtn(View v) 
	{
		// The highlight is redrawn before the repeat check, so tapping the focused tab repaints it
		// but sends nothing; this method never assigns mIBTN_Focus, which SetFoucsBtn does.
		int vId = v.getId();
		
		// 更多按钮不切换高亮状态
		if (vId != 7)
		{
			SetImageButton((tdxImageButton) v);
		}
		
		// 判断是否重复点击相同的按钮
		if (mIBTN_Focus == v)
			return;
	
		// 保存上一次单击的按钮
		if (vId != 7)
		{
			// Because More is left out here, opening the popup keeps the last real tab as the one
			// to restore.
			mIBTN_LastFocus = mIBTN_Focus;
		}
		
		switch (vId) 
		{
			case 1:
				{
					// The tab cases differ only in arg1, and each arg1 value is a view type that
					// SetFoucsBtn maps back to the same button, for example 537526272 to mIBTN_SY.
					Message message 	= new Message();
					message.what 		= 1342177281;
					message.arg1 		= 537526272;	
					message.arg2 		= 4;
					mHandler.sendMessage(message);
				}
				break;
			
			case 2:
				{
					Message message 	= new Message();
					message.what 		= 1342177281;
					message.arg1 		= 537329664;
					message.arg2 		= 4;
					mHandler.sendMessage(message);
				}
				break;
				
			case 5:
				{
					Message message 	= new Message();
					message.what 		= 1342177281;
					message.arg1 		= 537460736;
					message.arg2 		= 4;
					mHandler.sendMessage(message);
				}
				break;
				
			case 3:
			{
				Message message 	= new Message();
				message.what 		= 1342177281;
				message.arg1 		= 537395200;
				message.arg2 		= 4;
				mHandler.sendMessage(message);
			}
			break;
			
			case 4:
				{
					// With root state 1 at 0, the login action runs through mJyManage; otherwise,
					// state 2 equal to 1 sends a root notify instead of the view-switch message.
					if (myApp.GetRootView().GetXtState(1) == 0)
					{
						mJyManage.ProcessJyAction("TM_LOGIN", null, null);
					}
					else
					{
						if(myApp.GetRootView().GetXtState(2) == 1 )
						{
							myApp.GetRootView().SendNotify(268464133, 4176, 0, 0);
						}
						else
						{
							Message message 	= new Message();
							message.what 		= 1342177281;
							message.arg1 		= 1342373888;
							message.arg2 		= 4;
							mHandler.sendMessage(message);
						}
					}
				}
				break;
			
			case 7:
				// 生成PopoWindow
				mSecMenuBar = new UIPhoneSecBottomBar(this.getContext());
				mSecMenuBar.SetBottombarView(this);
				mSecMenuBar.mViewType = 1073938432;
				
				View tmpView = mSecMenuBar.InitView(mHandler, getContext());
				if(popupWindow == null)
				{
					// The last constructor argument makes the popup focusable, and it is sized to
					// the main view width and the bar height.
					popupWindow = new PopupWindow(tmpView, myApp.GetMainViewWidth(), myApp.GetBottomBarHeight(), true);
					popupWindow.setBackgroundDrawable(myApp.GetResDrawable("bkg_secmenu"));
					popupWindow.setOnDismissListener( new PopupWindow.OnDismissListener()
					{
						@Override
						public void onDismiss()
						{
						}

					});
				}
				popupWindow.setContentView(tmpView);
				// The isShowing check prevents a second show while the popup is visible, though
				// its content was already replaced above.
				if(!popupWindow.isShowing())
				{
					popupWindow.showAsDropDown(mIBTN_MORE);
					popupWindow.update();
				}
				
				break;
			default:
				break;
			}
		}
		
	@Override
	public void SetFoucsBtn(int nViewType) 
	{
		// Several trading view types all map to mIBTN_JY; an unknown type leaves ibtn null, which
		// clears every highlight and makes the focus null.
		tdxImageButton ibtn = null;
		switch (nViewType) 
		{
		case 537526272:
			{
				ibtn = mIBTN_SY;
			}
			break;
		case 537329664:
			{
				ibtn = mIBTN_ZXG;
			}
			break;
			
		case 537460736:
			{
				ibtn = mIBTN_ZX;
			}
			break;
			
		case 537395200:
			{
				ibtn = mIBTN_PH;
			}
			break;
		case 537198592:
		case 1342373888:
		case 1342439424:
		{
			ibtn = mIBTN_JY;
			
		}
			break;
				
		default:
			break;
		}
		
		// These two view types count as the trading tab only while JyFuncManage.mbJyDialogType is
		// false.
		if ( JyFuncManage.mbJyDialogType == false )
		{
			switch (nViewType) 
			{
				case 1342242816:
				case 1342308352:
					ibtn = mIBTN_JY;
					break;
				default:
					break;
			}	
		}
		
		SetImageButton(ibtn);

		// The history shifts only when the focus actually changes, so repeated calls with one type
		// keep the previous focus intact.
		if (mIBTN_Focus != ibtn) 
		{
			mIBTN_LastFocus 	= mIBTN_Focus;
			mIBTN_Focus 		= ibtn;
		}
			
}

	/**
	 * Resets all five tabs to their plain image and then sets the pressed image as the normal
	 * image of the matching one; More is never touched, so passing null or More leaves all five
	 * plain.
	 */
	private void SetImageButton(tdxImageButton btn) 
	{
		mIBTN_SY.SetNormalResName("btn_bottombar_sy");
		mIBTN_ZXG.SetNormalResName("btn_bottombar_zxg");
		mIBTN_ZX.SetNormalResName("btn_bottombar_zx");
		mIBTN_PH.SetNormalResName("btn_bottombar_ph");
		mIBTN_JY.SetNormalResName("btn_bottombar_jy");
		
		if (btn == mIBTN_SY) {
			mIBTN_SY.SetNormalResName("btn_bottombar_sy_p");
		} else if (btn == mIBTN_ZXG) {
			mIBTN_ZXG.SetNormalResName("btn_bottombar_zxg_p");
		} else if (btn == mIBTN_ZX) {
			mIBTN_ZX.SetNormalResName("btn_bottombar_zx_p");
		} else if (btn == mIBTN_PH) {
			mIBTN_PH.SetNormalResName("btn_bottombar_ph_p");
		} else if (btn == mIBTN_JY ) {
			mIBTN_JY.SetNormalResName("btn_bottombar_jy_p");
		} 
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) 
	{
		switch (nMsgID) 
		{
		// A last focus of the trading tab is replaced by the current focus, so the trading tab is
		// not restored from history. For example, Focus ZXG and Last JY end as Focus ZXG and Last
		// null.
		case 1342177294:
			{
				if (mIBTN_LastFocus != null)
				{
					if (mIBTN_LastFocus == mIBTN_JY)
					{
						mIBTN_LastFocus = mIBTN_Focus;
					}
					if (mIBTN_LastFocus != null)
					{
						// The highlight is redrawn for the focus being restored.
						SetImageButton(mIBTN_LastFocus);
					}
					mIBTN_Focus = mIBTN_LastFocus;
					mIBTN_LastFocus = null;
				}
			}
			break;
		default:
			break;
		}
		
	    // Every message, handled or not, is passed on to the base class.
	    return super.onNotify(nMsgID, param, nCtrlPtr);
	}
	
	 @Override
	 public void SoftClickBtn(int nId) 
	    {
		    // Unlike OnClickImageBtn, this neither redraws highlights nor skips repeats, and its
		    // trading case has no state-2 branch; bFlag marks the five tab ids.
		    boolean bFlag = false;
	    	switch (nId) 
	    	{
			case 1:
				{
					Message message 	= new Message();
					message.what 		= 1342177281;
					message.arg1 		= 537526272;	
					message.arg2 		= 4;
					mHandler.sendMessage(message);
					bFlag 	= true;
				}
				break;
			case 2:
			{
				Message message 	= new Message();
				message.what 		= 1342177281;
				message.arg1 		= 537329664;
				message.arg2 		= 4;
				mHandler.sendMessage(message);
				bFlag 	= true;
			}
			break;
			case 3:
			{
				Message message 	= new Message();
				message.what 		= 1342177281;
				message.arg1 		= 537395200;
				message.arg2 		= 4;
				mHandler.sendMessage(message);
				bFlag 	= true;
			}
			break;
			case 4:
			{
				if(myApp.GetRootView().GetXtState(1) == 0)   //无登录
				{
					mJyManage.ProcessJyAction("TM_LOGIN", null, null);
				}
				else
				{
					Log.e("OnClickImageBtn", "=========BOTTOMBAR_JY=====");
					Message message 	= new Message();
					message.what 		= 1342177281;
					message.arg1 		= 1342373888;
					message.arg2 		= 4;
					mHandler.sendMessage(message);
				}
				
				bFlag 	= true;
			}
			break;
			case 5:
			{
				Message message 	= new Message();
				message.what 		= 1342177281;
				message.arg1 		= 537460736;
				message.arg2 		= 4;
				mHandler.sendMessage(message);
				bFlag 	= true;
			}
			break;
			case 7:
				{
					// The previous secondary bar is exited before a new one replaces it.
					if(mSecMenuBar != null)
						mSecMenuBar.ExitView();
					
					mSecMenuBar = new UIPhoneSecBottomBar(this.getContext());
					mSecMenuBar.mViewType = 1073938432;
					
					View tmpView = mSecMenuBar.InitView(mHandler, getContext());
					mSecMenuBar.SetBottombarView(this);
					
					// 生成PopoWindow
					if(popupWindow == null)
					{
						popupWindow = new PopupWindow(tmpView, myApp.GetMainViewWidth(), myApp.GetBottomBarHeight(), true);
						
						popupWindow.setBackgroundDrawable(myApp.GetResDrawable("bkg_secmenu"));
						popupWindow.setOnDismissListener( new PopupWindow.OnDismissListener()
						{
							@Override
							public void onDismiss()
							{
							}

						});
					}
					popupWindow.setContentView(tmpView);
					if(!popupWindow.isShowing())
					{
						popupWindow.showAsDropDown(mIBTN_MORE);
						popupWindow.update();
					}
				}
				break;
			default:
				break;
			}
	    	
	    	//清除上一次单击的按钮
	    	if( bFlag )
	    	{
	    		// With no last focus left, a later onNotify restore does nothing.
	    		mIBTN_LastFocus = null;
	    	}
	    }
	 
	 /**
	  * Hides the More popup if it is visible; the window object is kept for reuse by the next More
	  * tap.
	  */
	 public void ClosePupoView()
	 {
		 if( popupWindow.isShowing() )
			{
				popupWindow.dismiss();
				popupWindow.update();
			}
	 }
	 
	 @Override
	 public void ExitView()
	    {
	    	// The secondary bar created by More is torn down along with this bar.
	    	super.ExitView();
	    	if(mSecMenuBar != null)
	    		mSecMenuBar.ExitView();
	    }
}
