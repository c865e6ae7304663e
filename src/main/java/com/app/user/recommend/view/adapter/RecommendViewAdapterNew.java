/*
 * Binds a list of AnchorFriend entries into RecyclerView rows of two kinds: friend rows, and a
 * closing row picked by the entry's itemType. setFriends copies new data into the adapter's own
 * list and triggers a full rebind. onCreateViewHolder picks the layout from the view type and
 * mode, and onBindViewHolder fills the name, avatar, level and live indicators, verify badge and
 * follow button. A follow click sends reports chosen by scene, mode and tabIndex, disables the
 * button, and calls requestFollow, which passes a FollowResultCallback to FollowUtil. The callback
 * flips status on success and redraws either that button or the whole list.
 */
package com.app.user.recommend.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import base.app.core.image.display.callback.AvatarLoadCallback;
import base.app.core.report.FollowReport;
import com.cm.kinfoc.BaseTracerImpl;
import base.helper.text.builder.StringBuilders;

import com.app.live.uicommon.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.util.UserUtils;
import com.app.view.FrescoImageWarpper;
import com.app.view.XRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class RecommendViewAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 0 全部关注列表
     * 1 主播关注列表
     */
    public int mode = 0;

    /**
     * Inflates every layout and resolves strings and colors during binding, so it must be non-null
     * before the first bind.
     */
    public Context context;

    /**
     * Created once in the constructor and only refilled afterwards, so the adapter never keeps a
     * reference to a list handed in by a caller.
     */
    public List<AnchorFriend> anchorFriends;

    public DataObserver dataListener;

    /**
     * Read when a follow button is clicked, not when the row is bound, so a change takes effect on
     * the next click. The value 1019 selects the branch that also sends the kewl_followsuggest
     * event.
     */
    public int scene;

    /**
     * Only zero versus non-zero matters: 0 gives card 1 and tab 0, and any other value gives card
     * 2 and tab 1.
     */
    public int tabIndex;

    public interface DataObserver {

    }

    public AdapterListener listener;

    public interface AdapterListener {

    }

    public RecommendViewAdapterNew(Context context, int mode) {
        this.context = context;
        this.anchorFriends = new ArrayList();
        this.mode = mode;
        StringBuilders.builderOf(" data.size()) mRecList == ").append(Log.getStackTraceString(new Throwable())).toString();
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the elements are copied into
     * anchorFriends, so later edits to the caller's list do not show until this is called again.
     */
    public void setFriends(List<AnchorFriend> data) {
        if (data == null)
            return;
        StringBuilders.builderOf(" data.size()) =").append(data.size()).append(" ").append(Log.getStackTraceString(new Throwable()))
                .toString();
        if (anchorFriends != null) {
            anchorFriends.clear();
            anchorFriends.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Draws the follow button from status, where 1 means following and any other value means
     * not following. It also installs the click handler, so a rebind after a follow result
     * refreshes the label and the handler together.
     */
    public final void bindFollowButton(final TextView followText, final AnchorFriend anchorFriend) {
        if (followText == null || anchorFriend == null) {
            return;
        }
        // Re-read from status on every bind, so a row always shows the value that onResult last
        // stored.
        boolean isFollow = anchorFriend.status == 1;
        if (mode == 1) {
            followText.setText(context.getString((isFollow)  ? R.string.following : R.string.anchor_follow));
        } else {
            followText.setText(context.getString((isFollow)  ? R.string.following : R.string.follow));
        }
        followText.setBackgroundResource((isFollow)  ? R.drawable.follow_btn_following : R.drawable.follow_btn_follow);
        followText.setTextColor(context.getResources().getColor(R.color.white_ff));
        // The tag records which friend this button currently stands for. FollowResultCallback
        // compares it to tell whether the row was recycled while the request was pending.
        followText.setTag(anchorFriend);
        followText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In scene 1019 a tabIndex of 0 reports card 1 and tab 0, and tabIndex 2 reports
                // card 2 and tab 1. Other scenes report tab 6. Mode 1 skips both reports but still
                // sends the follow request.
                if (scene == 1019) {

                    if (mode != 1) {
                        BaseTracerImpl eventBuilder = new BaseTracerImpl("kewl_followsuggest");
                        eventBuilder.values.put("datatype", 2);
                        int card = tabIndex == 0 ? 1 : 2;
                        eventBuilder.values.put("card", card);
                        eventBuilder.values.put("section", 1);
                        eventBuilder.report();

                        int tab = tabIndex == 0 ? 0 : 1;
                        FollowReport.reportFollowClick(tab, anchorFriend.accountInfo.userId, anchorFriend.reportExtra);
                    }
                } else {
                    if (mode != 1) {
                        FollowReport.reportFollowClick(6, anchorFriend.accountInfo.userId, anchorFriend.reportExtra);
                    }
                }

                // Blocks a second request while one is in flight. onResult re-enables the button
                // only if it still shows the same friend.
                followText.setClickable(false);
                requestFollow(followText, anchorFriend);
            }
        });
    }

    @Override
    public int getItemCount() {
        int count = anchorFriends == null ? 0 : anchorFriends.size();
        StringBuilders.joinInt(" count =", count);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // An entry with itemType 1 maps to view type 0, the closing row, and every other entry
        // maps to 1, a friend row. Out of range positions fall back to the base adapter, which
        // returns 0.
        if (anchorFriends != null && position < anchorFriends.size()) {
            if(anchorFriends.get(position).itemType == 1){
                return 0;
            }
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && anchorFriends != null) {
            AnchorFriend anchorFriend = anchorFriends.get(position);
            if (holder instanceof FriendViewHolder) {
                FriendViewHolder friendViewHolder = ((FriendViewHolder) holder);
                if (anchorFriend != null && anchorFriend.accountInfo != null) {
                    AccountInfo accountInfo = anchorFriend.accountInfo;
                    friendViewHolder.nameText.setText(accountInfo.nickname);

                    // Mode 1 shows the round avatar and the living-status block only while
                    // isLiving, and hides the level icon in both cases. Each branch sets every
                    // visibility it uses because holders are recycled between entries.
                    if (mode == 1) {
                        if(accountInfo.isLiving){
                            friendViewHolder.levelIcon.setVisibility(View.GONE);
                            friendViewHolder.livingStatus.setVisibility(View.VISIBLE);
                        }else {
                            friendViewHolder.livingStatus.setVisibility(View.GONE);
                            friendViewHolder.levelIcon.setVisibility(View.GONE);
                        }
                        friendViewHolder.roundCoverImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });

                        friendViewHolder.roundCoverImage.setTag(accountInfo.avatarUrl);
                        friendViewHolder.roundCoverImage.loadImage(accountInfo.avatarUrl, R.drawable.recommend_card_default_avatar, new AvatarLoadCallback(this));
                    } else {
                        // A level of 0 hides the level icon and shows the live tag only for a
                        // living user. A non-zero level hides the live tag and hands the level
                        // icon to UserUtils.setUserLevel.
                        if (accountInfo.level == 0) {
                            friendViewHolder.levelIcon.setVisibility(View.GONE);
                            friendViewHolder.liveTag.setVisibility(accountInfo.isLiving ? View.VISIBLE : View.GONE);
                        } else {
                            friendViewHolder.liveTag.setVisibility(View.GONE);
                            UserUtils.setUserLevel(friendViewHolder.levelIcon, (int)anchorFriend.accountInfo.level);
                        }

                        friendViewHolder.coverImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });

                        friendViewHolder.coverImage.loadUrl(accountInfo.avatarUrl);
                    }
                    // Runs for both modes after the avatar is set, so every friend row gets a
                    // fresh label, background, tag and click handler.
                    bindFollowButton(friendViewHolder.followText, anchorFriend);
                    // A result of -1 means no badge image, and the icon is hidden. Otherwise the
                    // returned resource is shown.
                    int res = AccountInfo.levelBadgeIcon(accountInfo.verifyType);
                    if (res != -1) {
                        friendViewHolder.verifyIcon.setVisibility(View.VISIBLE);
                        friendViewHolder.verifyIcon.setImageResource(res);
                    } else {
                        friendViewHolder.verifyIcon.setVisibility(View.GONE);
                    }

                }
            } else if (holder instanceof LastViewHolder) {
                bindLastHolder((LastViewHolder) holder);
            }
        }
    }

    /**
     * An inner class, not a static one, so it can call bindFollowButton and notifyDataSetChanged
     * on the adapter that started the request.
     */
    public class FollowResultCallback implements FollowCallback {
        private final TextView btnView;
        private final AnchorFriend anchorFriend;

        public FollowResultCallback(TextView view, AnchorFriend friend) {
            this.btnView = view;
            this.anchorFriend = friend;
        }

        @Override
        public void onFollowCallBack(Object result, boolean follow) {
            // Both success and error go through onResult, which takes only the outcome flag and
            // not the payload.
            onResult(true);
        }

        @Override
        public void onErrorCallback(Object error, boolean follow) {
            onResult(false);
        }

        public void onResult(boolean success) {
            // status is toggled only on success. On failure the button is redrawn with the
            // old state.
            if (success) {
                anchorFriend.status = anchorFriend.status == 1 ? 0 : 1;
            }
            // If the holder was recycled, the button now belongs to another entry. Redrawing it
            // would show the wrong state, so the whole list is rebound from the stored status
            // instead.
            if (btnView.getTag() == anchorFriend) {
                btnView.setClickable(true);
                bindFollowButton(btnView, anchorFriend);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 comes from getItemViewType for entries with itemType 1. Each type has a
        // separate layout for mode 1 and for any other mode.
        if (viewType == 0) {
            // 最后一个item
            if (mode == 1) {
                // Inflated with a null parent, so the root layout parameters in the row XML are
                // not applied against the RecyclerView.
                return new LastViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_view_anc_last, null));
            } else {
                return new LastViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_view_last, null));
            }
        } else {

            if (mode == 1) {
                return new FriendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_view_profile, null));
            } else{
                return new FriendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_view_new, null));
            }

        }


    }

    /**
     * Only sets a click handler on lastLayout. A null holder is skipped.
     */
    public final void bindLastHolder(LastViewHolder lastViewHolder) {
        if (lastViewHolder != null) {
            lastViewHolder.lastLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    /**
     * Asks for the opposite of the stored state: status 1 sends false to unfollow, and any other
     * status sends true to follow. status itself is changed only later in onResult, after the
     * server answers.
     */
    public final void requestFollow(final TextView followText, final AnchorFriend anchorFriend) {
        if (followText == null || anchorFriend == null || anchorFriend.accountInfo == null) {
            return;
        }

        boolean isFollowing = anchorFriend.status == 1;

        FollowUtil.follow(anchorFriend.accountInfo.userId, !isFollowing, 10001, new FollowResultCallback(followText, anchorFriend));
    }

    public void setListener(AdapterListener listener) {
    }

    /**
     * Stored for the adapter's own use, unlike setListener, which keeps nothing.
     */
    public void setDataListener(DataObserver dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Looks up every child view once per holder. onBindViewHolder reads roundCoverImage and
     * livingStatus only in mode 1 and coverImage and liveTag only in other modes, and findViewById
     * returns null for ids missing from the inflated layout.
     */
    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public FrescoImageWarpper coverImage;
        public ImageView verifyIcon;
        public ImageView levelIcon;

        public TextView followText;
        public TextView liveTag;
        public LinearLayout livingStatus;
        public XRoundRectImageView roundCoverImage;

        public FriendViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            coverImage = (FrescoImageWarpper) itemView.findViewById(R.id.cover_img);
            verifyIcon = (ImageView) itemView.findViewById(R.id.verify_img);
            followText = (TextView) itemView.findViewById(R.id.follow_tv);
            liveTag = (TextView) itemView.findViewById(R.id.follow_live_tag);
            levelIcon = (ImageView) itemView.findViewById(R.id.follow_user_level);
            livingStatus = (LinearLayout) itemView.findViewById(R.id.status_living);
            roundCoverImage = (XRoundRectImageView) itemView.findViewById(R.id.cover_img_round);
        }
    }

    /**
     * Holds only the clickable container of the closing row, which bindLastHolder wires up.
     */
    public static class LastViewHolder extends RecyclerView.ViewHolder {
        public View lastLayout;

        public LastViewHolder(View itemView) {
            super(itemView);
            lastLayout = itemView.findViewById(R.id.follow_user_last_layout);
        }
    }
}
