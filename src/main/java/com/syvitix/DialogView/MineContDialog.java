/*
 * Shows the text of one mine-information item beside a list of such items in a dialog under a
 * title bar with a close button. InitView builds the view tree once and keeps the text view in a
 * field. onNotify fills that view when a MINE_TEXT message arrives and closes the dialog on the
 * title-bar button message. The list control is created with this dialog as its owner, so its
 * messages come back through onNotify.
 */
package com.syvitix.DialogView;

import android.content.Context;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitix.Android.UIDialogBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.mobileHqMine;
import com.syvitix.javaControl.tdxTextView;
import com.syvitix.javaControl.tdxTitleBar;

public class MineContDialog extends UIDialogBase{
	/**
	 * Ids 4 and 5 name the top strip and content area, and 1 to 3 below name the text, title bar
	 * and list; RelativeLayout rules find views by these ids, so each must be distinct in this
	 * tree.
	 */
	private static final int UIMINECONTDIALOG_TOP	= 4;
	private static final int UIMINECONTDIALOG_VIEW	= 5;

	private static final int UIMINECONTDIALOG_LIST	= 3;
	private static final int UIMINECONTDIALOG_TXT	= 1;
	private static final int UIMINECONTDIALOG_TITLE	= 2;

	/**
	 * Message whose second parameter carries the text to show; onNotify handles it without calling
	 * the base class.
	 */
	private static final int MINE_TEXT = 0x1001;
	private tdxTextView mTextView 	= null;
	private tdxTitleBar mTitleBar	= null;

    public MineContDialog(Context context) {
        super(context);
        // InitView paints the content area with this color instead of the base default.
        mClrContBackGroud = myApp.GetZxBkgColor();
    }

    @Override
    public View InitView(Handler ahandler, Context context)   {
        super.InitView(ahandler, context);
        mHandler = ahandler;

        RelativeLayout layout = new RelativeLayout(context);
        mViewGroup = layout;
        RelativeLayout layoutTop = new RelativeLayout(context);
        layoutTop.setId(UIMINECONTDIALOG_TOP);
        RelativeLayout layoutView = new RelativeLayout(context);
        layoutView.setId(UIMINECONTDIALOG_VIEW);
        layoutView.setBackgroundColor(mClrContBackGroud);

        RelativeLayout.LayoutParams LP_Top = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, myApp.GetDlgTopHeight());
        RelativeLayout.LayoutParams LP_View = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        LP_Top.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutTop.setLayoutParams(LP_Top);

        LP_View.addRule(RelativeLayout.BELOW, layoutTop.getId());
        layoutView.setLayoutParams(LP_View);
        // The margins are set after setLayoutParams, but on the same params object, so they still
        // apply at layout time.
        LP_View.setMargins(2, 1, 2, 1);

        //头部标题
		mTitleBar = new tdxTitleBar(context, this, 3);
		mTitleBar.setId(UIMINECONTDIALOG_TITLE);
        mTitleBar.SetNegativeBtn("关闭");
        mTitleBar.SetTitle("信息地雷信息");
        mTitleBar.SetTitleColor(mClrTitle);
        //地雷信息文本
        mTextView =new tdxTextView(context, 0);
        mTextView.setText("请求数据...");
        mTextView.setTextSize(myApp.GetNormalSize());
        mTextView.setTextColor(myApp.GetZxTxtColor());
        mTextView.setVerticalScrollBarEnabled(true);
        mTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTextView.setId(UIMINECONTDIALOG_TXT);

        //地雷列表
		mobileHqMine pmdLst = new mobileHqMine(context);
		// The control id is offset by mViewType, while the view id 3 is the plain constant that
		// the LEFT_OF rule below relies on.
		pmdLst.InitControl(UIMINECONTDIALOG_LIST + mViewType,nNativeViewPtr, mHandler, context, this);
		pmdLst.setId(UIMINECONTDIALOG_LIST);

		RelativeLayout.LayoutParams LP_Title = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mTitleBar.getView().setLayoutParams(LP_Title);
        layoutTop.addView(mTitleBar.getView());

        RelativeLayout.LayoutParams 	LP_MineTxt = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The text takes whatever width the list leaves: the list is pinned right at 240 times
        // GetHRate, for example 360 px at rate 1.5.
        LP_MineTxt.addRule(RelativeLayout.LEFT_OF, pmdLst.getId());
        mTextView.setLayoutParams(LP_MineTxt);

		RelativeLayout.LayoutParams LP_pmdLst = new RelativeLayout.LayoutParams((int)(240 * myApp.GetHRate()), RelativeLayout.LayoutParams.MATCH_PARENT);
		LP_pmdLst.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		pmdLst.setLayoutParams(LP_pmdLst);

		layoutView.addView(pmdLst);
		layoutView.addView(mTextView);

        layout.setBackgroundColor(mClrBackGroud);
        layout.addView(layoutTop);
        layout.addView(layoutView);
        return mViewGroup;
    }

    @Override
    public void ExitView() {
       super.ExitView();
    }

    @Override
    public int onNotify(int nMsgID, tdxParam param, int nCtrlPtr)  {
    	int nResult = 1;
        switch (nMsgID) {
        	case MINE_TEXT:
        		// Needs exactly two parameters with the second of type 3; otherwise the message is
        		// dropped and 1 is returned.
        		if (param.getParamNum() != 2 || param.getParamTypeByNo(1)!= 3)
        			break;
				String pmdTxt = param.getParamByNo(1);
        		if (pmdTxt !=null && mTextView != null){
					// Scrolls back to the top first so that new, shorter text is not shown from an
					// old scroll offset.
					mTextView.scrollTo(0, 0);
					mTextView.setText(pmdTxt);
        		}
        		break;

        	case 0X50000023:
				// The first parameter must be of type 0, and Integer.parseInt throws
				// NumberFormatException if its text is not an integer.
				if (param.getParamNum()==2 && param.getParamTypeByNo(0) == 0x00) {
					int btnId = Integer.parseInt(param.getParamByNo(0));
					 switch (btnId){
						// Only the title bar's id closes the dialog; the message reaches the base
						// class whether or not it matches.
						case UIMINECONTDIALOG_TITLE:
							mDialog.cancel();
							break;
					}
				}
				nResult = super.onNotify(nMsgID, param, nCtrlPtr);
				break;

        	default:
        		nResult = super.onNotify(nMsgID, param, nCtrlPtr);
        		break;
        }
        return nResult;
    }
}
