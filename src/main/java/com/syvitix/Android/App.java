/*
 * Holds process-wide screen metrics, scaling ratios, derived control sizes, skin colours and
 * references to shared UI helpers, and feeds font sizes and stock-code settings to a native
 * library. onCreate prepares the function maps and the native side. InitData reads the display and
 * calls SetShowMode to compute the horizontal and vertical rates and the show mode. It then sizes
 * controls through SetPhoneConfig or SetPadConfig, sets the stock mode and dialog positions, and
 * pushes font sizes with SetNdkProperty. The layout style must be set before InitData, because
 * every step after reading the display branches on it. Other code reads the results through
 * getters, and ExitApplication releases the keyboard and native state and ends the process.
 */
package com.syvitix.Android;

import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.syvitix.jyView.JyFuncManage;

import java.util.HashMap;

import softKeyboard.tdxKeyBoardView;

/**
* Application 全局入口类
* App.java
* 主要功能：1.用于初始化UI，获取屏幕信息等
*		2.统一进行屏幕自适应的调用
*/
public class App extends Application
{
	public static final int APP_LAYOUTSTYLE_PHONE = 1;	//手机风格
	public static final int APP_LAYOUTSTYLE_PAD = 2;	//PAD，平板风格
	private final static int APP_BZWIDTH = 1024;    //参照分辨率为1024*600
	private final static int APP_BZHEIGHT = 600;
	private final static float APP_BZXDPI = 168.89351f;
	private final static float APP_BZYDPI = 169.33333f;
	private final static float APP_BZDESITY = 1.5f;
	public final static int ADAPTER_IMAGE = 1;  //自适应基于图片平铺
	public final static int ADAPTER_SC = 2;  //自适应基于拉伸
	
	static {
		// Runs once when the class is loaded, before onCreate, so the native methods declared
		// below can be resolved; if the library is absent an UnsatisfiedLinkError is thrown and
		// the app cannot start.
		System.loadLibrary("TdxAndrorid");
	}
	
	private RootView mRootView = null;
	private UIViewManage mViewMan = null;
	private String mUserDataPath = null;
	private String mPhoneNo = null;
	private Display mDisplay = null;                    //屏幕实例
	private int mHeight = 0;                            //手机屏幕高
	private int mWindowHeight = 0;                            //手机屏幕高
	private int mKeyboardHeight = 0;
	private int mWidth = 0;                             //手机屏幕宽
	private float mXdpi = 0;                       //屏幕在x轴方向的dpi
	private float mYdpi = 0;                       //屏幕在y轴方向的dpi
	private float mdensity = 0;                    //屏幕的密度
	private float mScaleDensity = 0;               //屏幕的密度，和density获取回来的不同
	private boolean mbHideHisCxTime = false;			 //历史排名是否隐藏time
	private String mUrl = null;
	private int mJyMenuNumPerPage = 16;    //交易菜单每页个数
	private int mCtrlHeight = 60;                //各种控件缺省高
	private int mTopBarHeight = 60;                //TopBar的高
	private int mBottomBarHeight = 75;                //BottomBar的高
	private float mNormalSize = 16;                 //文字缺省大小
	private float mPaintNormalSize = 16;                 //文字缺省大小
	private int mHomeListHeight = 130;                //主页列表高
	/**
	 * Field initializers run in order, so these two copy the default of 60 from mCtrlHeight;
	 * SetPhoneConfig or SetPadConfig later overwrites them with scaled values.
	 */
	private int mDlgTopHeight = mCtrlHeight;                //对话框顶部空间高
	private int mDlgBottomHeight = mCtrlHeight;                //对话框底部空间高
	private int mLabelWidth = 125;                //标签的宽
	private int mPmdHeight = 40;                //行情列表页面行情滚动条的高度
	private int mSubMenuHeight = 350;
	private boolean mbPmdOnOff = true;                //默认打开行情滚动
	private String mSzWebPage = null;                //接受WEBVIEW打开的页面地址
	private int mWebCxFuncId = 0;                //接受WEBVIEW打开的功能
	/**
	 * Defaults to the pad style, so InitData takes the pad branches unless
	 * SetLayoutStyle(APP_LAYOUTSTYLE_PHONE) was called first.
	 */
	private int mLayoutStyle = APP_LAYOUTSTYLE_PAD;
	private int mStkMode = 0;
	private int mMainViewWidth = 325;
	private int mShowMode =2;
	private int mGpdmLen = 6;		//代码长度
	
	/**
	 * SCREEN_LANDSCAPE is a compile-time constant, so it can be used here even though it is
	 * declared below.
	 */
	private int mLayoutOrientation = SCREEN_LANDSCAPE;		//是否是横屏
	public final static int SCREEN_PORTRAIT = 10;		//竖屏
	public final static int SCREEN_LANDSCAPE = 11;		//横屏
	public final static int SCREEN_AUTO = 12;      //auto
	
	
	private tdxPicManage mTdxPicManage = null;
	private float mFontRate = 1.0f;
	
