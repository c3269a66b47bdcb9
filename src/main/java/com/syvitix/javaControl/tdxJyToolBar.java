/*
 * Builds a trading toolbar as a RelativeLayout that callers fetch with GetView: five trade buttons
 * are chained from the right edge, and page-info text plus three paging buttons are placed from
 * the left edge. Button clicks go to ProcessBtnOnclick. The paging buttons notify the owner view,
 * the trade buttons run actions through JyFuncManage, and the last button opens a drop-down popup.
 * Whether the paging controls show depends on two things: the nBtn*Stat flags set by the Add/Del
 * methods, and mBMaxMode, which OnMaxStat and OnNormalStat toggle. When the sub-menu popup is
 * dismissed it reopens the main popup, unless CloseAllPop has set mCloseAllPopFlag first.
 */
package com.syvitix.javaControl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.UILayoutManage;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.jyView.JyFuncManage;
import com.syvitix.jyView.UIJyMenuView;
import com.syvitix.jyView.UIJySubMenuView;
import com.syvitix.jyView.UIJyTreeMenu;

public class tdxJyToolBar extends View {
	/**
	 * These constants serve both as the view ids that the RelativeLayout LEFT_OF rules refer to
	 * and as the case labels in ProcessBtnOnclick, so each must stay unique and nonzero.
	 */
	private static final int TDXJYTOOLBAR_BTNMR = 1;
	private static final int TDXJYTOOLBAR_BTNMC = 2;
	private static final int TDXJYTOOLBAR_BTNCD = 3;
	private static final int TDXJYTOOLBAR_BTNZZ = 4;
	private static final int TDXJYTOOLBAR_BTNMORE = 5;
	private static final int TDXJYTOOLBAR_PAGEINFO = 6;
	private static final int TDXJYTOOLBAR_PRE = 7;
	private static final int TDXJYTOOLBAR_NEXT = 8;
	private static final int TDXJYTOOLBAR_OP = 9;
	/**
	 * These are unscaled base sizes; the constructor multiplies them by the app's horizontal and
	 * font rates once, so reading them before that point gives raw values.
	 */
	private int mBtnLen = 65;
	private int mOpBtnLen = 70;
	private float mBtnTextSize = 11.5f;
	protected tdxButton         mBtnMr = null;
	protected tdxButton 		mBtnMc = null;
	protected tdxButton 		mBtnCd = null;
	protected tdxButton         mBtnZz = null;
	protected tdxButton         mBtnMore = null;
	protected tdxTextView       mTxtPageInfo = null;
	protected tdxButton 		mBtnPre = null;
	protected tdxButton 		mBtnNext = null;
	protected tdxButton 		mBtnOp = null;
	protected RelativeLayout.LayoutParams LP_Mr = null;
	protected RelativeLayout.LayoutParams LP_Mc = null;
	protected RelativeLayout.LayoutParams LP_Cd = null;
	protected RelativeLayout.LayoutParams LP_Zz = null;
	protected RelativeLayout.LayoutParams LP_More = null;
	protected RelativeLayout.LayoutParams LP_PageInfo = null;
	protected RelativeLayout.LayoutParams LP_Pre = null;
	protected RelativeLayout.LayoutParams LP_Next = null;
	protected RelativeLayout.LayoutParams LP_Op = null;
	protected RelativeLayout mlayout =null;
	protected Handler mHandler = null;
	protected UIViewBase mOwnerView = null;
	private PopupWindow popupWindow =null;
	private PopupWindow popupWindowSub = null;
	private PopupWindow pWTreeMenu = null;
	private UIJyMenuView mJyMenu = null;
	private UIJySubMenuView mJySubMenu = null;
	private UIJyTreeMenu mTreeMenu = null;
	/**
	 * Set only by CloseAllPop, so that the sub-menu dismiss listener skips reopening the main
	 * popup; the listener then resets it to false.
	 */
	private boolean mCloseAllPopFlag = false;
	private  App myApp = null;
	/**
	 * Overwritten in the constructor with UILayoutManage.MAINVIEW_HIGH and reused as the height of
	 * each sub-menu popup that OpenJySubMenu creates.
	 */
	private int mPopViewHeight = 400;
	private JyFuncManage mJyManage =null;
	/**
	 * Chooses between the tree-menu popup and the menu/sub-menu popups; nothing in this class
	 * changes it after initialization.
	 */
	private boolean mUserTreemenu = true;
	/**
	 * Records whether Pre, Next and Op were requested (1) or removed (0), so OnMaxStat can restore
	 * them after OnNormalStat has taken them out of the layout.
	 */
	private int nBtnPreStat = 0;
	private int nBtnNextStat = 0;
	private int nBtnOpStat = 0;
	private boolean mBMaxMode = false;

