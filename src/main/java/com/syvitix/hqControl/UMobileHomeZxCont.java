/*
 * Wraps one tdxTextView as the news content panel, with type code 0x400C. The constructor sets up
 * placeholder text and scrolling, the setters pass straight to that view, and GetAddView hands the
 * same view to whichever container places it.
 */
package com.syvitix.hqControl;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.syvitix.Android.baseContrlView;
import com.syvitix.javaControl.tdxTextView;

/*UMobileHomeZxCont：首页资讯内容界面

 */

public class UMobileHomeZxCont extends baseContrlView {
	protected tdxTextView mTextView;
	public UMobileHomeZxCont(Context context) {
		super(context);
		mType = 0x400C;
		// Shows the waiting text at size 18 in opaque black until SetTextCont replaces it.
		mTextView = new tdxTextView(context,0);
		String szInfo = "正在请求内容....";
		mTextView.setText(szInfo);
		mTextView.setTextSize(18);
		mTextView.setTextColor(0xFF000000);
		mTextView.setVerticalScrollBarEnabled(true);
		// The movement method and the vertical scrollbar together let long text scroll inside the
		// view.
		mTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

	}
	public void SetTextCont(String szCont) {
		mTextView.setText(szCont);
	}
	public void SetTextColor(int color) {
		mTextView.setTextColor(color);
	}
	public void SetTextBkgColor(int color) {
		mTextView.setBackgroundColor(color);
	}
	public void SetTextSize(int size) {
		mTextView.setTextSize(size);
	}
	public void SetTextBold(boolean bBold) {
		TextPaint tp = mTextView.getPaint();
		tp.setFakeBoldText(bBold);
	}
	public void SetTextUnderLine(int size) {

	}
	public View GetAddView() {
		return mTextView;
	}
}
