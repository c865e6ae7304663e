/*
 * Draws the footer card that closes the home-page list. bindData makes the item span every column
 * of a staggered grid and hides it outright when TextUtil.equalsNumber matches the page key
 * against 67. Otherwise the externally set loadState picks one footer: the load-more view, an
 * error text, the go-see row, or nothing for any other value. The go-see button forwards taps
 * through an OnClickDispatcher built with this card and code 6.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.album.holder.OnClickDispatcher;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.user.login.presenter.util.TextUtil;
import com.component.view.textview.LMTextView;

public final class VideoLabelLastCard extends BaseCard {
    public View.OnClickListener clickListener;
    /**
     * 0 shows the load-more view, 1 the go-see row, 2 the connection-error text; any other value
     * hides the whole footer.
     */
    public int loadState;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup,
        Context context, String str) {
        View inflate = LayoutInflater.from(context)
                .inflate(R$layout.item_video_label_last, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return new VideoLabelLastCard$VideoLastCardHolder(inflate);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i,
        Context context, String str) {
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            // Full span keeps the footer on its own row under every column instead of in a single
            // lane.
            if (viewHolder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams())
                        .setFullSpan(true);
            }
            View view = viewHolder.itemView;
            // Returns before any lookups, so a hidden footer gets no listener and its loadState is
            // ignored.
            if (TextUtil.equalsNumber(67, str)) {
                view.setVisibility(View.GONE);
                return;
            }
            LMTextView findViewById = (LMTextView) view.findViewById(R$id.txt_loading_state);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R$id.img_load_more);
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R$id.ll_go_see);
            ((TextView) view.findViewById(R$id.tv_go_see)).setOnClickListener(
                new OnClickDispatcher(this, 6));
            if (this.loadState == 1) {
                view.setVisibility(View.VISIBLE);
                // The status text is cleared here and in state 0 so a past error message does not
                // stay on screen.
                findViewById.setAppText("");
                linearLayout.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.VISIBLE);
            } else if (this.loadState == 2) {
                view.setVisibility(View.VISIBLE);
                findViewById.setAppText(R$string.tips_connection_error);
                linearLayout.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.GONE);
            } else if (this.loadState == 0) {
                view.setVisibility(View.VISIBLE);
                findViewById.setAppText("");
                linearLayout.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
