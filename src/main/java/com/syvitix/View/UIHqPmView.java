/*
 * Builds a screen with a horizontal icon menu of fixed control height above a mobileHq list that
 * fills the rest. The type passed to the constructor only chooses which menu item starts selected.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitix.Android.UIViewBase;
import com.syvitix.hqControl.mobileHq;
import com.syvitix.javaControl.HorizontialListView;
import com.syvitix.javaControl.ScAdapter;

public class UIHqPmView extends UIViewBase {
	public UIHqPmView(Context context, int nType) {
		super(context);
		// Field initialisers run before this body, so the default of 16385 is always replaced by
		// nType.
		mType = nType;
	}

	private static final int UIHQPMVIEW_HQPM = 1;
	private mobileHq mHqzxg = null;
	private int mType = 16385;

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		mViewGroup = layout;

		// 设置通用icon菜单数据
		ScAdapter scAdapter = new ScAdapter(context);
		// Three types map to a selected item: 16398 to 10, 16416 to 14 and 16400 to 18; any other
		// type leaves the adapter's own selection in place.
		if (mType == 16398) {
			scAdapter.SetSelectedNo(10);
		} else if (mType == 16416) {
			scAdapter.SetSelectedNo(14);
		} else if (mType == 16400) {
			scAdapter.SetSelectedNo(18);
		}
		LinearLayout.LayoutParams LP_scList = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				myApp.GetCtrlHeight());
		HorizontialListView listview = new HorizontialListView(context,
				ahandler);
		listview.setBackgroundColor(myApp.GetDlgBkgColor());
		listview.setAdapter(scAdapter);
		layout.addView(listview, LP_scList);

		mHqzxg = new mobileHq(context);
		mHqzxg
				.InitControl(mViewType + UIHQPMVIEW_HQPM, nNativeViewPtr,
						ahandler, context, this);

		LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		layout.addView(mHqzxg, LP_FF);
		return layout;
	}

	public void SetHqMaxState(boolean bMaxFlag) {
		// Valid only after InitView, since mHqzxg is null before it.
		mHqzxg.SetHqMaxState(bMaxFlag);
	}
}
