/*
 * Shows a second-level menu as an overlay. The screenshot from UIJyMenuView is cut into one strip
 * above and one below a fixed-height menu band, and tapping either strip closes the sub-menu.
 * setBundleData or SetSubMenuInfo must supply the bitmap and rectangles before InitView. InitView
 * does the cutting, sends the parent menu id to the business layer, and stacks the top image,
 * titled band and bottom image vertically. Items go into pages of eight inside a guide view, and
 * only non-catalog clicks are passed on. Closing goes through the Handler on phone style and
 * through the pad toolbar otherwise.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syvitix.Android.MyGuideView;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxJyToolBar;
import com.syvitix.javaControl.tdxMenuPage;
import com.syvitix.javaControl.tdxTextView;

import java.util.HashMap;

public class UIJySubMenuView extends UIViewBase {
	/**
	 * At least this much height must remain below the band for it to open directly under the
	 * clicked item.
	 */
	private static final int MIN_BOTTOM_HIGH = 50;//最小的底部高度
	/**
	 * Read once from myApp in the constructor; every strip calculation uses it.
	 */
	private int mSubMenuHeight = 0;//子Menu的高度
	private Bitmap mBackBitmap = null;//背景图
	private Rect mRcItem = null;//子菜单的位置
	private Rect mRcViewGroup = null;//菜单视图的大小
	private Point mPtOffset = null;//子菜单的位置偏移
	private ImageView mTopImage = null;//点击顶部关闭图
	private ImageView mBottomImage = null;//点击底部关闭图
	/**
	 * Stays -1 until setBundleData supplies the clicked parent id; InitView sends it on.
	 */
	private int mMainMenuId = -1;//首页菜单ID
	private int mMenuNumPerPage = 8;//默认的槽位数目
	private int mMnueItemNum = 0;//总的功能项数目
	private MyGuideView mGuideview= null;//导航视图
	private tdxMenuPage mMenuPage = null;//页面视图
	private HashMap<Integer,View> mMapView = null;//key=nClickId,view=SG_Item

	private JyFuncManage mJyFuncManage = null;
	private static final int MSG_CLICKMENUITEM = 1;//点击功能菜单
	private static final int MSG_CLICKACTION = 2;//点击某一个子项
	private static final int MSG_UPDATEOK = 4;//某个菜单更新完成
	private static final int SET_MAINMENUID = 3;//设置首页MenuID
	private tdxJyToolBar mTdxJyToolBar = null;
	
	LinearLayout mLayout = null;
	LinearLayout mLayoutView = null;
	private View mView = null;
	private tdxTextView mTxtTitle = null;
	private String mszTitle = "";
	public UIJySubMenuView(Context context) {
		super(context);
		mSubMenuHeight = myApp.GetSubMenuHeight();
		mGuideview = new MyGuideView(context);
		mMenuPage = new tdxMenuPage(context, this);
		mMapView = new HashMap<Integer,View>();
		mTopImage = new ImageView(context);
		mBottomImage = new ImageView(context);
		// An alpha of 100 out of 255 dims both strips so they read as background.
		mTopImage.setAlpha(100);
		mBottomImage.setAlpha(100);
		mTopImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MyClickImageView(v);
			}
		});
		mBottomImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyClickImageView(v);
			}
		});
		// Created here so setBundleData can write into it; SetSubMenuInfo replaces it outright.
		mPtOffset = new Point();
	}

	@Override
	public View InitView(Handler Hander,Context context) {
		super.InitView(Hander, context);
		mJyFuncManage = new JyFuncManage(context);
		mJyFuncManage.InitView(Hander, context);
		mTxtTitle = new tdxTextView(context, 1);
		mTxtTitle.setTextSize((int)(1.15 * myApp.GetNormalSize()));
		mTxtTitle.setTextColor(myApp.GetJyMenuTxtColorSec());
		mTxtTitle.setText(mszTitle);
		mTxtTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		
		mHandler = Hander;
		
		mLayout = new LinearLayout(context);
		mViewGroup = mLayout;
		mLayout.setOrientation(LinearLayout.VERTICAL);
		mLayoutView = new LinearLayout(context);
		mLayoutView.setOrientation(LinearLayout.VERTICAL);
		Drawable dTemp = myApp.GetResDrawable("bkg_secjymenu");
		mLayoutView.setBackgroundDrawable(dTemp);
		
		LinearLayout.LayoutParams LP_View = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams LP_Title = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)(40*myApp.GetVRate()));
		
		// If any of the four inputs is missing, the strips get no image and the band keeps the
		// full-size LP_View.
		if(mBackBitmap != null && mRcItem != null && mRcViewGroup != null && mPtOffset != null){
			int nViewHeight = mRcViewGroup.bottom - mRcViewGroup.top;
			// The band starts at the clicked item's bottom edge, so it opens just below the item.
			int nTopHeight = mRcItem.bottom;
			int nWidth = mRcViewGroup.right - mRcViewGroup.left;
			Point ptTop = new Point();
			Point ptBottom = new Point() ;
			int nBottomHeight = 0;
			int nOldTopHeight = nTopHeight;
			//判断按下的底部高度是否足够加载子菜单项
			if(nTopHeight + mSubMenuHeight < nViewHeight - MIN_BOTTOM_HIGH){
				nBottomHeight = nViewHeight - nTopHeight - mSubMenuHeight;
			}else{
				nBottomHeight = 0;
				nTopHeight = nViewHeight - mSubMenuHeight;
			}
			
				ptTop.x = 0;
				// This is the upward shift. In the second example it is 700 minus 600, or 100, so
				// the top strip copies rows 100 to 699 and the clicked item stays visible above
				// the band.
				ptTop.y = nOldTopHeight - nTopHeight;
				ptBottom.x = 0;
				// The bottom strip copies the screenshot from just below the item, which now shows
				// under the band.
				ptBottom.y = nOldTopHeight;
			LinearLayout.LayoutParams LP_Top = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,nTopHeight);
			LP_View = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,mSubMenuHeight);
			LinearLayout.LayoutParams LP_Bottom= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,nBottomHeight);
			
			// A recycled bitmap cannot be read, so the strips are then left without images.
			if(!mBackBitmap.isRecycled()){
				Bitmap topBmp,bottomBmp;
				topBmp = null ;
				bottomBmp = null ;
				//截取区域有效时才截图
				if(ptTop.x >= 0 && ptTop.y >= 0 && nWidth > 0 && nTopHeight > 0){
					topBmp = Bitmap.createBitmap(mBackBitmap, ptTop.x,ptTop.y, nWidth, nTopHeight);
					mTopImage.setLayoutParams(LP_Top);
					mTopImage.setImageBitmap(topBmp);
				}
				//截取区域有效时才截图
				if(ptBottom.x >= 0 && ptBottom.y >= 0 && nWidth > 0 && nBottomHeight > 0){
					bottomBmp = Bitmap.createBitmap(mBackBitmap, ptBottom.x,ptBottom.y, nWidth, nBottomHeight);	
					mBottomImage.setLayoutParams(LP_Bottom);
					mBottomImage.setImageBitmap(bottomBmp);
				}
			}
		}
	
		//设置首页的MainMenuID
		tdxParam tdxPram = new tdxParam();
		// Param 0, of type 0, carries the parent menu id as a string.
		tdxPram.setTdxParam(0, 0, String.valueOf(mMainMenuId));
		OnViewNotify(SET_MAINMENUID,tdxPram);
		
		// Adds the current, last page; full pages were already added by addMenuItem.
		mGuideview.AddView(mMenuPage.GetPageView());
		View view =  mGuideview.InitView(Hander, context);
		mTxtTitle.setLayoutParams(LP_Title);
		mLayoutView.addView(mTxtTitle);
		mLayoutView.addView(view);
		mLayoutView.setLayoutParams(LP_View);
		
		// The top, band, bottom order matches the rows where the screenshot was cut.
		mLayout.addView(mTopImage);
		mLayout.addView(mLayoutView);
		mLayout.addView(mBottomImage);
		
		mView = view;
		mViewGroup = mLayout;
		return mViewGroup;
	}
	
	@Override
	public void setBundleData(Bundle Param) {
		if(Param != null){
			// Reads the keys UIJyMenuView wrote; a missing int key reads as 0.
			mBackBitmap = (Bitmap)Param.getParcelable(UIJyMenuView.KEY_BITMAP);
			mRcItem = (Rect)Param.getParcelable(UIJyMenuView.KEY_RCITEM);
			mPtOffset.x = Param.getInt(UIJyMenuView.KEY_PTOFFSETX);
			mPtOffset.y = Param.getInt(UIJyMenuView.KEY_PTOFFSETY);
			mRcViewGroup =(Rect) Param.getParcelable(UIJyMenuView.KEY_RCVIEWGROUP);
			mMainMenuId = Param.getInt(UIJyMenuView.KEY_NCLICKID);
			mszTitle = Param.getString(UIJyMenuView.KEY_FUNCNAME);
		}
	}
	
	/**
	 * Sets only the geometry and bitmap, leaving the parent id and title unchanged.
	 */
	public void SetSubMenuInfo(Bitmap bitmap,Rect rcItem ,Rect rcViewGroup ,Point ptOffset){
		mBackBitmap = bitmap;
		mRcItem = rcItem;
		mRcViewGroup = rcViewGroup;
		mPtOffset = ptOffset;
		return;
	}
	
	/**
	 * 点击顶部或底部图，关闭子菜单
	 * @param v
	 */
	protected void MyClickImageView(View v) {
		if(myApp.IsPhoneStyle()){
			Message msg = new Message();
			msg.what = 1342177300;
			mHandler.sendMessage(msg);
		}else{
			// On non-phone style SetPadJyToolBar must have been called, or this dereferences null.
			mTdxJyToolBar.CloseJySubMenu();
		}
	}
		
	@Override
	public int onNotify(int nMsgID, tdxParam Param, int nCtrlPtr) {
		switch(nMsgID){
		case MSG_CLICKACTION://点击功能页子项
			if(Param.getParamNum() == 3 && Param.getParamTypeByNo(0) == 0 &&
					Param.getParamTypeByNo(1) == 3 && Param.getParamTypeByNo(2) == 3){
				int nIsCatalog  =Integer.parseInt(Param.getParamByNo(0));
				String szAction = Param.getParamByNo(1);
				String szWebpage = Param.getParamByNo(2);
				if(nIsCatalog == 0){//非目录
					mJyFuncManage.ProcessJyAction(szAction,szWebpage,null);	
					//平板风格，关闭弹出菜单
					if(myApp.IsPadStyle()){
						mTdxJyToolBar.CloseAllPop();
					}
				}
			}
			break;
		case 1342177298://点击功能菜单
			// Only the first two param types are checked here, and the title is not read.
			if(Param.getParamNum() == 3 && Param.getParamTypeByNo(0) == 0 &&
					Param.getParamTypeByNo(1) == 0){
				int nClickId = Integer.parseInt(Param.getParamByNo(0));
				int nCatalogFlag = Integer.parseInt(Param.getParamByNo(1));
				// A nonzero catalog flag is ignored, so a sub-menu never opens a further level.
				if(nCatalogFlag == 0){//非目录	
					//执行点击到业务层
					this.OnViewNotify(1, Param);
				}
			}
		break;
			
		case MSG_UPDATEOK:
			if(Param.getParamNum() == 2 && Param.getParamTypeByNo(0) == 0 
					&& Param.getParamTypeByNo(1) == 0){
				if(mMenuPage != null){
					mMenuPage.ResetItemImage();
				}
			}
			break;
		case 1342177323://请求焦点
			requestFocusFromTouch();
			break;
		default:
		
		}
		
		return super.onNotify(nMsgID, Param, nCtrlPtr);
	}
	
	    @Override
		public void addMenuItem(String szResFile, int nClickId,String menuName, 
					int IsCatalog ,int IsFullScreen,int nUpdateFlag, int TabNo,  int nExpandFlag,int nGroupId) {
			//已经超出了单屏页面的项数目了 				
			if(mMenuPage.GetMenuItemNum() >= mMenuNumPerPage){
				mGuideview.AddView(mMenuPage.GetPageView());
				mMenuPage = null;
			}
			if(mMenuPage == null){
				mMenuPage = new tdxMenuPage(getContext(), this); 
			}
			mMnueItemNum ++;
			//二级菜单
			mMenuPage.SetItemTextColor(myApp.GetJyMenuTxtColorSec());
			View ItemView = mMenuPage.addMenuItem(szResFile, nClickId,menuName, IsCatalog, IsFullScreen,nUpdateFlag);
			mMapView.put(nClickId, ItemView);
			return;
		}
		
	public void SetPadJyToolBar(tdxJyToolBar JyToolBar) {
		mTdxJyToolBar = JyToolBar;
	}
	@Override
	public void tdxActivity() {
		super.tdxActivity();
		//设置选中状态
		mMenuPage.GetPageView().requestFocusFromTouch();
		mMenuPage.GetPageView().setPressed(true);
	}
}
