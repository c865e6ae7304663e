/*
 * Backs a ListView with the applicants of a group call, one row per ApplyUserInfo in applyUsers,
 * which the owner assigns before notifying. Each row shows the avatar, verification mark, nickname
 * and, where the flavour allows, an anchor level badge. A tap on the avatar reports that user's
 * card to listener, along with whether the user is the current account. In union mode the row's
 * button is shown and, if the listener is an ApplyInviteListener, it invites the applicant.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.user.account.AccountManager2;
import com.app.util.HandlerProvider;

import flavor.CommonFlavorHolder;
import com.app.livesdk.R;
import com.app.user.view.RoundImageView;
import com.app.util.LevelUtils;
import com.app.util.UserUtils;
import com.torrovex.video.chat.grouplive.message.GroupLiveApplyOrCancelData;
import com.torrovex.video.chat.recycler.HeadIcon;

import java.util.List;

public class NineVcallGroupLiveApplyAdapter extends BaseAdapter {

    public Activity activity;
    public boolean unionMode;

    /**
     * Shared with the owner by reference; a null list shows no rows.
     */
    public List<GroupLiveApplyOrCancelData.ApplyUserInfo> applyUsers = null;

    public ApplyActionListener listener;

    /**
     * @param mode 为true时表示联盟看播apply列表样式
     */
    public NineVcallGroupLiveApplyAdapter(Activity a, boolean mode) {
        activity = a;
        unionMode = mode;
        HandlerProvider.getHandler(activity);
    }

    @Override
    public int getCount() {
        // getItem, getItemId and getView index the list directly, so they rely on a non-null list
        // whenever the count is above 0.
        return (applyUsers == null) ? 0 : applyUsers.size();
    }

    @Override
    public Object getItem(int i) {
        return applyUsers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the item's hashCode.
        return applyUsers.get(i).hashCode();
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        final GroupLiveApplyOrCancelData.ApplyUserInfo applyUser = applyUsers.get(pos);
        ViewHolder holder;

        // The layout and the button's visibility are fixed when a row is inflated, so a recycled
        // row keeps the mode it was built with; its holder is cached in the view's tag.
        if (view == null) {
            holder = new ViewHolder();

            if (unionMode) {
                view = LayoutInflater.from(activity).inflate(R.layout.seven_union_uplive_list_item, viewGroup, false);
            } else {
                view = LayoutInflater.from(activity).inflate(R.layout.nine_audience_apply_list, viewGroup, false);
            }

            View root = view.findViewById(R.id.apply_root_view);
            holder.avatarView = (RoundImageView) view.findViewById(R.id.apply_image);
            holder.nameView = (TextView) view.findViewById(R.id.apply_name);
            holder.levelLayout = (LinearLayout) view.findViewById(R.id.apply_class_level);
            holder.levelIcon = (ImageView) view.findViewById(R.id.personal_class_img);
            holder.levelNameView = (TextView) view.findViewById(R.id.personal_class_name_tv);
            holder.actionButton = (TextView) view.findViewById(R.id.apply_btn);
            TextView divider = (TextView) view.findViewById(R.id.apply_divider);

            if (!unionMode) {
                holder.actionButton.setVisibility(View.GONE);
            } else {
                holder.actionButton.setVisibility(View.VISIBLE);
            }

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A null applicant leaves a recycled row showing whatever it showed before.
        if (holder != null && applyUser != null) {
            // A new listener per bind captures this row's applicant, so a recycled view acts on
            // the item it now shows; one listener serves both views and tells them apart by id.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.apply_image) {
                        if (listener != null) {
                            // The listener (the apply dialog) closes itself before the user card
                            // opens, so the two are not stacked.
                            HeadIcon icon = new HeadIcon(applyUser.userId, applyUser.nickname, applyUser.avatarUrl, null, 2, 0);
                            // Self is true when the applicant's id equals the current account's
                            // uid.
                            boolean self = TextUtils.equals(applyUser.userId, AccountManager2.instance.getCurrentUid());
                            listener.onShowUserCard(icon, self);
                        }
                    } else if (view.getId() == R.id.apply_btn) {
                        // A plain ApplyActionListener gets no callback for the button.
                        if (listener instanceof ApplyInviteListener) {
                            ((ApplyInviteListener) listener).onInvite(applyUser);
                        }
                    }
                }
            };

            holder.avatarView.setOnClickListener(clickListener);
            holder.actionButton.setOnClickListener(clickListener);

            holder.avatarView.displayImage(applyUser.avatarUrl, R.drawable.default_icon);
            holder.avatarView.setVirefiedType(applyUser.verifiedType);

            // A null nickname is replaced with empty text so a recycled row does not keep the
            // previous name.
            if (applyUser.nickname != null) {
                holder.nameView.setText(applyUser.nickname);
            } else {
                holder.nameView.setText("");
            }
            // The level badge shows where the flavour opens anchor levels, as in GroupLiveApplyAdapter2.
            if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
                // The background, icon and label all come from the applicant's level.
                holder.levelLayout.setBackgroundResource(UserUtils.getAnchorLevelBgRes(applyUser.level));
                holder.levelLayout.setVisibility(View.VISIBLE);
                holder.levelIcon.setImageResource(UserUtils.getAnchorLevelIconRes(applyUser.level));
                holder.levelNameView.setText(LevelUtils.formatLevelLabel(applyUser.level));
            } else {
                holder.levelLayout.setVisibility(View.GONE);
            }
        }
        return view;
    }

    public void updateApplyState (boolean ready, String id) {

    }

    /** Hears a tap on an applicant's avatar: that user's card, and whether it is the current account. */
    public interface ApplyActionListener {
        void onShowUserCard(HeadIcon icon, boolean self);
    }

    /** An action listener that also invites applicants (the row's button, shown in union mode). */
    public interface ApplyInviteListener extends ApplyActionListener {
        void onInvite(GroupLiveApplyOrCancelData.ApplyUserInfo applyUser);
    }

    /**
     * Caches a row's views, looked up once when the row is inflated.
     */
    public static class ViewHolder {
        public RoundImageView avatarView;
        public TextView nameView;
        public ImageView levelIcon;
        public TextView levelNameView;
        public LinearLayout levelLayout;
        public TextView actionButton;
    }


}
