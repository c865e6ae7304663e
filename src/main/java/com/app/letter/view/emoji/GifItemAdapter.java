/*
 * Binds GIF entries into a three-column grid and turns cell taps into onGifClick calls. The cell
 * height is computed once in the constructor from the screen width, so every cell gets the same
 * height. gifList is assigned from outside and read on each bind. Each cell's view tag holds its
 * bean, so the click listener created once per view reads the current item instead of a captured
 * position. When built with a search dialog, a tap also dismisses that dialog.
 */
package com.app.letter.view.emoji;

import com.app.letter.view.emoji.msg.entity.GifEntity$GifTrendingMediaNanoGifBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.chatcommon.R;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.letter.view.emoji.listener.OnGifClickListener;
import com.app.view.ListAnimImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * Adapter of the GIF grid.
 */
public class GifItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context; // context
    /**
     * Width of one of three columns with padding 4 across the screen width, rounded to the nearest
     * pixel by adding 0.5 before truncating; for example 117.6 becomes 118.
     */
    public final int itemHeight;
    public final OnGifClickListener gifClickListener;
    public GifSearchDialog searchDialog;
    public List<GifEntity$GifTrendingMediaNanoGifBean> gifList;//GIF列表

    public GifItemAdapter(Context context, @Nullable OnGifClickListener gifClickListener) {
        AppGlobals.application.getApplicationContext();
        int padding = 4;
        itemHeight = (int) (RendaBexUtils.calcColumnWidth(padding,
                DisplayUtils.metrics.widthPixels,
                3) + 0.5f);
        this.context = context;
        this.gifClickListener = gifClickListener;
    }


    public GifItemAdapter(Context context, OnGifClickListener gifClickListener, GifSearchDialog searchDialog) {
        AppGlobals.application.getApplicationContext();
        int padding = 4;
        itemHeight = (int) (RendaBexUtils.calcColumnWidth(padding,
                DisplayUtils.metrics.widthPixels,
                3) + 0.5f);
        this.context = context;
        this.gifClickListener = gifClickListener;
        this.searchDialog = searchDialog;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 items.
        return gifList == null ? 0 : gifList.size() == 0 ? 0 : gifList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returns early on a null or empty list, so a count taken before the list was cleared
        // cannot index into it.
        if (gifList == null) return;
        if (gifList.size() == 0) return;

        GifEntity$GifTrendingMediaNanoGifBean gifData = gifList.get(position);
        if (holder instanceof GifViewHolder) {
            ((GifViewHolder) holder).bindData(((GifViewHolder) holder), gifData);
            // The tag is reset on every bind, so a recycled view's click reports its new bean.
            holder.itemView.setTag(gifData);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.gif_adapter_item, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Falls back to match-width params when the inflated view has none, so the fixed height
        // can always be applied.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The fixed height overrides whatever the layout file sets.
        layoutParams.height = itemHeight;
        itemView.setLayoutParams(layoutParams);
        GifViewHolder itemHolder = new GifViewHolder(itemView, context);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (gifClickListener != null) {
                    String cell = "";
                    String tenorId = "";
                    Object tag = v.getTag();
                    // Before a view is bound it has no bean tag, and cell and tenorId keep their
                    // initial values.
                    if (tag instanceof GifEntity$GifTrendingMediaNanoGifBean) {
                        cell = ((GifEntity$GifTrendingMediaNanoGifBean) tag).getCell();
                        tenorId = ((GifEntity$GifTrendingMediaNanoGifBean) tag).getTenorId();
                    }
                    gifClickListener.onGifClick(cell, tenorId);
                    // The dialog is dismissed only when this adapter was built with one and a
                    // click listener exists.
                    if (searchDialog != null) {
                        searchDialog.dismiss();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return itemHolder;
    }

    /**
     * Shows one GIF.
     */
    public static class GifViewHolder extends RecyclerView.ViewHolder {

        protected ViewGroup mRootView;
        protected Context mContext;
        protected ListAnimImageView mImgGif;

        public GifViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            mRootView = (ViewGroup) itemView;
            mContext = context;
            mImgGif = mRootView.findViewById(R.id.img_gif_shot);
        }

        /**
         * Each bind starts a fresh load of the bean's URL with the current time as beginTime,
         * enabling retry after failure and auto-playing the animation.
         */
        public void bindData(@NonNull GifItemAdapter.GifViewHolder holder, GifEntity$GifTrendingMediaNanoGifBean gifData ){
            holder.mImgGif.setRetryAfterFailed(true);
            ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
            urlData.url = gifData.getUrl();
            urlData.beginTime = System.currentTimeMillis();
            holder.mImgGif.setIsVisibleToUser(true);
            holder.mImgGif.setAutoPlayAnimations(true);
            holder.mImgGif.setSource(2);
            holder.mImgGif.loadImageWithCallback(urlData, null);
        }
    }

}
