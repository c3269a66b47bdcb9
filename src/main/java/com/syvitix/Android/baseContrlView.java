/*
 * Wraps a control that lives in native code behind an Android View and identifies it by an int
 * handle from nativeInitControl. InitControl must run once before touches arrive: it creates the
 * native control, builds the tap and double-tap detector around that handle, and registers the
 * view with its owner. After that, drawing, layout, size and CTRLDef-coded notifications are
 * passed to the native side with the same handle. The static mStopDraw flag is shared by every
 * instance and can suppress native drawing for all of them at once.
 */
package com.syvitix.Android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

public class baseContrlView extends View {

    /**
     * Handle of the native control; 0 means it is not created yet. InitControl uses 0 as its
     * guard, and every native call except nativeInitControl receives this value.
     */
    private int nNativeCtlPtr = 0; 
    protected int nNativeParentViewPtr = 0;
    /**
     * Passed to nativeInitControl as the control type, so a subclass must set it before
     * InitControl runs; otherwise 0 is sent.
     */
    protected int mType = 0;
    private int mCtrlID = 0;
    public Handler mHandler = null;
    /**
     * mWidth and mHeight are filled only by onSizeChanged and feed both the layout rectangle and
     * IsInShow.
     */
    private int mWidth = 0;
    private int mHeight = 0;
    protected UIViewBase mOwnerView = null;
	private ScaleGestureDetector mScaleGestureDetector;
	private com.syvitix.Android.MySimpleGesture MySimleGesturelistener;	
	private GestureDetector myDetector;
	/**
	 * While true, onTouchEvent consumes every touch without passing it to either detector.
	 */
	private boolean mCtrlDisabelState = false;
	/**
	 * Static, so SetDrawable affects every instance of this class at once.
	 */
	static private boolean mStopDraw = false;
	
	/**
	 * Plain integer codes: control types in the 0x3000 and 0x4000 ranges, and two message codes in
	 * the 0x5000 range. They are not in numeric order.
	 */
	public static class  CTRLDef{
		//控件类型
		public static final int CTRL_TYPE_BUTTON = 0x3001;
		public static final int CTRL_TYPE_MENUBAR = 0x3002;
		public static final int CTRL_TYPE_DLGTITLE = 0x3003;
		public static final int CTRL_TYPE_LISTBOX = 0x3004;
		public static final int CTRL_TYPE_CTRLXXPK = 0x3005;
		
		public static final int CTRL_TYPE_HQPM = 0x4001;
		public static final int CTRL_TYPE_XXPK = 0x4004;
		public static final int CTRL_TYPE_FST = 0x4002;
		public static final int CTRL_TYPE_FXT = 0x4003;
		public static final int CTRL_TYPE_PMDLIST = 0x400A;
		public static final int CTRL_TYPE_ZXG = 0x4009;
		public static final int CTRL_TYPE_HOMEZX = 0x4008;
		public static final int CTRL_TYPE_HQZX = 0x4005;
		public static final int CTRL_TYPE_HQZXCONT = 0x4006;
		public static final int CTRL_TYPE_HOMETOPFST = 0x4007;
		public static final int CTRL_TYPE_F10LIST = 0x400B;
		public static final int CTRL_TYPE_HOMEZXCONT = 0x400C;
		public static final int CTRL_TYPE_BKZS = 0x400D;
		public static final int CTRL_TYPE_DPZS = 0x400E;
		public static final int CTRL_TYPE_QH = 0x4010;
		public static final int CTRL_TYPE_BKZSSUB = 0x4090;
		
		
		public static final int CTRL_TYPE_HK = 0x4020;
		public static final int CTRL_TYPE_ZHPM = 0x4040;
		public static final int CTRL_TYPE_ZJLL = 0x4030;
		public static final int CTRL_TYPE_TOPZXG = 0x40A0;
		public static final int CTRL_TYPE_JYCXFACE = 0x4070;
		public static final int CTRL_TYPE_MSG = 0x40B0;
		public static final int CTRL_TYPE_SETNET = 0x40C0;
		public static final int CTRL_TYPE_SETSYS = 0x4060;
		public static final int CTRL_TYPE_JYCXTOP = 0x4080;
		public static final int CTRL_TYPE_SETBKZS = 0x4111;
		
		public static final int CTRL_TYPE_AH = 0x4050;
		
		public static final int CTRL_TYPE_HISFST = 0x3007;
		public static final int CTRL_TYPE_TABBAR = 0x3006;
		public static final int CTRL_TYPE_JYMENUBAR = 0x3008;
		
