/*
 * Builds a five-row, four-column numeric keypad of tdxButton keys, each tagged with a
 * tdxKeyBoardView key value as its view id. The constructor creates every button, then arranges
 * them into row layouts inside a vertical container that GetView returns. A click on any key goes
 * through OnKeyClick, which sends the clicked button's id to the owner UIViewBase as a notify
 * message, so the owner decides what each key does. Key sizes come from the App's scale rates, or
 * from screen width and keyboard height in phone style.
 */
package softKeyboard;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;
import com.syvitix.javaControl.tdxButton;

public class tdxNumGuyKeyBoard extends View {
	/**
	 * Receives every key press through SendNotify; it is set once in the constructor.
	 */
	private	UIViewBase		mOwnerView = null;
	/**
	 * Vertical container holding the five row layouts; this, not the keyboard object itself, is
	 * the view GetView hands out.
	 */
	private LinearLayout 	mLayout = null;
	/**
	 * Each row layout holds four keys, added left to right in the constructor.
	 */
	private LinearLayout	mLayoutRow1 = null;
	private LinearLayout	mLayoutRow2 = null;
	private LinearLayout	mLayoutRow3 = null;
	private LinearLayout	mLayoutRow4 = null;
	private LinearLayout	mLayoutRow5 = null;
	/**
	 * Application object cast from the context, used for the text color and for key sizing.
	 */
	private App myApp  = null;
	/**
	 * Text color for all keys; the black default is replaced in the constructor before any button
	 * is made.
	 */
	private int 	mColor = 0xff000000;
	
	/**
	 * Digit keys; each id is the matching ASCII-valued KEYVALUE constant, e.g. btn7 has id 55.
	 */
	public tdxButton  btn1;
	public tdxButton  btn2;
	public tdxButton  btn3;
	public tdxButton  btn4;
	public tdxButton  btn5;
	public tdxButton  btn6;
	public tdxButton  btn7;
	public tdxButton  btn8;
	public tdxButton  btn9;
	public tdxButton  btn0;

	/**
	 * Control and shortcut keys; their ids are the negative control codes or the large shortcut
	 * constants from tdxKeyBoardView.
	 */
	public tdxButton  btndel;
	public tdxButton  btnCancel;
	public tdxButton  btnPoint;
	public tdxButton  btnChg;
	public tdxButton  btn03;
	public tdxButton  btn04;
	public tdxButton  btn300;
	public tdxButton  btn600;
	public tdxButton  btn000;
	public tdxButton  btnDone;
	
