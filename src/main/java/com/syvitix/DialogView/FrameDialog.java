/*
 * Builds a dialog view from three stacked RelativeLayouts: a title row, a content row that holds
 * whatever the subclass returns from InitContent, and a button row with the positive and negative
 * buttons centred side by side. InitView first sizes the top and bottom rows from whether a title
 * and any button text are set. It then makes controls in a fixed order: title, content, positive
 * button, negative button. Each control's id is mViewType plus a role offset. Subclasses supply
 * only InitContent, and may override the click handlers, as SetTimeDialog does.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.baseContrlView;
import com.syvitix.Control.CTRLButton;
import com.syvitix.Control.CTRLDlgTitle;

/**
 * Base of the dialogs that show one content view between the title row and the button row, laid
 * out as MsgDialog does; both buttons close the dialog. Built as a plain view, with no title and no
 * buttons, those rows take no height.
 */
abstract class FrameDialog extends UIDialogBase{
	//布局ID
	private static final int FRAMEDIALOG_TOP		= 4097;//头部
	private static final int FRAMEDIALOG_VIEW		= 4098;//内容
	private static final int FRAMEDIALOG_BOTTOM		= 4099;//底部

	/**
	 * A native control with no Java class of its own; its type is given when it is made.
	 */
	static class NativeCtrl extends baseContrlView
	{
		/**
		 * The given type becomes mType, the field each CTRL class sets to its own constant;
		 * SetNetDialog and XtInfoDialog make controls this way.
		 */
		NativeCtrl(Context context, int nType)
		{
			super(context);
			mType = nType;
		}
	}

	FrameDialog(Context context) {
		super(context);
	}

	/**
	 * The content shown between the title and the buttons; made after the title control and
	 * before the button controls.
	 */
	protected abstract View InitContent(Handler ahandler, Context context);

	@Override
	public View InitView(Handler ahandler, Context context)
	{
		super.InitView(ahandler, context);
		mHandler = ahandler;

		// Both rows are added even at height 0, so the BELOW and ABOVE rules on the content row
		// always have anchors to refer to.
		int nTopHeight = (mszTitle != null) ? myApp.GetDlgTopHeight() : 0;
		int nBottomHeight = (mszPositiveBtn != null || mszNegativeBtn != null) ? myApp.GetDlgBottomHeight() : 0;

		RelativeLayout layout = new RelativeLayout(context);
		mViewGroup = layout;
		RelativeLayout layoutTop = new RelativeLayout(context);
		RelativeLayout layoutView = new RelativeLayout(context);
		RelativeLayout layoutBottom = new RelativeLayout(context);
		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, nTopHeight);
		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams LP_Bottom = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, nBottomHeight);

		layoutTop.setId(FRAMEDIALOG_TOP);
		layoutTop.setLayoutParams(LP_Top);
		layoutView.setId(FRAMEDIALOG_VIEW);
		layoutView.setLayoutParams(LP_View);
		layoutBottom.setId(FRAMEDIALOG_BOTTOM);
		layoutBottom.setLayoutParams(LP_Bottom);

		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		// Anchored by id between the top and bottom rows, the content row takes exactly the height
		// left over; its MATCH_PARENT height is bounded by these two rules.
		LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());
		LP_View.addRule(RelativeLayout.ABOVE, layoutBottom.getId());
		LP_Bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

		layout.addView(layoutTop);
		layout.addView(layoutView);
		layout.addView(layoutBottom);

		// One MATCH_PARENT LayoutParams serves the button row and the title control; the content
		// gets a RelativeLayout copy of it because its parent is a RelativeLayout.
		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		LinearLayout layoutBtn = new LinearLayout(context);
		layoutBtn.setGravity(Gravity.CENTER);
		layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
		layoutBtn.setLayoutParams(LP);

		if (mszTitle != null) {
			CTRLDlgTitle ctrlDlgTitle = new CTRLDlgTitle(context);
			// Id is mViewType plus the title offset from UIDialogBase; the content and buttons
			// below use the same scheme with their own offsets.
			ctrlDlgTitle.InitControl(mViewType + UIDIALOG_DLGTITLE, nNativeViewPtr, ahandler, context, this);
			ctrlDlgTitle.setLayoutParams(LP);
			ctrlDlgTitle.setText(mszTitle);
			ctrlDlgTitle.SetTextColor(mClrTitle);
			layoutTop.addView(ctrlDlgTitle);
		}

		// InitContent must return a view, since setLayoutParams is called on its result straight
		// away.
		View content = InitContent(ahandler, context);
		content.setLayoutParams(new RelativeLayout.LayoutParams(LP));
		layoutView.addView(content);

		if (mszPositiveBtn != null) {
			CTRLButton ctrlPositiveBtn = new CTRLButton(context);
			ctrlPositiveBtn.InitControl(mViewType + UIDIALOG_POSITIVEBTN, nNativeViewPtr, ahandler, context, this);
			ctrlPositiveBtn.SetFont(Typeface.NORMAL);
			ctrlPositiveBtn.setText(mszPositiveBtn);
			// Width is 100 unscaled units times the horizontal rate, e.g. a rate of 1.5 gives 150
			// px; the 10 px inner margins leave a 20 px gap when both buttons show.
			LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams((int)(100*myApp.GetHRate()), LinearLayout.LayoutParams.MATCH_PARENT);
			LP_Btn.setMargins(0, 3, 10, 2);
			ctrlPositiveBtn.setLayoutParams(LP_Btn);
			layoutBtn.addView(ctrlPositiveBtn);
		}
		if (mszNegativeBtn != null) {
			CTRLButton ctrlNegativeBtn = new CTRLButton(context);
			ctrlNegativeBtn.InitControl(mViewType + UIDIALOG_NEGATIVEEBTN, nNativeViewPtr, ahandler, context, this);
			ctrlNegativeBtn.SetFont(Typeface.NORMAL);
			ctrlNegativeBtn.setText(mszNegativeBtn);
			LinearLayout.LayoutParams LP_Btn = new LinearLayout.LayoutParams((int)(100*myApp.GetHRate()), LinearLayout.LayoutParams.MATCH_PARENT);
			LP_Btn.setMargins(10, 3, 0, 2);
			ctrlNegativeBtn.setLayoutParams(LP_Btn);
			layoutBtn.addView(ctrlNegativeBtn);
		}
		layoutBottom.addView(layoutBtn);

		layout.setBackgroundColor(mClrBackGroud);
		return layout;
	}

	@Override
	protected void onClickPosBtn() {
		// The null check covers a view that was built without a dialog window being made for it.
		if (mDialog != null) {
			mDialog.cancel();
		}
	}

	@Override
	protected void onClickNegBtn() {
		if (mDialog != null) {
			mDialog.cancel();
		}
	}
}
