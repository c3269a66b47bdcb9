/*
 * Builds a screen holding one WebView that fills a LinearLayout and loads a fixed page. The
 * constructor creates the WebView once through initWebview, with scripting on, scroll bars hidden
 * and clients that keep link loads inside it. InitView then wraps that same WebView in a new
 * layout, stores the layout as mViewGroup and starts the load, so each InitView call requests the
 * page again.
 */
package com.syvitix.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;

/**
 * Strategy web page (opened after trade sign-in): a web view filling the view, loading a built-in
 * address as UIZsSerWebView does.
 */
public class UIZsCfjhWebView extends UIViewBase {
	protected WebView webView=null;
	private final String szCfjhUrl = "https://news.broker-b.example/service/cfjh/index.htm";

	public UIZsCfjhWebView(Context context) {
		super(context);
		// InitView adds this web view to its layout, so the view must exist before InitView runs.
		initWebview(context);
	}

	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		mViewGroup = layout;
		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layout.addView(webView, LP_FF);
		webView.loadUrl(szCfjhUrl);
		return layout;
	}

	@SuppressLint("SetJavaScriptEnabled") public void initWebview(Context context)
	{
		// The null check means repeated calls keep the first web view and its settings.
		if(webView == null)
		{
			webView = new WebView(context);
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webView.setVerticalScrollBarEnabled(false);
			webView.setHorizontalScrollBarEnabled(false);
			webView.getSettings().setPluginsEnabled(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			webView.setWebViewClient(new WebViewClient(){
				@Override
		    	public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Loading the requested address in the same view and returning true keeps each
					// followed link inside this screen instead of handing it to another app.
					view.loadUrl(url);
		    		return true;
				}
			});
			class MyWebChromeClient extends WebChromeClient{
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					super.onProgressChanged(view, newProgress);
					// Focus is requested on every progress step while a page loads.
					view.requestFocus();
				}
				@Override
				public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
					// A fixed title string is passed in place of the page address; the rest of the
					// alert goes to the default handling.
					return super.onJsAlert(view, "示例软件提示", message, result);
				}
			}
			webView.setWebChromeClient(new MyWebChromeClient());
		}
	}
}