		public static final int CTRL_TYPE_HQTIME = 0x40D1;
		public static final int CTRL_TYPE_HQHEIGHT = 0x40D4;
		public static final int CTRL_TYPE_PHTIME = 0x40D2;
		public static final int CTRL_TYPE_JYLOCKTIME = 0x40D3;
		public static final int CTRL_TYPE_LOCKJYMM = 0x40D5;
		
		public static final int CTRL_TYPE_F10 = 0x4100;
		public static final int CTRL_TYPE_CW = 0x4102;
		public static final int CTRL_TYPE_HQMINE = 0x4101;
		public static final int CTRL_TYPE_FULLTICK = 0x4103;
		
		public static final int CTRL_TYPE_JYFUNUPDATE = 0x4105;
		public static final int CTRL_TYPE_ZXGEDIT = 0x4104;
		public static final int CTRL_TYPE_SETSC = 0x4106;
		public static final int CTRL_TYPE_NETSTAT = 0x4107;
		public static final int CTRL_TYPE_FLOWINFO = 0x4108;
		public static final int CTRL_TYPE_ABOUTINFO = 0x4109;
		public static final int CTRL_TYPE_JYINFO = 0x410A;
		public static final int CTRL_TYPE_PADXTINFO = 0x410B;
		public static final int CTRL_TYPE_DOTRADE = 0x410C;

		
		public static final int CTRL_MSG_BINDSEND = 0x5001;
		public static final int CTRL_MSG_BINDSURE = 0x5002;
	}

	
    public baseContrlView(Context context) {
        super(context);
        
        setFocusable(true);
        ViewConfiguration.getDoubleTapTimeout();
        
        // Built in the constructor, so it exists before InitControl; the single-touch detector
        // does not exist until InitControl runs.
        mScaleGestureDetector = new ScaleGestureDetector(context, 
        		new MyScaleGestureListener() );
    }

    /**
     * Only sets the shared flag; nothing is redrawn until each view's next onDraw checks it.
     */
    public static void SetDrawable( boolean bStopDraw )
    {
    	mStopDraw = bStopDraw;
    }
    
    //获取控件自身的视图
    public View GetAddView()
    {
    	return this;
    }
    
    public int getCtrlID()
    {
    	return mCtrlID;
    }
    
    //获取控件指针
    public int GetNativeCtrlPtr()
    {
    	return nNativeCtlPtr;
    }
    
    // 初始化控件
    public int InitControl( int nCtrlID , int aNativeParentViewPtr , Handler ahandler , Context context , UIViewBase aViewBase )
    {
    	mHandler = ahandler; 
    	if( 0 == nNativeCtlPtr )
    	{
    		nNativeParentViewPtr = aNativeParentViewPtr;
    		nNativeCtlPtr = 
    			nativeInitControl( mType , nNativeParentViewPtr , this );
    		
    		 
    			// Runs right after nativeInitControl, before the zero check below.
    			nativeOnCtreateCtrl(nNativeCtlPtr);
			
    		
    			
		    // The gesture listener holds the native handle, so its callbacks address the same
		    // native control as this view.
		    MySimleGesturelistener = new MySimpleGesture(nNativeCtlPtr);
			myDetector = new GestureDetector(context,
	                MySimleGesturelistener);
	        myDetector.setIsLongpressEnabled(true);
	        // The three double-tap callbacks go to the same MySimpleGesture that receives the
	        // plain gestures.
	        myDetector.setOnDoubleTapListener( new GestureDetector.OnDoubleTapListener() {
				@Override
				public boolean onSingleTapConfirmed(MotionEvent e) {
					return MySimleGesturelistener.onSingleTapConfirmed(e);
				}
				
				@Override
				public boolean onDoubleTapEvent(MotionEvent e) {
					return MySimleGesturelistener.onDoubleTapEvent(e);
				}
				
				@Override
				public boolean onDoubleTap(MotionEvent e) {
					return MySimleGesturelistener.onDoubleTap(e);
				}
			});
	        
	        
    		// With a non-zero handle, the ID is recorded and the owner maps the boxed handle to
    		// this view, so the owner can find the view from the native pointer.
    		if( 0 != nNativeCtlPtr )
    		{
    			mCtrlID = nCtrlID;
    			if( null != aViewBase)
    			{
    				aViewBase.AddControlMap( new Integer(nNativeCtlPtr) , this );
        			mOwnerView = aViewBase;
    			}
    		}	
    	}
    	return 0;
    }
    
     //得到是否显示在屏幕中
    public boolean IsInShow()
    {
    	// Before the first onSizeChanged, or at zero size, this returns false without asking
    	// isShown.
    	if((mWidth != 0) && (mHeight != 0))
    	{
    		return isShown();
    	}
    	return false;
    }
    
