/*
 * Shows a strip of video frame thumbnails, one RecyclerView cell for each image path in items.
 * Each cell is itemWidth pixels wide except the last. The last cell's width is recomputed from its
 * index, the constant 6000 and duration, so the strip can end short of a full cell. A path that
 * lacks a decoded prefix gets it before being loaded into a LowMemImageView.
 */
package com.app.live.activity.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.view.LowMemImageView;

import java.util.ArrayList;

public class VideoNewCutAdapter extends RecyclerView.Adapter {
    /**
     * Holds String image paths; onBindViewHolder casts each entry to String.
     */
    public ArrayList items;
    public int itemWidth;
    /**
     * Read as a float when sizing the last cell.
     */
    public long duration;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String substring;
        ViewHolder viewHolder = (ViewHolder) holder;
        ArrayList arrayList = this.items;
        if (position == arrayList.size() - 1) {
            float totalDuration = this.duration;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.img.getLayoutParams();
            // The helper's result is multiplied by itemWidth and rounded up with Math.ceil, so a
            // fractional width is never cut short.
            layoutParams.width = (int) Math.ceil(android.support.v4.media.a_2.A(arrayList.size() - 1, 6000.0f, totalDuration, totalDuration) * this.itemWidth);
            viewHolder.img.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) viewHolder.img.getLayoutParams();
            layoutParams2.width = this.itemWidth;
            viewHolder.img.setLayoutParams(layoutParams2);
        }
        String str = (String) arrayList.get(position);
        // The prefix is added only when absent, so a path that already carries it is not prefixed
        // twice.
        if (str.startsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            substring = str;
        } else {
            substring = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + str;
        }
        viewHolder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        viewHolder.img.loadImage(R$drawable.default_bmp, substring);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(View.inflate(parent.getContext(), R$layout.item_video_new_cut, null));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LowMemImageView img;

        public ViewHolder(View view) {
            super(view);
            this.img = (LowMemImageView) view.findViewById(R$id.item_video_new_img);
        }
    }
}
