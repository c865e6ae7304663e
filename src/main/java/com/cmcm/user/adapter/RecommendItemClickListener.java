package com.cmcm.user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.live.activity.VideoDataInfo;

/**
 * A tapped recommended video hands its info and the cover its page shows (RecommendAdapter.getImageBitmap, null
 * while none is loaded) to the adapter's callback, the only thing the adapter tells its host (judgement: the
 * position is the page slot, kept for the host's needs).
 */
final class RecommendItemClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;
    final int position;
    final VideoDataInfo info;
    final ImageView imageView;

    RecommendItemClickListener(RecommendAdapter adapter, int position, VideoDataInfo info, ImageView imageView) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.callback != null) {
            adapter.callback.onBitmapLoaded(info, RecommendAdapter.getImageBitmap(imageView));
        }
    }
}
