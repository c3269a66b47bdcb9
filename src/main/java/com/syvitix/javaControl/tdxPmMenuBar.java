/*
 * Builds a title bar on a RelativeLayout, with a page label and the previous, next and refresh
 * image buttons chained from the right edge leftwards. GetView returns that layout for the caller
 * to place. Every button click funnels into ProcessBtnClick, which switches on the clicked view's
 * id. Refresh, next and previous each send a fixed notification code to the owner view. The text
 * buttons labelled upload and download first check the login state: at state 0 they start a
 * TM_LOGIN action, otherwise they call UpDownZxgFile on the root view.
 */
package com.syvitix.javaControl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;
import com.syvitix.jyView.JyFuncManage;

public class tdxPmMenuBar extends View 
{
	/**
	 * Distinct view ids for the controls; ProcessBtnClick switches on them and the RelativeLayout
	 * rules below read them through getId(), so each setId must run before the addRule calls that
	 * refer to it.
	 */
	private static final int TDXPMMENUBAR_FRESH 		= 1; 
	private static final int TDXPMMENUBAR_NEXT 			= 2; 
	private static final int TDXPMMENUBAR_PREV 			= 3; 
	private static final int TDXPMMENUBAR_PAGE 			= 4; 
	private static final int TDXPMMENUBAR_SCWJ 			= 5; 
	private static final int TDXPMMENUBAR_XZWJ 			= 6; 	
	
	private tdxButton      	mBtnUpFile					= null; 
	private tdxButton      	mBtnDownFile				= null; 	
	private tdxImageButton  mBtnFresh       			= null;    //刷新按钮
	private tdxImageButton  mBtnNext					= null;    //下一页按钮
	private tdxImageButton  mBtnPrev        			= null;    //前一页按钮
	private tdxTextView     mTxtPage                	= null;    //当前页面
	
