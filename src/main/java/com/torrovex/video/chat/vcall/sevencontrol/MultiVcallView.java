/*
 * Places one child view per adapter item inside a FrameLayout at an absolute position, using a
 * rectangle from the adapter for each item's size and its top and start offsets. The adapter
 * drives updates through the callback interface. Most notifications are posted to the main thread,
 * where setItemView creates or reuses a cached SevenInformationGroupView per position and asks the
 * adapter to fill it. setViewAdapter must run before any notification, since every path calls into
 * the adapter.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.app.common.common.ResultCallback;

import java.util.HashMap;

public class MultiVcallView extends FrameLayout implements MultiViewBaseAdapter$MultiViewToAdapterCallBack {
    /**
     * Maps each item position (a boxed Integer) to its child view; it is cleared together with
     * removeAllViews whenever the item count changes.
     */
    public final HashMap viewCache;
    public MultiViewItemBase adapter;
    /**
     * Starts at -1 so the first notifyViewDataSetChanged always rebuilds, because any real count
     * of 0 or more differs from it.
     */
    public int lastItemCount;
    public final Handler mainHandler;

    public MultiVcallView(Context context) {
        super(context);
        viewCache = new HashMap<>();
        lastItemCount = -1;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void notifyViewDataSetChanged() {
        // Posted first, so with the handler's first-in-first-out order the reset runs before the
        // per-position fills queued below.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                int count = adapter.getCount();
                if(count != lastItemCount) {
                    removeAllViews();
                    viewCache.clear();
                    lastItemCount = adapter.getCount();
                }
            }
        });

        // The loop reads the count on the calling thread and queues one fill per position in
        // ascending order.
        for (int i = 0 ; i < adapter.getCount(); i++) {
            final int position = i;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    setItemView(position);
                }
            });
        }
    }

    @Override
    public final void notifyViewDataSetChangedItem(final int position) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setItemView(position);
            }
        });
    }

    @Override
    public final void notifyVoiceDataSetChanged(final int position) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                View sevenInformationGroupView = (View) viewCache.get(position);
                // Only positions that already have a view are passed to recycleItem.
                if(sevenInformationGroupView != null) {
                    adapter.recycleItem(position, sevenInformationGroupView);
                }
            }
        });
    }

    @Override
    public final void notifyAudioDataSetChanged(int position) {
        // Runs on the caller's thread without posting, binding the cached view at once; positions
        // with no view yet are skipped.
        View sevenInformationGroupView = (View) viewCache.get(position);
        if(sevenInformationGroupView != null) {
            adapter.bindItem(position, sevenInformationGroupView);
        }
    }

    public void setViewAdapter(MultiViewItemBase adapter) {
        this.adapter = adapter;
        // The back-link lets the adapter call the notify methods on this view.
        adapter.callback = this;
    }

    private void setItemView(final int position) {
        View sevenInformationGroupView = (View) viewCache.get(position);
        boolean isAddView = false;
        if(sevenInformationGroupView == null) {
            isAddView = true;
            sevenInformationGroupView = new SevenInformationGroupView(getContext());
            // Cached before filling, so a later fill of the same position reuses this view and
            // only updates its layout params.
            viewCache.put(position, sevenInformationGroupView);
        }
        Rect rect = adapter.getItemRect(position);
        final boolean finalIsAddView = isAddView;
        final Rect finalRect = rect;
        adapter.fillItem(position, sevenInformationGroupView, rect, new ResultCallback() {
            @Override
            public void onResult(int tag, Object object) {
                View iteView = (View) object;
                FrameLayout.LayoutParams params = (LayoutParams) iteView.getLayoutParams();
                if(params == null) {
                    params = new LayoutParams(finalRect.width(), finalRect.height());
                } else {
                    params.height = finalRect.height();
                    params.width = finalRect.width();
                }
                // Example: a rect with left 100, top 200, right 400 and bottom 600 gives a 300 by
                // 400 child, offset 100 from the start edge and 200 from the top.
                params.topMargin = finalRect.top;
                params.setMarginStart(finalRect.left);
                try {
                    if(finalIsAddView) {
                        // Inserting at index position needs the lower positions added already,
                        // which the in-order posts provide; any exception is printed and the view
                        // stays unattached.
                        addView(iteView, position, params);
                    } else {
                        iteView.setLayoutParams(params);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
