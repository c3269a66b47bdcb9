/*
 * Shows an on-screen keyboard in a PopupWindow and applies its key presses to one target EditText.
 * The popup's content, mLayout, holds either a numeric or a letter keyboard, both created once in
 * the constructor, with the numeric one shown first. ShowKeyBoard binds the target edit and anchor
 * view and opens the popup. Key codes arrive in onNotify, which passes them to OnKeyInput to edit
 * text, move the cursor, swap keyboards, hide the popup or move focus. A target edit must be bound
 * before any key arrives, because OnKeyInput reads mEdit without a null check.
 */
package softKeyboard;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxEditText;

public class tdxKeyBoardView extends UIViewBase {
	/**
	 * Letter codes equal their ASCII values, so OnKeyInput's fallback inserts the code cast to
	 * char: e.g. 65 gives 'A'.
	 */
	public static final int KEYVALUE_A 		= 65;
	public static final int KEYVALUE_B 		= 66;
	public static final int KEYVALUE_C 		= 67;
	public static final int KEYVALUE_D 		= 68;
	public static final int KEYVALUE_E 		= 69;
	public static final int KEYVALUE_F 		= 70;
	public static final int KEYVALUE_G 		= 71;
	public static final int KEYVALUE_H 		= 72;
	public static final int KEYVALUE_I 		= 73;
	public static final int KEYVALUE_J 		= 74;
	public static final int KEYVALUE_K 		= 75;
	public static final int KEYVALUE_L 		= 76;
	public static final int KEYVALUE_M 		= 77;
	public static final int KEYVALUE_N 		= 78;
	public static final int KEYVALUE_O 		= 79;
	public static final int KEYVALUE_P 		= 80;
	public static final int KEYVALUE_Q 		= 81;
	public static final int KEYVALUE_R 		= 82;
	public static final int KEYVALUE_S 		= 83;
	public static final int KEYVALUE_T 		= 84;
	public static final int KEYVALUE_U 		= 85;
	public static final int KEYVALUE_V 		= 86;
	public static final int KEYVALUE_W 		= 87;
	public static final int KEYVALUE_X 		= 88;
	public static final int KEYVALUE_Y 		= 89;
	public static final int KEYVALUE_Z 		= 90;
	
	public static final int KEYVALUE_Aa 		= 12321;
	/**
	 * OnKeyInput clears the whole text on this code.
	 */
	public static final int KEYVALUE_CLEAN 	= 12322;
	/**
	 * The cursor-move keys: OnKeyInput moves the selection one place right or left, staying within
	 * the text.
	 */
	public static final int KEYVALUE_RSHIFT = 57421;
	public static final int KEYVALUE_LSHIFT = 57419;
	
	/**
	 * Digits and the point also use ASCII values, e.g. 55 is '7' and 46 is '.'.
	 */
	public static final int KEYVALUE_1 		= 49;
	public static final int KEYVALUE_2 		= 50;
	public static final int KEYVALUE_3 		= 51;
	public static final int KEYVALUE_4 		= 52;
	public static final int KEYVALUE_5 		= 53;
	public static final int KEYVALUE_6 		= 54;
	public static final int KEYVALUE_7 		= 55;
	public static final int KEYVALUE_8 		= 56;
	public static final int KEYVALUE_9 		= 57;
	public static final int KEYVALUE_0 		= 48;
	public static final int KEYVALUE_POINT	= 46;
	public static final int KEYVALUE_300 	= 0x00F00300;
	public static final int KEYVALUE_600 	= 0x00F00600;
	public static final int KEYVALUE_000 	= 0x00F00000;
	public static final int KEYVALUE_04 	= 0x00F00004;
	public static final int KEYVALUE_03 	= 0x00F00003;

	
	
	/**
	 * Control codes are negative, so they never equal a character code; OnKeyInput tests for each
	 * before falling back to inserting text.
	 */
	public static final int KEYVALUE_CHG123 		= -1;
	public static final int KEYVALUE_CHGABC 		= -2;
	public static final int KEYVALUE_CANCEL 		= -3;
	public static final int KEYVALUE_DEL 			= -5;
	public static final int KEYVALUE_DONE 			= -100;
	
	public boolean mIsnum    = false;
	public boolean mIsupper  = false;
	
	/**
	 * Both keyboards are built once and kept; switching only swaps which view sits in mLayout.
	 */
	public tdxNumKeyBoard	mKeyboardNum = null;
	public tdxAbcKeyBoard	mKeyboardAbc = null;
	
	/**
	 * Content of the popup; it holds exactly one keyboard view at a time.
	 */
	private LinearLayout 	mLayout	= null;
	/**
	 * Target of all key input, set by SetKeyBoardEdit or ShowKeyBoard.
	 */
	private EditText		mEdit  	= null;
	/**
	 * Anchor for the popup, and fallback focus target when no view lies below mEdit.
	 */
	private View			mOwnerView = null;
	private PopupWindow 	popupWindow;
	private Context 		mContext = null;
	private Activity 		mActivity = null;
	
