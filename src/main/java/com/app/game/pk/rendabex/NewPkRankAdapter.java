/*
 * RecyclerView adapter that shows the supporters list as ranked rows, with the list index as the
 * rank. Each row has a rank badge, avatar, name, diamond and ticket counts, and follow and send
 * buttons. onCreateViewHolder inflates a row, and ViewHolder forces it to screen width and 80dp
 * height. onBindViewHolder then fills the row from supporters.get(position). Row actions leave
 * through the ClickCallBack passed to the constructor: send goes through NewPkRankAdapter$2 and
 * follow through PkRankFollowListener. Afterwards callers pass the changed supporter to
 * updateSupporter, which copies its flags and redraws only that row.
 */
package com.app.game.pk.rendabex;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.net.RendaBexRankMessage$Supporter;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.recycler.HeadIcon;

import java.util.ArrayList;
import java.util.List;

public class NewPkRankAdapter extends RecyclerView.Adapter {

    /**
     * Held in display order, and callers fill it directly; index 0 is ranked first. Apart from
     * updateSupporter, this class does not notify the RecyclerView when the list changes.
     */
    public List<RendaBexRankMessage$Supporter> supporters = new ArrayList<RendaBexRankMessage$Supporter>();
    public final LayoutInflater inflater;
    public final Context context;
    /**
     * The send button shows only when this and canShowFollow are both true. canShowFollow is used
     * nowhere else in this class.
     */
    public final boolean canShowSend;
    public final boolean canShowFollow;
    /**
     * The send listener checks this for null before calling it.
     */
    public final NewPkRankAdapter.ClickCallBack clickCallBack;

    public NewPkRankAdapter(Context context, boolean canShowSend, boolean canShowFollow, NewPkRankAdapter.ClickCallBack clickCallBack) {
        this.context = context;
        this.canShowSend = canShowSend;
        this.canShowFollow = canShowFollow;
        this.inflater = LayoutInflater.from(context);
        this.clickCallBack = clickCallBack;
    }

