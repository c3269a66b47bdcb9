/*
 * Main Android activity that starts a natively backed UI and then routes screen changes through
 * one message handler. onCreate registers the picture manager and the handler with the App object.
 * It then picks pad or phone setup, which fixes the window and orientation, starts the native
 * side, copies default config assets on first run, and builds the layout manager, top and bottom
 * bars, marquee view and first screen. After that, messages whose code lies above 1342177280 go to
 * the HandlerOnMessage switch, and all other codes go to native code. The switch cases create
 * views, attach them and refresh the bars, often by posting follow-up messages to the same
 * handler. The other public methods expose device, network, picture, colour and server-connection
 * helpers.
 */
package com.syvitix.Android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import com.syvitix.AndroidPadGD.R;
import com.syvitix.PadPart.UIPadLayoutManage;
import com.syvitix.PhonePart.UIPhoneLayoutManage;
import com.syvitix.View.UIPadPmMaxView;
import com.syvitix.View.UISyWebView;
import com.syvitix.javaControl.AutoScrollTextView;
import com.syvitix.jyView.JyFuncManage;
import com.syvitix.toolbar.UIBottomBar;
import com.syvitix.toolbar.UIPadBottomBar;
import com.syvitix.toolbar.UITopBar;
import com.teng.client.ServiceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.json.JSONObject;

import softKeyboard.tdxKeyBoardView;

@SuppressLint("NewApi") 
public class TdxAndroidActivity extends Activity
{	
	/**
	 * Set by initDefaultFile from the native user path and read through GetUserPath; it stays ""
	 * if the asset probe there fails.
	 */
	private static String mUserPath = "";
	
	/**
	 * Created by InitPadStyle or InitPhoneStyle; nearly every HandlerOnMessage case and onKeyDown
	 * dereference it, so messages must not be handled before one of those setup methods has run.
	 */
	protected UIViewManage mUIViewManage = null; //界面管理相关
	
	/**
	 * Grows a view from zero to full size around its own centre in 600 ms; it is shared by every
	 * view that HandlerOnMessage shows with animation.
	 */
	protected Animation mAnimation = null; //切换界面效果
	
	/**
	 * Only created when still null, as UIPadLayoutManage on pads and UIPhoneLayoutManage on
	 * phones.
	 */
	protected UILayoutManage mUILayoutManage = null;  //布局管理类
	
	/**
	 * Lazily filled by getDevId and cached once non-null; if both the device ID and the Wi-Fi MAC
	 * are null, the lookup is repeated on the next call.
	 */
	private String imei = null;     //设备ID
	
	/**
	 * Lazily filled by getDevMac, which prefers the Wi-Fi MAC and falls back to the telephony
	 * device ID.
	 */
	private String mac = null;     //设备MAC
	
	/**
	 * The scrolling marquee view; case 1342177287 replaces its text and restarts it with
	 * init(null).
	 */
	private AutoScrollTextView mPmdTextView = null;
	
	/**
	 * Stays null until GetRootView runs; the back key, the selection-JSON case and the no-network
	 * dialog all go through it.
	 */
	private RootView mRootView = null;
	
	
	/**
	 * The Application object, cast from getApplicationContext, which acts as the shared registry
	 * for managers, colours and the handler.
	 */
	private App myApp = null;    //App
	
	private int msgState = -1;
	
	/**
	 * Static access to the user data directory, so code without a reference to the activity can
	 * read the path.
	 */
	public static String GetUserPath()
	{
		return mUserPath;
	}
	
	/**
	 * Created once on the first SetService call and reused by later calls.
	 */
	ServiceManager serviceManager = null;
	
	//图片信息管理类
	private tdxPicManage mTdxPicManage = null;
	
	/** Called when the activity is first created. */
	   
	@SuppressLint("NewApi") 
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // The App must be fetched before anything else, because every later step registers objects
        // with it or reads settings from it.
        super.onCreate(savedInstanceState);
        
        myApp = (App) getApplicationContext();
        
