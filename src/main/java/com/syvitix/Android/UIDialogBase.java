/*
 * Base for dialogs whose content is built by native code. It holds style, size, colour and text
 * settings, creates the native dialog on the first InitView, and turns clicks on its buttons into
 * notifications to the owning view. Callers must set mReqViewPtr, mDialogId and the owner before
 * InitView, because nativeInitDialog reads them at that moment. A click on the positive or
 * negative control goes first to mOwnerView through SendNotify and then to the overridable
 * onClickPosBtn or onClickNegBtn hooks. Cancelling the platform Dialog passed to SetDialog is
 * reported with the same message id.
 */
package com.syvitix.Android;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

public class UIDialogBase extends UIViewBase{
	public  static final int DIALOG_STYLE_OK = 0x20000;		        //只有关闭按钮
	public  static final int DIALOG_STYLE_OKCANCEL = 0x10000;	//有关闭按钮和确定按钮
	public  static final int DIALOG_STYLE_OK_FULL = 0x40000;	//有关闭按钮和确定按钮(满屏)
	public  static final int DIALOG_STYLE_YESNO = 0x30000;		    //有是和否两个按钮
	public  static final int DIALOG_STYLE_QYKT = 0x50000;			    //模拟证书有关闭按钮和继续按钮	
	
	/**
	 * Button numbers are offsets from mViewType: onNotify subtracts mViewType from the clicked
	 * control's ID and compares the difference with these values.
	 */
	public static final int UIDIALOG_POSITIVEBTN = 1;			    //肯定按钮
	public static final int UIDIALOG_NEGATIVEEBTN = 2;		        //否定按钮
	public static final int DIALOG_TYPE_XZSC				= 0x1001;	//选择市场对话框
	public static final int DIALOG_TYPE_SEARCH				= 0x1002;	//搜索对话框	
	public static final int DIALOG_TYPE_SYSTEMSTATE		    = 0x1003;	//系统状态对话框
	public static final int DIALOG_TYPE_ABOUTSYSTEM		    = 0x1005;	//关于系统对话框
	public static final int DIALOG_TYPE_FLOWINFO			= 0x1004;	//流量对话框
	public static final int DIALOG_TYPE_HISFST            = 0x1008; //堆栈纵深[前后台交换数据]
	public static final int DIALOG_TYPE_KGPMD            = 0x1009; //开始盘面
	public static final int DIALOG_TYPE_SETSYS            = 0x1010;
	public static final int DIALOG_TYPE_SETNET            = 0x1040;
	public static final int DIALOG_TYPE_LOCK            = 0x1050;
	public static final int DIALOG_TYPE_BINDPHONE            = 0x1030;
	public static final int DIALOG_TYPE_F10CONT            = 0x1080;
	public static final int DIALOG_TYPE_MINECONT            = 0x1090;
	public static final int DIALOG_TYPE_PMDCONT            = 0x1070;
	public static final int DIALOG_TYPE_SEARCHJJ            = 0x1060;
	public static final int DIALOG_TYPE_TICK            = 0x1100; //分笔
	
	public static final int DIALOG_TYPE_ASTEXIT		    = 0X1600;
	public static final int DIALOG_TYPE_ZB				    = 0x1007;	 //指标信息
	public static final int DIALOG_TYPE_ZQ				    = 0x1006;
	public static final int DIALOG_TYPE_ZSFXTS            = 0X1500;  //指数风险提示
	public static final int DIALOG_TYPE_XZHQZZ            = 0X1400;
	public static final int DIALOG_TYPE_BKZS            = 0X1800;      //板块指数
	public static final int DIALOG_TYPE_GBBQ            = 0X1300;       //股本变迁
	public static final int DIALOG_TYPE_TS            = 0x1111;	//行情提示
	public static final int DIALOG_TYPE_JYVIEWSEL            = 0X1700;	//备查窗口选择

	public static final int DIALOG_TYPE_BZ			    = 0x1020;	
	public static final int DIALOG_TYPE_ZBCS			    = 0x1200;	//指标参数精灵
	static protected final int UIDIALOG_LISTBOX		    = 0X04;	
	static protected final int UIDIALOG_HISFST =5;
	static protected final int UIDIALOG_SETNET =6;
	
	static protected final int UIDIALOG_DLGTITLE		    = 0X03;    //动态库中标题控件编号
	static protected final int DLGCONTMARGIN_LEFT            = 2;
	static protected final int DLGCONTMARGIN_RIGHT           = 2;
	static protected final int DLGCONTMARGIN_TOP             = 1;
	static protected final int DLGCONTMARGIN_BOTTOM          = 5;
	
	protected int mTitleHigh	= 0;		//标题栏高度
	protected int mDialogHigh	= 0;		//对话框高度
	protected int mDialogWidth	= 0;		//对话框宽度
	protected int mDialogStyle  = 0;		//对话框显示风格
	protected String mszTitle   = null;	    //标题内容
	protected String mszCont    = null;	    //内容
	protected String mszPositiveBtn   = null;	//肯定按钮内容
	protected String mszNegativeBtn   = null;	//非定按钮内容
	protected int mClrTitle     = Color.WHITE;	//标题颜色
	protected int mClrCont      = Color.rgb(35, 35, 35);	//内容颜色
	protected int mClrBackGroud = Color.rgb(240, 240, 240);	//背景色
	protected int mClrContBackGroud = Color.WHITE;//内容背景色
	public int mDialogId =0;
	
