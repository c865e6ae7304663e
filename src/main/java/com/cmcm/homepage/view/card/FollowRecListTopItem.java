/*
 * Supplies the header row of a home-page follow list for both RecyclerView and adapter-view lists,
 * and picks its tip text from the signed-in account's follow count. Both creation paths inflate
 * the same layout and attach a FollowRecListTopItemHolder as the root view's plain tag. bindData
 * later reads that tag back, so every bind path depends on it. Binding looks up the card's data by
 * position in HomePageDataMgr's home-page list for the given tab key and stores it in the
 * inherited cardData field.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;
import com.app.user.account.AccountManager2;

public class FollowRecListTopItem extends BaseCard {
    /**
     * Caches the tip TextView. The constructor stores the holder as its item view's tag, which is
     * how bindData finds it from a bare View.
     */
    public static class FollowRecListTopItemHolder extends RecyclerView.ViewHolder {
        TextView tipText;
        public FollowRecListTopItemHolder(View itemView) {
            super(itemView);
            tipText = (TextView)itemView.findViewById(R.id.follow_tip_header);
            itemView.setTag(this);
        }
    }
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.home_follow_guide_header_layout, parent, false);
        FollowRecListTopItemHolder holder = new FollowRecListTopItemHolder(convertView);
        // Stores this card under the separate card_id key, so the plain tag stays free for the
        // holder.
        convertView.setTag(R.id.card_id, this);
        return holder;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Context context, String tabKey) {
        if (viewHolder == null || viewHolder.itemView == null || context == null) {
            return;
        }
        int size = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, tabKey).size();
        // With an empty list, size - 1 is -1, so every position is rejected and nothing is bound.
        if (position < 0 || position > (size - 1)) {
            return;
        }
        CardDataBO cardData = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, tabKey).get(position);
        bindData(viewHolder.itemView, cardData, context);
    }
    @Override
    public final View getView(int position, View convertView, String tabKey, Context context) {
        View view = convertView;
        FollowRecListTopItemHolder topItemHolder = null;
        // Reuses convertView only when its tag is this card's holder; any other recycled view is
        // replaced by a fresh inflation.
        if (view == null || !(convertView.getTag() instanceof FollowRecListTopItemHolder)) {
            view = LayoutInflater.from(context).inflate(R.layout.home_follow_guide_header_layout, null);
            topItemHolder = new FollowRecListTopItemHolder(view);
        } else {
            topItemHolder = (FollowRecListTopItemHolder)convertView.getTag();
        }
        // There is no bounds check on this path, so position must lie inside the tab's list.
        CardDataBO cardDataBO = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, tabKey).get(position);
        bindData(view, cardDataBO, context);
        return view;
    }
    private void bindData(View view, CardDataBO cardData, Context context) {
        this.cardData = cardData;
        FollowRecListTopItemHolder holder = (FollowRecListTopItemHolder)view.getTag();
        if (holder == null) {
            return;
        }
        // A follow count of exactly zero shows the no-follow tip; any other count shows the
        // no-video tip. A null tipText or context leaves the text as it was.
        if (AccountManager2.getInstance().getAccountInfo().followCount == 0) {
            if (holder.tipText != null && context != null) {
                holder.tipText.setText(context.getString(R.string.no_follow_tip));
            }
        } else {
            if (holder.tipText != null && context != null) {
                holder.tipText.setText(context.getString(R.string.no_video_tip));
            }
        }
    }
}
