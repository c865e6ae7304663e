/*
 * Shows a video as a card with the host's name, badge, cover and a follow button that changes
 * before the server replies. bindData takes the CardDataBO at index from the home-page data for
 * pageType, binds it through bindVideoView and then calls reportCardClick. bindVideoView fills the
 * holder from the first video and draws the follow state through setFollowState. It also wires two
 * clicks: the button flips the state and calls request, and the card opens the video. request
 * sends the follow through FollowUtil, and on error it redraws the button from the state the video
 * still holds.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.view.ListAnimImageView;

public final class VideoFollowRecommendCard extends BaseVideoCard
{
    public static final int STATE_NONE = 0;
    @Override
    public void bindData(RecyclerView.ViewHolder holder, int index, Context context, String pageType)
    {
        if (holder == null || holder.itemView == null || context == null){
            return;
        }
        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        HomePageDataMgr.DataType ptype = HomePageDataMgr.DataType.HOME_PAGE;
        // An empty list gives sz - 1 as -1, so every index returns early.
        int sz = presenter.getOrCreateCards(ptype, pageType).size();
        if (index < 0 || index > sz - 1) {
            return;
        }
        CardDataBO card = (CardDataBO)RendaBexUtils.getHomePageItem(ptype, pageType, index);
        bindVideoView(holder.itemView,card,index,context);
        // This runs on each successful bind, after binding, and not on a click.
        BaseCard.reportCardClick(pageType,card,index);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context,String pageType)
    {
        View card = LayoutInflater.from(context).inflate(R.layout.video_follow_recommend, parent, false);
        card.setTag(R.id.card_id,this);
        return new VideoFollowRecommendCardHolder(card);
    }

    public final void bindVideoView(View cardView, final CardDataBO card, final int index, final Context context)
    {
        // The resize happens before the holder check, so a view without this holder is still
        // resized.
        adjustViewHeight(cardView);
        Object extra = cardView.getTag();
        if(extra == null || !(extra instanceof VideoFollowRecommendCardHolder)) {
            return;
        }
        final VideoFollowRecommendCardHolder holder = (VideoFollowRecommendCardHolder) extra;
        // Only the first video is bound; an empty list throws IndexOutOfBoundsException.
        final VideoDataInfo videoInfo = card.videos.get(0);

        VideoFollowRecommendCardHolder.getUserView(holder).setVideoDataInfo(videoInfo);
        VideoFollowRecommendCardHolder.getNameView(holder).setAppText(videoInfo.getUname());
        // The button starts from the video's own follow flag.
        setFollowState(holder,videoInfo.isFollowingAnchor());
        String badgeUrl = videoInfo.getBadgeUrl();
        if (TextUtils.isEmpty(badgeUrl) || videoInfo.isOfficialChannelLive()) {
            //官方频道直播不显示标签
            VideoFollowRecommendCardHolder.getBadgeView(holder).setVisibility(View.GONE);
        } else {
            // The badge shows only for a non-empty URL on a video that is not an official channel
            // live.
            VideoFollowRecommendCardHolder.getBadgeView(holder).setVisibility(View.VISIBLE);
            VideoFollowRecommendCardHolder.getBadgeView(holder).displayImage(badgeUrl, 0);
        }

        ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
        urlData.url = BaseCard.getVideoCover(videoInfo);
        // position is one-based, so index 0 reports 1.
        urlData.position = index + 1;
        urlData.beginTime = System.currentTimeMillis();
        VideoFollowRecommendCardHolder.getCoverView(holder).setIsVisibleToUser(isPageShowing());
        VideoFollowRecommendCardHolder.getCoverView(holder).loadImageWithCallback(urlData, null);
        VideoFollowRecommendCardHolder.getFollowButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // videoInfo keeps its old flag until the success callback, so a second tap before
                // the reply computes the same value: with the flag false, both taps send follow
                // true.
                boolean follow = !videoInfo.isFollowingAnchor();
                setFollowState(holder,follow);
                // FRIENDS_TYPE is passed as the follow source.
                request(follow,videoInfo,holder,HomePageDataMgr.FRIENDS_TYPE,context);
            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterVideo(videoInfo.getRid(), videoInfo, index, v.getContext());
            }
        });
    }

    /**
     * Sends the follow (or unfollow) of the card's host. On success the video keeps the new state;
     * on failure the button is drawn again with the state the video still holds.
     */
    public final void request(final boolean follow, final VideoDataInfo videoInfo,
            final VideoFollowRecommendCardHolder holder, int source, Context context) {
        // getUserId names whose follow state changes; follow true follows and false unfollows.
        FollowUtil.follow(videoInfo.getUserId(), follow, source, new FollowCallback() {
            @Override
            public void onFollowCallBack(Object result, boolean followed) {
                // Success stores the followed value the callback returns, which can differ from
                // the one requested, and the button is not redrawn here.
                videoInfo.setFollowingAnchor(followed);
            }

            @Override
            public void onErrorCallback(Object error, boolean followed) {
                // View.post runs the redraw on the UI thread, whatever thread reports the error.
                holder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The redraw uses the unchanged flag, which undoes the optimistic toggle
                        // made on click.
                        setFollowState(holder, videoInfo.isFollowingAnchor());
                    }
                });
            }
        });
    }

    /**
     * A null holder is ignored. Followed shows following_icon on the unfollow background, and not
     * followed shows the reverse pair.
     */
    public static void setFollowState(VideoFollowRecommendCardHolder holder, boolean isFollowed){
        if (holder==null){
            return;
        }
        if (isFollowed){
            VideoFollowRecommendCardHolder.getFollowIcon(holder).setImageResource(R.drawable.following_icon);
            VideoFollowRecommendCardHolder.getFollowButton(holder).setBackgroundResource(R.drawable.follow_recommend_live_unfollow_btn_bg);
        }else {
            VideoFollowRecommendCardHolder.getFollowIcon(holder).setImageResource(R.drawable.unfollowing_icon);
            VideoFollowRecommendCardHolder.getFollowButton(holder).setBackgroundResource(R.drawable.follow_recommend_live_follow_btn_bg);
        }
    }
}
