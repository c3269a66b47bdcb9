package com.syvitix.javaControl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Adapter of the horizontal sector-movement list of the sector bar; SetShowIndex picks which
 * list is shown. The Java code gives no source for the items, so the list stays empty here.
 */
public class BkzsAdapter extends BaseAdapter
{
	private Context 			mContext 		= null;
	private ArrayList<String> 	mItems 			= new ArrayList<String>();
	private int 				mShowIndex 		= 0;	//当前显示的序号

	public BkzsAdapter(Context context)
	{
		mContext = context;
	}

	//设置当前显示的序号
	public void SetShowIndex(int nIndex)
	{
		mShowIndex = nIndex;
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
		// Ids are positions, so they change whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// convertView is ignored and a new view is built on every call; HorizontialListView passes
		// null anyway.
		tdxTextView aText = new tdxTextView(mContext, 1);
		aText.setText(mItems.get(position));
		return aText;
	}
}
