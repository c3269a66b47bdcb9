/*
 * Builds the trading menu panel: an expandable menu list placed above a bottom tab bar, where each
 * tab selects one menu tree. Menu trees live in a static per-tab cache that all instances share.
 * The cache is created on first construction, and the first InitView sends a one-time load
 * request; the data then arrives through addMenuItem. A tab click stores the tab index and
 * InitMenuState rebinds the list and re-expands flagged groups. Group and child clicks turn list
 * positions into menu ids and forward them through OnViewNotify, and a group action message runs
 * the action through JyFuncManage.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.AndroidPadGD.R;
import com.syvitix.javaControl.tdxExpandableList;
import com.syvitix.javaControl.tdxJyToolBar;
import com.syvitix.javaControl.tdxTab;

public class UIJyTreeMenu extends UIViewBase{

	/**
	 * Size of the static cache; addMenuItem drops group entries whose tab number is this value or
	 * higher, and InitView shows at most three tabs.
	 */
	private static final int MENULIST_NUM = 4;			//功能菜单个数
	/**
	 * Static, so only the first InitView across all instances sends the load request, until
	 * CleanCacheInfo resets it.
	 */
	private static boolean mLoadJyMenu = false;			//交易菜单是否已加载

	private static final int JAMSG_LOADJYMENU  = 1; 	//加载交易菜单
	private static final int JAMSG_CLICLGROUPID = 2; 	//组点击功能号
	private static final int JAMSG_CLICLCHILDID = 3; 	//子点击功能
	/**
	 * Expects exactly two params of type 3: the action name and then the page name.
	 */
	private static final int JAMSG_GROUPCLICKACTION = 4097; //组点击多操作数据交易菜单
	private static final int JAMSG_FULLJYVIEW   = 4098; 	//全屏交易界面

	RelativeLayout mLayout = null;
	private ExpandableListView mJyMenuListView = null;				// 功能菜单列表显示控件
	/**
	 * Static and shared, so menu items added by any instance show up in every instance.
	 */
	private static tdxExpandableList[] mJyMenuList = null;			//各tab的菜单数据缓存
	private tdxExpandableList[] mMenuList = null;					//本实例使用的菜单数据
	private tdxTab mTab = null;
	/**
	 * Index of the current tab in mMenuList; it must stay below MENULIST_NUM.
	 */
	private int mSelected = 0;
	private JyFuncManage mJyFuncManage = null;						//交易菜单动作管理
	private tdxJyToolBar mTdxJyToolBar = null;

	public UIJyTreeMenu(Context context) {
		super(context);
		if(mJyMenuList==null){	//菜单数据静态缓存，仅首次创建
			mJyMenuList = new tdxExpandableList[MENULIST_NUM];
			for(int i=0;i<MENULIST_NUM;i++)
				mJyMenuList[i] = new tdxExpandableList(context);
		}

		// Keeps the array reference the static field held at construction time.
		mMenuList = mJyMenuList;
		mJyMenuListView = new ExpandableListView(context);
		mJyMenuListView.setAddStatesFromChildren(false);
		mJyMenuListView.setGroupIndicator(null);
		mJyMenuListView.setCacheColorHint(0);
		mJyMenuListView.setDivider(null);
		mJyMenuListView.setChildDivider(myApp.GetResDrawable("img_fgx_h"));
		mJyMenuListView.setDividerHeight(2);
		mJyMenuListView.setDrawSelectorOnTop(false);
		mJyMenuListView.setSelector(R.drawable.jymenuselector); //子项选中状态
		mJyMenuListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener(){
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                    int groupPosition, int childPosition, long id) {
				// The child id is looked up by group id, not by group position, so the child
				// lookup depends on the group lookup.
				int nGroupId = mMenuList[mSelected].GetGroupIdByPosition(groupPosition);
				int nChildId = mMenuList[mSelected].GetChildIdByPosition(nGroupId, childPosition);
				tdxParam param = new tdxParam();
				// Slot 0 holds the group id and slot 1 the child id, both as strings.
				param.setTdxParam(0, 0, String.valueOf(nGroupId));
				param.setTdxParam(1, 0, String.valueOf(nChildId));
				OnViewNotify(JAMSG_CLICLCHILDID,param);
				mJyMenuListView.setSelected(false);
            	// Returning false lets ExpandableListView carry out its default handling after the
            	// notify.
            	return false;
            }
        });

		mJyMenuListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener(){
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                    int groupPosition, long id) {
				int nId = mMenuList[mSelected].GetGroupIdByPosition(groupPosition);
				tdxParam param = new tdxParam();
				param.setTdxParam(0, 0, String.valueOf(nId));
				OnViewNotify(JAMSG_CLICLGROUPID,param);
				mJyMenuListView.setSelected(false);
            	// Returning false lets the list still expand or collapse the group after the
            	// notify.
            	return false;
            }
		});

		mJyMenuListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {

			}
		});

		mJyFuncManage = new JyFuncManage(context);
	}

    @Override
     public View InitView(Handler ahandler,Context context){

    	super.InitView(ahandler,context);
    	mLayout = new RelativeLayout(context);
		mViewGroup = mLayout;

		//创建交易tab控件
		mTab = new tdxTab(context, this);
		// Id 2 is the anchor for the ABOVE rule on the list's layout params.
		mTab.setId(2);
		// A positive XtState(5) gives a single credit tab; otherwise there are three tabs.
		if(myApp.GetRootView().GetXtState(5) > 0)//信用版交易Tab
		{
			mTab.SetTabNum(1);
			mTab.SetTabText("信用",0);
		}
		else
		{
			mTab.SetTabNum(3);
			mTab.SetTabText("交易", 0);
			mTab.SetTabText("基金",1);
			mTab.SetTabText("ETF",2);
		}

		// Sent before InitMenuState binds the adapter for the current tab.
		if(!mLoadJyMenu){
			OnViewNotify(JAMSG_LOADJYMENU, null);
			mLoadJyMenu = true;
		}
		InitMenuState();

		//功能列表
		RelativeLayout.LayoutParams LP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		mJyMenuListView.setId(1);
		mJyMenuListView.setLayoutParams(LP);

		//添加tab控件
		RelativeLayout.LayoutParams LP_tab = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)(35*myApp.GetVRate()));
		// -1 is RelativeLayout.TRUE, which pins the tab bar to the bottom.
		LP_tab.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		// LP is the same object already set on the list, so this rule still applies when the
		// layout runs.
		LP.addRule(RelativeLayout.ABOVE,mTab.getId());

		mLayout.addView(mJyMenuListView);
		mLayout.addView(mTab.GetView(),LP_tab);

    	return mLayout;
     }

    @Override
    public int onNotify(int nMsgID, tdxParam param,int nCtrlPtr){

		switch(nMsgID){
			case  JAMSG_GROUPCLICKACTION:
			{
				// With any other shape of params nothing is run, but the message still reaches the
				// base class.
				if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3
						&& param.getParamTypeByNo(1) == 3){

					String szAction = param.getParamByNo(0);//函数动作名称
					String szWebpage = param.getParamByNo(1);//显示页面名称
					mJyFuncManage.ProcessJyAction(szAction,szWebpage,null);

					/**执行动作后关闭交易菜单*/
					if(mTdxJyToolBar != null){
						mTdxJyToolBar.CloseTreeMenu();
					}
				}
			}
			break;
			case  JAMSG_FULLJYVIEW :
			{
				Message msg = new Message();
				msg.what = 1342177321;
				myApp.GetHandler().sendMessage(msg);
			}
			break;
			case 1342177341: //tab控件点击事件
			{
				if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0){

				}
				// The tab index comes from param 0; a non-numeric value makes parseInt throw
				// NumberFormatException.
				mSelected = Integer.parseInt(param.getParamByNo(0));
				InitMenuState();
			}
			break;
			default:
				break;
		}
		// Every message, handled or not, is also passed to the base class.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}

	/**
		@desp 保存手机平板对象
	*/
	 public void SetPadJyToolBar(tdxJyToolBar JyToolBar){
		 // Held so that a group action can close the tree menu afterwards; while it is null,
		 // nothing is closed.
		 mTdxJyToolBar = JyToolBar;
	 }

	/**
		@desp 删除缓存数据
	*/
	public void CleanCacheInfo(){
		// After this, the next construction rebuilds the cache and the next InitView sends the
		// load request again.
		mLoadJyMenu = false;
		mJyMenuList = null;
	}

	/**
		@desp 初始化时读取上一次菜单组展开状态
	*/
	private void InitMenuState(){
		mJyMenuListView.setAdapter(mMenuList[mSelected]);
		//读取展开列表
		for(int i=0;i< mMenuList[mSelected].getGroupCount();i++){
			// Expansion is restored from the flag stored with each group in the adapter data.
			if(mMenuList[mSelected].GetExpandFlag(i) > 0)
			 mJyMenuListView.expandGroup(i);
		}
	}

	/**
		@desp  加入定制交易菜单数据
		@param szResFile 菜单资源文件
		@param nClickId 	功能号
		@param menuName  菜单名称
		@param IsCatalog  是否是目录
		@param IsFullSceen  是否是全屏
		@param nUpdateFlag  是否是更新自定义信息
		@param TabNo  tab栏号
		@param nExpandFlag  是否展开组
		@param nGroupId  分组号
	*/
	@Override
	public void addMenuItem(String szResFile,int nClickId,String menuName,int IsCatalog,int IsFullSceen,
							int nUpdateFlag,int TabNo,int nExpandFlag,int nGroupId){

		// A negative group id marks a group entry; any other value adds a child under that group
		// id.
		if(nGroupId < 0)
		{
			//组数据
			if(TabNo < MENULIST_NUM)
				mJyMenuList[TabNo].AddGroupData(nClickId,menuName,IsCatalog,nExpandFlag);
		}
		else{
			//子菜单
			for(int i=0;i< MENULIST_NUM;i++){
				// The child is added to every tab whose tree has the group, and to none if no tab
				// has it.
				if(mJyMenuList[i].MenuInfList(nGroupId)){
					mJyMenuList[i].AddChildData(nGroupId,menuName,nClickId);
				}
			}
		}
	}

}
