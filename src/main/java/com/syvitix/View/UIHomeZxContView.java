/*
 * Hosts a web view that shows a title, a subtitle and body text delivered through onNotify, plus a
 * UMobileHomeZxCont control that receives colour, size and bold settings. Incoming text is first
 * cached in fields, and mBLoadfinished decides whether it goes to the page at once or waits for
 * the page's onPageFinished callback, which replays it. A message whose parameters do not have the
 * expected shape returns 0 without reaching the base class. Handled messages and unknown IDs go on
 * to UIViewBase.onNotify.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.UMobileHomeZxCont;
import com.syvitix.javaControl.tdxZxWebView;

public class UIHomeZxContView extends UIViewBase {
	private UMobileHomeZxCont mHomeZxCont = null;
	private RelativeLayout mlayoutCont = null;
	protected tdxZxWebView webView = null;
	/**
	 * Set only by onPageFinished; until then onNotify only stores text in the three fields below.
	 */
	private boolean mBLoadfinished = false;
	private String mszTitle = null;
	private String mszSubTitle = null;
	private String mszCont = null;
	public UIHomeZxContView(Context context) {
		super(context);
	}

	private static final int UIHOMEZXCONTVIEW_ZXCONT = 1;
	
	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		mlayoutCont = new RelativeLayout(context);
		mViewGroup = mlayoutCont;

		RelativeLayout.LayoutParams LP_ZxCont=new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_ZxCont.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		LP_ZxCont.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

		mHomeZxCont = new UMobileHomeZxCont(context);
		// The native id is mViewType plus 1, so a view type of 100 gives 101, while setId uses the
		// bare 1 as the Android view id.
		mHomeZxCont.InitControl(mViewType + UIHOMEZXCONTVIEW_ZXCONT, nNativeViewPtr,
				ahandler, context, this);
		mHomeZxCont.setId(UIHOMEZXCONTVIEW_ZXCONT);
		mHomeZxCont.setLayoutParams(LP_ZxCont);

		//创建webview
		webView = new tdxZxWebView(context);
		//页面加载完成后填入已收到的标题和内容
		webView.setWebViewClient(new WebViewClient(){

             @Override
             public void onPageFinished(WebView view,String url)
             {
                 super.onPageFinished(view, url);
                 // The flag is set first, so any onNotify after this point writes straight to the
                 // page; the checks below replay whatever arrived before the load finished.
                 mBLoadfinished = true;
                 if (mszTitle != null)
                 {
					 webView.SetZxTitle(mszTitle);
				 }
                 if (mszSubTitle != null)
                 {
					 webView.SetZxSubTitle(mszSubTitle);
				 }
                 if (mszCont != null)
                 {
					 webView.SetZxCont(mszCont);
				 }
                 else
                 {
					 // With no body received yet, a loading placeholder padded with line breaks is
					 // shown; a later content message replaces it through SetZxCont.
					 webView.SetZxCont("正在请求数据...<br /><br /><br /><br /><br /><br /><br /><br /><br /><br /><br /><br /><br /><br /><br /><br /><br /><br /><br /><br />");
				 }                 
             }

         });




		webView.setLayoutParams(LP_ZxCont);
		//添加至窗口
		mlayoutCont.setBackgroundColor(myApp.GetZxBkgColor());
		mlayoutCont.addView(webView, LP_ZxCont);
		return mlayoutCont;
	}



	// 通知函数
	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) {
		int nResult = 0;
		switch (nMsgID) {
			case 268443655:
				// Title and subtitle need exactly two parameters with type 3 at index 0 and read
				// index 0; the content case instead checks and reads index 1.
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3) {
					mszTitle = param.getParamByNo(0);
					if (mBLoadfinished)
					{
						webView.SetZxTitle(mszTitle);
					}
				} else {
					// On a shape mismatch the method returns 0 here and skips the base-class
					// notification entirely.
					return nResult;
				}
				break;
			case 268443656:
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 3) {
					mszSubTitle = param.getParamByNo(0);
					if (mBLoadfinished)
					{
						webView.SetZxSubTitle(mszSubTitle);
					}
				} else {
					return nResult;
				}
				break;
			case 268476417:
				if (param.getParamNum() == 2 && param.getParamTypeByNo(1) == 3) {
					mszCont = param.getParamByNo(1);
					if (mBLoadfinished)
					{
						webView.SetZxCont(mszCont);
					}
				} else {
					return nResult;
				}
				break;
			case 268476418:
				//设置文字背景色
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
					// Style values arrive as decimal strings; a non-numeric one makes
					// Integer.parseInt throw NumberFormatException out of onNotify.
					int nTextBkgColr = Integer.parseInt(param.getParamByNo(0));
					if (mHomeZxCont != null) {
						mHomeZxCont.SetTextBkgColor(nTextBkgColr);
					}
				} else {
					return nResult;
				}
				break;
			case 268476419:
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
					int nTextColr = Integer.parseInt(param.getParamByNo(0));
					if (mHomeZxCont != null) {
						mHomeZxCont.SetTextColor(nTextColr);
					}
				} else {
					return nResult;
				}
				break;
			case 268476420:
				//设置文字字体大小
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
					int nTextFont = Integer.parseInt(param.getParamByNo(0));
					if (mHomeZxCont != null) {
						mHomeZxCont.SetTextSize(nTextFont);
					}
				} else {
					return nResult;
				}
				break;
			case 268476421:
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
					int nTextBold = Integer.parseInt(param.getParamByNo(0));
					if (mHomeZxCont != null) {
						// Zero clears bold; any other number, negative ones included, sets it.
						if (nTextBold == 0) {
							mHomeZxCont.SetTextBold(false);
						} else {
							mHomeZxCont.SetTextBold(true);
						}
					}
				} else {
					return nResult;
				}
				break;
			case 268476422:
				if (param.getParamNum() == 2 && param.getParamTypeByNo(0) == 0) {
					Integer.parseInt(param.getParamByNo(0));
				} else {
					return nResult;
				}
				break;
			default:
				break;
		}
		// Reached for handled messages and for unknown IDs alike, so the base class sees both.
		nResult = super.onNotify(nMsgID, param, nCtrlPtr);
		return nResult;
	}
}
