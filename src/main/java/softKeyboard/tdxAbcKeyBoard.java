package softKeyboard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;
import com.syvitix.javaControl.tdxButton;

/**
 * Letter pad in four rows: Q-P, A-L, case key with Z-M and delete, then "123", hide and done.
 * Each key's view id is its key code, which OnKeyClick forwards to the owner; the case key is
 * handled here.
 */
public class tdxAbcKeyBoard extends View {
	private static final String KEYROW1 = "QWERTYUIOP";
	private static final String KEYROW2 = "ASDFGHJKL";
	private static final String KEYROW3 = "ZXCVBNM";
	// Lower-case letters are sent as their own char codes, 32 above the upper-case ones.
	private static final int KEYCASE_OFFSET = 'a' - 'A';

	private UIViewBase 		mOwnerView = null;
	private LinearLayout 	mLayout = null;
	private App 			myApp = null;
	private int 			mColor = 0xff000000;
	private int 			mFontSize = 0;
	private boolean 		mIsupper = true;
	/**
	 * 26 slots, for the 10 + 9 + 7 letters of the three rows; other keys are not kept here.
	 */
	private tdxButton[] 	mLetterBtns = new tdxButton[26];
	private int 			mLetterNum = 0;
	private LinearLayout.LayoutParams LP_KeyBtn = null;

	public tdxAbcKeyBoard(Context context,UIViewBase ViewOwner) {
		super(context);
		myApp 		= (App)context.getApplicationContext();
		mOwnerView 	= ViewOwner;
		// Key text is 1.25 times the normal size, cut to whole units.
		mFontSize 	= (int)(myApp.GetNormalSize()*1.25);
		// key text color from the root view's state
		mColor = myApp.GetRootView().GetXtState(16);

		// Ten keys across and four rows, the rows as high as the numeric pad's.
		LP_KeyBtn = new LinearLayout.LayoutParams((int)(myApp.GetHRate()*60), (int)(myApp.GetVRate()*81));
		if (myApp.IsPhoneStyle()) {
			// A tenth of the screen width; on a screen 1080 wide a key is 108, and a row of ten
			// fills it.
			LP_KeyBtn.width = myApp.GetWidth() / 10;
			LP_KeyBtn.height = myApp.GetKeyboardHeight() / 4;
		}
		// The three keys of the last row share the width of ten keys.
		LinearLayout.LayoutParams LP_WideBtn = new LinearLayout.LayoutParams(LP_KeyBtn.width * 10 / 3, LP_KeyBtn.height);
		// Row 3 holds nine keys, so delete takes the tenth key's width too.
		LinearLayout.LayoutParams LP_DelBtn = new LinearLayout.LayoutParams(LP_KeyBtn.width * 2, LP_KeyBtn.height);
		LinearLayout.LayoutParams LP_KeyBoard = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		mLayout = new LinearLayout(context);
		mLayout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout layoutRow1 = NewRow(context);
		AddLetterKeys(context, layoutRow1, KEYROW1);

		LinearLayout layoutRow2 = NewRow(context);
		AddLetterKeys(context, layoutRow2, KEYROW2);

		LinearLayout layoutRow3 = NewRow(context);
		layoutRow3.addView(NewKey(context, tdxKeyBoardView.KEYVALUE_Aa, "Aa"), LP_KeyBtn);
		AddLetterKeys(context, layoutRow3, KEYROW3);
		layoutRow3.addView(NewKey(context, tdxKeyBoardView.KEYVALUE_DEL, "删除"), LP_DelBtn);

		LinearLayout layoutRow4 = NewRow(context);
		layoutRow4.addView(NewKey(context, tdxKeyBoardView.KEYVALUE_CHG123, "123"), LP_WideBtn);
		layoutRow4.addView(NewKey(context, tdxKeyBoardView.KEYVALUE_CANCEL, "隐藏"), LP_WideBtn);
		layoutRow4.addView(NewKey(context, tdxKeyBoardView.KEYVALUE_DONE, "完成"), LP_WideBtn);

		mLayout.addView(layoutRow1, LP_KeyBoard);
		mLayout.addView(layoutRow2, LP_KeyBoard);
		mLayout.addView(layoutRow3, LP_KeyBoard);
		mLayout.addView(layoutRow4, LP_KeyBoard);
	}

	/**
	 * Callers must add the returned layout to their own hierarchy. This View itself draws nothing.
	 */
	public View GetView() {
		return mLayout;
	}

	private LinearLayout NewRow(Context context) {
		LinearLayout layoutRow = new LinearLayout(context);
		layoutRow.setOrientation(LinearLayout.HORIZONTAL);
		layoutRow.setGravity(Gravity.CENTER_HORIZONTAL);
		return layoutRow;
	}

	private void AddLetterKeys(Context context, LinearLayout layoutRow, String szKeys) {
		for (int i = 0; i < szKeys.length(); i++) {
			char cKey = szKeys.charAt(i);
			tdxButton btn = NewKey(context, cKey, String.valueOf(cKey));
			// Only letter keys are recorded, so ChangeCase leaves Aa, delete and the last row
			// alone.
			mLetterBtns[mLetterNum++] = btn;
			layoutRow.addView(btn, LP_KeyBtn);
		}
	}

	private tdxButton NewKey(Context context, int nKeyCode, String szText) {
		tdxButton btn = new tdxButton(context);
		btn.SetResName("btn_keyboard","btn_keyboard_p");
		// Letters use their char code as id, e.g. 'Q' is 81.
		btn.setId(nKeyCode);
		btn.setText(szText);
		btn.setAllCaps(false); // the labels show the case that is typed, whole
		btn.setTextSize(mFontSize);
		btn.setTextColor(mColor);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {OnKeyClick(v);}
		});
		return btn;
	}

	// Switches the letter keys between upper and lower case, ids and text together.
	private void ChangeCase() {
		// Starts in upper case, matching the labels built from the row strings.
		mIsupper = !mIsupper;
		for (int i = 0; i < mLetterNum; i++) {
			int nKeyCode = mLetterBtns[i].getId();
			// mIsupper is flipped first, so going to lower case adds 32: 'Q' 81 becomes 'q' 113,
			// and back again.
			nKeyCode = mIsupper ? nKeyCode - KEYCASE_OFFSET : nKeyCode + KEYCASE_OFFSET;
			mLetterBtns[i].setId(nKeyCode);
			mLetterBtns[i].setText(String.valueOf((char) nKeyCode));
		}
	}

	/**
	 * The view id is the key code; the case key stays here, every other key goes to the owner
	 * view as a keyboard-input notification.
	 */
	protected void OnKeyClick(View v) {
		if (v.getId() == tdxKeyBoardView.KEYVALUE_Aa) {
			ChangeCase();
			return;
		}
		// Sends the current id, so letters arrive in the case shown.
		mOwnerView.SendNotify(1342177316, v.getId(), 0, 0);
	}
}
