/*
 * Shows one video from an end-of-watch list as a card with a cover, a number view, an optional
 * badge, the host name and a title. bindData looks up the card at index in the home-page data for
 * pageType and hands it to bindEndWatchView. bindEndWatchView expects the view's plain tag to be
 * the holder and fills its child views from the card's first video. createViewHolder inflates the
 * layout and stores this card on it under card_id. listener is set through setCardCallback and is
 * read by the click handler.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.view.ListAnimImageView;
import com.app.view.flash.FlashParams;

/**
 * 结束观看页卡片
 */
public final class EndWatchVideoCard extends BaseCard
{
    /**
     * Set only through setCardCallback; one card instance keeps one listener for every view it
     * binds.
     */
    public CardClickListener listener;
    @Override
    public void bindData(RecyclerView.ViewHolder holder, int index, Context context, String pageType)
    {
        // Missing input ends the bind quietly and leaves the view showing whatever it held before.
        if (holder == null || holder.itemView == null || context == null){
            return;
        }
        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        HomePageDataMgr.DataType ptype = HomePageDataMgr.DataType.HOME_PAGE;
        // The list for pageType is fetched or created only to bound index. For example, with sz 4
        // only 0 to 3 pass, and an empty list makes sz - 1 equal -1, so every index returns early.
        int sz = presenter.getOrCreateCards(ptype, pageType).size();
        if (index < 0 || index > sz - 1) {
            return;
        }
        // The cast assumes the item at index is a CardDataBO; any other type throws
        // ClassCastException.
        CardDataBO card = (CardDataBO)RendaBexUtils.getHomePageItem(ptype, pageType, index);
        bindEndWatchView(holder.itemView,card,index,context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context,String pageType)
    {
        // attachToRoot is false because RecyclerView attaches item views itself; the card_id tag
        // stores this card on the new view.
        View card = LayoutInflater.from(context).inflate(R.layout.card_end_watch_video, parent, false);
        card.setTag(R.id.card_id,this);
        return new EndWatchVideoCard$EndWatchHolder(card);
    }

    @Override
    public void setCardCallback(CardClickListener callback) {
        this.listener = callback;
    }

    /**
     * Binds an end-of-watch card. data is set before the tag check, so it changes even when the
     * view is not an EndWatchVideoCard$EndWatchHolder.
     */
    public final void  bindEndWatchView(View cardView, final CardDataBO card, final int index,final Context context) {
        // The height is adjusted before the tag check, so a view without the expected holder is
        // still resized.
        adjustViewHeight(cardView);
        this.data = card;
        Object o = cardView.getTag();
        if (!(o instanceof EndWatchVideoCard$EndWatchHolder)){
            return;
        }
        EndWatchVideoCard$EndWatchHolder holder = (EndWatchVideoCard$EndWatchHolder) o;
        // Only the first video is shown. An empty videos list throws IndexOutOfBoundsException,
        // while a null first entry stops binding after the height and data are already set.
        final VideoDataInfo videoInfo = card.videos.get(0);
        if (videoInfo == null) {
            return;
        }
        // The cover follows the page's showing state at bind time and retries a failed load.
        EndWatchVideoCard$EndWatchHolder.getEndWatchShot(holder).setIsVisibleToUser(isPageShowing());
        EndWatchVideoCard$EndWatchHolder.getEndWatchShot(holder).setRetryAfterFailed(true);
        ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
        urlData.url = BaseCard.getVideoCover(videoInfo);
        // position is one-based, so the card at index 0 reports 1.
        urlData.position = index + 1;
        urlData.beginTime = System.currentTimeMillis();
        EndWatchVideoCard$EndWatchHolder.getEndWatchShot(holder).loadImageWithCallback(urlData, null);

        EndWatchVideoCard$EndWatchHolder.getEndWatchNumView(holder).setVisibility(View.VISIBLE);
        EndWatchVideoCard$EndWatchHolder.getEndWatchNumView(holder).setVideoDataInfo(videoInfo);

        // An empty badge URL sets the badge to GONE, which removes it from layout instead of
        // leaving a blank gap.
        if (TextUtils.isEmpty(videoInfo.getBadgeUrl())) {
            EndWatchVideoCard$EndWatchHolder.getEndWatchVerifyImg(holder).setVisibility(View.GONE);
        } else {
            EndWatchVideoCard$EndWatchHolder.getEndWatchVerifyImg(holder).setVisibility(View.VISIBLE);
            EndWatchVideoCard$EndWatchHolder.getEndWatchVerifyImg(holder).setIsVisibleToUser(isPageShowing());
            EndWatchVideoCard$EndWatchHolder.getEndWatchVerifyImg(holder).displayImage(videoInfo.getBadgeUrl(), 0, null);
        }

        if (EndWatchVideoCard$EndWatchHolder.getEndWatchUserName(holder).getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) EndWatchVideoCard$EndWatchHolder.getEndWatchUserName(holder).getLayoutParams();
            // This must run after the badge visibility is set above. The name margin is 8 dp when
            // the badge is gone and 1 dp when the badge sits next to the name.
            lp.setMarginStart(DisplayUtils.dipToPxRounded(EndWatchVideoCard$EndWatchHolder.getEndWatchVerifyImg(holder).getVisibility() == View.GONE ? 8f : 1f));
            EndWatchVideoCard$EndWatchHolder.getEndWatchUserName(holder).setLayoutParams(lp);
        }
        EndWatchVideoCard$EndWatchHolder.getEndWatchUserName(holder).setText(videoInfo.getUname());
        // The marquee comes from the video's optional right, or null when there is none, and white
        // is passed as the color params.
        EndWatchVideoCard$EndWatchHolder.getEndWatchUserName(holder).applyFlashConfig(FlashParams.fromMarquee(videoInfo.getOptionalRight(
        ) != null ? videoInfo.getOptionalRight().getMarquee() : null, false), FlashParams.ofColor(Color.WHITE, true));
        // The description row is hidden when the title is empty.
        if (TextUtils.isEmpty(videoInfo.getTitle())) {
            EndWatchVideoCard$EndWatchHolder.getEndWatchVideoDesc(holder).setVisibility(View.GONE);
        } else {
            EndWatchVideoCard$EndWatchHolder.getEndWatchVideoDesc(holder).setVisibility(View.VISIBLE);
            EndWatchVideoCard$EndWatchHolder.getEndWatchVideoDesc(holder).setAppText(videoInfo.getTitle());
        }
        // A click passes the video and index to listener (action 37). Nothing happens if no
        // callback has been set.
        holder.itemView.setOnClickListener(new EndWatchVideoCard$1(this, videoInfo, index));
    }

}
