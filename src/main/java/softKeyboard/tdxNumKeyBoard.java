/*
 * Builds an on-screen numeric keypad out of tdxButton keys and reports each press to an owning
 * UIViewBase. The constructor creates every key, gives it an identifying id, styles it with a
 * shared font size and text color, and places keys into four horizontal rows of four stacked in a
 * vertical LinearLayout. The keypad appears on screen by adding the layout returned from GetView
 * to a parent, not this View itself. Every key routes its click to OnKeyClick, which passes the
 * key id to the owner through SendNotify, so the owner decides what each key does.
 */
package softKeyboard;

import android.content.Context;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;
import com.syvitix.javaControl.tdxButton;

public class tdxNumKeyBoard extends View {
	/**
	 * Receives every key press; stored by the constructor and dereferenced on each click, so it
	 * must be non-null before any key is pressed.
	 */
	private UIViewBase mOwnerView = null;
	/**
	 * Outer vertical container holding the four row layouts; this, not the tdxNumKeyBoard view
	 * itself, is what GetView hands out.
	 */
	private LinearLayout mLayout = null;
	private LinearLayout mLayoutRow1 = null;
	private LinearLayout mLayoutRow2 = null;
	private LinearLayout mLayoutRow3 = null;
	private LinearLayout mLayoutRow4 = null;
	private App myApp = null;
	/**
	 * Text size for every key, computed once in the constructor.
	 */
	private int mFontSize = 0;
	/**
	 * Text color for every key; the constructor overwrites this default with a value taken from
	 * the root view's state.
	 */
	int mColor = Color.BLACK;
	
	/**
	 * Public, so code outside the class can reach individual keys after construction.
	 */
	public tdxButton btn1;
	public tdxButton btn2;
	public tdxButton btn3;
	public tdxButton btn4;
	public tdxButton btn5;
	public tdxButton btn6;
	public tdxButton btn7;
	public tdxButton btn8;
	public tdxButton btn9;
	public tdxButton btn0;
	public tdxButton btnLShift;
	public tdxButton btnRShift;
	public tdxButton btndel;
	public tdxButton btnCancel;
	public tdxButton btnDone;
	public tdxButton btnPoint;
	public tdxButton btnChg;
	public tdxButton btnClean;
	