	/**
	 * Base button width in unscaled units; the constructor multiplies it once by GetHRate(), e.g.
	 * 35 at rate 1.5 becomes 52 after truncation.
	 */
	private int         	BTN_WIDTH          			= 35;     // 按钮宽度
	public 	App        		myApp              			= null;
	protected UIViewBase    mViewOwner 					= null;    //控件拥有者
	protected RelativeLayout mlayout    				= null;
	protected JyFuncManage  mJyManage                	= null;
	public tdxPmMenuBar(Context context,UIViewBase OwnerVIew) 
	{
		super(context);
		myApp = (App) context.getApplicationContext();
		
		BTN_WIDTH = (int)(BTN_WIDTH * myApp.GetHRate());
		
		mJyManage = new JyFuncManage(context);
		
		mViewOwner = OwnerVIew;
		
		RelativeLayout.LayoutParams LP_BtnFresh = new RelativeLayout.LayoutParams(BTN_WIDTH,myApp.GetCtrlHeight());
		LP_BtnFresh.setMargins(5, 3, 1, 3);  //margins
		mBtnFresh = new tdxImageButton(context);
		mBtnFresh.setId(TDXPMMENUBAR_FRESH);
		// Alpha 0 makes the button's stock background invisible.
		mBtnFresh.getBackground().setAlpha(0);
		mBtnFresh.SetResName("refresh_normal", "refresh_pressed");
		mBtnFresh.setLayoutParams(LP_BtnFresh);
		mBtnFresh.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		//右侧按钮布局
		//right_icon
		RelativeLayout.LayoutParams LP_BtnNext = new RelativeLayout.LayoutParams(BTN_WIDTH,myApp.GetCtrlHeight());
		LP_BtnNext.setMargins(5, 3, 1, 3);  //margins
		mBtnNext = new tdxImageButton(context);
		mBtnNext.setId(TDXPMMENUBAR_NEXT);
		mBtnNext.getBackground().setAlpha(0);
		mBtnNext.SetResName("next_normal", "next_pressed");
		mBtnNext.setLayoutParams(LP_BtnNext);
		mBtnNext.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		RelativeLayout.LayoutParams LP_BtnPrev = new RelativeLayout.LayoutParams(BTN_WIDTH,myApp.GetCtrlHeight());
		LP_BtnPrev.setMargins(0, 3, 1, 3);  //margins
		mBtnPrev = new tdxImageButton(context);
		mBtnPrev.setId(TDXPMMENUBAR_PREV);
		mBtnPrev.getBackground().setAlpha(0);
		mBtnPrev.SetResName("pre_normal", "pre_pressed");
		mBtnPrev.setLayoutParams(LP_BtnPrev);
		mBtnPrev.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				ProcessBtnClick(v);
			}
		});
		
		// The page label is 70 scaled units wide, twice the unscaled button width.
		RelativeLayout.LayoutParams LP_BtnPage = new RelativeLayout.LayoutParams((int) (70 * myApp.GetHRate()),myApp.GetCtrlHeight());
		mTxtPage = new tdxTextView(context,1);
		mTxtPage.setId(TDXPMMENUBAR_PAGE);
		mTxtPage.setLayoutParams(LP_BtnPage);
		
		RelativeLayout.LayoutParams LP_BtnUpFile = new RelativeLayout.LayoutParams((int) (70 * myApp.GetHRate()),myApp.GetCtrlHeight());
		mBtnUpFile = new tdxButton(context);
		mBtnUpFile.setText("上传");
		mBtnUpFile.setId(TDXPMMENUBAR_SCWJ);
		mBtnUpFile.setLayoutParams(LP_BtnUpFile);
		mBtnUpFile.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ProcessBtnClick(v);
			}
		});
		
		RelativeLayout.LayoutParams LP_BtnDownFile = new RelativeLayout.LayoutParams((int) (70 * myApp.GetHRate()),myApp.GetCtrlHeight());
		mBtnDownFile = new tdxButton(context);
		mBtnDownFile.setText("下载");
		mBtnDownFile.setId(TDXPMMENUBAR_XZWJ);
		mBtnDownFile.setLayoutParams(LP_BtnDownFile);
		mBtnDownFile.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ProcessBtnClick(v);
			}
		});
				
		// Right-to-left chain: refresh sits on the parent's right edge, and next, previous and the
		// page label each go left of the control before, so the label ends up leftmost in the
		// group.
		LP_BtnFresh	.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		LP_BtnNext	.addRule(RelativeLayout.LEFT_OF,mBtnFresh.getId());
		LP_BtnPrev	.addRule(RelativeLayout.LEFT_OF,mBtnNext.getId());
		LP_BtnPage	.addRule(RelativeLayout.LEFT_OF,mBtnPrev.getId());
		
		LP_BtnUpFile.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		LP_BtnDownFile.addRule(RelativeLayout.RIGHT_OF,mBtnUpFile.getId());

		mlayout = new RelativeLayout(context);
		mlayout.setBackgroundDrawable(myApp.GetResDrawable("bkg_hq_title"));
		mlayout.addView(mBtnFresh);
		mlayout.addView(mBtnNext);
		mlayout.addView(mBtnPrev);
		mlayout.addView(mTxtPage);
	}
	
	//获取view
	public View GetView()
	{
		return mlayout;
	}

	public void SetPageCont(String szCont)
	{
		mTxtPage.setText(szCont);
	}
	
	public void OpScxzBtn(boolean bShow)
	{
	}
	
	/**
	 * Routes each click by the clicked view's id; the three notifications pass only their code
	 * with zero arguments, and each is skipped when there is no owner.
	 */
	private void ProcessBtnClick(View v)
	{
		int nId = v.getId();
		switch (nId) 
		{
			case TDXPMMENUBAR_FRESH://刷新
				if(mViewOwner != null)
				{
					mViewOwner.SendNotify(268488710,0,0,0);
				}
				break;
			case TDXPMMENUBAR_NEXT://下一页:
				if(mViewOwner != null)
				{
					mViewOwner.SendNotify(268488711,0,0,0);
				}
				break;
			case TDXPMMENUBAR_PREV://上一页:
				if(mViewOwner != null)
				{
					mViewOwner.SendNotify(268488712,0,0,0);
				}
				break;
			case TDXPMMENUBAR_SCWJ:
			case TDXPMMENUBAR_XZWJ:
			{
				// A GetXtState(1) of 0 is treated as not logged in: a TM_LOGIN action starts with
				// loginaction 3 for upload or 4 for download in the bundle, and no transfer begins
				// from here in that case.
				if(myApp.GetRootView().GetXtState(1) == 0) //登陆状态否
				{
					Bundle bundle = new Bundle();
					if (nId == TDXPMMENUBAR_SCWJ)
						bundle.putInt("loginaction", 3);
					else
						bundle.putInt("loginaction", 4);
					mJyManage.ProcessJyAction("TM_LOGIN", null, bundle);
				}
				else
				{
					// When logged in, UpDownZxgFile receives 1 for upload and 0 for download.
					if (nId == TDXPMMENUBAR_SCWJ)
					{
						myApp.GetRootView().UpDownZxgFile(1);
					}
					else
					{
						myApp.GetRootView().UpDownZxgFile(0);
					}
				}
			}
		default:
			break;
		}
	}
}
