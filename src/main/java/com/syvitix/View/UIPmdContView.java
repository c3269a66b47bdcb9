/*
 * Shows one news item: a one-line title, a right-aligned subtitle, a divider, a scrolling body and
 * a related-items list pinned to the bottom. InitView builds this in initPhoneStyle and then posts
 * a message to the handler. ExitView posts the same message ID with arg1 set to 1 instead of 0, so
 * the two messages bracket the screen's life. onNotify applies text, colour, font size, bold,
 * title, subtitle and list-height messages to these widgets.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.mobilePmdList;
import com.syvitix.javaControl.tdxTextView;

/*****************************************************
 *资讯内容控制界面
 */
public class UIPmdContView extends UIViewBase{
	private static final int UIPMDCONTVIEW_PMDTXT		= 1;
	private static final int UIPMDCONTVIEW_FXPIC		= 2;
	private static final int UIPMDCONTVIEW_PMDLIST		= 3;
	private static final int UIPMDCONTVIEW_TITLE		= 4;
	private static final int UIPMDCONTVIEW_SUBTITLE		= 5;
	private tdxTextView mTextView = null;
	private tdxTextView mTextTitle = null;
	private tdxTextView mTextSubTitle = null;
	/**
	 * Kept so a later message can change the list's height; it is the same object that is given to
	 * the list through setLayoutParams.
	 */
	private RelativeLayout.LayoutParams mLP_pmdLst = null;//资讯列表框定义
	/*****************************************************
	 *功能:构造函数
	 *入参:context操作环境
	 *出参:
	*/	
	public UIPmdContView(Context context) {
		super(context);
	}
	/*****************************************************
	 *功能:构造view界面
	 */
	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		// Builds mViewGroup, which InitView then returns.
		initPhoneStyle(context);
		// Sent only after the widgets exist; ExitView sends the matching message with arg1 set to
		// 1.
		Message msg = new Message();
		msg.what = 1342177293;
		msg.arg1 = 0;
		mHandler.sendMessage(msg);
		return mViewGroup;
	}
	/*****************************************************
	 *功能:UI界面消息接收
	 *入参:nMsgID消息ID;param参数
	 *出参:nCtrlPtr 控件指针(可为控件的ID号）
	 */
	@Override
	public int onNotify(int nMsgID,tdxParam param,int nCtrlPtr)
	{
		switch(nMsgID) 
		{
			case 268468225:	//设置文字
				// The body text is read from the second parameter and must be of type 3; the title
				// and subtitle cases below read a type-3 value from the first parameter.
				if (param.getParamNum()==2){			
					if (param.getParamTypeByNo(1) == 3) {
						String pmdTxt = param.getParamByNo(1);
						if (pmdTxt != null && mTextView != null){
							// Scrolls back to the top so new text does not open at the old scroll
							// offset.
							mTextView.scrollTo(0, 0);
							mTextView.setText(pmdTxt);
							return 1;
						}						
					}
				}
				// Returns 1 whether or not the text was set, so this message never reaches the
				// base class.
				return 1;
			case 268468226://设置背景色
				// Each setter here expects two parameters with an integer-type first one; on a
				// mismatch it returns 0 and skips the base class, otherwise it breaks and the base
				// class also gets the message.
				if (param.getParamNum()==2 && param.getParamTypeByNo(0) == 0){
					// The parsed value is used directly as a packed ARGB colour int.
					int nTextColr = Integer.parseInt(param.getParamByNo(0));
					if (mViewGroup != null){
						mViewGroup.setBackgroundColor(nTextColr);
					}
				} else{
					return 0;
				}
				break;	
			case 268468227://设置前景色
				if (param.getParamNum()==2 && param.getParamTypeByNo(0) == 0){
					int nTextColr = Integer.parseInt(param.getParamByNo(0));
					if (mTextView != null){
						mTextView.setTextColor(nTextColr);
					}
					// The foreground colour goes to the subtitle as well, but not to the title.
					mTextSubTitle.setTextColor(nTextColr);
				} else{
					return 0;
				}
				break;	
			case 268468228://设置字体大小
				if (param.getParamNum()==2 && param.getParamTypeByNo(0) == 0){
					int nTextFont = Integer.parseInt(param.getParamByNo(0));
					if (mTextView != null){
						mTextView.setTextSize(nTextFont);
					}
				} else {
					return 0;
				}
				break;	
			case 268468229://设置是否加粗
				if (param.getParamNum()==2 && param.getParamTypeByNo(0) == 0){
					int nTextBold = Integer.parseInt(param.getParamByNo(0));
					if (mTextView != null){
						// 0 turns fake bold off; any other value turns it on.
						if (nTextBold == 0){
							TextPaint tp = mTextView.getPaint(); 
							tp.setFakeBoldText(false); 
						}
						else{
							TextPaint tp = mTextView.getPaint(); 
							tp.setFakeBoldText(true); // 设置字体为粗体
						}
					}
				} else {
					return 0;
				}
				break;	
			case 268468230://设置对齐方式
				if (param.getParamNum()==2 && param.getParamTypeByNo(0) == 0){
					Integer.parseInt(param.getParamByNo(0));
				} else {
					return 0;
				}
				break;
			case 268488720://设置标题
				if (param.getParamNum()==2 && param.getParamTypeByNo(0) == 3){
					String szCont = param.getParamByNo(0);
					mTextTitle.setText(szCont);
				} else{
					return 0;
				}
				break;
			case 268488721://设置次标题
				if (param.getParamNum()==2 && param.getParamTypeByNo(0) == 3){
					String szCont = param.getParamByNo(0);
					mTextSubTitle.setText(szCont);
				} else{
					return 0;
				}
				break;
			case 268488722://设置资讯列表框的高度
				if (param.getParamNum()==2 && param.getParamTypeByNo(0) == 0){
					int nHeight = Integer.parseInt(param.getParamByNo(0));
					// Edits the shared params in place; e.g. 200 makes the list 200 px tall, and
					// the body changes size because it is anchored above the list.
					mLP_pmdLst.height = nHeight;
				} else{
					return 0;
				}
				break;
			}
		return super.onNotify(nMsgID,param,nCtrlPtr);
	}
	/*****************************************************
	 *功能:退出界面处理
	 *入参:
	 *出参:
	 */	
	@Override
	public void ExitView(){
		super.ExitView();
		Message msg = new Message();
		msg.what = 1342177293;
		// arg1 1 tells this exit message apart from the init message, which used 0.
		msg.arg1 = 1;
		mHandler.sendMessage(msg);	}
	/*****************************************************
	 *功能:根据当前移动机型生成界面和布局
	 *入参:context操作环境
	 *出参:
	 */
	private void initPhoneStyle(Context context){
		RelativeLayout layout = new RelativeLayout(context);
		mViewGroup = layout;
		RelativeLayout.LayoutParams LP_PmdTitle = new  android.widget.RelativeLayout.LayoutParams(
				-1, -2);
		// The bottom margin is multiplied by 0, so the title has no gap below it.
		LP_PmdTitle.setMargins(myApp.GetMarginLeft(), myApp.GetMarginTop(), myApp.GetMarginRight(), myApp.GetMarginButtom() * 0);
		RelativeLayout.LayoutParams LP_PmdSubTitle = new  android.widget.RelativeLayout.LayoutParams(
				-1, (int)(25 * myApp.GetVRate()));
		LP_PmdSubTitle.setMargins(myApp.GetMarginLeft(), myApp.GetMarginTop(), myApp.GetMarginRight(), myApp.GetMarginButtom());	
		RelativeLayout.LayoutParams LP_PmdTxt = new  android.widget.RelativeLayout.LayoutParams(
				-1, -1);
		LP_PmdTxt.setMargins(myApp.GetMarginLeft(), myApp.GetMarginTop(), myApp.GetMarginRight(), myApp.GetMarginButtom());	
		RelativeLayout.LayoutParams LP_fgPic = new  android.widget.RelativeLayout.LayoutParams(
				-1, (int)(1 * myApp.GetVRate()));
		// The list height is 140 scaled by the vertical rate, e.g. 280 px at a rate of 2.
		mLP_pmdLst = new  android.widget.RelativeLayout.LayoutParams(
				-1, (int)(140 * myApp.GetVRate()));
		
		//标题
		mTextTitle = new tdxTextView(context,0);
		mTextTitle.setTextSize(myApp.GetNormalSize()*(float)1.1);
		mTextTitle.setId(UIPMDCONTVIEW_TITLE);
		mTextTitle.setLayoutParams(LP_PmdTitle);
		mTextTitle.setText("");
		mTextTitle.setTextColor(myApp.GetZxTxtColor());
		mTextTitle.setMaxLines(1);
		
		//次标题
		mTextSubTitle = new tdxTextView(context,0);
		mTextSubTitle.setTextSize(myApp.GetNormalSize()*(float)0.8);
		mTextSubTitle.setId(UIPMDCONTVIEW_SUBTITLE);
		mTextSubTitle.setLayoutParams(LP_PmdSubTitle);
		mTextSubTitle.setGravity(Gravity.RIGHT);
		
		// 正文
		mTextView = new tdxTextView(context,0);
		mTextView.setText("请求数据...");
		mTextView.setTextSize(myApp.GetNormalSize());
		mTextView.setTextColor(myApp.GetZxTxtColor());
		layout.setBackgroundColor(myApp.GetZxBkgColor());
		mTextView.setVerticalScrollBarEnabled(true);
		// With this movement method the body scrolls inside its own bounds instead of growing.
		mTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
		mTextView.setId(UIPMDCONTVIEW_PMDTXT);
		mTextView.setLayoutParams(LP_PmdTxt);
		
		//分隔符
		ImageView fgPic = new ImageView(context);
		fgPic.setBackgroundDrawable(myApp.GetResDrawable("img_fgx_h"));
		fgPic.setId(UIPMDCONTVIEW_FXPIC);
		fgPic.setLayoutParams(LP_fgPic);
		
		//相关列表框
		mobilePmdList pmdList = new mobilePmdList(context);
		// The list's control ID is this view's type plus 3.
		pmdList.InitControl(mViewType + 3, nNativeViewPtr, mHandler, context,this);
		pmdList.setId(UIPMDCONTVIEW_PMDLIST);
		pmdList.setLayoutParams(mLP_pmdLst);
		
		// Vertical chain: title at the top, subtitle below it, divider below that, body between
		// divider and list, list at the bottom; the rules use ids set above, so they come after
		// each setId.
		LP_PmdTitle.addRule(RelativeLayout.ALIGN_PARENT_TOP,-1);
		mLP_pmdLst.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,-1);
		LP_PmdTxt.addRule(RelativeLayout.ABOVE,pmdList.getId());
		LP_PmdTxt.addRule(RelativeLayout.BELOW,fgPic.getId());
		LP_fgPic.addRule(RelativeLayout.BELOW,mTextSubTitle.getId());
		LP_PmdSubTitle.addRule(RelativeLayout.BELOW,mTextTitle.getId());
		
		layout.addView(mTextTitle);
		layout.addView(mTextSubTitle);
		layout.addView(fgPic);
		layout.addView(mTextView);
		layout.addView(pmdList);
	}

}
