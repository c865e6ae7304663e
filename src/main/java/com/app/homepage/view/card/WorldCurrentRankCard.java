/*
 * Binds the home-page card that shows the current world-ranking entry. bindData checks that the
 * position is inside the key's card list in the shared HomePageDataMgr and fetches that item.
 * bindCard then fills the holder from the card's extend info (total count and first avatar) and
 * its first video (cover, name, title, label and country). Clicking the item opens the player for
 * that first video. createViewHolder tags the inflated view with this card. bindCard fills views
 * only when the view's own tag is a VideoWorldHeadCard$CurrentHolder.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.CountryCodes;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.VideoDataInfo;
import com.app.user.VideoListRepository;
import com.app.user.World.bean.VideoDataExtendInfo;
import com.app.user.view.UserAvartView;
import com.app.view.ListAnimImageView;
import com.app.view.LowMemImageView;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.util.ActionReporter;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

public final class WorldCurrentRankCard extends BaseVideoCard {
    public final ActionReporter cardHelper;
    /**
     * This is read when the item is clicked and passed to the player launch. It is whatever value
     * is assigned at that moment, possibly null.
     */
    public VideoListRepository userInfo;

    static {
        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public WorldCurrentRankCard() {
        this.cardHelper = new ActionReporter();
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int n, Context mContext, String key) {
        // Binding is skipped without a holder, item view or context.
        if (viewHolder == null || viewHolder.itemView == null || mContext == null) {
            return;
        }

        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        HomePageDataMgr.DataType dataType = HomePageDataMgr.DataType.HOME_PAGE;
        // The size is taken from the HOME_PAGE list for this key, so the index check matches the
        // same list the item is read from.
        int size = presenter.getOrCreateCards(dataType, key).size();

        // Only positions 0 to size-1 are bound. For example, with size 3, n=3 is skipped and the
        // views keep their previous content.
        if (n >= 0 && n <= size - 1) {
            CardDataBO cardData = (CardDataBO) RendaBexUtils.getHomePageItem(dataType, key, n);
            bindCard(viewHolder.itemView, cardData, n, mContext);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String key) {
        View view;
        VideoWorldHeadCard$CurrentHolder clsBHolder;
        // attachToRoot is false, so the RecyclerView attaches the view itself. The card_id tag
        // lets code find this card from the view.
        view = LayoutInflater.from(context).inflate(R.layout.card_world_current_rank, viewGroup, false);
        view.setTag(R.id.card_id, this);
        clsBHolder = new VideoWorldHeadCard$CurrentHolder(this, view);

        return clsBHolder;
    }

    public final void bindCard(View convertView, CardDataBO cardData, int n, Context mContext) {

        // The height is adjusted and data is stored even when the tag check below fails.
        this.adjustViewHeight(convertView);
        this.data = cardData;

        Object tag = convertView.getTag();
        if (!(tag instanceof VideoWorldHeadCard$CurrentHolder)) {
            return;
        }

        VideoWorldHeadCard$CurrentHolder holder = (VideoWorldHeadCard$CurrentHolder) tag;

        // cardData must be non-null, and its object must be null or a VideoDataExtendInfo, or the
        // cast throws.
        VideoDataExtendInfo extendInfo = (VideoDataExtendInfo) cardData.object;
        ArrayList<VideoDataInfo> videos = cardData.videos;

        // These are reset first so a recycled holder does not show the previous card's avatar. The
        // background is never shown again in this method.
        VideoWorldHeadCard$CurrentHolder.getCurrentAnchorBg(holder).setVisibility(View.GONE);
        VideoWorldHeadCard$CurrentHolder.getCurrentAnchorImg(holder).setVisibility(View.GONE);

        UserAvartView userAvartView;
        if (extendInfo != null) {
            // A count of zero or less hides the diamond view. A positive count is set through the
            // helper with an empty extra string.
            if (extendInfo.totalCount > 0) {
                VideoWorldHeadCard$CurrentHolder.getCurrentDiamond(holder).setVisibility(View.VISIBLE);
                LMTextView diamondView = VideoWorldHeadCard$CurrentHolder.getCurrentDiamond(holder);
                AnchorSubJsonUtils.appendAndSetText(new StringBuilder(), extendInfo.totalCount, "", diamondView);
            } else {
                VideoWorldHeadCard$CurrentHolder.getCurrentDiamond(holder).setVisibility(View.GONE);
            }
            // 设置头像
            List outlayList = extendInfo.outlayList;

            // Only the first outlay entry supplies the avatar. An empty list leaves the avatar
            // hidden.
            if (outlayList != null && outlayList.size() > 0) {
                VideoDataExtendInfo.OutlayListBean outlayListBean = (VideoDataExtendInfo.OutlayListBean) outlayList.get(0);
                if (outlayListBean != null) {
                    String face = outlayListBean.getFace();
                    // The avatar is shown only with a non-empty face URL, and it is drawn with a
                    // 0.5dp border in a fixed color.
                    if (!TextUtils.isEmpty(face)) {
                        VideoWorldHeadCard$CurrentHolder.getCurrentAnchorImg(holder).setVisibility(View.VISIBLE);
                        userAvartView = VideoWorldHeadCard$CurrentHolder.getCurrentAnchorImg(holder);
                        int defaultAvatar = R.drawable.default_round_img;
                        UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
                        userAvartView.loadAvatar(defaultAvatar, face);
                        VideoWorldHeadCard$CurrentHolder.getCurrentAnchorImg(holder).setBorder(DisplayUtils.dipToPxRounded(0.5f),
                                Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))));
                    }

                }
            }
        } else {
            // Without extend info, both the count and the avatar stay hidden.
            VideoWorldHeadCard$CurrentHolder.getCurrentDiamond(holder).setVisibility(View.GONE);
            VideoWorldHeadCard$CurrentHolder.getCurrentAnchorImg(holder).setVisibility(View.GONE);
        }
        // Only the first video is shown. With no videos, the cover, name, title, label and country
        // are not reset and keep earlier content.
        if (videos != null && videos.size() > 0) {
            VideoDataInfo videoDataInfo = videos.get(0);
            if (videoDataInfo != null) {
                // The cover is told whether the page is showing and is allowed to retry after a
                // failed load.
                VideoWorldHeadCard$CurrentHolder.getCurrentShot(holder).setIsVisibleToUser(this.isPageShowing());
                VideoWorldHeadCard$CurrentHolder.getCurrentShot(holder).setRetryAfterFailed(true);
                ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
                urlData.url = this.getVideoCover(videoDataInfo);
                // The position is one-based: the item at n=0 reports 1.
                urlData.position = n + 1;
                urlData.beginTime = System.currentTimeMillis();
                VideoWorldHeadCard$CurrentHolder.getCurrentShot(holder).loadImageWithCallback(urlData, null);
                VideoWorldHeadCard$CurrentHolder.getCurrentUserName(holder).setAppText(videoDataInfo.getUname());

                if (TextUtils.isEmpty(videoDataInfo.getTitle())) {
                    VideoWorldHeadCard$CurrentHolder.getCurrentVideoDesc(holder).setVisibility(View.GONE);
                } else {
                    VideoWorldHeadCard$CurrentHolder.getCurrentVideoDesc(holder).setVisibility(View.VISIBLE);
                    VideoWorldHeadCard$CurrentHolder.getCurrentVideoDesc(holder).setAppText(videoDataInfo.getTitle());
                }

                // 处理标签
                VideoDataInfo.LabelInfo labelInfo = videoDataInfo.getLabelInfo();

                // A label without text hides the label view entirely, whatever its color.
                if (labelInfo == null || TextUtils.isEmpty(labelInfo.text)) {
                    VideoWorldHeadCard$CurrentHolder.getLabelTextView(holder).setVisibility(View.GONE);
                } else {
                    VideoWorldHeadCard$CurrentHolder.getLabelTextView(holder).setVisibility(View.VISIBLE);
                    // A trailing space is appended to the label text.
                    VideoWorldHeadCard$CurrentHolder.getLabelTextView(holder).setText(labelInfo.text + " ");
                    // 检查是否包含渐变色
                    String color = labelInfo.color;
                    boolean gradientSet = false;

                    // The color is split on a fixed separator. Exactly two parts, each trimmed and
                    // parsed, become a two-color gradient. A null color, an unparseable part or
                    // any other count of parts leaves gradientSet false.
                    try {
                        String separator = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        String[] colors = color.split(separator);
                        if (colors.length == 2) {
                            int[] gradientColors = new int[]{
                                    Color.parseColor(colors[0].trim()),
                                    Color.parseColor(colors[1].trim())
                            };
                            VideoWorldHeadCard$CurrentHolder.getLabelTextView(holder).setGradientColors(gradientColors);
                            gradientSet = true;
                        }
                    } catch (Exception e) {
                    }
                    // default color when the label color is missing or not a valid pair
                    if (!gradientSet) {
                        VideoWorldHeadCard$CurrentHolder.getLabelTextView(holder).setGradientColors(855638016);
                    }
                }

                // 国家信息
                VideoWorldHeadCard$CurrentHolder.getCountryRoot(holder).setVisibility(View.VISIBLE);
                // The flag image is looked up by the upper-case key of the country code, with
                // default_bmp as the placeholder, while the raw code is shown as text.
                LowMemImageView countryImageView = VideoWorldHeadCard$CurrentHolder.getCountryImg(holder);

                String countryCode = CountryCodes.buildUpperKey(videoDataInfo.getmCountryCode());

                countryImageView.loadImage(R.drawable.default_bmp, countryCode);
                VideoWorldHeadCard$CurrentHolder.getCountryTxt(holder).setAppText(videoDataInfo.getmCountryCode());
            }
        }
        // Each bind replaces the previous listener. The new one captures this bind's video list
        // and context.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The list is checked again at click time, so an empty list or a null first video
                // makes the click do nothing.
                if (videos != null && videos.size() > 0) {
                    VideoDataInfo videoDataInfo = videos.get(0);
                    if (videoDataInfo != null) {
                        LiveVideoPlayerFragment.launchVideoPlayer(mContext, videoDataInfo, userInfo, null, 106);
                    }
                }
            }
        });

    }
}
