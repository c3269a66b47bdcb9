package com.syvitix.javaControl;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;

import softKeyboard.tdxKeyBoardView;

/**
 * An EditText that reports its text to the owner view and is typed into with the app's own soft
 * keyboard, shown while it has focus and again on a tap after it was hidden.
 */
public class tdxEditText extends EditText
{
	private static final int TDXTYPE_NUM 	= 1;	//数字
	private static final int TDXTYPE_FLOAT 	= 3;	//小数
	private static final int TDXTYPE_CODE 	= 4;	//字母和数字

	protected App 			myApp 		= null;
	protected UIViewBase	mOwnerView 	= null;	//控件拥有者
	protected Handler		mHandler 	= null;
	private int				mMaxLen 	= 0;	//最大长度,0为不限
	private int				mOldLen 	= 0;	//改变前长度

	public tdxEditText(Context context, UIViewBase OwnerView, Handler handler)
	{
		super(context);
		// The owner may still be in its own constructor here (UIViewBase builds one), so it is
		// only stored.
		myApp 		= (App) context.getApplicationContext();
		mOwnerView 	= OwnerView;
		mHandler 	= handler;
		this.setSingleLine(true);
		// The app's own soft keyboard replaces the system one.
		this.setShowSoftInputOnFocus(false);
		this.addTextChangedListener(new TextWatcher()
		{
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
				// This is the length before the change. ProcessTextChanged reads it to spot a drop
				// from the maximum length.
				mOldLen = s.length();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			public void afterTextChanged(Editable s)
			{
				ProcessTextChanged(s.toString());
			}
		});
	}

	//设置最大长度
	public void SetTdxLen(int nMaxLen)
	{
		mMaxLen = nMaxLen;
		// setFilters replaces every filter, so a value of 0 or below leaves the edit with no
		// filters at all, not just without a length limit.
		this.setFilters(nMaxLen > 0 ? new InputFilter[] { new InputFilter.LengthFilter(nMaxLen) } : new InputFilter[0]);
	}

	//设置输入类型: 1 数字, 3 小数, 4 字母和数字
	public void SetTdxType(int nType)
	{
		// setInputType drops a password transformation, so SetTypePassword must come after this.
		switch (nType)
		{
			case TDXTYPE_NUM:
				// Digits only, with no sign and no decimal point.
				this.setInputType(InputType.TYPE_CLASS_NUMBER);
				break;
			case TDXTYPE_FLOAT:
				this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
				break;
			case TDXTYPE_CODE:
				this.setInputType(InputType.TYPE_CLASS_TEXT);
				break;
			default:
				break;
		}
	}

	//密码输入
	public void SetTypePassword()
	{
		this.setTransformationMethod(PasswordTransformationMethod.getInstance());
	}

	//只读
	public void SetReadOnly(boolean bReadOnly)
	{
		// A read-only edit cannot take focus, so it never opens the soft keyboard.
		this.setFocusable(!bReadOnly);
		this.setFocusableInTouchMode(!bReadOnly);
	}

	//软键盘清空后通知拥有者
	public void SendCleanMsg()
	{
		// Clearing by the soft keyboard is reported as a deletion, so the owner drops what it
		// derived from the old text. The text watcher does not report a drop to empty itself.
		if (mOwnerView != null)
		{
			mOwnerView.SendNotify(1342177310, this.getId(), 0, 0);
		}
	}

	@Override
	public void setTextSize(float size)
	{
		// As in tdxTextView, callers give pixel sizes, so the size is divided by scaledDensity.
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		super.setTextSize(size / dm.scaledDensity);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
	{
		// The superclass handles the focus change before the keyboard is shown or hidden.
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		// The keyboard is created after the first views, so it can be missing here.
		tdxKeyBoardView KeyBoard = myApp.GetTdxKeyBoard();
		if (KeyBoard == null)
		{
			return;
		}
		if (focused)
		{
			ShowKeyBoard(KeyBoard);
		}
		else
		{
			KeyBoard.HideKeyBoard(this);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Hiding the keyboard leaves the focus here, so a tap on the focused edit shows it again.
		if (event.getAction() == MotionEvent.ACTION_UP && isFocused() && myApp.GetTdxKeyBoard() != null)
		{
			ShowKeyBoard(myApp.GetTdxKeyBoard());
		}
		return super.onTouchEvent(event);
	}

	private void ShowKeyBoard(tdxKeyBoardView KeyBoard)
	{
		// The popup is placed by the owner's layout; the edit stands in while that is not built.
		View OwnerLayout = this;
		if (mOwnerView != null && mOwnerView.mViewGroup != null)
		{
			OwnerLayout = mOwnerView.mViewGroup;
		}
		KeyBoard.ShowKeyBoard(this, OwnerLayout);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		// A closed view takes its edit away without a focus change, so the keyboard is hidden here.
		tdxKeyBoardView KeyBoard = myApp.GetTdxKeyBoard();
		if (KeyBoard != null)
		{
			KeyBoard.HideKeyBoard(this);
		}
		// The keyboard is hidden while the edit is still attached.
		super.onDetachedFromWindow();
	}

	/**
	 * Every change goes to the owner through the handler as 1342177295 with the text; reaching the
	 * maximum length also sends 1342177296. Dropping from the maximum to a shorter, non-empty text
	 * is told directly as 1342177310.
	 */
	private void ProcessTextChanged(String szText)
	{
		int nLen = szText.length();
		// This is sent for every change, including a drop to empty.
		PostEditMsg(1342177295, szText);
		// At exactly the maximum, both messages go out: first the text, then the full-length one.
		if (mMaxLen > 0 && nLen == mMaxLen)
		{
			PostEditMsg(1342177296, szText);
		}
		else if (mMaxLen > 0 && mOldLen == mMaxLen && nLen > 0 && nLen < mMaxLen)
		{
			if (mOwnerView != null)
			{
				// Unlike the two messages above, this one does not go through the handler, so it
				// is sent even when mHandler is null.
				mOwnerView.SendNotify(1342177310, this.getId(), 0, 0);
			}
		}
	}

	// TdxAndroidActivity turns this into SendNotify(what, arg1, text, 0) on the owner in msg.obj.
	private void PostEditMsg(int nMsgId, String szText)
	{
		if (mHandler == null)
		{
			// Without a handler, nothing is posted, and the owner never receives 1342177295 or
			// 1342177296.
			return;
		}
		Message msg = new Message();
		msg.what = nMsgId;
		msg.arg1 = this.getId();
		msg.obj  = mOwnerView;
		Bundle data = new Bundle();
		// The key "text" must match the one the receiving side reads.
		data.putString("text", szText);
		msg.setData(data);
		mHandler.sendMessage(msg);
	}
}
