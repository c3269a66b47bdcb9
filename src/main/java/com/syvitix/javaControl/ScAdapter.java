package com.syvitix.javaControl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syvitix.Android.App;

import java.util.ArrayList;

/**
 * Adapter of the market icon menu strip above the quote ranking list; one item can be marked
 * selected. The Java code gives no source for the items, so the list stays empty here.
 */
public class ScAdapter extends BaseAdapter
{
	private Context 			mContext 		= null;
	private App 				myApp 			= null;
	private ArrayList<String> 	mItems 			= new ArrayList<String>();
	private int 				mSelectedNo 	= -1;	//当前选中的序号, -1 无

	public ScAdapter(Context context)
	{
		mContext = context;
		myApp = (App) context.getApplicationContext();
	}

	//设置选中的序号
	public void SetSelectedNo(int nNo)
	{
		mSelectedNo = nNo;
		// A redraw is needed because the colour is chosen in getView.
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return mItems.size();
	}

	@Override
	public Object getItem(int position)
	{
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		tdxTextView aText = new tdxTextView(mContext, 1);
		aText.setText(mItems.get(position));
		// Only the selected item is recoloured; the others keep tdxTextView's colour. -1, or an
		// index past the end, marks no item.
		if(position == mSelectedNo)
			aText.setTextColor(myApp.GetBtnPressedTxtColor());
		return aText;
	}
}
