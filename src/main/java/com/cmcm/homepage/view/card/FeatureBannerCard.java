/*
 * Shows a Banner as a home-page RecyclerView card and lets EventBus events start, stop or end its
 * auto-scrolling. The card registers itself on construction and keeps the banner from the latest
 * bindHolder in a field, which each BannerScrollEvent acts on. Message 3 drops that banner and
 * unregisters, after which this instance receives no more events.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;
import com.cmcm.user.BannerScrollEvent;
import com.cmcm.view.Banner;
import com.torrovex.tasksystem.banner.BannerData;

import de.greenrobot.event.EventBus;

public class FeatureBannerCard extends BaseCard {
    /**
     * View from the most recent bindHolder; the event handler acts only on it.
     */
    private Banner banner;


    public static class FeatureBannerCardHolder extends RecyclerView.ViewHolder {

        public FeatureBannerCardHolder(View itemView) {
            super(itemView);
        }
    }

    public FeatureBannerCard() {
        super();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final View getView(int index, View convertView, String dataKey, Context context) {
        return null;
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup parent, Context context) {
        // create view for the first time.
        View view = new Banner(context, 1);
        view.setTag(R.id.card_id, this);
        return new FeatureBannerCardHolder(view);
    }

    @Override
    public final void bindHolder(RecyclerView.ViewHolder holder, int index, Context context, String dataKey) {
        if(holder == null || holder.itemView == null || context == null) {
            return;
        }

        int currentSize = 0;
        currentSize = HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).size();
        // An index outside the card list, such as 5 when the list holds 5 cards, binds nothing.
        if (index < 0 || index > currentSize -1) {
            return;
        }

        // Stored before the data check, so a card with empty banner data still becomes the event
        // target and keeps the data it showed before.
        banner = (Banner) holder.itemView;
        // Whatever bannerCallBack holds at bind time, null included, is passed on.
        banner.setBannerCallBack(this.bannerCallBack);
        CardDataBO curBoBean = (CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(index);
        if(curBoBean != null && curBoBean.object != null && curBoBean.object instanceof BannerData) {
            BannerData bannerData = (BannerData)curBoBean.object;
            if(bannerData.data == null || bannerData.data.size() <= 0) {
                return;
            }
            banner.setData((BannerData)curBoBean.object);
            banner.autoScroll = true;
        }
    }

    public Banner.BannerCallBack bannerCallBack;

    public void onEventMainThread(BannerScrollEvent event) {
        if (event != null) {
            // Message 1 resumes auto-scrolling, 2 pauses it, and 3 marks the banner detached and
            // takes this card off the bus; other ids are ignored.
            switch (event.msgId) {
                case 1:
                    if (banner != null) {
                        banner.autoScroll = true;
                    }
                    break;
                case 2:
                    if (banner != null) {
                        banner.autoScroll = false;
                    }
                    break;
                case 3:
                    if (banner != null) {
                        banner.detached = true;
                        banner = null;
                    }
                    if (EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().unregister(this);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
