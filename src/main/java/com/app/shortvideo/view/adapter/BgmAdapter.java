/*
 * Binds background-music entries to list rows and runs their download from a row click. Each bind
 * picks the row's look and click behavior from the entry's downloadStatus: downloaded rows report
 * a selection to the edit listener, downloading rows ignore clicks, and rows not yet downloaded
 * start a download through the presenter. Download callbacks change the entry's status at once,
 * post the view changes to the handler, and mostly end by rebinding the row. The context,
 * presenter and handler fields are set from outside and must be set before binding.
 */
package com.app.shortvideo.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$anim;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.shortvideo.presenter.BgmPresenter;
import com.app.shortvideo.presenter.BgmPresenter$OnBgmDownloadListener;
import com.app.shortvideo.presenter.BgmPresenter$OnSoundEditListener;
import com.app.shortvideo.presenter.bo.BgmBO;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class BgmAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    public BgmPresenter$OnSoundEditListener listener;
    public BgmPresenter presenter;
    /**
     * Every view change made by a download callback is posted through this handler instead of
     * being applied in the callback.
     */
    public Handler handler;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        final BgmBO bo = (BgmBO) this.items.get(position);
        holder.nameTxt.setAppText(bo.name);
        holder.featureTxt.setAppText(bo.feature);
        // STATUS_DOWNLOAD_ERROR has no case, so binding an errored entry leaves the holder's
        // current visibility, icon and click listener as they are.
        switch (bo.downloadStatus) {
            case BgmBO.STATUS_DOWNLOADED:
                holder.downLoadLayout.setVisibility(View.GONE);
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        listener.onBgmSelected(bo);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case BgmBO.STATUS_DOWNLOADING:
                holder.downLoadLayout.setVisibility(View.VISIBLE);
                holder.downloadImg.setImageResource(R$drawable.live_shootvideo_edit_downloading_ico);
                // Clicks are ignored while the download is running
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case BgmBO.STATUS_NOT_DOWNLOAD:
                // Loaded once per bind and shared by the callbacks below, so the error path
                // cancels the same animation the start path began.
                final Animation animation = AnimationUtils.loadAnimation(context, R$anim.rotate);
                holder.downLoadLayout.setVisibility(View.VISIBLE);
                holder.downloadImg.setImageResource(R$drawable.live_shootvideo_edit_down_arrow_ico);
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Clicks are blocked until a callback makes the row clickable again, so
                        // repeated taps cannot start a second download.
                        holder.container.setClickable(false);
                        // The callbacks use the holder and position captured when this row was
                        // bound.
                        presenter.downloadBgm(bo, new BgmPresenter$OnBgmDownloadListener() {
                            @Override
                            public void onDownloadStarted() {
                                // The status changes at once on the callback's thread; only the
                                // icon swap and animation are posted.
                                bo.downloadStatus = BgmBO.STATUS_DOWNLOADING;
                                if (listener != null) {
                                    listener.onBgmDownloadStart(bo);
                                }
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.downloadImg.setImageResource(R$drawable.live_shootvideo_edit_downloading_ico);
                                        holder.downloadImg.startAnimation(animation);
                                    }
                                });
                            }

                            @Override
                            public void onDownloadError(String msg) {
                                // Puts back the arrow icon and clickability, then rebinds the row.
                                bo.downloadStatus = BgmBO.STATUS_DOWNLOAD_ERROR;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        animation.cancel();
                                        holder.downloadImg.clearAnimation();
                                        holder.downloadImg.setImageResource(R$drawable.live_shootvideo_edit_down_arrow_ico);
                                        holder.container.setClickable(true);
                                        notifyItemChanged(position);
                                    }
                                });
                            }

                            @Override
                            public void onDownloadProgress(float progress) {

                            }

                            @Override
                            public void onBgmExisted() {
                                bo.downloadStatus = BgmBO.STATUS_DOWNLOADED;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.downLoadLayout.setVisibility(View.GONE);
                                        holder.container.setClickable(true);
                                        notifyItemChanged(position);
                                    }
                                });
                            }

                            @Override
                            public void onDownloadSuccess() {
                                // Unlike onBgmExisted, this path tells the edit listener before
                                // the posted view update runs.
                                bo.downloadStatus = BgmBO.STATUS_DOWNLOADED;
                                if (listener != null) {
                                    listener.onBgmDownloadSuccess(bo);
                                }
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.downloadImg.clearAnimation();
                                        holder.downLoadLayout.setVisibility(View.GONE);
                                        holder.container.setClickable(true);
                                        notifyItemChanged(position);
                                    }
                                });
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context)
                .inflate(R$layout.item_bgm, null));
    }

    /**
     * Looks up the row's views by id once, so each bind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public ViewGroup downLoadLayout;
        public LMTextView nameTxt;
        public LMTextView featureTxt;
        public BaseImageView downloadImg;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R$id.layout_container);
            downLoadLayout = view.findViewById(R$id.layout_download);
            nameTxt = view.findViewById(R$id.txt_name);
            featureTxt = view.findViewById(R$id.txt_feature);
            downloadImg = view.findViewById(R$id.img_download);
        }
    }
}
