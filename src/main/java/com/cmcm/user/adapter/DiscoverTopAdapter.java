/*
 * Binds a list of top users into a RecyclerView. Each row shows an avatar, a follow toggle, and
 * either a rank image for the first three rows or a verified badge for the rest. Avatar taps go to
 * a separate listener that holds this adapter. Follow-button taps are handled here: they flip the
 * FollowItem in the button's tag, redraw the button, send the change through FollowCommonManager
 * and report a tracking event. updateFollowState lets outside code copy a follow change back into
 * tops, so a later rebind shows it.
 */
package com.cmcm.user.adapter;

import com.app.user.adapter.FollowItem;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.user.view.RoundImageView;
import com.cm.kinfoc.BaseTracerImpl;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.user.AnchorAct;
import com.app.user.account.AccountManager2;
import com.cmcm.user.dialog.FollowCommonManager;

import java.util.List;
import com.app.user.adapter.FollowAdapter;

public class DiscoverTopAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    Context context;
    /**
     * Assigned by callers. getItemCount treats null as empty, but updateFollowState iterates it
     * without a null check.
     */
    public List<DiscoverInfo.DiscoverTop> tops;

    public DiscoverTopAdapter(Context context) {
        this.context = context;
    }

    // 打开主播个人页
    void openAnchorPage(DiscoverInfo.DiscoverTop itemInfo) {
        // Does nothing for a null item; the uid extra selects whose page AnchorAct opens.
        if (itemInfo != null) {
            Intent intent = new Intent();
            intent.setClass(context, AnchorAct.class);
            intent.putExtra("uid", itemInfo.uid);
            context.startActivity(intent);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.discover_icon_layout, parent, false);
        DiscoverViewHolder rHolder = new DiscoverViewHolder(v);
        return rHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DiscoverViewHolder rHolder = (DiscoverViewHolder) holder;
        if (rHolder != null) {
            // Positions come from getItemCount, so tops is non-null here.
            final DiscoverInfo.DiscoverTop itemInfo = tops.get(position);
            rHolder.icon.setTag(itemInfo);
            rHolder.icon.setOnClickListener(new DiscoverIconClickListener(this));
            RoundImageView icon = rHolder.icon;
            String iconUrl = itemInfo.iconUrl;
            if (TextUtils.isEmpty(iconUrl)) {
                icon.setImageResource(R.drawable.default_icon);
            } else {
                // The default image shows until the async load finishes. Setting it first also
                // replaces an avatar left over from a recycled row.
                icon.setImageResource(R.drawable.default_icon);
                // The load listener holds this row's icon view, so the loaded bitmap targets that
                // view.
                Commons.loadBitmap(iconUrl, true, new DiscoverIconLoadListener(this, icon));
            }
            setFollowButtonState(rHolder.followButton, itemInfo.isFollowed);
            // The button is hidden for the logged-in user's own row. INVISIBLE keeps its space, so
            // the row layout does not shift.
            if (TextUtils.equals(AccountManager2.getInstance().getUid(), itemInfo.uid)) {
                rHolder.followButton.setVisibility(View.INVISIBLE);
            } else {
                rHolder.followButton.setVisibility(View.VISIBLE);
            }
            // A fresh FollowItem is created per bind and holds the state the click handler
            // toggles. Because it is separate from itemInfo, a tap changes only the tag, not tops,
            // until updateFollowState copies the change back.
            FollowItem item = new FollowItem();
            item.isFollowing = itemInfo.isFollowed;
            item.accountId = itemInfo.uid;
            rHolder.followButton.setTag(item);
            rHolder.followButton.setOnClickListener(this);
            // Rows 0, 1 and 2 show the no1, no2 and no3 rank images in place of the verified
            // badge. Inside this check, the default branch cannot be reached.
            if (position < 3) {
                rHolder.verifiedBadge.setVisibility(View.GONE);
                int res = 0;
                switch (position) {
                    case 0:
                        res = R.drawable.top_fan_no1_22;
                        break;
                    case 1:
                        res = R.drawable.top_fan_no2_22;
                        break;
                    case 2:
                        res = R.drawable.top_fan_no3_22;
                        break;
                    default:
                        break;
                }
                rHolder.rankImage.setImageResource(res);
                rHolder.rankImage.setVisibility(View.VISIBLE);
            } else {
                rHolder.rankImage.setVisibility(View.GONE);
                rHolder.verifiedBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Finds the first entry whose uid matches the item's accountId and copies over its follow
     * state. Returns true only if that entry changed, e.g. isFollowed false and isFollowing true.
     * Returns false for a null item, an empty id, no match or an unchanged state.
     */
    public final boolean updateFollowState(FollowItem item) {
        if (item != null && !TextUtils.isEmpty(item.accountId)) {
            for (DiscoverInfo.DiscoverTop info : tops) {
                if (info != null && TextUtils.equals(item.accountId, info.uid)) {
                    if (info.isFollowed != item.isFollowing) {
                        info.isFollowed = item.isFollowing;
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    private static void setFollowButtonState(ImageView followButton, boolean isFollowed) {
        // Background and icon are chosen from the same flag, so they always match.
        followButton.setBackgroundResource(isFollowed ? R.drawable.bg_btn_following_small : R.drawable.bg_btn_follow_small);
        followButton.setImageResource(isFollowed ? R.drawable.live_discover_top_follow_ico : R.drawable.live_discover_top_add_ico);
    }

    @Override
    public final int getItemCount() {
        return tops != null ? tops.size() : 0;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the follow button is handled; its tag is the FollowItem set in
            // onBindViewHolder.
            case R.id.search_follow:
                if (v != null) {
                    Object tag = v.getTag();
                    if (tag != null && tag instanceof FollowItem) {
                        FollowItem info = (FollowItem) tag;
                        if (!TextUtils.equals(AccountManager2.getInstance().getUid(), info.accountId)) {
                            // The state is flipped and redrawn before the request is sent, so the
                            // button shows the new state at once. The callback receives the same
                            // item.
                            info.isFollowing = !info.isFollowing;
                            setFollowButtonState((ImageView) v, info.isFollowing);
                            FollowCommonManager.setFollow(info.accountId, info.isFollowing, info, new DiscoverFollowCallback(this, info));
                            // Each toggle reports click value 2 along with the target account id.
                            new BaseTracerImpl("kewl_search_leaderboard_click").putInt("click", 2).putString("userid2", ((FollowItem) tag).accountId).report();
                        }
                    }
                }
                break;
        }
    }

    public static class DiscoverViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView icon;
        /**
         * Private, but still reachable from the enclosing adapter, which reads it while binding.
         */
        private ImageView followButton;
        public ImageView verifiedBadge;
        public ImageView rankImage;

        public DiscoverViewHolder(View itemView) {
            super(itemView);
            this.icon = (RoundImageView) itemView.findViewById(R.id.chat_icon_xx);
            this.verifiedBadge = (ImageView) itemView.findViewById(R.id.img_user_verified);
            this.rankImage = (ImageView) itemView.findViewById(R.id.rank_img);
            this.followButton = (ImageView) itemView.findViewById(R.id.search_follow);
        }

    }


}
