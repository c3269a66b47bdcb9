/*
 * Keeps the app's screen navigation. It builds views and dialogs from integer type ids and tracks
 * open views on a stack whose top is normally the current view. It also holds one separate sub
 * view and the top and bottom bars. CreateUIView opens a screen, and its open type decides whether
 * the new view is pushed, replaces the top entry, clears the stack back to the first view, or
 * becomes the sub view. GetBackUIView undoes one push, and OnViewNotify routes packed dialog
 * notifications to a stacked view found by its type. The first view id and several stack rules
 * depend on whether App reports pad or phone style.
 */
package com.syvitix.Android;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.syvitix.DialogView.BindPhoneDialog;
import com.syvitix.DialogView.F10ContDialog;
import com.syvitix.DialogView.FullTickDialog;
import com.syvitix.DialogView.GgJymmSrDialog;
import com.syvitix.DialogView.HisFstDialog;
import com.syvitix.DialogView.LockJyDialog;
import com.syvitix.DialogView.MineContDialog;
import com.syvitix.DialogView.MsgDialog;
import com.syvitix.DialogView.PadSysSetDialog;
import com.syvitix.DialogView.PmdContDialog;
import com.syvitix.DialogView.PmdOffDialog;
import com.syvitix.DialogView.SearchGgDialog;
import com.syvitix.DialogView.SearchJjDialog;
import com.syvitix.DialogView.SetNetDialog;
import com.syvitix.DialogView.SetParameterDialog;
import com.syvitix.DialogView.SetTimeDialog;
import com.syvitix.DialogView.SetZbParaDialog;
import com.syvitix.DialogView.SingleSelDialog;
import com.syvitix.DialogView.XtInfoDialog;
import com.syvitix.DialogView.ZszqFxtsDialog;
import com.syvitix.DialogView.menuDialog;
import com.syvitix.View.UIAHView;
import com.syvitix.View.UIFullTickView;
import com.syvitix.View.UIHomeView;
import com.syvitix.View.UIHomeZxContView;
import com.syvitix.View.UIHqBkzsSubView;
import com.syvitix.View.UIHqBkzsView;
import com.syvitix.View.UIHqFstView;
import com.syvitix.View.UIHqFxtView;
import com.syvitix.View.UIHqMineView;
import com.syvitix.View.UIHqPmView;
import com.syvitix.View.UIHqXxpkView;
import com.syvitix.View.UIHqZxContView;
import com.syvitix.View.UIHqZxView;
import com.syvitix.View.UIHqZxgEditView;
import com.syvitix.View.UIHqZxgView;
import com.syvitix.View.UIInitView;
import com.syvitix.View.UIKeyGuyView;
import com.syvitix.View.UIMsgView;
import com.syvitix.View.UIPadPmMaxView;
import com.syvitix.View.UIPadRichHqView;
import com.syvitix.View.UIPmdContView;
import com.syvitix.View.UIPmdView;
import com.syvitix.View.UISetSystemView;
import com.syvitix.View.UISyWebView;
import com.syvitix.View.UITestView;
import com.syvitix.View.UITestView2;
import com.syvitix.View.UITestView3;
import com.syvitix.View.UIZhPmView;
import com.syvitix.View.UIZsCfjhWebView;
import com.syvitix.View.UIZsSerWebView;
import com.syvitix.jyView.UIDtlpQyView;
import com.syvitix.jyView.UIGgIpoSqView;
import com.syvitix.jyView.UIJjKhView;
import com.syvitix.jyView.UIJyCnJjView;
import com.syvitix.jyView.UIJyCxView;
import com.syvitix.jyView.UIJyFxpcView;
import com.syvitix.jyView.UIJyGggdView;
import com.syvitix.jyView.UIJyJjfhView;
import com.syvitix.jyView.UIJyJjwtView;
import com.syvitix.jyView.UIJyJjzhView;
import com.syvitix.jyView.UIJyLcwtView;
import com.syvitix.jyView.UIJyLoginView;
import com.syvitix.jyView.UIJyMenuView;
import com.syvitix.jyView.UIJyPtgdcxView;
import com.syvitix.jyView.UIJySubMenuView;
import com.syvitix.jyView.UIJyWtView;
import com.syvitix.jyView.UIJyXgmmView;
import com.syvitix.jyView.UIJyXyDbphzView;
import com.syvitix.jyView.UIJyXyMqhkView;
import com.syvitix.jyView.UIJyXyMqhqView;
import com.syvitix.jyView.UIJyXyRqmcView;
import com.syvitix.jyView.UIJyXyRzmrView;
import com.syvitix.jyView.UIJyXyXjhkView;
import com.syvitix.jyView.UIJyXyXqhqView;
import com.syvitix.jyView.UIJyY2ZView;
import com.syvitix.jyView.UIJyYhyeView;
import com.syvitix.jyView.UIJyZ2YView;
import com.syvitix.jyView.UIJyZjgjView;
import com.syvitix.jyView.UIJyZjzzView;
import com.syvitix.jyView.UILptbView;
import com.syvitix.toolbar.UIBottomBar;
import com.syvitix.toolbar.UIPadBottomBar;
import com.syvitix.toolbar.UIPadTopBar;
import com.syvitix.toolbar.UIPhoneBottomBar;
import com.syvitix.toolbar.UIPhoneTopBar;
import com.syvitix.toolbar.UITopBar;

import java.util.Stack;

public class UIViewManage {
	/**
	 * Navigation history. CreateUIView pushes onto it and GetBackUIView pops from it. Sub views
	 * are never pushed, and GetViewByType searches only this stack.
	 */
	protected Stack<UIViewBase> mViewStack = new Stack<UIViewBase>();
	/**
	 * The view most recently opened, or revealed by GetBackUIView. Its type is compared first in
	 * CreateUIView, so reopening the same type reuses this instance.
	 */
	public UIViewBase mCurVIew = null;