	private Handler mHandler=null;
	private boolean mbCpImgToSdFlag = true;
	private float mHRate = 1.0f;
	private float mVRate = 1.0f;
	
	private tdxKeyBoardView mTdxKeyBoard=null;
	//换肤使用的控件颜色配置 Start
	private int mDlgBkgColor = 0xFFFFFFFF;		//对话框背景色
	private int mDlgTextSize = 23;			//对话框文本字体大小
	private int mDlgTextColor = 0xff000000;		//对话框文本颜色
	private int mDlgJyBkgColor = 0xff00ffff;		//交易对话框背景色
	private int mDlgJyCtrlColor = 0xff000000;		//交易对话框控件文字颜色
	private int mDlgTitleTxtColor = 0xffffffff;	//对话框标题文字颜色
	private int mTopbarTxtColor = 0xffffffff;		//Topbar标题文字颜色
	private int mZxTxtColor = 0xff000000;			//行情文字颜色
	private int mZxBkgColor = 0xffffffff;			//行情背景色
	private int mBtnTxtColor = 0xff000000;			//按钮字体颜色
	private int mBtnTxtPressedColor = 0xffff0000;			//按钮字体被按下的颜色
	
	private int mJyPadToolbarBtnTxtColor = 0xff888888;		//PAD交易风格工具条文字颜色
	private int mDlgContBackGroud = 0xffffffff;	//对话框中间部分背景色
	private int mJyMenuBackColor = 0xffffffff;			//交易主页背景色
	private int mJyMenuTxtColor = 0xff000000;			//交易主页文字颜色
	private int mJyMenuBackColorSec = 0xff000000;			//交易主页背景色
	private int mJyMenuTxtColorSec = 0xffffffff;			//交易主页文字颜色
	private int mJyLabelTextColor = 0xffffffff;			//交易Label控件文字颜色
	private int mZxPmdTextColor = 0xffffffff;			//行情滚动条文字颜色
	
	
	/**
	 * Stays 320 until InitData copies densityDpi from the display metrics.
	 */
	private int mDevDpi = 320;
	private int mMarginLeft=10;		//移动互联界面左边的空白
	private int mMarginRight=10;	//移动互联界面右边的空白
	private int mMarginTop=12;		//移动互联界面上边的空白
	private int mMarginButtom=12;	//移动互联界面下边的空白
	private boolean mbExitApp = false;  //标记APP是否是退出
	//End
	
	private Window mWindow = null;
	/**
	* 默认标准字体大小等属性设置
	* SetNdkProperty
	*/
	public static final float PHONEFONT_NOMAL = 23.0f ;		//手机代表字号
	public static final float PADFONT_NOMAL = 15.5f;			//pad字号
	private static final int NDK_FONT_TYNY = 1;
	private static final int NDK_FONT_SMALL = 2;
	private static final int NDK_FONT_SMALL_EX =3;
	private static final int NDK_FONT_SMALL_ONE =4;
	private static final int NDK_FONT_SMALL_TWO = 5;
	private static final int NDK_FONT_NORMAL = 6	;
	private static final int NDK_FONT_NORMAL_EX = 7;
	private static final int NDK_FONT_LARGE = 8	;
	private static final int NDK_FONT_LARGE_EX = 9;
	private static final int NDK_FONT_HUGE = 10	;
	private static final int NDK_FONT_HUGE_EX = 11;
	/**
	* 显示模式
	*/
	static final public int SHOWMODE_NOSUP = 0;	//不支持
	static final public int SHOWMODE_SMALL = 1;
	static final public int SHOWMODE_NARMOL = 2;
	static final public int SHOWMODE_LARGE = 3;
	static final public int SHOWMODE_HUGE = 4;
	static final public int STKMODE_AB = 0;		// A&B股
	static final public int STKMODE_XG = 1;		//香港股票H
	static final public int STKMODE_QH = 2;		//期货六位
	private static final int NDK_GPDMLEN = 12;		// 代码长度控制
	private static final int NDK_STKMODE = 13;		// 股票模式
	private static final int NDK_MAINVIEW_WIDTH = 14;
	protected  UILayoutManage mUILayoutManage = null;
	/**
	* 获取系统UI布局管理对象
	* 
	* @return UILayoutManage UI布局管理器
	*/
	public UILayoutManage GetUILayoutManage()
	{
		return mUILayoutManage;
	}
	/**
	* 设置系统UI布局管理对象
	*/
	public void SetUILayoutManage(UILayoutManage Layout) {
		this.mUILayoutManage = Layout;
	}
	/**
	* 获取Window接口
	*/
	public Window getWindow() {
		return mWindow;
	}
	/**
	* 设置Window接口
	*/
	public void setWindow(Window pWindow) {
		mWindow = pWindow;
	}
	
	/**
	* 设置主程序退出
	*/
	public void SetExitApp(boolean bExit) {
		mbExitApp = bExit;
	}
	/**
	* 获取主程序是否正在退出
	*/
	public boolean IsExitApp() {
		return mbExitApp;
	}
	
