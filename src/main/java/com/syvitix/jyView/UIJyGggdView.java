/*
 * Lays out a vertical form of nine labelled rows and places it in the base view's main area. The
 * first seven rows show values in read-only text views. The last two take a new price and a new
 * quantity through adjustable edit fields. Each row follows the same steps: create a tdxLabel,
 * give it an ID and caption, create the value view, attach it with SetLabelView, and add the
 * combined view from GetLabelView. Nothing in this class writes values into the fields. They are
 * protected so that subclasses and code in the same package can fill and read them.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.javaControl.tdxAdjustEdit;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIJyGggdView extends UIJyBaseView {

	/**
	 * Row IDs run from 1 to 18 in label and value pairs: odd numbers for the label, the next even
	 * number for its value view.
	 */
	private static final int UIJYGGGDVIEW_LABELWTBH = 1;
	private static final int UIJYGGGDVIEW_TXTWTBH = 2;
	private static final int UIJYGGGDVIEW_LABELZQDM = 3;
	private static final int UIJYGGGDVIEW_TXTZQDM = 4;
	private static final int UIJYGGGDVIEW_LABELZQMC = 5;
	private static final int UIJYGGGDVIEW_TXTZQMC = 6;
	private static final int UIJYGGGDVIEW_LABELMMBZ = 7;
	private static final int UIJYGGGDVIEW_TXTMMBZ = 8;
	private static final int UIJYGGGDVIEW_LABELWTJG = 9;
	private static final int UIJYGGGDVIEW_TXTWTJG = 10;
	private static final int UIJYGGGDVIEW_LABELWTSL = 11;
	private static final int UIJYGGGDVIEW_TXTWTSL = 12;
	private static final int UIJYGGGDVIEW_LABELCJSL = 13;
	private static final int UIJYGGGDVIEW_TXTCJSL = 14;
	private static final int UIJYGGGDVIEW_LABELWTJGM = 15;
	private static final int UIJYGGGDVIEW_EDITWTJGM = 16;
	private static final int UIJYGGGDVIEW_LABELWTSLM = 17;
	private static final int UIJYGGGDVIEW_EDITWTSLM = 18;

	/**
	 * Display-only fields, one per information row, in the order the rows appear.
	 */
	protected tdxTextView 	mTxtWtbh = null;
	protected tdxTextView 	mTxtZqdm = null;
	protected tdxTextView 	mTxtZqmc = null;
	protected tdxTextView 	mTxtMmbz = null;
	protected tdxTextView 	mTxtWtjg = null;
	protected tdxTextView 	mTxtWtsl = null;
	protected tdxTextView 	mTxtCjsl = null;

	/**
	 * The only editable rows: the new price and the new quantity.
	 */
	protected tdxAdjustEdit  mEditWtjg = null;
	protected tdxAdjustEdit mEditWtsl = null;

	public UIJyGggdView(Context context) {
		super(context);
	}

	@Override
	public View InitView(Handler ahandler, Context context) {
		RelativeLayout layout = (RelativeLayout) super.InitView(ahandler, context);
		layout.setBackgroundColor(myApp.GetJyDlgBkgColor());
		// mHandler has to be stored before the two edits at the bottom are constructed, because
		// their constructors receive it.
		mHandler=ahandler;

		LinearLayout layoutScroll = new LinearLayout(context);
		layoutScroll.setOrientation(LinearLayout.VERTICAL);

		tdxLabel LabelWtbh = new tdxLabel(context, this);
		LabelWtbh.setId(UIJYGGGDVIEW_LABELWTBH);

		LabelWtbh.SetLabelText("委托编号");

		mTxtWtbh = new tdxTextView(context,1);
		mTxtWtbh.setId(UIJYGGGDVIEW_TXTWTBH);

		// SetLabelView pairs the caption with its value. The row added to the column is the view
		// GetLabelView returns, not the label itself.
		LabelWtbh.SetLabelView(mTxtWtbh);
		layoutScroll.addView(LabelWtbh.GetLabelView());


		tdxLabel LabelZqdm = new tdxLabel(context, this);
		LabelZqdm.setId(UIJYGGGDVIEW_LABELZQDM);

		LabelZqdm.SetLabelText("证券代码");

		mTxtZqdm = new tdxTextView(context,1);
		mTxtZqdm.setId(UIJYGGGDVIEW_TXTZQDM);

		LabelZqdm.SetLabelView(mTxtZqdm);
		layoutScroll.addView(LabelZqdm.GetLabelView());

		tdxLabel LabelZqmc = new tdxLabel(context, this);
		LabelZqmc.setId(UIJYGGGDVIEW_LABELZQMC);

		LabelZqmc.SetLabelText("证券名称");

		mTxtZqmc = new tdxTextView(context,1);
		mTxtZqmc.setId(UIJYGGGDVIEW_TXTZQMC);

		LabelZqmc.SetLabelView(mTxtZqmc);
		layoutScroll.addView(LabelZqmc.GetLabelView());

		tdxLabel LabelMmbz = new tdxLabel(context, this);
		LabelMmbz.setId(UIJYGGGDVIEW_LABELMMBZ);

		LabelMmbz.SetLabelText("买卖标志");

		mTxtMmbz = new tdxTextView(context,1);
		mTxtMmbz.setId(UIJYGGGDVIEW_TXTMMBZ);

		LabelMmbz.SetLabelView(mTxtMmbz);
		layoutScroll.addView(LabelMmbz.GetLabelView());

		tdxLabel LabelWtjg = new tdxLabel(context, this);
		LabelWtjg.setId(UIJYGGGDVIEW_LABELWTJG);

		LabelWtjg.SetLabelText("委托价格");

		mTxtWtjg = new tdxTextView(context,1);
		mTxtWtjg.setId(UIJYGGGDVIEW_TXTWTJG);

		LabelWtjg.SetLabelView(mTxtWtjg);
		layoutScroll.addView(LabelWtjg.GetLabelView());

		tdxLabel LabelWtsl = new tdxLabel(context, this);
		LabelWtsl.setId(UIJYGGGDVIEW_LABELWTSL);

		LabelWtsl.SetLabelText("委托数量");

		mTxtWtsl = new tdxTextView(context,1);
		mTxtWtsl.setId(UIJYGGGDVIEW_TXTWTSL);

		LabelWtsl.SetLabelView(mTxtWtsl);
		layoutScroll.addView(LabelWtsl.GetLabelView());

		tdxLabel LabelCjsl = new tdxLabel(context, this);
		LabelCjsl.setId(UIJYGGGDVIEW_LABELCJSL);

		LabelCjsl.SetLabelText("成交数量");

		mTxtCjsl = new tdxTextView(context,1);
		mTxtCjsl.setId(UIJYGGGDVIEW_TXTCJSL);

		LabelCjsl.SetLabelView(mTxtCjsl);
		layoutScroll.addView(LabelCjsl.GetLabelView());

		tdxLabel  LabelGdjg = new tdxLabel(context, this);
		LabelGdjg.setId(UIJYGGGDVIEW_LABELWTJGM);

		LabelGdjg.SetLabelText("改单价格");

		mEditWtjg = new tdxAdjustEdit(context, this, mHandler);
		mEditWtjg.setId(UIJYGGGDVIEW_EDITWTJGM);
		// The price edit gets type 3 and the quantity edit below gets type 1. The values are
		// passed unchanged to tdxAdjustEdit.
		mEditWtjg.SetTdxType(3);
		LabelGdjg.SetLabelView(mEditWtjg);
		layoutScroll.addView(LabelGdjg.GetLabelView());

		tdxLabel  LabelGdsl = new tdxLabel(context, this);
		LabelGdsl.setId(UIJYGGGDVIEW_LABELWTSLM);

		LabelGdsl.SetLabelText("改单数量");

		mEditWtsl = new tdxAdjustEdit(context, this, mHandler);
		mEditWtsl.setId(UIJYGGGDVIEW_EDITWTSLM);
		mEditWtsl.SetTdxType(1);
		LabelGdsl.SetLabelView(mEditWtsl);
		layoutScroll.addView(LabelGdsl.GetLabelView());

		// The whole column goes into mJyMainView, which the base InitView created. The base bottom
		// row stays where the base layout placed it.
		mJyMainView.addView(layoutScroll);

		return layout;
	}
}
