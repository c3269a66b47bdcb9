/*
 * Handles notification IDs passed to onNotify, checks the shape of each tdxParam payload, and
 * turns it into a Handler message, a dialog, a progress-dialog update or a trade action through
 * JyFuncManage. SetRootViewInfo must run before notifications that post to mHandler, because it
 * stores the Handler and the native view pointer. It also copies the pointer into the static
 * ROOTVIEWID, which every dialog call passes. One notification stores top-bar text and a flag that
 * GetTopBarInfo and IsAddZxg later read, and the remaining public methods are thin wrappers over
 * native calls or OnViewNotify.
 */
package com.syvitix.Android;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.syvitix.jyView.JyFuncManage;

public class RootView extends UIViewBase
{
	public final static String MSG_SETTITLE = "MSG_SETTITLE";
	
	/**
	 * The IDs run consecutively from 8193. This class handles MSG_ZSREFRESH, MSG_SETTOPBARBTN,
	 * MSG_EXITAPP and MSG_ASKEXITAPP itself. It sends MSG_TCJY, MSG_UPDWONZXGFILE, MSG_CZZXGFILE
	 * and the three MSG_LOGINNEXT* IDs onward through OnViewNotify.
	 */
	public final static int MSG_SETCXTYPE = 8193;			//检测码表数据-设置查询类型
	public final static int MSG_REQJJXX = 8194;				//检测码表数据-请求基金信息
	public final static int SELJSON_TYPE_SCXZ = 1;			//市场选择(需要查询哪些市场的代码数据)
	public final static int MSG_TCJY = 8195;				//退出交易
	public final static int MSG_ZSREFRESH = 8196;			//指数信息刷新
	public final static int MSG_SETTOPBARBTN = 8197;		//设置顶部工具栏按钮信息
	public final static int MSG_CONNECTHQ = 8198;			//请求重连行情
	public final static int MSG_UPDWONZXGFILE = 8199;		//交易上传/下载文件(非自选股使用)
	public final static int MSG_CZZXGFILE = 8200;			//操作自选股文件
	public final static int MSG_EXITAPP = 8201;				// 请求退出应用程序
	public final static int MSG_REFRESHJYCX = 8202;			//启动刷新交易查询
	public final static int MSG_SETJYCXTOPBARINFO = 8203;	// 设置顶部信息
	public final static int MSG_LOGINNEXTJYZZQR = 8204;		// 进入确认功能
	public final static int MSG_LOGINNEXTJYZZQX = 8205;		// 进入取消功能
	public final static int MSG_ASKEXITAPP = 8206;			// 询问退出应用程序
	public final static int MSG_CLEANJYZH = 8207;			// 登录下次交易直接进入时，清除保存的交易账号
	public final static int MSG_INITJYLOCKTIME = 8208;		
	public final static int MSG_LOCKJY = 8209;
	public final static int MSG_LOGINNEXTHQZZQR = 8210;		// 登录后进入模块确认
	
	//对话框
	public static final int DLGROOTVIEW_LOGINNEXTJYZZ = 0x3001;
	/**
	 * The confirm (1342177297) and cancel (1342177302) notifications match their first parameter
	 * against these dialog IDs. Only DLGROOTVIEW_LOGINNEXTJYZZ has a cancel branch.
	 */
	public static final int DLGROOTVIEW_EXITJY = 0x3002;			//是否退出交易模块
	public static final int DLGROOTVIEW_CHGJYZH = 0x3003;			//是否切换交易账号
	public static final int DLGROOTVIEW_LOGINNEXTHQZZ = 0x3004;
	
	/**
	 * Index constants in the groups below share values (1, 2 and 3 each appear more than once), so
	 * a value alone does not tell which group it belongs to.
	 */
	public final static int SYS_CURSTKGP = 0;//current stock  = cur gp
	public final static int SYS_CURSTKZS = 1;
	public final static int SYS_CURSTKHK = 2;
	public final static int SYS_CURSTKQH = 3;
	public final static int SYS_CURSTKZSFLAG = 4;
	
	public final static int SYS_JYXYFLAG = 5;//协议股代码是否转换为普通代码 0-表示协议股仍显示代码 1-表示将协议股代码转换为正常代码
	public final static int SYS_JYLONGINSTAT = 1;//交易登录状态 0-未登录 1-已登录
	public final static int SYS_JYLOCKSTAT = 2; //交易锁定状态 0-未锁定 1-已锁定
	public final static int SYS_FINDFASTZZ = 6;	//是否显示快速找字母 0-不显示，2-竖屏显示
	public final static int SYS_JYPTZHNUM = 3;	//普通交易账户数量
	
