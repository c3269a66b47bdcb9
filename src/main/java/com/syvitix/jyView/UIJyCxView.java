/*
 * Builds and drives a trade query screen with a top control, a start/end date row, a selector row,
 * a content area and, on pads only, a bottom toolbar. The selector row holds a two-tab control on
 * phones or a clickable box on pads, and the content area shows either the query face control or a
 * web view. The date row and selector row start at zero height and are opened or closed by
 * notifications in onNotify. onNotify also relays dialog results, paging-button updates and
 * popup-toolbar clicks to the face control and the toolbars. Dates are kept as separate year,
 * month and day fields, shown as yyyy/MM/dd text, and packed as yyyymmdd integers for the face
 * control. The constructor must run before InitView, which uses the layout params and controls the
 * constructor creates.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIJyWebview;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.UMobileJyCxFace;
import com.syvitix.hqControl.UMobileJyCxTop;
import com.syvitix.javaControl.tdxDycyTab;
import com.syvitix.javaControl.tdxJyToolBar;
import com.syvitix.javaControl.tdxJycxToolbar;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UIJyCxView extends UIJyBaseView
{
	private static final int DIALOG_CDQR		= 40961;
	private static final int DIALOG_GGJYMMSR	= 40962;
	private static final int DIALOG_MULTICD		= 40963;
	
	private static final int MSG_SETCXTYPE		= 1;
	private static final int MSG_REREQHISCX		= 2;
	private static final int MSG_SHOWCXBTN		= 3;
	private static final int MSG_HIDECXBTN		= 4;
	private static final int MSG_OPENGGGDVIEW	= 4101;
	private static final int MSG_SETCOMMBOXINFO	= 4102;
	
	private static final int UIJYCXVIEW_JYCXMENUBAR	= 3;
	private static final int UIJYCXVIEW_JYCXFACE	= 1;
	private static final int UIJYCXVIEW_JYCXTOP		= 2;
	private static final int UIJYCXVIEW_SLIBTN		= 4;
	private static final int UIJYCXVIEW_COMMBOX		= 5;
	private static final int UIJYCXVIEW_TOP			= 4097;
	private static final int UIJYCXVIEW_BTNLAYOUT	= 4101;
	private static final int UIJYCXVIEW_VIEW		= 4099;
	private static final int UIJYCXVIEW_BOTTOM		= 4100;
	private static final int UIJYCXVIEW_TIME		= 4098;
	
	private static final int UIJYCXVIEW_DIALOG_SETSTARTTIME	= 0x3001;
	private static final int UIJYCXVIEW_DIALOG_SETENDTIME 	= 0x3002;
	private static final int UIJYCXVIEW_DIALOG_BDZQCXXZ		= 0x3003;
	/**
	 * Months here are 1-based. Date dialogs are opened with month minus one, and their results are
	 * shifted back up by one in onNotify.
	 */
	private int mStartYear 		= 0;
	private int mStartMon  		= 0;
	private int mStartDay  		= 0;
	private int mEndYear   		= 0;
	private int mEndMon    		= 0;
	private int mEndDay    		= 0;

	private tdxLabel 	mLabelStartTime = null;
	private tdxLabel	mLabelEndTime	= null;
	private tdxTextView	mTxtStartTime 	= null;
	private tdxTextView	mTxtEndTime 	= null;
	
	private UMobileJyCxFace		mJyCxFace		= null;
	private UIJyWebview			mJyWebView 		= null;		//机构交易
	private tdxJyToolBar 		mJyToolBar 		= null;		//移动典藏下APPMENU菜单
	
	private tdxTextView mCommBox = null;
	private UMobileJyCxTop mJyCxTop = null;
	/**
	 * Dialog id and title that mCommBox passes to OpenSingleDialog when clicked. MSG_SHOWCXBTN
	 * replaces both.
	 */
	private int mCommBoxDialogId = UIJYCXVIEW_DIALOG_BDZQCXXZ;
	private String mszCommBoxDialogBt = "选择";
	private static final int INFORTYPE_STARTTIME 	= 0x2001;
	private static final int INFORTYPE_ENDTIME 		= 0x2002;
	
	private static final int GET_STR_COMMBOX_BDZQ = 16385;

	private tdxDycyTab mTab = null;
	/**
	 * This private field is never reassigned, so the date row is built with zero height and stays
	 * hidden until MSG_SETCXTYPE sets a height.
	 */
	private int mSetTimeZoneHeight = 0;

	/**
	 * Set only by MSG_SETCXTYPE and message 268484624. Date changes re-request the history query
	 * only while this is true.
	 */
	private boolean mIsHistoryCx = false;
	RelativeLayout.LayoutParams mLP_SlipBtn = null;
	RelativeLayout.LayoutParams mLP_Time 	= null;
	RelativeLayout mLayout 					= null;
	
	public UIJyCxView(Context context)
	{
		super(context);
		//浮窗
		mJycxToolbar = new tdxJycxToolbar(context, this);
		// The popup is sized to the main view width and the dialog bottom height. Its width is
		// reset to the root layout's width each time it is shown.
		pWToolbar = new PopupWindow(mJycxToolbar.GetView(),myApp.GetMainViewWidth(),myApp.GetDlgBottomHeight(),true);
		pWToolbar.setBackgroundDrawable(myApp.GetResDrawable("bkg_secmenu"));

		//设置起始日期--------开始------------
		mTxtStartTime = new tdxTextView(context,1);
		mTxtStartTime.SetCommBoxBkg("btn_jytimeset", "btn_jytimeset_p");

        
		mTxtEndTime = new tdxTextView(context,1);
		mTxtEndTime.SetCommBoxBkg("btn_jytimeset", "btn_jytimeset_p");

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
		long EndTime = System.currentTimeMillis();
		Date EndDate 	= new Date(EndTime);
		// 604800000 ms is 7 × 24 × 3600 × 1000, so the start date is exactly seven days before
		// now, at the same time of day.
		Date StartDate 	= new Date(EndTime-604800000L);//往前推7天
		mTxtStartTime.setText(formatter.format(StartDate));
		// Date.getYear counts years from 1900 and getMonth is 0-based, so these lines store the
		// calendar year and a 1-based month.
		mStartYear	= StartDate.getYear()+1900;
		mStartMon	= StartDate.getMonth()+1;
		mStartDay	= StartDate.getDate();

		mTxtEndTime.setText(formatter.format(EndDate));
		mEndYear	= EndDate.getYear()+1900;
		mEndMon		= EndDate.getMonth()+1;
		mEndDay		= EndDate.getDate();//默认是本周时间

		mLabelStartTime = new tdxLabel(context,this);
		if(myApp.IsPadStyle())
		{
			mLabelStartTime.SetLabelHeight(myApp.GetDlgTopHeight());
			mLabelStartTime.SetLabelText("起");
			// Pads give each label 0.28 of the label width; phones give it a third.
			mLabelStartTime.setLabelWidth((int)(myApp.GetLabelWidth()*0.28));
			mLabelStartTime.SetLabelView(mTxtStartTime);
		}
		else
		{
			mLabelStartTime.SetLabelText("起");
			mLabelStartTime.setLabelWidth(myApp.GetLabelWidth()/3);
			mLabelStartTime.SetLabelView(mTxtStartTime);
		}
		mLabelStartTime.GetLabelView().setBackgroundColor(myApp.GetJyDlgBkgColor());
		mLabelEndTime = new tdxLabel(context,this);
		if(myApp.IsPadStyle())
		{
			mLabelEndTime.SetLabelText("终");
			mLabelEndTime.setLabelWidth((int)(myApp.GetLabelWidth()*0.28));
			mLabelEndTime.SetLabelView(mTxtEndTime);
		}
		else
		{
			mLabelEndTime.SetLabelText("终");
			mLabelEndTime.setLabelWidth(myApp.GetLabelWidth()/3);
			mLabelEndTime.SetLabelView(mTxtEndTime);
		}
		mLabelEndTime.GetLabelView().setBackgroundColor(myApp.GetJyDlgBkgColor());
        
		mTxtStartTime.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The month is passed 0-based here because the dialog-result case in onNotify adds
				// one back.
				OpenSetTimeDialog(nNativeViewPtr, 
						UIJYCXVIEW_DIALOG_SETSTARTTIME, "设置起始时间", mStartYear, mStartMon-1,mStartDay, "设置", "取消");
			}
		});
		
		mTxtEndTime.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				OpenSetTimeDialog(nNativeViewPtr, 
						UIJYCXVIEW_DIALOG_SETENDTIME, "设置截止时间", mEndYear, mEndMon-1, mEndDay, "设置", "取消");
			}
		});
		
		//选择框---
		mCommBox = new tdxTextView(context,0);
		mCommBox.setId(UIJYCXVIEW_COMMBOX);
		//设置背景
		mCommBox.SetCommBoxBkg("btn_jytimeset", "btn_jytimeset_p");
		mCommBox.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The id and title are read at click time, so a later MSG_SHOWCXBTN changes which
				// dialog this opens.
				OpenSingleDialog(nNativeViewPtr, 
						mCommBoxDialogId, mszCommBoxDialogBt, 0, null, "取消");
			}
		});
		mTab = new tdxDycyTab(context,this);
		mTab.SetTabNum(2);
		mTab.SetTabText("融资标的", 0);
		mTab.SetTabText("融券标的", 1);
		//-----------------
		
		//左侧两个RelativeParam
		mLP_Time 	 = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, mSetTimeZoneHeight);
		// The selector row also starts at height 0. On pads it is 200 scaled by GetHRate wide; on
		// phones it is full width.
		if(myApp.IsPadStyle())
			mLP_SlipBtn  = new RelativeLayout.LayoutParams((int)(200*myApp.GetHRate()), 0);
		else
			mLP_SlipBtn  = new RelativeLayout.LayoutParams(myApp.GetWidth(), 0);
		
		mJyCxFace = new UMobileJyCxFace(context);
		
		mJyCxTop = new UMobileJyCxTop(context);
		
	}
	
	/**
	 * Although declared after the constructor, these initializers run before the constructor body,
	 * so their nulls do not overwrite what the constructor assigns.
	 */
	private RelativeLayout mLayoutJyView 			= null;
	private tdxJycxToolbar mJycxToolbar 			= null;
	private PopupWindow pWToolbar 					= null;
	private LinearLayout.LayoutParams mLP_FF		= null;

	@Override
	public View InitView(Handler hand, Context context)
	{
		// mJyToolBar exists only on pads. onNotify checks it for null, and ExitView checks
		// IsPadStyle before using it.
		if(myApp.IsPadStyle())							//移动典藏AppBar，手机不显示
			mJyToolBar = new tdxJyToolBar(context,this,hand);
		super.InitJyView(hand, context);
		mHandler = hand;
		
		mLayout = new RelativeLayout(context);	
		LinearLayout layoutScroll = new LinearLayout(context);  
		layoutScroll.setOrientation(LinearLayout.VERTICAL);//本视图只有垂直视图
		mViewGroup = mLayout; //保存根视图
		
		RelativeLayout layoutTop 	= new RelativeLayout(context);
		RelativeLayout layoutTime 	= new RelativeLayout(context);
		RelativeLayout layoutSlibBtn = new RelativeLayout(context);
		mLayoutJyView 				= new RelativeLayout(context);
		RelativeLayout layoutBottom = new RelativeLayout(context);
		
		RelativeLayout.LayoutParams LP_Top 		= new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						myApp.GetCtrlHeight());
		RelativeLayout.LayoutParams LP_View 	= new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.FILL_PARENT);
		RelativeLayout.LayoutParams LP_Bottom 	= new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						myApp.GetDlgBottomHeight());
		
		layoutTop.setId(UIJYCXVIEW_TOP);
		layoutTop.setLayoutParams(LP_Top);
		
		layoutTime.setId(UIJYCXVIEW_TIME);
		layoutTime.setLayoutParams(mLP_Time);  
		
		layoutSlibBtn.setId(UIJYCXVIEW_BTNLAYOUT);
		layoutSlibBtn.setLayoutParams(mLP_SlipBtn);  
		
		mLayoutJyView.setId(UIJYCXVIEW_VIEW);
		mLayoutJyView.setLayoutParams(LP_View);
		
		layoutBottom.setId(UIJYCXVIEW_BOTTOM);
		layoutBottom.setLayoutParams(LP_Bottom);
		
		
		// This sets up a vertical chain: the date row sits below the top, the selector row below
		// the date row, and the content area below the selector row and above the bottom bar.
		LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP,     	RelativeLayout.TRUE);
		LP_Bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,   RelativeLayout.TRUE);
		LP_View.addRule(RelativeLayout.ABOVE, layoutBottom.getId()); 
		LP_View.addRule(RelativeLayout.BELOW, layoutSlibBtn.getId()); 
		mLP_Time.addRule(RelativeLayout.BELOW, layoutTop.getId()); 
		mLP_SlipBtn.addRule(RelativeLayout.BELOW, layoutTime.getId());
		mLayout.addView(layoutTop);
		mLayout.addView(layoutTime);
		mLayout.addView(layoutSlibBtn);
		mLayout.addView(mLayoutJyView);
		
		mLP_FF = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		//初始化控件UMobileJyCxFace
		mJyCxFace.InitControl(mViewType+UIJYCXVIEW_JYCXFACE, nNativeViewPtr, hand, context, this);
		// Each date is packed as year*10000 + month*100 + day. For example, year Y, month 3, day 5
		// gives Y0305 as an eight-digit number.
		mJyCxFace.SetJyHisCxTime(mStartYear*10000+mStartMon*100+mStartDay, 
				mEndYear*10000+mEndMon*100+mEndDay);
		mJyCxFace.setLayoutParams(mLP_FF);
		mLayoutJyView.addView(mJyCxFace);				//先添加JyCxFace，接收消息
		
		// The web view is built now but is attached to the content area only when message
		// 268484624 arrives with flag 1.
		mJyWebView = new UIJyWebview(context);
		mJyWebView.mViewType = 537198592;
		mJyWebView.InitView(hand, context);
		
		mJyCxTop.InitControl(mViewType+UIJYCXVIEW_JYCXTOP, nNativeViewPtr, hand, context, this);
		mJyCxTop.setLayoutParams(mLP_FF);
		layoutTop.addView(mJyCxTop);
		
		// The bottom bar is added to the root only on pads, since only pads have a toolbar to put
		// in it.
		if(myApp.IsPadStyle())
		{
			mJyToolBar.setId(UIJYCXVIEW_JYCXMENUBAR);
			mJyToolBar.setLayoutParams(mLP_FF);
			layoutBottom.addView(mJyToolBar.GetView());
			mLayout.addView(layoutBottom);
		}

		LinearLayout layoutSetTime = new LinearLayout(context);
		{
			layoutSetTime.setOrientation(LinearLayout.HORIZONTAL);
			
			LinearLayout.LayoutParams LP_SetTime = null;
			// On pads each date half is half the main view wide. On phones both halves share the
			// row equally through weight 1, with 3-pixel margins.
			if(myApp.IsPadStyle())
			{
				int nWidth = myApp.GetMainViewWidth()/2;
				LP_SetTime = new LinearLayout.LayoutParams(nWidth, LayoutParams.FILL_PARENT);
			}
			else
			{
				LP_SetTime = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
				LP_SetTime.setMargins(3, 3, 3, 3);
				LP_SetTime.weight = 1;
			}
			
			LinearLayout layoutStartTime = new LinearLayout(context);
			LinearLayout layoutEndTime = new LinearLayout(context);
			layoutStartTime.setLayoutParams(LP_SetTime);
			layoutStartTime.addView(mLabelStartTime.GetLabelView());
			
			layoutEndTime.setLayoutParams(LP_SetTime);
			layoutEndTime.addView(mLabelEndTime.GetLabelView());
			
			layoutSetTime.addView(layoutStartTime);
			layoutSetTime.addView(layoutEndTime);

			layoutSetTime.setBackgroundColor(myApp.GetJyDlgBkgColor());
			mTxtStartTime.setSingleLine();
			mTxtStartTime.setGravity(Gravity.CENTER);
			mTxtStartTime.setTextSize(myApp.GetNormalSize());
			mTxtStartTime.setTextColor(myApp.GetJyCtrlTxtColor());
			mTxtStartTime.setPadding(2, 0, 40, 0);
			
			mTxtEndTime.setSingleLine();
			mTxtEndTime.setGravity(Gravity.CENTER);
			mTxtEndTime.setTextSize(myApp.GetNormalSize());
			mTxtEndTime.setPadding(2, 0, 40, 0);
			mTxtEndTime.setTextColor(myApp.GetJyCtrlTxtColor());

		}
		
		LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
				LayoutParams.FILL_PARENT);
		layoutTime.addView(layoutSetTime,LP);
		// The same selector row, whose height comes from mLP_SlipBtn, holds the comm box on pads
		// and the two-tab control on phones.
		if(myApp.IsPadStyle())
			layoutSlibBtn.addView(mCommBox,LP);
		else
			layoutSlibBtn.addView(mTab.GetView(),LP);
		
			
		return mLayout;
	}
	

	@Override
	public int onNotify(int nMsgID, tdxParam pParam, int pArg)
	{
		// No case returns early, so every message, handled here or not, is also passed to
		// super.onNotify.
		switch(nMsgID)
		{
		case 268484614 :
			mJyCxTop.OnCtrlNotify(nMsgID, pParam);
			break;
			
		case 268484615 :
			// Acts only on exactly two slots with slot 1 of type 3, read as text. Any other shape
			// is ignored.
			if(pParam.getParamNum()==2&&
				pParam.getParamTypeByNo(1)==3)
			{
				String szCont = (String) pParam.getParamByNo(1);
				if(mJyToolBar!=null)
					mJyToolBar.SetPageInfo(szCont);
				if(mJycxToolbar!=null)
					mJycxToolbar.SetPageInfo(szCont);
			}
			break;
			
		case 268484616 :
			if(pParam.getParamNum()==2&&
				pParam.getParamTypeByNo(0)==0)
			{
				// Slot type 0 carries a numeric string, and Integer.parseInt throws if the text is
				// not a number.
				int nFlag = Integer.parseInt(pParam.getParamByNo(0));
				// A positive flag adds the button and zero or a negative flag removes it, on
				// whichever of the two toolbars exists.
				if(nFlag>0)
				{
					if(mJyToolBar!=null)
						mJyToolBar.AddOpBtn();
					if(mJycxToolbar!=null)
					{
						mJycxToolbar.AddOpBtn();
						// Only the floating toolbar gets button text, and only when slot 1 holds
						// text.
						if(pParam.getParamTypeByNo(1)==3)
						{
							String szCont = (String) pParam.getParamByNo(1);
							mJycxToolbar.SetOpBtnText(szCont);
						}
					}
				}
				else
				{
					if(mJyToolBar!=null)
						mJyToolBar.DelOpBtn();
					if(mJycxToolbar!=null)
						mJycxToolbar.DelOpBtn();
				}
			}
			break;
			
		case 268484617 :
			if(pParam.getParamNum()==2&&
				pParam.getParamTypeByNo(0)==0)
			{
				int nFlag = Integer.parseInt(pParam.getParamByNo(0));
				if(nFlag>0)
				{
					if(mJyToolBar!=null)
						mJyToolBar.AddPreBtn();
					if(mJycxToolbar!=null)
						mJycxToolbar.AddPreBtn();
				}
				else
				{
					if(mJyToolBar!=null)
						mJyToolBar.DelPreBtn();
					if(mJycxToolbar!=null)
						mJycxToolbar.DelPreBtn();
				}
			}
			break;
			
		case 268484618 :
			if(pParam.getParamNum()==2&&
				pParam.getParamTypeByNo(0)==0)
			{
				int nFlag = Integer.parseInt(pParam.getParamByNo(0));
				if(nFlag>0)
				{
					if(mJyToolBar!=null)
						mJyToolBar.AddNextBtn();
					if(mJycxToolbar!=null)
						mJycxToolbar.AddNextBtn();
				}
				else
				{
					if(mJyToolBar!=null)
						mJyToolBar.DelNextBtn();
					if(mJycxToolbar!=null)
						mJycxToolbar.DelNextBtn();
				}
			}
			break;
			
		case 268484624 :
			if(pParam.getParamNum()==2&&
				pParam.getParamTypeByNo(0)==0)
			{
				int nFlag = Integer.parseInt(pParam.getParamByNo(0));
				// Flag 1 hides the date row, leaves history mode and swaps in the web view. Any
				// other value puts the face control back.
				if(nFlag==1)
				{
					mLP_Time.height = 0;
					mIsHistoryCx = false;
					mLayoutJyView.removeAllViews();
					mLayoutJyView.addView(mJyWebView.mViewGroup,mLP_FF);
					mJyWebView.initWebview(getContext());
				}
				else
				{
					mLayoutJyView.removeAllViews();
					mLayoutJyView.addView(mJyCxFace);
				}
			}
			break;
			
		case MSG_OPENGGGDVIEW :
			new JyFuncManage(getContext()).ProcessJyAction("TM_GGGD",null,null);
			break;
			
		case MSG_SETCOMMBOXINFO :
			if(pParam.getParamNum()==2&&
				pParam.getParamTypeByNo(1)==3&&
				myApp.IsPadStyle())
			{
				String szCont = pParam.getParamByNo(1);
				mCommBox.setText(szCont);
			}
			break;
			
		case 268484621 :
			// The popup is shown only if not already showing. The negative y offset, equal to the
			// popup's own height, lifts it to overlap the bottom edge of the face control.
			if(!pWToolbar.isShowing())
			{
				pWToolbar.setWidth(mLayout.getWidth());
				pWToolbar.showAsDropDown(mJyCxFace,0,-myApp.GetDlgBottomHeight());
				pWToolbar.update();
			}
			break;
			
		case MSG_SETCXTYPE :
			if(pParam.getParamNum()==2&&
				pParam.getParamTypeByNo(0)==0)
			{
				int nCxType = Integer.parseInt(pParam.getParamByNo(0));
				// A positive type opens the date row at control height unless configured hidden.
				// Either way, history mode is set, which later gates re-requests on date changes.
				if(nCxType>0)
				{
					mLP_Time.height = myApp.GetCtrlHeight();
					if(myApp.IsHideHisCxTime())//配置为隐藏历史查询时间
						mLP_Time.height = 0;
					mIsHistoryCx = true;
				}
				else
				{
					mLP_Time.height = 0;
					mIsHistoryCx = false;
				}
				// The layout params are changed in place, so a new layout pass is requested for
				// the new height to take effect.
				mLayout.requestLayout();
			}
			break;
			
		case MSG_SHOWCXBTN :
			if(pParam.getParamNum()==2&&
				pParam.getParamTypeByNo(0)==0&&
				pParam.getParamTypeByNo(1)==3)
			{
				// Stores the dialog id and title that the comm box click will use.
				mCommBoxDialogId = Integer.parseInt(pParam.getParamByNo(0));
				mszCommBoxDialogBt =(String) pParam.getParamByNo(1); 
				if(myApp.IsPadStyle())
				{
					// Pads show the row at 40 scaled by GetVRate and fill the box text. Phones use
					// 1.3 times the control height.
					mLP_SlipBtn.height = (int)(40*myApp.GetVRate());
					mCommBox.setText(GetViewStringInfo(GET_STR_COMMBOX_BDZQ));
				}
				else
				{
					mLP_SlipBtn.height = (int)(myApp.GetCtrlHeight()*1.3);
				}
				mLayout.requestLayout();
			}
			break;
			
		case MSG_HIDECXBTN :
			mLP_SlipBtn.height 	=  0;
			mLayout.requestLayout();
			break;
			
		// Each of these three messages closes the popup toolbar first, then forwards its own code
		// to the face control.
		case 1342177355 :
			pWToolbar.dismiss();
			mJyCxFace.OnCtrlNotify(268484625, null);
			break;
			
		case 1342177356 :
			pWToolbar.dismiss();
			mJyCxFace.OnCtrlNotify(268484626, null);
			break;
			
		case 1342177357 :
			pWToolbar.dismiss();
			mJyCxFace.OnCtrlNotify(268484627, null);
			break;
			
		case 1342177297 :
			if(pParam.getParamNum()==2 &&
			pParam.getParamTypeByNo(0)==0)
			{
				int nDialogId = Integer.parseInt((String) pParam.getParamByNo(0));
				switch(nDialogId)
				{
				// In XG mode the cancel waits for the password dialog. Its result comes back
				// through the DIALOG_GGJYMMSR case below.
				case DIALOG_CDQR ://撤单确认
					if(!myApp.IsXGMode())
						mJyCxFace.OnCtrlNotify(268484612, pParam);//发送撤单
					else
						OpenGgjymmsrDlg(DIALOG_GGJYMMSR);
					break;
				case DIALOG_GGJYMMSR ://交易密码输入
				{
					// The password is sent to the face control before the cancel request, so it is
					// already set when the request is made.
					String szJyMm = (String) pParam.getParamByNo(1);
					tdxParam mmParam = new tdxParam();
					mmParam.setTdxParam(0, 3,szJyMm);
					mJyCxFace.OnCtrlNotify(268484613,mmParam);
					mJyCxFace.OnCtrlNotify(268484612, pParam);//发送撤单
					break;
				}
				case DIALOG_MULTICD :
					mJyCxFace.OnCtrlNotify(268484619,pParam);
					break;
				default:
					break;
				}
			}
			break;
			
		case 1342177337 : 
			// The dialog is opened against the face control's native pointer, not this view's.
			OpenSingleDialog(mJyCxFace.GetNativeCtrlPtr(), 
					16135, "撤单选择", 0, null, "取消");
			break;
			
		case 1342177338 :
		{
			tdxParam aParam = new tdxParam();
			// Both this case and the next send code 268484620, with "0" here and "1" there.
			aParam.setTdxParam(0, 0, "0");
			mJyCxFace.OnCtrlNotify(268484620, aParam);
			break;
		}
			
		case 1342177339 :
		{
			tdxParam aParam = new tdxParam();
			aParam.setTdxParam(0, 0, "1");
			mJyCxFace.OnCtrlNotify(268484620, aParam);
			break;
		}
			
		case 1342177341 :
		{
			//设置选择标的的委托代码
			tdxParam pParamDycy = new tdxParam();
			pParamDycy.setTdxParam(0, 0, String.valueOf(JyFuncManage.JyFunc.TM_XYBDZQCX.ordinal()));
			// Parsing and reformatting normalises the number, so "007" becomes "7". Non-numeric
			// text throws.
			pParamDycy.setTdxParam(1, 0, String.valueOf(Integer.parseInt(pParam.getParamByNo(0))));
			myApp.GetRootView().OnViewNotify(8193, pParamDycy);
			break;
		}
			
		case 1342177301 : //设置返回
			// Expects four numeric slots: dialog id, year, 0-based month and day.
			if(pParam.getParamNum()==4&&
				pParam.getParamTypeByNo(0)==0&&
				pParam.getParamTypeByNo(1)==0&&
				pParam.getParamTypeByNo(2)==0&&
				pParam.getParamTypeByNo(3)==0)
		   {
				int nDialog = Integer.parseInt(pParam.getParamByNo(0));
				int nYear = Integer.parseInt(pParam.getParamByNo(1));
				// The month is converted back to 1-based, matching the minus one applied when the
				// dialog was opened.
				int nMon = Integer.parseInt(pParam.getParamByNo(2))+1;
				int nDay = Integer.parseInt(pParam.getParamByNo(3));
				
				if(nDialog == UIJYCXVIEW_DIALOG_SETSTARTTIME)//起始日期
				{
					mStartYear = nYear;
					mStartMon = nMon;
					mStartDay = nDay;
					
					// This produces yyyy/MM/dd text. For example, year Y, month 3, day 5 shows as
					// Y/03/05.
					String strDate = String.format("%04d",mStartYear)+"/"+String.format("%02d",mStartMon)+
							"/"+String.format("%02d",mStartDay);
					mTxtStartTime.setText(strDate);
					if(mIsHistoryCx&&mJyCxFace!=null)
					{
						// The query is re-requested with both packed bounds, so changing either
						// end always sends the full current range.
						mJyCxFace.ReReqJyHisCx(mStartYear*10000+mStartMon*100+mStartDay, 
								mEndYear*10000+mEndMon*100+mEndDay);
					}
					
				}
				else if(nDialog == UIJYCXVIEW_DIALOG_SETENDTIME)//截止日期
				{
					mEndYear = nYear;
					mEndMon = nMon;
					mEndDay = nDay;
					
					String strDate = String.format("%04d",mEndYear)+"/"+String.format("%02d",mEndMon)+
							"/"+String.format("%02d",mEndDay);
					mTxtEndTime.setText(strDate);

					
					if(mIsHistoryCx&&mJyCxFace!=null)
					{
						mJyCxFace.ReReqJyHisCx(mStartYear*10000+mStartMon*100+mStartDay, 
							mEndYear*10000+mEndMon*100+mEndDay);
					}
				}
			}
			break;
			
		case 1342177307 ://设置滑动按钮状态改变
			 if(pParam.getParamNum()==1&&
					 pParam.getParamTypeByNo(0)==0)
			 {
				 int nState =  Integer.parseInt(pParam.getParamByNo(0));
				 // The new state is applied only when pArg identifies the slip button (4). Other
				 // senders are ignored.
				 switch(pArg)
				 {
				 case UIJYCXVIEW_SLIBTN :
					 mJyCxFace.SlipBtnStateChg(nState);
					 break;
				default:
					break;
				 }
			 }
			break;
			
		default :
			break;
		}
		
		return super.onNotify(nMsgID, pParam, pArg);
	}
	
	@Override
	public String GetJavaViewInfo(int nInfoType)
	{
		String strLocalInfo = "";
		
		// Dates are returned as yyyyMMdd with no separators, for example Y0305 for month 3, day 5.
		// Other info types go to the base class.
		switch(nInfoType){
		case INFORTYPE_STARTTIME ://返回本地起始日期 备用
			strLocalInfo = String.format("%04d",mStartYear)
				+String.format("%02d",mStartMon)+String.format("%02d",mStartDay);
			break;
		case INFORTYPE_ENDTIME ://返回本地截止日期
			strLocalInfo = String.format("%04d",mEndYear)
			+String.format("%02d",mEndMon)+String.format("%02d",mEndDay);
			break;
		default:
			strLocalInfo = super.GetJavaViewInfo(nInfoType);
			break;
		}
		return strLocalInfo;
	}
	
	@Override
	public void OnMaxState()
	{
		super.OnMaxState();
		
		// The page info is added on maximize and removed again in OnNormalState.
		mJyToolBar.OnMaxStat();
		mJyToolBar.AddPageInfo();
	}

	@Override
	public void OnNormalState()
	{
		super.OnNormalState();

		mJyToolBar.OnNormalStat();
		mJyToolBar.DelPageInfo();
	}
	
	@Override
	public void ExitView()
	{
		super.ExitView();
		
		// The toolbar is exited only on pads, the only place it was created.
		if(myApp.IsPadStyle())
			mJyToolBar.ExitView();
		
		// The web view is exited even if it was never attached to the content area.
		if(mJyWebView!=null)
			mJyWebView.ExitView();
	}

}
