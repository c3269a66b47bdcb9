package com.syvitix.javaControl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syvitix.Android.App;

import java.util.ArrayList;

/**
 * Adapter of the home page's horizontal picture strip; each item is a picture served by
 * App.GetResDrawable. The Java code names no pictures for it, so the list stays empty here.
 */
public class ImageAdapter extends BaseAdapter
{
	private Context 			mContext 		= null;
	private App 				myApp 			= null;
	private ArrayList<String> 	mPicNames 		= new ArrayList<String>();

	public ImageAdapter(Context context)
	{
		mContext = context;
		// The application must be an App, or this cast throws.
		myApp = (App) context.getApplicationContext();
	}

	@Override
	public int getCount()
	{
		return mPicNames.size();
	}

	@Override
	public Object getItem(int position)
	{
		return mPicNames.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A new ImageView is made on every call; convertView is not reused.
		ImageView aImage = new ImageView(mContext);
		// The picture name is passed to GetResDrawable exactly as stored.
		aImage.setImageDrawable(myApp.GetResDrawable(mPicNames.get(position)));
		return aImage;
	}
}
