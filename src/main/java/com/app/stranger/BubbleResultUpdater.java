package com.app.stranger;

import android.content.Intent;
import android.os.Bundle;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.stranger.adapter.BubblesListAdapter;
import com.app.stranger.bean.BubbleDetailBean;
import com.app.stranger.bean.BubbleSyncState;

import java.util.ArrayList;

public final class BubbleResultUpdater implements Runnable {
    public final int mode;
    public final StrangerBubblesActivity activity;
    public final int resultCode;
    public final Object result;

    public BubbleResultUpdater(StrangerBubblesActivity activity, int rCode, Object obj, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.resultCode = rCode;
        this.result = obj;
    }

    @Override
    public final void run() {
        StrangerBubblesActivity sownba;
        switch (mode) {
            case 0:
                int i = StrangerBubblesActivity.initialIndex;
                sownba = activity;
                sownba.hideLoading();
                if (resultCode==1&&result instanceof BubbleDetailBean) {
                    BubbleDetailBean bb = (BubbleDetailBean)result;
                    Intent i_r = new Intent(sownba, StrangerBubblesPostActivity.class);
                    Bundle b = new Bundle();
                    String exBubDet = StrangerBubblesPostActivity.EXTRA_BUBBLE_DETAIL;
                    b.putParcelable(exBubDet, bb);
                    String exPstType = StrangerBubblesPostActivity.EXTRA_POST_TYPE;
                    b.putInt(exPstType, 1);
                    i_r.putExtras(b);
                    sownba.activityResultLauncher.launch(i_r);
                }
                if (result instanceof Integer) {
                    int rCode = (Integer) result;
                    if (rCode==40902) {
                        ToastUtils.showToast(sownba, 0,
                                ResourceManager.getInstance().getString(R.string.stranger_bubbles_post_interval_toast));
                    }
                    if (rCode==40904) {
                        ToastUtils.showToast(sownba, 0,
                                ResourceManager.getInstance().getString(R.string.stranger_bubbles_unable_post));
                    }
                }
                break;
            default:
                int i2 = StrangerBubblesActivity.initialIndex;
                sownba = activity;
                if (sownba.isShowLoading()) {
                    sownba.hideLoading();
                }
                if (sownba.refreshLayout!=null&&sownba.refreshLayout.isRefreshing()) {
                    sownba.refreshLayout.setRefreshing(false);
                }
                if (resultCode==1&&result instanceof BubbleSyncState) {
                    BubbleSyncState bss = (BubbleSyncState)result;
                    sownba.lastId = bss.timestamp;
                    sownba.hasMore = bss.enabled;
                    BubblesListAdapter bba = sownba.adapter;
                    bba.hasFooter = bss.enabled;
                    bba.notifyDataSetChanged();
                    if (bss.items!=null&&bss.items.size()>0) {
                        if (sownba.canAutoLoad) {
                            BubblesListAdapter bla = sownba.adapter;
                            ArrayList items = bla.items;
                            items.clear();
                            items.addAll(bss.items);
                            bla.notifyDataSetChanged();
                            sownba.setEmptyState(false);
                        } else {
                            BubblesListAdapter bba2 = sownba.adapter;
                            bba2.items.addAll(bss.items);
                            bba2.notifyDataSetChanged();
                        }
                    } else if (sownba.canAutoLoad) {
                        sownba.setEmptyState(true);
                    }
                } else if (sownba.canAutoLoad) {
                    sownba.setEmptyState(true);
                }
                break;
        }
    }
}
