/*
 * Binds one home-page rank card row from the first video of a CardDataBO that HomePageDataMgr
 * holds. createViewHolder inflates the card layout and builds a WorldCurrentRankCardHolder, which
 * caches the child views and sets itself as the item view's default tag. bindViewHolder later
 * reads that tag back, so a holder must come from this class's createViewHolder before binding.
 * Binding hides the diamond and anchor views and then shows them again from the video's extendInfo
 * JSON. It sets the cover image, name, description, label badge and country, and installs a click
 * listener that opens the player and reports the click.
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

/**
 * Only videoDownloader and the reporter are kept per instance; cardData is overwritten on every
 * bind.
 */
public class WorldCurrentRankCard extends HomeCommonCard {

    @Override
    public final RecyclerView.ViewHolder createViewHolder(final ViewGroup viewGroup, final Context context, final String s) {
        // attachToRoot is false because RecyclerView attaches the view itself; the card_id tag
        // points back at this card and is separate from the default tag that the holder sets.
        View convertView = LayoutInflater.from(context).inflate(R.layout.card_world_current_rank, viewGroup, false);
        convertView.setTag(R.id.card_id, this);
        return new WorldCurrentRankCardHolder(convertView);
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position, final Context context, final String dataKey) {
        // Nothing is bound when the holder, its view or the context is null.
        if (viewHolder == null || viewHolder.itemView == null || context == null) {
            return;
        }
        int count = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).size();
        // Only positions 0 to count-1 pass, e.g. count 5 lets 0 to 4 through; an empty list gives
        // count-1 = -1, so every position returns early.
        if (position < 0 || position > count - 1) {
            return;
        }
        // Repeats the lookup above; the element must be a CardDataBO or the cast throws.
        final CardDataBO cardDataBO = (CardDataBO) HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(position);
        cardData = cardDataBO;
        Object holderObj = viewHolder.itemView.getTag();
        // The holder set itself as the default tag in its constructor, so a holder built by
        // another card class fails this check and nothing is bound.
        if (holderObj instanceof WorldCurrentRankCardHolder) {
            final WorldCurrentRankCardHolder cardHolder = (WorldCurrentRankCardHolder)holderObj;
            final ArrayList<VideoDataInfo> videoList = cardDataBO.videoList;
            if (videoList != null && videoList.size() > 0) {
                // Only the first video is shown; later entries are not read here.
                final VideoDataInfo videoInfo = videoList.get(0);
                if (videoInfo != null) {
                    String extendJson = videoInfo.extendInfo;
                    // Hidden first so that a recycled holder does not keep the diamond or anchor
                    // views from an earlier row; each branch below turns on only what its data
                    // supports, and a null parse result leaves all three hidden.
                    cardHolder.diamondText.setVisibility(View.GONE);
                    cardHolder.anchorImg.setVisibility(View.GONE);
                    cardHolder.anchorBgImg.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(extendJson)) {
                        cardHolder.diamondText.setVisibility(View.GONE);
                        cardHolder.anchorImg.setVisibility(View.GONE);
                    } else {
                        VideoDataExtendInfo extendInfo = VideoDataExtendInfo.parse(extendJson);
                        if (extendInfo != null) {
                            //显示钻石等级
                            if (extendInfo.diamond > 0){
                                cardHolder.diamondText.setVisibility(View.VISIBLE);
                                // Concatenation gives the decimal form, e.g. 1250 shows as "1250".
                                cardHolder.diamondText.setText(""+extendInfo.diamond);
                            }else {
                                cardHolder.diamondText.setVisibility(View.GONE);
                            }

                            List<VideoDataExtendInfo.OutlayListBean> outlayList = extendInfo.outlayList;
                            if (outlayList!=null && outlayList.size()>0){
                                VideoDataExtendInfo.OutlayListBean outlayListBean = outlayList.get(0);
                                String auth_url = outlayListBean.imageUrl;
                                if (TextUtils.isEmpty(auth_url)){
                                    cardHolder.anchorBgImg.setVisibility(View.GONE);
                                    cardHolder.anchorImg.setVisibility(View.GONE);
                                }else {
                                    cardHolder.anchorImg.setVisibility(View.VISIBLE);
                                    cardHolder.anchorImg.displayImage(auth_url, R.drawable.default_round_img);
                                    // The border is always 0.5dp. Level "2" and level "3" each
                                    // select their own colour, and any other value, including
                                    // null, falls back to white; TextUtils.equals accepts null.
                                    if (TextUtils.equals(outlayListBean.level, "2")){
                                        cardHolder.anchorImg.setBorder(DimenUtils.dp2px(0.5F), Color.parseColor("#A0B3C3"));
                                    }else if (TextUtils.equals(outlayListBean.level, "3")){
                                        cardHolder.anchorImg.setBorder(DimenUtils.dp2px(0.5F), Color.parseColor("#FF9127"));
                                    }else {
                                        cardHolder.anchorImg.setBorder(DimenUtils.dp2px(0.5F), Color.WHITE);
                                    }

                                    // This runs only inside the non-empty imageUrl branch, so a
                                    // background never appears without the anchor image; an anchor
                                    // image can still appear without a background.
                                    if (!TextUtils.isEmpty(outlayList.get(0).bgUrl)) {
                                        cardHolder.anchorBgImg.setVisibility(View.VISIBLE);
                                        cardHolder.anchorBgImg.displayImage(outlayList.get(0).bgUrl, 0);
                                    }else {
                                        cardHolder.anchorBgImg.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                    cardHolder.shotImage.setIsVisibleToUser(isVisibleToUser());
                    cardHolder.shotImage.setRetryAfterFailed(true);
                    ListAnimImageView.UrlData data = new ListAnimImageView.UrlData();
                    data.url = BaseCard.getShotUrl(videoInfo);
                    // The index is one-based, so position 0 gives index 1; the time is the moment
                    // of binding.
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
                    // The badge appears only for a valid label of type 3; a missing label or any
                    // other type hides the layout.
                    if (labelInfo!=null && labelInfo.isValid() && labelInfo.type == 3){
                        cardHolder.leftLabelLayout.setVisibility(View.VISIBLE);
                        if (labelInfo.type == 3) {
                            // An empty bgColor hides the whole badge, even when an icon or text
                            // exists.
                            if (TextUtils.isEmpty(labelInfo.bgColor)){
                                cardHolder.leftLabelLayout.setVisibility(View.GONE);
                            }else {
                                float dis4dp = DimenUtils.dp2px(4);
                                float dis0dp = DimenUtils.dp2px(0);
                                // In right-to-left layouts the 4dp and 0dp radii swap argument
                                // positions, which mirrors the rounded side; dp2px(0) still yields
                                // 0.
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
                    }else {
                        cardHolder.leftLabelLayout.setVisibility(View.GONE);
                    }
                    cardHolder.countryLayout.setVisibility(View.VISIBLE);
                    cardHolder.countryImg.displayImage(GlobalEnv.getCountryFlagUrl(videoInfo.countryCode), R.drawable.default_bmp);
                    cardHolder.countryTxt.setText(videoInfo.countryCode);
                }
            }
            //设定view点击事件
            cardHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {
                    if (videoList != null && videoList.size() > 0) {
                        // The player gets the first video, videoDownloader as it stands, the shot
                        // image's capture, the same 106 that the report below uses, -1, and this
                        // card's source page and extra.
                        LiveVideoPlayerFragment.launchVideoPlayerWithBounds(context, videoList.get(0), videoDownloader, cardHolder.shotImage.getCapture(), 106, -1, WorldCurrentRankCard.this.sourcePage, WorldCurrentRankCard.this.sourceExtra);
                        VideoDataInfo videoDataInfo =videoList.get(0);
                        // The status and the label id and text all come from the same video, and
                        // position is narrowed to short for the report.
                        byte algSouce = ActionReporter.resolveStatus(videoDataInfo, (byte) 0);
                    algDataUtil.postTenFields("WorldCurrentRankCard", 106, videoDataInfo.userId, videoDataInfo.videoId, (short) position,(byte) 3, ActionReporter.parseLabelId(videoDataInfo),
                                ActionReporter.parseLabelText(videoDataInfo), algSouce, (byte) 2);
                    }
                }
            });
        }
    }

    @Override
    public final View createSubView(final int n, final View view, final String s, final Context context) {
        return null;
    }

    /**
     * Caches the views that bindViewHolder fills; the holder becomes its item view's default tag,
     * and bindViewHolder finds it through that tag.
     */
    final class WorldCurrentRankCardHolder extends HomeCommonCardHolder {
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

        public WorldCurrentRankCardHolder(final View itemView) {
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
            // Every row gets the shared BaseCard.cardHeight.
            setItemHeight(itemView, BaseCard.cardHeight);
        }
    }

    public VideoListRepository videoDownloader;
    /**
     * One reporter per card instance, shared by every click listener that this instance installs.
     */
    ActionReporter algDataUtil = new ActionReporter();
}