	///////////////////////////////////////////////////////////
	////////////////////////颜色///////////////////////////////
	public final static int SYS_HQBACKCLR = 7;		/// 行情背景色
	public final static int SYS_ZXTITLECLR = 8;		/// 顶部标题色(包括行业标题及 走势图表头 及信息地雷)
	public final static int SYS_HQNORMALCOLOR = 9;	/// 行情默认字体色(信息地雷及报价表无涨跌色时生效，其它交易模块生效) 即前景色
	public final static int SYS_KEYBOARDTEXTCOLOR = 16;	/// 软键盘字体色
	
	/**
	 * These repeat the values of XTState.XTSTATE_JYONLINE and XTSTATE_JYOFFLINE.
	 */
	public final static int SYS_JYONLINE = 1;		//交易在线
	public final static int SYS_JYOFFLINE = 0;		//交易离线
	
	//交易查询类型
	public final static int SETCXTYPECOMM_QZSX = 0x1001;
		
	/**
	 * Stays 0 until SetRootViewInfo runs. Because it is static, the last RootView to call
	 * SetRootViewInfo sets the ID that every instance passes to OpenHqDialog and OpenHqDialogEx.
	 */
	public static int ROOTVIEWID = 0;
	
	/**
	 * Created on the first 268464144 notification and reused after that. Until then the max and
	 * progress notifications find it null and change nothing.
	 */
	private ProgressDialog mProDlg = null;
	
	/**
	 * Resets the single shared dialog to a determinate horizontal bar at 0 of 0 and shows it.
	 * Notification 268464141 later sets the max, 268464142 sets the progress, and 268464143
	 * cancels the dialog without clearing the field, so the next call reuses the same object.
	 */
	public void InitProDlg()
	{
		if( mProDlg == null )
			mProDlg = new  ProgressDialog(getContext());
		
		mProDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

		mProDlg.setProgress(0);

		mProDlg.setMax(0);

		mProDlg.setIndeterminate(false);
		
		mProDlg.show();
		
		// A new empty listener replaces the old one on each call, so cancelling only dismisses the
		// dialog.
		mProDlg.setOnCancelListener(new DialogInterface.OnCancelListener()
		{
			@Override
			public void onCancel(DialogInterface dialog)
			{
			} 
		});
	}
	
	////////////sys_str定义
	public static final int SYS_STR_CURDOMAIN = 0x1001;//当前领域
	/**
	 * onNotify reads SYS_STR_CURDOMAIN through GetViewStringInfo when it handles MSG_SETTOPBARBTN.
	 * It has the same value, 0x1001, as SETCXTYPECOMM_QZSX.
	 */
	public static final int SYS_STR_WEBGDDMINFO = 0x1002;//网上交易股东代码信息
	public static final int SYS_STR_BASE64KHH = 0x1003;//Base64加密后的客户号
	
	public static class XTState//XTINFO_TYPE_
	{
		public static final int XTTYPE_JYSTATE = 1;//交易登录Server状态 
		public static final int XTSTATE_UNDEFINE = -1;//未定义
		public static final int XTSTATE_JYOFFLINE = 0;//交易离线
		public static final int XTSTATE_JYONLINE = 1;//交易在线
	}
	
	public RootView(Context context) 
	{
		super(context);
		mViewType = 0;
	}
	
	public void SetRootViewInfo(Handler aHandler,int nViewPrt)
	{
		mHandler = aHandler;
		nNativeViewPtr = nViewPrt;
		// Publishing the pointer statically lets the dialog calls in onNotify pass it without
		// going through this instance.
		ROOTVIEWID = nNativeViewPtr;
	}

