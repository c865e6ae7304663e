/*
 * Binds a list of visited-user footprints into rows showing avatar, name, level, gender, a
 * relative visit time and a follow button. Taps on the avatar or the row open that user's profile
 * through the uid stored in the view tag. A tap on the follow button either starts login or
 * toggles the follow state at once and calls FollowApi with a FollowCallback. That callback later
 * reverts the icon or copies the result into footprints through syncFollowState.
 */
package com.app.user.personal.adapter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.app.util.context.AppContextHolder;
import com.app.user.account.AccountManager2;
import base.app.social.follow.FollowApi;
import core.app.main.footprint.data.model.FootprintItem;
import core.app.main.relation.FollowState;
import core.app.router.LoginProvider;
import core.app.router.RouterManager;
import core.app.time.format.DateFormats;
import core.app.util.AppLoginProvider;

import com.app.live.uicommon.R;
import com.app.user.BaseAnchorAct;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description: 我的足迹
 */
public class MyFootprintsAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Backing list read by every adapter method, appended to by addFootprints and updated by
     * syncFollowState.
     */
    public List<FootprintItem> footprints = new ArrayList<>();
    /**
     * Used to inflate rows, launch profiles and reach the UI-thread handler in FollowCallback;
     * taps are ignored once it is finishing or destroyed.
     */
    public Activity activity;

    public MyFootprintsAdapter(Activity ctx) {
        this.activity = ctx;
    }

    public static void refreshFollowIcon(MyFootprintsAdapter adapter, ImageView image, boolean follow) {
        adapter.updateFollowIcon(image, follow);
    }

    @Override
    public int getCount() {
        return footprints.size();
    }

    @Override
    public Object getItem(int position) {
        return footprints.get(position);
    }

    @Override
    public long getItemId(int position) {
        return footprints.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        FootprintItem item = footprints.get(position);
        FootprintViewHolder viewHolder;
        // A new row inflates the layout once, registers this adapter as click listener on the
        // avatar, follow button and row, and caches the views in a holder kept as the row's tag;
        // recycled rows reuse that holder.
        if (itemView == null) {
            viewHolder = new FootprintViewHolder();
            itemView = LayoutInflater.from(activity).inflate(R.layout.item_my_footprints,
                    parent, false);
            viewHolder.avatarImage = itemView.findViewById(R.id.footprints_img);
            viewHolder.avatarImage.setOnClickListener(this);
            viewHolder.nameText = itemView.findViewById(R.id.footprints_name);
            viewHolder.genderImage = itemView.findViewById(R.id.footprints_gender);
            viewHolder.levelImage = itemView.findViewById(R.id.footprints_level_image);
            viewHolder.followButton = itemView.findViewById(R.id.footprints_follow);
            viewHolder.followButton.setOnClickListener(this);
            viewHolder.dividerView = itemView.findViewById(R.id.footprints_divider);
            viewHolder.itemLayout = itemView.findViewById(R.id.footprints_item);
            viewHolder.itemLayout.setOnClickListener(this);
            viewHolder.timeText = itemView.findViewById(R.id.footprints_time);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (FootprintViewHolder) itemView.getTag();
        }

        if (viewHolder == null || item == null) return itemView;

        // Only the last row hides its divider, and both branches set the visibility because rows
        // are recycled.
        if (position == footprints.size() - 1) {
            viewHolder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
        viewHolder.avatarImage.displayAvatar(item.avatar, R.drawable.default_icon);
        viewHolder.avatarImage.setVirefiedType(item.verifiedType);
        viewHolder.avatarImage.setTag(item.uid);
        // The follow button is hidden on the signed-in user's own footprint; onClick also rejects
        // following oneself.
        if (TextUtils.equals(AccountManager2.instance.getUid(), item.uid)) {
            viewHolder.followButton.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.followButton.setVisibility(View.VISIBLE);
        }
        viewHolder.itemLayout.setTag(item.uid);
        viewHolder.nameText.setText(item.nickname);
        TextView timeText = viewHolder.timeText;
        // visitTime is in seconds and is scaled to milliseconds.
        long visitMillis = item.visitTime * 1000L;
        Date date = new Date(visitMillis);
        Calendar now = Calendar.getInstance();
        Calendar visit = Calendar.getInstance();
        visit.setTime(date);
        // Day-of-month difference, wrapped by the length of the visit's month across a month
        // boundary: a visit on the 31st of a 31-day month seen on the 1st gives 1 - 31 + 31 = 1.
        int dayDiff = now.get(Calendar.DAY_OF_MONTH) - visit.get(Calendar.DAY_OF_MONTH);
        if (dayDiff < 0) {
            dayDiff += visit.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        // the day of month alone also matches visits from earlier months
        if (now.getTimeInMillis() - visitMillis >= 2 * 24 * 60 * 60 * 1000L) {
            dayDiff = -1;
        }
        // today shows the time, yesterday the time with a prefix, older visits the date
        String timeLabel;
        // A dayDiff of -1 or of 2 and more shows the date; a visit two calendar days back but
        // under 48 hours old, say day 3 at 20:00 seen on day 5 at 08:00, keeps dayDiff 2 and so
        // shows the date.
        if (dayDiff != 0 && dayDiff != 1) {
            timeLabel = DateFormats.dateFormat.format(date);
        } else {
            timeLabel = DateFormats.timeFormat.format(date);
            if (dayDiff == 1) {
                timeLabel = AppContextHolder.application.getString(R.string.letter_chat_yesterday, timeLabel);
            }
        }
        timeText.setText(timeLabel);
        UserUtils.setUserLevel(viewHolder.levelImage, (int) item.level);
        // A fresh FollowState built from item.followed becomes the button's tag on every bind;
        // onClick flips it and hands it to FollowApi and FollowCallback.
        FollowState tag = new FollowState();
        tag.following = item.followed == 1;
        tag.uid = item.uid;
        viewHolder.followButton.setTag(tag);
        updateFollowIcon(viewHolder.followButton, tag.following);
        // Gender is a string here: "1" shows the male icon, "0" the female one, and any other
        // value hides the icon.
        if (item.gender.equals("1")) {
            viewHolder.genderImage.setVisibility(View.VISIBLE);
            viewHolder.genderImage.setImageResource(R.drawable.male_red);
        } else if (item.gender.equals("0")) {
            viewHolder.genderImage.setVisibility(View.VISIBLE);
            viewHolder.genderImage.setImageResource(R.drawable.female_red);
        } else {
            viewHolder.genderImage.setVisibility(View.GONE);
        }

        return itemView;
    }

    @Override
    public void onClick(View view) {
        // Taps are dropped once the activity is finishing or destroyed, since they would launch
        // screens from it or post to its handler.
        if (view == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.footprints_follow) {
            // Signed-out users are sent to login, and the follow state is left untouched.
            if (!AccountManager2.instance.isLoggedIn()) {
                LoginProvider provider = RouterManager.getInstance().loginProvider;
                Application application = AppContextHolder.application;
                ((AppLoginProvider) provider).startLogin(application, 2, 4);
            } else {
                Object obj = view.getTag();
                if (obj == null || !(obj instanceof FollowState)) {
                    return;
                }
                FollowState tag = (FollowState) obj;
                // Following oneself is rejected even though the button is normally hidden on that
                // row.
                if (TextUtils.equals(AccountManager2.instance.getUid(), tag.uid)) {
                    return;
                }
                // toggle right away; the callback reverts it on failure
                tag.following = !tag.following;
                updateFollowIcon((ImageView) view, tag.following);
                // item.followed is not changed here; only FollowCallback.onSuccess writes it, so a
                // row rebound before then is drawn from the old value.
                FollowApi.changeFollow(tag.uid, tag.following, tag, new FollowCallback(this, tag, view));
            }
        } else if (viewId == R.id.footprints_img) {
            openProfile(view);
        } else if (viewId == R.id.footprints_item) {
            openProfile(view);
        }
    }

    /**
     * Appends only items not already present by equals, keeping their order; a null list is
     * ignored.
     */
    public void addFootprints(List<FootprintItem> anchors) {
        if (anchors != null) {
            for (FootprintItem anchor : anchors) {
                if (!footprints.contains(anchor)) {
                    footprints.add(anchor);
                }
            }
        }
    }

    public final void updateFollowIcon(ImageView image, boolean follow) {
        if (image == null) {
            return;
        } else if (follow) {
            image.setImageResource(R.drawable.icon_list_following);
        } else {
            image.setImageResource(R.drawable.follow);
        }
    }

    /**
     * Sets followed to 1 or 0 on the first item whose uid matches state.uid and stops there; null
     * items are skipped and null arguments ignored.
     */
    public final void syncFollowState(List<FootprintItem> target, FollowState state) {
        if (state == null || target == null) {
            return;
        }
        for (FootprintItem item : target) {
            if (item != null) {
                if (TextUtils.equals(item.uid, state.uid)) {
                    if (state.following) {
                        item.followed = 1;
                    } else {
                        item.followed = 0;
                    }
                    break;
                }
            }
        }
    }

    public static class FootprintViewHolder {
        public RoundImageView avatarImage;
        public TextView nameText;
        public ImageView followButton;
        public RelativeLayout itemLayout;
        public ImageView genderImage;

        public TextView timeText;
        public TextView dividerView;
        public ImageView levelImage;
    }

    /**
     * Opens the profile for the uid held in the tapped view's tag; a view with no tag is ignored.
     */
    public final void openProfile(View sender) {
        if (sender == null) {
            return;
        }
        Object account = sender.getTag();
        if (account == null) {
            return;
        }
        BaseAnchorAct.launch(activity, account.toString(), null, 0, true);
    }
}
