/*
 * Builds a transfer-entry form for a trading screen and moves data between its controls and the
 * native side. InitView stacks labelled rows in a vertical LinearLayout inside the base class's
 * mJyMainView: shareholder code, transfer direction, ordinary account, ordinary shareholder, seat
 * code, security code, maximum transferable and quantity. Tapping a picker row calls
 * OpenSingleDialog with nNativeViewPtr and a dialog id. The native side fills controls by sending
 * message ids to onNotify and reads them back through GetJavaViewInfo. CleanCtrl, DisableCtrl and
 * EnableCtrl each call the base version first, then act on this form's own controls.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

/**
 * myApp, mHandler, nNativeViewPtr, mJyMainView and mLayoutBottom are used here but not declared,
 * so they come from UIJyBaseView; its InitView must build the RelativeLayout root that this class
 * extends.
 */
public class UIJyXyDbphzView extends UIJyBaseView
{
	//JA消息
	private static final int JAMSG_SETWTJG= 0x1001;           //设置委托结果
    private static final int JAMSG_SETGDDM= 0x1002;           //设置股东代码
    private static final int JAMSG_SETWHSL= 0x1003;           //设置可划数量
    private static final int JAMSG_SETZQMC= 0x1004;           //设置证券名称
    private static final int JAMSG_SETZDWT= 0x1005;           //设置最大委托（品种）
    private static final int JAMSG_SETHZFX= 0x1008;           //设置划转方向
    private static final int JAMSG_SETPTGD= 0x1009;
    private static final int JAMSG_SETPTZH= 0x100B;
    private static final int JAMSG_SETXWDM= 0x100A;           //席位代码
    private static final int JAMSG_SETZQDM= 0x100C;
    /**
     * JAMSG_ZQDMMAX is the one id in this group that goes outward, through ProcessTdxEditMax; the
     * others are compared against incoming ids in onNotify.
     */
    private static final int JAMSG_ZQDMMAX= 0x1007;


	//本地定义项
	private static final int GET_STR_INITGDDM = 0x4001;
	private static final int GET_STR_INITHZFX = 0x4002;
	private static final int GET_STR_INITPTZH = 0x4003;
	private static final int GET_STR_INITPTGD = 0x4004;
	/**
	 * These keys are passed to the base getters GetViewStringInfo and GetViewInfo. They fetch the
	 * initial picker texts and the current transfer direction.
	 */
	private static final int GET_INT_HZFX     = 0x4005;

	//划转方向
	public static final int UIJYXYDBPHZVIEW_ZR = 1;
	/**
	 * onNotify compares GetViewInfo(GET_INT_HZFX) with ZR only. A result of 1 opens the
	 * transfer-in security dialog, and any other value opens the transfer-out one.
	 */
	public static final int UIJYXYDBPHZVIEW_ZC = 2;
    //控件编号
    private static final int UIJYXYDBPHZVIEW_TXTXHZFX = 1;
    /**
     * Ids given to controls with setId. Some labels in InitView set literal numbers instead of
     * these names.
     */
    private static final int UIJYXYDBPHZVIEW_COMMHZFX = 2;
    private static final int UIJYXYDBPHZVIEW_TXTXZGD  = 3;
    private static final int UIJYXYDBPHZVIEW_COMMXZGD = 4;
    private static final int UIJYXYDBPHZVIEW_TXTZQDM  = 5;
    private static final int UIJYXYDBPHZVIEW_EDITZQDM = 6;
    private static final int UIJYXYDBPHZVIEW_TXTZDKH  = 7;
    private static final int UIJYXYDBPHZVIEW_EDITZDKH = 8;
    private static final int UIJYXYDBPHZVIEW_EDITWTSL = 10;
    private static final int UIJYXYDBPHZVIEW_EDITZQMC = 12;

    private static final int UIJYXYDBPHZVIEW_COMMPTZH = 14;
    private static final int UIJYXYDBPHZVIEW_COMMPTGD = 16;
    private static final int UIJYXYDBPHZVIEW_EDITXWDM = 16;
    
