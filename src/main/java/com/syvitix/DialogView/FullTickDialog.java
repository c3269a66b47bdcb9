/*
 * Builds a full-screen tick-detail dialog: a fixed-height top strip holding a title bar with a
 * close button, and a content area below it filled by a mobileFullTick control. InitView assembles
 * the views and stores the root in mViewGroup. onNotify closes the dialog when the title bar
 * reports its own ID, and passes every message on to the base class.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.mobileFullTick;
import com.syvitix.javaControl.tdxTitleBar;

//详细分笔 Dialog
public class FullTickDialog extends UIDialogBase{
	
	/**
	 * View IDs for the title bar, tick control, top strip and content area; the top and content
	 * IDs let RelativeLayout rules refer to each other, and the title ID is the one onNotify
	 * compares against.
	 */
	private static final int CONTDIALOG_TITLE                            = 2;//标题
	private static final int CONTDIALOG_TICK          		 			 = 3;//分笔
	private static final int CONTDIALOG_TOP                              = 4;//头部
	private static final int CONTDIALOG_VIEW                             = 5;//内容
	
	private tdxTitleBar mTitleBar  = null;//标题
	private mobileFullTick mFullTick = null;//分笔
	
	public FullTickDialog(Context context)
	{
		super(context);
		// Set before InitView runs, so the content area's background, taken later from
		// mClrBackGroud, starts out black.
		mClrBackGroud = Color.BLACK;
	}
	@Override
	public View InitView(Handler ahandler,Context context)
	{
		super.InitView(ahandler, context);
		mHandler = ahandler;
		
		RelativeLayout layout = new RelativeLayout(context);
		mViewGroup = layout;
		
		RelativeLayout layoutTop = new RelativeLayout(context);
		// The ID has to be set before LP_View reads it for the BELOW rule; otherwise getId would
		// return View.NO_ID.
		layoutTop.setId(CONTDIALOG_TOP);
		
		RelativeLayout layoutView = new RelativeLayout(context);
		layoutView.setId(CONTDIALOG_VIEW);
		
		RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams
        		(LinearLayout.LayoutParams.MATCH_PARENT ,
        		myApp.GetDlgTopHeight());
		layoutTop.setLayoutParams(LP_Top);
		
		RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams
        									  (LinearLayout.LayoutParams.MATCH_PARENT ,
                							   LinearLayout.LayoutParams.MATCH_PARENT);
		// Places the content under the top strip; with MATCH_PARENT height it takes the rest of
		// the dialog.
		LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());
		layoutView.setLayoutParams(LP_View);
		
		mTitleBar = new tdxTitleBar(context,this,3);//添加一个标题控件
		mTitleBar.setId(CONTDIALOG_TITLE);
		
		//摆放按钮
		mTitleBar.SetNegativeBtn("关闭");//左边关闭按钮
		mTitleBar.SetTitle("详细分笔");
		mTitleBar.SetTitleColor(mClrTitle);
		
        mFullTick = new mobileFullTick(context);
        // The tick control's ID is offset by mViewType (mViewType + 3), and it gets the same
        // native view pointer, handler and owner as this dialog.
        mFullTick.InitControl(mViewType + CONTDIALOG_TICK ,
        					  nNativeViewPtr,mHandler,context,this);
        mFullTick.setId(CONTDIALOG_TICK);
        
        RelativeLayout.LayoutParams LP_Title = new RelativeLayout.LayoutParams
				                               (LinearLayout.LayoutParams.MATCH_PARENT ,
						                		LinearLayout.LayoutParams.MATCH_PARENT);
        mTitleBar.getView().setLayoutParams(LP_Title);
        layoutTop.addView(mTitleBar.getView());
        
        RelativeLayout.LayoutParams LP_tick  = new RelativeLayout.LayoutParams
				                               (LinearLayout.LayoutParams.MATCH_PARENT ,
						                		LinearLayout.LayoutParams.MATCH_PARENT);
        
        mFullTick.setLayoutParams(LP_tick);
        layoutView.addView(mFullTick);
        
        layoutView.setBackgroundColor(mClrBackGroud);
        layout.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt")); 
        
        layout.addView(layoutTop);
        layout.addView(layoutView);
        
        return mViewGroup;
	}
	@Override
	public int onNotify(final int nMsgID, final tdxParam Param,final int nCtrlPtr) 
	{
		switch (nMsgID)
		{
			// Title bar button command: acted on only when two parameters arrive and the first is
			// typed as int (type 0); that first value is parsed as the sender's control ID.
			case 1342177315://标题栏按钮命令
				if(Param.getParamNum() == 2)
				{
					if(Param.getParamTypeByNo(0) == 0)//传过来是int型
					{
						int nCtrlID = Integer.parseInt(Param.getParamByNo(0));
						switch(nCtrlID){
							// Only the title bar's ID (2) closes the dialog; other IDs are
							// ignored.
							case CONTDIALOG_TITLE: mDialog.cancel(); //关闭详细分笔
								break ;
							default:break;
						}
					}
				}
			break;
		}
		return super.onNotify(nMsgID, Param, nCtrlPtr);
	}
	@Override
	public void ExitView()
	{
		super.ExitView();
	}
}
