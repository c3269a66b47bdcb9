/*
 * Builds the home screen as a RelativeLayout with three stacked children: a horizontal list of
 * images at the top, a UMobileHomeTopFst control under it, and a UMobileHomeZxView filling the
 * rest down to the bottom. Heights come from the app's screen width. The stacking rules refer to
 * the ids 1 and 2 set on the first two children.
 */
package com.syvitix.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitix.Android.App;
import com.syvitix.Android.UIViewBase;
import com.syvitix.Android.tdxParam;
import com.syvitix.hqControl.UMobileHomeTopFst;
import com.syvitix.javaControl.HorizontialListView;
import com.syvitix.javaControl.ImageAdapter;

public class UIHomeView extends UIViewBase
{
    private static final int UIHOMEVIEW_SCLIST = 1;
    private static final int UIHOMEVIEW_ZSLIST = 2;
    private static final int UIHOMEVIEW_HOMEZX = 3;

    private UMobileHomeZxView mHomeZxView = null;

    public UIHomeView(Context context)
    {
        super(context);
    }

    public View InitView(Handler ahandler, Context context)
    {
        super.InitView(ahandler, context);
        mHandler = ahandler;
        RelativeLayout RLout = new RelativeLayout(context);
        mViewGroup = RLout;
        RLout.setBackgroundDrawable(myApp.GetResDrawable("bkg_defualt"));

        App curapp = (App) context.getApplicationContext();

        RelativeLayout.LayoutParams LP_scList = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                myApp.GetWidth() / 4);

        LP_scList.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);

        // The integer division happens before scaling: a width of 1080 gives a 270 pixel list and
        // (int)(270 * 0.85) = 229 pixels for this control.
        RelativeLayout.LayoutParams LP_zsList = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, (int) (myApp
                        .GetWidth() / 4 * 0.85));

        RelativeLayout.LayoutParams LP_HomeZx = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // Together with BELOW the top control, added later, this stretches the nested view from
        // under that control to the bottom edge.
        LP_HomeZx.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);

        HorizontialListView listview = new HorizontialListView(context, ahandler);

        listview.setBackgroundDrawable(myApp.GetResDrawableEx("bkg_sycd", 0));
        listview.setAdapter(new ImageAdapter(context));

        listview.setId(UIHOMEVIEW_SCLIST);
        listview.setLayoutParams(LP_scList);

        UMobileHomeTopFst aTopFst = new UMobileHomeTopFst(context);
        aTopFst.InitControl(mViewType + UIHOMEVIEW_ZSLIST, nNativeViewPtr,
                            ahandler, context, this);

        aTopFst.setId(UIHOMEVIEW_ZSLIST);
        aTopFst.setLayoutParams(LP_zsList);
        aTopFst.setBackgroundDrawable(myApp.GetResDrawableEx("bkg_syhq", 0));

        // The nested view gets its own type code before InitView and shares this view's handler.
        // Its returned root, not the nested object, goes into the layout.
        mHomeZxView = new UMobileHomeZxView(context);
        mHomeZxView.mViewType = 704643072;
        View ZxView = mHomeZxView.InitView(mHandler, context);
        ZxView.setLayoutParams(LP_HomeZx);

        // These rules are added after setLayoutParams and still take effect, because the views
        // hold these same params objects and layout has not run yet.
        LP_zsList.addRule(RelativeLayout.BELOW, listview.getId());

        LP_HomeZx.addRule(RelativeLayout.BELOW, aTopFst.getId());

        RLout.addView(listview);

        RLout.addView(aTopFst);

        RLout.addView(ZxView);

        return RLout;
    }

    public int onNotify(int uMsgID, tdxParam msgParam, int nID)
    {
        return super.onNotify(uMsgID, msgParam, nID);
    }
}
