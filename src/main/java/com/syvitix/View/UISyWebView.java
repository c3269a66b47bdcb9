/*
 * Hosts one JavaScript-enabled WebView in a vertical LinearLayout. The constructor builds and
 * configures the view once, and InitView attaches it and loads the URL supplied by myApp, or the
 * fixed default URL when that is null. The URL it loads is kept in mszCurUrl, and ExitView reads
 * it to decide whether to post a message to mHandler before the base class exits. OpWebView maps
 * the three public command constants onto forward, back and reload.
 */
package com.syvitix.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;

public class UISyWebView extends UIViewBase {
	protected WebView webView=null;
	protected LinearLayout mlayout =null;
	public static final int UISYWEBVIEW_FORWARD = 1;
	public static final int UISYWEBVIEW_BACK = 2;
	public static final int UISYWEBVIEW_FRESH = 3;
	private final String szSyUrl = "https://www.broker-a.example/";
	private String mszCurUrl ;
	public UISyWebView(Context context) {
		super(context);
		initWebview(context);
	}

	@SuppressLint("SetJavaScriptEnabled") public void initWebview(Context context)
	{
		// The null guard means repeated calls keep the existing view, so settings and clients are
		// applied only once.
		if(webView == null)
		{
			
			webView = new WebView(context);
			WebSettings webSettings = webView.getSettings();  
			webSettings.setJavaScriptEnabled(true);  
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);  
			webView.setVerticalScrollBarEnabled(false);
			webView.setHorizontalScrollBarEnabled(false);
			webView.getSettings().setPluginsEnabled(true);
			// This later call overrides the outside-overlay style set above, so inside-overlay is
			// what takes effect.
			webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			webView.setWebViewClient(new WebViewClient(){
				@Override
		    	public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Loading the link here and returning true keeps every navigation inside this
					// WebView instead of handing it to another app.
					view.loadUrl(url);
		    		return true;
				}
			});
			class MyWebChromeClient extends WebChromeClient{
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					super.onProgressChanged(view, newProgress);
					// Focus is requested on each progress update so the page can take key input
					// while it loads.
					view.requestFocus();
				}
				@Override
				public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
					// The url argument is swapped for a fixed string before the default alert
					// handling runs.
					return super.onJsAlert(view, "示例软件提示", message, result);
				}
			}
			webView.setWebChromeClient(new MyWebChromeClient());
		}
		
	}
	
	/**
	 * A null view or an unknown command does nothing; forward and back are skipped at either end
	 * of the history.
	 */
	public void OpWebView(int nComm)
	{
		if(webView != null)
		{
			switch(nComm)
			{
				case UISYWEBVIEW_FORWARD:
				{
					if(webView.canGoForward())
						webView.goForward();
					break;
				}
				case UISYWEBVIEW_BACK:
				{
					if(webView.canGoBack())
						webView.goBack();
					break;
				}
				case UISYWEBVIEW_FRESH:
				{
					webView.reload();
					break;
				}
				default:
					break;
			}
		}
	}
	
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		ReqFullShow();
		mlayout = new LinearLayout(context);
		mlayout.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = mlayout;
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		LP_FF.setMargins(0, 0, 0, 0);
		mlayout.addView(webView, LP_FF);
		mszCurUrl = myApp.GetUrl();
		// Example: GetUrl returns null, so the fixed default URL is both loaded and recorded as
		// the current URL.
		if(mszCurUrl == null )
			mszCurUrl = szSyUrl;
		webView.loadUrl(mszCurUrl);
		return mlayout;
	}
	
	private void RestoreLayout()
	{
	}
	
	private void ReqFullShow()
	{
	}
	
	public void ExitView()
	{
		// Because contains is used, any URL that includes this prefix matches, whatever code
		// follows it; the message is posted only in pad style.
		if(myApp.IsPadStyle() && mszCurUrl != null && mszCurUrl.contains("https://www.news.example/articlereport/xgzx.jsp?zqdm"))
		{
			Message msg1 = new Message();
			msg1.what = 1342177336;
			mHandler.sendMessage(msg1);
		}
		RestoreLayout();
		super.ExitView();
	}
}
