/*
 * Shows menu items in a GridView whose columns are GetWidth()/4 wide, with as many columns as fit.
 * addMenuItem creates a tdxMenuItem and fills it. It then appends the item's layout view and the
 * item object to the adapter's two lists in the same order, so one grid position indexes both. A
 * tap looks the item up by position and lets it notify the owner. ResetItemImage reloads the icons
 * whose click ids the root view flags for update.
 */
package com.syvitix.javaControl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;
import com.syvitix.AndroidPadGD.R;

import java.util.ArrayList;

public class tdxMenuPage extends View
{
	private GridView 		mGridview 			= null;
	private UIViewBase  	mOwnerView 			= null;
	private MenuAdapter 	mMyAdapter 			= null;
	/**
	 * Applied to each item only when addMenuItem creates it, so SetItemTextColor must be called
	 * before adding the items it should affect.
	 */
	private int   	    	mItemColor          = Color.BLACK;
	private App             myApp               = null;
	/**
	 * Last tapped grid position, -1 before any tap.
	 */
	private int             mPosition           = -1;
	
	public tdxMenuPage(Context context, UIViewBase ownerView) 
	{
		super(context);
		myApp 		= (App) context.getApplicationContext();
		mOwnerView 	= ownerView;
		mGridview   = new GridView(context);
		mGridview.setColumnWidth(myApp.GetWidth()/4);
		mGridview.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
		mGridview.setNumColumns(GridView.AUTO_FIT);
		
		mMyAdapter  = new MenuAdapter(context);
		mGridview.setAdapter(mMyAdapter);
		mGridview.setSelector(R.drawable.jymenuselector);
		
		//mGridview 内部响应click
		mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
				mPosition = position;
				// Cast back to tdxMenuItem because the adapter stores the item objects as plain
				// Views.
				tdxMenuItem aItemView = (tdxMenuItem)mMyAdapter.GetItemView(position);
				if(aItemView != null)
				{
					aItemView.OnGridViewClick();
					// Resets the grid selection once the item has dispatched its click.
					mGridview.setSelection(-1);//清除选中
				}
			}
		});
	}
	
	//添加菜单
	public View addMenuItem(String szResFile,int nClickId,String menuName,int IsCatalog, int nFullScreen, int nUpdateFlag)
	{
		tdxMenuItem  Item = new tdxMenuItem(getContext(),mOwnerView);
		Item.SetTextColor(mItemColor);
		Item.SetMenuItemInfo(szResFile,nClickId,menuName,IsCatalog,nFullScreen,nUpdateFlag);
		// Both adapter lists must grow together: getCount uses the layout list, while the click
		// listener and ResetItemImage read the item list at the same index.
		mMyAdapter.AddMenuItem(Item.GetItemView());
		mMyAdapter.AddItemView(Item);
		Item.setClickable(false);
		return Item.GetItemView();
	}
	
	public void ResetItemImage()
	{
		int nId;
		// Iterates up to getCount; GetItemView gives null for any index missing from the item
		// list, and the null check skips it.
		for(int i =0;i < mMyAdapter.getCount();i++)
		{
			tdxMenuItem aItemView = (tdxMenuItem)mMyAdapter.GetItemView(i);
			if(aItemView != null)
			{
				nId = aItemView.GetClickId();
				if(myApp.GetRootView().IsJyMenuNeedUpdate(nId))
				{
					aItemView.ResetImage();
				}
			}
		}
	}
	
	//设置item字体颜色
	public void SetItemTextColor(int nColor)
	{
		mItemColor = nColor;
	}
	
	//获取item菜单个数
	public int GetMenuItemNum()
	{
		return mMyAdapter.getCount();
	}
	
	/**
	 * Serves prebuilt views instead of recycling them: getView ignores convertView and returns the
	 * stored layout for the position, and getItem and getItemId both just return the position.
	 */
	public class MenuAdapter extends BaseAdapter 
	{
		private ArrayList<View>              mItemViewLayout        = null;
		private ArrayList<View>   			 mItemView        		= null;
		private Context mContext;

		public MenuAdapter(Context Context) 
		{
			mContext = Context;
			mItemViewLayout = new ArrayList<View>();
			mItemView = new ArrayList<View>();
		}
		
		public void AddMenuItem(View ItemView)
		{
			mItemViewLayout.add(ItemView);
		}

		@Override
		public int getCount() 
		{
			return mItemViewLayout.size();
		}

		@Override
		public Object getItem(int position) 
		{
			return position;
		}

		@Override
		public long getItemId(int position) 
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			return mItemViewLayout.get(position);		
		}
		
		public void AddItemView(View view)
		{
			mItemView.add(view);
		}
		
		/**
		 * Bounds-checked lookup: negative or out-of-range positions return null instead of
		 * throwing.
		 */
		public View GetItemView(int position)
		{
			if(position < 0)
			{
				return null;
			}
			
			if(mItemView.size() > position)
			{
				return mItemView.get(position);			
			}
			return null;
		}
	}

	//设置页面视图
	public View GetPageView()
	{
		return mGridview;
	}
}
