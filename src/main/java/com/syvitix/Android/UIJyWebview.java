/*
 * Hosts a trading web page in one WebView shared by all instances and relays messages between page
 * script and the app. The first constructor builds and configures the WebView and registers the
 * script handlers. InitView loads the start page once, attaches the view to a new layout, and
 * records this instance and its native pointer in static fields so that script calls act on it.
 * Requests from script are flattened into key=value text and sent as Handler messages; results
 * come back through JsJyAns as javascript: URLs that call page functions such as Get_Ret and
 * Frame_Src.
 */
package com.syvitix.Android;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIJyWebview extends UIViewBase
{
	/**
	 * Android_SendJyData compares its Target argument with these values; NAME_JY is the text
	 * expected before the colon in its name argument, as in "FuncID:12".
	 */
	private static String TARGET_JY = "JY";
	private static String TARGET_BACK = "BACK";
	private static String NAME_JY = "FuncID";
	@SuppressWarnings("unused")
	private static String NAME_HQ = "HQ";
	//保存本界面指针
	private static int mJyWebViewPtr = 0;
	//页面脚本调用的界面，即最近初始化的本界面
	private static UIJyWebview mCurJyWebView = null;
	/**
	 * Holds the last function id that SetWebViewFuncID read from the app.
	 */
	private static int mFuncId = 0;
	/**
	 * Static, so the page and its script state are kept across instances; it is created with the
	 * Context of the first instance.
	 */
	protected static WebView  webView= null;
	/**
	 * Static, so only the first InitView in the process loads the start page; later instances show
	 * whatever page the WebView already holds.
	 */
	private static boolean  mBFirstRun = true;

	
	protected LinearLayout mlayout = null;


	//导航页面路径目录
	protected String mCurCatalog = "";

	//构造函数
	public UIJyWebview(Context context)
	{
		super(context);
		// Must run before InitView, which adds webView to the layout.
		initWebview(context);
	}
	
	@Override
	public View InitView(Handler ahandler,Context context)
	{
		// mJyWebViewPtr and mCurJyWebView are overwritten on every InitView, so the instance
		// initialised last receives all script calls, and its native pointer goes with every
		// request.
		super.InitView(ahandler,context);

		//保存句柄
		mJyWebViewPtr = nNativeViewPtr;
		mCurJyWebView = this;
		mHandler = ahandler;
		mlayout = new LinearLayout(context);
		mlayout.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = mlayout;
		
		//加页面
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(- 1,  -1);
		LP_FF.setMargins(0, 0, 0, 0);
		
		//第一次运行界面
		if(mBFirstRun)
		{
			mBFirstRun = false;
			String url = "file:///" + TdxAndroidActivity.GetUserPath() + "jyhtml/mobile_wt/index.html";
			webView.loadUrl(url);
			webView.setLayoutParams(LP_FF);
		}
		
		
		// addView throws if webView still has a parent, so ExitView must remove it from the old
		// layout before another InitView runs.
		mlayout.addView(webView, LP_FF);
		return mlayout;
	}


	private void sleep(int i)
	{

	}

	@SuppressLint("SetJavaScriptEnabled")
	public void initWebview(Context context)
	{
		if(webView == null)
		{
			webView=new WebView(context);

			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			// 2 is WebSettings.LOAD_NO_CACHE.
			webSettings.setCacheMode(2);  // 设置不使用缓存
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setVerticalScrollBarEnabled(false);
			webView.setHorizontalScrollBarEnabled(false);

			//处理webview显示问题
			webView.setWebViewClient(new WebViewClient()
			{ 
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url)
				{
					// Returning false lets the WebView load every navigation itself instead of
					// passing links to another app.
					return false;
				} 
			});
			class MyWebChromeClient extends WebChromeClient {

		        @Override
		        public void onProgressChanged(WebView view, int newProgress) {
		            super.onProgressChanged(view, newProgress);
		            view.requestFocus();//支持获取手势焦点，输入用户名、密码或其他
		        }

		        /**
		         * The page's script waits until the JsResult is confirmed or cancelled, so the
		         * alert cannot be cancelled and its only button confirms.
		         */
		        @Override
		        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
		            //网页alert弹框
		            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
		            builder.setTitle("温馨提示：");
		            builder.setMessage(message);
		            builder.setPositiveButton(android.R.string.ok,
		                    new AlertDialog.OnClickListener() {
		                        public void onClick(DialogInterface dialog, int which) {
		                            result.confirm();
		                        }
		                    });
		            builder.setCancelable(false);
		            builder.create();
		            builder.show();
		            return true;
		        }

		        @Override
		        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result)
		        {
		            AlertDialog.Builder localBuilder=new AlertDialog.Builder(view.getContext());
		            localBuilder.setTitle("温馨提示：");
		            localBuilder.setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener()
		            {
		                @Override
		                public void onClick(DialogInterface dialogInterface, int i)
		                {
		                    result.confirm();
		                }
		            });
		            localBuilder.setNegativeButton("取消",
		                    new DialogInterface.OnClickListener()
		                    {
		                        @Override
		                        public void onClick(DialogInterface dialogInterface, int i)
		                        {
		                            result.cancel();
		                        }
		                    });
		            localBuilder.setOnCancelListener(new DialogInterface.OnCancelListener()
		            {
		                @Override
		                public void onCancel(DialogInterface dialogInterface)
		                {
		                    result.cancel();
		                }
		            });

		            // The key listener consumes every key, Back included, so the dialog closes
		            // only through its two buttons, each of which settles the JsResult.
		            localBuilder.setOnKeyListener(new DialogInterface.OnKeyListener()
		            {
		                @Override
		                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent)
		                {

		                    Log.v("onJsConfirm", "keyCode==" + i + "event=" + keyEvent);
		                    return true;
		                }
		            });
		            final AlertDialog localAlertDialog = localBuilder.create();
		            localAlertDialog.show();
		            return true;
		        }
		    }
				webView.setWebChromeClient(new MyWebChromeClient());
			// These methods are callable from page script as tdxJy_java; names such as Andorid_
			// are part of the script contract and must stay spelled as they are. They run on the
			// script bridge's thread and act on the view last initialised, not on the one that
			// first created the shared WebView; WebView calls are posted to its own thread.
			webView.addJavascriptInterface(new Object()
			{
				// Only a JY target whose name has the form FuncID:<number> becomes a trading
				// request; any other name returns 0, and a non-numeric suffix makes parseInt
				// throw. A BACK target only posts an exit message to the handler.
				@JavascriptInterface
				public int Android_SendJyData(int id,String name, String Target, int datalen, String szData)
				{
					int nRet = 0;
					if (Target.compareTo(TARGET_JY) == 0)//即将调用的是交易
					{
						String[] namearray = name.split(":", 2);
						if(namearray.length==2){
							if(namearray[0].compareTo(NAME_JY) == 0)
							{
								String strData = "";
								try
								{
									// This re-decodes the platform-default bytes as UTF-8, and the
									// default charset on Android is UTF-8.
									strData = new String( szData.getBytes(), "utf-8");
								}
								catch (UnsupportedEncodingException e)
								{ 
									e.printStackTrace();
								}
								nRet = mCurJyWebView.JsJyReq(id,Integer.parseInt(namearray[1]), strData);
							}
						}
						
				
					}
					else
						if (Target.compareTo(TARGET_BACK) == 0)//退出交易
						{
							Message msg = new Message();
							msg.what = 1342177358;
							mCurJyWebView.mHandler.sendMessage(msg);
					
						}

					return nRet;

				}
				// Each Andorid_ getter answers asynchronously: it returns 1 at once, and the
				// posted runnable later calls a page function with the value.
				@JavascriptInterface
				public int Andorid_Wtfs()
				{
					webView.post(new Runnable() { public void run() { mCurJyWebView.SetWtfs(); } });
					return 1;
					
				}
				@JavascriptInterface
				public int Andorid_Style()
				{
					// Returns 1 and sends nothing back to the page.
					return 1;
					
				}
				@JavascriptInterface
				public int Andorid_DevInfo()
				{
					webView.post(new Runnable() { public void run() { mCurJyWebView.SetWebViewDevInfo(); } });
					
					return 1;
				}
				@JavascriptInterface
				public int  Andorid_Src()
				{
					webView.post(new Runnable() { public void run() { mCurJyWebView.SetWebViewStr(); } });
					return 1;
				}
				@JavascriptInterface
				public int  Andorid_FUNCID()
				{
					webView.post(new Runnable() { public void run() { mCurJyWebView.SetWebViewFuncID(); } });
					return 1;
					
				}
				@JavascriptInterface
				public int  Andorid_Gddm()
				{
					webView.post(new Runnable() { public void run() { mCurJyWebView.SetWebViewGddm(); } });
					return 1;
					
				}
				
				//test java网页收到的buff
				@JavascriptInterface
				public String GetRecBuff()
				{
					// Bytes 4 to 6 keep their default 0. The String constructor with two arguments
					// sets each char to (1 << 8) | (byte & 0xff), so byte -2 becomes char 0x01FE.
					byte[] bytebuff =new byte[21];
					 bytebuff[0]=(byte) 1;
					 bytebuff[1]=(byte) 0;
					 bytebuff[2]=(byte) 10;
					 bytebuff[3]=(byte) 23;
					
					 bytebuff[7]=(byte) 0;
					 bytebuff[8]=(byte) -2;
					 bytebuff[9]=(byte) 0;
					 bytebuff[10]=(byte) 0;
					 bytebuff[11]=(byte) -5;
					 bytebuff[12]=(byte) -10;
					 bytebuff[13]=(byte) 0;
					 bytebuff[14]=(byte) 5;
					 bytebuff[15]=(byte) 3;
					bytebuff[16]=(byte) -1;
					bytebuff[17]=(byte) 0;
					bytebuff[18]=(byte) -1;
					bytebuff[19]=(byte) 1;
					bytebuff[20]=(byte) 1;
					String szData = new  String(bytebuff, 1);
										
					return 	 szData;
				
				}
				//获取SEND ID 
				@JavascriptInterface
				public int Andorid_GetSendId()
				{
					// Unlike the other handlers, this calls native code directly on the bridge
					// thread and returns its value to the script at once.
					int nRet =nativeGetSendId();
					return nRet;
				}
				//页面刷新
				@JavascriptInterface
				public void Android_Loc_ref(final String refUrl)
				{
					webView.post(new Runnable() { public void run() { mCurJyWebView.LoadWebRef(refUrl); } });
					
				}
				//传递dpi
				@JavascriptInterface
				public void Andorid_Dpi()
				{
					webView.post(new Runnable() { public void run() { mCurJyWebView.SetWebDpi(); } });
					
				}
			}, "tdxJy_java");
		}
		else
		{
			// Later instances do not rebuild the WebView; they only resend the current source path
			// to the page already loaded.
			SetWebViewStr();
		}
	}

	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr)
	{
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}


	//交易请求处理
	protected int JsJyReq(int id, int FuncID, String szCont)
	{
		// The message carries the script id, the function id, the flattened text and the native
		// pointer of the view initialised last, which may not be this one's.
		String s = parseJsonMulti(szCont);
		
		Message msg = new Message();
		msg.what = 1342177292;
		Bundle data = new Bundle();
		data.putInt("ID", id);
		data.putInt("FuncId", FuncID);
		data.putString("Cont", s);
		data.putInt("ndkPtr", mJyWebViewPtr);
		msg.setData(data);
		mHandler.sendMessage(msg);
		
		// Always returns 1, because the handler delivers the message later.
		return 1;
	}

	//交易返回消息，返回类型
	//id为网页发来的id
	//FuncID为功能号
	//type为0正确，否则错误
	//buff为返回字符串


	public void SetWtfs()
	{
		String szCont = "8";
		String szJsFunc = "javascript:Get_Wtfs(" + "'" + szCont + "'" + ")";
		
		webView.loadUrl(szJsFunc);
	}
	
	//传递设备信息
	public void SetWebViewDevInfo()
	{
		String szCont= "test";			
		String szJsFunc = "javascript:Frame_Split(" + "'" + szCont + "'" + ")";
		webView.loadUrl(szJsFunc);
		
	}
	
	//传递源路径
	public void SetWebViewStr()
	{
		String szCont = myApp.GetWebPage();
		if(szCont!=null)
		{
			// The catalog is the text before the first '/', so a page "trade/list.html" sets
			// "trade/", and a later LoadWebRef("a.html") asks for "trade/a.html". A path without
			// '/' becomes the whole path plus '/'.
			String[] szAnaCataLog = szCont.split("/");
			mCurCatalog = szAnaCataLog[0] + "/";
		    String szJsFunc = "javascript:Frame_Src(" + toJsString(szCont) + ")";
	        webView.loadUrl(szJsFunc);
		}	
		
	}

	//生成JavaScript字符串常量
	private static String toJsString(String szText)
	{
		return JSONObject.quote(szText).replace("%", "\\u0025");
	}
	public void LoadWebRef(String szRefUrl)
	{
		String szCont = mCurCatalog + szRefUrl;
		String szJsFunc = "javascript:Frame_Src(" + toJsString(szCont) + ")";
        webView.loadUrl(szJsFunc);
	}
	public void SetWebViewFuncID()
	{
		 mFuncId = myApp.GetCxFuncId();
		// The id is put in single quotes, so the page receives it as a string.
		String szJsFunc = "javascript:Get_FunID(" +'\''+ mFuncId  +'\''+")";
        webView.loadUrl(szJsFunc);
	}
	public void SetWebViewGddm()
	{
		String szGddmInfo = myApp.GetRootView().GetViewStringInfo(4098);
		// The root view's info string goes through toJsString, so quotes and % in it cannot break
		// the script call.
		String szJsFunc = "javascript:Get_Gddm("  + toJsString(szGddmInfo) + ")";
        webView.loadUrl(szJsFunc);
		
	}
	
	public void SetWebDpi()
	{
		// Only pad-style devices send a DPI, clamped to 70..400: a 480 dpi device reports 400 and
		// a 60 dpi device reports 70.
		if(myApp.IsPadStyle())
		{
			int nDpi = myApp.GetDevDpi();
			if(nDpi <70)
				nDpi = 70;
			if(nDpi > 400)
				nDpi = 400;
			String szJsFunc = "javascript:Frame_Dpi(" +'\''+ nDpi+'\''+")";
	        webView.loadUrl(szJsFunc);
	        
		}
		
	}

	//交易返回数据的方式
	@Override
	public int JsJyAns(final int id, final int nfuncid, final int type,final byte[] buff)
	{
		// On type 0 buff must hold a JSON array; if it does not, the error is only printed and the
		// page gets no Get_Ret call. Any other type wraps the text as {"Error": text}. In both
		// cases % is escaped as in toJsString, and 1 is returned.
		if (type == 0)
		{
			String szCont = "";
			szCont = new String(buff);
			try {
				JSONArray jsonObjs = new JSONArray(szCont);

				String szJsFunc = "javascript:Get_Ret(" + id + "," + nfuncid + "," + type + "," + jsonObjs.toString().replace("%", "\\u0025") + ")";

				webView.loadUrl(szJsFunc);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		else//错误
		{
			String szCont = "";
			szCont = new String(buff);
			try {
				JSONObject json = new JSONObject();
				json.put("Error",szCont);
				String szJsFunc = "javascript:Get_Ret(" + id + "," + nfuncid + "," + type + "," + json.toString().replace("%", "\\u0025") + ")";
				webView.loadUrl(szJsFunc);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
	        
		}
		return  1;
	}
	
	@Override
	public void  tdxUnActivity() {
		super. tdxUnActivity();
		if(myApp.isPortait()){
			Message msg2 = new Message();
			msg2.what = 1342177327;
			msg2.arg1 = 0x0b;
			mHandler.sendMessage(msg2);
		}
	}
	
	@Override
	public void  tdxActivity() {
		super. tdxActivity();
		Message msg = new Message();
		msg.what = 1342177326;
		msg.arg1 = 0x03;
		Bundle data = new Bundle();
		data.putString("titlebtn", "旋转");
		msg.setData(data);
		mHandler.sendMessage(msg);
	}
	//退出
	@Override
	public void ExitView()
	{
		super.ExitView();
		// Removing the shared WebView here lets the next InitView add it to a new layout.
		mlayout.removeAllViews();
		mCurCatalog = "";
		// mCurCatalog is cleared first, so the page is asked for plain blank.html rather than a
		// path under the old catalog.
		LoadWebRef("blank.html");
		// true also deletes the cached files on disk.
		webView.clearCache(true);//每次进入界面都重新刷新

	}
	
	/**
	 * Turns [{"a":"1"},{"b":"2"}] into "a=1& b=2& ": one pair per object, each followed by '&' and
	 * a space. Only the first key returned by each object's iterator is kept, and text that is not
	 * a valid JSON array gives an empty string.
	 */
	private String parseJsonMulti(String strResult) {
		try {
			String s = "";
			JSONArray jsonObjs = new JSONArray(strResult);
			
			for (int i=0;i<jsonObjs.length();i++ )
			{
				JSONObject tmpObj = jsonObjs.getJSONObject(i);		
				
				//每个对象只取第一个键值对
				Iterator<?> iterator = tmpObj.keys();
				String szKey = (String) iterator.next();
				String szValue = tmpObj.getString(szKey);
         
				s= s + szKey + '=' +szValue + '&' + ' ';
			}
			return s;
		} 
		catch (JSONException ex) {			
			System.out.println("Jsons parse error !");
			ex.printStackTrace();
		}
		return "";
	}
	
	protected native int nativeGetSendId();
}
