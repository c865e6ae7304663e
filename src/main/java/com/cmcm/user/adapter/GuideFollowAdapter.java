/*
 * Adapter that draws one row per suggested anchor and lets the user mark anchors to follow by
 * changing each AnchorFriend's selected flag. getView fills recycled rows through a ViewHolder and
 * tags each row's follow area with a FollowItemValue and its root with the uid. onClick reads
 * those tags back. Tapping the follow area flips the check mark and the flag for every friend with
 * that uid. Tapping the row opens an anchor dialog whose follow-status callback writes the same
 * flags. Whoever passes the list to setFriends sees these changes, because the list is kept by
 * reference.
 */
package com.cmcm.user.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.anchorcard.view.AnchorDialog;
import com.cmcm.user.dialog.AnchorDialogQueryManager;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.user.view.RoundImageView;

import java.util.List;

/**
 * Description: 首次关注adapter
 */
public class GuideFollowAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    /**
     * Public so the owning activity can read the selected flags when the user confirms.
     */
    public List<AnchorFriend> friends;
    private int fromType;
    /**
     * One query manager serves every dialog opened from this adapter.
     */
    private AnchorDialogQueryManager dialogQueryManager = null;

    public GuideFollowAdapter(Context context, int fromC) {
        this.context = context;
        dialogQueryManager = new AnchorDialogQueryManager();
        fromType = fromC;
    }

    public final void setFriends(List<AnchorFriend> list) {
        friends = list;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 until setFriends is called. getItem, getItemId and getView assume the list is set,
     * which holds as long as the list view only asks for positions below this count.
     */
    @Override
    public int getCount() {
        if (friends != null) {
            return friends.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return friends.get(position).hashCode();
    }

    /**
     * Listeners are attached only when a row is first inflated. Recycled rows keep them, and only
     * their tags and contents are refreshed below.
     */
    @Override
    public View getView(final int pos, View view, ViewGroup parent) {
        ViewHolder holder = null;
        AnchorFriend friend = friends.get(pos);
        AccountInfo ai = friend.accountInfo;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.guide_follow_list, null);
            holder = new ViewHolder();
            holder.avatar = (RoundImageView) view.findViewById(R.id.guide_follow_image);
            holder.nameView = (TextView) view.findViewById(R.id.guide_follow_name);
            holder.followersView = (TextView) view.findViewById(R.id.guide_follow_followers);
            holder.praiseView = (TextView) view.findViewById(R.id.guide_follow_praise_num);
            holder.checkedIcon = (ImageView) view.findViewById(R.id.following_checked);
            holder.watchIcon = (ImageView) view.findViewById(R.id.watch_icon);
            holder.divider = view.findViewById(R.id.guide_follow_divider);
            holder.rootView = view.findViewById(R.id.guide_follow_root);
            holder.rootView.setOnClickListener(this);
            holder.followArea = (RelativeLayout) view.findViewById(R.id.follow_area);
            holder.followArea.setOnClickListener(this);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.avatar.displayImage(ai.avatarUrl, R.drawable.default_icon);
        String name = ai.nickname;
        // Names of 20 or more characters are cut to 15 plus "...", so a 22-character name shows as
        // 18 characters. Names of 16 to 19 characters are shown whole.
        if (!TextUtils.isEmpty(name)) {
            if (name.length() >= 20) {
                name = name.substring(0, 15) + "...";
            }
        }
        holder.nameView.setText(name);
        // Source 5 shows the viewer count with a live icon; other sources show the follower count.
        if (fromType == 5) {
            holder.followersView.setText(String.valueOf(ai.viewerCount));
            holder.watchIcon.setImageResource(R.drawable.live_people_ico);
        } else {
            holder.followersView.setText(String.valueOf(ai.followerCount));
        }
        holder.praiseView.setText(ai.praiseNum);
        if (friend.selected) {
            holder.checkedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkedIcon.setVisibility(View.INVISIBLE);
        }
        // A new tag object is made on every bind, so its checked value always starts from the
        // friend's current selected flag.
        FollowItemValue value = new FollowItemValue();
        value.checked = friend.selected;
        value.uid = ai.uid;
        holder.followArea.setTag(value);
        holder.rootView.setTag(ai.uid);
        // The divider is hidden under the last row only.
        if (pos == friends.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.avatar.setVirefiedType(ai.verifiedType);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.follow_area:
                // A user who is not logged in is sent to the login screen, and nothing is toggled.
                if (!AccountManager2.getInstance().isLogin()) {
                    LoginMainAct.launchWithoutExtra(BloodEyeApplication.getAppContext(), 2, 4);
                    return;
                } else {
                    Object o = v.getTag();
                    if (o != null && o instanceof FollowItemValue) {
                        FollowItemValue value = (FollowItemValue) o;
                        // Only a change to checked is reported; unchecking is not reported.
                        value.checked = !value.checked ? true : false;
                        if (value.checked) {
                            BaseTracer b = new BaseTracerImpl("kewl_30010");
                            b.set("kid", 2);
                            b.report();
                        }
                        // The check icon inside the follow area is flipped, and the selected flags
                        // are then set from its new visibility.
                        ImageView followingChecked = (ImageView) v.findViewById(R.id.following_checked);
                        followingChecked.setVisibility(followingChecked.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                        // Every entry whose uid matches ignoring case is updated, so duplicates
                        // stay in step.
                        for (AnchorFriend anchorFriend : friends) {
                            if (value.uid.equalsIgnoreCase(anchorFriend.accountInfo.uid)) {
                                anchorFriend.selected = followingChecked.getVisibility() == View.VISIBLE;
                            }
                        }
                    }
                }
                break;
            case R.id.guide_follow_root:
                // A one-element array lets the follow-status callback record that a change
                // happened, and the dismiss listener is given the same array.
                final int[] changed = new int[]{0};
                // The adapter's context must be an Activity, or this cast fails.
                AnchorDialog dialog = new AnchorDialog((Activity) context, null);
                Dialog dialog1 = dialog.createDialog(dialogQueryManager, (String) v.getTag(), new GuideFollowAdapter$1(this, changed));
                dialog.dismissListener = new GuideFollowAdapter$2(this, changed);
                dialog1.show();
                break;
        }
    }

    /**
     * Holds the views of one row so recycled rows skip repeated findViewById lookups.
     */
    public static class ViewHolder {
        private RoundImageView avatar;
        private TextView nameView;
        private TextView followersView;
        private TextView praiseView;
        private ImageView checkedIcon;
        private View divider;
        private View rootView;
        private RelativeLayout followArea;
        private ImageView watchIcon;
    }
}