	/**
	 * All visual state is set here and nothing is rebuilt later, so changing size or color
	 * afterwards has to go through the public key fields.
	 */
	public tdxNumKeyBoard(Context context,UIViewBase ViewOwner) {
		super(context);
		myApp = (App)context.getApplicationContext();
		// Keys use 1.25 times the app's normal text size, truncated to an int: a normal size of 18
		// gives 22.5, stored as 22.
		mFontSize = (int)(myApp.GetNormalSize()*1.25); 
		mOwnerView = ViewOwner;
		mColor = myApp.GetRootView().GetXtState(16);
		
		btn1 = new tdxButton(context);
		btn1.SetResName("btn_keyboard","btn_keyboard_p");
		// Digit keys use their character code as id, so '1' becomes 49; the owner receives this
		// value in OnKeyClick.
		btn1.setId('1');
		btn1.setText("1");
		btn1.setTextSize(mFontSize);
		btn1.setTextColor(mColor);
		btn1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {OnKeyClick(v);}
		});
		btn2 = new tdxButton(context);
		btn2.SetResName("btn_keyboard","btn_keyboard_p");
		btn2.setId('2');
		btn2.setText("2");
		btn2.setTextSize(mFontSize);
		btn2.setTextColor(mColor);
		btn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btn3 = new tdxButton(context);
		btn3.SetResName("btn_keyboard","btn_keyboard_p");
		btn3.setId('3');
		btn3.setText("3");
		btn3.setTextSize(mFontSize);
		btn3.setTextColor(mColor);
		btn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btn4 = new tdxButton(context);
		btn4.SetResName("btn_keyboard","btn_keyboard_p");
		btn4.setId('4');
		btn4.setText("4");
		btn4.setTextSize(mFontSize);
		btn4.setTextColor(mColor);
		btn4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btn5 = new tdxButton(context);
		btn5.SetResName("btn_keyboard","btn_keyboard_p");
		btn5.setId('5');
		btn5.setText("5");
		btn5.setTextSize(mFontSize);
		btn5.setTextColor(mColor);
		btn5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btn6 = new tdxButton(context);
		btn6.SetResName("btn_keyboard","btn_keyboard_p");
		btn6.setId('6');
		btn6.setText("6");
		btn6.setTextSize(mFontSize);
		btn6.setTextColor(mColor);
		btn6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btn7 = new tdxButton(context);
		btn7.SetResName("btn_keyboard","btn_keyboard_p");
		btn7.setId('7');
		btn7.setText("7");
		btn7.setTextSize(mFontSize);
		btn7.setTextColor(mColor);
		btn7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btn8 = new tdxButton(context);
		btn8.SetResName("btn_keyboard","btn_keyboard_p");
		btn8.setId('8');
		btn8.setText("8");
		btn8.setTextSize(mFontSize);
		btn8.setTextColor(mColor);
		btn8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btn9 = new tdxButton(context);
		btn9.SetResName("btn_keyboard","btn_keyboard_p");
		btn9.setId('9');
		btn9.setText("9");
		btn9.setTextSize(mFontSize);
		btn9.setTextColor(mColor);
		btn9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btn0 = new tdxButton(context);
		btn0.SetResName("btn_keyboard","btn_keyboard_p");
		btn0.setId('0');
		btn0.setText("0");
		btn0.setTextSize(mFontSize);
		btn0.setTextColor(mColor);
		btn0.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btnLShift = new tdxButton(context);
		btnLShift.SetResName("btn_keyboard","btn_keyboard_p");
		// The left and right shift keys use the fixed ids 57419 and 57421; the owner tells them
		// apart from other keys only by these values.
		btnLShift.setId(57419);
		btnLShift.setText("左移");
		btnLShift.setTextSize(mFontSize);
		btnLShift.setTextColor(mColor);
		btnLShift.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btnRShift = new tdxButton(context);
		btnRShift.SetResName("btn_keyboard","btn_keyboard_p");
		btnRShift.setId(57421);
		btnRShift.setText("右移");
		btnRShift.setTextSize(mFontSize);
		btnRShift.setTextColor(mColor);
		btnRShift.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btndel = new tdxButton(context);
		btndel.SetResName("btn_keyboard","btn_keyboard_p");
		// Delete and hide reuse the framework's Keyboard constants, so the owner receives -5 and
		// -3 respectively.
		btndel.setId(Keyboard.KEYCODE_DELETE);
		btndel.setText("删除");
		btndel.setTextSize(mFontSize);
		btndel.setTextColor(mColor);
		btndel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btnCancel = new tdxButton(context);
		btnCancel.SetResName("btn_keyboard","btn_keyboard_p");
		btnCancel.setId(Keyboard.KEYCODE_CANCEL);
		btnCancel.setText("隐藏");
		btnCancel.setTextSize(mFontSize);
		btnCancel.setTextColor(mColor);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btnDone = new tdxButton(context);
		btnDone.SetResName("btn_keyboard","btn_keyboard_p");
		// The next key uses -100, a negative id that cannot collide with the character-code ids of
		// the digit and point keys.
		btnDone.setId(-100);
		btnDone.setText("下一个");
		btnDone.setTextSize(mFontSize);
		btnDone.setTextColor(mColor);
		btnDone.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btnPoint = new tdxButton(context);
		btnPoint.SetResName("btn_keyboard","btn_keyboard_p");
		// The decimal point follows the digits' scheme and reports its character code, 46.
		btnPoint.setId('.');
		btnPoint.setText(".");
		btnPoint.setTextSize(mFontSize);
		btnPoint.setTextColor(mColor);
		btnPoint.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		btnChg = new tdxButton(context);
		btnChg.SetResName("btn_keyboard","btn_keyboard_p");
		// The ABC key reports -2, the same value as Keyboard.KEYCODE_MODE_CHANGE.
		btnChg.setId(-2);
		btnChg.setText("ABC");
		btnChg.setTextSize(mFontSize);
		btnChg.setTextColor(mColor);
		btnChg.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		/**📊-------清空按钮*/
		btnClean = new tdxButton(context);
		btnClean.SetResName("btn_keyboard","btn_keyboard_p");
		// Clear reports 12322, which lies above every character code used by the digit and point
		// keys.
		btnClean.setId(12322);
		btnClean.setText("清空");
		btnClean.setTextSize(mFontSize);
		btnClean.setTextColor(mColor);
		btnClean.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});

		mLayout = new LinearLayout(context);
		mLayout.setOrientation(LinearLayout.VERTICAL);
		mLayoutRow1 = new LinearLayout(context);
		mLayoutRow1.setOrientation(LinearLayout.HORIZONTAL);
		mLayoutRow2 = new LinearLayout(context);
		mLayoutRow2.setOrientation(LinearLayout.HORIZONTAL);
		mLayoutRow3 = new LinearLayout(context);
		mLayoutRow3.setOrientation(LinearLayout.HORIZONTAL);
		mLayoutRow4 = new LinearLayout(context);
		mLayoutRow4.setOrientation(LinearLayout.HORIZONTAL);

		// One params object sizes every key: 81 units scaled by the app's horizontal and vertical
		// rates, so a rate of 1.5 gives 121.5, truncated to 121 pixels.
		android.widget.LinearLayout.LayoutParams LP_KeyBtn = new android.widget.LinearLayout.LayoutParams((int)(myApp.GetHRate()*81.0F), (int)(myApp.GetVRate()*81.0F));
		App app = (App) context.getApplicationContext();
		// On phone layouts the scaled size is replaced so four keys fill the screen width and four
		// rows fill the keyboard height; a width of 1080 gives 270 per key.
		if (app.IsPhoneStyle()) {
			LP_KeyBtn.width = app.GetWidth() / 4;
			LP_KeyBtn.height = app.GetKeyboardHeight() / 4;
		}
		// Rows wrap their content, so each row is as wide as its four keys together.
		android.widget.LinearLayout.LayoutParams LP_KeyBoard = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

		// Rows fill left to right: digits 1 to 9 across rows one to three with clear, hide and
		// delete in the right column, then ABC, 0, point and next in the bottom row.
		mLayoutRow1.addView(btn1, LP_KeyBtn);
		mLayoutRow1.addView(btn2, LP_KeyBtn);
		mLayoutRow1.addView(btn3, LP_KeyBtn);
		mLayoutRow1.addView(btnClean, LP_KeyBtn);

		mLayoutRow2.addView(btn4, LP_KeyBtn);
		mLayoutRow2.addView(btn5, LP_KeyBtn);
		mLayoutRow2.addView(btn6, LP_KeyBtn);
		mLayoutRow2.addView(btnCancel, LP_KeyBtn);
		
		mLayoutRow3.addView(btn7, LP_KeyBtn);
		mLayoutRow3.addView(btn8, LP_KeyBtn);
		mLayoutRow3.addView(btn9, LP_KeyBtn);
		mLayoutRow3.addView(btndel, LP_KeyBtn);

		mLayoutRow4.addView(btnChg, LP_KeyBtn);
		mLayoutRow4.addView(btn0, LP_KeyBtn);
		mLayoutRow4.addView(btnPoint, LP_KeyBtn);
		mLayoutRow4.addView(btnDone, LP_KeyBtn);

		// The order rows are added here sets their top-to-bottom order on screen.
		mLayout.addView(mLayoutRow1, LP_KeyBoard);
		mLayout.addView(mLayoutRow2, LP_KeyBoard);
		mLayout.addView(mLayoutRow3, LP_KeyBoard);
		mLayout.addView(mLayoutRow4, LP_KeyBoard);
	}
	
	/**
	 * Callers must attach this layout to their own hierarchy, since the keys live only inside it.
	 */
	public View GetView() {
		return mLayout;
	}
	/**
	 * Every key's listener lands here; the key is identified solely by v.getId(), and the trailing
	 * two arguments are always zero.
	 */
	protected void OnKeyClick(View v) {
		// forwards the key id to the owner view as a keyboard-input notification
		mOwnerView.SendNotify(1342177316, v.getId(), 0, 0);
	}

}
