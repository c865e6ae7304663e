/*
 * Base RecyclerView adapter that carries a video click listener, a page-visibility check handed on
 * to subclasses, and a page-change hook; dataChanged redraws every row.
 */
package com.app.live.activity.adapter;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.view.card.PageShowCallback;
import com.app.live.activity.VideoDataInfo;

public abstract class AbsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 视频点击侦听
     */
    public VideoAdapterListener listener;
    public interface VideoAdapterListener {
        public void OnClick(@Nullable VideoDataInfo data, @Nullable Bitmap coverBmp, int position);
    }

    /**
     * 判断当前页面是否可见
     */
    public PageShowCallback pageShowChecker = new PageShowCallback() {
        @Override
        public boolean isCurrentPageShow() {
            return true;
        }
    };

    /**
     * 当页面状态已经变化，通知 adapter 的回调
     */
    public void onPageChanged(int pageChangeFrom) {
    }

    /** The lists it shows changed: shows them again. */
    public void dataChanged() {
        notifyDataSetChanged();
    }
}
