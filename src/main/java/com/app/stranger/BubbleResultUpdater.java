/*
 * Applies a finished request to the bubbles screen when run. Mode 0 handles a bubble-detail
 * request: it hides loading, opens the post screen through activityLauncher on success, and shows
 * a toast for two known error codes. Any other mode handles a list page: it stops both loading
 * indicators, stores the paging cursor and footer state, then replaces or appends items according
 * to the activity's isRefresh flag.
 */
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
                int i = StrangerBubblesActivity.PAGE_START;
                sownba = activity;
                sownba.hideLoading();
                // Success needs both code 1 and a BubbleDetailBean payload, and the detail is sent
                // on with post type 1.
                if (resultCode==1&&result instanceof BubbleDetailBean) {
                    BubbleDetailBean bb = (BubbleDetailBean)result;
                    Intent i_r = new Intent(sownba, StrangerBubblesPostActivity.class);
                    Bundle b = new Bundle();
                    String exBubDet = StrangerBubblesPostActivity.EXTRA_BUBBLE_DETAIL;
                    b.putParcelable(exBubDet, bb);
                    String exPstType = StrangerBubblesPostActivity.EXTRA_POST_TYPE;
                    b.putInt(exPstType, 1);
                    i_r.putExtras(b);
                    sownba.activityLauncher.launch(i_r);
                }
                // Checked apart from resultCode: an Integer payload is a server code, and only
                // 40902 and 40904 show a toast while other codes pass silently.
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
                int i2 = StrangerBubblesActivity.PAGE_START;
                sownba = activity;
                // Either indicator may be showing, since a reload starts from showLoading after
                // posting or from a swipe refresh.
                if (sownba.isShowLoading()) {
                    sownba.hideLoading();
                }
                if (sownba.swipeRefresh!=null&&sownba.swipeRefresh.isRefreshing()) {
                    sownba.swipeRefresh.setRefreshing(false);
                }
                if (resultCode==1&&result instanceof BubbleSyncState) {
                    BubbleSyncState bss = (BubbleSyncState)result;
                    // The next page request continues from this timestamp, and enabled decides
                    // both hasMore and whether the adapter shows its footer.
                    sownba.cursor = bss.timestamp;
                    sownba.hasMore = bss.enabled;
                    BubblesListAdapter bba = sownba.bubblesAdapter;
                    bba.hasFooter = bss.enabled;
                    bba.notifyDataSetChanged();
                    if (bss.items!=null&&bss.items.size()>0) {
                        // On refresh the first page replaces the old items and hides the empty
                        // view, while later pages are appended.
                        if (sownba.isRefresh) {
                            BubblesListAdapter bla = sownba.bubblesAdapter;
                            ArrayList items = bla.items;
                            items.clear();
                            items.addAll(bss.items);
                            bla.notifyDataSetChanged();
                            sownba.showEmpty(false);
                        } else {
                            BubblesListAdapter bba2 = sownba.bubblesAdapter;
                            bba2.items.addAll(bss.items);
                            bba2.notifyDataSetChanged();
                        }
                    } else if (sownba.isRefresh) {
                        sownba.showEmpty(true);
                    }
                } else if (sownba.isRefresh) {
                    sownba.showEmpty(true);
                }
                break;
        }
    }
}