	public tdxNumGuyKeyBoard(Context context,UIViewBase ViewOwner) {
		super(context);
		// The cast requires the application class to be App; any other application class throws
		// ClassCastException here.
		myApp 		= (App)context.getApplicationContext(); 
		mOwnerView  = ViewOwner; 
		// key text color from the root view's state
		mColor = myApp.GetRootView().GetXtState( 16 );
				
		{
		    // Each block builds one key the same way: the resource name pair passed to SetResName,
		    // the key code as view id, its label, the shared text color and a click listener that
		    // calls OnKeyClick.
		    btn1 = new tdxButton(context);
			btn1.SetResName("btn_keyboard", "btn_keyboard_p");
			// The view id doubles as the key code, because OnKeyClick sends v.getId(); changing it
			// changes what the key enters.
			btn1.setId(tdxKeyBoardView.KEYVALUE_1);
			btn1.setText("1");
			btn1.setTextColor(mColor);
			btn1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn2 = new tdxButton(context);
			btn2.SetResName("btn_keyboard", "btn_keyboard_p");
			btn2.setId(tdxKeyBoardView.KEYVALUE_2);
			btn2.setText("2");
			btn2.setTextColor(mColor);
			btn2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn3 = new tdxButton(context);
			btn3.SetResName("btn_keyboard", "btn_keyboard_p");
			btn3.setId(tdxKeyBoardView.KEYVALUE_3);
			btn3.setText("3");
			btn3.setTextColor(mColor);
			btn3.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn4 = new tdxButton(context);
			btn4.SetResName("btn_keyboard", "btn_keyboard_p");
			btn4.setId(tdxKeyBoardView.KEYVALUE_4);
			btn4.setText("4");
			btn4.setTextColor(mColor);	
			btn4.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn5 = new tdxButton(context);
			btn5.SetResName("btn_keyboard", "btn_keyboard_p");
			btn5.setId(tdxKeyBoardView.KEYVALUE_5);
			btn5.setText("5");
			btn5.setTextColor(mColor);	
			btn5.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn6 = new tdxButton(context);
			btn6.SetResName("btn_keyboard", "btn_keyboard_p");
			btn6.setId(tdxKeyBoardView.KEYVALUE_6);
			btn6.setText("6");
			btn6.setTextColor(mColor);
			btn6.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn7 = new tdxButton(context);
			btn7.SetResName("btn_keyboard", "btn_keyboard_p");
			btn7.setId(tdxKeyBoardView.KEYVALUE_7);
			btn7.setText("7");
			btn7.setTextColor(mColor);	
			btn7.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn8 = new tdxButton(context);
			btn8.SetResName("btn_keyboard", "btn_keyboard_p");
			btn8.setId(tdxKeyBoardView.KEYVALUE_8);
			btn8.setText("8");
			btn8.setTextColor(mColor);	
			btn8.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn9 = new tdxButton(context);
			btn9.SetResName("btn_keyboard", "btn_keyboard_p");
			btn9.setId(tdxKeyBoardView.KEYVALUE_9);
			btn9.setText("9");
			btn9.setTextColor(mColor);	
			btn9.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		
		{
			btn0 = new tdxButton(context);
			btn0.SetResName("btn_keyboard", "btn_keyboard_p");
			btn0.setId(tdxKeyBoardView.KEYVALUE_0);
			btn0.setText("0");
			btn0.setTextColor(mColor);
			btn0.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
  
		{
			btndel = new tdxButton(context);
			btndel.SetResName("btn_keyboard", "btn_keyboard_p");
			btndel.setId(tdxKeyBoardView.KEYVALUE_DEL);
			// The label is only what the key shows; its action comes from the id set just above.
			btndel.setText("删除");
			btndel.setTextColor(mColor);
			btndel.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btnCancel = new tdxButton(context);
			btnCancel.SetResName("btn_keyboard", "btn_keyboard_p");
			// Sends KEYVALUE_CANCEL (-3), which tdxKeyBoardView.OnKeyInput handles by dismissing
			// its popup.
			btnCancel.setId(tdxKeyBoardView.KEYVALUE_CANCEL);
			btnCancel.setText("隐藏");
			btnCancel.setTextColor(mColor);
			btnCancel.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			// Id 46 is the ASCII code of '.', so a receiver that casts ids to char enters a point
			// directly.
			btnPoint = new tdxButton(context);
			btnPoint.SetResName("btn_keyboard", "btn_keyboard_p");
			btnPoint.setId(tdxKeyBoardView.KEYVALUE_POINT);
			btnPoint.setText(".");
			btnPoint.setTextColor(mColor);
			btnPoint.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btnChg = new tdxButton(context);
			btnChg.SetResName("btn_keyboard", "btn_keyboard_p");
			// Sends KEYVALUE_CHGABC, the code on which tdxKeyBoardView.OnKeyInput swaps in its
			// letter keyboard.
			btnChg.setId(tdxKeyBoardView.KEYVALUE_CHGABC);
			btnChg.setText("ABC");
			btnChg.setTextColor(mColor);
			btnChg.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn03 = new tdxButton(context);
			btn03.SetResName("btn_keyboard", "btn_keyboard_p");
			// This key, btn04, btn300, btn600 and btn000 carry ids above the 16-bit char range of
			// the other keys, so what text they produce is up to the owner's handler.
			btn03.setId(tdxKeyBoardView.KEYVALUE_03);
			btn03.setText("上证");
			btn03.setTextColor(mColor);
			btn03.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn04 = new tdxButton(context);
			btn04.SetResName("btn_keyboard", "btn_keyboard_p");
			btn04.setId(tdxKeyBoardView.KEYVALUE_04);
			btn04.setText("深证");
			btn04.setTextColor(mColor);
			btn04.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn300 = new tdxButton(context);
			btn300.SetResName("btn_keyboard", "btn_keyboard_p");
			btn300.setId(tdxKeyBoardView.KEYVALUE_300);
			btn300.setText("300");
			btn300.setTextColor(mColor);
			btn300.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn600 = new tdxButton(context);
			btn600.SetResName("btn_keyboard", "btn_keyboard_p");
			btn600.setId(tdxKeyBoardView.KEYVALUE_600);
			btn600.setText("600");
			btn600.setTextColor(mColor);
			btn600.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btn000 = new tdxButton(context);
			btn000.SetResName("btn_keyboard", "btn_keyboard_p");
			btn000.setId(tdxKeyBoardView.KEYVALUE_000);
			btn000.setText("000");
			btn000.setTextColor(mColor);
			btn000.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		{
			btnDone = new tdxButton(context);
			btnDone.SetResName("btn_keyboard", "btn_keyboard_p");
			// Sends KEYVALUE_DONE (-100), which tdxKeyBoardView.OnKeyInput handles by moving focus
			// to the next field.
			btnDone.setId(tdxKeyBoardView.KEYVALUE_DONE);
			btnDone.setText("完成");
			btnDone.setTextColor(mColor);
			btnDone.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnKeyClick(v);
					
				}
			});
		}
		
		// Layout containers are built only after all buttons exist, because the rows add those
		// buttons right away.
		mLayout = new LinearLayout(context);
		mLayout.setOrientation( LinearLayout.VERTICAL );
		mLayoutRow1 = new LinearLayout(context);
		mLayoutRow1.setOrientation( LinearLayout.HORIZONTAL );
		mLayoutRow2 = new LinearLayout(context);
		mLayoutRow2.setOrientation( LinearLayout.HORIZONTAL );
		mLayoutRow3 = new LinearLayout(context);
		mLayoutRow3.setOrientation( LinearLayout.HORIZONTAL );
		mLayoutRow4 = new LinearLayout(context);
		mLayoutRow4.setOrientation( LinearLayout.HORIZONTAL );
		mLayoutRow5 = new LinearLayout(context);
		mLayoutRow5.setOrientation( LinearLayout.HORIZONTAL );
		
		
		// Default key size is 60 scaled by the App's horizontal and vertical rates, e.g. rates 1.5
		// and 2.0 give 90 by 120 pixels.
		LinearLayout.LayoutParams LP_KeyBtn = new LinearLayout.LayoutParams((int)(myApp.GetHRate()*60), (int)(myApp.GetVRate()*60));
		// app is the same application object as myApp.
		App app = (App) context.getApplicationContext(); 
		// Phone style sizes keys from the screen: four keys per row fill the width, and each key
		// is a sixth of the keyboard height; e.g. width 1080 and keyboard height 600 give 270 by
		// 100, so five rows take 500.
		if(app.IsPhoneStyle()){				
			LP_KeyBtn.width =  app.GetWidth()/4;
			LP_KeyBtn.height = app.GetKeyboardHeight()/6;
		}
		// Rows wrap their content, so each row is as wide as its four keys.
		LinearLayout.LayoutParams LP_KeyBoard = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Rows one to three lay out the digits in calculator order, with 7 8 9 on top, each row
		// after a shortcut key in the first column.
		mLayoutRow1.addView(btn03, LP_KeyBtn);
		mLayoutRow1.addView(btn7, LP_KeyBtn);
		mLayoutRow1.addView(btn8, LP_KeyBtn);
		mLayoutRow1.addView(btn9, LP_KeyBtn);
		
		mLayoutRow2.addView(btn04, LP_KeyBtn);
		mLayoutRow2.addView(btn4, LP_KeyBtn);
		mLayoutRow2.addView(btn5, LP_KeyBtn);
		mLayoutRow2.addView(btn6, LP_KeyBtn);
		
		mLayoutRow3.addView(btn300, LP_KeyBtn);
		mLayoutRow3.addView(btn1, LP_KeyBtn);
		mLayoutRow3.addView(btn2, LP_KeyBtn);
		mLayoutRow3.addView(btn3, LP_KeyBtn);
		
		// Row four holds 600, 0, the decimal point and delete; row five holds 000, hide, ABC and
		// done.
		mLayoutRow4.addView(btn600, LP_KeyBtn);
		mLayoutRow4.addView(btn0, LP_KeyBtn);
		mLayoutRow4.addView(btnPoint, LP_KeyBtn);
		mLayoutRow4.addView(btndel, LP_KeyBtn);
		
		mLayoutRow5.addView(btn000, LP_KeyBtn);
		mLayoutRow5.addView(btnCancel, LP_KeyBtn);
		mLayoutRow5.addView(btnChg, LP_KeyBtn);  
		mLayoutRow5.addView(btnDone, LP_KeyBtn);  
		
		// Rows are stacked top to bottom in the order they are added.
		mLayout.addView(mLayoutRow1, LP_KeyBoard);
		mLayout.addView(mLayoutRow2, LP_KeyBoard);
		mLayout.addView(mLayoutRow3, LP_KeyBoard);
		mLayout.addView(mLayoutRow4, LP_KeyBoard);
		mLayout.addView(mLayoutRow5, LP_KeyBoard);
		
	}
	
	/**
	 * Returns the row container rather than this View, so callers must add GetView() to their own
	 * layout.
	 */
	public View GetView(){
		return this.mLayout;
	}
	
	// forwards the pressed key id to the owner as a keyboard message
	protected void OnKeyClick(View v){
		// The id set on the button is passed as the key code, and the two trailing zeros are
		// passed unchanged to SendNotify.
		mOwnerView.SendNotify(1342177316, v.getId(), 0, 0);
	}
	
}
