/*
 * Builds an order-entry form with two layouts and keeps it in step with a native view that drives
 * it through messages. InitView picks the phone layout or the pad layout, and each fills the same
 * editors and text fields. onNotify takes numbered messages carrying a tdxParam and writes the
 * values into those controls, or opens a selection dialog. GetJavaViewInfo reads the editors back
 * as trimmed strings. The clean, enable, disable and max-length hooks reset or lock the same
 * controls. All control fields are null until InitView runs, so every other method needs it called
 * first.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.Control.CTRLXxpk;
import com.syvitix.javaControl.tdxAdjustEdit;
import com.syvitix.javaControl.tdxButton;
import com.syvitix.javaControl.tdxEditText;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

public class UIJyXyMqhkView extends UIJyBaseView
{
    /**
     * Ids given to the labels and controls with setId; ProcessEditMaxDel compares against the code
     * editor's id, and onNotify's dialog request compares against the 证券代码 label's id, 3.
     */
    private final static int UIJYXYMQHKVIEW_TXTXZGD          = 1 ;         //股东代码提示
    private final static int UIJYXYMQHKVIEW_COMMXZGD         = 2 ;
    private final static int UIJYXYMQHKVIEW_TXTZQDM          = 3 ;
    private final static int UIJYXYMQHKVIEW_EDITZQDM         = 4 ;
    private final static int UIJYXYMQHKVIEW_TXTBJFS          = 5 ;
    private final static int UIJYXYMQHKVIEW_COMMBJFS         = 6 ;
    private final static int UIJYXYMQHKVIEW_TXTMRJG          = 7 ;
    private final static int UIJYXYMQHKVIEW_EDITMRJG         = 8 ;
    private final static int UIJYXYMQHKVIEW_TXTZDKR          = 9 ;
    private final static int UIJYXYMQHKVIEW_EDITZDKR         = 10 ;
    private final static int UIJYXYMQHKVIEW_TXTWTSL          = 11 ;
    private final static int UIJYXYMQHKVIEW_EDITWTSL         = 12 ;
    private final static int UIJYXYMQHKVIEW_TXTZQMC          = 13 ;
    private final static int UIJYXYMQHKVIEW_EDITZQMC         = 14 ;
    private final static int UIJYXYMQHKVIEW_CTRLXXPK         = 16 ;
    private final static int UIJYXYMQHKVIEW_XXPK             = 17 ;

    /**
     * Dialog ids passed to OpenSingleDialog; they reuse the values 1 to 3, but only as dialog ids,
     * never as view ids.
     */
    private final static int UIJYXYMQHKVIEW_BJFSDIALOG      = 1;
    private final static int UIJYXYMQHKVIEW_XZGDDIALOG      = 2;
    private final static int UIJYXYMQHKVIEW_XZZQDIALOG      = 3;

    /**
     * Message ids handled in onNotify, except JAMSG_ZQDMMAX, which this view sends outward from
     * ProcessTdxEditMax.
     */
    private final static int	JAMSG_SETWTJG		= 4097 ;
    private final static int	JAMSG_SETGDDM		= 4098 ;
    private final static int	JAMSG_SETBJFS		= 4099 ;
    private final static int	JAMSG_SETZQMC		= 4100 ;
    private final static int	JAMSG_SETZDWT		= 4101 ;
    private final static int	JAMSG_SETWTSL		= 4102 ;
    private final static int	JAMSG_ZQDMMAX		= 4103 ;
    private final static int	JAMSG_SETWTJGRO		= 4104 ;
    private final static int	JAMSG_SETZQDM		= 4105 ;

    private final static int	SET_XXPK		= 8193 ;
    private final static int	SET_WTJG		= 8194 ;
    /**
     * Keys passed to GetViewStringInfo to fetch the first text shown in the 股东代码 and 报价方式 fields.
     */
    private final static int	GET_STR_INITGDDM = 16385 ;
    private final static int	GET_STR_INITBJFS = 16386 ;

    /**
     * Keys answered by GetJavaViewInfo; any other key falls through to the base class.
     */
    private final static int    INFOTYPE_GPCODE    = 1 ;
    private final static int    INFOTYPE_WTSL      = 2 ;
    private final static int    INFOTYPE_WTJG      = 3 ;
    private final static int    INFOTYPE_GPNAME    = 4 ;

    /**
     * Assigned in both layouts, so they are non-null after InitView whichever style is used.
     */
    private tdxTextView     mCommXzgd 	    = null;
    private tdxEditText     mEditZqdm 	    = null;
    private tdxTextView     mCommBjfs 	    = null;
    private tdxAdjustEdit   mEditMrjg 	    = null;
    private tdxTextView     mTxtZdkr		= null;
    private tdxAdjustEdit   mEditWtsl       = null ;
    private tdxTextView     mTxtZqmc 	    = null ;
    /**
     * Set only by initPhoneStyle and left null in the pad layout, which is why onNotify and
     * CleanCtrl null-check these three before use.
     */
    private tdxLabel        mLabelZqdm      = null ;
    private tdxLabel        mLabelWtsl      = null ;
    private CTRLXxpk        mCtrlXxpk       = null ;

    public UIJyXyMqhkView(Context context)
    {
        super(context);
    }

    @Override
    public View InitView(Handler handler, Context context)
    {
        float nTxtSize = myApp.GetNormalSize() ;
        // The base layout comes back as a RelativeLayout, and mJyMainView, which both init methods
        // fill, is used only after this call.
        RelativeLayout layout = (RelativeLayout) super.InitView(handler, context);
        // mHandler is stored before either init method runs, because each editor and the info
        // panel are built with it.
        mHandler = handler ;
        if (myApp.IsPhoneStyle())
        {
            initPhoneStyle(context);
            // The phone layout puts its own 下单 button inside the column, so mLayoutBottom is
            // dropped from the base layout here; the pad layout keeps it.
            layout.removeView(mLayoutBottom);
        }else
        {
            initPadStyle(context);
        }
        return layout;
    }

    private void initPhoneStyle(Context context)
    {
        float nTxtSize = myApp.GetNormalSize() ;
        LinearLayout layoutScroll = new LinearLayout(context);
        layoutScroll.setOrientation(LinearLayout.VERTICAL);	//设置垂直方向
        //水平1
        int nWidth = myApp.GetWidth()/2 - JD_MARGIN_L - JD_MARGIN_L/2 ;
        // The top row splits the screen width into two cells; for example, a width of 720 and
        // JD_MARGIN_L of 10 give 360 - 10 - 5 = 345 per cell, and the left cell's 10 right margin
        // brings the row to 700.
        LinearLayout layoutH = new LinearLayout(context);
        layoutH.setOrientation(LinearLayout.HORIZONTAL) ;
        LinearLayout.LayoutParams LP_L = new LinearLayout.LayoutParams(nWidth, myApp.GetCtrlHeight());
        LP_L.setMargins(0, 0, JD_MARGIN_L, 0);
        LinearLayout.LayoutParams LP_R = new LinearLayout.LayoutParams(nWidth, myApp.GetCtrlHeight());
        LP_R.setMargins(0, 0, 0, 0);
        // Shared by each stacked row; the JD_MARGIN_B bottom margin spaces the rows apart.
        LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
        LP_childlayout.setMargins(0, 0, 0, JD_MARGIN_B);

        tdxLabel LabelXzgd = new tdxLabel(context, this);
        LabelXzgd.setId(UIJYXYMQHKVIEW_TXTXZGD);
        LabelXzgd.SetLabelText("股东代码:");	//设置提示文本信息
        LabelXzgd.setLabelWidth(0);

        mCommXzgd=new tdxTextView(context, 1);
        mCommXzgd.setId(UIJYXYMQHKVIEW_COMMXZGD);
        mCommXzgd.setTextSize(nTxtSize);
        // The starting text comes from GetViewStringInfo and stays until a JAMSG_SETGDDM message
        // replaces it.
        mCommXzgd.setText(GetViewStringInfo(GET_STR_INITGDDM));
        mCommXzgd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Tapping the field asks for dialog 2, titled 选择股东, with 0, null and a 取消 label;
               // the choice comes back later as a JAMSG_SETGDDM message.
               OpenSingleDialog(nNativeViewPtr ,UIJYXYMQHKVIEW_XZGDDIALOG,"选择股东",0,null,"取消");
            }
        });
        LabelXzgd.SetLabelView(mCommXzgd);				//设置控件
        layoutH.addView(LabelXzgd.GetLabelView(),LP_L);
        layoutScroll.addView(layoutH, LP_childlayout);


        tdxLabel LabelBjfs = new tdxLabel(context, this);
        LabelBjfs.setId(UIJYXYMQHKVIEW_TXTBJFS);
        LabelBjfs.SetLabelText("报价方式:");		//设置提示文本信息
        LabelBjfs.setLabelWidth(0);

        mCommBjfs=new tdxTextView(context, 1);
        mCommBjfs.setId(UIJYXYMQHKVIEW_COMMBJFS);
        mCommBjfs.setTextSize(nTxtSize);
        mCommBjfs.setText(GetViewStringInfo(GET_STR_INITBJFS));
        mCommBjfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr,UIJYXYMQHKVIEW_BJFSDIALOG,"报价方式",0,null,"取消");
            }
        });
       LabelBjfs.SetLabelView(mCommBjfs);				//设置控件
        // Both top-row labels share layoutH, which was added to the column before this second cell
        // was put in.
        layoutH.addView(LabelBjfs.GetLabelView(),LP_R);


        mLabelZqdm=new tdxLabel(context, this);
        mLabelZqdm.setId(UIJYXYMQHKVIEW_TXTZQDM);
        mLabelZqdm.SetLabelText("证券代码:");		//设置提示文本信息
        mLabelZqdm.setLabelWidth(0);
        // Style 3 gives the label a button reading 选择, nWidth wide; JAMSG_SETZQMC later replaces
        // that text with the security name, and CleanCtrl puts 选择 back.
        mLabelZqdm.SetLabelStyle(3,"选择",nWidth,-1,-1);
        mLabelZqdm.SetBtnName("btn_xz","textbutton");
        mEditZqdm=new tdxEditText(context, this,mHandler);
        mEditZqdm.setId(UIJYXYMQHKVIEW_EDITZQDM);
        mEditZqdm.setTextSize(nTxtSize);
        mEditZqdm.SetTdxLen(6);
        mEditZqdm.SetTdxType(4);
        mLabelZqdm.SetLabelView(mEditZqdm,nWidth);
        layoutScroll.addView(mLabelZqdm.GetLabelView(),LP_childlayout);


        // In this layout the name row is built but never added to the column, so the name shows on
        // mLabelZqdm's button instead; JAMSG_SETZQMC writes to both.
        tdxLabel LabelZqmc = new tdxLabel(context, this);
        LabelZqmc.setId(UIJYXYMQHKVIEW_TXTZQMC);
        LabelZqmc.SetLabelText("证券名称:");	        //设置提示文本信息
        mTxtZqmc=new tdxTextView(context, 1);
        mTxtZqmc.setId(UIJYXYMQHKVIEW_EDITZQMC);
        mTxtZqmc.setTextSize(nTxtSize);
        LabelZqmc.SetLabelView(mTxtZqmc);				//设置控件



        // The price and quantity labels use 60% of the app label width, truncated, and a suffix a
        // third of the screen wide less 10; for example, a label width of 125 and a screen width
        // of 720 give 75 and 230.
        int nTextWidth = (int)(myApp.GetLabelWidth()*0.6);
        int nSuffixWidth = myApp.GetWidth()/3 - 10 ;
        tdxLabel LabelMrjg = new tdxLabel(context, this);
        LabelMrjg.setId(UIJYXYMQHKVIEW_TXTMRJG);
        LabelMrjg.SetLabelText("价格:");
        LabelMrjg.setLabelWidth(nTextWidth);
        LabelMrjg.SetLabelStyle(2,"",nSuffixWidth,-1,-1);
        mEditMrjg=new tdxAdjustEdit(context, this,mHandler);
        mEditMrjg.setId(UIJYXYMQHKVIEW_EDITMRJG);
        mEditMrjg.setTextSize(nTxtSize);
        mEditMrjg.SetTdxType(3);
        mEditMrjg.SetAdjustType(2);
        LabelMrjg.SetLabelView(mEditMrjg.GetLayoutView());
        layoutScroll.addView(LabelMrjg.GetLabelView(),LP_childlayout);

        //余股
        tdxLabel LabelZdkr = new tdxLabel(context, this);
        // Like the name row, this row is not added here, and the value reaches the screen as the
        // quantity label's suffix through JAMSG_SETZDWT.
        LabelZdkr.setId(UIJYXYMQHKVIEW_TXTZDKR);
        LabelZdkr.SetLabelText("最大可卖:");	//设置提示文本信息
        mTxtZdkr=new tdxTextView(context, 1);
        mTxtZdkr.setId(UIJYXYMQHKVIEW_EDITZDKR);
        mTxtZdkr.setTextSize(nTxtSize);
        LabelZdkr.SetLabelView(mTxtZdkr);				//设置控件

        mLabelWtsl = new tdxLabel(context, this);
        mLabelWtsl.setId(UIJYXYMQHKVIEW_TXTWTSL);
        mLabelWtsl.SetLabelText("数量:");
        mLabelWtsl.setLabelWidth(nTextWidth);
        mLabelWtsl.SetLabelStyle(2,"",nSuffixWidth,-1,-1);
        // Only the quantity label gets this suffix background, because only it shows a suffix, the
        // value set by JAMSG_SETZDWT.
        mLabelWtsl.SetTextBkg("textbutton_p","textbutton_p");
        mEditWtsl=new tdxAdjustEdit(context, this,mHandler);
        mEditWtsl.setId(UIJYXYMQHKVIEW_EDITWTSL);
        mEditWtsl.setTextSize(nTxtSize);
        mEditWtsl.SetTdxType(1);
        mEditWtsl.SetAdjustType(1);
        mLabelWtsl.SetLabelView(mEditWtsl.GetLayoutView());
        layoutScroll.addView(mLabelWtsl.GetLabelView(),LP_childlayout);

        //按钮
        LinearLayout.LayoutParams LP_btn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetDlgBottomHeight());
        // mBtnOkBig exists only in the phone layout; its tap goes straight to ProcessBtnOk with a
        // null argument.
        mBtnOkBig = new tdxButton(getContext());
        mBtnOkBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProcessBtnOk(null) ;
            }
        });
        mBtnOkBig.setText("下单");
        mBtnOkBig.setTextColor(myApp.GetJyLabelTextColor());
        mBtnOkBig.setTextSize(myApp.GetNormalSize());
        layoutScroll.addView(mBtnOkBig, LP_btn);

        //信息
        int nXxpkHeight = myApp.GetHeight() - (myApp.GetCtrlHeight()+JD_MARGIN_B/2)*5
                - myApp.GetBottomBarHeight() - myApp.GetTopBarHeight()-myApp.GetDlgBottomHeight()-JD_MARGIN_B ;

        // The info panel takes the height left after five rows of (control height + half of
        // JD_MARGIN_B), the top and bottom bars, the button and one margin; for example, a height
        // of 1280, control height 80, margin 10, bars of 100 each and a button of 90 give 1280 -
        // 425 - 100 - 100 - 90 - 10 = 555.
        LinearLayout.LayoutParams LP_Xxpklayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, nXxpkHeight);
        mCtrlXxpk =new CTRLXxpk(context);
        // The panel is built with mViewType + 17 and the native pointer, but its view id is 16;
        // SET_XXPK messages feed it through SetStkInfo.
        mCtrlXxpk.InitControl(mViewType + UIJYXYMQHKVIEW_XXPK ,nNativeViewPtr, mHandler,context,this);
        mCtrlXxpk.setId(UIJYXYMQHKVIEW_CTRLXXPK);
        mCtrlXxpk.setLayoutParams(LP_Xxpklayout);
        layoutScroll.addView(mCtrlXxpk);

        //end  加入主界面
        mJyMainView.addView(layoutScroll);
    }

    /**
     * Stacks one full-width row per field with no margins, showing the name and maximum in their
     * own rows rather than on the button and suffix. It builds no info panel and no order button.
     */
    private  void  initPadStyle(Context context)
    {
        float nTxtSize = myApp.GetNormalSize() ;
        LinearLayout layoutScroll = new LinearLayout(context);
        layoutScroll.setOrientation(LinearLayout.VERTICAL);	//设置垂直方向

        LinearLayout.LayoutParams LP_childlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight());
        tdxLabel LabelXzgd = new tdxLabel(context, this);
        LabelXzgd.setId(UIJYXYMQHKVIEW_TXTXZGD);
        LabelXzgd.SetLabelText("股东代码");	//设置提示文本信息
        mCommXzgd=new tdxTextView(context, 1);
        mCommXzgd.setId(UIJYXYMQHKVIEW_COMMXZGD);
        mCommXzgd.setTextSize(nTxtSize);
        mCommXzgd.setText(GetViewStringInfo(GET_STR_INITGDDM));
        mCommXzgd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSingleDialog(nNativeViewPtr,UIJYXYMQHKVIEW_XZGDDIALOG,"选择股东",0,null,"取消");
            }
        });
        LabelXzgd.SetLabelView(mCommXzgd);				//设置控件
        layoutScroll.addView(LabelXzgd.GetLabelView(), LP_childlayout);

        tdxLabel LabelZqdm = new tdxLabel(context, this);
        LabelZqdm.setId(UIJYXYMQHKVIEW_TXTZQDM);
        LabelZqdm.SetLabelText("证券代码");
        // The 选择 button here is given no widths, unlike the phone call, and the label reference
        // stays local, so mLabelZqdm stays null in this layout.
        LabelZqdm.SetLabelStyle(3,"选择");
        mEditZqdm=new tdxEditText(context, this,mHandler);
        mEditZqdm.setId(UIJYXYMQHKVIEW_EDITZQDM);
        mEditZqdm.setTextSize(nTxtSize);
        mEditZqdm.SetTdxLen(6);
        mEditZqdm.SetTdxType(4);
        LabelZqdm.SetLabelView(mEditZqdm);
        layoutScroll.addView(LabelZqdm.GetLabelView(),LP_childlayout);

        tdxLabel LabelZqmc = new tdxLabel(context, this);
        LabelZqmc.setId(UIJYXYMQHKVIEW_TXTZQMC);
        LabelZqmc.SetLabelText("证券名称");
        mTxtZqmc=new tdxTextView(context, 1);
        mTxtZqmc.setId(UIJYXYMQHKVIEW_EDITZQMC);
        mTxtZqmc.setTextSize(nTxtSize);
        LabelZqmc.SetLabelView(mTxtZqmc);
        layoutScroll.addView(LabelZqmc.GetLabelView(), LP_childlayout);

        tdxLabel LabelBjfs = new tdxLabel(context, this);
        LabelBjfs.setId(UIJYXYMQHKVIEW_TXTBJFS);
        LabelBjfs.SetLabelText("报价方式");	//设置提示文本信息
        mCommBjfs=new tdxTextView(context, 1);
        mCommBjfs.setId(UIJYXYMQHKVIEW_COMMBJFS);
        mCommBjfs.setTextSize(nTxtSize);
        mCommBjfs.setText(GetViewStringInfo(GET_STR_INITBJFS));
        mCommBjfs.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                OpenSingleDialog(nNativeViewPtr,UIJYXYMQHKVIEW_BJFSDIALOG,"报价方式",0,null,"取消");
            }
        });
        LabelBjfs.SetLabelView(mCommBjfs);				//设置控件
        layoutScroll.addView(LabelBjfs.GetLabelView(), LP_childlayout);

        tdxLabel LabelMrjg = new tdxLabel(context, this);
        LabelMrjg.setId(UIJYXYMQHKVIEW_TXTMRJG);
        LabelMrjg.SetLabelText("卖出价格");		//设置提示文本信息
        mEditMrjg=new tdxAdjustEdit(context, this,mHandler);
        mEditMrjg.setId(UIJYXYMQHKVIEW_EDITMRJG);
        mEditMrjg.setTextSize(nTxtSize);
        mEditMrjg.SetAdjustType(2);
        mEditMrjg.SetTdxType(3);
        LabelMrjg.SetLabelView(mEditMrjg.GetLayoutView());
        layoutScroll.addView(LabelMrjg.GetLabelView(),LP_childlayout);

        tdxLabel LabelZdkr = new tdxLabel(context, this);
        LabelZdkr.setId(UIJYXYMQHKVIEW_TXTZDKR);
        LabelZdkr.SetLabelText("最大可卖");	//设置提示文本信息
        mTxtZdkr=new tdxTextView(context, 1);
        mTxtZdkr.setId(UIJYXYMQHKVIEW_EDITZDKR);
        mTxtZdkr.setTextSize(nTxtSize);
        LabelZdkr.SetLabelView(mTxtZdkr);				//设置控件
        layoutScroll.addView(LabelZdkr.GetLabelView(),LP_childlayout);

        tdxLabel LabelWtsl = new tdxLabel(context, this);
        LabelWtsl.setId(UIJYXYMQHKVIEW_TXTWTSL);
        LabelWtsl.SetLabelText("卖出数量");	    //设置提示文本信息
        mEditWtsl=new tdxAdjustEdit(context, this,mHandler);
        mEditWtsl.setId(UIJYXYMQHKVIEW_EDITWTSL);
        mEditWtsl.setTextSize(nTxtSize);
        mEditWtsl.SetTdxType(1);
        mEditWtsl.SetAdjustType(1);
        LabelWtsl.SetLabelView(mEditWtsl.GetLayoutView());
        layoutScroll.addView(LabelWtsl.GetLabelView(),LP_childlayout);

        // mLabelWtsl and mCtrlXxpk are never assigned in this layout, so handlers that touch them
        // null-check them.
        mJyMainView.addView(layoutScroll);
    }

    @Override
    public int onNotify(int nMsgId, tdxParam ptdxParam, int nAuxInfo)
    {
        // Each case checks the parameter count and types before acting, and a message that fails
        // the check does nothing here; every path, handled or not, still ends in super.onNotify.
        switch(nMsgId)
        {
            case 1342177308:
                // Acts only on a single parameter of type 0, parsed as an int view id; only the
                // 证券代码 label's id 3 leads to dialog 3, 选择证券.
                if(ptdxParam.getParamNum()==1&&ptdxParam.getParamTypeByNo(0)==0)
                {
                    int nId=Integer.parseInt(ptdxParam.getParamByNo(0));
                    if(nId==UIJYXYMQHKVIEW_TXTZQDM)
                    {
                        OpenSingleDialog(nNativeViewPtr ,UIJYXYMQHKVIEW_XZZQDIALOG,"选择证券",0,null,"取消");
                    }
                }
                break;
            // Needs exactly two parameters with the first of type 3, though only the first is
            // read; a null string leaves the price as it was.
            case JAMSG_SETWTJG:
                if(ptdxParam.getParamNum()==2&&ptdxParam.getParamTypeByNo(0)==3)
                {
                    String strCont = ptdxParam.getParamByNo(0);
                    if(strCont!=null)
                    {
                        mEditMrjg.setText(strCont);
                    }
                }
                break;
            // A flag above zero locks the price editor and its adjust state, and zero or a
            // negative value unlocks both; for example, "1" locks and "0" unlocks.
            case JAMSG_SETWTJGRO:
                if(ptdxParam.getParamNum()==2&&ptdxParam.getParamTypeByNo(0)==0)
                {
                    int nFlag = Integer.parseInt(ptdxParam.getParamByNo(0));
                    if(nFlag>0)
                    {
                        mEditMrjg.SetEnableCtrl(false);
                        mEditMrjg.SetAdjustEditState(false);
                    }else
                    {
                        mEditMrjg.SetEnableCtrl(true);
                        mEditMrjg.SetAdjustEditState(true);
                    }
                }
                break ;
            case JAMSG_SETGDDM:
                if(ptdxParam.getParamNum()==2&&ptdxParam.getParamTypeByNo(0)==3)
                {
                    String strCont = ptdxParam.getParamByNo(0);
                    if(strCont!=null)
                    {
                        mCommXzgd.setText(strCont);
                    }
                }
                break;
            // CleanCtrl runs before the new code is written, so fields from the previous security
            // are wiped and the clear does not erase the code just set.
            case JAMSG_SETZQDM:
                if(ptdxParam.getParamNum()==2&&ptdxParam.getParamTypeByNo(0)==3)
                {
                    String strCont = ptdxParam.getParamByNo(0);
                    if(strCont!=null)
                    {
                        CleanCtrl();
                        mEditZqdm.setText(strCont);
                    }
                }
                break ;
            case JAMSG_SETBJFS:
                if(ptdxParam.getParamNum()==2&&ptdxParam.getParamTypeByNo(0)==3)
                {
                    String strCont = ptdxParam.getParamByNo(0);
                    if(strCont!=null)
                    {
                        mCommBjfs.setText(strCont);
                    }
                }
                break;
            // The name goes to both the phone label button and the name text, and each is
            // null-checked because the label exists only in the phone layout.
            case JAMSG_SETZQMC:
                if(ptdxParam.getParamNum()==2&&ptdxParam.getParamTypeByNo(0)==3)
                {
                    String strCont = ptdxParam.getParamByNo(0);
                    if(strCont!=null)
                    {
                        if(mLabelZqdm!=null)
                        {
                            mLabelZqdm.SetBtnText(strCont);
                        }
                        if(mTxtZqmc!=null)
                        {
                            mTxtZqmc.setText(strCont);
                        }
                    }
                }
                break ;
            // The value fills both the quantity suffix, phone only, and the 最大可卖 text field.
            case JAMSG_SETZDWT:
                if(ptdxParam.getParamNum()==2&&ptdxParam.getParamTypeByNo(0)==3)
                {
                    String strCont = ptdxParam.getParamByNo(0);
                    if(strCont!=null)
                    {
                        if(mLabelWtsl != null)
                        {
                            mLabelWtsl.SetSuffixText(strCont);
                        }
                        if(mTxtZdkr != null)
                        {
                            mTxtZdkr.setText(strCont);
                        }
                    }
                }
                break;
            // Needs an int in parameter 0 and a type 3 string in parameter 1; both are passed to
            // the info panel, which exists only in the phone layout.
            case SET_XXPK:
                if(ptdxParam.getParamNum()==2&&ptdxParam.getParamTypeByNo(0)==0&&ptdxParam.getParamTypeByNo(1)==3)
                {
                    final int SetCode = Integer.parseInt(ptdxParam.getParamByNo(0));
                    final String szCode = ptdxParam.getParamByNo(1);
                    if (mCtrlXxpk!=null)
                    {
                        mCtrlXxpk.SetStkInfo(SetCode ,szCode);
                    }
                }
                break ;
            // Does the same as JAMSG_SETWTJG under a second message id.
            case SET_WTJG:
                if(ptdxParam.getParamNum()==2&&ptdxParam.getParamTypeByNo(0)==3)
                {
                    String strCont = ptdxParam.getParamByNo(0);
                    if(strCont!=null)
                    {
                        mEditMrjg.setText(strCont);
                    }
                }
                break ;
        }
        return super.onNotify(nMsgId, ptdxParam, nAuxInfo);
    }

    /**
     * Returns the trimmed text of the requested control, and unknown keys are answered by the base
     * class; for example, key 2 with quantity text " 100 " returns "100".
     */
    @Override
    public String GetJavaViewInfo(int nMsgId)
    {
        String strContent="";
        switch(nMsgId)
        {
            case  INFOTYPE_GPCODE:
                strContent = mEditZqdm.getText().toString().trim();
                break ;
            case   INFOTYPE_WTSL:
                strContent = mEditWtsl.getText().toString().trim();
                break ;
            case   INFOTYPE_WTJG:
                strContent = mEditMrjg.getText().toString().trim();
                break ;
            case  INFOTYPE_GPNAME:
                strContent = mTxtZqmc.getText().toString().trim();
                break ;
            default:
                strContent = super.GetJavaViewInfo(nMsgId) ;
                break;
        }
        return strContent;
    }

    /**
     * Packs the editor id as parameter 0 of type 0 and the text as parameter 1 of type 3, the same
     * layout onNotify's checks expect, and reports it as JAMSG_ZQDMMAX.
     */
    @Override
    protected void ProcessTdxEditMax(int nEditId, String szData)
    {
        tdxParam ptdxParam = new tdxParam();
        ptdxParam.setTdxParam(0, 0, String.valueOf(nEditId));
        ptdxParam.setTdxParam(1, 3, szData);
        OnViewNotify(JAMSG_ZQDMMAX, ptdxParam);
    }

    /**
     * Runs the base clear first, then blanks this view's fields and resets the phone-only suffix
     * and button text.
     */
    @Override
    protected void CleanCtrl()
    {
        super.CleanCtrl();
        mEditZqdm.setText("");
        // The price is blanked only while IsAdjustEditEnable is true, the same test EnableCtrl and
        // ProcessEditMaxDel use.
        if(mEditMrjg.IsAdjustEditEnable())
        {
            mEditMrjg.setText("");
        }
        mTxtZdkr.setText("");
        mEditWtsl.setText("");
        mTxtZqmc.setText("");
        if(mLabelWtsl!=null)
        {
            mLabelWtsl.SetSuffixText("");
        }
        if(mLabelZqdm!=null)
        {
            mLabelZqdm.SetBtnText("选择");
        }
    }

    /**
     * Makes the code editor read-only, stops taps on both selector fields and disables both adjust
     * editors, on top of the base class behaviour.
     */
    @Override
    protected void DisableCtrl()
    {
        super.DisableCtrl();
        mEditZqdm.SetReadOnly(true);
        mCommXzgd.setClickable(false);
        mCommBjfs.setClickable(false);
        mEditMrjg.SetEnableCtrl(false);
        mEditWtsl.SetEnableCtrl(false);
    }

    @Override
    protected void EnableCtrl()
    {
        super.EnableCtrl();
        mEditZqdm.SetReadOnly(false);
        mCommXzgd.setClickable(true);
        mCommBjfs.setClickable(true);
        // The price editor is re-enabled only when IsAdjustEditEnable is true, so one locked
        // through JAMSG_SETWTJGRO is not turned back on here.
        if(mEditMrjg.IsAdjustEditEnable())
        {
            mEditMrjg.SetEnableCtrl(true);
        }
        mEditWtsl.SetEnableCtrl(true);
    }

    /**
     * Reacts only to the code editor's id and clears the fields that depend on the code. Unlike
     * CleanCtrl, it leaves the code text, the quantity suffix and the 选择 button text as they are.
     */
    @Override
    protected void ProcessEditMaxDel(int nEditId)
    {
        if(nEditId ==mEditZqdm.getId())
        {
            if(mEditMrjg.IsAdjustEditEnable())
            {
                mEditMrjg.setText("");
            }
            mTxtZdkr.setText("");
            mEditWtsl.setText("");
            mTxtZqmc.setText("");
        }
    }
}
