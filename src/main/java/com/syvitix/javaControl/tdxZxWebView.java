/*
 * Shows one news item in a WebView. It loads a local HTML page from the user path, then fills the
 * page's title, date line and body by running the page's setTitle, setDate and setContent
 * JavaScript functions through javascript: URLs. Those functions must exist in zxcont.html for the
 * setters to have any effect, and null arguments are ignored.
 */
package com.syvitix.javaControl;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.syvitix.Android.TdxAndroidActivity;

//资讯内容显示控件
public class tdxZxWebView extends WebView{
    private  Context mContext = null;
    public tdxZxWebView(Context context) {
        super(context);
        mContext = context;
        WebSettings webSettings = getSettings();

        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);

        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置滚动条
        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        //不显示滚动条
        setHorizontalScrollBarEnabled(false);

        //加载用户目录下的html文件
        String url = "file:///" + TdxAndroidActivity.GetUserPath()+"zxcont.html";
        loadUrl(url);
    }

    //转义后才能放入javascript的单引号字符串
    private static String EscapeJs(String szText)
    {
        // Backslashes are doubled first so the ones added for quotes and line breaks are not
        // doubled again. % becomes \x25 because javascript: URLs are percent-decoded. Example: a'b
        // becomes a\'b.
        return szText.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n").replace("%", "\\x25");
    }

    //设置资讯标题
    public void SetZxTitle(String szTitle)
    {
        if(szTitle != null)
        {
            // CRLF pairs become line breaks in the page; a lone \r or \n left after this is
            // escaped instead of converted.
            szTitle = szTitle.replaceAll("\r\n","<br />");
            szTitle = EscapeJs(szTitle);
            String szJsFunc = "javascript:setTitle('"+szTitle+"')";
            loadUrl(szJsFunc);
        }
    }
    //设置资讯副标题
    public void SetZxSubTitle(String szSubTitle)
    {
        if(szSubTitle != null)
        {
            szSubTitle = EscapeJs(szSubTitle);
            String szJsFunc = "javascript:setDate('"+szSubTitle+"')";
            loadUrl(szJsFunc);
        }
    }
    //设置资讯内容
    public void SetZxCont(String szCont)
    {
        if(szCont != null)
        {
            szCont = szCont.replaceAll("\r\n","<br />");
            szCont = EscapeJs(szCont);
            String szJsFunc = "javascript:setContent('"+szCont+"')";
            loadUrl(szJsFunc);
        }
    }
}
