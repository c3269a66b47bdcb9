/*
 * Shows up to three equal-width tabs in a horizontal LinearLayout. All three tdxTextView tabs are
 * built up front with ids 1 to 3 and placeholder text. SetTabNum shows only the first n of them,
 * and SetTabText renames one. A click maps the view id back to an index, restyles every tab as
 * selected or unselected, and reports that index to the owner view.
 */
package com.syvitix.javaControl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;

public class tdxTab extends View 
{
	//Tab最大数量
	private static final int TAB_MAXNUM = 3;
	
   //Button起始id
	private static final int TDXTAB_BUTTONIDSTART = 1; 
	private int        		nTabNum   			= 1; //Tab数量
	private int        		nSelectedNo   		= 0; //当前所选编号	
	private tdxTextView[]  	mTdxButtons 		= null; 
	private LinearLayout 	mLayout   			= null; 
	private App          	myApp             	= null;
	protected UIViewBase    mOwnerView 			= null;   //控件拥有者	
	public tdxTab(Context context,UIViewBase OwnerView) 
	{
		super(context);
		myApp = (App) context.getApplicationContext();
		mOwnerView = OwnerView;
		
		mLayout = new LinearLayout(context);
		mLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		// One LayoutParams object with weight 1 is shared by every tab, so the row splits evenly
		// among the tabs shown; e.g. two tabs take half the width each.
		LinearLayout.LayoutParams Lp_Button = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		Lp_Button.setMargins(0, 0, 0, 0);
		Lp_Button.weight = 1 ;  //默认均分
		mTdxButtons = new tdxTextView[TAB_MAXNUM];
		for(int i = 0;i < TAB_MAXNUM;i++)
		{
			mTdxButtons[i] = new tdxTextView(context,1);
			mTdxButtons[i].setId(TDXTAB_BUTTONIDSTART + i);
			mTdxButtons[i].setLayoutParams(Lp_Button);
			mTdxButtons[i].setText("交易");
			mTdxButtons[i].SetCommboxFlag(true);
			// Tab 0 starts selected, and its text colour stays at the view's default; unselected
			// tabs get white text.
			if(nSelectedNo == i)
			{
				mTdxButtons[i].setBackgroundDrawable(myApp.GetResDrawable("bkg_zxtab_sel"));
			}
			else
			{
				mTdxButtons[i].setBackgroundDrawable(myApp.GetResDrawable("bkg_zxtab_unsel"));
				mTdxButtons[i].setTextColor(Color.WHITE);
			}
			mTdxButtons[i].setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					ProcessClick(v);
				}				
			});
			mLayout.addView(mTdxButtons[i]);
		}
	}
	
	//获取控件View
	public View GetView()
	{
		return mLayout;
	}
	
	//设置Tab文本
	public void SetTabText(String szCont,int nIndex)
	{
		if(nIndex >=0 && nIndex < TAB_MAXNUM)
		{
			if(szCont != null)
			{
				mTdxButtons[nIndex].setText(szCont);
			}
		}
	}
	
	//设置Tab数量
	public void SetTabNum(int nNum)
	{
		// Counts outside 1 to TAB_MAXNUM are ignored and leave the current tabs as they are.
		if(nNum <=  0 || nNum > TAB_MAXNUM)
		{
			return;
		}
		mLayout.removeAllViews();
		for(int i = 0;i < nNum;i++)
		{
			mLayout.addView(mTdxButtons[i]);
		}
	}
	
	@Override
	public void setId(int id)
	{
		super.setId(id);
		mLayout.setId(id);
	}
	
	protected void ProcessClick(View v)
	{
		int nId   	= v.getId();
		// Button ids start at TDXTAB_BUTTONIDSTART, which is 1, so subtracting 1 gives the array
		// index; e.g. id 2 selects tab 1.
		int nNo     = nId - 1;
		if(nNo >=0 && nNo < TAB_MAXNUM)
		{
			nSelectedNo = nNo;
			for(int i = 0;i < TAB_MAXNUM;i++)
			{
				if(nSelectedNo == i)
				{
					mTdxButtons[i].setTextColor(Color.BLACK);
					mTdxButtons[i].setBackgroundDrawable(myApp.GetResDrawable("bkg_zxtab_sel"));
				}
				else
				{
					mTdxButtons[i].setTextColor(Color.WHITE);
					mTdxButtons[i].setBackgroundDrawable(myApp.GetResDrawable("bkg_zxtab_unsel"));
				}
			}
			
			if(mOwnerView != null)
			{
				// The selected index, 0 to 2, is sent as the first argument.
				mOwnerView.SendNotify(1342177341,nSelectedNo,0,0);
			}
		}
	}
}
