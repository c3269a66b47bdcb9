/*
 * Builds the first-level trading menu as swipeable pages inside a guide view. Each page fills to
 * sixteen items before the next one starts, and a map links each click id to its item view. Clicks
 * come back through onNotify. A plain item is passed up to the business layer or run by
 * JyFuncManage. A catalog item instead causes a screenshot of the guide view, and that screenshot,
 * the item's visible rectangle and its offset are packed into a Bundle. On phone style the Bundle
 * goes to the Handler as a message; otherwise it goes to the pad toolbar, which SetPadJyToolBar
 * must set first.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syvitix.Android.MyGuideView;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxJyToolBar;
import com.syvitix.javaControl.tdxMenuPage;

import java.util.HashMap;

public class UIJyMenuView extends UIViewBase {
	/**
	 * When the current page already holds this many items, addMenuItem starts a new page.
	 */
	private int mMenuNumPerPage = 16;//默认的槽位数目  4*4
	private int mMnueItemNum = 0;//总的功能项数目
	private MyGuideView mGuideview= null;//导航视图
	private tdxMenuPage mMenuPage = null;//页面视图
	private HashMap<Integer,View> mMapView = null;//key=nClickId,view=SG_Item
	private JyFuncManage mJyFuncManage = null;
	private static final int MSG_CLICKMENUITEM = 1;//点击功能菜单
	private static final int MSG_CLICKACTION = 2;//点击某一个子项
	private static final int MSG_UPDATEOK = 4;//某个菜单更新完成
	/**
	 * UIJySubMenuView.setBundleData reads these same keys back, so renaming one breaks the handoff
	 * to the sub-menu.
	 */
	public  static final String KEY_BITMAP = "bitmap";
	public  static final String KEY_RCITEM = "rcitem";
	public  static final String KEY_RCVIEWGROUP = "rcviewgroup";
	public  static final String KEY_PTOFFSETX = "ptoffsetX";
	public  static final String KEY_PTOFFSETY = "ptoffsetY";
	public  static final String KEY_NCLICKID = "clickid";
	public  static final String KEY_FUNCNAME = "funcname";
	/**
	 * Holds the guide view's drawing cache, captured when a catalog item is clicked.
	 */
	private Bitmap mBackgroudBitmap = null;
	private tdxJyToolBar mTdxJyToolBar = null;
	
	public UIJyMenuView(Context context) {
		super(context);
		mGuideview = new MyGuideView(context);
		// A page joins the guide view only when it fills up in addMenuItem or when InitView runs,
		// so the last, partly filled page appears only through InitView.
		mMenuPage = new tdxMenuPage(context, this);
		mMapView = new HashMap<Integer,View>();
		
	}
	
	/**
	 * 初始化操作
	 * @param Hander 消息处理Handler
	 * @param context
	 * @return 返回要显示的View
	 */
	@Override
	public View InitView(Handler Hander,Context context) {
		super.InitView(Hander, context);
		// Phone-style catalog clicks post their Bundle to this Handler.
		mHandler = Hander;
		mJyFuncManage = new JyFuncManage(context);
		mJyFuncManage.InitView(Hander,context);
		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);		
		mGuideview.setLayoutParams(LP);
		// Adds the current, last page; full pages before it were already added by addMenuItem.
		mGuideview.AddView(mMenuPage.GetPageView());
		mViewGroup = mGuideview.InitView(Hander, context);
		
		mViewGroup.setBackgroundColor(myApp.GetJyMenuBackColor());
		return mViewGroup;
	}
	
	@Override
	public void tdxActivity() {
		super.tdxActivity();
	}
	
	/**
	 * 处理菜单点击及菜单更新消息
	 */
	@Override
	public int onNotify(int nMsgID, tdxParam Param, int nCtrlPtr) {
		switch(nMsgID){
		case MSG_CLICKACTION://点击功能页子项
			// Expects exactly three params: a type 0 catalog flag parsed as an integer, then
			// action and web-page strings of type 3. Any other shape is ignored.
			if(Param.getParamNum() == 3 && Param.getParamTypeByNo(0) == 0 &&
					Param.getParamTypeByNo(1) == 3 && Param.getParamTypeByNo(2) == 3){
				int nIsCatalog  =Integer.parseInt(Param.getParamByNo(0));
				String szAction = Param.getParamByNo(1);
				String szWebpage = Param.getParamByNo(2);
				if(nIsCatalog == 0){//非目录
					mJyFuncManage.ProcessJyAction(szAction,szWebpage,null);
					//平板风格，关闭弹出菜单
					if(myApp.IsPadStyle()){
						// mTdxJyToolBar is set only through SetPadJyToolBar, so on pad style it
						// must be set before any click arrives.
						mTdxJyToolBar.CloseAllPop();
					}
				}
			}
			break;
		case 1342177298://点击功能菜单
			// Expects a click id and a catalog flag, both type 0 and parsed as integers, then a
			// type 3 title.
			if(Param.getParamNum() == 3 && Param.getParamTypeByNo(0) == 0 &&
					Param.getParamTypeByNo(1) == 0 && Param.getParamTypeByNo(2) == 3){
				int nClickId = Integer.parseInt(Param.getParamByNo(0));
				int nCatalogFlag = Integer.parseInt(Param.getParamByNo(1));
				String szTitle = Param.getParamByNo(2);
				if(nCatalogFlag == 0){//非目录	
					//执行点击到业务层
					this.OnViewNotify(1, Param);
				}else{//点击目录，启动子菜单
					View ItemView = mMapView.get(nClickId);
					ViewGroup viewGroup = mGuideview.GetViewGroup();
					// The cache has to be enabled before getDrawingCache is called below.
					mGuideview.SetDrawingCacheEnabled();//图片缓存 允许显示图片 并且是全图片
					// If the click id has no mapped item view or the group is missing, no sub-menu
					// opens.
					if(ItemView != null && viewGroup != null){//直接在内存得到大图片
						//获取菜单项的大小位置
						Rect rcViewGroup = new Rect();
						Rect rcItemView = new Rect();
						Point ptOffset = new Point();
						//绝对位置,全屏包括状态栏
						int[] location = new int[2];
						viewGroup.getLocationOnScreen(location);
						viewGroup.getLocalVisibleRect(rcViewGroup);//可见区域
						ItemView.getLocalVisibleRect(rcItemView);//可见区域
						// Maps rcItemView out of the item's own coordinates and fills ptOffset
						// with the offset used for that mapping.
						viewGroup.getChildVisibleRect(ItemView, rcItemView,ptOffset);
						
						if(myApp.IsPhoneStyle()){
							//减去非业务区域
							rcItemView.left -= location[0];
							rcItemView.right -= location[0];
							rcItemView.top -= location[1];
							rcItemView.bottom -= location[1];
							ptOffset.x -= location[0];
							ptOffset.y -= location[1];
						}
						//截取导航液视图上子项菜单信息
						mBackgroudBitmap = viewGroup.getDrawingCache();
						// The bitmap sent on spans the whole cache, from 0,0 to its full width and
						// height.
						Bitmap bitmap2 = Bitmap.createBitmap(mBackgroudBitmap, 0, 0, mBackgroudBitmap.getWidth(), mBackgroudBitmap.getHeight());
						//菜单项的宽度，开始的坐标，整个截屏图的宽高
						
						Message msg = new Message();
						Bundle data = new Bundle();
						msg.what = 1342177281;
						msg.arg1 = 1342439424;
						msg.arg2 = 2;
						data.putParcelable(KEY_BITMAP, bitmap2);
						data.putParcelable(KEY_RCITEM, rcItemView);
						data.putParcelable(KEY_RCVIEWGROUP, rcViewGroup);
						data.putInt(KEY_PTOFFSETX, ptOffset.x);
						data.putInt(KEY_PTOFFSETY, ptOffset.y);
						data.putInt(KEY_NCLICKID, nClickId);
						data.putString(KEY_FUNCNAME, szTitle);
						// Only phone style uses msg; pad style passes the same Bundle straight to
						// the toolbar.
						if(myApp.IsPhoneStyle()){
							msg.setData(data);
							mHandler.sendMessage(msg);
						}else{
							if(mTdxJyToolBar != null){
								mTdxJyToolBar.OpenJySubMenu(data);
							}
						}
					}
				}
			}
		break;
		
		case MSG_UPDATEOK:
			if(Param.getParamNum() == 2 && Param.getParamTypeByNo(0) == 0 
					&& Param.getParamTypeByNo(1) == 0){
				if(mMenuPage != null){
					// Only mMenuPage, the newest page, reloads its item images.
					mMenuPage.ResetItemImage();
				}
			}
			break;
		default:
		
		}
		
		// Every message, handled or not, also reaches the base class.
		return super.onNotify(nMsgID, Param, nCtrlPtr);
	}
	
	
	@Override
	public void addMenuItem(String szResFile, int nClickId,String menuName, 
			int IsCatalog, int fullScreen,int nUpdateFlag, int TabNo,  int nExpandFlag,int nGroupId) {
		//已经超出了单屏页面的项数目了 				
		if(mMenuPage.GetMenuItemNum() >= mMenuNumPerPage){
			mGuideview.AddView(mMenuPage.GetPageView());
			mMenuPage = null;
		}
		if(mMenuPage == null){
			mMenuPage = new tdxMenuPage(getContext(), this); 
		}
		mMnueItemNum ++;
		mMenuPage.SetItemTextColor(myApp.GetJyMenuTxtColor());
		View ItemView = mMenuPage.addMenuItem(szResFile, nClickId,menuName, IsCatalog, fullScreen,nUpdateFlag);
		// A duplicate click id overwrites the earlier entry, so catalog clicks find the last item
		// added with that id.
		mMapView.put(nClickId, ItemView);
		return;
	}

	public void SetPadJyToolBar(tdxJyToolBar JyToolBar) {
		mTdxJyToolBar = JyToolBar;
		
	}
}
