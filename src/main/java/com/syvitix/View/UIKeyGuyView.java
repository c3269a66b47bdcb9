/*
 * A popup stock-code input made of a code list plus a swappable numeric or letter keyboard,
 * editing a six-character EditText. Every text change copies the text onto the button given by
 * SetXgxx and sends JAMSG_REQSTR with the text through OnViewNotify. Keyboard presses arrive in
 * onNotify as message 1342177316 and pass as integer key codes to OnKeyInput. OnKeyInput edits the
 * text at the cursor, swaps keyboards, sends JAMSG_CLICK03/04, or dismisses the popup. SetXgxx
 * must run before any text change or dismiss key, because the button and popup start null.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;

import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.AndroidPadGD.R;
import com.syvitix.Control.CTRLListbox;
import com.syvitix.javaControl.tdxButton;

import softKeyboard.tdxAbcKeyBoard;
import softKeyboard.tdxNumGuyKeyBoard;

//输入联想
public class UIKeyGuyView extends UIViewBase{
	/**
	 * View IDs given through setId to the code list, the numeric keyboard and the letter keyboard.
	 */
	private final static int UIKEYGUIVIEW_DMLIST = 1;
	private final static int UIKEYGUIVIEW_KEYNUM = 2;
	private final static int UIKEYGUIVIEW_KEYABC = 3;
	
	private PopupWindow popupWindow = null;
	private tdxButton mImagePyxg = null;
	private EditText mEdit = null;
	
	private tdxNumGuyKeyBoard mKeyBoardNum = null;
	public tdxAbcKeyBoard mKeyboardAbc = null;

	private LinearLayout mLayout = null;
	private CTRLListbox mDmList = null;
	
	//自定义消息
	private final static int JAMSG_REQSTR      = 4097;         //发送请求
	private final static int JAMSG_CLEANHIS    = 4098;       //清除历史
	private final static int JAMSG_REDRAWLIST  = 4099;   //重绘列表数据
	private final static int JAMSG_CANCELVIEW  = 4100;   //关闭窗口
	private final static int JAMSG_CLICK03     = 4101;            //创业板
	private final static int JAMSG_CLICK04     = 4102;             //科创板
	
	public UIKeyGuyView(Context context) {
		super(context);
		 mEdit = new EditText(context);
		 // Caps the text at six characters, so keys inserted through OnKeyInput past the sixth are
		 // dropped by the filter.
		 mEdit.setFilters(new InputFilter[] {
                     new InputFilter.LengthFilter(6) 
         });
		 mEdit.addTextChangedListener(new TextWatcher() {              //文本变化事件
			 public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			 }
			 public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			 }

			 // Fires after every edit, including setText from the prefix keys and from
			 // CleanInputCont, so each of those also sends a request; mImagePyxg must already be
			 // set.
			 public void afterTextChanged(Editable s) {
				 String szStr = mEdit.getText().toString().trim();
				 mImagePyxg.setText(szStr);
				 tdxParam param = new tdxParam();
				 param.setTdxParam(0, 3, szStr);
				 OnViewNotify(JAMSG_REQSTR, param);
			 }
		});
 }

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		
		mLayout = new LinearLayout(context);
		mLayout.setOrientation(LinearLayout.HORIZONTAL);
		mViewGroup = mLayout;
		
		mDmList  = new CTRLListbox(context);
		// The list control takes the type mViewType+1 and shares the native pointer and handler,
		// with this view as its notify target.
		mDmList.InitControl(mViewType+1,nNativeViewPtr,mHandler,context,this);
		mDmList.setId(UIKEYGUIVIEW_DMLIST);

		// The keyboards are created only once, so a later InitView reuses the same instances.
		if(mKeyBoardNum == null){
			mKeyBoardNum = new tdxNumGuyKeyBoard(context,this);
			mKeyBoardNum.setId(UIKEYGUIVIEW_KEYNUM);
		}
		if(mKeyboardAbc == null){
			mKeyboardAbc = new tdxAbcKeyBoard(context,this);
			mKeyboardAbc.setId(UIKEYGUIVIEW_KEYABC);
		}

		// List width is 200 scaled by GetHRate; at a rate of 1.5 the list is 300 pixels wide.
		LayoutParams LP_DmList = new LayoutParams((int)(200 * myApp.GetHRate()),LayoutParams.MATCH_PARENT);
		mDmList.setLayoutParams(LP_DmList);
		LayoutParams LP_KeyBoard = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		mKeyBoardNum.setLayoutParams(LP_KeyBoard);
		mLayout.addView(mDmList);
		// Only the numeric keyboard is attached at first; key -2 swaps the letter keyboard in.
		mLayout.addView(mKeyBoardNum.GetView());
		mLayout.setBackgroundResource(R.color.darkgrey);
		
		return mViewGroup;
	}
	
	/**
	 * Stores the popup that close keys dismiss and the button that mirrors the typed text; call
	 * before any input arrives.
	 */
	public void SetXgxx(PopupWindow pop,tdxButton Pyxg){
        popupWindow = pop;
        mImagePyxg  = Pyxg;
	}
	
	/**
	 * Clearing the text first sends JAMSG_REQSTR with an empty string through the watcher, then
	 * JAMSG_CLEANHIS with an empty param.
	 */
	public void CleanInputCont(){
		mEdit.setText("");
		tdxParam param = new tdxParam();
        OnViewNotify(JAMSG_CLEANHIS,param);
	}
	
	/**
	 * The cases handled here do not return early; super.onNotify runs for every message.
	 */
	public int onNotify(int nMsgID,tdxParam param,int nCtrlPtr){
		switch(nMsgID){
		case JAMSG_REDRAWLIST:
			if(mDmList != null){
				mDmList.OnCtrlNotify(268488733, null);      //重绘
		    }
			mViewGroup.invalidate();
			break;
		case JAMSG_CANCELVIEW:
			mEdit.setText("");
			popupWindow.dismiss();
			break;
			//键盘响应数值
		case 1342177316:
			// Acts only on exactly two params whose first is type 0; parseInt throws if that first
			// value is not an integer.
			if(param.getParamNum() == 2){
				if(param.getParamTypeByNo(0) == 0){
					int nKeyCode = Integer.parseInt(param.getParamByNo(0));
					OnKeyInput(nKeyCode);
				}
			}
			break;
		default:
			break;
		}
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
	
	//键盘响应
	protected  void OnKeyInput(int nKeyCode){
		// start is the cursor position, where inserts and deletes happen.
		Editable editable = mEdit.getText(); 
		int start = mEdit.getSelectionStart(); 
		int end = editable.length(); 
		// Both the confirm code and the close code only dismiss the popup; the typed text stays.
		if (nKeyCode == -3) { //键盘上的确定
			 popupWindow.dismiss();
		}else if (nKeyCode == -100) {    //关闭软键盘
			   popupWindow.dismiss();
		}else if(nKeyCode == 15728643){
			 OnViewNotify(JAMSG_CLICK03,null);
		}else if(nKeyCode == 15728644){
			  OnViewNotify(JAMSG_CLICK04,null);
		}else if(nKeyCode == 15729408){
			 // Each prefix key replaces the whole text and puts the cursor after it; "300"
			 // followed by key 49 gives "3001".
			 mEdit.setText("300");
		     mEdit.setSelection(3);
		}else if(nKeyCode == 15730176){
			 mEdit.setText("600");
		     mEdit.setSelection(3);
		}else if(nKeyCode == 15728640){
			 mEdit.setText("000");
		     mEdit.setSelection(3);
		}else if (nKeyCode == -5) {    //删除键               
			if (editable != null && editable.length() > 0) { 
			            if (start > 0) { 
			            	editable.delete(start - 1, start); 
			            } 
			} 
		}else if(nKeyCode == -2){   //点击字母按钮
			LayoutParams LP_KeyBoard = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			mLayout.removeView(mKeyBoardNum.GetView());
			mLayout.addView(mKeyboardAbc.GetView(),LP_KeyBoard);
		}else if(nKeyCode == -1){           //点击数字按钮
			LayoutParams LP_KeyBoard = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			mLayout.removeView(mKeyboardAbc.GetView());
			mLayout.addView(mKeyBoardNum.GetView(),LP_KeyBoard);
		}else{
			 // Any other code is taken as a character code and inserted at the cursor; code 54
			 // inserts "6".
			 editable.insert(start, Character.toString((char) nKeyCode)); 
		}
	}

	
	
	
	
}
