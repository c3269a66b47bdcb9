/*
 * Builds a quote top bar in a RelativeLayout, with a toggle button mZxgBtn on the left, a title
 * text beside it, and buy and sell buttons on the right. The constructor creates the views and
 * their layout rules. InitView then adds them to a new layout, adding buy and sell only when root
 * state 4 is 0. bAddZxg decides both the toggle's icon and its tap behaviour: when true, a tap
 * notifies the root and flips it at once; when false, a tap opens a confirm dialog whose result
 * arrives in onNotify and flips it back.
 */
package com.syvitix.toolbar;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxButton;
import com.syvitix.javaControl.tdxImageButton;
import com.syvitix.javaControl.tdxTextView;

public class UIPhoneHqBar extends UITopBar
{
	protected tdxTextView 		mTextView 		= null; 
	protected tdxImageButton 	mZxgBtn			= null;
	protected tdxButton 		mBuyBtn			= null;
	protected tdxButton 		mSellBtn		= null;
	
	protected RelativeLayout.LayoutParams LP_BUY		= null;
	protected RelativeLayout.LayoutParams LP_TEXT		= null;
	protected RelativeLayout.LayoutParams LP_SELL		= null;
	protected RelativeLayout.LayoutParams LP_ZXGBTN	= null;
	
	/**
	 * Starts from the root's IsAddZxg; true shows the up icon and false the down icon.
	 */
	protected boolean bAddZxg		= true;
	
	protected static final int TOOLBAR_OPZXGDLG	= 1;
	
	private static final int TOOLBAR_BUY		= 1;
	private static final int TOOLBAR_TEXT		= 2;
	private static final int TOOLBAR_SELL		= 3;
	private static final int TOOLBAR_ZXGBTN    	= 4;
	
	/**
	 * These base widths are scaled by GetHRate; for example, a rate of 1.5 makes the text 255 wide
	 * and each button 150.
	 */
	private static int TOOLBAR_TEXT_WIDTH  	= 170;
	private static int TOOLBAR_BTN_WIDTH		 	= 100; 
	
