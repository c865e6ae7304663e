/*
 * Binds a home-page card for one party room: its cover image, room type, title, up to three
 * featured user avatars and an optional room level badge. createViewHolder inflates the layout and
 * wraps it in a holder. bindData looks up the card at a list position in the home-page data for
 * the given source and hands it to bindCardView. bindCardView reads the view's plain tag back as
 * the holder and fills it from the first video only. A fresh click listener is attached on every
 * bind, so it captures the current video and position.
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

public final class PartySubVideoCard extends BaseVideoCard {
    /**
     * holderData must not be null, because the guard reads its videos field. If the tag is not the
     * expected holder, or the card has no videos, nothing is bound and any earlier click listener
     * stays on the view.
     */
    public final void bindCardView(View cardView, CardDataBO holderData, int pos, Context context) {
        super.adjustViewHeight(cardView);
        // Stored before the guard, so the card's data is replaced even when the rest of the bind
        // is skipped.
        this.data = holderData;
        Object tag = cardView.getTag();
        if (tag != null && (tag instanceof PartySubItemCard$VideoSevenVcallCardHolder) && holderData.videos != null && holderData.videos.size() > 0) {
            // The visibility callback fires on every successful bind, before any view is filled.
            if (this.itemVisibleListener != null) {
                this.itemVisibleListener.onItemVisible(holderData, pos);
            }
            PartySubItemCard$VideoSevenVcallCardHolder holder = (PartySubItemCard$VideoSevenVcallCardHolder) tag;
            // Only the first video is shown; further entries in videos are ignored here.
            VideoDataInfo video = holderData.videos.get(0);
            PartySubItemCard$VideoSevenVcallCardHolder.getNumView(holder).setVideoDataInfo(video);
            PartySubItemCard$VideoSevenVcallCardHolder.getCoverImg(holder).setRetryAfterFailed(true);
            ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
            urlData.url = video.getCaptureUrl();
            urlData.position = pos;
            // beginTime marks when this load was requested, which is bind time.
            urlData.beginTime = System.currentTimeMillis();
            // Set before loadImage, so the image view already knows whether the page is showing
            // when the load begins.
            PartySubItemCard$VideoSevenVcallCardHolder.getCoverImg(holder).setIsVisibleToUser(isPageShowing());
            PartySubItemCard$VideoSevenVcallCardHolder.getCoverImg(holder).loadImage(urlData);
            PartySubItemCard$VideoSevenVcallCardHolder.getRoomType(holder).setAppText(video.getRoomTypeText());
            PartySubItemCard$VideoSevenVcallCardHolder.getDescTv(holder).setAppText(video.getTitle());
            // A null or empty list hides the whole avatar row.
            if (video.getNiceUserLists() == null || video.getNiceUserLists().size() == 0) {
                PartySubItemCard$VideoSevenVcallCardHolder.getWatchLayout(holder).setVisibility(View.GONE);
            } else {
                PartySubItemCard$VideoSevenVcallCardHolder.getWatchLayout(holder).setVisibility(View.VISIBLE);
                // Avatar slot i matches list entry i, and only non-null entries are made visible
                // and filled.
                for (int i = 0; i < video.getNiceUserLists().size(); i++) {
                    AccountInfo userLite = video.getNiceUserLists().get(i);
                    if (userLite != null) {
                        PartySubItemCard$VideoSevenVcallCardHolder.getUsers(holder)[i].setVisibility(View.VISIBLE);
                        UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
                        PartySubItemCard$VideoSevenVcallCardHolder.getUsers(holder)[i].setAvatar(R$drawable.default_icon, userLite.nickname);
                        PartySubItemCard$VideoSevenVcallCardHolder.getUsers(holder)[i].setEncodedKey(userLite.encodedKey);
                    }
                }
                // Slots from the list size up to 3 are hidden, so a recycled view keeps no avatars
                // from an earlier card; with two users only slot 2 is hidden.
                if (video.getNiceUserLists().size() < 3) {
                    for (int index = video.getNiceUserLists().size(); index < 3; index++) {
                        PartySubItemCard$VideoSevenVcallCardHolder.getUsers(holder)[index].setVisibility(View.GONE);
                    }
                }
            }
            RoomLevelInfo roomLevelInfo = video.getRoomLevelInfo();
            // The badge is hidden when the video has no level info or AppConfig.isSessionReady()
            // returns false.
            if (roomLevelInfo == null || !AppConfig.isSessionReady()) {
                PartySubItemCard$VideoSevenVcallCardHolder.getRoomInfoLayout(holder).setVisibility(View.GONE);
            } else {
                PartySubItemCard$VideoSevenVcallCardHolder.getRoomInfoLayout(holder).setVisibility(View.VISIBLE);
                View roomInfoLayout = PartySubItemCard$VideoSevenVcallCardHolder.getRoomInfoLayout(holder);
                int level = roomLevelInfo.level;
                // Bands of ten pick the background: 1 to 10 gives bg_roomlevel_1, 25 gives
                // bg_roomlevel_3 and 60 gives bg_roomlevel_6; zero, negatives and anything above
                // 60 fall back to bg_roomlevel_1.
                roomInfoLayout.setBackgroundResource(level <= 10 ? R$drawable.bg_roomlevel_1 : level <= 20 ? R$drawable.bg_roomlevel_2 : level <= 30 ? R$drawable.bg_roomlevel_3 : level <= 40 ? R$drawable.bg_roomlevel_4 : level <= 50 ? R$drawable.bg_roomlevel_5 : level <= 60 ? R$drawable.bg_roomlevel_6 : R$drawable.bg_roomlevel_1);
                PartySubItemCard$VideoSevenVcallCardHolder.getRoomIconImg(holder).displayImage(-1, roomLevelInfo.iconUrl);
                LMTextView roomLevelText = PartySubItemCard$VideoSevenVcallCardHolder.getRoomLevelTv(holder);
                StringBuilder builder = new StringBuilder();
                com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
                // The builder filled just above is passed along with the level and the text view
                // that shows it.
                AnchorSubJsonUtils.appendIntAndSetText(builder, roomLevelInfo.level, roomLevelText);
            }
            // A new listener per bind captures this holder, video and position, so a recycled view
            // never reports a tap for an older card.
            cardView.setOnClickListener(new PartySubItemCard$1(this, holder, video, pos));
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parentView, Context context, String cardSource) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View cardView = LayoutInflater.from(context).inflate(R$layout.item_card_sub_party_video, parentView, false);
        // The keyed card_id tag points back to this card and is separate from the plain tag that
        // bindCardView reads.
        cardView.setTag(R$id.card_id, this);
        return new PartySubItemCard$VideoSevenVcallCardHolder(cardView);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String cardSource) {
        if (holder != null && holder.itemView != null && context != null) {
            // dataSize is the last valid index, not the count: with 5 cards it is 4, so positions
            // 0 to 4 bind and 5 is skipped.
            int dataSize = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, cardSource).size() - 1;
            if (position >= 0 && position <= dataSize) {
                CardDataBO data = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, cardSource, position);
                bindCardView(holder.itemView, data, position, context);
                // Runs on every successful bind, right after the views are filled, not only on a
                // tap.
                BaseCard.reportCardClick(cardSource, data, position);
            }
        }
    }
}
