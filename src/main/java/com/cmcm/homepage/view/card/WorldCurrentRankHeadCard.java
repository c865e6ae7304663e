/*
 * Binds the head card of the world rank list. It uses the same layout as the row card but sets a
 * fixed 260dp height. The diamond count and the anchor frame come from the CardDataBO's extraData,
 * which must be a VideoDataExtendInfo or null. The cover, name, description, label badge and
 * country come from the first entry of its videoList. createViewHolder builds a holder that tags
 * itself on the item view, bindViewHolder finds that holder through the tag, and a click opens the
 * player for the first video and reports the click.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.util.ActionReporter;
import com.cmcm.GlobalEnv;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.VideoDataInfo;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.livesdk.R;
import com.app.user.VideoListRepository;
import com.cmcm.user.World.bean.VideoDataExtendInfo;
import com.app.user.view.RoundImageView;
import com.cmcm.util.DrawableUtils;
import com.cmcm.util.LanguageUtil;
import com.app.view.FrescoImageWarpper;
import com.cmcm.view.ListAnimImageView;
import com.app.view.ServerFrescoImage;
import com.cmcm.view.ServerImageView;
import com.cmcm.view.VideoWatchNumView;

import java.util.ArrayList;
import java.util.List;

public class WorldCurrentRankHeadCard extends HomeCommonCard {

    @Override
    public final RecyclerView.ViewHolder createViewHolder(final ViewGroup viewGroup, final Context context, final String s) {
        // This is the same layout the row card inflates; the two cards differ in holder height and
        // in how they bind.
        View convertView = LayoutInflater.from(context).inflate(R.layout.card_world_current_rank, viewGroup, false);
        convertView.setTag(R.id.card_id, this);
        return new WorldCurrentRankHeadCardHolder(convertView);
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position, final Context context, final String dataKey) {
        // Nothing is bound when the holder, its view or the context is null.
        if (viewHolder == null || viewHolder.itemView == null || context == null) {
            return;
        }
        int count = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).size();
        // Only positions 0 to count-1 pass; an empty list makes count-1 = -1 and rejects every
        // position.
        if (position < 0 || position > count - 1) {
            return;
        }
        final CardDataBO cardDataBO = (CardDataBO) HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(position);
        cardData = cardDataBO;
        Object holderObj = viewHolder.itemView.getTag();
        // A holder from the row card class fails this check, so the two card types cannot bind
        // each other's holders.
        if (holderObj instanceof WorldCurrentRankHeadCardHolder) {
            final WorldCurrentRankHeadCardHolder cardHolder = (WorldCurrentRankHeadCardHolder)holderObj;
            // extraData is cast directly with no JSON parsing; a value of any other type throws
            // ClassCastException, and null takes the else branch, which hides the three views.
            VideoDataExtendInfo extendInfo = (VideoDataExtendInfo) cardDataBO.extraData;
            final ArrayList<VideoDataInfo> videoList = cardDataBO.videoList;
            if (extendInfo!=null){
                //显示钻石等级
                if (extendInfo.diamond > 0){
                    cardHolder.diamondText.setVisibility(View.VISIBLE);
                    cardHolder.diamondText.setText(""+extendInfo.diamond);
                }else {
                    cardHolder.diamondText.setVisibility(View.GONE);
                }

                List<VideoDataExtendInfo.OutlayListBean> outlayList = extendInfo.outlayList;
                // Hidden before the list is checked, so a null or empty outlay list, or a null
                // first entry, leaves both anchor views hidden.
                cardHolder.anchorBgImg.setVisibility(View.GONE);
                cardHolder.anchorImg.setVisibility(View.GONE);
                if (outlayList!=null && outlayList.size()>0){
                    VideoDataExtendInfo.OutlayListBean outlayListBean = outlayList.get(0);
                    if (outlayListBean!=null) {
                        String auth_url = outlayListBean.imageUrl;
                        if (TextUtils.isEmpty(auth_url)) {
                            cardHolder.anchorBgImg.setVisibility(View.GONE);
                            cardHolder.anchorImg.setVisibility(View.GONE);
                        } else {
                            // The background is shown together with the anchor image and loaded
                            // from bgUrl with no emptiness check. The border colour is fixed and
                            // does not depend on level.
                            cardHolder.anchorBgImg.setVisibility(View.VISIBLE);
                            cardHolder.anchorImg.setVisibility(View.VISIBLE);
                            cardHolder.anchorImg.displayImage(auth_url, R.drawable.default_round_img);
                            cardHolder.anchorBgImg.displayImage(outlayListBean.bgUrl, 0);

                            cardHolder.anchorImg.setBorder(DimenUtils.dp2px(0.5F), Color.parseColor("#FFCF0C"));
                        }
                    }
                }
            }else {
                cardHolder.diamondText.setVisibility(View.GONE);
                cardHolder.anchorImg.setVisibility(View.GONE);
                cardHolder.anchorBgImg.setVisibility(View.GONE);
            }
            // The views below are updated only when a first video exists; otherwise they keep what
            // an earlier bind set, while the extraData views above are always refreshed.
            if (videoList != null && videoList.size() > 0) {
                final VideoDataInfo videoInfo = videoList.get(0);
                if (videoInfo != null) {
                    cardHolder.shotImage.setIsVisibleToUser(isVisibleToUser());
                    cardHolder.shotImage.setRetryAfterFailed(true);
                    ListAnimImageView.UrlData data = new ListAnimImageView.UrlData();
                    data.url = BaseCard.getShotUrl(videoInfo);
                    // One-based index, e.g. position 0 gives 1.
                    data.index = position + 1;
                    data.time = System.currentTimeMillis();
                    cardHolder.shotImage.setUrlData(data, null);
                    cardHolder.userNameText.setText(videoInfo.userName);
                    if (TextUtils.isEmpty(videoInfo.videoDesc)){
                        cardHolder.videoDescText.setVisibility(View.GONE);
                    }else {
                        cardHolder.videoDescText.setVisibility(View.VISIBLE);
                        cardHolder.videoDescText.setText(videoInfo.videoDesc);
                    }
                    VideoDataInfo.LabelInfo labelInfo = videoInfo.getLabelInfo();
                    // Hidden first, so the badge comes back only for a valid type-3 label that has
                    // a non-empty bgColor.
                    cardHolder.leftLabelLayout.setVisibility(View.GONE);
                    if (labelInfo!=null && labelInfo.isValid() && labelInfo.type == 3){
                        cardHolder.leftLabelLayout.setVisibility(View.VISIBLE);
                        if (labelInfo.type == 3) {
                            if (TextUtils.isEmpty(labelInfo.bgColor)){
                                cardHolder.leftLabelLayout.setVisibility(View.GONE);
                            }else {
                                float dis4dp = DimenUtils.dp2px(4);
                                float dis0dp = DimenUtils.dp2px(0);
                                // Right-to-left layouts swap the 4dp and 0dp radii between
                                // argument positions, which mirrors the rounded side.
                                if (LanguageUtil.isRtl()){
                                    cardHolder.leftLabelLayout.setBackground(DrawableUtils.createCornerDrawable(dis0dp, dis4dp, dis0dp, dis4dp, labelInfo.bgColor));
                                }else {
                                    cardHolder.leftLabelLayout.setBackground(DrawableUtils.createCornerDrawable(dis4dp, dis0dp, dis4dp, dis0dp, labelInfo.bgColor));
                                }
                                if (TextUtils.isEmpty(labelInfo.iconUrl)) {
                                    cardHolder.leftLabelImg.setVisibility(View.GONE);
                                } else {
                                    cardHolder.leftLabelImg.setVisibility(View.VISIBLE);
                                    cardHolder.leftLabelImg.displayImage(labelInfo.iconUrl, R.drawable.leadboard_cover_default, null);
                                }
                                if (TextUtils.isEmpty(labelInfo.text)) {
                                    cardHolder.leftLabelTxt.setVisibility(View.GONE);
                                } else {
                                    cardHolder.leftLabelTxt.setVisibility(View.VISIBLE);
                                    cardHolder.leftLabelTxt.setText(labelInfo.text);
                                }
                            }
                        }
                    }
                    // Shown for every bound video; the text is the raw country code, and the flag
                    // URL is derived from that code.
                    cardHolder.countryLayout.setVisibility(View.VISIBLE);
                    cardHolder.countryImg.displayImage(GlobalEnv.getCountryFlagUrl(videoInfo.countryCode), R.drawable.default_bmp);
                    cardHolder.countryTxt.setText(videoInfo.countryCode);
                }
            }
            //设定view点击事件
            cardHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {
                    if (videoList != null && videoList.size() > 0) {
                        LiveVideoPlayerFragment.launchVideoPlayerWithBounds(context, videoList.get(0), videoDownloader, cardHolder.shotImage.getCapture(), 106, -1, WorldCurrentRankHeadCard.this.sourcePage, WorldCurrentRankHeadCard.this.sourceExtra);
                        VideoDataInfo videoDataInfo =videoList.get(0);
                        byte algSouce = ActionReporter.resolveStatus(videoDataInfo, (byte) 0);
                        // The report matches the row card's except for the card name passed first.
                        algDataUtil.postTenFields("WorldCurrentRankHeadCard", 106, videoDataInfo.userId, videoDataInfo.videoId, (short) position,(byte) 3, ActionReporter.parseLabelId(videoDataInfo),
                                ActionReporter.parseLabelText(videoDataInfo), algSouce, (byte) 2);
                    }
                }
            });
        }
    }

    @Override
    public final View createSubView(final int n, final View view, final String s, final Context context) {
        // Always null; all content is built through the holder.
        return null;
    }

    /**
     * Looks up the same view ids as the row card's holder.
     */
    final class WorldCurrentRankHeadCardHolder extends HomeCommonCardHolder {
        ListAnimImageView shotImage;
        private VideoWatchNumView numView;
        private LinearLayout leftLabelLayout;
        private FrescoImageWarpper leftLabelImg;
        private TextView leftLabelTxt;
        private TextView diamondText;
        private TextView videoDescText;
        private ServerFrescoImage verifyImg;
        private TextView userNameText;
        private RoundImageView anchorImg;
        private ServerImageView anchorBgImg;
        private View countryLayout;
        private ServerImageView countryImg;
        private TextView countryTxt;

        public WorldCurrentRankHeadCardHolder(final View itemView) {
            super(itemView);
            this.shotImage = (ListAnimImageView) itemView.findViewById(R.id.current_shot);
            this.numView = (VideoWatchNumView) itemView.findViewById(R.id.current_num_view);
            this.leftLabelLayout = (LinearLayout) itemView.findViewById(R.id.left_label_layout);
            this.leftLabelImg = (FrescoImageWarpper) itemView.findViewById(R.id.left_label_img);
            this.leftLabelTxt = (TextView) itemView.findViewById(R.id.left_label_txt);
            this.diamondText = (TextView) itemView.findViewById(R.id.current_diamond);
            this.videoDescText = (TextView) itemView.findViewById(R.id.current_video_desc);
            this.verifyImg = (ServerFrescoImage) itemView.findViewById(R.id.current_verify_img);
            this.userNameText = (TextView) itemView.findViewById(R.id.current_user_name);
            this.anchorImg = (RoundImageView) itemView.findViewById(R.id.current_anchor_img);
            this.anchorBgImg = (ServerImageView) itemView.findViewById(R.id.current_anchor_bg);
            this.countryLayout = itemView.findViewById(R.id.country_layout);
            this.countryImg = (ServerImageView) itemView.findViewById(R.id.country_img);
            this.countryTxt = (TextView) itemView.findViewById(R.id.country_txt);
            itemView.setTag(this);
            // Fixed 260dp height, unlike the row card, which uses BaseCard.cardHeight.
            setItemHeight(itemView, DimenUtils.dp2px(260));
        }
    }

    /**
     * Passed to the player launcher as it stands when the card is clicked.
     */
    public VideoListRepository videoDownloader;
    /**
     * One reporter per card instance, shared by every click listener that this instance installs.
     */
    ActionReporter algDataUtil = new ActionReporter();
}
