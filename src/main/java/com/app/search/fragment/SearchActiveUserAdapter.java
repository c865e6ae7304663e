/*
 * Binds the users of a search result into rows that show a rank medal, name, avatar and a follow
 * toggle. The caller sets result; getItemCount reads its list size, and onBindViewHolder fetches
 * each entry by position and hands it to the holder. Each holder keeps the DetailInfo it was last
 * bound to. Tapping the row reports the tap and opens the user's page. Tapping the follow icon
 * flips the entry's code between 1 and 0 at once, redraws the row and sends the follow request; if
 * the request fails, the old code is put back.
 */
package com.app.search.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.run.MainThreadHandler;
import com.app.live.uicommon.R;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.user.view.UserAvartView;
import com.app.util.ActionReporter;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

import app.model4.DetailInfo;
import com.app.user.message.SearchHotUserListMessage$Result;

public class SearchActiveUserAdapter extends RecyclerView.Adapter<SearchActiveUserAdapter.MyViewHoder> {

    /**
     * A null result or list gives zero items, but onBindViewHolder reads result.mList directly, so
     * result must be set before any row is bound.
     */
    public SearchHotUserListMessage$Result result;

    @Override
    public final MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_user, parent, false);
        return new MyViewHoder(convertView);
    }

    @Override
    public final void onBindViewHolder(MyViewHoder holder, int position) {
        // Only positions 0 to 2 get a medal. Otherwise the icon is hidden explicitly, because a
        // recycled holder may still show a medal from an earlier position.
        switch (position) {
            case 0: //金奖
                holder.getRankingIcon().setVisibility(View.VISIBLE);
                holder.getRankingIcon().setImageResource(R.drawable.gift_giving_fist);
                break;
            case 1: //银奖
                holder.getRankingIcon().setVisibility(View.VISIBLE);
                holder.getRankingIcon().setImageResource(R.drawable.gift_giving_second);
                break;
            case 2: //铜奖
                holder.getRankingIcon().setVisibility(View.VISIBLE);
                holder.getRankingIcon().setImageResource(R.drawable.gift_giving_third);
                break;
            default: //无奖
                holder.getRankingIcon().setVisibility(View.GONE);
                break;
        }
        DetailInfo bo = result.mList.get(position);
        // The entry is stored even when it is null, so both click listeners then return without
        // doing anything.
        holder.setData(bo);

        if (null != bo) {
            if (!TextUtils.isEmpty(bo.name)) {
                holder.getNameView().setAppText(bo.name);
            } else {
                holder.getNameView().setAppText("");
            }

            // A code of 1 shows the followed icon, matching the toggle below; any other value
            // shows the unfollowed state.
            if (bo.code == 1) {
                holder.getFollowIcon().setImageResource(R.drawable.follow_ico);
                holder.getFollowIcon().setBackgroundResource(R.drawable.shape_search_focus);
            } else {
                holder.getFollowIcon().setImageResource(R.drawable.ic_no_follow_active);
                holder.getFollowIcon().setBackgroundResource(R.drawable.shape_search_focus_off);
            }
            // The entry's title is passed as the avatar source, with the round default image as
            // placeholder.
            holder.getHeadView().displayAvatar(R.drawable.default_round_img,
                    bo.title);
        }
    }


    @Override
    public final int getItemCount() {
        return result != null && result.mList != null ? result.mList.size() : 0;
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {


        private final LowMemImageView liRankingIcon;
        private final UserAvartView riHead;
        private final LMTextView tvName;
        private final LowMemImageView liSelectorFollow;

        /**
         * Both click listeners read this entry, so a click acts on whichever entry the holder
         * currently shows.
         */
        private DetailInfo userHotBo;

        public MyViewHoder(@NonNull View itemView) {
            super(itemView);
            liRankingIcon = itemView.findViewById(R.id.li_ranking_icon);
            riHead = itemView.findViewById(R.id.ri_head);
            tvName = itemView.findViewById(R.id.tv_name);
            liSelectorFollow = itemView.findViewById(R.id.li_selector_follow);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is null before the first bind, or when the bound entry was null.
                    if (userHotBo == null) {
                        return;
                    }
                    //打点
                    ActionReporter.reportAsyncFlagged(12,
                            userHotBo.url, userHotBo.subtitle, userHotBo.desc, userHotBo.image, "", true);
                    //进入用户页
                    BaseAnchorAct.startAnchorInternal(v.getContext(), userHotBo.subtitle,
                            null, null, 28, false, null, true, "", userHotBo.desc, userHotBo.image);
                }
            });

            liSelectorFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userHotBo == null) {
                        return;
                    }
                    // The entry and its old state are captured here so the error callback restores
                    // this entry even if the holder is rebound to another user in the meantime.
                    // Example: code 1 becomes 0 and an unfollow is sent; on failure bo.code goes
                    // back to 1.
                    final DetailInfo bo = userHotBo;
                    final boolean wasFollowed = bo.code == 1;
                    //关注
                    userHotBo.code = userHotBo.code == 1 ? 0 : 1;
                    // The report carries 13 when the new state is followed and 20 when it is
                    // unfollowed.
                    ActionReporter.reportWithCodeFlag(false, userHotBo.subtitle, userHotBo.desc, userHotBo.image,
                            "",
                            userHotBo.code == 1 ? 13 : 20);
                    // The row is redrawn with the flipped icon straight away, before the request
                    // completes.
                    SearchActiveUserAdapter.this.notifyItemChanged(getAdapterPosition());
                    AccountHelper.sendReportRecord(2, 4, userHotBo.subtitle, AccountManager2.INSTANCE.getCurrentUserId(), -1);

                    // Sends the new state. On error the previous code is restored and the list redrawn.
                    FollowUtil.follow(userHotBo.subtitle, userHotBo.code == 1, new FollowCallback() {
                        // Success needs no work, because the flipped code is already stored and
                        // drawn.
                        @Override
                        public void onFollowCallBack(Object obj, boolean status) {

                        }

                        @Override
                        public void onErrorCallback(@Nullable Object obj, boolean b) {
                            // Called on the request's thread; the list is redrawn on the main thread.
                            MainThreadHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Every row is redrawn, since the entry's current position is
                                    // not tracked.
                                    bo.code = wasFollowed ? 1 : 0;
                                    SearchActiveUserAdapter.this.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            });
        }

        public LowMemImageView getRankingIcon() {
            return liRankingIcon;
        }

        public LowMemImageView getFollowIcon() {
            return liSelectorFollow;
        }

        public UserAvartView getHeadView() {
            return riHead;
        }

        public LMTextView getNameView() {
            return tvName;
        }

        /**
         * Called from onBindViewHolder on every bind, replacing the entry the listeners act on.
         */
        public void setData(DetailInfo bo) {
            userHotBo = bo;
        }

    }

}
