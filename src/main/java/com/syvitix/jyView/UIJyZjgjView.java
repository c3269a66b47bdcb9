/*
 * Shows a one-row form with a selector for the collection account. InitView builds the labelled
 * selector inside a vertical column added to the base view's main area. The selector's text starts
 * from native code via GET_STR_GJZH, and tapping it opens a single-choice dialog tagged
 * DIALOG_GJZH. Native code replaces the shown account by sending SET_GJZH to onNotify.
 */
package com.syvitix.jyView;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitix.Android.tdxParam;
import com.syvitix.javaControl.tdxLabel;
import com.syvitix.javaControl.tdxTextView;

/*
 *资金归集
 */

public class UIJyZjgjView extends UIJyBaseView {
    //位置ID
    private static final int UIJYZJGJVIEW_TXTZXZZH = 1;
    private static final int UIJYZJGJVIEW_COMMXZZH = UIJYZJGJVIEW_TXTZXZZH+1;


    //获取信息类型
    private static final int GET_STR_GJZH = 0x1002;


    //设置信息类型
    private static final int SET_GJZH = 0x0001;


    //对话框标识
    private static final int DIALOG_GJZH = 1;


    private tdxTextView mCommGjzh = null;

    public UIJyZjgjView(Context context) {
        super(context);
    }

    @Override
    public View InitView(Handler ahandler,Context context){
        float nTxtSize = myApp.GetNormalSize(); //标准字体
        RelativeLayout rellayout = (RelativeLayout) super.InitView(ahandler,context);
        this.mHandler = ahandler;
        LinearLayout layoutScroll = new LinearLayout(context);
        layoutScroll.setOrientation(LinearLayout.VERTICAL);

        //归集账号左边
        tdxLabel txtGjzh = new tdxLabel(context,this);
        txtGjzh.setId(UIJYZJGJVIEW_TXTZXZZH);
        txtGjzh.SetLabelText("归集账号");
        //选择账号框
        mCommGjzh = new tdxTextView(context,DIALOG_GJZH);
        mCommGjzh.setId(UIJYZJGJVIEW_COMMXZZH);
        mCommGjzh.setTextSize(nTxtSize);
        mCommGjzh.setText(GetViewStringInfo(GET_STR_GJZH));
        mCommGjzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenSingleDialog(nNativeViewPtr,DIALOG_GJZH,"转入账号",0,
                        null,"取消");
            }
        });
        txtGjzh.SetLabelView(mCommGjzh);
        // Added without params, so the row uses the column's default layout params; the bottom bar
        // stays where the base class put it.
        layoutScroll.addView(txtGjzh.GetLabelView());

        mJyMainView.addView(layoutScroll);
        return rellayout;
    }

    @Override
    public int onNotify(int nMsgID, tdxParam pParam, int pRes) {
        switch (nMsgID){
            case SET_GJZH:
                // Only a two-param notification whose first param has type 3 updates the text; a
                // null string keeps the old one.
                if(pParam.getParamNum() == 2 && pParam.getParamTypeByNo(0) == 3){
                    String strCont = pParam.getParamByNo(0);
                    if(strCont != null){
                        mCommGjzh.setText(strCont);
                    }
                }
                break;
            default:
                break;
        }
        // Passed on to the base class in every case.
        return super.onNotify(nMsgID,pParam,pRes);
    }
}