    	mAnimation = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, 
    			                        0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);  

     	mAnimation.setDuration(600); 
     	
     	// The picture manager is created and registered before the style setup, because both setup
     	// paths call LoadSdcardResPicInfo, which uses it.
     	mTdxPicManage = new tdxPicManage(getApplicationContext());
     	
     	myApp.SetTdxPicManage(mTdxPicManage);
    	
     	// Registered before setup so that the native side and App-level callers can post to this
     	// activity while views are being built.
     	myApp.SetHandler(m_Handler);
     	
    	if(myApp.GetSdkVersion() > 9)//放开StrictMode线程策略
    	{
    		// permitAll lifts all StrictMode thread checks, so disk and network calls on the main
    		// thread are not flagged.
    		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    		StrictMode.setThreadPolicy(policy);
    	}
    	
    	// Pad and phone setup differ only in orientation, fullscreen flag and layout manager
    	// class; the remaining steps run in the same order.
    	if(myApp.IsPadStyle())             
    	{
    		InitPadStyle();
    	}
    	else                                
    	{
    	    InitPhoneStyle();	
    	}
    	
    	// Built after the style setup, so the keyboard is created against an activity whose
    	// content view already exists.
    	tdxKeyBoardView KeyBoard = new tdxKeyBoardView(this,this);
		myApp.SetTdxKeyBoard(KeyBoard);
		
		myApp.setWindow(getWindow());
		
	}
	
	/**
	 * Created during field initialisation on the thread that builds the activity, so it processes
	 * messages on that thread's looper one at a time, and a message posted from inside a case runs
	 * only after that case has returned.
	 */
	public Handler m_Handler = new Handler() 
	{
	     public void handleMessage(Message msg) 
	     {
	    	 // Codes above 1342177280 and below Integer.MAX_VALUE go to the Java switch;
	    	 // 1342177280 itself, MAX_VALUE and every lower code go to the native handler.
	    	 if ((msg.what < java.lang.Integer.MAX_VALUE) && (msg.what > 1342177280))
	    	 {
	    		 HandlerOnMessage(msg);
	    	 }
	    	 else
	    	 {
	    		 nativeHandleOnMessage(msg.what, msg.arg1, msg.arg2, msg.obj);
	    	 }
	    	 
	         // The base Handler.handleMessage does nothing extra; it runs after both the Java and
	         // the native branch.
	         super.handleMessage(msg);	         
	     }
	};
	
	/**
     * 屏幕方向发生变化
     */
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) 
    {
		// The override only calls the base class, so a configuration change gets the default
		// handling with no extra work.
		super.onConfigurationChanged(newConfig);        
	} 
	 
	//平板兼容处理          
	protected void InitPadStyle()
	{
    	 // requestWindowFeature has to come before setContentView at the end of this method,
    	 // otherwise Android throws when the feature is requested.
    	 requestWindowFeature(Window.FEATURE_NO_TITLE);
    	 
    	 // Pads are locked to landscape; either side of landscape is allowed, following the
    	 // sensor.
    	 if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
    	 {
    	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    	 }
    	    
         getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		 			   WindowManager.LayoutParams.FLAG_FULLSCREEN);   

    	 // Native start-up runs before initDefaultFile, which relies on nativeGetUserPath and
    	 // JniFirstRun.
    	 nativeHandleOnCreate(m_Handler, false);
         
         initDefaultFile();
         
         myApp.InitData();
         
         //加载本地图片缓存
         LoadSdcardResPicInfo();
         //设置平台信息
         nativeSetDevSpInfo(myApp.GetHRate(), myApp.GetVRate(), myApp.GetLayoutStyle(), myApp.GetShowMode());

         if(mUILayoutManage==null)
         {
        	 mUILayoutManage = new UIPadLayoutManage(this);
         }
         
         myApp.SetUILayoutManage(mUILayoutManage);
         
         //设置指导屏
         MyGuideView.SetInflater(getLayoutInflater());
         
         //界面管理
         mUIViewManage = new UIViewManage(this,m_Handler);
        
         myApp.SetViewManage(mUIViewManage);
         
         // The bars come from the view manager but are owned by the layout manager, so they are
         // created before the first view is added.
         mUILayoutManage.SetTopBar(mUIViewManage.CreateTopBar(this,m_Handler));
	     
	     mUILayoutManage.SetBottomBar(mUIViewManage.CreateBottomBar(this,m_Handler));
	     
	     mUILayoutManage.SetHandler(m_Handler);
	         	     
	     mPmdTextView = new AutoScrollTextView(this,m_Handler,mRootView);
	     
	     mUILayoutManage.SetPmdView(mPmdTextView);
	 
		 // Builds the first screen, view type 268500992 with arg2 2, initialises it with the
		 // handler, adds it as the initial view and activates it; only then is the whole layout
		 // set as content.
		 UIViewBase initView = mUIViewManage.CreateUIView(this,268500992,2);
		
		 mUILayoutManage.AddInitView(initView.InitView(m_Handler,this));
		
		 initView.tdxActivity();
		
		 // Until this call the activity has no content view; later handler cases call
		 // setContentView again with the same layout after changing the bars.
		 setContentView(mUILayoutManage.GetMainLayout());
	}
	
	protected void InitPhoneStyle()           //手机兼容
	{
		 // Same order as InitPadStyle; the window feature must be requested before the
		 // setContentView at the end.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
    	 
		 if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
		 {
		    // Phones are locked to portrait and keep the status bar because of
		    // FORCE_NOT_FULLSCREEN.
		    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 }
		    
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,   
        		 			   WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);   
    	 
    	 nativeHandleOnCreate(m_Handler, false);
         
         initDefaultFile();
         
         myApp.InitData();
         
       //加载本地图片缓存
         LoadSdcardResPicInfo();
         //设置平台信息
         nativeSetDevSpInfo(myApp.GetHRate(), myApp.GetVRate(), myApp.GetLayoutStyle(), myApp.GetShowMode());
       
         if(mUILayoutManage==null)
         {
           mUILayoutManage = new UIPhoneLayoutManage(this);	
         }
         
         myApp.SetUILayoutManage(mUILayoutManage);
         
         //设置指导屏
         MyGuideView.SetInflater(getLayoutInflater());

         //界面管理
         mUIViewManage = new UIViewManage(this,m_Handler);
         
         myApp.SetViewManage(mUIViewManage);
         
         mUILayoutManage.SetTopBar(mUIViewManage.CreateTopBar(this,m_Handler));
	     
	     mUILayoutManage.SetBottomBar(mUIViewManage.CreateBottomBar(this,m_Handler));
	     
	     mUILayoutManage.SetHandler(m_Handler);
	     
	     
	     mPmdTextView = new AutoScrollTextView(this,m_Handler,mRootView);
	     
	     mUILayoutManage.SetPmdView(mPmdTextView);
	    
		// Same first screen as on pads: view type 268500992 with arg2 2.
		UIViewBase initView = mUIViewManage.CreateUIView(this,268500992,2);

		mUILayoutManage.AddInitView(initView.InitView(m_Handler,this));

		initView.tdxActivity();

		setContentView(mUILayoutManage.GetMainLayout());
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Only the pad layout has a floating view to hide here; onResume resets it again.
		if(myApp.IsPadStyle())
		{
		    mUILayoutManage.HideFloatView();
		}
	}
	
	//平台兼容处理
	@Override 
    protected void onResume() 
	{ 	
       // On pads the floating view is reset and landscape is requested again, in case a handler
       // case switched the orientation to portrait before the pause.
       if(myApp.IsPadStyle())
	   {
		   mUILayoutManage.ResetFloatView();
		   if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
		   {
		      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		   }
	   }
       
       // super.onResume runs after the pad-specific restore, so the layout is ready when the
       // activity becomes active.
       super.onResume(); 
    } 
	  
	/**
	 * Resolves the user directory, stores it in mUserPath and App, and on the first run copies the
	 * bundled "tdxCfg" asset tree there; on later runs it reloads the cached pictures instead.
	 */
	public void initDefaultFile()     //初始化用户目录及默认配置文件
	{   
		try 
		{
			// Probes the asset manager; on IOException the method returns with mUserPath and App's
			// data path left as they were and no files copied.
			getResources().getAssets().list("");
		} 
		catch (IOException e) 
		{
			return;
		}
		
		mUserPath = nativeGetUserPath();
		
		myApp.SetUserDataPath(mUserPath);
    
		// The first-run flag comes from native code, so whether config files are copied again
		// depends on native state and not on whether the files exist.
		boolean  bfirst = JniFirstRun();
		if(bfirst && null!=mUserPath)
		{
			CopyAssets("tdxCfg", mUserPath);
		}
		else		
		{
			LoadSdcardResPicInfo();
		}
	}  
	
    /**
     * Recursively copies an asset directory into dir, deleting and rewriting each file; one failed
     * file is logged and the loop moves on to the next.
     */
    private void CopyAssets(String assetDir, String dir) 
	{
    	// Any asset path containing "respic" is skipped unless App says images go to the SD card;
    	// other paths are always copied.
    	if (myApp.IsCpImgToSd() || !assetDir.contains("respic"))
    	{
			String[] files;
			try 
			{
				// If the listing fails, nothing is copied for this directory, and its parent keeps
				// copying its other entries.
				files = getResources().getAssets().list(assetDir);
			} 
			catch (IOException e1) 
			{
				return;
			}
			// Nested calls pass paths ending in "/", so the first-level dir also needs a trailing
			// separator for subfolders to land inside it.
			File mWorkingPath = new File(dir);
			// if this directory does not exists, make one.
			if (!mWorkingPath.exists())
			{
				mWorkingPath.mkdirs();
			}

			for (int i = 0; i < files.length; i++) 
			{
				try 
				{
					String fileName = files[i];
					// Names without a dot are treated as folders and copied recursively; a file
					// without an extension would be taken for a folder too.
					if (!fileName.contains(".")) 
					{
						// An empty assetDir means the asset root, so the child path is just the
						// name, with no leading "/".
						if (0 == assetDir.length())
						{
							CopyAssets(fileName, dir + fileName + "/");
						}
						else
						{
							CopyAssets(assetDir + "/" + fileName, dir + fileName + "/");
						}
						continue;
					}
					File outFile = new File(mWorkingPath, fileName);
					//已存在的bindInfo.xml和ZXG.blk不覆盖
					if (((fileName.compareTo("bindInfo.xml") == 0) || (fileName.compareTo("ZXG.blk") == 0)))
					{
						if (outFile.exists())
						{
							continue;
						}
					}
					// Every other existing file is deleted first, so each copy replaces the
					// previous content completely.
					if (outFile.exists())
					{
						outFile.delete();
					}
					InputStream in = null;
					if (0 != assetDir.length()) 
					{
						in = getAssets().open(assetDir + "/" + fileName);
					} 
					else 
					{
						in = getAssets().open(fileName);
					}
					// The streams are closed only on the success path; if read or write throws,
					// the catch below logs the error and the next file is tried.
					OutputStream out = new FileOutputStream(outFile);

					// Transfer bytes from in to out
					byte[] buf = new byte[1024];
					int len;
					// Copies in 1 KB chunks until read returns -1 at end of stream.
					while ((len = in.read(buf)) > 0) 
					{
						out.write(buf, 0, len);
					}
					in.close();
					out.close();
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
		}
	}
     
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
		
		// Stays false on both handled back-key branches, so the key is reported as unconsumed, but
		// super.onKeyDown is skipped and the activity is not finished.
		boolean bRetFlag = false;
		
		if( keyCode == KeyEvent.KEYCODE_BACK )             //返回键处理
		{
			// On a pad, leaving a view of type 552599552 first restores the main view state and
			// posts a toolbar refresh; this runs before the back-view lookup below.
			if(null!=mUIViewManage.mCurVIew &&  mUIViewManage.mCurVIew.mViewType == 552599552 
					&&myApp.IsPadStyle())
			{
				 mUILayoutManage.ChgMainViewStat(false);
	             Message msg1 = new Message();
	             msg1.what = 1342177334;
	             m_Handler.sendMessage(msg1);
			}
			
			// GetBackUIView decides the outcome: 3 re-shows the previous view, 2 asks whether to
			// exit, and any other value falls through to the default back handling.
			int nBackType = mUIViewManage.GetBackUIView();
			if( nBackType == 3 )      //弹出pop菜单，不终止程序
			{
				 if (null != mUIViewManage.mCurVIew && null != mUIViewManage.mCurVIew.mViewGroup)
				 {
					 // The previous view is attached again as the main view and activated and
					 // reactivated, and SetBarType then matches both bars to its type.
					 mUILayoutManage.AddMainView(mUIViewManage.mCurVIew.mViewGroup);
					 mUIViewManage.mCurVIew.tdxActivity();
					 mUIViewManage.mCurVIew.tdxReActivity();
					 SetBarType(mUIViewManage.mCurVIew.mViewType);
				 }
				 return bRetFlag;
			}
			else if( nBackType == 2 )  //程序退出提示
			{
				// Throws if GetRootView has not yet set mRootView.
				mRootView.OpenAskExitDlg();
				return bRetFlag;
			}
		}
		
		bRetFlag = super.onKeyDown(keyCode, event);
		return bRetFlag;
     }
	
	@Override 
	public boolean onTouchEvent(MotionEvent event) 
	{
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// Each touch-down resets App's lock timer, so the timeout counts from the most recent
			// touch.
			myApp.InitJyLockTime();
		}

		return super.onTouchEvent(event); 
	} 

	@Override
    protected void onDestroy() 
    {
		super.onDestroy();
		
		boolean bExitApp;
		// Native code decides whether destroying this activity also ends the whole application.
		bExitApp = nativeHandleOnDestroy();
		
		if (bExitApp)
		{
		    App theApp = (App) getApplicationContext();
		    theApp.ExitApplication();
		}
    }

	/**
	 * Handles the Java-side message codes; several cases work by posting further messages to
	 * m_Handler, and those run only after the current case returns.
	 */
	public void HandlerOnMessage(Message msg) 
	{ 
		switch(msg.what)
		{
		//  接收显示界面的事件
		case 1342177281: 
			{
				if (myApp.IsPhoneStyle())
				{
				   // On phones, showing a view whose type is above 1342242816 or equals 537198592
				   // hides the marquee once; any other view type clears that one-time hide.
				   if  ((1342242816 < msg.arg1) || (537198592 == msg.arg1))
				   {
					    mUILayoutManage.SetHidePmdOneTime();
				   }
				   else
				   {
					   mUILayoutManage.ResetHidePmdOneTime();
				   }
				}
				
				// Re-requesting view 587202560 while it is already current only changes its show
				// mode from the "hqmode" extra; no new view is built.
				if ( (587202560 == msg.arg1)
						&&(587202560 == mUIViewManage.mCurVIew.mViewType))
				{
					int nHqMode = 1;
					Bundle data = msg.getData();
					if (null!=data)
					{	
						nHqMode = data.getInt("hqmode");
					}
					((UIPadPmMaxView)mUIViewManage.mCurVIew).SetShowMode(nHqMode);
					
					break;
				}
				
				// Otherwise a new view is created from arg1 as the type and arg2 as the extra
				// code, and it receives any bundle carried by the message.
				UIViewBase testView = mUIViewManage.CreateUIView(this,msg.arg1,msg.arg2);
				
				Bundle data = msg.getData();
				if (null!=data)
				{	
					testView.setBundleData(data);
				}
				
				// Showing 587202560 also queues a sub-view of type 551550976 with code 5 through
				// case 1342177317, which runs after this view is attached.
				if( msg.arg1 == 587202560 )           //同时创建子视图
				{
					 Message msg2 = new Message();
					 msg2.what = 1342177317;
					 msg2.arg1 = 551550976;
					 msg2.arg2 = 5;
					 m_Handler.sendMessage(msg2);
				}
				else if ( msg.arg1 == 552599552 )
				{
					// Opening view 552599552 switches the main view state on and queues a toolbar
					// refresh through case 1342177334.
					mUILayoutManage.ChgMainViewStat(true);
					Message msg1 = new Message();   
					msg1.what = 1342177334;
					m_Handler.sendMessage(msg1);
				}
				View layoutView = testView.InitView(m_Handler,this);
				mUILayoutManage.AddMainView(layoutView);
				
				testView.tdxActivity();
				
				//层级添加界面需要取消动画效果
				if(msg.arg1!=1342439424)
				{
			        // Only view 1342439424 is added without the shared scale animation.
			        layoutView.startAnimation(mAnimation);
				}
		        SetBarType(msg.arg1);
				break; 
			}
		case 1342177283:
			{
				mUIViewManage.OnViewNotify(msg);
				break;
			}
		case 1342177286:     //更改顶部按钮状态
			{
				// Sets the top bar type directly from arg1 and re-sets the content view so the new
				// bar is shown.
				UITopBar topbar =	mUIViewManage.GetTopBar();
				if (null != topbar)
				{
					topbar.SetToolbarType(msg.arg1,mUILayoutManage.GetLayoutStyle());
					setContentView(mUILayoutManage.GetMainLayout());
				}
				break; 
			}
		case 1342177287:
			{
				// The marquee restarts only when a "txt" extra is present; without it the case
				// does nothing.
				String szTxt = msg.getData().getString("txt");
				if(null != szTxt)
				{
					mPmdTextView.setText(szTxt);
					mPmdTextView.init(null);
				}
			}
			break;
		case 1342177288:
 			{
				if(null!=mRootView)
				{
					// arg2 selects the target view by type, arg1 selects which selection JSON the
					// root view supplies, and the result is forwarded as notification 1342177289.
					int nViewID = msg.arg2;
					UIViewBase  aView = mUIViewManage.GetViewByType(nViewID);
					if( null != aView )
					{
						String  szSelJson = mRootView.GetSelJson( msg.arg1 );
						if(null!=szSelJson)
						{
						     aView.SendNotify(1342177289, msg.arg1, szSelJson, 0);
						}
					}
				}
				break;
			}
		case 1342177290: {
			mUIViewManage.ProcessMenuId(msg.arg1);
			break;
		}
		case 1342177292:
			{
				// Reads ID, FuncId, content and a native pointer from the bundle and passes them
				// unchanged to nativeJsJyReq.
				int  id = msg.getData().getInt("ID");
				int funcid = msg.getData().getInt("FuncId");
				int nViewPtr = msg.getData().getInt("ndkPtr");
				String szCont = msg.getData().getString("Cont");
				nativeJsJyReq(id, funcid, szCont, nViewPtr);
			}
			break;
		case 1342177293://设置跑马灯显示状态
		{
			// arg1 0 hides the marquee once, 1 clears that hide and restarts scrolling, and any
			// other value only re-sets the content view.
			if(msg.arg1 == 0)
			{
				mUILayoutManage.SetHidePmdOneTime();
			}
			else if (msg.arg1 == 1)
			{
				mUILayoutManage.ResetHidePmdOneTime();
			}
			setContentView(mUILayoutManage.GetMainLayout());
			if(msg.arg1 == 1)
			{	
				mPmdTextView.init(null);
			}
		}
		break;
		case 1342177294:          //泡泡应答
			{
				// Sends an empty tdxParam to the bottom bar with this same code; nothing from the
				// message is forwarded.
				tdxParam param = new tdxParam();
				UIBottomBar BottomBar =	mUIViewManage.GetBottomBar();
				if( null != BottomBar )
				{	
					BottomBar.onNotify( 1342177294, param, 0);
				}
				break;
			}
		case 1342177295:
		case 1342177296:
			{
				// Both codes expect the target UIViewBase in msg.obj and a "text" extra, and
				// forward the message code itself as the notification.
				UIViewBase  aView = (UIViewBase)msg.obj;
				String strData = msg.getData().getString("text");
				if ((null != aView) && (null != strData))
				{
					aView.SendNotify(msg.what, msg.arg1, strData, 0);
				}

				break;
			}
		case 1342177303:              //设置顶部
			{
				String  szTxt = msg.getData().getString("txt"); 
				// The "int" extra is passed to SetToolBarZxg; a missing key gives 0 under Bundle's
				// default.
				int add = msg.getData().getInt("int");
				if ( null != szTxt )
				{
					UITopBar topbar = mUIViewManage.GetTopBar();
					if ( null != topbar )
					{
					    topbar.SetToolBarText(szTxt);
					    topbar.SetToolBarZxg(add);
					    setContentView(mUILayoutManage.GetMainLayout());
					}
				}
				break;
			}
		case 1342177305:        //拨打电话
			Call("861000000000");
			break;
		case 1342177304:          //短信绑定
			sendBindMessage("168#");
			break;
		case 1342177312:
			{
				// arg1 1 turns the marquee on, and any other value turns it off.
				if (msg.arg1 == 1)
				{
					mUILayoutManage.SetShowPmd(true);
					break;
				}
				mUILayoutManage.SetShowPmd(false);
				break;
			}
		case 1342177317:
			{
				// Sub-views are always created with extra code 5; only type 1342439424 receives
				// the message bundle.
				UIViewBase testView = mUIViewManage.CreateUIView(this, msg.arg1,5);
				
				if (msg.arg1==1342439424)
				{
					testView.setBundleData(msg.getData());
				}
				
				View layoutView = testView.InitView(m_Handler, this);
				mUILayoutManage.AddSubView(layoutView);
				testView.tdxActivity();
				break;
			}
		case 1342177328:
			{
				tdxParam param = new tdxParam();
				param.setTdxParam(0, 0, String.valueOf(msg.arg1));
				myApp.GetRootView().OnViewNotify(8198, param);
			}
			break;
		case 1342177285:                  //还原布局
			{
				// Pads rebuild the default layout, then queue the first view with code 2 and the
				// 551550976 sub-view with code 5; phones queue only the first view.
				mUILayoutManage.LoadDefaultLayout();
				if(myApp.IsPadStyle())
				{
					mUILayoutManage.LoadDefaultLayout();
					Message mymsg = new Message();
					mymsg.what = 1342177281;
					mymsg.arg1 = mUIViewManage.GetFirstViewId();
					mymsg.arg2 = 2;
					m_Handler.sendMessage(mymsg);
					
					Message mymsg2 = new Message();
					mymsg2.what = 1342177317;
					mymsg2.arg1 = 551550976;
					mymsg2.arg2 = 5;
					m_Handler.sendMessage(mymsg2);
				}
				else
				{
					Message mymsg = new Message();
					mymsg.what = 1342177281;
					mymsg.arg1 = mUIViewManage.GetFirstViewId();
					mymsg.arg2 = 2;
					m_Handler.sendMessage(mymsg);
				}
				break;
			}
		case 1342177324:                      //显示X关闭子视窗
			{
				// Deactivates and exits the current sub-view and resets the manager's sub-view
				// slot; it does nothing if there is no sub-view.
				if (null != mUIViewManage.GetSubView())
				{
				   	mUIViewManage.GetSubView().tdxUnActivity();
					mUIViewManage.GetSubView().ExitView();
					mUIViewManage.InitSubView();	
				}
				break;
			}
		case 1342177325:                    //WEB打开交易菜单
			{
				// Only a view of type 552599552 is cast to UISyWebView, so the cast cannot fail
				// for other current views.
				if(mUIViewManage.mCurVIew.mViewType == 552599552)
				{
					((UISyWebView) mUIViewManage.mCurVIew).OpWebView(msg.arg1);
				}
				break;
			}	
		case 1342177333:                   //主子视窗切换
			{
				mUILayoutManage.ChgSubViewStat();
				break;
			}
		case 1342177322:
			{
				String  szInfo = msg.getData().getString("ZSINFO");
	    		// Passes the "ZSINFO" text and arg1 to the bottom bar; a missing key passes null.
	    		UIBottomBar bottomBar =	mUIViewManage.GetBottomBar();
	    		if( null != bottomBar )
	    		{	
	    			   bottomBar.SetZsInfo(szInfo,msg.arg1);
	    		}
				break;
			}
		case 1342177334:             //刷新顶部工具栏
			{
				// In layout style 3 the toolbar follows the sub-view's ID instead of the main
				// view's.
				int nViewType = mUIViewManage.mCurVIew.GetViewID();
				if(mUILayoutManage.GetLayoutStyle() == 3)
				{
					nViewType = mUIViewManage.GetSubView().GetViewID();
				}
				
				mUIViewManage.GetTopBar().SetToolbarType(nViewType,mUILayoutManage.GetLayoutStyle());
				
				break;
			}
		case 1342177327: 
			{
	            // arg1 10 forces portrait and 11 forces landscape; any other value toggles based
	            // on the current orientation, e.g. landscape now gives portrait.
	            if(msg.arg1 == 10) //竖屏
	            {
	            	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	            	// Only the portrait branches call SetTopBarPortrait; the landscape branches
	            	// rebuild the toolbar from the current view ID.
	            	mUIViewManage.GetTopBar().SetTopBarPortrait();
	            	mUILayoutManage.SetLayoutOrient(10);
	            }
	            else if(msg.arg1 == 11)//横屏
	            {
	            	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	            	mUILayoutManage.SetLayoutOrient(11);
	            	int nViewType = mUIViewManage.mCurVIew.GetViewID();
				    mUIViewManage.GetTopBar().SetToolbarType(nViewType,mUILayoutManage.GetLayoutStyle());
	            }
	            else
	            {
	            	if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		            {
	            		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	            		mUIViewManage.GetTopBar().SetTopBarPortrait();
		            	mUILayoutManage.SetLayoutOrient(10);
		            }
		            else
		            {
		            	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		            	mUILayoutManage.SetLayoutOrient(11);
		            	int nViewType = mUIViewManage.mCurVIew.GetViewID();
					    mUIViewManage.GetTopBar().SetToolbarType(nViewType,mUILayoutManage.GetLayoutStyle());
		            }
	            }
				
				break; 
			}
		case 1342177326:                         //设置顶部触屏
			{
				int nAction = msg.arg1;
				String szText = msg.getData().getString("titlebtn");
				mUIViewManage.GetTopBar().SetTitleBtnInfo(szText, nAction);
				break;
			}
		case 1342177320:
			{
				// Maximises the sub-view and minimises the main view, and the toolbar then follows
				// the sub-view's ID.
				mUILayoutManage.SetFullSubView();
				mUIViewManage.mCurVIew.OnMinState();
				if(null != mUIViewManage.mSubView)
				{
					mUIViewManage.mSubView.OnMaxState();
				}

				int nViewType = mUIViewManage.GetSubView().GetViewID();
				mUIViewManage.GetTopBar().SetToolbarType(nViewType,mUILayoutManage.GetLayoutStyle());
				break;
			}
		case 1342177321:
			{
				// The reverse of 1342177320: the main view is maximised and the toolbar follows
				// it.
				mUILayoutManage.SetFullMainView();
				mUIViewManage.mCurVIew.OnMaxState();
				if(null != mUIViewManage.mSubView)
				{
					mUIViewManage.mSubView.OnMinState();
				}

				int nViewType = mUIViewManage.mCurVIew.GetViewID();
				mUIViewManage.GetTopBar().SetToolbarType(nViewType,mUILayoutManage.GetLayoutStyle());
				break;
			}
		case 1342177319:
			{
				// Restores both views to normal size and rebuilds the toolbar from the main view.
				mUILayoutManage.SetRestoreView();
				mUIViewManage.mCurVIew.OnNormalState();
				if(null != mUIViewManage.mSubView)
				{
					mUIViewManage.mSubView.OnNormalState();
				}

				int nViewType = mUIViewManage.mCurVIew.GetViewID();
				mUIViewManage.GetTopBar().SetToolbarType(nViewType,mUILayoutManage.GetLayoutStyle());
				break;
			}
		case 1342177318:
			{
				mUILayoutManage.SetTmpFullMainView();
				break;
			}
			
		case 1342177329:
			{
				// 1342177329 and 1342177332 differ only in the second value sent with notification
				// 268464133, 5120 or 5376.
				myApp.GetRootView().SendNotify(268464133, 5120, 0, 0);
				break;
			}
		case 1342177332:
			{
				myApp.GetRootView().SendNotify(268464133, 5376, 0, 0);
				break;
			}
			
		case 1342177335:              //取消按钮焦点
			{
				mUIViewManage.GetBottomBar().UnSetBtnFoucs();
				break;
			}
		case 1342177336:
			{
				mUIViewManage.GetBottomBar().SetLastFoucsBtnSel();
				break;
			}
		case 1342177358:
			{
				// Runs the "TM_CDCX" action and then drops into the next case, so the
				// back-navigation steps below run as well.
				JyFuncManage pJyManage = new JyFuncManage(this);
				pJyManage.ProcessJyAction("TM_CDCX", null, null);
			}
			// 无break，继续执行下一分支
		case 1342177300:
			{
				 // Repeats the back-key steps from onKeyDown without the exit prompt: restore from
				 // view 552599552 on pads, then re-show the previous view when GetBackUIView
				 // returns 3.
				 if( mUIViewManage.mCurVIew.mViewType == 552599552 
						 && myApp.IsPadStyle())
				 {
					 mUILayoutManage.ChgMainViewStat(false);
		             Message msg1 = new Message();
		             msg1.what = 1342177334;
		             m_Handler.sendMessage(msg1);
				 }
				 
				 if( mUIViewManage.GetBackUIView() == 3 )      //弹出pop菜单，不终止程序
				 {
					 if (null != mUIViewManage.mCurVIew && null != mUIViewManage.mCurVIew.mViewGroup)
					 {
						 mUILayoutManage.AddMainView(mUIViewManage.mCurVIew.mViewGroup);
						 mUIViewManage.mCurVIew.tdxActivity();
						 mUIViewManage.mCurVIew.tdxReActivity();
						 SetBarType(mUIViewManage.mCurVIew.mViewType);
					 }
				 }
			}
			break;
		case 1342177309:
		{
			//退出交易
			myApp.GetRootView().ExitJy();

			//返回主行情
			if (msg.arg1 == 1)
			{
				// arg1 1 also queues case 1342177345, which returns to the main quote screen after
				// the exit.
				m_Handler.sendEmptyMessage(1342177345);
			}
			break;
		}

		// 处理退出事件
		case 1342177330: 
			{
				// finish starts teardown, which leads to onDestroy and the native decision on
				// whether the whole app exits.
				finish();
    			break; 
			}
		case 1342177340:
			{
				mUILayoutManage.initPadPmdBtn();
    			break; 
			}
		case 1342177345:    //点击完成返回主行情
			{
				// Phones return by soft-clicking bottom button 1; pads take the branch below.
				if (myApp.IsPhoneStyle())
				{
					mUIViewManage.GetBottomBar().SoftClickBtn(1);
					break;
				}
				// Only current views with type from 1342242816 to 1352663040, bounds included,
				// trigger the return; any other view leaves the screen unchanged.
				if( mUIViewManage.mCurVIew.mViewType >= 1342242816
						&&
						mUIViewManage.mCurVIew.mViewType <= 1352663040 )
				{
					// The restore message is queued before the show message, so both views are
					// back to normal size before view 587202560 is shown with hqmode 1 and code 4.
					Message msg1 = new Message();
					msg1.what = 1342177319;
					m_Handler.sendMessage(msg1);

					Message  msg2 = new Message();
					msg2.what = 1342177281;
					msg2.arg1 = 587202560;
					msg2.arg2 = 4;
					Bundle data = new Bundle();
				    data.putInt("hqmode", 1);
				    msg2.setData(data);
				    m_Handler.sendMessage(msg2);
				    mUIViewManage.GetTopBar().SetTitleBtnInfo("编辑", 4);
				    mUIViewManage.GetBottomBar().SetFoucsBtn(537329664);
				}
			}
			break;
		case 1342177346:    //无可用网络提示
			{
				// Throws if mRootView is still null when this code arrives.
				mRootView.OpenDialog(5632, "提示1", "未检查到可用网络，请您先设置好网络！", "确定", null);
			}
			break;
		case 1342177344:
            {
            	  UIBottomBar  aBar = mUIViewManage.GetBottomBar();
         	      // Only the pad bottom bar has the dialog to hide; phone bars ignore this code.
         	      if( aBar instanceof UIPadBottomBar)
         	      {
                      ((UIPadBottomBar)aBar).HideXtDlg();
         	      }
            }
        	break;
	    case 1342177351:
        {
        	  UIBottomBar  aBar = mUIViewManage.GetBottomBar();
     	      if( aBar instanceof UIPadBottomBar)
     	      {
                ((UIPadBottomBar)aBar).HideXtDlgNoBack();
     	      }
        }
       	break;
	    case 1342177352:
        {
        	// Sends an empty tdxParam to the bottom bar with code 1342177352, like case
        	// 1342177294.
        	tdxParam param = new tdxParam(); 
			UIBottomBar BottomBar =	mUIViewManage.GetBottomBar();
			if( null != BottomBar )
			{	
				BottomBar.onNotify( 1342177352, param, 0);
			}
        }
        	break;
		}
	}
	
	//设置顶部和底部按钮
	private void SetBarType(int mViewType)
	{
		// Without a top bar the content view is not re-set here; the bottom bar focus is still
		// updated.
		UITopBar topbar =	mUIViewManage.GetTopBar();
		if (null != topbar)
		{
			topbar.SetToolbarType(mViewType,mUILayoutManage.GetLayoutStyle());
			setContentView(mUILayoutManage.GetMainLayout());
		}

		UIBottomBar bottombar =	mUIViewManage.GetBottomBar();
		if (null != bottombar)
		{
			bottombar.SetFoucsBtn(mViewType);
		}
	}
	
	public RootView GetRootView(int nPtr)
	{
		// Each call builds and registers a new RootView, replacing the previous one here and in
		// App.
		mRootView = new RootView(this);    //新建JAVA主View
		
		myApp.SetRootView(mRootView);
		
		mRootView.SetRootViewInfo(m_Handler, nPtr);
		
		return mRootView;
	}


	/*	返回值：
		-1: 无网络
		0: 移动网络和wifi均未连接
		1: 移动网络
		2: wifi
		* */
	public int checkNetworkInfo() 
	{
		// Starts at 1, which is kept when the mobile network is connected even if Wi-Fi is also
		// up.
		int nFlag = 1;
		
		ConnectivityManager conMan = (ConnectivityManager) getSystemService(   Context.CONNECTIVITY_SERVICE   );  
		NetworkInfo mActiveInfo = conMan.getActiveNetworkInfo();
		if(null==mActiveInfo)
		{
			nFlag = -1;
		}
		else
		{												
			NetworkInfo network = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			// Wi-Fi is checked only when mobile data is missing or not connected.
			if (network == null || network.getState() != NetworkInfo.State.CONNECTED) 
			{
				NetworkInfo wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED) 
				{
					nFlag = 2;
				}                            
				else 
				{
					nFlag = 0;
				} 
			}
		}
		
		return nFlag;
	}
	
    public String getDevId()
    {
		if(imei == null)
		{
			TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE); 
			// TelephonyManager.getDeviceId needs the phone-state permission and can return null,
			// for example on devices without telephony.
			imei = telephonyManager.getDeviceId();
			
			if (imei == null) //取不到设备ID时使用MAC地址
			{
				WifiManager wifi = (WifiManager)getSystemService(Context.WIFI_SERVICE);
				  
				WifiInfo info = wifi.getConnectionInfo();
				imei = info.getMacAddress(); 
				String reg=":";  
				if (imei != null)
				{
					// Removes the colons, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
					imei = imei.replaceAll(reg, "");
				}
			}
		}
		
		return imei;
	}

	public String getDevMac()
    {
		if(mac == null)
		{
			WifiManager wifi =(WifiManager)getSystemService(Context.WIFI_SERVICE);
			  
			WifiInfo info = wifi.getConnectionInfo();
			mac = info.getMacAddress();
			if (mac == null) //取不到MAC地址时使用设备ID
			{
				TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE); 
				// The device ID fallback is returned as is; only a MAC value has its colons
				// removed.
				mac = telephonyManager.getDeviceId();
			}
			else
			{
				String reg=":";  
			    mac = mac.replaceAll(reg, "");
			}
		}
		
		return mac;
	}
	
	public int getLocalIpAddress() 
	{  
    	  // Stays 0 when no non-loopback IPv4 address exists or when listing interfaces throws
    	  // SocketException.
    	  int result = 0;
    	  try{  
     	    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();  
                    en.hasMoreElements(); ) 
    	    {  
     	      NetworkInterface intf = en.nextElement();  
     	      for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();  
                     enumIpAddr.hasMoreElements(); ) 
     	      {  
     	        InetAddress inetAddress = enumIpAddr.nextElement();  
     	        if (!inetAddress.isLoopbackAddress()) 
     	        {  
     	        	byte[] ip;
    	            ip = inetAddress.getAddress();
    	            
    	            // IPv6 addresses are 16 bytes and are skipped; the first 4-byte address found
    	            // is returned immediately.
    	            if( ip.length == 4) // only ipv4
    	            {
                        return ( (ip[0] & 0xff) << 24 ) +  
  			              ( (ip[1] & 0xff) << 16 ) +  
  			              ( (ip[2] & 0xff) << 8 ) +  
  			              (ip[ 3 ] & 0xff); 
    	            }
    	            
     	        }  
     	      }  
     	    }  
     	  }  catch (SocketException ex) {  
 	    }  
 	 
 	    return result;  
    }
	
	/**
     * 获得本机号码
     * */
    public String getPhoneNo()
    {
	   android.telephony.TelephonyManager mTelephonyMgr; 
	   mTelephonyMgr = (android.telephony.TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
	   // getLine1Number often returns null or empty when the SIM does not store the number, and
	   // null becomes "".
	   String   PhoneNo   =   mTelephonyMgr.getLine1Number();
	   if( PhoneNo == null)
	     PhoneNo = "";
	   
	   return PhoneNo;
    }
	
	/**
     * 显示Toast
     * @param pShow
     * 
     * bDefaultPos           是否使用默认位置
     * */
    public void SetToast(String pShow, int bDefaultPos, int x, int y) 
    {
    	// Only 1 shows pShow at the default position; any other value shows it at x, y.
    	if (bDefaultPos == 1)
    	{
    		// The default position uses a short duration, while the positioned toast below uses a
    		// long one with x and y as offsets from the top-left corner.
    		Toast.makeText(this.getApplicationContext(), pShow, Toast.LENGTH_SHORT).show();  
     	}
    	else
    	{
    	    Toast toast = Toast.makeText(this.getApplicationContext(), pShow,Toast.LENGTH_LONG);

    	    toast.setGravity(Gravity.TOP | Gravity.LEFT, x, y);

    	    toast.show();
    	}
    }
    /**
     * 设置行情控件颜色
     * * */
	public void SetTdxColorCfg(int nType, int nValue) {
		// Maps each colour code to one App setter; unknown codes are ignored without error.
		switch (nType) {
		case 268492801:
			myApp.SetZxTxtColor(nValue);
			break;
		case 268492802:
			myApp.SetZxBkgColor(nValue);
			break;
		case 268492803:
			myApp.SetBtnTxtColor(nValue);
			break;
		case 268492804:
			myApp.SetBtnPressedTxtColor(nValue);
			break;
		case 268492805:
			myApp.SetJyPadToolbarBtnTxtColor(nValue);
			break;
		case 268492806:
			myApp.SetTopbarTxtColor(nValue);
			break;
		case 268492807:
			myApp.SetJyMenuBackColor(nValue);
			break;
		case 268492808:
			myApp.SetJyMenuTxtColor(nValue);
			break;
		case 268492809:
			myApp.SetJyMenuBackColorSec(nValue);
			break;
		case 268492810:
			myApp.SetJyMenuTxtColorSec(nValue);
			break;
		case 268492811:
			myApp.SetDlgContBackGroud(nValue);
			break;
		case 268492812:
			myApp.SetJyLabelTextColor(nValue);
			break;
		case 268492813:
			myApp.SetZxPmdTextColor(nValue);
			break;
		default:
			break;
		}
	}
	
    /**
     * 获取行情信息
     * */
	public int GetTdxCfgInfo(int nType) 
	{
		int nInfo = 0;

		// Only 268492814 is answered, with App's main view width; every other code returns 0.
		switch (nType) { //  主界面宽度
		case 268492814:
			nInfo = myApp.GetMainViewWidth();
			break;
		default:
			break;
		}
		
		return nInfo;
	}
	
    /**
     * 设置行情弹出框样式
     * * */
	public void SetDlgCfg(int bkgColor, int nTextSize, int nDlgTitleColor, int nTextColor)
	{
        if (null != myApp) 
        {
        	myApp.SetDlgConfig(bkgColor, nTextSize, nDlgTitleColor, nTextColor);
		}
	}
	
	/**
     * 行情左侧页面是否显示
     * * */
	public int IsLefViewShow() 
	{
		boolean bShow = false;
		if (null != mUILayoutManage)
		{
			int nStyle = mUILayoutManage.GetLayoutStyle();
			// Reports the left view as shown for layout styles 1 and 3, and returns 0 for other
			// styles or before a layout manager exists.
			if ((nStyle == 3) 
					|| (nStyle == 1))
			{
				bShow = true;
			}
		}


		return bShow ? 1 : 0;
	}
	
	public void SetJyDlgCfg(int bkgColor,  int nTextSize, int nTextColor) 
    {
        if (null != myApp) 
        {
        	myApp.SetJyDlgConfig(bkgColor, nTextSize, nTextColor);
		}
	}
    /**
     * 根据资源名称，获取ID
     * * */
	public int getResourceIdFromName(String imageName)
	{
		Context ctx = this.getBaseContext();

		// getIdentifier returns 0 when no drawable has that name.
		int resId = getResources().getIdentifier(imageName, "drawable", ctx.getPackageName());

		return  resId;
	}
    
    /**
     * 拨打电话
     * @param strPhoneNo
     * */
    public void Call(String strPhoneNo)
    {
	    // ACTION_CALL dials at once without a dialer confirmation and needs the CALL_PHONE
	    // permission.
	    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strPhoneNo)); 
	    startActivity(intent);
    }
    
    /**
	 * 手机短信绑定
	 * * */
    public void sendBindMessage(String message)    
    {
    	TelephonyManager mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    	
    	// Only the absent and unknown SIM states are recorded in msgState.
    	int simState = mTelephonyManager.getSimState();
    	if (simState == TelephonyManager.SIM_STATE_ABSENT)  
    	{  
    		msgState = 3;
    	}
    	if (simState == TelephonyManager.SIM_STATE_UNKNOWN)  
    	{  
    		msgState = 4;
    	}
    	
    	if ((message != null) )
    	{      
    		String toPhoneNo = null;
    		String operator = mTelephonyManager.getSimOperator();
    		
    		if(  operator != null )
    		{
    			// If the operator matches none of the listed codes, toPhoneNo stays null and the
    			// "smsto:" URI is built with the text "null".
    			if (operator.equals("46000") || operator.equals("46002"))
    			{
    				toPhoneNo = "1069000000000";
    			}
    			else if (operator.equals("46001"))
    			{
    				toPhoneNo = "1069000000000";
    			}
    			else if (operator.equals("46003"))
    			{
    				toPhoneNo = "1069000000000";
    			}
    		}
    		
    		Intent sendIntent = new Intent(Intent.ACTION_SENDTO);  
    		sendIntent.setType("vnd.android-dir/mms-sms");
    		sendIntent.setData(Uri.parse("smsto:"+toPhoneNo));
    		
    		// The body is always "168#", whatever the message argument holds; the argument only
    		// decides whether the SMS screen opens.
    		sendIntent.putExtra("sms_body", "168#");
    		this.startActivity(sendIntent); 
    	}
    }
    
    /**
     * 启动/停止推送服务
     * @param strPhoneNo
     * */
    public void SetService(String strPhoneNo,boolean isOpen)
    {
    	// The server and the phone number are fixed on the first call; later calls only start or
    	// stop the same manager.
    	if( serviceManager == null )
    	{
    		serviceManager = new ServiceManager(this, "203.0.113.10", "29890", strPhoneNo);
    		serviceManager.setNotificationIcon(R.drawable.icon);
    	}
    	
    	if( isOpen == true )
    	{
    		serviceManager.startService(); 
    	}
    	else
    	{
    		serviceManager.stopService(); 
    	}
    }
    
    /**
	 * 解析json 
	 */
	public String AnalysisJS(String target,String jsSource)
	{
		// Any failure, such as invalid JSON, a missing key or a null source, returns this text
		// instead of throwing.
		String s = "解析错误.";
	    try 
	    {
		    JSONObject json = new JSONObject(jsSource);
		    s = json.getString(target);
	    }
	    catch (Exception e)
	    {
		
	    }
	    
	    return s;
	}
	
	//显示最新推送消息
    @SuppressWarnings("unused")
	protected void showServiceInfoDialog() 
    {
        SharedPreferences pref = getSharedPreferences("client_preferences", Activity.MODE_PRIVATE);
        // When the key is absent, the default text is longer than one character, so the dialog is
        // still shown with that default.
        String strShow = pref.getString("NOTIFICATION_NEWEST", "UNKNOWN ERROR!");
        if( strShow != null && strShow.length() > 1 )
        {
	        new AlertDialog.Builder(this)
	          	.setIcon(R.drawable.icon)
	          	.setTitle("推送提示")
	          	.setMessage(strShow)
	          	.setPositiveButton("确定", null)
	          	.show();
        }
    }
	
	/**
	 * nPtr  返回ndk处理函数 参数
	 * szIp 服务器IP
	 * port 服务器端口
	 * * */
	public void ConnectServer(int nPtr, String szIp, int port,int type,int flag) 
	{
		String szPtr = String.format("%d", nPtr);
		String szPort = String.format("%d", port);  
		String szType;
		// Any type other than 1 is sent as "2", and any flag other than 1 as "0"; with nPtr 42 and
		// port 8000 the task gets "42" and "8000".
		if(type == 1)szType = String.format("%d", 1);
		else szType = String.format("%d", 2);
		String szFlag;
		if(flag == 1)szFlag = "1";
		else szFlag = "0";
		
		ConnectServerTask aTast = new ConnectServerTask(nPtr);
		// The connection runs in an AsyncTask, so this method returns before the connection is
		// made.
		aTast.execute(szPtr, szIp, szPort, szType, szFlag);
	}	
	
	/**
	 * 图片信息操作函数
	*/
	/*加载本地资源图片，缓存到缓冲区*/
	public void LoadSdcardResPicInfo()
	{
		mTdxPicManage.LoadSdcardPictureInfo();
	}
	
	/*获取缓存图片的位图信息*/
	public Bitmap GetPicBitmap(String szFileName)
	{
		return mTdxPicManage.GetCachePic(szFileName);
	}
	
	public Bitmap GetPicBitmapRunTime(String szPath, String szFileName, int nFun)
	{
		return mTdxPicManage.GetPicBitmapRuntime(szPath, szFileName, nFun);
	}
	
	/*
	 * 加载指定路径下的图片到缓存区
	 * @fun 1 加载本地资源图片；其它 加载sdcard信息图片
	*/
	public int LoadPicByName(String szpath, String szFileName, int nFun)
	{
		int nRet = 1;
		if (nFun == 1)
		{
			// nFun 1 loads a bundled resource by file name and ignores szpath; any other value
			// loads from the SD card path, and 1 or 0 reports whether a bitmap was returned.
			nRet = (mTdxPicManage.LoadResPic(szFileName) != null)? 1 : 0;
		}
		else //加载本地sdcard资源上图片
		{
			nRet = (mTdxPicManage.LoadSdcardPic(szpath, szFileName) != null)? 1 : 0;
		}

		return nRet;
	}
	
	/*
	 * 获取指定字体的高度
	 * **/
	public int getFontHeight(int fontSize)
	{
		// Negative sizes give 0; a size of 0 is still measured.
		if (fontSize < 0)
		{
			return 0;
		}

		Paint paint = new Paint();
		paint.setTextSize(fontSize);
		Paint.FontMetrics fm = paint.getFontMetrics();
		
		// FontMetrics.top is negative, so descent minus top is the full line height; for example
		// top -22.3 and descent 5.1 give ceil(27.4) = 28.
		return (int)Math.ceil(fm.descent - fm.top) ;
	}
	
	/*
	 * 获取设备信息：品牌_型号_SDK_系统版本
	 * **/
	public String GetDevInfo()
	{
		String szInfo = Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.SDK + "_" + Build.VERSION.RELEASE;
		return szInfo;
	}
	
	/*
	 * 安装升级包
	 * **/
	public void TdxUpdate(String szUpdateFile)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Opens the system package installer on the given file through a file URI.
		intent.setDataAndType(Uri.fromFile(new File(szUpdateFile)), "application/vnd.android.package-archive");
		startActivity(intent);
	}
	
	protected native void nativeSetDevSpInfo(float hRate, float vRate, int nFinScreen, int nLvidFm);
	
	protected native boolean nativeHandleKeyMultiple(String szStr);

	protected native int nativeJsJyReq(int nID, int nFuncId, String szCont, int nPtr);
	/**
	 * 是否首次进入
	 * */
	protected native boolean JniFirstRun();
	/**
	 * 设置资源
	 * **/
	protected native void JniRedirectFile(String strOld, byte[] strNew, int nFlag);
	/**
	 * 获取用户目录
	 * **/
	protected native String nativeGetUserPath();


    protected native void nativeHandleOnCreate(android.os.Handler messageHandler,boolean bCombo);

    protected native boolean nativeHandleKeyDown(int keyCode, KeyEvent event);
    protected native boolean nativeHandleKeyUp(int keyCode, KeyEvent event);
    protected native boolean nativeHandleKeyLongPress(int keyCode, KeyEvent event);
    /**
     * Receives every message code that m_Handler does not send to HandlerOnMessage.
     */
    protected native void nativeHandleOnMessage(int what, int arg1, int arg2, Object obj);

    protected native boolean nativeHandleOnDestroy();

    protected native void nativeSetActive(boolean isActive);
}
