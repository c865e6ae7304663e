/*
 * Shows a mixed list in which String items become section hint rows and AnchorFriend items become
 * contact rows with a follow toggle. getItemViewType picks a row type from the item's class, and
 * getView dispatches to the matching builder. toggleFollow reads the follow button's tag to decide
 * between follow and unfollow. When the result arrives it updates the row, records or removes the
 * uid in one of three id sets according to the friend's status, and, when callback is set, passes
 * the change on to a FriendFollowListener and its activity before setting the new status.
 */
package com.app.user.recommend.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.user.dialog.FollowUtil;
import base.app.core.friends.view.listener.FriendFollowListener;
import com.app.user.login.presenter.util.TextUtil;
import com.app.util.HandlerProvider;
import base.app.util.context.AppContextHolder;
import com.app.common.run.MainThreadHandler;
import base.helper.text.builder.StringBuilders;

import com.app.live.uicommon.R;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AnchorFriend;
import com.app.user.recommend.view.activity.FindNewFriendsActivity;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;

import java.util.HashSet;
import java.util.List;

public class NewFriendsAdapter extends BaseAdapter {
    /**
     * Row types: 0 for hint rows, 1 for contact rows, and 2 for anything else. getViewTypeCount
     * reports 3, so the list keeps one recycle pool per type.
     */
    private final int TYPE_HINT = 0;
    private final int TYPE_CONTACT = 1;
    private final int TYPE_MAX = 3;

    public Activity activity = null;
    /**
     * Holds String hint items and AnchorFriend contact items.
     */
    public List<Object> items = null;
    /**
     * uids followed from this screen, grouped by the follow status they had before the follow.
     */
    public HashSet<String> pendingIds = new HashSet<>();
    /**
     * Holds uids whose status was 0 before the follow.
     */
    public HashSet<String> mutualIds = new HashSet<>();
    /**
     * Holds uids whose status was neither -1 nor 0 before the follow.
     */
    public HashSet<String> suggestedIds = new HashSet<>();

    /**
     * toggleFollow casts this to FriendFollowListener, so any non-null value must be one.
     */
    public FollowCallback callback = null;

    /**
     * A marker type with no methods.
     */
    public static interface FollowCallback {

    }

    public NewFriendsAdapter(@NonNull List<Object> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items != null ? items.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX;
    }

    @Override
    public int getItemViewType(int position) {
        // An out-of-range position or a null list maps to type 2, for which getView hands back
        // convertView unchanged.
        if (position < 0 || items == null || position >= items.size()) {
            return TYPE_MAX - 1;
        }

        Object object = items.get(position);
        if (object instanceof String) {
            return TYPE_HINT;
        }
        if (object instanceof AnchorFriend) {
            return TYPE_CONTACT;
        }

        //shouldn't be here
        return TYPE_MAX - 1;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup root) {
        switch (getItemViewType(position)) {
        case TYPE_HINT:
            return getHintView(position, convertView);

        case TYPE_CONTACT:
            return getContactView(position, convertView);

        default:
            break;
        }
        // Reached only for type 2, where the recycled view, possibly null, is returned as it is.
        return convertView;
    }

    private View getHintView(int position, View convertView) {
        HintViewHolder viewHolder = null;
        // Checking the holder's class, not only null, means a row built for the other type is
        // never rebound here; a fresh one is inflated instead.
        if (convertView != null && convertView.getTag() instanceof HintViewHolder) {
            viewHolder = (HintViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.item_contacts_hint, null);
            viewHolder = new HintViewHolder();
            viewHolder.dividerLayout = (ViewGroup) convertView.findViewById(R.id.layout_divider);
            viewHolder.hintText = (TextView) convertView.findViewById(R.id.tv_hint);

            convertView.setTag(viewHolder);
        }

        // The first hint row hides its divider and every later one shows it, separating sections.
        if (position == 0) {
            viewHolder.dividerLayout.setVisibility(View.GONE);
        } else {
            viewHolder.dividerLayout.setVisibility(View.VISIBLE);
        }

        // The hint row shows the String item's text.
        viewHolder.hintText.setText(items.get(position).toString());
        return convertView;
    }