	public UIPhoneHqBar(Context context,Handler handler) 
	{		
		super(context,handler);
		
		bAddZxg	= myApp.GetRootView().IsAddZxg();
		
		mZxgBtn = new tdxImageButton(context);
		// The ids matter because the layout rules refer to views by id: the text is RIGHT_OF the
		// toggle and buy is LEFT_OF sell.
		mZxgBtn.setId(TOOLBAR_ZXGBTN);
		mZxgBtn.getBackground().setAlpha(0);
		if(bAddZxg)
		{
			mZxgBtn.SetResName("btn_spin_up", "btn_spin_up_p");
		}
		else
		{
			mZxgBtn.SetResName("btn_spin_down", "btn_spin_down_p");
		}
		
		mZxgBtn.setOnClickListener(new View.OnClickListener() 
		{    
        	@Override    
        	public void onClick(View v) 
        	{
        		if(bAddZxg)
        		{
	        		bAddZxg = false;
	        		myApp.GetRootView().NotifyNdkRoot(16544, "ZXG");
	        		mZxgBtn.SetResName("btn_spin_down", "btn_spin_down_p");
        		}
        		else
        		{
        			OpenDialog(TOOLBAR_OPZXGDLG,"提示","确定删除自选股？","确定","取消");
        		}
        	}        
        });
		
		// Buttons use 1.2 times the normal size and the text 1.15 times that; a normal size of 20
		// gives 24 for buttons and 27 for the text, since 27.6 is truncated.
		final int nFont = (int)(myApp.GetNormalSize() * 1.2);
		
		mBuyBtn = new tdxButton(context);
		mBuyBtn.setId(TOOLBAR_BUY);
		mBuyBtn.setText("买入");
		mBuyBtn.setTextSize(nFont);
		mBuyBtn.setTextColor(myApp.GetTopbarTxtColor());
		mBuyBtn.getBackground().setAlpha(0);
		mBuyBtn.SetResName("textbutton", "textbutton_p");
		mBuyBtn.setOnClickListener(new View.OnClickListener() 
		{    
        	@Override    
        	public void onClick(View v) 
        	{
        		// Buy and sell send the same notify code, told apart only by the string "0" or
        		// "1".
        		myApp.GetRootView().NotifyNdkRoot(16652, "0");
        	}        
        });
		
		mSellBtn = new tdxButton(context);
		mSellBtn.setId(TOOLBAR_SELL);
		mSellBtn.setText("卖出");
		mSellBtn.setTextSize(nFont);
		mSellBtn.setTextColor(myApp.GetTopbarTxtColor());
		mSellBtn.getBackground().setAlpha(0);
		mSellBtn.SetResName("textbutton", "textbutton_p");
		mSellBtn.setOnClickListener(new View.OnClickListener() 
		{    
        	@Override    
        	public void onClick(View v) 
        	{
        		myApp.GetRootView().NotifyNdkRoot(16652, "1");
        	}        
        });
		
		mTextView = new tdxTextView(context,1);
    	mTextView.setId(TOOLBAR_TEXT);
    	mTextView.setTextSize((int)(nFont *1.15));
    	mTextView.setTextColor(myApp.GetTopbarTxtColor());
    	mTextView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
    	mTextView.setText(myApp.GetRootView().GetTopBarInfo());
    	
    	
    	final int nTop			= (int)(5 * myApp.GetHRate());
    	final int nRight		= (int)(10 * myApp.GetHRate());	
    	
    	LP_ZXGBTN	= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    	// The value -1 is RelativeLayout.TRUE, used for rules that take no anchor view.
    	LP_ZXGBTN.addRule(RelativeLayout.ALIGN_PARENT_LEFT,-1);
		LP_ZXGBTN.setMargins(0,nTop,0,0);
		
		LP_TEXT	= new RelativeLayout.LayoutParams((int)(TOOLBAR_TEXT_WIDTH * myApp.GetHRate()), RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_TEXT.addRule(RelativeLayout.RIGHT_OF,mZxgBtn.getId());
		
		LP_BUY	= new RelativeLayout.LayoutParams((int)(TOOLBAR_BTN_WIDTH * myApp.GetHRate()), RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_BUY.addRule(RelativeLayout.LEFT_OF,mSellBtn.getId());
		// Buy and sell share the same top and bottom margin nTop and the right margin nRight.
		LP_BUY.setMargins(0,nTop,nRight,nTop);
		
		LP_SELL	= new RelativeLayout.LayoutParams((int)(TOOLBAR_BTN_WIDTH * myApp.GetHRate()), RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_SELL.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,-1);
		LP_SELL.setMargins(0,nTop,nRight,nTop);

		mZxgBtn.setLayoutParams(LP_ZXGBTN);
		mTextView.setLayoutParams(LP_TEXT);
		mBuyBtn.setLayoutParams(LP_BUY);
		mSellBtn.setLayoutParams(LP_SELL);
		
	}
	
	@Override
	public View InitView(Handler handler, Context context) 
	{
		super.InitView(handler, context);

		mHandler = handler;
		mlayout = new RelativeLayout(context);
		
		// The background colour is read from root state 7 on every InitView call.
		int nBackClr =  myApp.GetRootView().GetXtState(7) ;
		
		mlayout.setBackgroundColor(nBackClr);
		mViewGroup = mlayout;

		mlayout.addView(mZxgBtn);
		mlayout.addView(mTextView);
		if(myApp.GetRootView().GetXtState(4) == 0) // 行情模块使用和交易模块使用标志
		{
			mlayout.addView(mBuyBtn);
			mlayout.addView(mSellBtn);
		}
				
		return mlayout;
	}
	
	@Override
	public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr) 
	{
		int ncount = 0;
		switch (nMsgID) 
		{
			case 1342177297:    			    		  
			{  
				 // Only a result with exactly two parameters, the first of type 0, is read as a
				 // dialog id; parseInt throws on non-numeric text. The dialog opens only when
				 // bAddZxg is false, so this path normally sets it to true and shows the up icon.
				 ncount = param.getParamNum();
				 if(ncount == 2)
				 { 
					 int nTypeP0 = param.getParamTypeByNo(0);
					 if(nTypeP0 == 0)
					 {	
						 long nID = Integer.parseInt(param.getParamByNo(0));
						 switch((int)nID)
						 { 
						 	case TOOLBAR_OPZXGDLG:
						 	{
						 		myApp.GetRootView().NotifyNdkRoot(16544, "ZXG");
						 		if(bAddZxg)
						 		{						        		
			        				bAddZxg = false;
							        mZxgBtn.SetResName("btn_spin_down", "btn_spin_down_p");
			        			}
			        			else
			        			{
			        				bAddZxg = true;
			        				mZxgBtn.SetResName("btn_spin_up", "btn_spin_up_p");
			        			}
						 	}
						 	break;
						 }
				    }
				}
			}
			break;
		}	
	      
        return  super.onNotify(nMsgID, param, nCtrlPtr);
	}
}