    //下拉列表
    private static final int UIJYXYDBPHZVIEW_XZGDDIALOG = 2;
    /**
     * Dialog ids are the second argument of OpenSingleDialog and identify which picker was opened.
     * Ids 5 and 6 are opened from onNotify, not from a click listener.
     */
    private static final int UIJYXYDBPHZVIEW_HZFXDIALOG = 1;
    private static final int UIJYXYDBPHZVIEW_PTZHDIALOG = 3;
    private static final int UIJYXYDBPHZVIEW_PTGDDIALOG = 4;
    private static final int UIJYXYDBPHZVIEW_XZZRZQDIALOG = 5;
    private static final int UIJYXYDBPHZVIEW_XZZCZQDIALOG = 6;
    
    private static final int UIJYXYDBPHZVIEW_TXTZQMC = 11;
    private static final int UIJYXYDBPHZVIEW_TXTPTZH = 13;
    private static final int UIJYXYDBPHZVIEW_TXTPTGD = 15;
    private static final int UIJYXYDBPHZVIEW_TXTXWDM = 15;

    /**
     * Keys accepted by GetJavaViewInfo; each one selects a single control whose trimmed text is
     * returned.
     */
    private static final int INFOTYPE_GPCODE = 1;
    private static final int INFOTYPE_WTSL   = 2;
    private static final int INFOTYPE_GPNAME = 3;
    private static final int INFOTYPE_PTGD   = 4;
    private static final int INFOTYPE_PTZH   = 5;
    private static final int INFOTYPE_XWDM   = 6;
    
    //控件声明
    private tdxEditText mEditZqdm = null;
    private tdxEditText mEditWtsl = null;
    
    private tdxTextView mTxtZqmc = null;
    
    private tdxTextView mTxtZdkh = null;
    private tdxTextView mCommXzgd = null;   //选择股东，下拉选择框
    private tdxTextView mTxtXwdm = null;
    
    private tdxTextView mCommPtzh = null;
    private tdxTextView mCommPtgd = null;
    
    private tdxTextView mCommHzfx = null;
    
    private tdxLabel    mLabelZqdm = null;  //带按钮的label

    @Override
    public String GetJavaViewInfo( int nInfoType )
    {
		String ret = "";
		switch(nInfoType){
            case INFOTYPE_GPCODE:
                ret = mEditZqdm.getText().toString().trim();
                break;
            case INFOTYPE_WTSL:
                ret = mEditWtsl.getText().toString().trim();
                break;
            case INFOTYPE_GPNAME:
                ret = mTxtZqmc.getText().toString().trim();
                break;
            case INFOTYPE_XWDM:
            	ret = mTxtXwdm.getText().toString().trim();
            	break;
            case INFOTYPE_PTGD:
            	ret = mCommPtgd.getText().toString().trim();
            	break;
            case INFOTYPE_PTZH:
            	ret = mCommPtzh.getText().toString().trim();
            	break;
				default:
					ret = super.GetJavaViewInfo(nInfoType);
					break;
		}
		return ret;
    }
    
