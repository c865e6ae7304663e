/*
 * Binds an operation slot in the home feed, drawn either as a single banner item or as an
 * auto-playing carousel of discovered profiles. bindData picks the card list for the tab, reports
 * the card and, when the data object is a BannerItemData, chooses the view. A discover-type item
 * with a discover bean gets the carousel. Anything else goes through bindOperationItem, which
 * loads the cover, border and title, sends a report and sets the click listener.
 */
package com.app.homepage.view.card;

import app.bean.ListBundle;
import app.bean.ProfileInfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.BannerGotoInfo;
import com.app.report.ReportHelper;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.ArrayList;
import java.util.List;

public final class VideoFeatureOperationCard extends BaseCard {
    /** Told of a click on an operation item that stands for a live room (info is null for other items). */
    public interface OnOperationClick {
        void onOpClick(VideoDataInfo info, int position);
    }

    public OnOperationClick clickListener;

    /**
     * The card is square: its height is the cover width.
     */
    @Override
    public int getCardHeight() {
        return coverWidth;
    }

    @Override
    public void bindData(final RecyclerView.ViewHolder aViewHolder, int position, Context context, String tabName) {
        if (aViewHolder == null || aViewHolder.itemView == null || context == null) {
            return;
        }
        // tabName must not be null, since equals is called on it. Tab "1" uses getCards, while
        // every other tab uses getOrCreateCards.
        String tabKey = tabName;
        List datas;
        if (tabKey.equals(String.valueOf(1))) {
            datas = HomePageDataMgr.getInstance()
                    .getCards(HomePageDataMgr.DataType.HOME_PAGE, tabKey);
        } else {
            datas = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, tabKey);
        }
        // size is the last valid index, so position must fall in 0..size. An empty list gives -1,
        // so every position returns.
        int size = datas.size() - 1;
        if (position < 0 || position > size) {
            return;
        }
        final CardDataBO bo = (CardDataBO) datas.get(position);
        // Reporting happens before the null check, so every in-range position is reported even
        // when it has no object to show.
        reportCardClick(tabKey, bo, position);
        final Object object = bo.object;
        if (object == null) {
            return;
        }
        if (object instanceof BannerItemData) {
            // This branch casts the holder that was passed in, whereas bindOperationItem looks the
            // holder up from the item view's tag.
            final VideoFeatureOperationCardHolder cardHolder = (VideoFeatureOperationCardHolder) aViewHolder;
            BannerItemData data = (BannerItemData) object;
            // Uses the normal single-item view unless the url equals DISCOVER_TYPE and a discover
            // bean exists.
            if (!BannerItemData.DISCOVER_TYPE.equals(data.url) || data.getDiscoverBean() == null) {
                VideoFeatureOperationCardHolder.getDiscoverView(cardHolder).setVisibility(View.GONE);
                VideoFeatureOperationCardHolder.getNormalView(cardHolder).setVisibility(View.VISIBLE);
                bindOperationItem(aViewHolder.itemView, bo, position, context);
                return;
            }
            VideoFeatureOperationCardHolder.getDiscoverView(cardHolder).setVisibility(View.VISIBLE);
            VideoFeatureOperationCardHolder.getNormalView(cardHolder).setVisibility(View.GONE);
            //轮播
            ListBundle bean = data.getDiscoverBean();
            if (bean == null || bean.tags == null || bean.tags.size() == 0) {
                return;
            }
            List<ProfileInfo> profiles = bean.tags;
            BannerData discoverData = null;
            if (profiles != null && profiles.size() > 0) {
                discoverData = new BannerData();
                ArrayList<BannerItemData> list = new ArrayList<BannerItemData>();
                // Each profile contributes at most its first two badges, each turned into one
                // banner item. For example, badges [a, b, c] give items for a and b, and a null
                // conversion result is skipped.
                for (int i = 0; i < profiles.size(); i++) {
                    ProfileInfo profile = profiles.get(i);
                    List<String> badges = profile.badges;
                    if (badges != null && badges.size() > 0) {
                        int size2 = badges.size();
                        for (int k = 0; k < size2; k++) {
                            if (k >= 2) {
                                break;
                            }
                            String s = badges.get(k);
                            BannerItemData info = BannerItemData.convertToBannerItemData(profile, s);
                            if (info != null) {
                                list.add(info);
                            }
                        }
                    }
                }
                discoverData.data = list;
            }
            if (discoverData != null) {
                RecyclerViewBanner banner = VideoFeatureOperationCardHolder.getBanner(cardHolder);
                ArrayList<BannerItemData> dataList = discoverData.data;
                // If no badge produced an item, the banner is left as it was and no click listener
                // is set.
                if (dataList != null && dataList.size() > 0) {
                    // Banner type 7, auto play and a 3000 ms indicator interval are set before the
                    // data refresh. The click listener receives the source item and this position.
                    banner.setBannerType(7);
                    //设置是否允许轮播
                    banner.setAutoPlaying(true);
                    //设置轮播数据
                    banner.setBannerData(discoverData);
                    //设置indicator间隔时间(毫秒为单位)
                    banner.setIndicatorInterval(3000);
                    //更新数据源
                    banner.refreshAdapter();
                    banner.setBannerClickListener(new OperationBannerClickListener(this, context, data, position));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String aTabName) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_operation_feature, viewGroup, false);
        itemView.setTag(R.id.card_id, this);
        return new VideoFeatureOperationCardHolder(itemView);
    }