    /**
     * Matches by equals, so the argument may be a separate object for the same supporter. Only the
     * first match is updated, and nothing happens when there is no match.
     */
    public final void updateSupporter(RendaBexRankMessage$Supporter supporter) {
        for (int i = 0; i < supporters.size(); i++) {
            if (supporter.equals(supporters.get(i))) {
                supporters.get(i).isFollow = supporter.isFollow;
                supporters.get(i).isSend = supporter.isSend;
                // Redraws just this row so its follow and send backgrounds and icons reflect the
                // copied flags.
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return supporters.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final RendaBexRankMessage$Supporter accountInfo = supporters.get(position);
        viewHolder.nameTv.setAppText(accountInfo.nickname);
        viewHolder.headImg.loadImage(R$drawable.default_icon, accountInfo.headImgUrl);
        // A new listener is created on every bind, replacing whatever a recycled row had.
        viewHolder.headImg.setOnClickListener(new NewPkRankAdapter$1(this));
        // Only positions 0 to 2 set this; later rows show a number instead of an image.
        int rankResId = -1;
        // Mysterious supporters get a hidden follow button, and their follow background, icon and
        // listener are not rebound.
        if (accountInfo.isMysterious()) {
            viewHolder.followView.setVisibility(View.GONE);
        } else {
            // Hidden on the signed-in user's own row, compared by uid; visible on every other
            // non-mysterious row.
            viewHolder.followView.setVisibility(TextUtils.equals(accountInfo.uid, AccountManager2.instance.getUserId()) ? View.GONE : View.VISIBLE);
            viewHolder.followView.setBackgroundResource(accountInfo.isFollow ? R$drawable.bg_bottom_follow : R$drawable.bg_bottom_unfollow);
            viewHolder.followView.setOnClickListener(new PkRankFollowListener(this, accountInfo));
            viewHolder.followImg.setImageResource(accountInfo.isFollow ? R$drawable.profile_follow_yes_ico : R$drawable.profile_follow_ico);
        }
        // This does not depend on the mysterious check, so a mysterious supporter's send button
        // shows whenever both flags allow it.
        viewHolder.sendView.setVisibility((canShowSend && canShowFollow) ? View.VISIBLE : View.GONE);
        viewHolder.sendView.setBackgroundResource(accountInfo.isSend ? R$drawable.bg_pk_thank_send : R$drawable.bg_pk_thank_unsend);
        viewHolder.sendView.setOnClickListener(new NewPkRankAdapter$2(this, accountInfo));
        viewHolder.sendImg.setImageResource(accountInfo.isSend ? R$drawable.icon_pk_like_grey : R$drawable.icon_pk_like);
        // A count of zero or less hides both the icon and the number. For example, diamond 0 hides
        // both, while 12 shows "12".
        viewHolder.diamondImg.setVisibility(accountInfo.diamond > 0 ? View.VISIBLE : View.GONE);
        viewHolder.diamondTv.setVisibility(accountInfo.diamond > 0 ? View.VISIBLE : View.GONE);
        viewHolder.diamondTv.setAppText(String.valueOf(accountInfo.diamond));
        viewHolder.ticketImg.setVisibility(accountInfo.ticket > 0 ? View.VISIBLE : View.GONE);
        viewHolder.ticketTv.setVisibility(accountInfo.ticket > 0 ? View.VISIBLE : View.GONE);
        viewHolder.ticketTv.setAppText(String.valueOf(accountInfo.ticket));
        // Positions 0, 1 and 2 get medal images. From 3 on, the text shows position + 1, so
        // position 3 reads "4". Every branch sets both views' visibility because rows are reused.
        switch (position) {
            case 0:
                rankResId = R$drawable.icon_pk_topfans_1;
                viewHolder.rankImg.setVisibility(View.VISIBLE);
                viewHolder.rankTv.setVisibility(View.GONE);
                viewHolder.rankImg.setImageResource(rankResId);
                break;
            case 1:
                rankResId = R$drawable.icon_pk_topfans_2;
                viewHolder.rankImg.setVisibility(View.VISIBLE);
                viewHolder.rankTv.setVisibility(View.GONE);
                viewHolder.rankImg.setImageResource(rankResId);
                break;
            case 2:
                rankResId = R$drawable.icon_pk_topfans_3;
                viewHolder.rankImg.setVisibility(View.VISIBLE);
                viewHolder.rankTv.setVisibility(View.GONE);
                viewHolder.rankImg.setImageResource(rankResId);
                break;
            default:
                viewHolder.rankImg.setVisibility(View.GONE);
                viewHolder.rankTv.setVisibility(View.VISIBLE);
                viewHolder.rankTv.setAppText(String.valueOf(position + 1));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's size attributes are not turned into
        // params; ViewHolder sets the size itself.
        final View view = inflater.inflate(R$layout.item_pk_rank_new, null);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's child views once, so binding reuses them instead of searching the tree on
     * every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LMTextView rankTv;
        public LowMemImageView rankImg;
        public LMTextView nameTv;
        public LMCommonImageView headImg;
        public LMTextView diamondTv;
        public LMTextView ticketTv;
        public BaseImageView diamondImg;
        public BaseImageView ticketImg;
        public BaseImageView followImg;
        public BaseImageView sendImg;
        public View sendView;
        public View followView;

        public ViewHolder(final View itemView) {
            super(itemView);
            // A view inflated with no parent may have no params, hence the fallback. In both cases
            // the width becomes the screen width and the height 80dp in pixels.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(DisplayUtils.computeScreenWidth(), DisplayUtils.dipToPxRounded(80.0F));
            }
            layoutParams.width = DisplayUtils.computeScreenWidth();
            layoutParams.height = DisplayUtils.dipToPxRounded(80.0F);
            itemView.setLayoutParams(layoutParams);
            rankTv = (LMTextView) itemView.findViewById(R$id.txt_rank);
            rankImg = (LowMemImageView) itemView.findViewById(R$id.img_rank);
            nameTv = (LMTextView) itemView.findViewById(R$id.txt_nickname);
            headImg = (LMCommonImageView) itemView.findViewById(R$id.img_head);
            diamondTv = (LMTextView) itemView.findViewById(R$id.txt_diamond);
            ticketTv = (LMTextView) itemView.findViewById(R$id.txt_ticket);
            diamondImg = (BaseImageView) itemView.findViewById(R$id.img_diamond);
            ticketImg = (BaseImageView) itemView.findViewById(R$id.img_ticket);
            followImg = (BaseImageView) itemView.findViewById(R$id.img_follow);
            sendImg = (BaseImageView) itemView.findViewById(R$id.img_send);
            sendView = itemView.findViewById(R$id.layout_send);
            followView = itemView.findViewById(R$id.layout_follow);
        }
    }

    /**
     * 点击回调
     */
    public interface ClickCallBack {
        public void onClickUserIcon(HeadIcon headIcon);

        /**
         * Called by the send button's listener with the row's supporter, only while that supporter
         * is not marked sent.
         */
        public void sendMessage(RendaBexRankMessage$Supporter supporter);

        public void doFollow(RendaBexRankMessage$Supporter supporter);
    }
}