    private View getContactView(final int position, View convertView) {
        ContactViewHolder viewHolder = null;
        if (convertView != null && convertView.getTag() instanceof ContactViewHolder) {
            viewHolder = (ContactViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.item_contacts_follow, null);
            viewHolder = new ContactViewHolder();
            viewHolder.avatar = (RoundImageView) convertView.findViewById(R.id.img_avatar);
            viewHolder.contactNameView = (TextView) convertView.findViewById(R.id.txt_contact_name);
            viewHolder.levelIcon = (ImageView) convertView.findViewById(R.id.img_level);
            viewHolder.nicknameView = (TextView) convertView.findViewById(R.id.txt_nickname);
            viewHolder.followButton = (ImageView) convertView.findViewById(R.id.btn_follow);
            viewHolder.dividerStart = (TextView) convertView.findViewById(R.id.divider_start);
            TextView dividerEnd = (TextView) convertView.findViewById(R.id.divider_end);

            convertView.setTag(viewHolder);
        }

        // getView calls this only for positions whose item is an AnchorFriend.
        final AnchorFriend anchorFriend = (AnchorFriend) items.get(position);

        viewHolder.avatar.displayImage(anchorFriend.accountInfo.avatar, R.drawable.default_icon);
        String prefix = "";
        // Maps the source type code to a label: 104, 106 and 107 share the phone contacts label,
        // 108 and 109 share the email label, and any other code leaves the prefix empty.
        switch (anchorFriend.accountInfo.source.type) {
            case 101:
                prefix = activity.getString(R.string.facebook_friends);
                break;
            case 102:
                prefix = activity.getString(R.string.googleplus);
                break;
            case 103:
                prefix = activity.getString(R.string.twitter);
                break;
            case 104:
                prefix = activity.getString(R.string.phone_contacts);
                break;
            case 106:
                prefix = activity.getString(R.string.phone_contacts);
                break;
            case 105:
                prefix = activity.getString(R.string.instagram);
                break;
            case 108:
                prefix = activity.getString(R.string.sign_in_email);
                break;
            case 109:
                prefix = activity.getString(R.string.sign_in_email);
                break;
            case 110:
                prefix = activity.getString(R.string.line);
                break;
            case 107:
                prefix = activity.getString(R.string.phone_contacts);
                break;
            default:
                break;
        }
        // A non-empty label gets one trailing space; an empty one leaves the field blank.
        viewHolder.contactNameView.setText(TextUtils.isEmpty(prefix) ? "" : StringBuilders.concat(prefix, " "));
        viewHolder.nicknameView.setText(TextUtil.truncateName(anchorFriend.accountInfo.nickname));

        UserUtils.setUserLevel(viewHolder.levelIcon, (int) anchorFriend.accountInfo.level);
        // Only status 1 shows the following icon; -1, 0 and any other value show the follow
        // icon.
        if (anchorFriend.status == 1) {
            viewHolder.followButton.setImageResource(R.drawable.icon_list_following);
            viewHolder.followButton.setTag(R.drawable.icon_list_following);
        } else {
            viewHolder.followButton.setImageResource(R.drawable.follow);
            viewHolder.followButton.setTag(R.drawable.follow);
        }

        final ContactViewHolder holder = viewHolder;
        // The listener is rebound on each bind, so it always acts on this row's current friend and
        // position.
        viewHolder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Held disabled until a follow callback re-enables it, blocking repeated taps.
                holder.followButton.setEnabled(false);
                toggleFollow(anchorFriend, holder.followButton, position);
            }
        });

        // Shown on the last row and on any row just before a hint. For [hint, A, B, hint, C], B
        // and C show it and A hides it.
        if (position == items.size() - 1
                || (position + 1 < items.size()
                    && (items.get(position + 1) instanceof String))) {
            viewHolder.dividerStart.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dividerStart.setVisibility(View.INVISIBLE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity != null) {
                    BaseAnchorAct.launch(activity, anchorFriend.accountInfo.uid, null, 0, true);
                }
            }
        });
        return convertView;
    }

    /**
     * Returns without a request when the friend is null or the tag is not an Integer. position
     * indexes both this adapter's items and the listener activity's friendList.
     */
    public final void toggleFollow(AnchorFriend anchorFriend, final ImageView view, final int position) {
        if (anchorFriend == null
                || view.getTag() == null
                || !(view.getTag() instanceof Integer)) {
            return;
        }

        final AnchorFriend friend = anchorFriend;
        // Any Integer tag other than the following icon asks for a follow, and the following icon
        // asks for an unfollow.
        final boolean state = ((Integer) view.getTag()) != R.drawable.icon_list_following ? true : false;

        // Written out in full because the nested FollowCallback interface would otherwise hide
        // this type.
        FollowUtil.follow(friend.accountInfo.uid, state, new com.app.user.dialog.FollowCallback() {
            @Override
            public void onFollowCallBack(Object o, final boolean following) {
                // The result is applied on the main thread, where the views and sets are touched.
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The set is chosen by status before it is overwritten below: -1 goes
                        // to pendingIds, 0 to mutualIds, anything else to suggestedIds. Setting
                        // status to 1 first would send every uid to suggestedIds.
                        if (following) {
                            if (friend.status == -1) {
                                pendingIds.add(friend.accountInfo.uid);
                            } else if (friend.status == 0) {
                                mutualIds.add(friend.accountInfo.uid);
                            } else {
                                suggestedIds.add(friend.accountInfo.uid);
                            }

                            view.setImageResource(R.drawable.icon_list_following);
                            view.setTag(Integer.valueOf(R.drawable.icon_list_following));

                            if (callback != null) {
                                FriendFollowListener listener = (FriendFollowListener) callback;
                                // Marks the listener's activity result as OK, so whatever started
                                // that activity sees that a change happened.
                                listener.activity.setResult(Activity.RESULT_OK, new Intent());
                                // Failures from a short list or a non-AnchorFriend item are
                                // swallowed here.
                                try {
                                    ((AnchorFriend) listener.activity.friendList.get(position)).status = 1;
                                } catch (Exception ignored) {
                                }
                                List<Object> list = listener.activity.friendList;
                                // Checks bounds and type before the uid is read and reported to
                                // the activity.
                                if (list != null && list.size() > position
                                        && listener.activity.friendList.get(position) instanceof AnchorFriend) {
                                    AnchorFriend followed = (AnchorFriend) listener.activity.friendList.get(position);
                                    listener.activity.onFriendFollowed(followed.accountInfo.uid, null);
                                }
                                // Runs after the activity's list entry has been updated, so the
                                // refresh sees status 1.
                                FindNewFriendsActivity.refreshList(listener.activity);
                            }

                            friend.status = 1;
                        } else {
                            // Same choice as above, made before status is reset to 0; a row
                            // followed in this adapter already has state 1 here, so its uid is
                            // removed from every set it may have been added to.
                            if (friend.status == -1) {
                                pendingIds.remove(friend.accountInfo.uid);
                            } else if (friend.status == 0) {
                                mutualIds.remove(friend.accountInfo.uid);
                            } else {
                                pendingIds.remove(friend.accountInfo.uid);
                                mutualIds.remove(friend.accountInfo.uid);
                                suggestedIds.remove(friend.accountInfo.uid);
                            }

                            view.setImageResource(R.drawable.follow);
                            view.setTag(Integer.valueOf(R.drawable.follow));

                            // The unfollow is passed on with the friend's section and the row
                            // position.
                            if (callback != null) {
                                ((FriendFollowListener) callback)
                                    .onUnfollow(friend.section, position);
                            }

                            // Status becomes 0, so a later follow of this row lands in mutualIds.
                            // A row starting at -1 goes to pendingIds on follow, is removed from
                            // all three sets on unfollow, then goes to mutualIds on the next
                            // follow.
                            friend.status = 0;
                        }
                        view.setEnabled(true);
                    }
                });
            }
            @Override
            public void onErrorCallback(Object o, final boolean following) {
                // On error only the button is re-enabled, and this is skipped once the activity is
                // gone; the icon, tag, status and sets stay unchanged.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                HandlerProvider.getHandler(activity).post(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                });
            }
        });
    }

    /**
     * Views of a section hint row.
     */
    public class HintViewHolder {
        public ViewGroup dividerLayout;
        public TextView hintText;
    }

    /**
     * Views of a contact row, looked up once per inflated row.
     */
    public class ContactViewHolder {
        public RoundImageView avatar;
        public TextView contactNameView;
        public ImageView levelIcon;
        public TextView nicknameView;
        public ImageView followButton;
        public TextView dividerStart;
    }
}