    /**
     * Id for the quantity row's label, set in InitView.
     */
    private static final int UIJYXYDBPHZVIEW_TXTWTSL=9;

    
    public UIJyXyDbphzView(Context context)
    {
        super(context);//调用基类构造方法
    }
    //创建视图
    @Override
    public View InitView( Handler ahandler , Context context )
    {
        // The size is read once and applied to every row control, so all rows share one text size.
        float nTxtSize = myApp.GetNormalSize();
        //取得基类视图
        RelativeLayout BaseView = (RelativeLayout) super.InitView( ahandler, context );
        // This is assigned before the tdxEditText controls are built, because their constructors
        // take mHandler. That way they receive the handler passed in now.
        mHandler = ahandler;
        //创建一个仅包含可滚动内容的滚动布局, 尽量在内容布局上加视图
        LinearLayout scrollview = new LinearLayout( context );
        scrollview.setOrientation( LinearLayout.VERTICAL );

        //选择股东
        tdxLabel Labelxzgd = new tdxLabel( context, this );
        Labelxzgd.setId(1);
        Labelxzgd.SetLabelText("股东代码:");
        mCommXzgd = new tdxTextView( context, 1 );
        mCommXzgd.setId( UIJYXYDBPHZVIEW_COMMXZGD );
        mCommXzgd.setTextSize( nTxtSize );
        // The starting text comes from the base class using a key defined in this class. A later
        // JAMSG_SETGDDM overwrites it.
        mCommXzgd.setText(GetViewStringInfo(GET_STR_INITGDDM));
        mCommXzgd.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(View v)
            {
                //弹出选择股东Dialog
                OpenSingleDialog( nNativeViewPtr, UIJYXYDBPHZVIEW_XZGDDIALOG, "股东代码", 0, null , "取消");
            }
        } );
        Labelxzgd.SetLabelView(mCommXzgd);
        
        //添加视图
        scrollview.addView(Labelxzgd.GetLabelView());
        
        //划转方向
        tdxLabel LabelHzfx = new tdxLabel( context, this );
        LabelHzfx.setId(3);
        LabelHzfx.SetLabelText("划转方向:");
        mCommHzfx = new tdxTextView(context, 1);
        mCommHzfx.setId(UIJYXYDBPHZVIEW_COMMHZFX);
        mCommHzfx.setTextSize(nTxtSize);
        // The same base getter supplies the direction text. JAMSG_SETHZFX can replace it later,
        // while the numeric direction comes separately from GET_INT_HZFX.
        mCommHzfx.setText(GetViewStringInfo(GET_STR_INITHZFX));
        mCommHzfx.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(View v)
            {
                //弹出选择划转方向Dialog
                OpenSingleDialog( nNativeViewPtr, UIJYXYDBPHZVIEW_HZFXDIALOG, "划转方向", 0, null , "取消");
            }
        } );
        LabelHzfx.SetLabelView(mCommHzfx);
        scrollview.addView(LabelHzfx.GetLabelView());
        
        //添加普通账号
        tdxLabel LabelPtzh = new tdxLabel( context, this );
        LabelPtzh.setId(13);
        LabelPtzh.SetLabelText("普通账号:");

        mCommPtzh = new tdxTextView(context, 1);
        mCommPtzh.setId(UIJYXYDBPHZVIEW_COMMPTZH);
        mCommPtzh.setTextSize(nTxtSize);
        mCommPtzh.setText(GetViewStringInfo(GET_STR_INITPTZH));
        mCommPtzh.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(View v)
            {
                //弹出选择普通帐号Dialog
                OpenSingleDialog( nNativeViewPtr, UIJYXYDBPHZVIEW_PTZHDIALOG, "普通账号", 0, null , "取消");
            }
        } );
        LabelPtzh.SetLabelView(mCommPtzh);
        scrollview.addView(LabelPtzh.GetLabelView());
        
        //普通股东
        //添加普通股东
        tdxLabel LabelPtgd = new tdxLabel( context, this );
        LabelPtgd.setId(15);
        LabelPtgd.SetLabelText("普通股东:");

        mCommPtgd = new tdxTextView(context, 1);
        mCommPtgd.setId(UIJYXYDBPHZVIEW_COMMPTGD);
        mCommPtgd.setTextSize(nTxtSize);
        mCommPtgd.setText(GetViewStringInfo(GET_STR_INITPTGD));
        mCommPtgd.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(View v)
            {
                //弹出选择普通股东Dialog
                OpenSingleDialog( nNativeViewPtr, UIJYXYDBPHZVIEW_PTGDDIALOG, "普通股东", 0, null , "取消");
            }
        } );
        LabelPtgd.SetLabelView(mCommPtgd);
        
        //显示普通股东
        scrollview.addView(LabelPtgd.GetLabelView());
        
        //席位代码
        //添加视图
        tdxLabel LabelXwdm = new tdxLabel( context, this );
        LabelXwdm.setId(15);
        LabelXwdm.SetLabelText("席位代码:");
        mTxtXwdm = new tdxTextView( context, 1 );
        mTxtXwdm.setId( UIJYXYDBPHZVIEW_EDITXWDM );
        mTxtXwdm.setTextSize( nTxtSize );
        mTxtXwdm.setGravity( Gravity.LEFT|Gravity.CENTER_VERTICAL);
        // The seat code is display only: it gets no listener, only text from JAMSG_SETXWDM, and
        // CleanCtrl empties it.
        mTxtXwdm.SetCommBoxBkg( "bkg_text_real", "bkg_text_real" );
        
        //添加视图
        LabelXwdm.SetLabelView( mTxtXwdm );
        scrollview.addView( LabelXwdm.GetLabelView() );
        
        //证券代码
        //添加视图
         mLabelZqdm = new tdxLabel( context, this );
         mLabelZqdm.setId( UIJYXYDBPHZVIEW_TXTZQDM );
         //设置label标题
         mLabelZqdm.SetLabelText( "证券代码:" );
         //设置label按钮
         int nWidth = 165;
         if (myApp.IsPadStyle()==true) nWidth = 90;
         mLabelZqdm.SetLabelStyle( 3, " 查找", (int) (nWidth * myApp.GetHRate()), -1,  -1 );
         mLabelZqdm.SetBtnName("btn_xz", "textbutton");
         //代码输入框
         mEditZqdm = new tdxEditText( context, this, mHandler );
         mEditZqdm.setId( UIJYXYDBPHZVIEW_EDITZQDM );
         mEditZqdm.setTextSize( nTxtSize );
         // SetTdxLen caps the code at 6 characters. ProcessTdxEditMax is the hook that reports
         // input back through JAMSG_ZQDMMAX.
         mEditZqdm.SetTdxLen( 6 );
         mEditZqdm.SetTdxType(0x04);
         //设置输入框视图
         mLabelZqdm.SetLabelView( mEditZqdm );
         //添加视图
         scrollview.addView( mLabelZqdm.GetLabelView() );
         
        //证券名称
        tdxLabel LabelZqmc = new tdxLabel( context, this );
        LabelZqmc.setId(11);
        LabelZqmc.SetLabelText("证券名称:");
        // JAMSG_SETZQMC fills this name field and also writes the same text onto the search button
        // of mLabelZqdm.
        mTxtZqmc = new tdxTextView( context, 1 );
        mTxtZqmc.setId( UIJYXYDBPHZVIEW_EDITZQMC );
        mTxtZqmc.setTextSize( nTxtSize );
        mTxtZqmc.setGravity( Gravity.LEFT|Gravity.CENTER_VERTICAL);
        mTxtZqmc.SetCommBoxBkg( "bkg_text_real", "bkg_text_real" );
        LabelZqmc.SetLabelView( mTxtZqmc );

        //最大可划
        //添加视图
        tdxLabel LabelZdkh = new tdxLabel( context, this );
        LabelZdkh.setId( UIJYXYDBPHZVIEW_TXTZDKH );
        LabelZdkh.SetLabelText( "最大可划:" );
        mTxtZdkh = new tdxTextView( context, 1 );
        mTxtZdkh.setId( UIJYXYDBPHZVIEW_EDITZDKH );
        mTxtZdkh.setTextSize( nTxtSize );
        mTxtZdkh.setGravity( Gravity.LEFT|Gravity.CENTER_VERTICAL );
        mTxtZdkh.SetCommBoxBkg( "bkg_text_real", "bkg_text_real" );
        //添加视图
        LabelZdkh.SetLabelView( mTxtZdkh );

        // The maximum field only displays what JAMSG_SETZDWT sends and is not checked against the
        // quantity here.
        scrollview.addView( LabelZdkh.GetLabelView() );
        
        
        //添加委托数量
        tdxLabel LabelWtsl = new tdxLabel( context, this );
        LabelWtsl.setId( UIJYXYDBPHZVIEW_TXTWTSL );
        LabelWtsl.SetLabelText( "划转数量:" );
        mEditWtsl = new tdxEditText( context, this, mHandler );
        mEditWtsl.setId( UIJYXYDBPHZVIEW_EDITWTSL );
        mEditWtsl.setTextSize( nTxtSize );
        mEditWtsl.SetTdxType( 1 );
        //设置输入框视图
        LabelWtsl.SetLabelView( mEditWtsl );
        //添加视图
        scrollview.addView( LabelWtsl.GetLabelView() );
        
        //将滚动布局添加到列表布局中
        mJyMainView.addView( scrollview );
        // On phone style the bottom bar is moved into the list below the quantity row. removeView
        // must come first, because a View with a parent cannot be added again (addView throws
        // IllegalStateException).
        if (myApp.IsPhoneStyle()==true) {
        	BaseView.removeView(mLayoutBottom);
        	scrollview.addView(mLayoutBottom);
        }
        return BaseView;
    }
    //设置界面数据
    @Override
    public int onNotify( int nMsgID , tdxParam param, int nCtrlPtr )
    {
      // Each setter case requires exactly two parameters, with the first of type 3, and writes
      // parameter 0 only if it is non-null. Otherwise it breaks silently. Every message, handled
      // here or not, also reaches super.onNotify at the end.
      switch(nMsgID)
      {
        case JAMSG_SETZQMC://设置证券名称     
        	{
                if(param.getParamNum() != 2 ){
                    break;
                }
                if(param.getParamTypeByNo(0) == 3){
                    String strCont = param.getParamByNo(0);
                    if(strCont!=null)
                    {
                        mTxtZqmc.setText(strCont);
                        // This replaces the "选择" text that CleanCtrl puts on the button, so the
                        // button shows the chosen security's name.
                        mLabelZqdm.SetBtnText(strCont);
                    }
                }
             }
        	
          break;
        case JAMSG_SETZDWT://最大可划
        {
            if(param.getParamNum() != 2 ){
                break;
            }
            if( param.getParamTypeByNo(0) == 3 ){
                String strCont = param.getParamByNo(0);
                if(strCont!=null)
                {
                    mTxtZdkh.setText(strCont);
                }
            }
        }
          break;
        case JAMSG_SETGDDM://设置股东代码
          {
                if(param.getParamNum() != 2 ){
                    break; 
                }
                if(param.getParamTypeByNo(0) == 3){
                    String strCont = param.getParamByNo(0);
                    if(strCont!=null)
                    {
                        mCommXzgd.setText(strCont);
                    }
                } 
                
              // This break sits inside the braces but still leaves the switch, the same as the
              // breaks after the closing braces in the other cases.
              break;
          }
        case JAMSG_SETWHSL://设置可划数量
        {
            if(param.getParamNum() != 2 ){
                break;
            }
            if(param.getParamTypeByNo(0) == 3){
                param.getParamByNo(0);
            }
        }
            break;
          
        case JAMSG_SETHZFX: //划转方向
        {
            if(param.getParamNum() != 2 ){
                break;
              }
              if(param.getParamTypeByNo(0) == 3){ 
                  String strCont = param.getParamByNo(0);
                
                  if(strCont!=null)
                  {
                      mCommHzfx.setText(strCont);
                  }
              } 
        }
            break;
            
        case JAMSG_SETXWDM: //席位代码
        {
            if(param.getParamNum() != 2 ){
                break;
              }
              if(param.getParamTypeByNo(0) == 3){
                  String strCont = param.getParamByNo(0);
                  if(strCont!=null)
                  {
                      mTxtXwdm.setText(strCont);
                  }
              } 
        }
            break;
        case JAMSG_SETPTGD:
        {
            if(param.getParamNum() != 2 ){
                break;
              }
              if(param.getParamTypeByNo(0) == 3){
                  String strCont = param.getParamByNo(0);
                  if(strCont!=null)
                  {
                      mCommPtgd.setText(strCont);
                  }
              } 
        }
            break;
        case JAMSG_SETPTZH:
        {
            if(param.getParamNum() != 2 ){
                break;
              }
              if(param.getParamTypeByNo(0) == 3){
                  String strCont = param.getParamByNo(0);
                  if(strCont!=null)
                  {
                      mCommPtzh.setText(strCont);
                  }
              } 
        }
            break;
        case JAMSG_SETZQDM:     //设置证券代码，响应划转类别
        {
            if(param.getParamNum() != 2 ){
                break;
              }
              if(param.getParamTypeByNo(0) == 3){
                  String strCont = param.getParamByNo(0);
                  if(strCont!=null)
                  {
                	  // CleanCtrl runs before the code is written because it also empties
                	  // mEditZqdm. In the reverse order the new code would be wiped, along with
                	  // the name, maximum, quantity and seat code.
                	  CleanCtrl();
                      mEditZqdm.setText(strCont);
                  }
              }
        }
        	break;
        case 1342177308:     //控件点击通知，参数为控件编号
        {
            // Needs exactly one parameter, of type 0. parseInt throws NumberFormatException if
            // that text is not a decimal integer.
            if(param.getParamNum() != 1 || param.getParamTypeByNo( 0 ) != 0)
            {
                break;
            }

            int WTLB = Integer.parseInt(param.getParamByNo( 0 ) );

            //选择转入/转出证券
            if( WTLB == UIJYXYDBPHZVIEW_XZZRZQDIALOG)
            {
            	if (GetViewInfo(GET_INT_HZFX)==UIJyXyDbphzView.UIJYXYDBPHZVIEW_ZR)
            		OpenSingleDialog( nNativeViewPtr, UIJYXYDBPHZVIEW_XZZRZQDIALOG, "选择转入证券", 0, null , "取消");
            	else 
            		OpenSingleDialog( nNativeViewPtr, UIJYXYDBPHZVIEW_XZZCZQDIALOG, "选择转出证券", 0, null , "取消");
            }
        }
            break;
          default:
          break;
      }

      return super.onNotify( nMsgID, param, nCtrlPtr);       
    }
    //回调码表
    @Override
    protected void ProcessTdxEditMax( int tdxEditTxt, String input)
    {
        // Packs two parameters: slot 0 has type 0 and holds the edit id as text, and slot 1 has
        // type 3 and holds the input. Edit id 6 with input "600" is sent as ("6", "600") under
        // JAMSG_ZQDMMAX.
        tdxParam param = new tdxParam();
        param.setTdxParam( 0, 0, String.valueOf(tdxEditTxt) );
        param.setTdxParam( 1, 3, input );
        OnViewNotify( JAMSG_ZQDMMAX , param );
    }
    //清空界面
    @Override
    protected void CleanCtrl()
    {
        // The base class is cleared first. The four picker rows (shareholder, direction, account,
        // ordinary shareholder) are not reset here, so their selections survive. The other fields
        // are used without null checks, which assumes InitView has run.
        super.CleanCtrl();
        //清空文本信息
        mTxtZdkh.setText( "" );
        mEditWtsl.setText( "" );
        mTxtZqmc.setText( "" );
        mTxtXwdm.setText("");
        mEditZqdm.setText( "" );  
        if( mLabelZqdm != null)
        	mLabelZqdm.SetBtnText("选择");
    }

  //禁用控件，防止响应按键等操作
  @Override
  protected void DisableCtrl()
  {
      super.DisableCtrl();
      // Only the two edit boxes become read-only. The picker rows keep their click listeners, and
      // this method does not touch the base class's controls beyond calling super.
      mEditWtsl.SetReadOnly( true );
      mEditZqdm.SetReadOnly( true );
  }

  //启用控件，恢复操作
  @Override
  protected void EnableCtrl()
  {
      super.EnableCtrl();
      // Mirrors DisableCtrl, so calling it after DisableCtrl makes the code and quantity editable
      // again.
      mEditWtsl.SetReadOnly( false );
      mEditZqdm.SetReadOnly( false );
  }
}
