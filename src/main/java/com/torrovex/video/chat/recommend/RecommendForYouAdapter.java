/*
 * Binds grid cells from the LIVE_ROOM cards that HomePageDataMgr holds under listKey, showing each
 * card's first video. It tracks a selected video as a pair of video id and position.
 * setSelectedVideo changes the pair and redraws only the old and new cells. dataChanged, called
 * when the manager's data for the list changes, finds the selected video's new position, or adds
 * it back to the list when it can't be found. A cell shows as selected only when both its video id
 * and its position match the pair.
 */
package com.torrovex.video.chat.recommend;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatchListener;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.databinding.ItemRecommendForYouBinding;
import com.app.view.FrescoImageWarpper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecommendForYouAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Label id that marks a video for the treasure-box badge in onBindViewHolder.
     */
    public static final String BOX_LABEL_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static class RecommendForYouViewHolder extends RecyclerView.ViewHolder {
        public RecommendForYouViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Key of the card list this adapter reads from HomePageDataMgr; the fragment reads the same
     * list through it.
     */
    public final String listKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * 缓存选中的item
     * first 传的是itemId, second传的是position
     */
    public Pair<String, Integer> selectedPosition = new Pair<>("", 0);
    /**
     * Last video passed to setSelectedVideo; dataChanged adds it back to the list when the search
     * misses.
     */
    public VideoDataInfo selectedInfo = null;


    @Override
    public void dataChanged() {
        // 更新position
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.LIVE_ROOM, listKey);

        Pair<String, Integer> lastSelectedInfo = Pair.create("", 0);
        // Matches on the first video of each card; the result starts as ("", 0), so an empty id
        // afterwards means the search found nothing. For example, selection ("v9", 4) becomes
        // ("v9", 1) when a reload puts v9 in card 1.
        for (int i = 0; i < cards.size() - 1; i++) {
            CardDataBO item = cards.get(i);
            ArrayList<VideoDataInfo> videos = item.videos;
            if (videos != null && !videos.isEmpty() && videos.get(0) != null) {
                if (videos.get(0).getVideoId().equals(selectedPosition.first)) {
                    lastSelectedInfo = Pair.create(selectedPosition.first, i);
                    break;
                }
            }
        }

        selectedPosition = lastSelectedInfo;
        // This also runs when nothing was selected before, as long as a selectedInfo has been set.
        if (TextUtils.isEmpty(lastSelectedInfo.first)
                && selectedInfo != null) {
            // 没有数据，就加入到数据中
            int addedNewDataPosition = HomePageDataMgr.getInstance().addVideoToLiveRoom(selectedInfo, listKey);
            // The new position is the one addVideoToLiveRoom reports for the inserted video.
            selectedPosition = Pair.create(selectedInfo.getVideoId(), addedNewDataPosition);
        }

        // A full redraw is needed because a reload can shift every position.
        notifyDataSetChanged();
    }

    /**
     * @return 返回false表示和上次的是一样的, 不需要再走后边
     */
    public boolean setSelectedVideo(VideoDataInfo selectedInfo, int position) {
        if (selectedInfo != null) {
            if (selectedPosition.first.equals(selectedInfo.getVideoId()) && position == selectedPosition.second) {
                return false;
            }
        }
        // The old position is read before it is overwritten so that both cells can be redrawn; -1
        // stands for no cell. Moving the selection from 3 to 5 redraws cells 3 and 5.
        int lastPosition = selectedPosition.second;
        this.selectedInfo = selectedInfo;
        selectedPosition = Pair.create(selectedInfo.getVideoId(), position);
        if (lastPosition != -1) {
            notifyItemChanged(lastPosition);
        }
        if (position != -1) {
            notifyItemChanged(position);
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // The count is whatever getLastCardIndex returns for its key; onBindViewHolder indexes the
        // listKey card list with positions below that count.
        return HomePageDataMgr.getInstance().getLastCardIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemRecommendForYouBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) {
            return;
        }

        // 取保这个位置是有数据的
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.LIVE_ROOM, listKey);
        if (cards == null) {
            return;
        }

        // A card, its video list or its first video may be absent, and in each case the cell is
        // left as it was.
        CardDataBO cardDataBO = cards.get(position);
        if (cardDataBO == null) {
            return;
        }
        ArrayList<VideoDataInfo> videos = cardDataBO.videos;
        if (videos == null || videos.isEmpty()) {
            return;
        }

        VideoDataInfo videoDataInfo = videos.get(0);
        if (videoDataInfo == null) {
            return;
        }

        // Both id and position must match, so the same video appearing at another position isn't
        // highlighted.
        if (selectedPosition.first.equals(videoDataInfo.getVideoId()) && selectedPosition.second == position) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }

        String url = videoDataInfo.getCaptureUrl();
        binding.background.loadImageWithPlaceholder(url, 0, null);

        String format = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Shows the heat value when the video asks for it, otherwise the watcher count; Locale.US
        // keeps the formatted digits from being localized.
        int heat = videoDataInfo.isShowHeat() ? videoDataInfo.getHeat() : videoDataInfo.getWatchLivePerson();
        String numStr = String.format(Locale.US, format, heat);
        binding.hotNum.setText(numStr);
        binding.nickname.setText(videoDataInfo.getTitle());

        binding.roomTitle.setText(videoDataInfo.getUname());

        VideoDataInfo.LabelInfo labelInfo = videoDataInfo.getLabelInfo();
        FrescoImageWarpper treasureBoxImage = binding.treasureBoxImage;
        // The badge applies only to a valid label whose id equals BOX_LABEL_ID; with type 3 it
        // shows box_img, or hides the view when box_img is empty.
        if (labelInfo != null && labelInfo.isValid() && TextUtils.equals(labelInfo.id, BOX_LABEL_ID)) {
            int showType = labelInfo.type;
            if (showType == 3) {
                if (TextUtils.isEmpty(labelInfo.box_img)) {
                    treasureBoxImage.setVisibility(View.GONE);
                } else {
                    treasureBoxImage.setVisibility(View.VISIBLE);
                    treasureBoxImage.loadImageWithPlaceholder(labelInfo.box_img, 0, null);
                }
            }
        } else {
            treasureBoxImage.setVisibility(View.GONE);
        }

        // A new listener is made on each bind so it carries the current video and position.
        binding.getRoot().setOnClickListener(new ClickDispatchListener(this, videoDataInfo, position, 6));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemRecommendForYouBinding itemData = DataBindingUtil.inflate(layoutInflater, R.layout.item_recommend_for_you, parent, false);
        return new RecommendForYouViewHolder(itemData.getRoot());
    }

}
