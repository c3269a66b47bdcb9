/*
 * Wraps one tdxTextView as the news content view, with type code 0x4006. The constructor takes its
 * starting colours from the application object, and the setters change the same view afterwards.
 * GetAddView returns that view so a container can add it.
 */
package com.syvitix.hqControl;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.syvitix.Android.App;
import com.syvitix.Android.baseContrlView;
import com.syvitix.javaControl.tdxTextView;

/*mobileHqzxCont：资讯内容
 
 <RootNode>
	 <mobileHqzxCont Name="资讯内容">
	 </mobileHqzxCont>
 </RootNode>
 */

public class mobileHqzxCont extends baseContrlView {
	protected tdxTextView mTextView;
	public mobileHqzxCont(Context context) {
		super(context);
		mType = 0x4006;

		mTextView = new tdxTextView(context,0);
		mTextView.setText("欢迎阅读资讯！");
		// The application context must be an App, or this cast throws ClassCastException before
		// the view is set up.
		mTextView.setBackgroundColor(((App)context.getApplicationContext()).GetDlgBkgColor());
		mTextView.setTextColor(((App)context.getApplicationContext()).GetDlgTextColor());
		mTextView.setVerticalScrollBarEnabled(true);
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
		// Fake bold is set on the view's shared paint, so it applies to all of the view's text,
		// not to a selection.
		TextPaint tp = mTextView.getPaint();
		tp.setFakeBoldText(bBold);
	}
	public void SetTextUnderLine(int size) {

	}
	public View GetAddView() {
		return mTextView;
	}
}
