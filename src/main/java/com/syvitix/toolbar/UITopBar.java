/*
 * Extends UIViewBase as a top bar view whose constructor stores the given Handler in mHandler,
 * alongside a title-button key constant.
 */
package com.syvitix.toolbar;

import android.content.Context;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIViewBase;

public class UITopBar  extends UIViewBase {
	protected RelativeLayout mlayout = null;	
	protected Handler mHandler 		 = null;
	
	public static final String KEY_TOPBAR_TITLEBTNCONT 	= "titlebtn";			
	
	/**
	 * The context goes to UIViewBase, and aHandler is kept as passed, so it may be null.
	 */
	public UITopBar(Context context,Handler aHandler) {
		super(context);
		mHandler 		= aHandler;	
	}
	
	public void SetToolBarZxg(int bAdd){

	}
	
	public void SetToolbarType(int nViewType,int nLayoutStype){
	
	}

	public void SetTopBarPortrait(){
		
	}
	
	public void SetTitleBtnInfo( String szText  , int nAction  ){
		
	}
	
	public void SetToolBarText( String szTitle ){
		
	}
}
