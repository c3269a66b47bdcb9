/*
 * Builds one menu cell for a grid. The constructor inflates the menuitem layout, sizes the icon
 * from a quarter of GetWidth() and sets up a single-line label. SetMenuItemInfo loads the icon
 * from the picture folder under the user data path and can stack the update_flag.png badge on top
 * of it. It also stores the click id, catalog flag and full-screen flag. The visible cell is the
 * inflated layout returned by GetItemView, while this object keeps the data. When the containing
 * grid reports a tap, OnGridViewClick sends these values to the owner view and may post a
 * full-screen message through the app handler.
 */
package com.syvitix.javaControl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.AndroidPadGD.R;

public class tdxMenuItem extends View
{		
	private ImageView 		mImage 				= null;
	private TextView		mText              	= null;
	private TextView		mSapceText			= null;
	private int             nClickId           	= -1;                           	//菜单id
	private int             mFullScreen        	= 0;                           		//是否全屏显示 1 全屏 0 不全屏
	private View			mLayoutView			= null;
	private UIViewBase		mOwnerView			= null;								//父窗口
	private int             mIsCataLog          = 0;                       			//0 功能 1 目录
	private String			mStrPic				= null;
	private int				mUpdateFlag			= 0;								//更新标识	
	private boolean			mbState				= false;							//标识是否选中
	private App	 		 	myApp				= null;
	/**
	 * Icon edge length in pixels, computed in the constructor; SetMenuItemInfo passes it as both
	 * target sizes to calculateInSampleSize.
	 */
	private int				mImageSize			= 0;
	
	public tdxMenuItem(Context context,UIViewBase OwnerView) 
	{
		super(context);
		myApp = (App) getContext().getApplicationContext();
		mOwnerView = OwnerView;
				
		// Inflated with no parent, so the layout is held here and handed out through GetItemView;
		// the grid adapter in tdxMenuPage displays it, not this View subclass.
		mLayoutView = LayoutInflater.from(context).inflate(R.layout.menuitem, null);
		
		mLayoutView.setClickable(false);
		mImage = (ImageView) mLayoutView.findViewById(R.id.ItemImage);  // 获取图标控件 			
		mImage.setClickable(false);

		int nFontHeight 	= getFontHeight((int) myApp.GetPaintNormalSize());
		// Icon edge is a quarter of GetWidth() less 30 scaled by GetHRate(), to fit the grid's
		// GetWidth()/4 columns; e.g. width 1080 at rate 1.0 gives 270 - 30 = 240 px.
		int nIconHeight		= myApp.GetWidth()/4 - (int)(30*myApp.GetHRate());
		mImageSize			= nIconHeight;
		
		mSapceText = (TextView) mLayoutView.findViewById(R.id.ItemText);  // 获取文本编辑控件
		mSapceText.setClickable(false);
		mSapceText.setTextColor(Color.WHITE);
		mSapceText.getLayoutParams().height = (int)(nFontHeight * 0.3);
		
		mImage.setAdjustViewBounds(true);
		mImage.setMaxHeight(nIconHeight);
		mImage.setMaxWidth(nIconHeight);
		mImage.setMinimumHeight(nIconHeight);
		mImage.setMinimumHeight(nIconHeight);
		
		mText = (TextView) mLayoutView.findViewById(R.id.ItemText);  // 获取文本编辑控件
		mText.setClickable(false);
		mText.setTextColor(myApp.GetJyCtrlTxtColor());
		// setTextSize takes sp, so GetTextSize converts the pixel size (three quarters of
		// GetNormalSize(), truncated to int) back to sp.
		mText.setTextSize(GetTextSize((int) (myApp.GetNormalSize()*0.75)));
		mText.setSingleLine(true);
		// Label height is 1.22 times the measured font height, room for the one line that
		// setSingleLine allows.
		mText.getLayoutParams().height = (int)(1.22 * nFontHeight);
	}

	/**
	 * Converts a pixel size to sp by dividing by the display's scaledDensity; e.g. 36 px at
	 * scaledDensity 3.0 returns 12.0.
	 */
	public float GetTextSize(float size) 
	{ 
		DisplayMetrics dm = getResources().getDisplayMetrics();  
		float value = dm.scaledDensity;  
		return size/value; 
	}
	
	/**
	 * Height one line of text needs at the given pixel size: descent minus top from a fresh
	 * Paint's font metrics, rounded up; negative sizes return 0.
	 */
	public int getFontHeight(int fontSize)
	{
		if(fontSize < 0) return 0;
		Paint paint = new Paint();
		paint.setTextSize(fontSize);
		Paint.FontMetrics fm = paint.getFontMetrics();
		return (int) Math.ceil(fm.descent - fm.top) ;
	}	
	
	//设置文本颜色
	public void SetTextColor(int nColor)
	{
		mText.setTextColor(nColor);
	}	
	
	//重新设置图标
	public void ResetImage()
	{
		// Reloads the icon from the stored file name as a plain bitmap, without the badge layer; a
		// file that does not decode gives a null bitmap, which clears the image. Does nothing
		// until SetMenuItemInfo has stored a name.
		if( mStrPic != null )
		{
			String fullName = myApp.GetUserDataPath();
			Bitmap bmp 		= BitmapFactory.decodeFile(fullName + "picture/" + mStrPic);
			mImage.setImageBitmap(bmp);
		}
	}
	
