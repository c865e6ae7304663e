package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.pk2.RendaBexState;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.view.ListAnimImageView;

import java.util.ArrayList;

public final class PKVideoCard extends BaseCard {

    public final String dataKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));


    @Override
    public void bindData(final RecyclerView.ViewHolder aViewHolder, int position, Context context, String tabName) {
        if (aViewHolder == null || aViewHolder.itemView == null || context == null) {
            return;
        }
        int totalSize = HomePageDataMgr.getInstance()
                .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey)
                .size();
        if (position < 0 || position > totalSize - 1) {
            return;
        }
        CardDataBO bo = (CardDataBO) HomePageDataMgr.getInstance()
                .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey)
                .get(position);
        bindPkData(aViewHolder.itemView, bo, position, context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String tabName) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_card_video_pk, viewGroup, false);
        itemView.setTag(R.id.card_id, this);
        return new PKVideoCardHolder(itemView);
    }

    public void bindPkData(final View convertView, CardDataBO bo, final int cardPosition, final Context context) {
        data = bo;
        Object tag = convertView.getTag();
        if (tag == null || !(tag instanceof PKVideoCardHolder)) {
            return;
        }
        ArrayList<VideoDataInfo> infos = bo.videos;
        if (infos == null || infos.size() <= 1) {
            return;
        }
        PKVideoCardHolder viewHolder = (PKVideoCardHolder) tag;
        final VideoDataInfo leftVideoInfo = bo.videos.get(0);
        VideoDataInfo rightVideoInfo = bo.videos.get(1);
        PKVideoCardHolder.getLeftVideoImg(viewHolder).setRetryAfterFailed(true);
        ListAnimImageView.UrlData leftUrlData = new ListAnimImageView.UrlData();
        leftUrlData.url = leftVideoInfo.getCaptureUrl();
        leftUrlData.position = cardPosition;
        leftUrlData.beginTime = System.currentTimeMillis();
        PKVideoCardHolder.getLeftVideoImg(viewHolder).setIsVisibleToUser(isPageShowing());
        PKVideoCardHolder.getLeftVideoImg(viewHolder).loadImageWithCallback(leftUrlData, null);
        PKVideoCardHolder.getLeftVideoImg(viewHolder).setOnClickListener(new PKLeftClickListener(this, leftVideoInfo));
        final VideoDataInfo finalRightVideoInfo = rightVideoInfo;
        PKVideoCardHolder.getRightVideoImg(viewHolder).setRetryAfterFailed(true);
        ListAnimImageView.UrlData rightUrlData = new ListAnimImageView.UrlData();
        rightUrlData.url = finalRightVideoInfo.getCaptureUrl();
        rightUrlData.position = cardPosition;
        rightUrlData.beginTime = System.currentTimeMillis();
        PKVideoCardHolder.getRightVideoImg(viewHolder).setIsVisibleToUser(isPageShowing());
        PKVideoCardHolder.getRightVideoImg(viewHolder).setSource(2);
        PKVideoCardHolder.getRightVideoImg(viewHolder).loadImageWithCallback(rightUrlData, null);
        PKVideoCardHolder.getRightVideoImg(viewHolder).setOnClickListener(new PKRightClickListener(this, finalRightVideoInfo));
        PKVideoCardHolder.getMLeftTitleTv(viewHolder).setAppText(leftVideoInfo.getUname());
        PKVideoCardHolder.getMRightTitleTv(viewHolder).setAppText(finalRightVideoInfo.getUname());
        final Object object = bo.object;
        final RendaBexState pkV2GameState = (RendaBexState) object;
        PKVideoCardHolder.getMPkVideoProgressBar(viewHolder).update(pkV2GameState.pkStatus, pkV2GameState.pkDuration);
        String gameId = pkV2GameState.rendaBexId;
        String pkAnchorId = pkV2GameState.pkAnchorId;
        String gameName = pkV2GameState.rendaBexName;
        String pkAnchorName = pkV2GameState.pkAnchorName;
        boolean isXL = false;
        if (!TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(pkAnchorId) &&
                !TextUtils.isEmpty(gameName) && !TextUtils.isEmpty(pkAnchorName)) {
            isXL = true;
        }
        int pkLevel = pkV2GameState.pkLevel;
        if (pkLevel == 0) {
            PKVideoCardHolder.getMStatusTv(viewHolder).setAppText(R.string.pk_live_punish_type);
            PKVideoCardHolder.getMStatusTv(viewHolder).setBackgroundResource(R.drawable.bg_video_pk_normal);
            if (!isXL) {
                PKVideoCardHolder.getLeftStatusImg(viewHolder).setVisibility(View.VISIBLE);
                PKVideoCardHolder.getRightStatusImg(viewHolder).setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(pkV2GameState.tip)) {
                    PKVideoCardHolder.getLeftStatusImg(viewHolder).setImageResource(R.drawable.rendabex_draw);
                    PKVideoCardHolder.getRightStatusImg(viewHolder).setImageResource(R.drawable.rendabex_draw);
                } else if (leftVideoInfo.getUserId().equals(pkV2GameState.tip)) {
                    PKVideoCardHolder.getLeftStatusImg(viewHolder).setImageResource(R.drawable.rendabex_win);
                    PKVideoCardHolder.getRightStatusImg(viewHolder).setImageResource(R.drawable.rendabex_lose);
                } else {
                    PKVideoCardHolder.getLeftStatusImg(viewHolder).setImageResource(R.drawable.rendabex_lose);
                    PKVideoCardHolder.getRightStatusImg(viewHolder).setImageResource(R.drawable.rendabex_win);
                }
            }
        } else {
            PKVideoCardHolder.getMStatusTv(viewHolder).setBackgroundResource(R.drawable.bg_video_pk_punish);
            PKVideoCardHolder.getMStatusTv(viewHolder).setAppText(R.string.rendabex_host_dialog_title);
            PKVideoCardHolder.getLeftStatusImg(viewHolder).setVisibility(View.GONE);
            PKVideoCardHolder.getRightStatusImg(viewHolder).setVisibility(View.GONE);
        }
        for (int i = 0; i < 3; i++) {
            if (i < pkV2GameState.gifts.size()) {
                PKVideoCardHolder.getLeftWatcher(viewHolder)[i].setVisibility(View.VISIBLE);
                PKVideoCardHolder.getLeftWatcher(viewHolder)[i]
                        .loadImage(R.drawable.default_icon, (String) pkV2GameState.gifts.get(i));
                PKVideoCardHolder.getLeftWatcher(viewHolder)[i]
                        .setBorderStyle(1, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            } else {
                PKVideoCardHolder.getLeftWatcher(viewHolder)[i].setVisibility(View.GONE);
            }
        }

        for (int i = 0; i < 3; i++) {
            if (i < pkV2GameState.rankList.size()) {
                PKVideoCardHolder.getRightWatcher(viewHolder)[i].setVisibility(View.VISIBLE);
                PKVideoCardHolder.getRightWatcher(viewHolder)[i]
                        .loadImage(R.drawable.default_icon, (String) pkV2GameState.rankList.get(i));
                PKVideoCardHolder.getRightWatcher(viewHolder)[i]
                        .setBorderStyle(1, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            } else {
                PKVideoCardHolder.getRightWatcher(viewHolder)[i].setVisibility(View.GONE);
            }
        }
    }


}