	/**
	* IsStringCanToNum
	*/
	public boolean IsStringCanToNum(String strtmp)
	{
		// Looks only at the first character: "12ab" returns true, while null, "" and "-5" return
		// false.
		if((strtmp != null) && (strtmp.length() > 0)&& ('0' <= strtmp.charAt(0)) && ('9' >= strtmp.charAt(0)))
			return true;
		else
			return false;
	}
	/**
	* SetHideHisCxTime/IsHideHisCxTime
	*/
	public void SetHideHisCxTime(boolean bHideHisCxTime)
	{
		mbHideHisCxTime = bHideHisCxTime;
	}
	public boolean IsHideHisCxTime()
	{
		return mbHideHisCxTime;
	}
	public void SetCxFuncId(int nFuncId) {
		mWebCxFuncId = nFuncId;
	}
	public int GetCxFuncId() {
		return mWebCxFuncId;
	}
	public void SetWebPage(String strPage) {
		// Every '@' is turned into '&'; for example "a=1@b=2" is stored as "a=1&b=2". strPage must
		// not be null, since indexOf is called on it.
		if(strPage.indexOf("@") == -1)
			mSzWebPage = strPage;
		else
			mSzWebPage = strPage.replaceAll("@", "&");
	}
	public String GetWebPage() {
		return mSzWebPage;
	}
	/**
	* 获得屏幕高度
	* 
	* @return int 手机屏幕高度
	*/
	public int GetHeight()
	{
		// Falls back to 800 before InitData has set mHeight, or after ReSetHeight(0).
		return mHeight == 0 ? 800 : mHeight;
	}
	public int GetWindowHeight()
	{
		return mWindowHeight;
	}
	public int GetKeyboardHeight()
	{
		// Uses 34 percent of GetHeight and caches it in mKeyboardHeight; a 1920-pixel screen gives
		// (int)652.8 = 652, and before InitData the fallback of 800 gives 272.
		mKeyboardHeight = (int)(0.34 * this.GetHeight());
		return mKeyboardHeight;
	}
	public int GetMainViewWidth() {
		// In the pad style the main view is the fixed-ratio column computed in InitData; in the
		// phone style it spans the full screen width.
		if(this.IsPadStyle())
			return mMainViewWidth;
		return mWidth;
	}
	/**
	* 重设屏幕高度
	*/
	public void ReSetHeight(int height)
	{
		mHeight = height;
		
		// The native root is told the new height as a decimal string; without a root view only the
		// field changes.
		if(mRootView != null)
			mRootView.NotifyNdkRoot(0x40d4, "" + mHeight);
	}
	/**
	* 获得屏幕宽度
	* 
	* @return int 手机屏幕宽度
	*/
	public int GetWidth()
	{
		// Reads the live display width rather than the cached mWidth, and returns 480 before
		// InitData has fetched the display.
		return mDisplay == null ? 480 : mDisplay.getWidth();
	}
	
	
	/**
	* 设置手机号码
	*/
	public void SetPhoneNo(String strPhone)
	{
		mPhoneNo = strPhone;
	}
	public String GetPhoneNo()
	{
		// Replaces null with "" so callers never get null back.
		if(null == mPhoneNo)
			mPhoneNo = "";
		return mPhoneNo;
	}
	
	/**
	* 设置界面管理类
	*/
	public void SetViewManage(UIViewManage ViewMan) {
		mViewMan = ViewMan;
	}
	/**
	* 获取界面管理类
	* 
	* @return 当前界面管理实例
	*/
	public UIViewManage GetViewManage() {
		return mViewMan;
	}
	/**
	* 设置根界面管理类
	*/
	public void SetRootView(RootView aRootView) {
		mRootView = aRootView;
	}
	/**
	* 获取根界面管理实例
	* 
	* @return 根界面管理实例
	*/
	public RootView GetRootView() {
		return mRootView;
	}
	/**
	* 设置用户存储路径
	* 
	* @param Path 路径
	*/
	public void SetUserDataPath(String Path) {
		mUserDataPath = Path;
	}
	/**
	* 获取用户存储路径
	* 
	* @return 用户数据存储路径
	*/
	public String GetUserDataPath() {
		return mUserDataPath;
	}
	/**
	* 设置应用程序手柄
	* @param 
	*           aHander    系统手柄
	*/
	public void SetHandler(Handler aHander) {
		this.mHandler  = aHander;
	}
	/**
	* 获取对话框表，超过100项时清空
	*/
	private static HashMap<Integer, Object> mDialogMap=null;
	public HashMap<Integer, Object> GetDialogMap() {
		
		// The map is static and shared, and it is created in InitData, so InitData must have run
		// first. Once it holds 100 or more entries every entry is dropped before the map is
		// returned.
		if(100 <= mDialogMap.size()){
			mDialogMap.clear(); //超过100删除
		}
		
		return mDialogMap;
	}
	/**
	* 获取应用程序手柄
	* 
	* @return 系统手柄
	*/
	public Handler GetHandler() {
		return this.mHandler;
	}
	/**
	* 设置tdx输入法管理对象
	*/
	public void SetTdxKeyBoard(tdxKeyBoardView tdxKey) {
		// Handing in the same view again does nothing; a different view, including null, first
		// deactivates and exits the previous one so that only one keyboard stays active.
		if(this.mTdxKeyBoard != tdxKey)
		{
			if(this.mTdxKeyBoard != null)
			{
				this.mTdxKeyBoard.tdxUnActivity();
				this.mTdxKeyBoard.ExitView();
			}
			this.mTdxKeyBoard = tdxKey;
		}
		
	}
	/**
	* 获取tdx输入法管理对象
	*/
	public tdxKeyBoardView GetTdxKeyBoard() {
		return this.mTdxKeyBoard;
	}
	