 	/**
 	 * Vertical margin in base units; the constructor scales it once by the app's vertical rate, so
 	 * 6 at a rate of 2 becomes 12.
 	 */
 	protected int mMARGINV       =6; 
 	/**
 	 * Passed to nativeInitDialog as its parent view argument.
 	 */
 	public int mReqViewPtr = 0;	    //请求界面fp
 	public int mListType = 0;		//对话框下拉框的样式
	/**
	 * -1 means no option is preselected until SetListDialInfo sets one.
	 */
	public int mDefaultChoice = -1;		//默认选项
 	protected Dialog mDialog = null;
 	protected UIViewBase mOwnerView = null;     //拥有者
 	protected boolean  mActionFlag = false;
 	
	public UIDialogBase(Context context) {
		super(context);
		
		// These colours are read from the app object once, at construction, and replace the field
		// initialisers.
		mClrBackGroud = myApp.GetDlgBkgColor();
		mClrContBackGroud = myApp.GetDlgContBackGroud();
		mClrCont      = myApp.GetZxTxtColor();
		mMARGINV   *=myApp.GetVRate();
	}

    public void SetDialogSize(int  nHigh,int width)
    {
    	mDialogHigh  = nHigh;
    	mDialogWidth = width;
    	
    }
    
    public void SetTitleHigh(int nTitleHigh)
    {
    	mTitleHigh = nTitleHigh;
    	
    }
    
    public int GetTitleHigh(){
    	return mTitleHigh;
    }
    
    public void SetFontColor(int nTitle,int nCont)
    {
    	mClrTitle = nTitle;
    	mClrCont = myApp.GetZxTxtColor();
    }
    
    public void SetListDialInfo(int mListType,int mDefaultChoice)
    {
    	this.mListType = mListType;
    	this.mDefaultChoice = mDefaultChoice;
    }
    
    /**
     * This overload with one argument sets only the display style, which GetDialogStlye returns;
     * it does not change the height or width.
     */
    public void SetDialogSize(int nDialogStlye)
    {
    	mDialogStyle = nDialogStlye;
    }
       
    public int GetDialogStlye()
    {
    	return mDialogStyle;
    }
    public void SetOwnerView(UIViewBase aViewBase)
    {
    	mOwnerView = aViewBase;
    }
    public void SetDialog(Dialog aDialog)
    {
    	mDialog = aDialog;
    	// aDialog is dereferenced at once, so it must not be null. The listener runs when the
    	// dialog is cancelled, for example by Back, but not when dismiss() is called.
    	mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
    		@Override
    		public void onCancel(DialogInterface dialog) {
    			//通知拥有者对话框已关闭
    			if (mOwnerView != null)
    			{
    				// The arguments are all 0, and the 0 in the button slot differs from both
    				// button numbers used by onNotify.
    				mOwnerView.SendNotify(1342177283, 0, 0, 0);
    			}
    		}
    	});

    }
    public Dialog GetDialog(){
    	return mDialog;
    }
   public void SetCont(String szCont){
  
	}
		
    public void SetMessageDialog(String szTitle, String szCont, String szPositiveBtn, String szNegativeBtn){
    	mszTitle = szTitle;
    	mszCont = szCont;
    	mszPositiveBtn = szPositiveBtn;
        mszNegativeBtn = szNegativeBtn;

    }
    
    /**
	   层次结构管理方法
	   **/
    @Override
	public View InitView(Handler ahandler, Context context)
	{
		// Native creation happens at most once per instance, because a nonzero nNativeViewPtr
		// skips it. nativeFirstCreateDialog runs only while mFirstRun is still set, and the flag
		// is cleared first.
		if(nNativeViewPtr == 0)
		{
			nNativeViewPtr = nativeInitDialog(mViewType, mReqViewPtr, mDialogId,this);
			if(mFirstRun)
			{
				mFirstRun = false;
				nativeFirstCreateDialog();
			}
		}
		// No platform View is built here; code that needs the base class's view calls InitJyView
		// or InitUIView, which go around this override.
		return  null;
	}
    public View InitJyView(Handler ahandler, Context context)
	{
		return super.InitView(ahandler, context); 
	}

	public View InitUIView(Handler ahandler, Context context)
	{
		return super.InitView(ahandler, context); 
	}
	
    @Override
    public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr)
	{
    	switch(nMsgID)
		{
		case 268435459:	//控件点击
			baseContrlView aCtrl = GetControlByHashCode(nCtrlPtr);
			// Control IDs are mViewType plus a button number: with mViewType 0x1001, a control ID
			// of 0x1002 gives 1, the positive button.
			switch(aCtrl.getCtrlID() - mViewType )
			{
				case UIDIALOG_POSITIVEBTN://肯定按钮
				{
					if (mOwnerView != null)
					{
						// The owner is told the dialog id, the button number and the control
						// pointer before the subclass hook runs.
						mOwnerView.SendNotify(1342177283, mDialogId, UIDIALOG_POSITIVEBTN, nCtrlPtr);
					}
					onClickPosBtn();
				}
				break;
				case UIDIALOG_NEGATIVEEBTN:
				{
					if (mOwnerView != null)
					{
						mOwnerView.SendNotify(1342177283, mDialogId, UIDIALOG_NEGATIVEEBTN, nCtrlPtr);
					}
					onClickNegBtn();
				}
				break;
				default:
			}
			break;	
		default:
		}
		// Every message, handled clicks included, is still passed to the base handler, and its
		// return value is returned.
		return super.onNotify(nMsgID, param, nCtrlPtr);
	}
	
	protected void onClickPosBtn(){
	}
	
	protected void onClickNegBtn(){
	}
     
	//初始化新对话框显示动态资源
    private native int nativeInitDialog(int nStock, int nFatherViewID, int dialogId, View aUIDialog);
    private native void nativeFirstCreateDialog();
}
