/*
 * Splits a RelativeLayout between a CTRLListbox pinned to the right edge and a WebView filling the
 * space to its left, and opens a fixed start page. The WebView is built once in the constructor.
 * Later pages are driven through onNotify: a MSG_SETURL carrying exactly two parameters, the first
 * of type 3, loads that first parameter. Every message, handled or not, then goes to the base
 * onNotify, whose result is returned.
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
import android.widget.RelativeLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLListbox;

public class UIZsSerWebView extends UIViewBase {
	protected WebView webView=null;

	private static final int UIZSSERWEBVIEW_LIST = 1;
	private static final int UIZSSERWEBVIEW_WEBVIEW = 2;
	private static final int MSG_SETURL = 1;

	public UIZsSerWebView(Context context) {
		super(context);
		initWebview(context);
	}
	
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		RelativeLayout LayoutView = new RelativeLayout(context);
		RelativeLayout.LayoutParams LP_WebView;
		RelativeLayout.LayoutParams LP_list;
		mViewGroup = LayoutView;
		// The list is 200 units wide, scaled by GetHRate; for example, a rate of 1.5 gives
		// (int)300.0 = 300 pixels, and the cast truncates any fraction.
		LP_list = new RelativeLayout.LayoutParams((int)(200*myApp.GetHRate()), RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_list.setMargins(2,0,0,0);
		LP_WebView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		CTRLListbox ctrlListbox  = new CTRLListbox(context);
		// The list needs its id before the LEFT_OF rule below, which refers to it by that id.
		ctrlListbox.setId(UIZSSERWEBVIEW_LIST);
		// The control's identifier is the view type offset by 1.
		ctrlListbox.InitControl(mViewType + UIZSSERWEBVIEW_LIST, nNativeViewPtr, ahandler, context, this);
		ctrlListbox.setLayoutParams(LP_list);
		webView.setLayoutParams(LP_WebView);
		// -1 is RelativeLayout.TRUE, the value that switches on a parent-alignment rule.
		LP_list.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,-1);
		LP_WebView.addRule(RelativeLayout.ALIGN_PARENT_LEFT,-1);
		// With ALIGN_PARENT_LEFT, this stretches the web view from the left edge up to the list's
		// left side.
		LP_WebView.addRule(RelativeLayout.LEFT_OF, ctrlListbox.getId());
		LayoutView.addView(ctrlListbox);
		LayoutView.addView(webView);
		webView.loadUrl("https://news.broker-b.example/service/zhuoyue/index.htm");
		return LayoutView;
	}

	
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		switch (nMsgID) {
			case MSG_SETURL:
				// Any message with another parameter count or first-parameter type is ignored, as
				// is a null URL.
				if(param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3)
				{
					String szUrl = param.getParamByNo(0);
					if(szUrl != null)
					{
						webView.loadUrl(szUrl);
					}
				}
				break;
			default:
				break;
		}
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
	@SuppressLint("SetJavaScriptEnabled") public void initWebview(Context context)
	{
		if(webView == null)
		{
			webView = new WebView(context);
			// This id keeps the web view distinct from the list's id inside the shared
			// RelativeLayout.
			webView.setId(UIZSSERWEBVIEW_WEBVIEW);
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setVerticalScrollBarEnabled(false);
			webView.setHorizontalScrollBarEnabled(false);
			webView.getSettings().setPluginsEnabled(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			webView.setWebViewClient(new WebViewClient(){
				@Override
		    	public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Returning true after loading the link here keeps all navigation inside this
					// view.
					view.loadUrl(url);
		    		return true;
				}
			});
			class MyWebChromeClient extends WebChromeClient{
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					super.onProgressChanged(view, newProgress);
					// Focus is requested on each progress update so the page can take key input.
					view.requestFocus();
				}
				@Override
				public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
					// The alert's url argument is replaced by a fixed string before the default
					// handling runs.
					return super.onJsAlert(view, "示例软件提示", message, result);
				}
			}
			webView.setWebChromeClient(new MyWebChromeClient());
		}

	}
}
