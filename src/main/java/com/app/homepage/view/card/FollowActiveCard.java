/*
 * Binds one home-page card that shows either a followed user's activity entry or a drainage
 * promotion item. createViewHolder inflates the item layout, tags the view with this card under
 * card_id and wraps it in a HomeFollowActiveCardHolder. bindData checks its inputs, fetches the
 * CardDataBO for the position from the HOME_PAGE list of HomePageDataMgr and passes it to
 * bindFollowActive. bindFollowActive stores the data and context on the card, then picks a branch
 * by the runtime type of data.object. Both branches set the backgrounds, listeners and visibility
 * of the same views, so a recycled holder does not keep the other branch's look.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.user.follow.bean.FollowActiveInfo;

import followdata.DrainageInfo;

public final class FollowActiveCard extends BaseCard {

    /**
     * Last FollowActiveInfo bound to this card; a drainage bind returns before this is assigned,
     * so it keeps its earlier value.
     */
    public FollowActiveInfo activeInfo;
    /**
     * Context from the most recent bindFollowActive call, kept so later code on the card can use
     * it.
     */
    public Context context;

    /**
     * True while the card shows a DrainageInfo item; every bindFollowActive call resets it to
     * false first.
     */
    public boolean isDrainage;

    /** The list's source page and slot, which FollowActiveAdapter hands to each card it binds. */
    public byte sourceType;
    public byte sourceIndex;

    /**
     * Returns silently when the holder, its itemView or the context is null, or when the position
     * is out of range. With 5 cards for the tag, positions 0 to 5 pass the check, while -1 and 6
     * return early.
     */
    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String tag) {
        if (holder == null) {
            return;
        }

        if (holder.itemView == null) {
            return;
        }

        if (context == null) {
            return;
        }

        // Counts the cards for this tag in the HOME_PAGE list, creating the list if needed, to
        // bound the position.
        int count = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, tag).size();
        if (position < 0 || position > count) {
            return;
        }

        // Reads the item by the same type, tag and position that were just range-checked.
        CardDataBO t = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, tag, position);
        bindFollowActive(holder.itemView, t, position, context);
    }

    /**
     * Inflates the layout without attaching it to the parent, because RecyclerView attaches item
     * views itself. The card is stored under the card_id keyed tag. This is separate from the
     * unkeyed tag that bindFollowActive reads with view.getTag() to get the holder.
     */
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String tag) {
        View view = LayoutInflater.from(context).inflate(R$layout.item_follow_active, parent, false);
        view.setTag(R$id.card_id, this);
        return new HomeFollowActiveCard.HomeFollowActiveCardHolder(view);
    }

    /**
     * Needs data to be non-null and the view's unkeyed tag to hold a HomeFollowActiveCardHolder.
     * Otherwise the field access or the cast fails.
     */
    public final void bindFollowActive(View view, CardDataBO data, int position, Context context) {
        this.data = data;
        this.context = context;

        HomeFollowActiveCard.HomeFollowActiveCardHolder holder = (HomeFollowActiveCard.HomeFollowActiveCardHolder) view.getTag();
        // Reset on every bind so a recycled card that last showed a drainage item does not stay
        // flagged.
        isDrainage = false;
        if (data.object instanceof DrainageInfo) {
            isDrainage = true;
            final DrainageInfo drainageItem = (DrainageInfo) data.object;
            // A drainage item shows only the placeholder image with an empty nickname, shows the
            // status view and hides the online badge.
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFaceImg(holder).displayImage(null, R$drawable.bg_img_e8e8e8_20);
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getNicknameView(holder).setAppText(null);

            HomeFollowActiveCard.HomeFollowActiveCardHolder.getStatusView(holder).setVisibility(View.VISIBLE);
            holder.onlineLayout.setVisibility(View.GONE);
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFollowButton(holder).setVisibility(View.VISIBLE);
            // Clears the follow and face listeners and clickability left from a normal bind, so
            // only the whole-item listener below reacts to taps.
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFollowButton(holder).setOnClickListener(null);
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFaceImg(holder).setOnClickListener(null);
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFollowButton(holder).setClickable(false);
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFaceImg(holder).setClickable(false);

            holder.itemView.setBackgroundResource(R$drawable.drainage_background);
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFollowButton(holder).setBackgroundResource(R$drawable.drainage_button_background);
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFollowButton(holder).setImageResource(R$drawable.drainage_arrow);

            // The whole item opens the drainage target. Returning here skips the normal branch,
            // which would otherwise reset this listener and the backgrounds.
            holder.itemView.setOnClickListener(new HomeFollowActiveCard$1(this, drainageItem));
            return;
        }

        // A null object returns before any view is touched, so the holder keeps whatever it showed
        // last.
        activeInfo = (FollowActiveInfo) data.object;
        FollowActiveInfo followActiveInfo = activeInfo;
        if (followActiveInfo == null) {
            return;
        }

        // An empty or null face URL falls back to the same placeholder drawable that is used while
        // an image loads.
        if (!TextUtils.isEmpty(followActiveInfo.face)) {
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFaceImg(holder).displayImage(followActiveInfo.face,
                    R$drawable.bg_img_e8e8e8_20);
        } else {
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFaceImg(holder).displayImage(null, R$drawable.bg_img_e8e8e8_20);
        }

        if (!TextUtils.isEmpty(followActiveInfo.nickname)) {
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getNicknameView(holder).setAppText(followActiveInfo.nickname);
        } else {
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getNicknameView(holder).setAppText(null);
        }

        // A live_status of 1 shows the online badge; any other value hides it.
        if (followActiveInfo.live_status == 1) {
            holder.onlineLayout.setVisibility(View.VISIBLE);
        } else {
            holder.onlineLayout.setVisibility(View.GONE);
        }

        // An is_follow of 1 hides the follow button. Any other value shows it and clears its
        // selected state, which may be left from a recycled item.
        if (followActiveInfo.is_follow == 1) {
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFollowButton(holder).setVisibility(View.GONE);
        } else {
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFollowButton(holder).setVisibility(View.VISIBLE);
            HomeFollowActiveCard.HomeFollowActiveCardHolder.getFollowButton(holder).setSelected(false);
        }

        // Listeners are rebuilt on each bind so they point at this card and holder, not at a
        // previous item.
        HomeFollowActiveCard.HomeFollowActiveCardHolder.getFollowButton(holder).setOnClickListener(new FollowButtonListener(this, holder));
        HomeFollowActiveCard.HomeFollowActiveCardHolder.getFaceImg(holder).setOnClickListener(new FollowHeaderClickListener(this, context));

        // Undoes the drainage branch: removes the whole-item listener and restores the normal
        // backgrounds, icons and hidden status view.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setBackgroundResource(R$drawable.shape_f4f4f4_12_bg);
        HomeFollowActiveCard.HomeFollowActiveCardHolder.getFollowButton(holder).setBackgroundResource(R$drawable.selector_follow_active);
        HomeFollowActiveCard.HomeFollowActiveCardHolder.getFollowButton(holder).setImageResource(R$drawable.selector_follow_active_src);
        HomeFollowActiveCard.HomeFollowActiveCardHolder.getStatusView(holder).setVisibility(View.GONE);
    }
}