	public tdxKeyBoardView(Activity act, Context context) {
		super(context);
		mContext 	= context;
		mActivity 	= act;
		
		if (mKeyboardAbc == null) {
			mKeyboardAbc = new tdxAbcKeyBoard(context,this);
		}
		
		if (mKeyboardNum == null) {
			mKeyboardNum = new tdxNumKeyBoard(context,this);
		}
		
		mLayout = new LinearLayout(context);
		
		LinearLayout.LayoutParams LP_KeyBoard = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mLayout.addView(mKeyboardNum.GetView(),LP_KeyBoard);
		
		mLayout.setBackgroundColor(0xff888888); 

		// Passing false makes the popup non-focusable, so the window behind it keeps input focus.
		popupWindow = new PopupWindow(mLayout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,false);
		popupWindow.setOutsideTouchable(true);
		
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {	
			}
		});
	}
	
	public View GetView(){
		return mLayout;
	}
	
	/**
	 * Binds a target without showing the popup and moves the cursor to the end of the text, e.g.
	 * to position 3 for "123".
	 */
	public void SetKeyBoardEdit(EditText edit,View view){
		mOwnerView = view;
		mEdit  = edit;
		mEdit.setSelection( mEdit.length() );
	}
	
	public void ShowKeyBoard(EditText edit,View view){	
		// A different anchor closes the open popup so it is reopened at the new view; with the
		// same anchor an open popup is left as it is.
		if( mOwnerView != view  ){
			popupWindow.dismiss();
		}
		mOwnerView = view;
		mEdit  = edit;
		mEdit.setSelection( mEdit.length() );
		if (popupWindow.isShowing() == false) {
			// In phone style nOffset is the space from the anchor's bottom to the screen height,
			// e.g. 1920 - 1200 = 720; with a keyboard height under 720 the popup is shown with y
			// -720, otherwise with y 0.
			if(myApp.IsPhoneStyle()){
				int nOffset = myApp.GetHeight()- view.getBottom();
				if( myApp.GetKeyboardHeight() < nOffset){
					popupWindow.showAtLocation(view,Gravity.BOTTOM,0,-nOffset); 
				} else {
					popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0); 
				}
				popupWindow.update();
			}else{	
				// Otherwise the popup is placed with left gravity and x shifted by minus the main
				// view width.
				popupWindow.showAtLocation(view, Gravity.LEFT, -myApp.GetMainViewWidth(), 0);
				popupWindow.update(); 
			}
		}
	}
	
	public void HideKeyBoard(EditText edit){
		// Only the edit that is currently bound can hide the popup; a hide request from another
		// field is ignored.
		if(mEdit == edit){
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
		}	
	}


	@Override
	public int onNotify(int nMsgID, tdxParam param,int nCtrlPtr) {
		switch(nMsgID)
		{
			// key pressed on one of the soft keyboards
			case 1342177316:{
				// The message id matches the one tdxNumGuyKeyBoard.OnKeyClick sends; only
				// two-parameter messages whose first parameter has type 0 are taken, and that
				// parameter's text is parsed as the key code.
				if (param.getParamNum() == 2) {
					if (param.getParamTypeByNo(0) == 0) {
						int nKeyCode = Integer.parseInt(param.getParamByNo(0));
						OnKeyInput(nKeyCode);
					}
				}
				break;
			}
		}
		// Every message, handled or not, still goes on to the base class.
		return super.onNotify(nMsgID, param,nCtrlPtr);
	}
	
	protected void OnKeyInput(int nKeyCode) {
		Editable editable = mEdit.getText();
		// start is the cursor position; every edit below works relative to it.
		int start = mEdit.getSelectionStart();
		
		if (nKeyCode == KEYVALUE_CANCEL) {
			hideKeyboard();
		}else if (nKeyCode == KEYVALUE_DONE) {
			SetNextEditFoucs();
		} else if (nKeyCode == KEYVALUE_DEL) {
			// Deletes the character before the cursor, e.g. "123" with the cursor at 3 becomes
			// "12"; at position 0 nothing happens.
			if (editable != null && editable.length() > 0&&start >0) {
				editable.delete(start - 1, start);
			}
		} else if (nKeyCode ==KEYVALUE_LSHIFT) {
			if(start > 0){
				mEdit.setSelection( start - 1);
			}
		} else if (nKeyCode == KEYVALUE_RSHIFT){
			if(start < mEdit.length()){
				mEdit.setSelection( start + 1);
			}
		} else if (nKeyCode == KEYVALUE_CHGABC ) {
			// Swapping keyboards replaces the popup content while the popup itself stays open.
			LinearLayout.LayoutParams LP_KeyBoard = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			mLayout.removeAllViews();
			mLayout.addView(mKeyboardAbc.GetView(),LP_KeyBoard);
		} else if(nKeyCode == KEYVALUE_CHG123){
			LinearLayout.LayoutParams LP_KeyBoard = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			mLayout.removeAllViews();	
			mLayout.addView(mKeyboardNum.GetView(),LP_KeyBoard);
		} else if(nKeyCode == KEYVALUE_CLEAN ) {
			mEdit.setText("");	
			// After clearing, a tdxEditText also sends its clean message.
			if (mEdit instanceof tdxEditText) {
				((tdxEditText)mEdit).SendCleanMsg();
			}
		}else {
			// Any other code is cast to char and inserted at the cursor, e.g. 55 inserts '7' at
			// position start.
			editable.insert(start, Character.toString((char) nKeyCode));
		}
		
	}
	
	private void hideKeyboard() {		
		popupWindow.dismiss();
	}
	
	private void SetNextEditFoucs(){
		if( mOwnerView!= null){
			// Moves focus to the nearest focusable view below the edit; without one, the anchor
			// view is asked to take focus forward. Nothing happens when no anchor was bound.
			View nextView = mEdit.focusSearch( View.FOCUS_DOWN );
			if( nextView != null){
				nextView.requestFocus();
			}else{
				 mOwnerView.requestFocus(View.FOCUS_FORWARD);
			}
		}
	}
}
