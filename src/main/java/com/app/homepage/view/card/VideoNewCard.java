/*
 * Shows one square video tile of the home page with an optional coloured label. bindData checks
 * the position against the cards for advId, binds the tile and then calls reportCardClick.
 * bindVideoNew reads the first video of the CardDataBO, tells itemVisibleListener the item is
 * bound, chooses between the label views and the plain video view, then loads the cover and sets
 * the uploader name, star border and a VideoNewClickListener on the whole item. Holders are
 * recycled, so visibility is set explicitly in each label branch instead of relying on the view's
 * previous state.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.util.DrawableUtils;
import com.app.util.LanguageUtil;
import com.app.view.ListAnimImageView;

public final class VideoNewCard extends BaseVideoCard {
    @Override
    public int getCardHeight(){
        // Height equals the grid item width, giving square tiles.
        return gridItemWidth;
    }
    @Override
    public void bindData(RecyclerView.ViewHolder item, int position, Context context, String advId) {
        if(item == null){
            return;
        }
        View view = item.itemView;
        if(view == null || context == null){
            return ;
        }
        // With 3 cards, positions 0 to 2 bind and 3 returns without binding, leaving the view with
        // whatever it showed before.
        int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, advId).size();
        if(position<0 ||position>(size-1)){
            return ;
        }

        CardDataBO cardBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, advId, position);
        bindVideoNew(view, cardBO, position, context);
        reportCardClick(advId, cardBO, position);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String advId) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_item_video_info_item, parent, false);
        view.setTag(R.id.card_id, this);
        return new VideoNewCardHolder(view);
    }

    public final void bindVideoNew(final View view, CardDataBO cardBO, final int position, Context context) {

        adjustViewHeight(view);

        this.data = cardBO;
        Object tag = view.getTag();
        if(tag!=null&&tag instanceof VideoNewCardHolder) {
            // Binding needs the view's plain tag to hold a VideoNewCardHolder; the card_id keyed
            // tag set in createViewHolder is a different slot.
            final VideoNewCardHolder holder = (VideoNewCardHolder)tag;
            //更新数据
            if (cardBO.videos != null && cardBO.videos.size() > 0) {

                // The visibility callback fires only for cards with at least one video, and before
                // any view is changed.
                if(null != itemVisibleListener){
                    itemVisibleListener.onItemVisible(cardBO, position);
                }
                final VideoDataInfo videoDataInfo = cardBO.videos.get(0);

                //label
                VideoDataInfo.LabelInfo label = videoDataInfo.getLabelInfo();
                // Only a valid label of type 3 takes the label path; a null label, an invalid one
                // or any other type falls to the plain branch below, which shows the video view
                // and hides every label view.
                if (label != null && label.isValid() && label.type == 3) {
                    VideoNewCardHolder.getVideoView(holder).setVisibility(View.GONE);
                    VideoNewCardHolder.getLabelBackgroundView(holder).setVisibility(View.VISIBLE);
                    if(label.isValid()){
                        holder.mLabelLayout.setVisibility(View.GONE);
                        holder.mLabelIcon.setVisibility(View.GONE);
                        holder.mLabelImgV2.setVisibility(View.GONE);
                        if(label.type == 3){
                            // With no colour the label background is hidden and the video view
                            // shown instead; the label image, text and sub-image views are not
                            // touched in that case.
                            if(TextUtils.isEmpty(label.color)){
                                VideoNewCardHolder.getLabelBackgroundView(holder).setVisibility(View.GONE);
                                VideoNewCardHolder.getVideoView(holder).setVisibility(View.VISIBLE);
                            }else{
                                // radius is 4dp and cornerRadius 0dp; roundedGradient receives
                                // four radius values plus the label colour.
                                float radius = DisplayUtils.dipToPxRounded(4.0F);
                                float cornerRadius = DisplayUtils.dipToPxRounded(0);
                                // Which of the four radius slots gets the 4dp value depends on
                                // product and layout direction: restricted products use slots one
                                // and three in both directions, isProductType3 uses slot three for
                                // right-to-left and slot four otherwise, and other products use
                                // slot four for right-to-left and slot three otherwise.
                                if(AppHelper.isRestrictedProduct()){
                                    VideoNewCardHolder.getLabelBackgroundView(holder).setBackground(DrawableUtils.roundedGradient(radius, 0, radius, 0, label.color));
                                }else if(AppHelper.isProductType3()){
                                    if(LanguageUtil.isRtlLocale()){
                                        VideoNewCardHolder.getLabelBackgroundView(holder).setBackground(DrawableUtils.roundedGradient(0, 0, radius, 0, label.color));
                                    }else{
                                        VideoNewCardHolder.getLabelBackgroundView(holder).setBackground(DrawableUtils.roundedGradient(0, 0, 0, radius, label.color));
                                    }
                                } else {
                                    if(LanguageUtil.isRtlLocale()){
                                        VideoNewCardHolder.getLabelBackgroundView(holder).setBackground(DrawableUtils.roundedGradient(cornerRadius, cornerRadius, cornerRadius, radius, label.color));
                                    }else{
                                        VideoNewCardHolder.getLabelBackgroundView(holder).setBackground(DrawableUtils.roundedGradient(cornerRadius, cornerRadius, radius, cornerRadius, label.color));
                                    }
                                }
                                //labelImage
                                if(TextUtils.isEmpty(label.img)){
                                    // Label image, text and sub-image are each shown only when
                                    // their string is non-empty; the label image loads with
                                    // leadboard_cover_default as placeholder, the sub-image with
                                    // placeholder 0.
                                    VideoNewCardHolder.getLabelImageView(holder).setVisibility(View.GONE);
                                }else{
                                    VideoNewCardHolder.getLabelImageView(holder).setVisibility(View.VISIBLE);
                                    VideoNewCardHolder.getLabelImageView(holder).loadImageWithPlaceholder(label.img, R.drawable.leadboard_cover_default, null);
                                }
                                //labelText
                                if(TextUtils.isEmpty(label.text)){
                                    VideoNewCardHolder.getLabelTextView(holder).setVisibility(View.GONE);
                                }else{
                                    VideoNewCardHolder.getLabelTextView(holder).setVisibility(View.VISIBLE);
                                    VideoNewCardHolder.getLabelTextView(holder).setText(label.text);
                                }

                                //titleImg
                                if (TextUtils.isEmpty(label.subImg)) {
                                    holder.mLabelImgV2.setVisibility(View.GONE);
                                } else {
                                    holder.mLabelImgV2.setVisibility(View.VISIBLE);
                                    holder.mLabelImgV2.loadImageWithPlaceholder(label.subImg, 0, null);
                                }
                            }
                        }else {
                            VideoNewCardHolder.getLabelBackgroundView(holder).setVisibility(View.GONE);
                            VideoNewCardHolder.getVideoView(holder).setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    VideoNewCardHolder.getVideoView(holder).setVisibility(View.VISIBLE);
                    VideoNewCardHolder.getLabelBackgroundView(holder).setVisibility(View.GONE);
                    holder.mLabelLayout.setVisibility(View.GONE);
                    holder.mLabelIcon.setVisibility(View.GONE);
                    holder.mLabelImgV2.setVisibility(View.GONE);
                }

                VideoNewCardHolder.getVideoView(holder).setVisibility(View.GONE);
                // The video view always receives the current item's VideoDataInfo, whichever label
                // branch ran.
                VideoNewCardHolder.getVideoView(holder).setVideoDataInfo(videoDataInfo);
                //背景
                VideoNewCardHolder.getCoverImageView(holder).setType(2);
                VideoNewCardHolder.getCoverImageView(holder).setRetryAfterFailed(true);
                ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
                {
                    urlData.url = getVideoCover(videoDataInfo);
                }
                // Unlike the nearby card, the cover position is zero-based: position 3 reports 3.
                urlData.position = position;
                urlData.beginTime = System.currentTimeMillis();
                // The cover is told whether the page is showing before the load starts.
                VideoNewCardHolder.getCoverImageView(holder).setIsVisibleToUser(isPageShowing());
                VideoNewCardHolder.getCoverImageView(holder).setSource(2);
                VideoNewCardHolder.getCoverImageView(holder).loadImageWithCallback(urlData, null);

                // The mask is hidden and the info block shown on every bind, so a recycled holder
                // starts from the same state.
                VideoNewCardHolder.getMaskView(holder).setVisibility(View.GONE);
                VideoNewCardHolder.getNameTextView(holder).setAppText(videoDataInfo.getUname());

                VideoNewCardHolder.getInfoView(holder).setVisibility(View.VISIBLE);

                updateStarBorder(videoDataInfo, holder);
                //点击
                view.setOnClickListener(new VideoNewClickListener(this, holder, videoDataInfo, position));
            }
        }
    }
}
