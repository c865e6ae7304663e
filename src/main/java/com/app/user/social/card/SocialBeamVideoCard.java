/*
 * Binds a home-page card for one social video: its label, cover image, info view and title, either
 * the host name or up to three featured user avatars, and an optional room level badge.
 * createViewHolder inflates the layout and wraps it in a holder. bindData fetches the card at a
 * position in the home-page data for the given source and passes it to bindCardView. bindCardView
 * takes the holder from the view's plain tag and fills it from the first video only. The click
 * listener is replaced on each bind, so it carries the current video and position.
 */
package com.app.user.social.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.BaseVideoCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountInfo;
import com.app.user.view.UserAvartView;
import com.app.util.AppConfig;
import com.app.view.ListAnimImageView;
import com.component.view.textview.LMTextView;
import roomlevel.RoomLevelInfo;

public final class SocialBeamVideoCard extends BaseVideoCard {
    /**
     * holderData must not be null, since the guard dereferences its videos field. On a wrong tag
     * type or an empty video list the bind is skipped, and the view keeps whatever listener it
     * had.
     */
    public final void bindCardView(View cardView, CardDataBO holderData, int pos, Context context) {
        super.adjustViewHeight(cardView);
        // Assigned before the guard, so the card's data changes even when the views are not
        // filled.
        this.data = holderData;
        Object tag = cardView.getTag();
        if (tag != null && (tag instanceof SocialBeamVideoCard$VideoSevenVcallCardHolder) && holderData.videos != null && holderData.videos.size() > 0) {
            // The visibility callback fires on every successful bind, before any view is filled.
            if (this.itemVisibleListener != null) {
                this.itemVisibleListener.onItemVisible(holderData, pos);
            }
            SocialBeamVideoCard$VideoSevenVcallCardHolder holder = (SocialBeamVideoCard$VideoSevenVcallCardHolder) tag;
            // Only the first video feeds this card.
            VideoDataInfo video = holderData.videos.get(0);
            // The label is updated first, from the same first video as the rest of the card.
            BaseVideoCard.updateLabel(video, holder);
            SocialBeamVideoCard$VideoSevenVcallCardHolder.getVideoInfoView(holder).setVideoDataInfo(video);
            SocialBeamVideoCard$VideoSevenVcallCardHolder.getVideoImg(holder).setRetryAfterFailed(true);
            ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
            urlData.url = video.getCaptureUrl();
            urlData.position = pos;
            // beginTime is taken at bind time, when the load is requested.
            urlData.beginTime = System.currentTimeMillis();
            // Must come before the load call, so the image view knows whether the page is visible
            // when the load starts.
            SocialBeamVideoCard$VideoSevenVcallCardHolder.getVideoImg(holder).setIsVisibleToUser(isPageShowing());
            // No callback is passed, so nothing here reacts when the load finishes or fails.
            SocialBeamVideoCard$VideoSevenVcallCardHolder.getVideoImg(holder).loadImageWithCallback(urlData, null);
            SocialBeamVideoCard$VideoSevenVcallCardHolder.getTitleTv(holder).setAppText(video.getTitle());
            // With no featured users the host name is shown instead of avatars; the tag layout is
            // hidden in both branches.
            if (video.getNiceUserLists() == null || video.getNiceUserLists().size() == 0) {
                SocialBeamVideoCard$VideoSevenVcallCardHolder.getTagLayout(holder).setVisibility(View.GONE);
                SocialBeamVideoCard$VideoSevenVcallCardHolder.getUsersLayout(holder).setVisibility(View.GONE);
                SocialBeamVideoCard$VideoSevenVcallCardHolder.getUnameTv(holder).setAppText(video.getUname());
            } else {
                SocialBeamVideoCard$VideoSevenVcallCardHolder.getTagLayout(holder).setVisibility(View.GONE);
                SocialBeamVideoCard$VideoSevenVcallCardHolder.getUsersLayout(holder).setVisibility(View.VISIBLE);
                // Avatar slot i mirrors list entry i; only non-null entries are made visible and
                // filled.
                for (int i = 0; i < video.getNiceUserLists().size(); i++) {
                    AccountInfo userLite = video.getNiceUserLists().get(i);
                    if (userLite != null) {
                        SocialBeamVideoCard$VideoSevenVcallCardHolder.getUserViews(holder)[i].setVisibility(View.VISIBLE);
                        UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
                        SocialBeamVideoCard$VideoSevenVcallCardHolder.getUserViews(holder)[i].setAvatar(R$drawable.default_icon, userLite.nickname);
                        SocialBeamVideoCard$VideoSevenVcallCardHolder.getUserViews(holder)[i].setEncodedKey(userLite.encodedKey);
                    }
                }
                // Slots from the list size up to 3 are hidden; with one user, slots 1 and 2 are
                // hidden.
                if (video.getNiceUserLists().size() < 3) {
                    for (int index = video.getNiceUserLists().size(); index < 3; index++) {
                        SocialBeamVideoCard$VideoSevenVcallCardHolder.getUserViews(holder)[index].setVisibility(View.GONE);
                    }
                }
            }
            RoomLevelInfo roomLevelInfo = video.getRoomLevelInfo();
            // The badge shows only when level info exists and AppConfig.isSessionReady() returns
            // true.
            if (roomLevelInfo == null || !AppConfig.isSessionReady()) {
                SocialBeamVideoCard$VideoSevenVcallCardHolder.getRoomLevelLayout(holder).setVisibility(View.GONE);
            } else {
                SocialBeamVideoCard$VideoSevenVcallCardHolder.getRoomLevelLayout(holder).setVisibility(View.VISIBLE);
                View roomLevelLayout = SocialBeamVideoCard$VideoSevenVcallCardHolder.getRoomLevelLayout(holder);
                int level = roomLevelInfo.level;
                // Same bands of ten: 15 gives bg_roomlevel_2 and 45 gives bg_roomlevel_5, while 61
                // or more, zero and negatives give bg_roomlevel_1.
                roomLevelLayout.setBackgroundResource(level <= 10 ? R$drawable.bg_roomlevel_1 : level <= 20 ? R$drawable.bg_roomlevel_2 : level <= 30 ? R$drawable.bg_roomlevel_3 : level <= 40 ? R$drawable.bg_roomlevel_4 : level <= 50 ? R$drawable.bg_roomlevel_5 : level <= 60 ? R$drawable.bg_roomlevel_6 : R$drawable.bg_roomlevel_1);
                SocialBeamVideoCard$VideoSevenVcallCardHolder.getRoomLevelIcon(holder).displayImage(0, roomLevelInfo.iconUrl);
                LMTextView roomLevelTv = SocialBeamVideoCard$VideoSevenVcallCardHolder.getRoomLevelTv(holder);
                StringBuilder builder = new StringBuilder();
                com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
                // The builder filled just above is passed along with the level and the text view
                // that shows it.
                AnchorSubJsonUtils.appendIntAndSetText(builder, roomLevelInfo.level, roomLevelTv);
            }
            // A per-bind listener captures the holder, video and position, so a tap on a recycled
            // view reports the current card.
            cardView.setOnClickListener(new SocialBeamVideoCard$1(this, holder, video, pos));
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parentView, Context context, String cardSource) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View cardView = LayoutInflater.from(context).inflate(R$layout.item_card_social_beam_video, parentView, false);
        // This keyed tag holds the card; the holder goes in the plain tag, which bindCardView
        // reads.
        cardView.setTag(R$id.card_id, this);
        return new SocialBeamVideoCard$VideoSevenVcallCardHolder(cardView);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String cardSource) {
        if (holder != null && holder.itemView != null && context != null) {
            // Last valid index: 3 cards give 2, so positions 0 to 2 bind and anything else is
            // ignored.
            int dataSize = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, cardSource).size() - 1;
            if (position >= 0 && position <= dataSize) {
                CardDataBO data = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, cardSource, position);
                bindCardView(holder.itemView, data, position, context);
                // Called on every successful bind, right after the views are filled.
                BaseCard.reportCardClick(cardSource, data, position);
            }
        }
    }
}
