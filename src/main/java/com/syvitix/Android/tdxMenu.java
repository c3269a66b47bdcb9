/*
 * Builds a demo menu view holding ten numbered icon items and opens a menu dialog for menu ID 1.
 * InitView must run before OpenMenuDialog, because the dialog view is created with the mHandler it
 * stores.
 */
package com.syvitix.Android;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.syvitix.AndroidPadGD.R;
import com.syvitix.DialogView.menuDialog;
import com.syvitix.View.UIMenuView;

public class tdxMenu extends UIViewBase {

	 public tdxMenu( Context context ) 
	 {
		super(context);
	 }
	

	 /**
	  * Returns 0 if any argument is null; otherwise adds the built menu view to the guide view and
	  * returns 1.
	  */
	 public int CreateMenuView( MyGuideView aGuideView , Handler ahandler , Context context )
	 {
		if( null == aGuideView || null == ahandler || null == context )
		{
			return 0;
		}
		//创建MENU菜单视图
		UIMenuView aMenuView = new UIMenuView(context);
		// Items get IDs 0 to 9, labels "0" to "9" and the same icon.
		for( int i = 0 ; i< 10 ; i ++ )
		{
			aMenuView.addMenuItem(R.drawable.icon ,i, "" + i );
		}
		View aView = aMenuView.InitView(ahandler, context);
		aGuideView.AddView( aView );
		return 1;
	 }
	 
	@Override
	  public View InitView( Handler ahandler , Context context )
	  {
		 super.InitView(ahandler, context);
		 // Stored so OpenMenuDialog can pass it to the dialog view. This view itself supplies no
		 // content and returns null.
		 mHandler = ahandler;
		 return null;
	  }
	
	 //创建一个菜单DIALOG窗口，用来演示
	 public View CreateDialogMenuView( MyGuideView aGuideView , int nType , Handler ahandler , Context context )
	 {
		if( null == aGuideView || null == ahandler || null == context  )
		{
			return null;
		}
		
		//创建MENU菜单视图
		UIMenuView aMenuView = new UIMenuView(context);
		for( int i = 0 ; i< 10 ; i ++ )
		{
			aMenuView.addMenuItem(R.drawable.icon ,i, "" + i );
		}
		View aView = aMenuView.InitView(ahandler, context);
		aGuideView.AddView( aView );
		// Unlike CreateMenuView, this returns the guide view's initialized view instead of a
		// status code.
		View aDialogView = aGuideView.InitView(ahandler, context);
		return aDialogView;
	 }
	 
	 
	 public int ProcessMenuId( int MenuId )
	 {
		 switch( MenuId )
		 {
		 // Only ID 1 opens a dialog; any other ID does nothing, and 0 is returned in every case.
		 case 1:
			 OpenMenuDialog( nNativeViewPtr , 1 , "测试" , 1  );
			 break;
		 }
		 return 0;
	 }
	 
	 
	protected Dialog OpenMenuDialog( int nReqViewPtr ,int nDialogId, String szTitle, int nType )
	{     //创建Dialog
		Dialog aDialog = new Dialog(  getContext() , R.style.dialog);
		//调用创建菜单DIALOG
		UIDialogBase aDialogView = UIViewManage.CreateUIDialog(getContext(), 805502976 , nDialogId  , nReqViewPtr );
		aDialogView.SetMessageDialog( szTitle , null , null , null );
		aDialogView.SetTitleHigh( 40 );
		aDialogView.SetOwnerView( this );
		aDialogView.SetDialog( aDialog );						 
		MyGuideView aGuideView = new MyGuideView( getContext() );
		((menuDialog)aDialogView).SetMenuDialogInfo( aGuideView , this , nType );
		//创建Menu DIALOG 视图
		View myView = aDialogView.InitView( mHandler , 
					getContext() );
		
		// The content size is fixed at 300x400 pixels, not scaled to the screen.
		aDialog.setContentView( myView ,
				new ViewGroup.LayoutParams( 300 , 400 ));
		aDialog.show();
		
		return aDialog;
	}
}
