/*
 * Binds a list of StickersItem to a RecyclerView, with one StickersItemViewUpliveBeauty per row.
 * Each bind reloads the image only when the row's item changes. It then sets the row status:
 * SELECTED for the sticker matching selectedSticker, otherwise a state taken from DownloadUtil.
 * Last, it applies the anchor level lock. Taps go to itemClickListener with the adapter position.
 * Callers must set context and items before attaching the adapter, since neither is created here.
 */
package com.app.sticker.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.user.account.AccountManager2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import flavor.CommonFlavorHolder;

/**
 * 贴纸View 适配器
 *
 */
public class StickersNewAdapter extends RecyclerView.Adapter{
    /**
     * Must be non-null before the list asks for its count; positions index this list directly.
     */
    public ArrayList<StickersItem> items;
    public StickerBean selectedSticker;
    public int lastPosition;
    public Context context;

    /** 贴纸item 点击事件 */
    public OnStickerItemClickListener itemClickListener;

    /**
     * 贴纸item 点击事件接口
     * */
    public interface OnStickerItemClickListener {
        void onStickerItemClick(View view, StickersItem item, int position);
    }

    /**
     * 贴纸item 视图容器
     * */
    public class StickersViewHolder extends RecyclerView.ViewHolder {

        private StickersItemViewUpliveBeauty stickersItemView;

        public StickersViewHolder(@NonNull View itemView) {
            super(itemView);
            stickersItemView = (StickersItemViewUpliveBeauty)itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // rebound, and such taps are dropped.
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && itemClickListener != null){
                        itemClickListener.onStickerItemClick(itemView, items.get(position), position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bind(StickersItem item, int position) {
            // Setup is skipped when the row already holds an equal item, by StickersItem.equals,
            // so the same image is not reloaded on every rebind.
            if((stickersItemView.getData() == null || !item.equals(stickersItemView.getData()))){
                stickersItemView.setupView(item);
            }

            // Selection needs both id and url to match; TextUtils.equals counts two nulls as
            // equal.
            if(selectedSticker != null
                    && TextUtils.equals(item.id, selectedSticker.id)
                    && TextUtils.equals(item.url,selectedSticker.url)){
                stickersItemView.setStatus(StickersItemView2.StickersStatus.SELECTED);
            } else {
                // The status read here is the bound item's stored value; a SELECTED one is reset
                // to NORMAL without checking DownloadUtil.
                if(stickersItemView.getStatus() == StickersItemView2.StickersStatus.SELECTED){
                    stickersItemView.setStatus(StickersItemView2.StickersStatus.NORMAL);
                } else {
                    updateStickerStatus(item);
                }
            }
            updateAnchorLevelLock(item);
        }

        /**
         * 更新贴纸缓存最新状态
         */
        private void updateStickerStatus(StickersItem item) {
            // The reserved id is always NORMAL, since it needs no download.
            if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), item.id)) {
                stickersItemView.setStatus(StickersItemView2.StickersStatus.NORMAL);
            } else {
                // A finished download takes priority over a running task; with neither, the row
                // shows the download icon.
                if (DownloadUtil.getInstance().isDownloaded(item.url, DownloadUtil.TYPE_STICKER)) {
                    stickersItemView.setStatus(StickersItemView2.StickersStatus.NORMAL);
                } else {
                    if (DownloadUtil.getInstance().hasTask(item.url)) {
                        stickersItemView.setStatus(StickersItemView2.StickersStatus.DOWNLOADING);
                    } else {
                        stickersItemView.setStatus(StickersItemView2.StickersStatus.UNLOAD);
                    }
                }
            }
        }

        /**
         * 贴纸等级锁更新
         * 判断等级是否达到， 没有达到则显示等级锁
         */
        private void updateAnchorLevelLock(StickersItem mData) {
            // With the flavor switch off, every row hides the lock whatever its level.
            if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
                int level = mData.getAnchorLevel();
                int myLevel = AccountManager2.instance.getCurrentAccount().anchorMode;
                // Example: a sticker at level 5 with anchorMode 3 shows the lock with text from
                // buildLevelText; with anchorMode 5 or higher, the lock is hidden.
                if(myLevel < level) {
                    StringBuilder builder = new StringBuilder();
                    stickersItemView.showLockTime(AnchorSubJsonUtils.buildLevelText(level, "", "",
                            StringDecryptor.decrypt("",""), builder));
                }else{
                    stickersItemView.hideLockAndTime();
                }
            }else{
                stickersItemView.hideLockAndTime();
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored and every row uses the same cell class; context must already be set.
        StickersItemViewUpliveBeauty stickersItemView = new StickersItemViewUpliveBeauty(context);
        return new StickersViewHolder(stickersItemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StickersItem item = items.get(position);
        ((StickersViewHolder)holder).bind(item, position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }


}
