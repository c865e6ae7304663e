/*
 * Shows a full-width, auto-scrolling banner of videos as one home-page row. bindData takes the row
 * from the card's dataList, converts each VideoDataInfo in its videos into a BannerItemData, and
 * hands the result to the holder's RecyclerViewBanner. The anonymous show and click listeners
 * close over that banner data. Each shown item is reported through StatReporter2, and a click
 * forwards the matching video to the card's clickListener. decodeBytes turns a fixed byte table
 * into the event name used for the report.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.live.activity.VideoDataInfo;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.cmcm.live.R;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

import banner.BannerItemShowListener;
import common.StatReporter2;
import com.app.homepage.presenter.bo.CardDataBO;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HomeHotRanKingCard extends BaseCard {

    // 按循环密钥逐字节异或后转为字符串
    private static String decodeBytes(byte[] data, byte[] key) {
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String fromSrc) {
        int size = dataList.size() - 1;
        if (position < 0 || position > size) {return;}

        CardDataBO itemData = dataList.get(position);

        BannerData bannerData = null;
        // Videos for which convertToBannerItemData returns null are skipped, so the banner list
        // can be shorter than videos and its indices can differ from those of videos.
        if(itemData != null && itemData.videos != null) {
            bannerData = new BannerData();
            ArrayList<BannerItemData> banners = new ArrayList<>();
            List<VideoDataInfo> list = itemData.videos;
            for (int i = 0; i < list.size(); i++) {
                VideoDataInfo liveInfo = list.get(i);
                BannerItemData banner = BannerItemData.convertToBannerItemData(liveInfo);
                if (banner != null) banners.add(banner);
            }
            bannerData.data = banners;
        }

        // With no item or no video list, the method returns before touching the view, so the
        // banner keeps whatever it showed for an earlier bind.
        if (bannerData == null) return;

        // In a staggered grid the row spans every column, so the horizontal banner is not squeezed
        // into one column.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)
                    holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
        // 横向滑动卡片
        RecyclerViewBanner bannerView = ((HomeHotRanKingHolder) holder).banner;
        // This local name hides the card's dataList field for the rest of the method; from here on
        // it means the converted banner items.
        ArrayList<BannerItemData> dataList = bannerData.data;
        // An empty converted list skips setup entirely, leaving the earlier listeners and data on
        // the banner view.
        if (dataList != null && dataList.size() > 0) {
            bannerView.setAutoPlaying(true);
            bannerView.setBannerData(bannerData);
            bannerView.setIndicatorInterval(3000);
            bannerView.startPlay();
            // bannerData is reassigned above, so it is not effectively final; this copy lets the
            // anonymous listeners capture it.
            BannerData finalBannerData = bannerData;
            bannerView.setBannerItemShowListener(new BannerItemShowListener() {
                @Override
                public void onItemShow(int firstPos, int curPos) {
                    boolean rank = true;
                    // curPos is checked against the list size before get, so a position beyond the
                    // current data is ignored instead of throwing.
                    if (finalBannerData != null && finalBannerData.data != null
                            && finalBannerData.data.size() > curPos) {
                        BannerItemData itemData = finalBannerData.data.get(curPos);
                        if (itemData != null && itemData.object instanceof VideoDataInfo) {
                            VideoDataInfo liveInfo = (VideoDataInfo) itemData.object;
                            String liveShowid = liveInfo.videoId;
                            String push = liveInfo.pushId;
                            String logId = liveInfo.logId;
                            StatReporter2.report(liveShowid, push, logId,
                                    decodeBytes(new byte[]{-83, 100, -119, 107, -78, 100, -114, 110, -84, 108, -109, 113, -95, 97, -127, 117, -108, 96, -110},
                                            new byte[]{-32, 5}),
                                    1, rank);
                        }
                    }
                }

            });

            bannerView.setBannerClickListener(new RecyclerViewBanner.BannerClickListener() {
                @Override
                public void onBannerClick(int position) {
                    if (finalBannerData != null && finalBannerData.data != null
                            && finalBannerData.data.size() > position && clickListener != null) {
                        BannerItemData itemData = finalBannerData.data.get(position);
                        if (itemData != null && itemData.object instanceof VideoDataInfo) {
                            VideoDataInfo liveInfo = (VideoDataInfo) itemData.object;
                            clickListener.onVideoClick(liveInfo, null, position);
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context, String fromSrc) {
        int layoutId = R.layout.item_hot_rank_constraint;
        View v = LayoutInflater.from(context).inflate(layoutId, parent, false);
        v.setTag(R.id.card_id, this);
        return new HomeHotRanKingHolder(v);
    }


    public static class HomeHotRanKingHolder extends RecyclerView.ViewHolder {
        public RecyclerViewBanner banner;

        public HomeHotRanKingHolder(View view) {
            super(view);
            this.banner = view.findViewById(R.id.rv_banner);
        }
    }
}