    public void bindOperationItem(View aView, CardDataBO bo, int position, final Context context) {
        // Height is adjusted before the tag check, so the adjustment happens even when binding
        // stops early.
        adjustViewHeight(aView);
        Object tag = aView.getTag();
        if (tag == null || !(tag instanceof VideoFeatureOperationCardHolder)) {
            return;
        }
        VideoFeatureOperationCardHolder holder = (VideoFeatureOperationCardHolder) tag;
        // The card's data is set only when the view carries this card's holder type.
        data = bo;
        Object obj = bo.object;
        if (obj == null || !(obj instanceof BannerItemData)) {
            return;
        }
        final BannerItemData bannerItemData = (BannerItemData) obj;
        String imgUrl = bannerItemData.img;
        // An empty img url skips the load, leaving the cover image unchanged.
        if (!TextUtils.isEmpty(imgUrl)) {
            VideoFeatureOperationCardHolder.getCoverImage(holder).setIsVisibleToUser(isPageShowing());
            VideoFeatureOperationCardHolder.getCoverImage(holder).loadUrl(imgUrl);
        }
        String topUrl = bannerItemData.officialLiveBorder;
        if (!TextUtils.isEmpty(topUrl)) {
            VideoFeatureOperationCardHolder.getBorderImage(holder).setVisibility(View.VISIBLE);
            VideoFeatureOperationCardHolder.getBorderImage(holder)
                    .loadImageWithPlaceholder(topUrl, 0, null);
        } else {
            VideoFeatureOperationCardHolder.getBorderImage(holder).setVisibility(View.GONE);
        }
        String title = bannerItemData.officialLiveTitle;
        if (!TextUtils.isEmpty(title)) {
            VideoFeatureOperationCardHolder.getTitleBar(holder).setVisibility(View.VISIBLE);
            VideoFeatureOperationCardHolder.getTitleText(holder)
                    .setAppText(title);
        } else {
            VideoFeatureOperationCardHolder.getTitleBar(holder).setVisibility(View.GONE);
        }
        // The report order defaults to position-1 for positions above 1 and to 1 otherwise:
        // position 0 or 1 gives 1, and position 4 gives 3. A parseable order field replaces this
        // default. A null or non-numeric one throws inside the try, and the default stays.
        int orderId = position > 1? position-1:1;
        try {
            int i = Integer.parseInt(bannerItemData.order);
            orderId = i;
        } catch (Exception e) {
        }
        // Reports the item's url, title, id and image, the order id, the fixed values 6 and 1, and
        // the id of a BannerGotoInfo built with 1.
        ReportHelper.reportBasic(
                bannerItemData.url,
                bannerItemData.title,
                6,
                orderId,
                1,
                bannerItemData.id,
                bannerItemData.img,
                new BannerGotoInfo(bannerItemData, 1).getId());
        // Clicks carry the item and this position. Each bind that reaches here replaces the view's
        // previous listener.
        aView.setOnClickListener(new OperationItemClickListener(this, context, bannerItemData, position));
    }
}
