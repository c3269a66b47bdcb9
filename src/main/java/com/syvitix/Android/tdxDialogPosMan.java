/*
 * Keeps the screen dimensions and scale rates in static fields and, from them, works out a Rect
 * for each dialog type code. initScreenInfo must run first, because the side-panel case reads
 * sizes from the stored App. In the returned Rect, right and bottom hold a width and height, not
 * edge coordinates.
 */
package com.syvitix.Android;

import android.graphics.Rect;

/**
 * *************************************<br>
 * 模块名称:弹出窗口管理模块
 * *************************************
 */
public class tdxDialogPosMan {
	
	private static float mVRate = 1.0f;
	private static float mHRate = 1.0f;
	private static int mWidth = 800;
	private static int mHeight = 480;
	private static int mMainWidth = 325;
	private static App myApp = null;
	
	//设定屏幕相关参数
	 public static void initScreenInfo( App aApp ,int nMainWidth  ,
			 int nWidth  , int nHeight , float fHRate  , float fVRate )
	 {
		 myApp = aApp;
		 mMainWidth = nMainWidth;
		 mWidth = nWidth;
		 mHeight= nHeight;
		 mVRate = fVRate;
		 mHRate = fHRate;
	 }
	 
	 public static Rect GetHqDialogSize( int nDialogType )
	 {
		// left and top of -1 stay for every case except the side panel. For example, mHRate 1.5
		// and mVRate 1.0 give a default size of 600x300.
		Rect DialogPosInfo = new Rect( -1 , -1 , (int)(400 * mHRate) , (int)(300 * mVRate) );
		switch( nDialogType )
		{
		case 4102:
		case 4103:
		case 4128:
		case 4864:
		case 5120:
		case 5888:
			DialogPosInfo.right  = (int) (320 * mHRate);
			DialogPosInfo.bottom = (int) (400 * mVRate);
			break;
		case 4104:
		case 4208:
		case 4224:
		case 4240:
		case 4352:
		case 5376:
			DialogPosInfo.right  = (int) (700 * mHRate);
			DialogPosInfo.bottom = (int) (400 * mVRate);
			break;
		case 4369:
			DialogPosInfo.right  = (int) (320 * mHRate);
			DialogPosInfo.bottom = (int) (220 * mVRate);
			break;
		case 5632:
			DialogPosInfo.right  = (int) (320 * mHRate);
			DialogPosInfo.bottom = (int) (180 * mVRate);
			break;
		case 4099:
		case 4100:
		case 4101:
		case 4112:
		case 4176:
		case 4608:
			// Side-panel case: the dialog sits at the right edge, mMainWidth wide, and spans the
			// height between the top and bottom bars. With the defaults, left is 800 - 325 = 475.
			DialogPosInfo.left   = mWidth - mMainWidth;
			DialogPosInfo.top	 = myApp.GetTopBarHeight();
			DialogPosInfo.right  = mMainWidth;
			DialogPosInfo.bottom = myApp.GetHeight() - myApp.GetTopBarHeight() - myApp.GetBottomBarHeight();
			break;
		default:
			// Unlisted types take 65% by 50% of the screen, which is 520x240 at the default
			// 800x480.
			DialogPosInfo.right  = (int) (mWidth * 0.65);
			DialogPosInfo.bottom = (int) (mHeight * 0.5);
		}
		return DialogPosInfo;
	 }
}