    @Override  //控件绘制
    protected void onDraw( Canvas canvas )
    {
    	super.onDraw(canvas);
    	// super.onDraw still runs; only the native drawing is skipped while the shared flag is
    	// set.
    	if( !mStopDraw )
    	{
    		nativeOnDraw(canvas, nNativeCtlPtr); //会触发控件绘制函数、
    	}
    }
    
    @Override
    public void invalidate()
    {
    	super.invalidate();
    }
    
  @Override   //控件布局
    protected void onLayout( boolean changed,
                             int left,
                             int top,
                             int right,
                             int bottom )
   {
	   super.onLayout(changed, left, top, right, bottom);
    	
    	// The native side gets screen coordinates, not parent-relative ones, and right and bottom
    	// come from the stored size. For example, location (100, 50) with size 300x200 gives (100,
    	// 50, 400, 250). View.layout calls onSizeChanged before onLayout, so the stored size is
    	// current.
    	int [] aLocation = new int[2];
    	getLocationOnScreen( aLocation );
  	
    	nativeOnLayout( aLocation[0] , aLocation[1] , aLocation[0]+mWidth , aLocation[1]+mHeight ,
    			    nNativeCtlPtr );
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mWidth = w; mHeight = h;
	}
    
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
    	super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

	@Override 
    public boolean onTouchEvent( MotionEvent ev )
    {
    	boolean result = false;
    	if( mCtrlDisabelState )
    	{
    		// Returning true consumes the event, so a disabled control also keeps touches from
    		// reaching views behind it.
    		return true;
    	}
    	int count = ev.getPointerCount();
    	// One pointer goes to the tap and double-tap detector, and ACTION_UP is also passed to
    	// onTouchUp. Two or more pointers go only to the scale detector.
    	if( count ==1 )
    	{
    		result = myDetector.onTouchEvent( ev );
    		if( ev.getAction() == MotionEvent.ACTION_UP  )
        	{
        		MySimleGesturelistener.onTouchUp(ev);
        	}
    	}
    	else
    	{
    		result = mScaleGestureDetector.onTouchEvent( ev );
    	}

    	
        return result;
    }
  
  
   /**
    * onScaleBegin returns true so the detector goes on calling onScale. Because onScale returns
    * false, the detector keeps measuring from the span it had at the start.
    */
   private class MyScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener  
   {     
    private float newDist;     
    private float oldDist;     
       
    @Override
	public boolean onScale(ScaleGestureDetector detector) { 
        newDist = detector.getCurrentSpan();       
        oldDist=newDist;           
        
        return false;
    }       
    
    @Override
	public boolean onScaleBegin(ScaleGestureDetector detector) { 
        oldDist=detector.getCurrentSpan();          
        newDist = detector.getCurrentSpan();           
        return true;    
    }       
   
    @Override
	public void onScaleEnd(ScaleGestureDetector detector) {    
    	}
    }     

    /**
     * Notifies only on a real change. It sends message 0x10000004 with one INT parameter at slot
     * 0: "1" when enabling and "0" when disabling.
     */
    public void SetDisableState( boolean bDisable )
	 {
		 tdxParam aTdxParam = new tdxParam();
		 if( mCtrlDisabelState != bDisable )
		 {	
			 mCtrlDisabelState = bDisable;
			 if(!bDisable )
				 aTdxParam.setTdxParam(0, tdxParam.TDXPARAM_INT , "1" ); //允许控制动作
			 else
				 aTdxParam.setTdxParam(0, tdxParam.TDXPARAM_INT , "0" ); //不允许控制动作
			 OnCtrlNotify( 0x10000004 , aTdxParam );
		 }
	 }
	
	//控件消息传递
     public int OnCtrlNotify( int nMsgId , tdxParam aParam )
	 {
    	 // A null parameter becomes an empty tdxParam, so the native side always receives an
    	 // object.
    	 if( null == aParam )
    	 {
    		 aParam = new tdxParam();
    	 }
		 return nativeOnCtrlNotify( nMsgId , aParam , nNativeCtlPtr );
	 }
     
    /**
     * Native entry points. nativeInitControl returns the handle, and each of the others takes it
     * as its last argument.
     */
    private native int nativeInitControl( int nType , int nParentViewPtr , View aView);
  
    private native void nativeOnLayout( int nLeft , int nTop , int nRight , int nBottom , int nCtlPtr );
    
    private native void nativeOnDraw( Canvas canvas , int nCtlPtr );

    private native int nativeOnCtrlNotify( int nMsg , tdxParam atdxParam , int nCtlPtr );
    
    private native int nativeOnCtreateCtrl( int nCtlPtr );   
}
