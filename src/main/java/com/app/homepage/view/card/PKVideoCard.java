/*
 * Builds and binds a home-page row that shows two live videos side by side for a PK match.
 * createViewHolder inflates the PK layout and tags the view with this card. bindData looks up the
 * CardDataBO at the given position in the HOME_PAGE list stored under dataKey and hands it to
 * bindPkData. bindPkData fills the left and right cover images, names, score bar, result badges
 * and up to three avatar slots per side, using the first two VideoDataInfo entries and the
 * RendaBexState held in the data object.
 */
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

    /**
     * Key for the HOME_PAGE card list that this card reads. It is computed once per card instance
     * when the object is built, so every bind of that instance uses the same list.
     */
    public final String dataKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));


    @Override
    public void bindData(final RecyclerView.ViewHolder aViewHolder, int position, Context context, String tabName) {
        if (aViewHolder == null || aViewHolder.itemView == null || context == null) {
            return;
        }
        // The list is fetched here only for its size and fetched again below for the item; both
        // lookups go through getOrCreateCards with the same key.
        int totalSize = HomePageDataMgr.getInstance()
                .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey)
                .size();
        // Positions must lie in 0..size-1; with 5 cards, a position of 5 or -1 returns without
        // binding.
        if (position < 0 || position > totalSize - 1) {
            return;
        }
        CardDataBO bo = HomePageDataMgr.getInstance()
                .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey)
                .get(position);
        bindPkData(aViewHolder.itemView, bo, position, context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String tabName) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_card_video_pk, viewGroup, false);
        // Tags the row view with this card under the card_id key. The holder lookup in bindPkData
        // uses the view's plain tag instead.
        itemView.setTag(R.id.card_id, this);
        return new PKVideoCard$PKVideoCardHolder(itemView);
    }

    public void bindPkData(final View convertView, CardDataBO bo, final int cardPosition, final Context context) {
        // Records the bound data on the card before any check, so data changes even when the bind
        // stops early below.
        data = bo;
        Object tag = convertView.getTag();
        if (tag == null || !(tag instanceof PKVideoCard$PKVideoCardHolder)) {
            return;
        }
        ArrayList<VideoDataInfo> infos = bo.videos;
        // A PK row needs at least two videos: index 0 is the left side and index 1 is the right.
        // Any extra entries are ignored.
        if (infos == null || infos.size() <= 1) {
            return;
        }
        PKVideoCard$PKVideoCardHolder viewHolder = (PKVideoCard$PKVideoCardHolder) tag;
        final VideoDataInfo leftVideoInfo = bo.videos.get(0);
        VideoDataInfo rightVideoInfo = bo.videos.get(1);
        PKVideoCard$PKVideoCardHolder.getLeftVideoImg(viewHolder).setRetryAfterFailed(true);
        ListAnimImageView.UrlData leftUrlData = new ListAnimImageView.UrlData();
        leftUrlData.url = leftVideoInfo.getCaptureUrl();
        leftUrlData.position = cardPosition;
        leftUrlData.beginTime = System.currentTimeMillis();
        PKVideoCard$PKVideoCardHolder.getLeftVideoImg(viewHolder).setIsVisibleToUser(isPageShowing());
        PKVideoCard$PKVideoCardHolder.getLeftVideoImg(viewHolder).loadImageWithCallback(leftUrlData, null);
        PKVideoCard$PKVideoCardHolder.getLeftVideoImg(viewHolder).setOnClickListener(new PKVideoCardLeftClickListener(this, leftVideoInfo));
        final VideoDataInfo finalRightVideoInfo = rightVideoInfo;
        PKVideoCard$PKVideoCardHolder.getRightVideoImg(viewHolder).setRetryAfterFailed(true);
        ListAnimImageView.UrlData rightUrlData = new ListAnimImageView.UrlData();
        rightUrlData.url = finalRightVideoInfo.getCaptureUrl();
        rightUrlData.position = cardPosition;
        rightUrlData.beginTime = System.currentTimeMillis();
        PKVideoCard$PKVideoCardHolder.getRightVideoImg(viewHolder).setIsVisibleToUser(isPageShowing());
        // setSource is called only on the right image, not the left.
        PKVideoCard$PKVideoCardHolder.getRightVideoImg(viewHolder).setSource(2);
        PKVideoCard$PKVideoCardHolder.getRightVideoImg(viewHolder).loadImageWithCallback(rightUrlData, null);
        PKVideoCard$PKVideoCardHolder.getRightVideoImg(viewHolder).setOnClickListener(new PKVideoCardRightClickListener(this, finalRightVideoInfo));
        PKVideoCard$PKVideoCardHolder.getMLeftTitleTv(viewHolder).setAppText(leftVideoInfo.getUname());
        PKVideoCard$PKVideoCardHolder.getMRightTitleTv(viewHolder).setAppText(finalRightVideoInfo.getUname());
        final Object object = bo.object;
        // The data object must be a RendaBexState. Any other non-null type throws
        // ClassCastException here, and a null object makes the field reads below throw
        // NullPointerException.
        final RendaBexState pkV2GameState = (RendaBexState) object;
        PKVideoCard$PKVideoCardHolder.getMPkVideoProgressBar(viewHolder).setScore(pkV2GameState.pkStatus, pkV2GameState.pkDuration);
        String gameId = pkV2GameState.rendaBexId;
        String pkAnchorId = pkV2GameState.pkAnchorId;
        String gameName = pkV2GameState.rendaBexName;
        String pkAnchorName = pkV2GameState.pkAnchorName;
        boolean isXL = false;
        // isXL is true only when the game id, PK anchor id, game name and PK anchor name are all
        // non-empty.
        if (!TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(pkAnchorId) &&
                !TextUtils.isEmpty(gameName) && !TextUtils.isEmpty(pkAnchorName)) {
            isXL = true;
        }
        int pkLevel = pkV2GameState.pkLevel;
        // Level 0 shows the normal status text and background. Any other level shows the punish
        // title and hides both result badges.
        if (pkLevel == 0) {
            PKVideoCard$PKVideoCardHolder.getMStatusTv(viewHolder).setAppText(R.string.pk_live_punish_type);
            PKVideoCard$PKVideoCardHolder.getMStatusTv(viewHolder).setBackgroundResource(R.drawable.bg_video_pk_normal);
            // Result badges are set only when isXL is false. When isXL is true, their visibility
            // and images are left untouched.
            if (!isXL) {
                PKVideoCard$PKVideoCardHolder.getLeftStatusImg(viewHolder).setVisibility(View.VISIBLE);
                PKVideoCard$PKVideoCardHolder.getRightStatusImg(viewHolder).setVisibility(View.VISIBLE);
                // An empty tip means a draw on both sides. A tip equal to the left user's id marks
                // the left side as winner, and any other tip marks the right side as winner.
                if (TextUtils.isEmpty(pkV2GameState.tip)) {
                    PKVideoCard$PKVideoCardHolder.getLeftStatusImg(viewHolder).setImageResource(R.drawable.rendabex_draw);
                    PKVideoCard$PKVideoCardHolder.getRightStatusImg(viewHolder).setImageResource(R.drawable.rendabex_draw);
                } else if (leftVideoInfo.getUserId().equals(pkV2GameState.tip)) {
                    PKVideoCard$PKVideoCardHolder.getLeftStatusImg(viewHolder).setImageResource(R.drawable.rendabex_win);
                    PKVideoCard$PKVideoCardHolder.getRightStatusImg(viewHolder).setImageResource(R.drawable.rendabex_lose);
                } else {
                    PKVideoCard$PKVideoCardHolder.getLeftStatusImg(viewHolder).setImageResource(R.drawable.rendabex_lose);
                    PKVideoCard$PKVideoCardHolder.getRightStatusImg(viewHolder).setImageResource(R.drawable.rendabex_win);
                }
            }
        } else {
            PKVideoCard$PKVideoCardHolder.getMStatusTv(viewHolder).setBackgroundResource(R.drawable.bg_video_pk_punish);
            PKVideoCard$PKVideoCardHolder.getMStatusTv(viewHolder).setAppText(R.string.rendabex_host_dialog_title);
            PKVideoCard$PKVideoCardHolder.getLeftStatusImg(viewHolder).setVisibility(View.GONE);
            PKVideoCard$PKVideoCardHolder.getRightStatusImg(viewHolder).setVisibility(View.GONE);
        }
        // Fills three avatar slots on the left from gifts. With 2 gifts, slots 0 and 1 are shown
        // and loaded and slot 2 is hidden. A null gifts list throws here.
        for (int i = 0; i < 3; i++) {
            if (i < pkV2GameState.gifts.size()) {
                PKVideoCard$PKVideoCardHolder.getLeftWatcher(viewHolder)[i].setVisibility(View.VISIBLE);
                PKVideoCard$PKVideoCardHolder.getLeftWatcher(viewHolder)[i]
                        .loadImage(R.drawable.default_icon, pkV2GameState.gifts.get(i));
                PKVideoCard$PKVideoCardHolder.getLeftWatcher(viewHolder)[i]
                        .setBorderStyle(1, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            } else {
                PKVideoCard$PKVideoCardHolder.getLeftWatcher(viewHolder)[i].setVisibility(View.GONE);
            }
        }

        // The right side follows the same three-slot rule, fed from rankList instead of gifts.
        for (int i = 0; i < 3; i++) {
            if (i < pkV2GameState.rankList.size()) {
                PKVideoCard$PKVideoCardHolder.getRightWatcher(viewHolder)[i].setVisibility(View.VISIBLE);
                PKVideoCard$PKVideoCardHolder.getRightWatcher(viewHolder)[i]
                        .loadImage(R.drawable.default_icon, pkV2GameState.rankList.get(i));
                PKVideoCard$PKVideoCardHolder.getRightWatcher(viewHolder)[i]
                        .setBorderStyle(1, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            } else {
                PKVideoCard$PKVideoCardHolder.getRightWatcher(viewHolder)[i].setVisibility(View.GONE);
            }
        }
    }


}
