/*
 * Shows a four-flag page indicator. The constructor creates four image buttons with transparent
 * backgrounds and chains their layout params left to right, with the row centred on screen.
 * InitView puts them into a new RelativeLayout, so it must run before the flags are visible.
 * SetCurFlagNum marks one page, 0 to 3, by swapping that flag's image to "img_curpage".
 */
package com.syvitix.toolbar;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxImageButton;

//页码标志条
public class UIFlagBar extends UITopBar {
	private static final int FLAG_A        = 1;
	private static final int FLAG_B        = 2;
	private static final int FLAG_C        = 3;
	private static final int FLAG_D        = 4;
	/**
	 * Unscaled width of one flag; the constructor multiplies it by the horizontal rate.
	 */
	private int TOOLBAR_FLAG_WIDTH = 16;

	protected ImageView mFlagA = null;
	protected ImageView mFlagB = null;
	protected ImageView mFlagC = null;
	protected ImageView mFlagD = null;
	
	protected RelativeLayout.LayoutParams LP_A   = null;
	protected RelativeLayout.LayoutParams LP_B   = null;
	protected RelativeLayout.LayoutParams LP_C   = null;
	protected RelativeLayout.LayoutParams LP_D   = null;
	
	protected boolean bAddZxg = true;

	public UIFlagBar(Context context,Handler aHandler) 
	{
		super(context,aHandler);
		
		mFlagA = new tdxImageButton(context);
		mFlagA.setId(FLAG_A);
		mFlagA.getBackground().setAlpha(0);
		mFlagA.setImageDrawable(myApp.GetResDrawable("img_pagenum"));
		
		mFlagB = new tdxImageButton(context);
		mFlagB.setId(FLAG_B);
		mFlagB.getBackground().setAlpha(0);
		mFlagB.setImageDrawable(myApp.GetResDrawable("img_pagenum"));
		
		mFlagC = new tdxImageButton(context);
		mFlagC.setId(FLAG_C);
		mFlagC.getBackground().setAlpha(0);
		mFlagC.setImageDrawable(myApp.GetResDrawable("img_pagenum"));
		
		mFlagD = new tdxImageButton(context);
		mFlagD.setId(FLAG_D);
		mFlagD.getBackground().setAlpha(0);
		mFlagD.setImageDrawable(myApp.GetResDrawable("img_pagenum"));

		int nWidth = (int)(TOOLBAR_FLAG_WIDTH * myApp.GetHRate());
		// Centring example: at rate 1.5 each flag is 24 wide, so on a 1080-wide screen nSpace is
		// (1080 - 96) / 2 = 492 on the left.
		int nSpace = (myApp.GetWidth() - nWidth * 4)/2;
		// Negative bottom margin: at vertical rate 1.5 this is -6.5, which the int cast truncates
		// toward zero to -6.
		int nMaginB = (int)(-4 * myApp.GetVRate() - 0.5);

		LP_A = new RelativeLayout.LayoutParams(nWidth,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// -1 is RelativeLayout.TRUE, which turns the left-alignment rule on.
		LP_A.addRule(RelativeLayout.ALIGN_PARENT_LEFT,-1);
		LP_A.setMargins(nSpace, 0,  0, nMaginB);

		LP_B = new RelativeLayout.LayoutParams(nWidth,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// RIGHT_OF uses the ids set above, so each setId must happen before these rules are built.
		LP_B.addRule(RelativeLayout.RIGHT_OF, mFlagA.getId());
		LP_B.setMargins(0, 0,  0, nMaginB);

		LP_C = new RelativeLayout.LayoutParams(nWidth,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_C.addRule(RelativeLayout.RIGHT_OF, mFlagB.getId());
		LP_C.setMargins(0, 0,  0, nMaginB);

		LP_D = new RelativeLayout.LayoutParams(nWidth,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_D.addRule(RelativeLayout.RIGHT_OF, mFlagC.getId());
		LP_D.setMargins(0, 0,  0, nMaginB);	
	
		mFlagA.setLayoutParams(LP_A);
		mFlagB.setLayoutParams(LP_B);
		mFlagC.setLayoutParams(LP_C);
		mFlagD.setLayoutParams(LP_D); 
	}
	//初始化布局
	public View InitView(Handler ahandler, Context context)
	{
		super.InitView(ahandler, context);

		mHandler = ahandler;
		
		// mlayout is inherited, and it is also stored as mViewGroup.
		mlayout = new RelativeLayout(context);
		mViewGroup=mlayout;

		mlayout.addView(mFlagA);
		mlayout.addView(mFlagB);
		mlayout.addView(mFlagC);
		mlayout.addView(mFlagD);
		
		return mlayout;
	}
	
	public void SetCurFlagNum(int nCurNo){
		
		// Only the chosen flag's image changes; the other three keep whatever image they already
		// show, and values outside 0 to 3 change nothing.
		switch(nCurNo){
		
		case 0://当前为第一页
		{
			if(mFlagA != null){
				mFlagA.setImageDrawable(myApp.GetResDrawable("img_curpage"));
			}
		}
		break;

		case 1://当前为第二页
		{
			if(mFlagB != null){
				mFlagB.setImageDrawable(myApp.GetResDrawable("img_curpage"));
			}
		}
		break;
		
		case 2://当前为第三页
		{
			if(mFlagC != null){
				mFlagC.setImageDrawable(myApp.GetResDrawable("img_curpage"));
			}
		}
		break;
		
		case 3://当前为第四页
		{
			if(mFlagD != null){
				mFlagD.setImageDrawable(myApp.GetResDrawable("img_curpage"));
			}
		}
		break;
		
		}
	}
	
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		// Notifications pass straight to UITopBar unchanged.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
	
}