	/**
	* 获取设备dpi
	*/
	public int GetDevDpi() {
		return mDevDpi;
	}
	
	/**
	* 获取图片是否拷贝到手机中标志
	*/
	public boolean IsCpImgToSd() {
		return mbCpImgToSdFlag;
	}
	/**
	 * 初始化屏幕信息，获取屏幕信息
	 */
	@SuppressWarnings("deprecation")
	public void InitData()
	{
		// The display is fetched once and reused on later calls, for example after a rotation.
		if(mDisplay == null)			
			mDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// mWindowHeight keeps this Display height, while mHeight and mWidth are overwritten just
		// below by the DisplayMetrics values.
		mHeight = mDisplay.getHeight();
		mWindowHeight = mDisplay.getHeight();
		mWidth = mDisplay.getWidth();
		
		DisplayMetrics dm = new DisplayMetrics();
		mDisplay.getMetrics(dm);
		
		mHeight = dm.heightPixels;
		mWidth = dm.widthPixels;
		mDevDpi = dm.densityDpi;
		mXdpi = dm.xdpi;
		mYdpi = dm.ydpi;
		mdensity = dm.density;
		
		// The reported density is replaced by the mean of the two axis dpi values divided by 160;
		// xdpi 320 and ydpi 320 give 2.0.
		mdensity = (mXdpi + mYdpi)/320.0f;
		mScaleDensity = dm.scaledDensity;
		
		double screenInches = Math.sqrt(Math.pow(mHeight, 2) + Math.pow(mWidth, 2)) /(160*mdensity);		//除以160备用
		String strBrand = android.os.Build.BRAND; // 厂商名称
		String strModel = android.os.Build.MODEL; //  手机型号
		
		// Must run before the style branch below, because SetPhoneConfig and SetPadConfig multiply
		// by the rates it sets.
		SetShowMode(mWidth, mHeight);
		
		if(IsPhoneStyle())
		{
			mMainViewWidth = mWidth;
			SetPhoneConfig(mHeight, mShowMode);
		}
		else
		{
			// The multiplication happens before the integer division, so a 1280-wide screen gives
			// 1280*325/1024 = 406 (406.25 truncated).
			mMainViewWidth = dm.widthPixels * 325 /1024;
			SetPadConfig(mHeight);
		}
		
		if(null==mDialogMap)
		{
			mDialogMap = new HashMap<Integer, Object>();
		}
		
		// Called after mMainViewWidth is known, because SetStkMode also passes that width to the
		// native side.
		SetStkMode(mStkMode);
		
		tdxDialogPosMan.initScreenInfo(this, mMainViewWidth, mWidth, mHeight, mHRate, mVRate);
		
		// Runs last so the native font sizes use the final rates.
		SetNdkProperty();
	}
	public void SetLayoutOrientation(int nOrientation )
	{
		// Any value other than SCREEN_PORTRAIT, including SCREEN_AUTO, is stored as landscape.
		if(SCREEN_PORTRAIT == nOrientation)
			mLayoutOrientation = SCREEN_PORTRAIT;
		else
			mLayoutOrientation = SCREEN_LANDSCAPE;
	}
	
	public boolean isLandscape()
	{
		if(SCREEN_PORTRAIT == mLayoutOrientation )
			return false;
		else
			return true;
	}
	public boolean isPortait()
	{
		return mLayoutOrientation == SCREEN_PORTRAIT;	
	}
	
	
	
