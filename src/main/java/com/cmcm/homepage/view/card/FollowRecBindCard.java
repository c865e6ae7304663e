/*
 * Builds a fixed-height RecBindView card for both RecyclerView and list-view adapters, recording
 * the card's data and installing a RecBindClickListener on every bind. createHolder and bindHolder
 * serve the RecyclerView path and getView the list path; both end in bindData, so cardData holds
 * the most recently bound item.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.recommend.view.view.RecBindView;

/**
 * Follow Page REC bind card
 */
public class FollowRecBindCard extends BaseCard {

    /**
     * Marks views built by getView; view holds the small_card_container child found when the view
     * was created.
     */
    static final class CardViewTag {
        View view;
    }

    public static class FollowRecBindCardHolder extends RecyclerView.ViewHolder {

        public FollowRecBindCardHolder(View itemView) {
            super(itemView);
        }
    }

    public FollowRecBindCard() {
        super();
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup parent, Context context) {
        RecBindView bindView = new RecBindView(context);
        // Full screen width and a fixed height from DimenUtils.dp2px(58).
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(DimenUtils.getScreenWidth(),
                DimenUtils.dp2px(58.0F));
        bindView.setLayoutParams(lp);
        bindView.setTag(R.id.card_id, this);
        return new FollowRecBindCardHolder(bindView);
    }

    @Override
    public final void bindHolder(RecyclerView.ViewHolder holder, int index, Context context, String dataKey) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }

        int currentSize = 0;
        currentSize = HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).size();
        // Out-of-range indexes bind nothing; getView has no such check.
        if (index < 0 || index > currentSize - 1) {
            return;
        }

        CardDataBO bo = (CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(index);
        bindData(holder.itemView, bo, context);
    }


    @Override
    public final View getView(int index, View convertView, String dataKey, Context context) {

        // A convertView carrying a CardViewTag is reused as is; any other view is replaced with a
        // new RecBindView.
        if (convertView != null && (convertView.getTag() instanceof CardViewTag)) {
            convertView.getTag();
        } else {
            CardViewTag tag = new CardViewTag();
            RecBindView bindView = new RecBindView(context);
            View view = bindView.findViewById(R.id.small_card_container);
            tag.view = view;

            // This unkeyed tag is separate from the R.id.card_id tag that createHolder sets.
            bindView.setTag(tag);
            convertView = bindView;
        }
        bindData(convertView, (CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(index), context);
        return convertView;
    }
     private void bindData(View view, CardDataBO bo, final Context context) {
                 // Shared by the card instance, so binding several items overwrites the same
                 // cardData.
                 cardData = bo;
                 ((RecBindView) view).setOnBindClickListener(new RecBindClickListener(this, context));
     }
}
