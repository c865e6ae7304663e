/*
 * Fills an interactive-game banner card from an ExtendedInfo item. bindData reads the home-page
 * list for key str, checks the position, and copies the item's fields into the holder's text
 * views, banner and label image. The item's list of image URLs becomes VideoDataInfo objects that
 * carry only a capture URL, and these feed the banner. Taps on banner items go to an
 * InteractiveGameBannerCardClickListener built from this card and the same ExtendedInfo.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.view.flash.FlashParams;

import app.model4.ExtendedInfo;

import java.util.ArrayList;
import java.util.List;

public final class InteractiveGameBannerCard extends BaseCard {
    public InteractiveGameBannerCard$OnFeatureInterActiveCardClick featureClickListener;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.layout_interactive_game_banner_view, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return new InteractiveGameBannerCard$BannerCardHolder(inflate);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str) {
        List list;
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            // str must be non-null because equals is called on it. Key "1" reads the list with
            // getCards; any other key goes through getOrCreateCards.
            if (str.equals(String.valueOf(1))) {
                list = HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, str);
            } else {
                list = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str);
            }
            // Accepts only 0 to size-1. Example: a size of 3 allows positions 0, 1 and 2, and an
            // empty list binds nothing.
            if (i >= 0 && i <= list.size() - 1) {
                CardDataBO cardDataBO = (CardDataBO) list.get(i);
                // A null item or any other object type leaves the holder untouched, so a recycled
                // row keeps what it last showed.
                if (cardDataBO != null && (cardDataBO.object instanceof ExtendedInfo)) {
                    ExtendedInfo extendedInfo = (ExtendedInfo) cardDataBO.object;
                    InteractiveGameBannerCard$BannerCardHolder bannerCardHolder = (InteractiveGameBannerCard$BannerCardHolder) viewHolder;
                    ArrayList<VideoDataInfo> arrayList = new ArrayList<>();
                    List<String> list2 = extendedInfo.items;
                    // A null items list gives an empty banner list rather than an error.
                    if (list2 != null) {
                        for (String captureUrl : list2) {
                            VideoDataInfo videoDataInfo = new VideoDataInfo("");
                            videoDataInfo.setCaptureUrl(captureUrl);
                            arrayList.add(videoDataInfo);
                        }
                    }
                    // The views take ExtendedInfo fields as they stand: the width number, joined
                    // to an empty string, fills the watch-count text, and url fills the subtitle.
                    InteractiveGameBannerCard$BannerCardHolder.getMWatchNumTv(bannerCardHolder).setAppText("" + extendedInfo.width);
                    InteractiveGameBannerCard$BannerCardHolder.getMTitleTv(bannerCardHolder).setFlashConfig(FlashParams.ofColor(-1, true));
                    InteractiveGameBannerCard$BannerCardHolder.getMTitleTv(bannerCardHolder).setText(extendedInfo.title);
                    InteractiveGameBannerCard$BannerCardHolder.getMSubTitleTv(bannerCardHolder).setAppText(extendedInfo.url);
                    InteractiveGameBannerCard$BannerCardHolder.getMGameBanner(bannerCardHolder).setBannerData(arrayList);
                    // summary is loaded as the label image URL. When it is empty, the label is
                    // hidden with GONE so it takes no space.
                    if (TextUtils.isEmpty(extendedInfo.summary)) {
                        InteractiveGameBannerCard$BannerCardHolder.getMLabelImgIv(bannerCardHolder).setVisibility(View.GONE);
                    } else {
                        InteractiveGameBannerCard$BannerCardHolder.getMLabelImgIv(bannerCardHolder).setVisibility(View.VISIBLE);
                        InteractiveGameBannerCard$BannerCardHolder.getMLabelImgIv(bannerCardHolder).displayImage(extendedInfo.summary, 0, null);
                    }
                    // A new listener is set on each bind, so taps always use the info from the
                    // latest bind.
                    InteractiveGameBannerCard$BannerCardHolder.getMGameBanner(bannerCardHolder).setOnItemClickListener(new InteractiveGameBannerCardClickListener(this, extendedInfo));
                }
            }
        }
    }
}