	/**
	 * Each case checks the parameter count and the slot types first. Type-0 slots are parsed with
	 * Integer.parseInt, which throws NumberFormatException on non-numeric text, and type-3 slots
	 * are read as text. A failed check returns 0 at once and skips super.onNotify. Every other
	 * path, handled or not, breaks out and returns the result of super.onNotify.
	 */
	@Override
	public int onNotify(int nMsgID, tdxParam param, int nReserved) 
	{
		switch(nMsgID)
		{
		case MSG_ZSREFRESH://指数信息刷新
			{
				// The payload must be exactly two slots: a number in slot 0 and text in slot 1.
				if( param.getParamNum() != 2
					|| param.getParamTypeByNo(0) != 0
					|| param.getParamTypeByNo(1) != 3 )
					return 0;
				int nNum = Integer.parseInt(param.getParamByNo(0));
				String szZsInfo = param.getParamByNo(1);
				// The count goes in arg1 and the text under the "ZSINFO" key.
				Message msg = new Message();
				msg.what = 1342177322;
				msg.arg1 = nNum;
				Bundle data = new Bundle();
				data.putString("ZSINFO", szZsInfo);
				msg.setData(data);
				mHandler.sendMessage(msg);
				break;
			}
		case MSG_SETTOPBARBTN://设置顶部工具栏按钮信息
			{
				Message msg = new Message();
				msg.what = 1342177326;
				msg.arg1 = 2;
				Bundle data = new Bundle();
				// The domain is read from the application's root view rather than from this
				// instance. A null result is still stored under "titlebtn", so the receiver must
				// accept a null value.
				String szDomain = myApp.GetRootView().GetViewStringInfo(SYS_STR_CURDOMAIN);
				if( szDomain != null )
					data.putString("titlebtn", szDomain);
				else
					data.putString("titlebtn", null);
				msg.setData(data);
				mHandler.sendMessage(msg);
				break;
			}
		case MSG_EXITAPP://请求退出应用程序
			{
				Message msg = new Message();
				msg.what = 1342177330;
				mHandler.sendMessage(msg);
				break;
			}
		case MSG_ASKEXITAPP://询问退出应用程序
			// This notification shows the exit prompt directly instead of posting to the handler.
			OpenAskExitDlg();
			break;
		// Only slot 1 is type-checked, and slot 0 is never read. Null text posts nothing but still
		// reaches super.onNotify.
		case 268464129:
			{
				if( param.getParamNum() != 2
					|| param.getParamTypeByNo(1) != 3 )
					return 0;
				String szTxt = param.getParamByNo(1);
				if( szTxt != null )
				{
					Message msg = new Message();
					msg.what = 1342177287;
					Bundle data = new Bundle();
					data.putString("txt", szTxt);
					msg.setData(data);
					mHandler.sendMessage(msg);
				}
				break;
			}
		// Four IDs share one path. In phone style both integers are forwarded. Otherwise only slot
		// 0 is parsed and arg2 is fixed at 5.
		case 268464130:
		case 268464131:
		case 268464132:
		case 268464134:
			{
				if( param.getParamNum() != 2
					|| param.getParamTypeByNo(0) != 0
					|| param.getParamTypeByNo(1) != 0)
					return 0;
				Message msg = new Message();
				if( myApp.IsPhoneStyle() )
				{
					msg.what = 1342177281;
					msg.arg1 = Integer.parseInt(param.getParamByNo(0));
					msg.arg2 = Integer.parseInt(param.getParamByNo(1));
				}
				else
				{
					msg.what = 1342177317;
					msg.arg1 = Integer.parseInt(param.getParamByNo(0));
					msg.arg2 = 5;
				}
				mHandler.sendMessage(msg);
				break;
			}
		case 268464133://打开行情对话框
			{
				if( param.getParamNum() != 2
					|| param.getParamTypeByNo(0) != 0
					|| param.getParamTypeByNo(1) != 0)
					return 0;
				Message msg = new Message();
				msg.what = 1342177282;
				msg.arg1 = Integer.parseInt(param.getParamByNo(0));
				msg.arg2 = Integer.parseInt(param.getParamByNo(1));
				int W = myApp.GetWidth() - myApp.GetMainViewWidth();
				int H = myApp.GetTopBarHeight();
				int wid = (int) (myApp.GetMainViewWidth());
				int hei = myApp.GetHeight() - myApp.GetTopBarHeight() - myApp.GetBottomBarHeight(); 
				// A dialog opened at position -1,-1 gets its size from fScale. On tablets a
				// 1280x800 screen gives 768x480. Phone style sets the scale to 1, so such dialogs
				// take the full screen.
				float fScale = 0.60f;
				int bkclr = Color.rgb(240, 240, 240);
				int nCount = 8;
				if(myApp.IsPhoneStyle())
				{
					fScale = 1f;
					H = myApp.GetTopBarHeight();
					// Phone dialogs keep a margin of one eleventh of the width on each side. On a
					// 1080-wide screen W is 98 and the width is 1080 - 196 = 884.
					W = myApp.GetWidth()/11;
					wid = myApp.GetWidth() - W*2;
					hei = myApp.GetHeight() - myApp.GetTopBarHeight() - myApp.GetBottomBarHeight();
					// In this case msg only holds the two parsed IDs and is never sent to the
					// handler. arg1 picks which dialog opens.
					if( msg.arg1 == 4099 )
					{//网络状态
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 810549248,"网络状态", 0, null, "取消",bkclr,0,W,H,wid, hei,1);
					}
					else if( msg.arg1 == 4100 )
					{//流量信息
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 811597824,"流量信息", 0, null, "取消",bkclr,0,W,H,wid, hei,1);
					}
					else if( msg.arg1 == 4101 )
					{//关于系统
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 812646400,"关于系统", 0, null, "取消",bkclr,0,W,H,wid, hei,1);
					}
					else if( msg.arg1 == 4102 )
					{//设置周期
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805437440,"设置周期", 0, null, "取消",bkclr,0,W,H,wid, hei,1);
					}
					else if( msg.arg1 == 4103 )
					{//设置指标
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805437440,"设置指标", 0, null, "取消",bkclr,0,W,H,wid, hei,1);
					}
					else if( msg.arg1 == 4104 )
					{//历史分时图
						// This ID ignores the phone margins and uses position -1,-1 with the full
						// screen size.
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805634048,"历史分时图", 0, null, "取消", bkclr,0,-1,-1,myApp.GetWidth(), myApp.GetHeight(), 1);
					}
					else if( msg.arg1 == 4105 )
					{//跑马灯
						// The height is nCount rows of control height, centred vertically. With a
						// control height of 60 on a 1280-high screen the height is 480 and H =
						// (1280 - 480) / 2 = 400.
						int kuan = nCount*myApp.GetCtrlHeight();
						H = (myApp.GetHeight()-kuan)/2;
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805699584,"设置跑马灯", 0, "确认", "取消", bkclr,0,W,H,wid, kuan,1);
					}
					else if( msg.arg1 == 4112 )
					{
						//参数设置
						W = (int)(20*myApp.GetHRate());
						// W was just reset to 20 scaled by GetHRate, and the width keeps that
						// margin on both sides.
						wid = myApp.GetWidth() - W*2;
						// This dialog uses nine rows instead of nCount and is centred the same
						// way.
						int kuan = myApp.GetCtrlHeight()*9;
						H = (myApp.GetHeight()-kuan)/2;
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805830656,"参数设置", 0, "确认", "取消", bkclr,0,W,H,wid, kuan,1);
					}
					else if( msg.arg1 == 4128 )
					{//币种设置
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805437440,"币种设置", 0, null, "取消",bkclr,0,W,H,wid, hei,1);
					}
					else if( msg.arg1 == 4176 )
					{
						//锁定交易
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 806027264,"锁定交易", 0, "确定", "取消",bkclr,0,W,(int)(H + 0.85*myApp.GetHomeListHeight()),wid, myApp.GetCtrlHeight()*5,1);
					}
					else if( msg.arg1 == 4144 )
					{//手机注册
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805896192,"手机注册", 0, null, "取消",bkclr,0,W,H,wid, hei,1);
					}
					else if( msg.arg1 == 4352 )
					{
						// This ID uses OpenHqDialog, which takes no position or size, in both
						// layouts.
						OpenHqDialog(ROOTVIEWID,msg.arg1, 807403520,"详细分笔", 0, null, "取消");
					}
					else if( msg.arg1 == 4608 )
					{
						//设置指标参数
						W = (int)(20*myApp.GetHRate());
						wid = myApp.GetWidth() - W*2;
						int kuan = nCount*myApp.GetCtrlHeight();
						H = (myApp.GetHeight()-kuan)/2;
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 808452096,"设置指标参数", 0, null, "取消",bkclr,0,W,H,wid, kuan,1);
					}
					else if( msg.arg1 == 4864 )
					{
						//复权设置
						int kuan = nCount*myApp.GetCtrlHeight();
						H = (myApp.GetHeight()-kuan)/2;
						OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805437440,"复权设置", 0, null, "取消",bkclr,0,W,H,wid, kuan,1);
					}
					else if( msg.arg1 == 5120 )
					{
						//选择行情主站
						Dialog mdlg = OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805437440,"选择行情主站", 0, null, "取消",bkclr,0,-1,-1,(int)(myApp.GetWidth()*fScale), (int)(myApp.GetHeight()*fScale),1);
						// The returned dialog is adjusted only when it is non-null. Making it not
						// cancelable means the back key cannot dismiss it, so one of its buttons
						// must close it.
						if(mdlg != null)
							mdlg.setCancelable(false);
					}
					else if( msg.arg1 == 5376 )
					{
						//免责声明
						Dialog mdlg = OpenHqDialogEx(ROOTVIEWID,msg.arg1, 809500672,"免责声明", 0, "同意", "不同意",bkclr,0,-1,-1,(int)(myApp.GetWidth()*fScale), (int)(myApp.GetHeight()*fScale),1);
						if(mdlg != null)
							mdlg.setCancelable(false);
					}
					// The phone path ends here, before the tablet geometry lookup. An arg1 not
					// listed opens nothing and still reaches super.onNotify.
					break;
				}
				// The Rect's right and bottom fields go into the width and height slots, so it
				// carries a size rather than edge coordinates. Several IDs below ignore it and use
				// -1,-1 with the fScale size.
				Rect DialogPosInfo = tdxDialogPosMan.GetHqDialogSize(msg.arg1);
				W = DialogPosInfo.left;
				H = DialogPosInfo.top;
				wid = DialogPosInfo.right;
				hei = DialogPosInfo.bottom;
				if( msg.arg1 == 4099 )
				{//网络状态
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 810549248,"网络状态", 0, null, "取消",bkclr,0,W,H,wid, hei,1);
				}
				else if( msg.arg1 == 4100 )
				{//流量信息
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 811597824,"流量信息", 0, null, "取消",bkclr,0,W,H,wid, hei,1);
				}
				else if( msg.arg1 == 4101 )
				{//关于系统
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 812646400,"关于系统", 0, null, "取消",bkclr,0,W,H,wid, hei,1);
				}
				else if( msg.arg1 == 4102 )
				{//设置周期
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805437440,"设置周期", 0, null, "取消",bkclr,0,-1,-1,(int)(myApp.GetWidth()*fScale), (int)(myApp.GetHeight()*fScale),1);
				}
				else if( msg.arg1 == 4103 )
				{//设置指标
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805437440,"设置指标", 0, null, "取消",bkclr,0,-1,-1,(int)(myApp.GetWidth()*fScale), (int)(myApp.GetHeight()*fScale),1);
				}
				else if( msg.arg1 == 4104 )
				{//历史分时图
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805634048,"历史分时图", 0, null, "取消", bkclr,0,-1,-1,(int)(myApp.GetWidth()*fScale), (int)(myApp.GetHeight()*fScale),1);
				}
				else if( msg.arg1 == 4105 )
				{//跑马灯
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805699584,"设置跑马灯", 0, "确认", "取消",bkclr,0,-1,-1,(int)(myApp.GetWidth()*fScale), (int)(myApp.GetHeight()*fScale),1);
				}
				else if( msg.arg1 == 4112 )
				{//参数设置
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805830656,"参数设置", 0, "确认", "取消",bkclr,0,W,H,wid, hei,1);
				}
				else if( msg.arg1 == 4128 )
				{//币种设置
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805437440,"币种设置", 0, null, "取消",bkclr,0,-1,-1,(int)(myApp.GetWidth()*fScale), (int)(myApp.GetHeight()*fScale),1);
				}
				else if( msg.arg1 == 4176 )
				{//锁定交易
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 806027264,"锁定交易", 0, "确定", "取消",bkclr,0,W,H,wid, hei,1);
				}
				else if( msg.arg1 == 4144 )
				{//手机注册
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805896192,"手机注册", 0, null, "取消",bkclr,0,W,H,wid, hei,1);
				}
				else if( msg.arg1 == 4352 )
				{
					OpenHqDialog(ROOTVIEWID,msg.arg1, 807403520,"详细分笔", 0, null, "取消");
				}
				else if( msg.arg1 == 4608 )
				{
					//设置指标参数
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 808452096,"设置指标参数", 0, null, "取消",bkclr,0,W,H,wid, hei,1);
				}
				else if( msg.arg1 == 4864 )
				{
					//复权设置
					OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805437440,"复权设置", 0, null, "取消",bkclr,0,-1,-1,(int)(myApp.GetWidth()*fScale), (int)(myApp.GetHeight()*fScale),1);
				}
				else if( msg.arg1 == 5120 )
				{
					//选择行情主站
					Dialog mdlg = OpenHqDialogEx(ROOTVIEWID,msg.arg1, 805437440,"选择行情主站", 0, null, "取消",bkclr,0,-1,-1,(int)(myApp.GetWidth()*fScale), (int)(myApp.GetHeight()*fScale),1);
					if(mdlg != null)
						mdlg.setCancelable(false);
				}
				else if( msg.arg1 == 5376 )
				{
					//免责声明
					Dialog mdlg = OpenHqDialogEx(ROOTVIEWID,msg.arg1, 809500672,"免责声明", 0, "同意", "不同意",bkclr,0,-1,-1,(int)(myApp.GetWidth()*fScale), (int)(myApp.GetHeight()*fScale),1);
					if(mdlg != null)
						mdlg.setCancelable(false);
				}
				break;
			}
		// Both integers are forwarded unchanged. The 1342177283 case further down passes that same
		// ID back here as 268464135.
		case 268464135:
			{
				if( param.getParamNum() != 2
					|| param.getParamTypeByNo(0) != 0
					|| param.getParamTypeByNo(1) != 0 )
					return 0;
				Message msg = new Message();
				msg.what = 1342177283;
				msg.arg1 = Integer.parseInt(param.getParamByNo(0));
				msg.arg2 = Integer.parseInt(param.getParamByNo(1));
				mHandler.sendMessage(msg);
				break;
			}
		case 268464136:
			{//设置顶部栏信息
				if( param.getParamNum() != 2 
					|| param.getParamTypeByNo(0) != 0
					|| param.getParamTypeByNo(1) != 3 )
				return 0;
				int bIn = Integer.parseInt(param.getParamByNo(0));//0自选股 1非自选股
				String szTxt = param.getParamByNo(1);
				if( szTxt != null )
				{
					// The state is stored before the post, so GetTopBarInfo and IsAddZxg reflect
					// the new text even before the handler runs. Null text leaves the earlier
					// state unchanged.
					mStrTopBarInfo = szTxt;
					mInZxg = bIn;
					Message msg = new Message();
					msg.what = 1342177303;
					Bundle data = new Bundle();
					data.putString("txt", szTxt);
					data.putInt("int", bIn);
					msg.setData(data);
					mHandler.sendMessage(msg);
				}
				break;
			}
		case 268464137:
			{
				if( param.getParamNum() != 2
					|| param.getParamTypeByNo(0) != 0
					|| param.getParamTypeByNo(1) != 3 )
					return 0;
				
				// Slot 0 must be numeric but is not used. Only the text is forwarded.
				String szTxt = param.getParamByNo(1);
				if( szTxt != null )
				{
					Message msg = new Message();
					msg.what = 1342177305;
					Bundle data = new Bundle();
					data.putString("txt", szTxt);
					msg.setData(data);
					mHandler.sendMessage(msg);
				}
				break;
			}
		case 268464139:
			{//信息地雷
				if( param.getParamNum() != 2 
				|| param.getParamTypeByNo(0) != 0
				|| param.getParamTypeByNo(1) != 0 )
					return 0;
				
				// On tablets the two checked integers are ignored and a fixed dialog, 4240, opens
				// instead.
				if( myApp.IsPhoneStyle() )
				{
					Message msg = new Message();
					msg.what = 1342177281;
					msg.arg1 = Integer.parseInt(param.getParamByNo(0));
					msg.arg2 = Integer.parseInt(param.getParamByNo(1));
					mHandler.sendMessage(msg);
				}
				else
					OpenHqDialog(ROOTVIEWID,4240,806289408,"信息地雷信息", 0, null, "取消" );
				break;
			}
		case 268464140:
			{//交易操作
				if( param.getParamNum() != 2
					|| param.getParamTypeByNo(0) != 3 )
					return 0;
				
				// Only slot 0 is type-checked. A null szJyDm is treated like a code of any other
				// length.
				String szJyTm = param.getParamByNo(0);
				String szJyDm = param.getParamByNo(1);
				// The sell flag mmflag 1 is always set here. The code is attached under "zqdm"
				// only when it has exactly six characters: "123456" is passed, while a
				// five-character code is left out.
				if( szJyTm != null )
				{
					Bundle arg = new Bundle();
					arg.putInt("mmflag", 1);
					if( szJyDm != null && szJyDm.length() == 6 )
						arg.putString("zqdm", szJyDm);
					// A new JyFuncManage is built on this view's context for each action.
					JyFuncManage jyManage = new JyFuncManage(getContext());
					jyManage.ProcessJyAction(szJyTm, null, arg);
				}
				break;
			}
		case 268464141://显示下载进度条
		{
			// The payload is checked only when the dialog exists, so with no dialog the
			// notification is ignored whatever it holds.
			if(mProDlg != null)
			{

				if( param.getParamNum() != 2
				|| param.getParamTypeByNo(0) != 0
				|| param.getParamTypeByNo(1) != 0)
					return 0;
	
				mProDlg.setMax(Integer.parseInt(param.getParamByNo(0)));
			}
			break;
		}
		case 268464142://刷新进度条
			if(mProDlg != null)
			{
				if( param.getParamNum() != 2
						|| param.getParamTypeByNo(0) != 0
						|| param.getParamTypeByNo(1) != 0)
					return 0;

				mProDlg.setProgress(Integer.parseInt(param.getParamByNo(0)));
			}
			break;
		case 268464143://关闭下载框
			// cancel, not dismiss, is used, so the empty cancel listener set in InitProDlg runs.
			if(mProDlg != null)
				mProDlg.cancel();
			break;
		case 268464144://打开下载框
			InitProDlg();
			break;
		case 268464145:
			if( param.getParamNum() != 2 || param.getParamTypeByNo(0) != 0
				|| param.getParamTypeByNo(1) != 0 )
				return 0;
			Integer.parseInt(param.getParamByNo(0));
			Integer.parseInt(param.getParamByNo(1));
			break;
		// There is no shape check here: slots 0 and 1 are parsed directly.
		case 268464147:
			{
				Message msg = new Message();
				msg.what = 1342177281;
				msg.arg1 = Integer.parseInt(param.getParamByNo(0));
				msg.arg2 = Integer.parseInt(param.getParamByNo(1));
				mHandler.sendMessage(msg);
				break;
			}
		case 268464148:
			{//登录交易
				if( param.getParamNum() != 2 || param.getParamTypeByNo(0) != 0
						|| param.getParamTypeByNo(1) != 0 )
					return 0;
				// Only 0 maps to the buy flag. Any other value, such as 2, is sent as mmflag 1,
				// and loginaction 1 is always added.
				int nMmFlag = Integer.parseInt(param.getParamByNo(0));
				JyFuncManage jyManage = new JyFuncManage(getContext());
				Bundle arg = new Bundle();
				if( nMmFlag == 0 )
				{
					//行情界面点击买入进登录界面
					arg.putInt("mmflag", 0);
				}
				else
				{
					//行情界面点击卖出登录界面
					arg.putInt("mmflag", 1);
				}
				arg.putInt("loginaction", 1);//登录后需要再次进入交易模块
				jyManage.ProcessJyAction("TM_LOGIN", null, arg);
				break;
			}
		case 268464149:
			{//买卖委托
				if( param.getParamNum() != 2 || param.getParamTypeByNo(0) != 0
						|| param.getParamTypeByNo(1) != 0 )
					return 0;
				// 0 starts TM_MRWT with mmflag 0. Any other value starts TM_MCWT with mmflag 1,
				// and hasInfo is always true.
				int nMmFlag = Integer.parseInt(param.getParamByNo(0));
				JyFuncManage jyManage = new JyFuncManage(getContext());
				Bundle arg = new Bundle();
				arg.putBoolean("hasInfo", true);
				if( nMmFlag == 0 )
				{
					//买入
					arg.putInt("mmflag", 0);
					jyManage.ProcessJyAction("TM_MRWT", null, arg);
				}
				else
				{
					//卖出
					arg.putInt("mmflag", 1);
					jyManage.ProcessJyAction("TM_MCWT", null, arg);
				}
				break;
			}
		case 268484622:
			mHandler.sendEmptyMessage(1342177345);
			break;
		// This ID is the same as the message posted for 268464135. When it arrives as a
		// notification, it is re-sent through OnViewNotify as 268464135 with the same param.
		case 1342177283:
			OnViewNotify(268464135, param);
			break;
		case 1342177297://操作确认
			{
				// Slot 0 is parsed with no count or type check.
				int nConfirmStr = Integer.parseInt(param.getParamByNo(0));
				switch( nConfirmStr )
				{
				case DLGROOTVIEW_LOGINNEXTJYZZ:
					OnViewNotify(MSG_LOGINNEXTJYZZQR, param);
					break;
				case DLGROOTVIEW_LOGINNEXTHQZZ:
					OnViewNotify(MSG_LOGINNEXTHQZZQR, param);
					break;
				// Switching account and exiting post the same two handler messages, and switching
				// also starts TM_LOGIN with no arguments.
				case DLGROOTVIEW_CHGJYZH:
					{
						Message msg = new Message();
						msg.what = 1342177309;
						msg.arg1 = 1;
						mHandler.sendMessage(msg);
					
						mHandler.sendEmptyMessage(1342177344);
		
						JyFuncManage aJyManage = new JyFuncManage(getContext());
						aJyManage.ProcessJyAction("TM_LOGIN", null, null);
					}
					break;
				case DLGROOTVIEW_EXITJY:
					{
						Message msg = new Message();
						msg.what = 1342177309;
						msg.arg1 = 1;
						mHandler.sendMessage(msg);
					
						mHandler.sendEmptyMessage(1342177344);
					}
					break;
				case 268488713://确认
					OnViewNotify(MSG_CZZXGFILE, param);
					break;
				default:
					break;
				}
				break;
			}
		case 1342177302://操作取消
			{
				int nCancelStr = Integer.parseInt(param.getParamByNo(0));
				// Only the DLGROOTVIEW_LOGINNEXTJYZZ cancel is routed onward; all other dialog IDs
				// are ignored.
				switch( nCancelStr )
				{
				case DLGROOTVIEW_LOGINNEXTJYZZ:
					OnViewNotify(MSG_LOGINNEXTJYZZQX, param);
					break;
				default:
					break;
				}
				break;
			}
		case 1342177314://跑马灯信息
			{
				// Phone style posts fixed arg1 and arg2 values; tablets open dialog 4208 instead.
				if( myApp.IsPhoneStyle() )
				{
					Message msg = new Message();
					msg.what = 1342177281;
					msg.arg1 = 537788416;
					msg.arg2 = 2;
					mHandler.sendMessage(msg);
				}
				else
					OpenHqDialog(ROOTVIEWID,4208,806158336,"跑马灯信息", 0, null, "取消" );
				break;
			}
		default:
			break;
		}
		return super.onNotify(nMsgID, param, nReserved);
	}
	
	/**
	 * Starts at 0, so IsAddZxg returns true before any top-bar notification arrives.
	 */
	private int mInZxg = 0;
	private String mStrTopBarInfo = "";
	public String GetTopBarInfo()
	{
		return mStrTopBarInfo;
	}
	
	/**
	 * True only for a stored flag of 0: a flag of 1, or any other value such as 2, gives false.
	 */
	public boolean IsAddZxg()
	{
		if(mInZxg == 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Needs SetRootViewInfo first, or the native call receives a pointer of 0.
	 */
	public String GetSelJson(int nType)
	{
		return nativeGetSelJson(nType,nNativeViewPtr);
	}
	
	/**
	 * A null message is replaced with the four-character text "NULL", so the native side always
	 * gets a string.
	 */
	public void NotifyNdkRoot(int nCode, String strMsg)
	{
		if(strMsg == null)
		{
			strMsg = "NULL";
			nativeNotifyNdkRoot(nCode,strMsg,nNativeViewPtr);
		}
		else
		{
			nativeNotifyNdkRoot(nCode,strMsg,nNativeViewPtr);
		}
	}
	
	/**
	 * Unlike the other native wrappers, this one does not pass the view pointer.
	 */
	public int GetXtState(int nAskType)
	{
		return nativeGetXtState(nAskType);
	}
	
	/**
	 * Sends MSG_TCJY (8195) with an empty param through the same path the other forwarded IDs use.
	 */
	public void ExitJy()
	{
		tdxParam param = new tdxParam();
		OnViewNotify(8195, param);//MSG_TCJY
	}
	
	public String GetCurCode()
	{
		// A null result from native code becomes "999999".
		String code =  nativeGetCurCode();
		if(code == null)
			code = "999999";
		return code;
	}
	
	/**
	 * The flag travels as text in slot 0, marked type 0. The method returns 1 whatever happens
	 * downstream.
	 */
	public int UpDownZxgFile(int nUpFlag)
	{
		tdxParam param = new tdxParam();
		param.setTdxParam(0, 0, String.valueOf(nUpFlag));
		OnViewNotify(MSG_UPDWONZXGFILE, param);
		return 1;
	}
	
	public boolean IsJyMenuNeedUpdate(int nId)
	{
		// Only a positive result means an update is needed; 0 and negatives give false.
		int rc = nativeIsJyMenuNeedUpdate(nId);
		if(rc > 0)
			return true;
		else 
			return false;
	}
	
	public void OpenAskExitDlg()
	{
		// The prompt uses dialog ID 5632 and is also reached from the MSG_ASKEXITAPP notification.
		OpenDialog(5632, "提示","确定退出程序？", "确定", "取消" );
	}
	
	/**
	 * Of these native methods, only nativeGetSelJson and nativeNotifyNdkRoot take the view
	 * pointer.
	 */
	private native int nativeIsJyMenuNeedUpdate(int nId);
	private native String nativeGetSelJson(int nType,int viewPtr);
	private native void nativeNotifyNdkRoot(int nCode, String sMsg, int nViewPtr);
	private native int nativeGetXtState(int nAskType);
	private native String nativeGetCurCode();
}