	public void SetLayoutStyle(int nStyle)
	{
		// Any value other than APP_LAYOUTSTYLE_PHONE selects the pad style.
		if(nStyle == APP_LAYOUTSTYLE_PHONE)
			mLayoutStyle = APP_LAYOUTSTYLE_PHONE;
		else
			mLayoutStyle = APP_LAYOUTSTYLE_PAD;
	}
	public int GetLayoutStyle()
	{
		return mLayoutStyle;
	}
	//手机风格
	public boolean IsPhoneStyle()
	{
		return mLayoutStyle == APP_LAYOUTSTYLE_PHONE;
	}
	//PAD风格
	public boolean IsPadStyle()
	{
		return mLayoutStyle != APP_LAYOUTSTYLE_PHONE;
	}
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		
        // Set before any networking starts so that name lookups prefer IPv4 addresses.
        System.setProperty("java.net.preferIPv6Addresses", "false");
        JyFuncManage.InitJyFuncMap();
        JyFuncManage.InitJyFuncIdMap();
		// The native library is already loaded by the static block, so this call can bind.
		nativeInitalize();
	}
	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
	}

	/**
	 * 结束应用程序
	 */
	public void ExitApplication() {
		if(mTdxKeyBoard != null)
		{
			mTdxKeyBoard.tdxUnActivity();
			mTdxKeyBoard.ExitView();
		}
		// Native state is finalized after the keyboard is released, and System.exit(0) then ends
		// the process, so nothing placed after it would run.
		nativeFinalize();
		
		System.exit(0);
	}
	
	/**
	 * 本地函数，由SO库实现。
	 */
	private native void nativeInitalize();
	private native void nativeFinalize();
	private native void nativeSetProperty(int nPropertyId, float fValue);
	
	
	public int GetSdkVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}
	
	public int GetShowMode() {
		return mShowMode;
	}
	
	private void SetShowMode(int nWidth, int nHeight) {
		if((this.IsPhoneStyle()))
		{
			// The phone branch assigns the rates relative to the reference of 480x854, so that
			// size gives 1.0. A 1080x1920 screen gives HRate 2.25 and VRate about 2.248.
			mVRate = (float)(nHeight/ 854.0);
			mHRate = (float)(nWidth / 480.0);
			if(nHeight < 600)
				mShowMode = SHOWMODE_NOSUP;
			else if (nHeight < 900)
				mShowMode = SHOWMODE_SMALL;
			else if(nHeight < 1320)
				mShowMode = SHOWMODE_NARMOL;
			else if (nHeight < 2000)
				mShowMode = SHOWMODE_LARGE;
			else 
				mShowMode = SHOWMODE_HUGE;
			
		}
		else   //是平板风格
		{
			// Pad rates are measured against the 1024x600 reference; a 1280x800 screen gives HRate
			// 1.25 and VRate about 1.333.
			mVRate = nHeight/ (float)APP_BZHEIGHT;
			mHRate = nWidth / (float)APP_BZWIDTH;
			
			// 28599.3 matches APP_BZXDPI times APP_BZYDPI, so the square root is the screen's
			// geometric-mean dpi over the reference dpi, and the logarithm flattens it: twice the
			// reference dpi gives ln 2 + 1, about 1.69. SetNdkProperty later replaces mFontRate
			// for both styles.
			mFontRate = (float)Math.sqrt( mYdpi* mXdpi / 28599.3f);
			mFontRate = (float)Math.log(mFontRate)+1f;
			
			// Both sides must be under the limit for a tier to match, and the tiny tier also
			// shrinks both rates by a quarter; 720x400 gives VRate 0.5 and HRate about 0.527.
			// Because the tests are strict, 1280x800 fails the third test and lands in
			// SHOWMODE_LARGE.
			if(nWidth < 800 && nHeight < 480)
			{		
				mVRate *= 0.75;
				mHRate *= 0.75;
				mShowMode = SHOWMODE_NOSUP;
			}				
			else if(nWidth < 1024 && nHeight < 600)
			{
				mShowMode = SHOWMODE_SMALL;
			}
			else if(nWidth < 1280 && nHeight < 800)
				mShowMode = SHOWMODE_NARMOL;
			else if(nWidth < 1920 && nHeight < 1080)
				mShowMode = SHOWMODE_LARGE;
			else
				mShowMode = SHOWMODE_HUGE;
		}
	}
	
	public float GetVRate() {
		return mVRate;
	}
	public float GetHRate() {
		return mHRate;
	}
	public void SetPhoneConfig(int nHeight, int nMode) {
		
		// Each base size is scaled by one rate: heights by VRate and widths by HRate. For
		// 1080x1920 the control height is (int)(56*2.248) = 125, the sub menu (int)(1920*0.45) =
		// 864 and the normal text size about 51.7.
		SetSubMenuHeight((int)(nHeight * 0.45f));
		SetPmdHeight((int)(40*mVRate));
		SetLabelWidth((int)(110*mHRate));
		SetCtrlHeight((int)(56*mVRate));
		SetDlgBottomHeight((int)(70*mVRate));
		SetDlgTopHeight((int)(60*mVRate));
		SetTopBarHeight((int)(60*mVRate));
		SetBottomBarHeight((int)(75*mVRate));
		SetNormalSize(PHONEFONT_NOMAL*mVRate);
		SetHomeListHeight((int)(140*mVRate));
		
		// The geometric mean of the two rates keeps painted text in proportion when the screen's
		// aspect ratio differs from the 480x854 reference.
		float fFontXs = (float)Math.sqrt(mVRate * mHRate);
		
		
		SetPaintNormalSize(PHONEFONT_NOMAL*fFontXs);
	}
	public void SetPadConfig(int nHeight) {
		// Same scheme as the phone version with smaller base sizes; at 1280x800 the control height
		// is (int)(45*1.333) = 60 and the top bar 53.
		SetSubMenuHeight((int)(300*mVRate));
		SetPmdHeight((int)(30*mVRate));
		SetLabelWidth((int)(95*mHRate));
		SetCtrlHeight((int)(45*mVRate));
		SetDlgTopHeight((int)(32*mVRate));
		SetDlgBottomHeight((int)(35*mVRate));
		SetTopBarHeight((int)(40*mVRate));
		SetBottomBarHeight((int)(50*mVRate));
		SetNormalSize(PADFONT_NOMAL*mVRate);
		SetHomeListHeight((int)(120*mVRate));
		
		// For 1280x800 this gives sqrt(1.667), about 1.291, so the painted normal size is about
		// 20.0 while mNormalSize is about 20.7.
		float fFontXs = (float)Math.sqrt(mVRate * mHRate);
		SetPaintNormalSize(PADFONT_NOMAL*fFontXs);
		
	}
	public void SetPmdState(boolean bOn) {
		mbPmdOnOff = bOn;
	}
	public boolean GetPmdState() {
		return mbPmdOnOff;
	}
	public void SetLabelWidth(int nLabelWidth) {
		mLabelWidth = nLabelWidth;
	}
	public int GetLabelWidth() {
		return mLabelWidth;
	}
	public int GetPmdHeight() {
		return mPmdHeight;
	}
	public void SetPmdHeight(int nPmdHeight) {
		mPmdHeight = nPmdHeight;
	}
	public int GetHomeListHeight() {
		// The small, normal and large modes return fixed heights regardless of the scaled value,
		// so the value stored by the config methods is only returned in the unsupported and huge
		// modes.
		if(mShowMode == SHOWMODE_SMALL)
			return 140;
		else if(mShowMode == SHOWMODE_NARMOL)
			return 210;
		else if(mShowMode == SHOWMODE_LARGE)
			return 315;
		return mHomeListHeight;
	}
	public void SetHomeListHeight(int nHomeListHeight) {
		mHomeListHeight = nHomeListHeight;
	}
	public float GetNormalSize() {
		return mNormalSize;
	}
	public void SetNormalSize(float nNormalSize) {
		mNormalSize = nNormalSize;
	}
	public float GetPaintNormalSize() {
		return mPaintNormalSize;
	}
	public void SetPaintNormalSize(float nPaintNormalSize) {
		mPaintNormalSize = nPaintNormalSize;
	}
	public int GetCtrlHeight() {
		return mCtrlHeight;
	}
	public void SetCtrlHeight(int nCtrlHeight) {
		mCtrlHeight = nCtrlHeight;
	}
	public int GetTopBarHeight() {
		return mTopBarHeight;
	}
	public void SetTopBarHeight(int nTopBarHeight) {
		mTopBarHeight = nTopBarHeight;
	}
	public int GetBottomBarHeight() {
		if (IsPhoneStyle())
			return GetWidth() / 6;
		else
			return mBottomBarHeight;
	}
	public void SetBottomBarHeight(int nBottomBarHeight) {
		mBottomBarHeight = nBottomBarHeight;
	}
	
	public int GetDlgTopHeight() {
		return mDlgTopHeight;
	}
	public void SetDlgTopHeight(int nDlgTopHeight) {
		mDlgTopHeight = nDlgTopHeight;
	}
	public int GetDlgBottomHeight() {
		return mDlgBottomHeight;
	}
	public void SetDlgBottomHeight(int nDlgBottomHeight) {
		mDlgBottomHeight = nDlgBottomHeight;
	}
	public int GetSubMenuHeight() {
		return mSubMenuHeight;
	}
	public void SetSubMenuHeight(int nSubMenuHeight) {
		mSubMenuHeight = nSubMenuHeight;
	}
	//ndk字体设置
	protected void SetNdkProperty() {
		DisplayMetrics dm;
        dm = getResources().getDisplayMetrics();
        float scaledDensity = dm.scaledDensity;
		
		if(IsPhoneStyle())
		{
			// Both styles use the geometric mean of the rates. The eleven calls send ids 1 to 11
			// with base sizes that grow with the id, and the normal size matches PHONEFONT_NOMAL
			// here and PADFONT_NOMAL below. A 1080x1920 phone gives a rate of about 2.249, so the
			// normal size is about 51.7.
			mFontRate = (float)Math.sqrt(mHRate*mVRate);
			nativeSetProperty(NDK_FONT_TYNY, 18.0f*mFontRate);
			nativeSetProperty(NDK_FONT_SMALL, 20.0f*mFontRate);
			nativeSetProperty(NDK_FONT_SMALL_EX, 21.0f*mFontRate);
			nativeSetProperty(NDK_FONT_SMALL_ONE, 21.5f*mFontRate);
			nativeSetProperty(NDK_FONT_SMALL_TWO, 22.0f*mFontRate);
			nativeSetProperty(NDK_FONT_NORMAL, 23.0f*mFontRate);
			nativeSetProperty(NDK_FONT_NORMAL_EX, 24.0f*mFontRate);
			nativeSetProperty(NDK_FONT_LARGE, 26.5f*mFontRate);
			nativeSetProperty(NDK_FONT_LARGE_EX, 27.5f*mFontRate);
			nativeSetProperty(NDK_FONT_HUGE, 29.0f*mFontRate);
			nativeSetProperty(NDK_FONT_HUGE_EX, 30.0f*mFontRate);
		}
		else 
		{
			mFontRate = (float) Math.sqrt(mHRate*mVRate);
			nativeSetProperty(NDK_FONT_TYNY, 10.5f*mFontRate);
			nativeSetProperty(NDK_FONT_SMALL, 12.5f*mFontRate);
			nativeSetProperty(NDK_FONT_SMALL_EX, 13.5f*mFontRate);
			nativeSetProperty(NDK_FONT_SMALL_ONE, 14.5f*mFontRate);
			nativeSetProperty(NDK_FONT_SMALL_TWO, 15.0f*mFontRate);
			nativeSetProperty(NDK_FONT_NORMAL, 15.5f*mFontRate);
			nativeSetProperty(NDK_FONT_NORMAL_EX, 16.0f*mFontRate);
			nativeSetProperty(NDK_FONT_LARGE, 18.5f*mFontRate);
			nativeSetProperty(NDK_FONT_LARGE_EX, 20.5f*mFontRate);
			nativeSetProperty(NDK_FONT_HUGE, 22.5f*mFontRate);
			nativeSetProperty(NDK_FONT_HUGE_EX, 25.5f*mFontRate);
		}
	}
	public float GetFontRate() {
		return mFontRate;
	}
	public void SetStkMode(int nMode) {
		// The Hong Kong mode uses 5-digit codes. The futures mode and any other value use 6
		// digits, and unknown modes fall back to STKMODE_AB.
		if(nMode == STKMODE_XG)
		{
			mStkMode = nMode;
			mGpdmLen = 5;
		}
		else if(nMode == STKMODE_QH)
		{
			mStkMode = nMode;
			mGpdmLen = 6;
		}
		else
		{
			mStkMode = STKMODE_AB;
			mGpdmLen = 6;
		}
		// The code length, stock mode and main view width are passed to the native side as float
		// properties each time the mode is set.
		nativeSetProperty(NDK_GPDMLEN, mGpdmLen);
		nativeSetProperty(NDK_STKMODE, mStkMode);
		nativeSetProperty(NDK_MAINVIEW_WIDTH, mMainViewWidth);
	}
	public boolean IsXGMode() {
		return mStkMode == STKMODE_XG;
	}
	public boolean IsQHMode() {
		return mStkMode == STKMODE_QH;
	}
	public boolean IsABMode() {
		return mStkMode == STKMODE_AB;
	}
	public int GetGpdmLen() {
		return mGpdmLen;
	}
	public int GetDlgBkgColor() {
		return mDlgBkgColor;
	}
	public int GetDlgTextSize() {
		return mDlgTextSize;
	}
	public int GetDlgTitleTxtColor() {
		return mDlgTitleTxtColor;
	}
	public int GetDlgTextColor() {
		return mDlgTextColor;
	}
	/**
	 * The arguments are stored in the order background, size, text colour, title colour, which
	 * differs from the parameter order, so callers must pass the title colour third.
	 */
	public void SetDlgConfig(int bkgColor, int nTextSize, int nTitleTxtColor, int nTextColor)
	{
		mDlgBkgColor = bkgColor;
		mDlgTextSize = nTextSize;
		mDlgTextColor = nTextColor;
		mDlgTitleTxtColor = nTitleTxtColor;
	}
	//设置Topbar文字颜色
	public void SetTopbarTxtColor(int nTxtColor){
		mTopbarTxtColor = nTxtColor;
	}
	//获取Topbar文字颜色
	public int GetTopbarTxtColor(){
		return mTopbarTxtColor;
	}
	//设置行情文字颜色
	public void SetZxTxtColor(int nZxTxtColor){
		this.mZxTxtColor = nZxTxtColor;
	}
	//获取行情文字颜色
	public int GetZxTxtColor(){
		return this.mZxTxtColor;
	}
	//设置行情背景颜色
	public void SetZxBkgColor(int nZxBkgColor){
		this.mZxBkgColor = nZxBkgColor;
	}
	//获取行情背景颜色
	public int GetZxBkgColor(){
		return this.mZxBkgColor;
	}
	//设置按钮文字颜色
	public void SetBtnTxtColor(int nBtnTxtColor){
		this.mBtnTxtColor = nBtnTxtColor;
	}
	//获取按钮文字颜色
	public int GetBtnTxtColor(){
		return this.mBtnTxtColor;
	}
	//设置按钮文字按过颜色
	public void SetBtnPressedTxtColor(int nBtnPrssedTxtColor){
		this.mBtnTxtPressedColor = nBtnPrssedTxtColor;
	}
	//获取按钮文字按过颜色
	public int GetBtnPressedTxtColor(){
		return this.mBtnTxtPressedColor;
	}
	public void SetJyPadToolbarBtnTxtColor(int nTxtColor){
		this.mJyPadToolbarBtnTxtColor = nTxtColor;
	}
	public int GetJyPadToolbarBtnTxtColor(){
		return this.mJyPadToolbarBtnTxtColor;
	}
	public int GetJyDlgBkgColor() {
		return mDlgJyBkgColor;
	}
	public int GetJyCtrlTxtColor() {
		return mDlgJyCtrlColor;
	}
	
	public void SetJyDlgConfig(int bkgColor, int nTextSize, int nTextColor)
	{
		mDlgJyBkgColor = bkgColor;
		mDlgJyCtrlColor = nTextColor;
	}
	
	public void SetTdxPicManage(tdxPicManage TdxPicManage) {
		this.mTdxPicManage  = TdxPicManage;
	}
	public tdxPicManage GetPicMan() {
		return this.mTdxPicManage;
	}
	public Drawable GetResDrawable(String szPicName)
	{
		// Delegates to the picture manager, so SetTdxPicManage must have been called first.
		return mTdxPicManage.GetResDrawable(szPicName);
	}
	//用于list的统一背景色平铺，这个是为了方便统一处理自适应的
	public Drawable GetResDrawableEx(String szPicName, int nStyle)
	{
		Drawable drawable = mTdxPicManage.GetResDrawable(szPicName);
		// The resource must be a BitmapDrawable or the cast throws. It repeats horizontally and
		// clamps vertically, stretching the edge pixels, so one strip fills list rows of any
		// width.
		BitmapDrawable bmpDraw=(BitmapDrawable) drawable;
		bmpDraw.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
		bmpDraw.setDither(true);
		return bmpDraw;
	}
	
	
	public void setJyMenuNumPerPage(int nNum)
	{
		mJyMenuNumPerPage = nNum;
	}
	
	public int GetJyMenuNumPerPage()
	{
		return mJyMenuNumPerPage;
	}
	
	public void SetUrl(String url)
	{
			mUrl = url;
	}
	public String GetUrl()
	{
		return mUrl;
	}
	
	
	public int GetMarginButtom(){
		// Base margins are scaled on each call by the current rate; at 1280x800 the left margin is
		// (int)(10*1.25) = 12 and the top margin (int)(12*1.333) = 16.
		return (int)(mMarginButtom*GetVRate());
	}
	public int GetMarginLeft(){
		return (int)(mMarginLeft*GetHRate());
	}
	public int GetMarginTop(){
		return (int)(mMarginTop*GetVRate());
	}
	public int GetMarginRight(){
		return (int)(mMarginRight*GetHRate());
	}
	//标签文字颜色
	public void SetJyLabelTextColor(int nColor)
	{
		 this.mJyLabelTextColor = nColor;
	}
	public int GetJyLabelTextColor()
	{
		return this.mJyLabelTextColor;
	}
	//行情滚动条文字颜色
	public void SetZxPmdTextColor(int nColor)
	{
		 this.mZxPmdTextColor = nColor;
	}
	public int GetZxPmdTextColor()
	{
		return this.mZxPmdTextColor;
	}
	
	//对话框中间部分背景色
	public void SetDlgContBackGroud(int nColor)
	{
		this.mDlgContBackGroud = nColor;
	}
	public int GetDlgContBackGroud()
	{
		return this.mDlgContBackGroud; 
	}
	//主页背景色
	public void SetJyMenuBackColor(int nColor)
	{
		this.mJyMenuBackColor = nColor;
	}
	public int GetJyMenuBackColor()
	{
		return this.mJyMenuBackColor; 
	}
	//主页文字颜色
	public void SetJyMenuTxtColor(int nColor)
	{
		this.mJyMenuTxtColor = nColor;
	}
	public int GetJyMenuTxtColor()
	{
		return this.mJyMenuTxtColor; 
	}
	//主页背景色二级样式
	public void SetJyMenuBackColorSec(int nColor)
	{
		this.mJyMenuBackColorSec = nColor;
	}

	public int GetJyMenuBackColorSec()
	{
		return this.mJyMenuBackColorSec;
	}
	
	//主页文字颜色二级样式
	public void SetJyMenuTxtColorSec(int nColor)
	{
		this.mJyMenuTxtColorSec = nColor;
	}
	public int GetJyMenuTxtColorSec()
	{
		return this.mJyMenuTxtColorSec; 
	}
	//获得字符串所占长度(默认字体)
	public int GetStringWidth(String str){
		int textWidth;
		// A fresh Paint with its default text size is built on every call, so the width does not
		// follow the app's scaled font sizes and is truncated to whole pixels.
		Paint mTextPaint =  new Paint(Paint.ANTI_ALIAS_FLAG);
		textWidth = (int) mTextPaint.measureText(str);
		return textWidth;
	}
	public void InitJyLockTime(){
		//重置锁屏时间
		if(this.mRootView != null)
		{
			// Both lock methods only send a notification code to the root view and do nothing when
			// no root view is set.
			this.mRootView.OnViewNotify(0x2010, null);
		}
	}

	public void LockJy(){
		//锁屏
		if(this.mRootView != null)
		{
			this.mRootView.OnViewNotify(0x2011, null);
		}
	}
	
}