	//设置item信息
	public void SetMenuItemInfo(String szbmpFile, int clickId, String szMenuName, int IsCatalog, int nFullScreen, int nUpdateFlag)
	{
		if(szbmpFile != null)
		{
			Bitmap bmp;
			// Kept so ResetImage can reload the same file later.
			mStrPic = szbmpFile;
			String fullName = myApp.GetUserDataPath();
			fullName += "picture/" + szbmpFile;
			if( myApp.IsPhoneStyle() && (myApp.GetShowMode() == 1) && myApp.GetShowMode() == 2)
			{
				BitmapFactory.Options options = new BitmapFactory.Options();  
				options.inJustDecodeBounds = true; 
				BitmapFactory.decodeFile(fullName,options);
				// Two-pass decode: the first pass with inJustDecodeBounds only fills outWidth and
				// outHeight, which calculateInSampleSize turns into a downscale factor for the
				// real decode.
				options.inSampleSize = calculateInSampleSize(options, mImageSize, mImageSize);
				options.inJustDecodeBounds = false; 
				bmp = BitmapFactory.decodeFile(fullName,options);
			}
			else
			{
				bmp = BitmapFactory.decodeFile(fullName);
			}
			
			// decodeFile returns null when the file is absent or cannot be decoded, and that case
			// falls back to the default icon.
			if( bmp != null )
			{
				if( nUpdateFlag != 0 )
				{
					//两张图片
					String	strPath		= myApp.GetUserDataPath() + "picture/" + "update_flag.png";
					Bitmap bitmapNew	= BitmapFactory.decodeFile(strPath);
					
					Drawable[] array 	= new Drawable[2]; 
			 
					array[0] 			= new BitmapDrawable(bmp);
					array[1] 			= new BitmapDrawable(bitmapNew); 
					
					LayerDrawable dArr 	= new LayerDrawable(array); 
					// 第二张图片左右各缩进六分之一、底部缩进三分之一，叠加在第一张图片上方
					dArr.setLayerInset(0, 0, 0, 0, 0); 
					// The badge layer is inset by a sixth of the icon width on the left and right
					// and a third of its height at the bottom; e.g. a 120x90 icon gives insets 20,
					// 0, 20, 30, so the badge covers an 80x60 area at the top, centred
					// horizontally.
					dArr.setLayerInset(1, bmp.getWidth()/6, 0, bmp.getWidth()/6, bmp.getHeight()/3); 
					mImage.setImageDrawable(dArr);
				}
				else
				{
					mImage.setImageBitmap(bmp);
				}
			}
			else
			{
				mImage.setImageResource(R.drawable.icon);	//默认图标
			}
		}
		else
		{
			mImage.setImageResource(R.drawable.icon);	//默认图标
		}
		
		// These fields are stored whatever happened to the icon, so click dispatch works even when
		// the picture fell back to the default.
		nClickId 		= clickId;
		mFullScreen 	= nFullScreen;
		mIsCataLog		= IsCatalog;
		mUpdateFlag		= nUpdateFlag;
		if(szMenuName != null)
		{
			// 超过7个字时截断显示
			if(7 < szMenuName.length())
			{
				// Names longer than seven characters show their first six plus "...", e.g. an
				// eight-character name loses two characters; a null name leaves the previous text
				// in place.
				mText.setText(szMenuName.substring(0,6) + "...");
			}
			else
			{
				mText.setText(szMenuName);
			}
		}
	}
	
	public View GetItemView()
	{
		return mLayoutView;
	}	
	
	//目录菜单
	public int GetCatalogFlag()
	{
		return mIsCataLog;
	}
	
	public int GetClickId()
	{
		return nClickId;
	}	
	
	//是否全屏显示
	public boolean isNeedFullScreen()
	{
		// Full screen applies only on pad style with a positive stored flag; on other styles the
		// flag has no effect.
		return (myApp.IsPadStyle() && (mFullScreen >0));	
	}
	
	/**
	 * Called by tdxMenuPage's item click listener. Slot 0 carries the click id, slot 1 the catalog
	 * flag and slot 2 the label as displayed, so a truncated name arrives with its "..."; nothing
	 * is sent without an owner.
	 */
	public void OnGridViewClick()
	{
		if( mOwnerView != null)
		{
			tdxParam tdxparam = new tdxParam();
			tdxparam.setTdxParam(0, 0, String.valueOf(nClickId));
			tdxparam.setTdxParam(1, 0, String.valueOf(mIsCataLog));
			tdxparam.setTdxParam(2, 3, mText.getText().toString().trim());
			mOwnerView.SendNotify(1342177298,tdxparam,0);
			
			// The full-screen message is queued on the app handler after the owner notification
			// has been sent.
			if( isNeedFullScreen() )
			{
				Message msg = new Message();
				msg.what 	= 1342177321;
				myApp.GetHandler().sendMessage(msg);
			}
		}
	}	

	/**
	 * Returns the larger of the rounded source-to-target height and width ratios, or 1 when the
	 * source already fits; e.g. a 400x300 source with a 100x100 target gives ratios 3 and 4, so 4.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
	    // 源图片的高度和宽度
	    final int height = options.outHeight;
	    final int width = options.outWidth;
	    int inSampleSize = 1;

	    if (height > reqHeight || width > reqWidth)
	    {
	        // 计算出实际宽高和目标宽高的比率
	        final int heightRatio = Math.round((float) height / (float) reqHeight);
	        final int widthRatio = Math.round((float) width / (float) reqWidth);
	        // 选择宽和高中较大的比率作为inSampleSize的值
	        inSampleSize = heightRatio < widthRatio ? widthRatio : heightRatio;
	    }
	    return inSampleSize;
	}
	  
}