	public tdxJyToolBar(Context context, UIViewBase OwnerView, Handler ahandler)
	{
		super(context);
		mOwnerView = OwnerView;
		mHandler =ahandler;
		myApp = (App)context.getApplicationContext();
		// The cast truncates, so a rate of 1.5 turns 65 into 97, not 98.
		mBtnLen = (int)(mBtnLen*myApp.GetHRate());
		mJyManage = new JyFuncManage(context);
		mBtnTextSize = mBtnTextSize*myApp.GetFontRate();
		mOpBtnLen = (int)(mOpBtnLen*myApp.GetHRate());
		mBtnMr = new tdxButton(context);
		// Ids must be set before the LEFT_OF rules below call getId(); otherwise they would read
		// View.NO_ID.
		mBtnMr.setId(TDXJYTOOLBAR_BTNMR);
		mBtnMr.setTextSize(mBtnTextSize);
		mBtnMr.setTextColor(myApp.GetJyPadToolbarBtnTxtColor());
		mBtnMr.setText("买入");
		mBtnMr.SetResName("trade_normal","trade_pressed");
		mBtnMr.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ProcessBtnOnclick(v);
			}
		});
		mBtnMc = new tdxButton(context);
		mBtnMc.setTextSize(mBtnTextSize);
		mBtnMc.setTextColor(myApp.GetJyPadToolbarBtnTxtColor());
		mBtnMc.setText("卖出");
		mBtnMc.setId(TDXJYTOOLBAR_BTNMC);
		mBtnMc.SetResName("trade_normal","trade_pressed");
		mBtnMc.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ProcessBtnOnclick(v);
			}
		});

		mBtnCd = new tdxButton(context);
		mBtnCd.setTextSize(mBtnTextSize);
		mBtnCd.setId(TDXJYTOOLBAR_BTNCD);
		mBtnCd.setTextColor(myApp.GetJyPadToolbarBtnTxtColor());
		mBtnCd.setText("撤单");
		mBtnCd.SetResName("trade_normal","trade_pressed");
		mBtnCd.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ProcessBtnOnclick(v);
			}
		});

		mBtnZz = new tdxButton(context);
		mBtnZz.setTextSize(mBtnTextSize);
		mBtnZz.setId(TDXJYTOOLBAR_BTNZZ);
		mBtnZz.setTextColor(myApp.GetJyPadToolbarBtnTxtColor());
		mBtnZz.setText("转账");
		mBtnZz.SetResName("trade_normal","trade_pressed");
		mBtnZz.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ProcessBtnOnclick(v);
			}
		});
		mBtnMore = new tdxButton(context);
		mBtnMore.setId(TDXJYTOOLBAR_BTNMORE);
		mBtnMore.setTextSize(mBtnTextSize);
		mBtnMore.setTextColor(myApp.GetJyPadToolbarBtnTxtColor());
		mBtnMore.setText("更多");
		mBtnMore.SetResName("trade_normal","trade_pressed");
		mBtnMore.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ProcessBtnOnclick(v);
			}
		});

		mBtnPre = new tdxButton(context);
		mBtnPre.setId(TDXJYTOOLBAR_PRE);
		mBtnPre.setTextSize(mBtnTextSize);
		mBtnPre.setText("上 页");
		mBtnPre.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ProcessBtnOnclick(v);
			}
		});
		mBtnNext = new tdxButton(context);
		mBtnNext.setId(TDXJYTOOLBAR_NEXT);
		mBtnNext.setTextSize(mBtnTextSize);
		mBtnNext.setText("下 页");
		mBtnNext.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ProcessBtnOnclick(v);
			}
		});

		mBtnOp = new tdxButton(context);
		mBtnOp.setId(TDXJYTOOLBAR_OP);
		mBtnOp.setTextSize(mBtnTextSize);
		mBtnOp.setText("操 作");
		mBtnOp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ProcessBtnOnclick(v);
			}
		});
		//   买入按钮
		LP_Mr = new RelativeLayout.LayoutParams(mBtnLen, RelativeLayout.LayoutParams.MATCH_PARENT);
		mBtnMr.setLayoutParams(LP_Mr);
		//   卖出按钮
		LP_Mc = new RelativeLayout.LayoutParams(mBtnLen,RelativeLayout.LayoutParams.MATCH_PARENT);
		mBtnMc.setLayoutParams(LP_Mc);
		//   撤单按钮
		LP_Cd = new RelativeLayout.LayoutParams(mBtnLen,RelativeLayout.LayoutParams.MATCH_PARENT);
		mBtnCd.setLayoutParams(LP_Cd);
		//   转账按钮
		LP_Zz = new RelativeLayout.LayoutParams(mBtnLen,RelativeLayout.LayoutParams.MATCH_PARENT);
		mBtnZz.setLayoutParams(LP_Zz);
		//   更多按钮
		LP_More =  new RelativeLayout.LayoutParams(mBtnLen,RelativeLayout.LayoutParams.MATCH_PARENT);
		mBtnMore.setLayoutParams(LP_More);
		// More is pinned to the right edge, and each earlier button is placed left of the next
		// one, so the row reads Mr, Mc, Cd, Zz, More from left to right.
		LP_More.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		LP_Zz.addRule(RelativeLayout.LEFT_OF, mBtnMore.getId());
		LP_Cd.addRule(RelativeLayout.LEFT_OF, mBtnZz.getId());
		LP_Mc.addRule(RelativeLayout.LEFT_OF, mBtnCd.getId());
		LP_Mr.addRule(RelativeLayout.LEFT_OF, mBtnMc.getId());

        mlayout = new RelativeLayout(context);
		mlayout.setBackgroundDrawable(myApp.GetResDrawable("bkg_topbar"));
		mlayout.addView(mBtnMore);
		mlayout.addView(mBtnZz);
		mlayout.addView(mBtnCd);
		mlayout.addView(mBtnMc);
		mlayout.addView(mBtnMr);
		//添加TXT显示
		LP_PageInfo = new RelativeLayout.LayoutParams((int)(180*myApp.GetHRate()),RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_PageInfo.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		// The width passed to the constructor is replaced here, so the page-info view keeps width
		// 0 as laid out by this code.
		LP_PageInfo.width=0;
		mTxtPageInfo = new tdxTextView(context,1);
		mTxtPageInfo.setId(TDXJYTOOLBAR_PAGEINFO);
		mTxtPageInfo.setLayoutParams(LP_PageInfo);
		mTxtPageInfo.setTextColor(myApp.GetJyPadToolbarBtnTxtColor());
		LP_Pre =  new RelativeLayout.LayoutParams(mOpBtnLen,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_Pre.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		// The left margins leave a 20-unit gap between the paging buttons: at rate 1 with
		// mOpBtnLen 70, Pre starts at 220, Next at 240+70=310 and Op at 260+140=400.
		LP_Pre.leftMargin = (int)(220*myApp.GetHRate());
		LP_Pre.width = 0;

		LP_Next =  new RelativeLayout.LayoutParams(mOpBtnLen,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_Next.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		LP_Next.leftMargin = (int)(240*myApp.GetHRate()) + mOpBtnLen;
		LP_Next.width = 0;

		LP_Op =  new RelativeLayout.LayoutParams(mOpBtnLen,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_Op.leftMargin = (int)(260*myApp.GetHRate()) + mOpBtnLen*2;
		LP_Op.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		LP_Op.width = 0;
		mBtnPre.setLayoutParams(LP_Pre);
		mBtnNext.setLayoutParams(LP_Next);
		mBtnOp.setLayoutParams(LP_Op);

		// Only one popup family is built: popupWindow with the menu view, or pWTreeMenu with the
		// tree menu, both MAINVIEW_HIGH tall.
		if(!mUserTreemenu)
		{
			mJyMenu = new UIJyMenuView(context);
			mJyMenu.SetPadJyToolBar(this);
			mJyMenu.mViewType =1342373888;
			View v = mJyMenu.InitView(ahandler, context);

			int nWidth = myApp.GetMainViewWidth();
			mPopViewHeight = UILayoutManage.MAINVIEW_HIGH;
			popupWindow = new PopupWindow(v,nWidth,mPopViewHeight,true);
			popupWindow.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt"));
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
				}
			});
		}
		else
		{
			mTreeMenu = new UIJyTreeMenu(context);
			mTreeMenu.mViewType =1351614464;
			mTreeMenu.SetPadJyToolBar(this);
			View v = mTreeMenu.InitView(ahandler, context);
			// The tree-menu popup is a fixed 240 units wide, scaled by the horizontal rate, while
			// the menu popup spans the full main-view width.
			int nWidth = (int)(240*myApp.GetHRate());
			mPopViewHeight = UILayoutManage.MAINVIEW_HIGH;
			pWTreeMenu = new PopupWindow(v,nWidth,mPopViewHeight,true);
			pWTreeMenu.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt"));
			pWTreeMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
				}
			});
		}
	}
	public View GetView()
	{
		return mlayout;
	}

	public void AddPageInfo()
	{
		// Removing before adding keeps the view from being added to a parent it already has, which
		// ViewGroup.addView rejects, and it also puts the view last in child order.
		mlayout.removeView(mTxtPageInfo);
		mlayout.addView(mTxtPageInfo);
	}
	public void DelPageInfo()
	{
		mlayout.removeView(mTxtPageInfo);
	}
	public void SetPageInfo(String szCont)
	{
		mTxtPageInfo.setText(szCont);
	}

	public void AddPreBtn()
	{
		// The flag is recorded even outside max mode, so the button appears later when OnMaxStat
		// runs.
		nBtnPreStat=1;
		mlayout.removeView(mBtnPre);
		if(mBMaxMode)
			mlayout.addView(mBtnPre);
	}
	public void DelPreBtn()
	{
		nBtnPreStat=0;
		mlayout.removeView(mBtnPre);
	}
	public void AddNextBtn()
	{
		nBtnNextStat=1;
		mlayout.removeView(mBtnNext);
		if(mBMaxMode)
			mlayout.addView(mBtnNext);
	}
	public void DelNextBtn()
	{
		nBtnNextStat=0;
		mlayout.removeView(mBtnNext);
	}
	public void AddOpBtn()
	{
		nBtnOpStat=1;
		mlayout.removeView(mBtnOp);
		if(mBMaxMode)
			mlayout.addView(mBtnOp);
	}
	public void DelOpBtn()
	{
		nBtnOpStat=0;
		mlayout.removeView(mBtnOp);
	}

	/**
	 * Builds a fresh sub-menu view and popup on every call, replacing any previous popupWindowSub,
	 * and uses the same height as the main popup.
	 */
	public void OpenJySubMenu(Bundle data)
	{
		mJySubMenu = new UIJySubMenuView(getContext());
		mJySubMenu.mViewType =1342439424;
		mJySubMenu.setBundleData(data);
		mJySubMenu.SetPadJyToolBar(this);
		View v = mJySubMenu.InitView(mHandler, getContext());
		int nWidth = myApp.GetMainViewWidth();
		popupWindowSub = new PopupWindow(v,nWidth,mPopViewHeight,true);
		popupWindowSub.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt"));
		popupWindowSub.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// The teardown runs only when the main popup is hidden. It clears the sub popup,
				// exits its view, and then either shows the main popup again below More or
				// consumes the close-all flag.
				if(!popupWindow.isShowing())
				{
					popupWindowSub = null;
					mJySubMenu.ExitView();
					// reopen the main menu unless all popups are being closed
					if(!mCloseAllPopFlag)
					{
						popupWindow.showAsDropDown(mBtnMore);
						popupWindow.update();
					}
					else
					{
						mCloseAllPopFlag = false;
					}
				}
			}
		});
		// The main popup is dismissed before the sub-menu is shown, so only one drop-down is
		// anchored to More at a time.
		popupWindow.dismiss();
		popupWindowSub.showAsDropDown(mBtnMore);
		popupWindowSub.update();
	}

	public void CloseJySubMenu()
	{
		popupWindowSub.dismiss();
	}
	public void CloseTreeMenu()
	{
		pWTreeMenu.dismiss();
	}
	public void CloseAllPop()
	{
		// If the sub-menu is open, dismissing it with the flag set also keeps the main popup
		// closed through the listener; otherwise the main popup is dismissed directly.
		if((popupWindowSub!=null)&&(popupWindowSub.isShowing()))
		{
			mCloseAllPopFlag = true;
			popupWindowSub.dismiss();
		}
		else
			popupWindow.dismiss();
	}
	public void ExitView()
	{
		// The tree menu's cached data is cleaned only when the root view reports state 0 for index
		// 1; after that, every menu view that exists is exited.
		if(myApp.GetRootView().GetXtState(1) == 0)
		{
			if(mTreeMenu!=null)
				mTreeMenu.CleanCacheInfo();
		}

		if(mJyMenu != null)
			mJyMenu.ExitView();
		if(mTreeMenu!=null)
			mTreeMenu.ExitView();
	}

	protected void ProcessBtnOnclick(View v)
	{
		// Paging clicks send a fresh, empty tdxParam to the owner with a per-button code and do
		// nothing when there is no owner. Trade clicks pass a fixed action name to JyFuncManage
		// with null extras.
		switch(v.getId())
		{
			case TDXJYTOOLBAR_PRE:
			{
				if(mOwnerView != null)
				{
					tdxParam param = new tdxParam();
					mOwnerView.onNotify(1342177339,param,0);
				}
			}
			break;
			case TDXJYTOOLBAR_NEXT:
			{
				if(mOwnerView != null)
				{
					tdxParam param = new tdxParam();
					mOwnerView.onNotify(1342177338,param,0);
				}
			}
			break;
			case TDXJYTOOLBAR_OP:
			{
				if(mOwnerView != null)
				{
					tdxParam param = new tdxParam();
					mOwnerView.onNotify(1342177337,param,0);
				}
			}
			break;
			case TDXJYTOOLBAR_BTNMR:
			{
				mJyManage.ProcessJyAction("TM_MRWT",null,null);
			}
			break;
			case TDXJYTOOLBAR_BTNMC:
			{
				mJyManage.ProcessJyAction("TM_MCWT",null,null);
			}
			break;
			case TDXJYTOOLBAR_BTNCD:
			{
				mJyManage.ProcessJyAction("TM_CDCX",null,null);
			}
			break;
			case TDXJYTOOLBAR_BTNZZ:
			{
				mJyManage.ProcessJyAction("TM_Y2ZZZ",null,null);
			}
			break;
			case TDXJYTOOLBAR_BTNMORE:
			{
				// The popup is shown only when it is not already visible, so repeated taps on More
				// do not re-anchor it.
				if(mUserTreemenu)
				{
					if(!pWTreeMenu.isShowing())
					{
						pWTreeMenu.showAsDropDown(mBtnMore);
						pWTreeMenu.update();
					}
				}
				else
				{
					if(!popupWindow.isShowing())
					{
						popupWindow.showAsDropDown(mBtnMore);
						popupWindow.update();
					}
				}
			}
			break;
			default:
			break;
		}
	}

	/**
	 * Page info is always added. Pre, Next and Op are added back only if their Add method was
	 * called since the last Del, and that Add call re-runs with mBMaxMode now true.
	 */
	public void OnMaxStat()
	{
		mBMaxMode = true;
		AddPageInfo();

		if(nBtnPreStat>0)
			AddPreBtn();
		if(nBtnNextStat>0)
			AddNextBtn();
		if(nBtnOpStat>0)
			AddOpBtn();
	}
	/**
	 * Removes the paging views but leaves the nBtn*Stat flags untouched, so the next OnMaxStat can
	 * restore the same buttons.
	 */
	public void OnNormalStat()
	{
		mBMaxMode = false;
		mlayout.removeView(mBtnPre);
		mlayout.removeView(mBtnNext);
		mlayout.removeView(mTxtPageInfo);
		mlayout.removeView(mBtnOp);
	}
}