	/**
	 * Only one sub view exists at a time. Opening another sub view deactivates and exits the old
	 * one before it is replaced.
	 */
	public UIViewBase mSubView = null;// 子窗口，不做为ViewStack的处理对象
	/**
	 * The type at the bottom of navigation: HOMEPAGE on phone, PADPMMAX on pad, chosen in the
	 * constructor. Back from this type asks to exit. On phone, a bottom bar switch unwinds the
	 * stack down to this type.
	 */
	private int mFirstViewId = UIViewDef.UIVIEW_VIEW_HOMEPAGE;
	private UITopBar mTopBar = null;
	private UIBottomBar mBottomBar = null;
	/**
	 * Receives the message posted when a UIJyWebview is closed by Back. It is also given to the
	 * menu manager for the guide view.
	 */
	public Handler mHandler = null;
	private tdxMenu mMenuManage = null;
	private App myApp = null;

	/**
	 * The context's application object is cast to App, so it must be an App instance or the cast
	 * throws. The menu manager is built and initialised here, before any view can be created,
	 * because the guide view case in CreateUIView uses it.
	 */
	public UIViewManage(Context context, Handler handler) {
		myApp = (App) context.getApplicationContext();
		// 弹出菜单
		mMenuManage = new tdxMenu(context);
		mMenuManage.InitView(handler, context);

		mHandler = handler;
		if (myApp.IsPadStyle())
			mFirstViewId = UIViewDef.UIVIEW_VIEW_PADPMMAX;
	}
	public UIViewBase GetSubView()
	{
		return mSubView;
	}
	/**
	 * Only drops the reference. Unlike replacement in CreateUIView, it does not call tdxUnActivity
	 * or ExitView on the old sub view.
	 */
	public void InitSubView()
	{
		mSubView = null;
	}
	/**
	 * Static factory for dialogs. It does not touch the stack, the current view or the bars, so
	 * opening a dialog leaves navigation unchanged. nReqViewPtr and nDialogId are stored on the
	 * dialog unchanged for its requester to use.
	 */
	public static UIDialogBase CreateUIDialog(Context aContext, int nViewType,
			int nDialogId, int nReqViewPtr) {
		UIDialogBase aDialogBase = null;
		switch (nViewType) {
		case UIViewDef.UIVIEW_DIALOG_MESSAGE:
			aDialogBase = new MsgDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_SINGLE:
			aDialogBase = new SingleSelDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_MENU: {
			aDialogBase = new menuDialog(aContext);
			break;
		}
		case UIViewDef.UIVIEW_DIALOG_SEARCH:
			aDialogBase = new SearchGgDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_SEARCHJJ:
			aDialogBase = new SearchJjDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_HISFST:
			aDialogBase = new HisFstDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_TICK:
			aDialogBase = new FullTickDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_SETSYS:
			aDialogBase = new SetParameterDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_SETTIME:
			aDialogBase = new SetTimeDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_BINDPHONE:
			aDialogBase = new BindPhoneDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_LOCKJY:
			aDialogBase = new LockJyDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_PMDOFF:
			aDialogBase = new PmdOffDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_ZSFXTS:
			aDialogBase = new ZszqFxtsDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_GGJYMMSR:
			aDialogBase = new GgJymmSrDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_PMDCONT:
			aDialogBase = new PmdContDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_F10CONT:
			aDialogBase = new F10ContDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_MINECONT:
			aDialogBase = new MineContDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_SETNET:
			aDialogBase = new SetNetDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_ZBCS:
			aDialogBase = new SetZbParaDialog(aContext);
			break;
		// Three types share one class. XtInfoDialog is built with only the context, so it can tell
		// them apart only through mViewType set after the switch.
		case UIViewDef.UIVIEW_DIALOG_NETSTAT:
		case UIViewDef.UIVIEW_DIALOG_FLOWINFO:
		case UIViewDef.UIVIEW_DIALOG_ABOUT:
			aDialogBase = new XtInfoDialog(aContext);
			break;
		case UIViewDef.UIVIEW_DIALOG_PADSYSINFO:
			aDialogBase = new PadSysSetDialog(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_LOGIN:// 登录
			aDialogBase = new UIJyLoginView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_WTJY:// 买入卖出
			aDialogBase = new UIJyWtView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_ZZZ2Y: // 资金转证券
			aDialogBase = new UIJyZ2YView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_ZZY2Z: // 证券转资金
			aDialogBase = new UIJyY2ZView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_YHYE: // 银行余额
			aDialogBase = new UIJyYhyeView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_JJWT: // 基金委托
			aDialogBase = new UIJyJjwtView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_DTLPSY: // 多账号多空盈亏
			aDialogBase = new UIDtlpQyView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_RZMR: // 融资买入
			aDialogBase = new UIJyXyRzmrView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_RQMC: // 融券卖出
			aDialogBase = new UIJyXyRqmcView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_MQHQ: // 买券还券
			aDialogBase = new UIJyXyMqhqView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_MQHK:
			aDialogBase = new UIJyXyMqhkView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_XJHK:
			aDialogBase = new UIJyXyXjhkView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_XQHQ:
			aDialogBase = new UIJyXyXqhqView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_DBZQTJ:
			aDialogBase = new UIJyXyDbphzView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_JJFH: // 基金分拆分红
			aDialogBase = new UIJyJjfhView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_JJZH: // 基金转换
			aDialogBase = new UIJyJjzhView(aContext);
			break;
		// All five in-exchange fund types build the same UIJyCnJjView. As with XtInfoDialog, the
		// type stamped afterwards is what distinguishes them.
		case UIViewDef.UIVIEW_JYVIEW_CNJJHB:
		case UIViewDef.UIVIEW_JYVIEW_CNJJRG: // 场内基金认购
		case UIViewDef.UIVIEW_JYVIEW_CNJJSG: // 场内基金申购
		case UIViewDef.UIVIEW_JYVIEW_CNJJSH: // 场内基金赎回
		case UIViewDef.UIVIEW_JYVIEW_CNJJFC:
			aDialogBase = new UIJyCnJjView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_XGMM:
			aDialogBase = new UIJyXgmmView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_ZJZZ:
			aDialogBase = new UIJyZjzzView(aContext);
			break;
			case UIViewDef.UIVIEW_JYVIEW_ZJGJ:
				aDialogBase = new UIJyZjgjView(aContext);
				break;
		case UIViewDef.UIVIEW_JYVIEW_JJKH:
			aDialogBase = new UIJjKhView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_JJFXPC:
			aDialogBase = new UIJyFxpcView(aContext);
			break;
		case UIViewDef.UIVIEW_JYVIEW_PTGDCX:
			aDialogBase = new UIJyPtgdcxView(aContext);
			break;
			case UIViewDef.UIVIEW_JYVIEW_GGGD:
				aDialogBase = new UIJyGggdView(aContext);
				break;
		case UIViewDef.UIVIEW_JYVIEW_GGIPOSQ:
			aDialogBase = new UIGgIpoSqView(aContext);
			break;
			case UIViewDef.UIVIEW_JYVIEW_LCJY:
				aDialogBase = new UIJyLcwtView(aContext);
				break;
			case UIViewDef.UIVIEW_JYVIEW_DTLPTB:
				aDialogBase = new UILptbView(aContext);
				break;
		default:
			break;
		}
		// The three ids are assigned after construction, so a dialog's constructor cannot yet read
		// them.
		aDialogBase.mReqViewPtr = nReqViewPtr;
		aDialogBase.mViewType = nViewType;
		aDialogBase.mDialogId = nDialogId;
		return aDialogBase;
	}

	/**
	 * Opens the screen for nViewType and returns it. nOpenType is one of the UIViewDef open types.
	 * SUBVIEW leaves the stack alone, REPLACE swaps the top entry, and BOTTOMBAR unwinds the
	 * stack. Any other value, including ADD and POP, pushes on top. A null return means the type
	 * matched no case, or the phone unwind found a null entry; in both cases the stack is left as
	 * it was, or as unwound.
	 */
	public UIViewBase CreateUIView(Context aContext, int nViewType,
			int nOpenType) {
        UIViewBase ViewBase;
		// Reopening the current type returns the same instance. No new view is built, the stack is
		// not changed, and the bottom bar focus is not updated.
		if(mCurVIew !=null&&mCurVIew.mViewType==nViewType)
		{
			ViewBase = mCurVIew;
		}
		else {
			ViewBase = null;
			switch (nViewType) {
				case UIViewDef.UIVIEW_VIEW_HOMEPAGE:
					ViewBase = new UIHomeView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_INIT:
					ViewBase = new UIInitView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_TEST:
					ViewBase = new UITestView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_TEST2:
					ViewBase = new UITestView2(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_TEST3:
					ViewBase = new UITestView3(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_TEST4:
					ViewBase = new UIHqZxContView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_JYWEBVIEW:
					ViewBase = new UIJyWebview(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_SETSYS:
					ViewBase = new UISetSystemView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_HK:
					// HK, QH and HQPM build the same UIHqPmView class. They differ only by the
					// code sent to NotifyNdkRoot first and passed to the constructor; the two
					// values match in each case.
					myApp.GetRootView().NotifyNdkRoot(16416, null);
					ViewBase = new UIHqPmView(aContext, 16416);
					break;
				case UIViewDef.UIVIEW_VIEW_QH:
					myApp.GetRootView().NotifyNdkRoot(16400, null);
					ViewBase = new UIHqPmView(aContext, 16400);
					break;
				case UIViewDef.UIVIEW_VIEW_HQPM:
					myApp.GetRootView().NotifyNdkRoot(16385, null);
					ViewBase = new UIHqPmView(aContext, 16385);
					break;
				// ZJLL, HQZXG and DPZS all build a plain UIHqZxgView. In this method the code sent
				// to NotifyNdkRoot beforehand is the only difference between them.
				case UIViewDef.UIVIEW_VIEW_ZJLL:
					myApp.GetRootView().NotifyNdkRoot(16432, null);
					ViewBase = new UIHqZxgView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_BKZS:
					ViewBase = new UIHqBkzsView(aContext);
					break;
				// A dialog class is opened here as a full view, so it goes on the stack like any
				// other view.
				case UIViewDef.UIVIEW_VIEW_F10:
					ViewBase = new F10ContDialog(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_ZXSY:
					ViewBase = new UISyWebView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_XXPK:
					ViewBase = new UIHqXxpkView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_HQPMD:
					ViewBase = new UIPmdView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_PMDCONT:
					ViewBase = new UIPmdContView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_HOMEZXCONT:
					ViewBase = new UIHomeZxContView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_FULLTICK:
					ViewBase = new UIFullTickView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_HQFST:
					ViewBase = new UIHqFstView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_HQFXT:
					ViewBase = new UIHqFxtView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_HQZX:
					ViewBase = new UIHqZxView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_BKZSSUB:
					ViewBase = new UIHqBkzsSubView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_HQMINE:
					ViewBase = new UIHqMineView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_KEYGUI:
					ViewBase = new UIKeyGuyView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_ZHPM:
					ViewBase = new UIZhPmView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_AH:
					ViewBase = new UIAHView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_ZXGEDIT:
					ViewBase = new UIHqZxgEditView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_PADRCIHHQ:
					ViewBase = new UIPadRichHqView(aContext);
					break;
				// These dialog types can also be opened as stacked views. They are the same
				// classes CreateUIDialog builds for them.
				case UIViewDef.UIVIEW_DIALOG_SETSYS:
					ViewBase = new SetParameterDialog(aContext);
					break;
				case UIViewDef.UIVIEW_DIALOG_SETNET:
					ViewBase = new SetNetDialog(aContext);
					break;
				case UIViewDef.UIVIEW_DIALOG_NETSTAT:
				case UIViewDef.UIVIEW_DIALOG_FLOWINFO:
				case UIViewDef.UIVIEW_DIALOG_ABOUT:
					ViewBase = new XtInfoDialog(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_ZSSERWEB:
					ViewBase = new UIZsSerWebView(aContext);

					break;
				case UIViewDef.UIVIEW_VIEW_ZSCFJHWEB:
					ViewBase = new UIZsCfjhWebView(aContext);

					break;
					case UIViewDef.UIVIEW_VIEW_PADPMMAX:
						ViewBase = new UIPadPmMaxView(aContext);
						break;
				case UIViewDef.UIVIEW_VIEW_HQZXG:
					myApp.GetRootView().NotifyNdkRoot(16393, null);
					ViewBase = new UIHqZxgView(aContext);
					break;
				// The guide view gets its popup menu attached by the menu manager before it is
				// returned. This uses mHandler from the constructor.
				case UIViewDef.UIVIEW_VIEW_GGFXGUIDE:
					{
					    MyGuideView guideview;
					    guideview = new MyGuideView(aContext);
					    mMenuManage.CreateMenuView(guideview, mHandler, aContext);
					    ViewBase = guideview;
					}
					break;
				case UIViewDef.UIVIEW_VIEW_MSG:
					ViewBase = new UIMsgView(aContext);
					break;
				case UIViewDef.UIVIEW_VIEW_DPZS:
					myApp.GetRootView().NotifyNdkRoot(16398, null);
					ViewBase = new UIHqZxgView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_LOGIN:// 登录
					ViewBase = new UIJyLoginView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_WTJY:// 买入卖出
					ViewBase = new UIJyWtView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_MENU: // 委托菜单
					ViewBase = new UIJyMenuView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_SUBMENU: // 三级菜单
					ViewBase = new UIJySubMenuView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_JYCX: // 交易查询
					ViewBase = new UIJyCxView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_ZZY2Z: // 证券转资金
					ViewBase = new UIJyY2ZView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_ZZZ2Y: // 资金转证券
					ViewBase = new UIJyZ2YView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_YHYE: // 银行余额
					ViewBase = new UIJyYhyeView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_JJWT: // 基金委托
					ViewBase = new UIJyJjwtView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_RZMR: // 融资买入
					ViewBase = new UIJyXyRzmrView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_RQMC: // 融券卖出
					ViewBase = new UIJyXyRqmcView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_MQHQ: // 买券还券
					ViewBase = new UIJyXyMqhqView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_MQHK:
					ViewBase = new UIJyXyMqhkView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_XQHQ:
					ViewBase = new UIJyXyXqhqView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_XJHK:
					ViewBase = new UIJyXyXjhkView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_DBZQTJ:
					ViewBase = new UIJyXyDbphzView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_JJFH: // 基金分拆分红
					ViewBase = new UIJyJjfhView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_JJZH: // 基金转换
					ViewBase = new UIJyJjzhView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_CNJJHB:
				case UIViewDef.UIVIEW_JYVIEW_CNJJRG: // 场内基金认购
				case UIViewDef.UIVIEW_JYVIEW_CNJJSG: // 场内基金申购
				case UIViewDef.UIVIEW_JYVIEW_CNJJSH: // 场内基金赎回
				case UIViewDef.UIVIEW_JYVIEW_CNJJFC:
					ViewBase = new UIJyCnJjView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_XGMM:
					ViewBase = new UIJyXgmmView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_ZJZZ:
					ViewBase = new UIJyZjzzView(aContext);
					break;
					case UIViewDef.UIVIEW_JYVIEW_ZJGJ:
						ViewBase = new UIJyZjgjView(aContext);
						break;
				case UIViewDef.UIVIEW_JYVIEW_JJKH:
					ViewBase = new UIJjKhView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_JJFXPC:
					ViewBase = new UIJyFxpcView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_PTGDCX:
					ViewBase = new UIJyPtgdcxView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_GGIPOSQ:
					ViewBase = new UIGgIpoSqView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_LCJY:
					ViewBase = new UIJyLcwtView(aContext);
					break;
				case UIViewDef.UIVIEW_JYVIEW_DTLPTB:
					ViewBase = new UILptbView(aContext);
					break;
					case UIViewDef.UIVIEW_JYVIEW_GGGD:
						ViewBase = new UIJyGggdView(aContext);
						break;
				case UIViewDef.UIVIEW_JYVIEW_DTLPSY: // 多账号多空盈亏
					ViewBase = new UIDtlpQyView(aContext);
					break;
			}
			// An unmatched type leaves ViewBase null, so none of the state below changes and null
			// is returned.
			if (ViewBase != null) {
				ViewBase.mViewType = nViewType;
				// The bottom bar is told about every newly built view. If CreateBottomBar has not
				// run yet, this step is skipped.
				if (mBottomBar != null)
					mBottomBar.SetFoucsBtn(nViewType);
                // A sub view bypasses the stack, and mCurVIew keeps pointing at the stacked view.
                if(nOpenType==UIViewDef.UIVIEW_OPENTYPE_SUBVIEW)
				{
					if(mSubView!=null)
                        mSubView.tdxUnActivity();
					if(mSubView!=null)
						mSubView.ExitView();
					mSubView = ViewBase;
				}
				else {
					// First view ever opened: it becomes the bottom of the stack. mCurVIew is null
					// here, so there is nothing to deactivate.
					if (mCurVIew == null) {
						mViewStack.push(ViewBase);
						if (mCurVIew != null)
							mCurVIew.tdxUnActivity();
						mCurVIew = ViewBase;
					} else if (mCurVIew.mViewType == mFirstViewId
							&& myApp.IsPhoneStyle()) {
						mViewStack.push(ViewBase);
						if (mCurVIew != null)
							mCurVIew.tdxUnActivity();
						mCurVIew = ViewBase;
					} else if (mCurVIew.mViewType == UIViewDef.UIVIEW_VIEW_INIT)// 初次启动
					{
						mViewStack.pop();
						mCurVIew.tdxUnActivity();
						mCurVIew.ExitView();
						mViewStack.push(ViewBase);
						mCurVIew = ViewBase;

					} else {
						if (nOpenType == UIViewDef.UIVIEW_OPENTYPE_BOTTOMBAR) {
							if (myApp.IsPhoneStyle()) {
								// On phone, a bottom bar switch unwinds the stack down to the
								// first view, exiting each view on the way. This assumes a view of
								// type mFirstViewId is on the stack; if the stack empties first,
								// pop throws EmptyStackException.
								// The current view is the top entry: it is taken off first, so
								// each pop returns the view below the one just exited.
								mViewStack.pop();
								// Example with first view HOME and stack [HOME, A, B], current B,
								// opening C: B is popped, then B is exited and A popped, then A is
								// exited and HOME popped, and the loop stops. HOME is pushed back,
								// then C, giving [HOME, C].
								while (mCurVIew.mViewType != mFirstViewId) {
									mCurVIew.tdxUnActivity();
									mCurVIew.ExitView();
									mCurVIew = mViewStack.pop();
								}
								if (mCurVIew != null) {
									mViewStack.push(mCurVIew);
									// If the new view has the first view's type, it is not pushed.
									// The existing first view entry stays as the stack top while
									// mCurVIew becomes the new instance.
									if (mCurVIew.mViewType != ViewBase.mViewType) {
										mViewStack.push(ViewBase);
									}
									// The first view is only deactivated, not exited, because it
									// stays on the stack beneath the new view.
									if (mCurVIew != null)
										mCurVIew.tdxUnActivity();
									mCurVIew = ViewBase;
								} else
									return null;
							} else {
								// Outside phone style, a bottom bar switch empties the whole
								// stack, so the new view becomes the only entry and Back from it
								// gives ASKEXIT. The current view, the top entry, is taken off
								// first, so each pass exits one view and pops the one below it.
								mViewStack.pop();
								while (!mViewStack.isEmpty()) {
									mCurVIew.tdxUnActivity();
									mCurVIew.ExitView();
									mCurVIew = mViewStack.pop();
								}
								// After the loop, mCurVIew holds the bottom entry, which was
								// popped but not yet exited. If the stack held only the current
								// view, the loop never ran and mCurVIew is still that view. Either
								// way it is exited after the new view is pushed. Example: [X, Y]
								// with current Y gives pop Y, exit Y, pop X, then push new, exit
								// X.
								mViewStack.push(ViewBase);
								if (mCurVIew != null) {
									mCurVIew.tdxUnActivity();
									mCurVIew.ExitView();
								}
								mCurVIew = ViewBase;
							}
						} else if (nOpenType == UIViewDef.UIVIEW_OPENTYPE_REPLACE) {
							mViewStack.pop();
							mCurVIew.tdxUnActivity();
							mCurVIew.ExitView();
							mViewStack.push(ViewBase);
							mCurVIew = ViewBase;
						} else {
							// ADD, POP and any other open type land here. The old view is only
							// deactivated and stays on the stack, so GetBackUIView can return to
							// it.
							mViewStack.push(ViewBase);
							if (mCurVIew != null)
								mCurVIew.tdxUnActivity();
							mCurVIew = ViewBase;
						}
					}
				}
			}
		}
		return ViewBase;
	}

	/**
	 * Handles Back. It returns UIVIEW_RETURN_BACK after closing the top view, or
	 * UIVIEW_RETURN_ASKEXIT when the current view is the first view, the init view, or the only
	 * entry left. Example on phone with [HOME, FST, FXT]: the first call exits FXT and makes FST
	 * current, the second makes HOME current, and the third returns ASKEXIT. The revealed view is
	 * made current here but is not reactivated by this method.
	 */
	public int GetBackUIView() {
		int nRet = UIViewDef.UIVIEW_RETURN_ASKEXIT;
		if (mCurVIew != null && mCurVIew.mViewType != mFirstViewId
				&& mCurVIew.mViewType != UIViewDef.UIVIEW_VIEW_INIT) {
			// A current view at index 0 is never popped. indexOf gives -1 when mCurVIew is not on
			// the stack, so in that case the top entry is still popped.
			if (!mViewStack.isEmpty()&&mViewStack.indexOf(mCurVIew)!=0) {
				// The popped entry is the stack top. This is the current view as long as
				// CreateUIView kept mCurVIew in step with the stack.
				UIViewBase tmpView = mViewStack.pop();
				if (tmpView != null) {
					// Leaving a UIJyWebview also posts a message to mHandler, carrying a
					// "titlebtn" string in its bundle.
					if (tmpView instanceof UIJyWebview) {
						Message msg = new Message();
						msg.what = 0x5000002E;
						msg.arg1 = 1;
						Bundle bundle = new Bundle();
						bundle.putString("titlebtn", "交易");
						msg.setData(bundle);
						mHandler.sendMessage(msg);
					}
					tmpView.tdxUnActivity();
					tmpView.ExitView();
				}
				// If the pop emptied the stack, the result stays ASKEXIT and mCurVIew still refers
				// to the view just exited.
				if (!mViewStack.isEmpty()) {
					mCurVIew = mViewStack.lastElement();
					nRet = UIViewDef.UIVIEW_RETURN_BACK;
				}

			}
		}
		return nRet;
	}

	/**
	 * Builds the top bar for the current App style and returns the Android View from its InitView.
	 * Pad and phone bars get different type ids. Each call replaces the bar returned by GetTopBar.
	 */
	public View CreateTopBar(Context aContext, Handler handler) {
		View TopBarView = null;
		if (myApp.IsPadStyle()) {
			mTopBar = new UIPadTopBar(aContext, handler);
			mTopBar.mViewType = UIViewDef.UIVIEW_VIEW_PADTOBBAR;
		} else {
			mTopBar = new UIPhoneTopBar(aContext, handler);
			mTopBar.mViewType = UIViewDef.UIVIEW_TOPBAR;
		}
		TopBarView = mTopBar.InitView(handler, aContext);

		return TopBarView;
	}

	public UITopBar GetTopBar() {
		return mTopBar;
	}

	public UIBottomBar GetBottomBar() {
		return mBottomBar;
	}

	/**
	 * Builds the bottom bar and returns its Android View. It must run before views are opened if
	 * CreateUIView is to move the bar's focus, since that step is skipped while mBottomBar is
	 * null. Pad and phone bars share one type id.
	 */
	public View CreateBottomBar(Context aContext, Handler handler) {
		View BottomBarView = null;
		if (myApp.IsPadStyle()) {
			mBottomBar = new UIPadBottomBar(aContext);
		} else {
			mBottomBar = new UIPhoneBottomBar(aContext);
		}
		mBottomBar.mViewType = UIViewDef.UIVIEW_BOTTOMBAR;
		BottomBarView = mBottomBar.InitView(handler, aContext);

		return BottomBarView;
	}

	/**
	 * Dispatches messages from dialogs to the stacked view that owns them. Only 0x50000003 is
	 * handled; other values are ignored, and the result is 0 in every case.
	 */
	public int OnViewNotify(Message msg) {
		if (msg != null) {

			switch (msg.what) {
			case 0x50000003: { // 对话框通知，转发给所属视图
				int nViewId = msg.arg1;
				// Dividing and then multiplying by UIVIEW_VIEW_BZ clears the low 16 bits. For
				// example, arg1 0x200B0003 gives owner type 0x200B0000, and 3 is forwarded as the
				// sub-id. This works because every view type id has zero low bits.
				nViewId = nViewId / UIViewDef.UIVIEW_VIEW_BZ;
				nViewId = nViewId * UIViewDef.UIVIEW_VIEW_BZ;
				// Only stacked views are searched, so a sub view or an unopened type receives
				// nothing and the message is dropped.
				UIViewBase aUIViewBase = GetViewByType(nViewId);
				if (aUIViewBase != null) {
					aUIViewBase.SendNotify(
							0x50000003, msg.arg1-nViewId,
							msg.arg2, 0);
				}
			}
				break;
			}

		}
		return 0;
	}

	/**
	 * Linear search from the bottom of the stack, index 0, upward. The first match is returned, so
	 * if two entries share a type, the lower one wins.
	 */
	protected UIViewBase GetViewByType(int ViewId) {
		int nViewNum = mViewStack.size();
		UIViewBase aUIViewBase = null;
		// Null is returned when no stacked view has the type.
		for (int i = 0; i < nViewNum; i++) {

			aUIViewBase = mViewStack.elementAt(i);
			if (aUIViewBase.mViewType == ViewId) {
				break;
			}
			aUIViewBase = null;
		}
		return aUIViewBase;
	}

	public int GetFirstViewId() {
		return mFirstViewId;
	}

	/**
	 * Delegates to the menu manager and returns 1 regardless of the outcome.
	 */
	public int ProcessMenuId(int nMenuId) {
		mMenuManage.ProcessMenuId(nMenuId);
		return 1;
	}

	/**
	 * Integer ids shared across the UI: view, dialog and bar types, Back results, and open types.
	 * A type id must stay distinct from every other id that shares a switch in this class, since
	 * each switch maps one value to one class.
	 */
	public static class UIViewDef {
		public static final int FLAG_NORMAL = 0;
		public static final int FLAG_UPDATE = 1;
		public static final int FLAG_LOAD = 2;

		// 视图ID
		public static final int UIVIEW_VIEW_HOMEPAGE = 0x200A0000; // 主页界面ID
		public static final int UIVIEW_VIEW_TEST = 0x20010000;
		public static final int UIVIEW_VIEW_TEST2 = 0x20020000;
		public static final int UIVIEW_VIEW_TEST3 = 0x20030000;
		/**
		 * Opened as UIHqZxContView by CreateUIView.
		 */
		public static final int UIVIEW_VIEW_TEST4 = 0x20040000;
		/**
		 * The init view is replaced, not covered, when the next view opens, and Back from it asks
		 * to exit.
		 */
		public static final int UIVIEW_VIEW_INIT = 0x10010000;
		public static final int UIVIEW_SECMENUBAR = 0x40030000;
		public static final int UIVIEW_TOPBAR = 0x40010000; // 顶栏
		public static final int UIVIEW_VIEW_SETSYS = 0x20500000; // 设置窗口
		public static final int UIVIEW_VIEW_HK = 0x20800000;
		public static final int UIVIEW_VIEW_BKZS = 0x20200000;
		public static final int UIVIEW_VIEW_PADRCIHHQ = 0x20E00000;
		public static final int UIVIEW_VIEW_F10 = 0x20C00000;
		public static final int UIVIEW_VIEW_ZXSY = 0x20F00000;
		public static final int UIVIEW_VIEW_XXPK = 0x200D0000;
		public static final int UIVIEW_VIEW_HQFST = 0x200B0000;// 个股分时
		public static final int UIVIEW_VIEW_HQFXT = 0x200C0000;// 个股分析
		public static final int UIVIEW_VIEW_HQPMD = 0x20060000;// 公式跑马灯
		public static final int UIVIEW_VIEW_HOMEZXCONT = 0x20100000;// 首页资讯
		public static final int UIVIEW_VIEW_FULLTICK = 0x25000000;// 分笔
		public static final int UIVIEW_VIEW_BKZSSUB = 0x20600000;
		public static final int UIVIEW_VIEW_HQMINE = 0x20D00000;
		public static final int UIVIEW_VIEW_KEYGUI = 0x21000000;// 功能精灵
		public static final int UIVIEW_VIEW_ZHPM = 0x20300000;// 综合排名
		public static final int UIVIEW_VIEW_AH = 0x20400000;// AH股比较
		public static final int UIVIEW_VIEW_HQZXG = 0x20070000;// 自选股
		public static final int UIVIEW_VIEW_ZXGEDIT = 0x27000000;// 自选股编辑
		public static final int UIVIEW_VIEW_PMDCONT = 0x200E0000;
        /**
         * Opened as MyGuideView with a popup menu attached by the menu manager.
         */
        public static final int UIVIEW_VIEW_GGFXGUIDE = 0x200F0000;// 个股分析引导界面
		public static final int UIVIEW_VIEW_MSG = 0x20B00000;// 公告列表
		public static final int UIVIEW_VIEW_JYWEBVIEW = 0x20050000;
		public static final int UIVIEW_VIEW_HQPM = 0x20080000;
		public static final int UIVIEW_VIEW_DPZS = 0x20700000;
		public static final int UIVIEW_VIEW_QH = 0x20900000;
		public static final int UIVIEW_VIEW_HOMEZX = 0x2A000000;
		public static final int UIVIEW_VIEW_ZSSERWEB = 0x28000000;
		public static final int UIVIEW_VIEW_PADPMMAX = 0x23000000;// pad咨询行情最大化
		public static final int UIVIEW_VIEW_PADTOBBAR = 0x26000000;
		public static final int UIVIEW_VIEW_ZSCFJHWEB = 0x29000000;
		public static final int UIVIEW_VIEW_PADSC = 0x24000000;
		public static final int UIVIEW_VIEW_HQZX = 0x20090000;
		public static final int UIVIEW_VIEW_ZJLL = 0x20A00000; // 扎金量流
		public static final int UIVIEW_VIEW_CW = 0x22000000; // 持仓量
		/**
		 * Unit used by OnViewNotify to split a packed id into owner type and sub-id. Every
		 * UIVIEW_VIEW_ type above is a multiple of it.
		 */
		public static final int UIVIEW_VIEW_BZ = 0x00010000; // 基础
		// 协议号
		public static final int UIVIEW_JYVIEW_LOGIN = 0x50010000; // 登录
		/**
		 * Like every UIVIEW_JYVIEW_ id, this starts with 0x5 and has zero low 16 bits, so it can
		 * also carry a packed sub-id.
		 */
		public static final int UIVIEW_JYVIEW_WTJY = 0x50020000; // 委托交易
		public static final int UIVIEW_JYVIEW_WTJYSELL = 0x50050000; // 委托交易卖出
		public static final int UIVIEW_JYVIEW_MENU = 0x50030000; // 交易菜单
		public static final int UIVIEW_JYVIEW_SUBMENU = 0x50040000; // 交易菜单
		public static final int UIVIEW_JYVIEW_JYCX = 0x50060000; // 交易查询
		public static final int UIVIEW_JYVIEW_ZZZ2Y = 0x50080000; // 资金转证券
		public static final int UIVIEW_JYVIEW_ZZY2Z = 0x50070000; // 证券转资金
		public static final int UIVIEW_JYVIEW_YHYE = 0x50090000; // 银行余额
		public static final int UIVIEW_JYVIEW_JJWT = 0x500A0000; // 基金委托
		public static final int UIVIEW_JYVIEW_RZMR = 0x500B0000; // 融资买入
		public static final int UIVIEW_JYVIEW_RQMC = 0x500C0000; // 融券卖出
		public static final int UIVIEW_JYVIEW_MQHQ = 0x500D0000; // 买券还券
		public static final int UIVIEW_JYVIEW_MQHK = 0x500E0000; // 买券还款
		public static final int UIVIEW_JYVIEW_XQHQ = 0x50100000; // 融券还券
		public static final int UIVIEW_JYVIEW_XJHK = 0x500F0000; // 融券还金
		public static final int UIVIEW_JYVIEW_DBZQTJ = 0x50110000;
		public static final int UIVIEW_JYVIEW_JJFH = 0x50120000; // 基金分拆分红
		public static final int UIVIEW_JYVIEW_JJZH = 0x50130000; // 基金转换
		public static final int UIVIEW_JYVIEW_CNJJHB = 0x50140000;
		public static final int UIVIEW_JYVIEW_CNJJRG = 0x50160000; // 场内基金认购
		public static final int UIVIEW_JYVIEW_CNJJSG = 0x50170000; // 场内基金申购
		public static final int UIVIEW_JYVIEW_CNJJSH = 0x50180000; // 场内基金赎回
		public static final int UIVIEW_JYVIEW_CNJJFC = 0x50150000; // 场内基金分拆
		public static final int UIVIEW_JYVIEW_XGMM = 0x50190000; // 修改密码
		public static final int UIVIEW_JYVIEW_ZJZZ = 0x501A0000; // 证券转指定
		public static final int UIVIEW_JYVIEW_JJKH = 0x501D0000; // 基金开户
		public static final int UIVIEW_JYVIEW_JJFXPC = 0x501C0000; // 基金风险评测
		public static final int UIVIEW_JYVIEW_PTGDCX = 0x501E0000; // 普通股东查询
		public static final int UIVIEW_JYVIEW_GGIPOSQ = 0x50200000;
		public static final int UIVIEW_JYVIEW_GGGD = 0x501F0000;//港股股东申报
		public static final int UIVIEW_JYVIEW_LCJY = 0x50600000; // 两融场外交易
		public static final int UIVIEW_JYVIEW_DTLPTB = 0x50800000; // 多账号登台
		public static final int UIVIEW_JYVIEW_DTLPSY = 0x50700000; // 多账号多空盈亏
		public static final int UIVIEW_JYVIEW_LCCD = 0x50500000; // 两融场内交易
		public static final int UIVIEW_JYVIEW_TCLC = 0x50400000; // 两融平仓
		public static final int UIVIEW_JYVIEW_CYLC = 0x50300000; // 两融除权平仓
		public static final int UIVIEW_JYVIEW_TP = 0x50C00000; // 图片验证码
		public static final int UIVIEW_JYVIEW_ZJGJ = 0x501B0000; //资金归集
		public static final int UIVIEW_JYVIEW_YZM = 0x50B00000; // 验证码
		public static final int UIVIEW_JYVIEW_TREEMENU = 0x50900000; // 树形菜单
		public static final int UIVIEW_JYVIEW_ETFSGSH = 0x50A00000; // ETF申购赎回

		/**
		 * Every UIVIEW_DIALOG_ id starts with 0x3, which keeps dialog types apart from view and
		 * trading types.
		 */
		public static final int UIVIEW_DIALOG_BINDPHONE = 0x30090000;
		public static final int UIVIEW_DIALOG_LOCKJY = 0x300B0000;
		public static final int UIVIEW_DIALOG_GGJYMMSR = 0x30100000;
		public static final int UIVIEW_DIALOG_SETTIME = 0x30070000;

		public static final int UIVIEW_DIALOG_SETSYS = 0x30080000; // 设置窗口
		public static final int UIVIEW_DIALOG_SETNET = 0x300A0000; // 网络窗口
		public static final int UIVIEW_DIALOG_PADSYSINFO = 0x30800000;
		public static final int UIVIEW_DIALOG_SEARCH = 0x30040000;
		public static final int UIVIEW_DIALOG_SEARCHJJ = 0x300C0000;
		public static final int UIVIEW_DIALOG_MENU = 0x30030000; // 菜单 弹出窗口
		public static final int UIVIEW_DIALOG_MESSAGE = 0x30010000; // 消息通知弹出窗口
		public static final int UIVIEW_DIALOG_SINGLE = 0x30020000; // 选择通知弹出窗口
		public static final int UIVIEW_DIALOG_ZSFXTS = 0x30400000;
		public static final int UIVIEW_DIALOG_HISFST = 0x30050000;
		public static final int UIVIEW_DIALOG_TICK = 0x30200000;
		public static final int UIVIEW_DIALOG_PMDCONT = 0x300D0000;
		public static final int UIVIEW_DIALOG_F10CONT = 0x300E0000;
		public static final int UIVIEW_DIALOG_PMDOFF = 0x30060000;
		public static final int UIVIEW_DIALOG_MINECONT = 0x300F0000;
		public static final int UIVIEW_DIALOG_ZBCS = 0x30300000;// 指标参数
		public static final int UIVIEW_DIALOG_NETSTAT = 0x30500000;
		public static final int UIVIEW_DIALOG_FLOWINFO = 0x30600000;
		public static final int UIVIEW_DIALOG_ABOUT = 0x30700000;

		// 返回值
		public static final int UIVIEW_RETURN_EXIT = 1;
		/**
		 * ASKEXIT and BACK are the two values GetBackUIView returns.
		 */
		public static final int UIVIEW_RETURN_ASKEXIT = 2;
		public static final int UIVIEW_RETURN_BACK = 3;
		// 启动窗口方式
		public static final int UIVIEW_OPENTYPE_REPLACE = 1;
		/**
		 * ADD and POP are handled identically by CreateUIView: the new view is pushed and the old
		 * one stays on the stack.
		 */
		public static final int UIVIEW_OPENTYPE_ADD = 2;
		public static final int UIVIEW_OPENTYPE_POP = 3;
		/**
		 * Unwinds the stack, back to the first view on phone or completely otherwise, before the
		 * new view is added.
		 */
		public static final int UIVIEW_OPENTYPE_BOTTOMBAR = 4;
		/**
		 * Sets the single sub view, leaving the stack and mCurVIew unchanged.
		 */
		public static final int UIVIEW_OPENTYPE_SUBVIEW = 5;
		public static final int UIVIEW_ROOTVIEW = 0;
		/**
		 * Type id given to the bottom bar in both pad and phone style.
		 */
		public static final int UIVIEW_BOTTOMBAR = 0x40020000;
	}
}
