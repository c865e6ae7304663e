/*
 * Search result section for a global list. A click on clickView that passes the rapid-click check
 * opens GlobalListNewActivity, and every click is tracked in Sensors analytics. context, type and
 * clickView are public and must be assigned before clicks arrive.
 */
package com.app.search.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.AppHelper;
import com.app.search.adapter.SearchGlobalAdapter;
import com.app.user.global.view.GlobalListNewActivity;
import com.app.util.base.DeviceUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SearchGlobalView extends LinearLayout implements View.OnClickListener {

    public RecyclerView recyclerView;
    public SearchGlobalAdapter adapter;
    public Context context;
    /**
     * Sent as a byte extra under DeviceUtils.OPERATOR_KEY, so the receiver must read it with the
     * byte getter.
     */
    public byte type;

    public long lastClickTime;
    public View clickView;

    @Override
    public final void onClick(View v) {
        if (v != null && v == clickView) {
            if (AppHelper.isRapidClick(lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            lastClickTime = System.currentTimeMillis();

            // A fresh timestamp, read separately from lastClickTime, goes under
            // GlobalListNewActivity.EXTRA_TIMESTAMP.
            long mTimestamp = System.currentTimeMillis();
            Intent intent = BaseActivity.newIntent(context, GlobalListNewActivity.class, (byte) 1);
            intent.putExtra(DeviceUtils.OPERATOR_KEY, type);
            intent.putExtra(GlobalListNewActivity.EXTRA_TIMESTAMP, mTimestamp);
            context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public SearchGlobalView(Context context) {
        super(context);
    }
}
