/*
 * A shortcut-menu grid. addMenuItem stores an image resource, click id and label for each entry.
 * InitView binds the list to R.layout.menuitem through a SimpleAdapter. A tap posts message
 * 1342177290 to the handler, with the entry's click id in arg1.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.syvitix.Android.UIViewBase;
import com.syvitix.AndroidPadGD.R;

import java.util.ArrayList;
import java.util.HashMap;

//快捷菜单视图
public class UIMenuView extends UIViewBase{
	private GridView mGridview = null;
	private ArrayList<HashMap<String,Object>> meumList = null;

	public UIMenuView(Context context) {
		super(context);
		mGridview = new GridView(context);
		// AUTO_FIT (-1) columns of 100 pixels, stretched to fill the width; a 550-pixel grid gets
		// five columns of about 110.
		mGridview.setColumnWidth(100);
		mGridview.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        mGridview.setNumColumns(-1);
        meumList = new ArrayList<HashMap<String,Object>>();
	}
	
	//添加视图项
	public void addMenuItem(int nResId, int nClickId, String menuName){
		// ItemImage and ItemText are what the adapter shows; ItemClick is only read back when an
		// item is tapped.
		HashMap<String,Object> map = new HashMap<String, Object>();  
	    map.put("ItemImage", nResId);  
	    map.put("ItemClick", nClickId);  
	    map.put("ItemText",menuName);  
	    meumList.add(map);
	}

	@Override
	public View InitView(Handler ahandler, Context context) {
		super.InitView(ahandler, context);
		mHandler = ahandler;

		// The adapter works on meumList, so add items before InitView; nothing here tells the
		// adapter about later additions.
		SimpleAdapter saItem = new SimpleAdapter(  
                context,
                meumList,//数据来源   
                R.layout.menuitem,//menuitem的XML实现  
              
                new String[] { "ItemImage", "ItemText"},  
              
               //menuitem.xml文件里面的ImageView和TextView的ID  
                new int[] { R.id.ItemImage, R.id.ItemText});  
		 
		mGridview.setAdapter(saItem);
		mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() { 

	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) { 

	                HashMap<String, Object> item=(HashMap<String, Object>) parent.getItemAtPosition(position);
	                // The click id comes from the tapped entry's map, not from the grid position.
	                int nClickId = (Integer) item.get("ItemClick");     
	                Message msg = new Message();
	                msg.what = 1342177290;
	                msg.arg1 = nClickId;
	                mHandler.sendMessage(msg);
	            } 
	            
	        } ); 
		
		return mGridview;
	}

}
