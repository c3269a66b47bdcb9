package com.syvitix.Android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.HashMap;

/**
 * Picture cache: loads the resource pictures (<name>.png, named without extension) from the
 * user path's respic/ folder and hands them out as bitmaps or BitmapDrawables.
 */
public class tdxPicManage
{
	private Context mContext = null;
	private App myApp = null;
	private HashMap<String, Bitmap> mPicMap = new HashMap<String, Bitmap>();	//cached pictures by name
	
	public tdxPicManage(Context context)
	{
		mContext = context;
		myApp = (App) context.getApplicationContext();
	}
	
	//folder of the resource pictures: initDefaultFile copies tdxCfg/respic into the user path
	private String GetResPicPath()
	{
		// The result ends in "/" because LoadSdcardPic appends the name directly.
		return myApp.GetUserDataPath() + "respic/";
	}
	
	//loads every picture of the respic folder into the cache
	public void LoadSdcardPictureInfo()
	{
		File[] files = new File(GetResPicPath()).listFiles();
		// listFiles gives null when the folder is missing or cannot be read; then nothing is
		// loaded.
		if (files == null)
		{
			return;
		}
		
		for (int i = 0; i < files.length; i++)
		{
			String szFileName = files[i].getName();
			int nDot = szFileName.lastIndexOf('.');
			// Names with no dot, or whose only dot comes first, are skipped. Only the last
			// extension is cut and ".png" is added back, so "a.jpg" loads "a.png".
			if (nDot > 0)
			{
				LoadSdcardPic(GetResPicPath(), szFileName.substring(0, nDot));
			}
		}
	}
	
	//the cached bitmap, null when not cached
	public Bitmap GetCachePic(String szName)
	{
		// The cache key is the name only, so one name loaded from two paths shares one entry.
		return mPicMap.get(szName);
	}
	
	//the cached bitmap, else loaded as nFun says (1 a resource picture, other a picture under szPath)
	public Bitmap GetPicBitmapRuntime(String szPath, String szName, int nFun)
	{
		// A cached bitmap is returned even when szPath or nFun differs from the ones used to load
		// it.
		Bitmap bmp = GetCachePic(szName);
		if (bmp == null)
		{
			if (nFun == 1)
			{
				bmp = LoadResPic(szName);
			}
			else
			{
				bmp = LoadSdcardPic(szPath, szName);
			}
		}
		return bmp;
	}
	
	//loads a resource picture into the cache; null on failure
	public Bitmap LoadResPic(String szName)
	{
		return LoadSdcardPic(GetResPicPath(), szName);
	}
	
	//loads szPath + szName + ".png" (szPath ends in "/") into the cache; null on failure
	public Bitmap LoadSdcardPic(String szPath, String szName)
	{
		Bitmap bmp = BitmapFactory.decodeFile(szPath + szName + ".png");
		if (bmp != null)
		{
			// A later load of the same name replaces the earlier bitmap. A failed decode leaves
			// the cache unchanged.
			mPicMap.put(szName, bmp);
		}
		return bmp;
	}
	
	/**
	 * A new BitmapDrawable over the cached picture each call, so callers may change its tile mode
	 * or bounds; a picture not in the cache gives a drawable with no bitmap, which draws nothing.
	 */
	public Drawable GetResDrawable(String szName)
	{
		return new BitmapDrawable(mContext.getResources(), GetCachePic(szName));
	}
}
