/*
 * Builds a horizontal bar holding a scrolling list fed by BkzsAdapter, with a "市场" button at its
 * right edge. Clicking the button opens a dialog sized from the screen and stores it in mDialog.
 * When the matching menu-selection message later reaches onNotify, the chosen row sets the
 * adapter's show index, the adapter is set on the list again, and mDialog is cancelled.
 */
package com.syvitix.toolbar;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.RootView;
import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.BkzsAdapter;
import com.syvitix.javaControl.HorizontialListView;
import com.syvitix.javaControl.tdxButton;

//板块指数导航条
public class UIBkzsBar extends UITopBar 
{
	protected LinearLayout    mLayout = null;
	private   BkzsAdapter      mBkzsAdapter     = null;//横排板块异动列表适配器
	private   HorizontialListView   mListview = null;
	private static final int BTN_SZ     = 2;//市场
	private Dialog mDialog=null;
	
	public UIBkzsBar(Context context,Handler aHandler) {
		super(context,aHandler);
	}
	//初始化布局
	public View InitView(Handler ahandler, Context context)
	{
		super.InitView(ahandler, context);
		
		mHandler = ahandler;
		
		mLayout = new LinearLayout(context);
		mLayout.setOrientation(LinearLayout.HORIZONTAL);//设置水平布局		
		mLayout.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt"));
		mViewGroup=mLayout;

		mBkzsAdapter = new BkzsAdapter(context);
		
		// Button width is 80 scaled by the horizontal rate: at rate 1.5 it is 120, and on a
		// 1080-wide screen the list gets the remaining 960.
		int nWidth = (int)(80 * myApp.GetHRate());
		//板块异动列表
		LinearLayout.LayoutParams LP_scList = new LinearLayout.LayoutParams(
				myApp.GetWidth() - nWidth,
				LinearLayout.LayoutParams.MATCH_PARENT);

		mListview = new HorizontialListView(context, ahandler);
		mListview.setAdapter(mBkzsAdapter);
		
		mLayout.addView(mListview, LP_scList);
		
		LinearLayout.LayoutParams LP_Sz = new LinearLayout.LayoutParams(
				nWidth, LinearLayout.LayoutParams.MATCH_PARENT);
		LP_Sz.setMargins(0, 1, 0, 1);
		tdxButton mImageSz = new tdxButton(context);
				
		mImageSz.setId(BTN_SZ);
		mImageSz.setText("市场");
		mImageSz.getBackground().setAlpha(0);
		mImageSz.SetResName("btn_xz", "textbutton_p");		
		mImageSz.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				//最顶部预留两个TopBar的空间
				int nYPos = myApp.GetTopBarHeight() * 2;
				//最左边空出1/11的空间，最右边空出1/11的空间。
				int nXPos = myApp.GetWidth()/11 ;
				// With a screen width of 1100, nXPos is 100 and the dialog is 900 wide, centred by
				// the equal side gaps.
				int nWidth = myApp.GetWidth()- nXPos*2;
				int nHeight = myApp.GetHeight() - nYPos - (myApp.GetBottomBarHeight()) * 2;// 考虑屏幕最下面预留两个底部bar高度的空间
				// The second argument works out to 2*3*1024 = 6144, the same value onNotify
				// compares against the dialog id.
				mDialog=OpenHqDialogEx(RootView.ROOTVIEWID,BTN_SZ*3*1024,805437440,"设置",0,null,"取消",	myApp.GetDlgBkgColor(),0,nXPos,nYPos,nWidth,nHeight,1.0f);
			}
		});
		
		mLayout.addView(mImageSz, LP_Sz);

		return mLayout;
	}
	
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch(nMsgID)
		{
		case  268451841:
		{
			//菜单选中消息，参数为点击的行号和对话框id
			if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0){
				
				// Both values go through Integer.parseInt, which throws NumberFormatException on
				// non-numeric text.
				int nSelRow         = Integer.parseInt(param.getParamByNo(0));//点击的行号
				int nDialogId    = Integer.parseInt(param.getParamByNo(1));//点击的对话框id
				// 判断点击的是哪个Dialog框的
				if (6144 == nDialogId) {
					// The selected row is shifted by one, so row 0 sets show index 1; a null
					// adapter, list or dialog is skipped.
					if(mBkzsAdapter != null){
						//设置当前显示的序号
						mBkzsAdapter.SetShowIndex(nSelRow + 1);
					}
					if(mListview != null){
						//设置listview的adapter
						mListview.setAdapter(mBkzsAdapter);
					}
					if(mDialog != null){
						mDialog.cancel();
					}	
				}
			}
			else
			{
				// A selection message that does not have exactly two parameters with the first of
				// type 0 returns 0 here and never reaches the base class.
				return 0;
			}
		}
			break;
		default:
			break;
		}
		
		// Handled selections and all other messages both end up in the base class's onNotify.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
}
