/*
 * Shows the footer row at the end of a staggered video list, with its text and loading indicator
 * chosen by the loadState field. bindData reads loadState on each bind, so a new value shows only
 * after the row is bound again. createViewHolder just inflates the footer layout and tags it with
 * the card.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.user.login.presenter.util.TextUtil;
import com.component.view.textview.LMTextView;

public final class VideoLastCard extends BaseCard {
    /**
     * A value of 0 shows the loading indicator with empty text, 1 the no-more-videos text, and 2
     * the connection-error text. Any other value hides the row.
     */
    public int loadState;

    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String pageCategoryId) {
        if (holder != null) {
            View view = holder.itemView;
            if (view != null && context != null) {
                // In a StaggeredGridLayoutManager the footer spans every column.
                if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                }
                View view2 = holder.itemView;
                // When TextUtil.equalsNumber matches 67 against pageCategoryId, the row is hidden
                // and loadState is ignored.
                if (TextUtil.equalsNumber(67, pageCategoryId)) {
                    view2.setVisibility(View.GONE);
                    return;
                }
                View view3 = view2.findViewById(R$id.txt_loading_state);
                // These casts expect txt_loading_state to be an LMTextView and img_load_more to be
                // a LinearLayout in the inflated layout.
                LMTextView txt_loading_state = (LMTextView) view3;
                View view4 = view2.findViewById(R$id.img_load_more);
                LinearLayout img_load_more = (LinearLayout) view4;
                int state = this.loadState;
                if (state == 1) {
                    view2.setVisibility(View.VISIBLE);
                    txt_loading_state.setAppText(R$string.video_list_end_no_more);
                    img_load_more.setVisibility(View.GONE);
                } else if (state == 2) {
                    view2.setVisibility(View.VISIBLE);
                    txt_loading_state.setAppText(R$string.tips_connection_error);
                    img_load_more.setVisibility(View.GONE);
                    view2.setVisibility(View.VISIBLE);
                } else if (state == 0) {
                    view2.setVisibility(View.VISIBLE);
                    // State 0 clears the text, so only the loading indicator is visible.
                    txt_loading_state.setAppText("");
                    img_load_more.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                } else {
                    // For example, a loadState of 3 or -1 hides the row.
                    view2.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String pageCategoryId) {
        View view = LayoutInflater.from(context).inflate(R$layout.item_video_info_lat_loadmore, parent, false);
        view.setTag(R$id.card_id, this);
        return new VideoLastCard$VideoLastCardHolder(view);
    }
}
