/*
 * Adapter for a list of footprint entries (ChatItem), with an optional select mode. getView binds
 * each entry to a reused view holder: avatar, name, level, gender badge, follow button and a visit
 * time. The entry is stored on the views as a tag under the ITEM_LAYOUT key, so the shared onClick
 * can find it. onClick works by view id: follow flips the follow state and calls the follow
 * service, the avatar opens the profile, the check box flips selection, and a row tap either flips
 * selection in select mode or opens the profile. ChatItem fields are reused: content is the avatar
 * URL, key the account id, title the name, duration a timestamp in seconds, time the level, count
 * the follow flag, url the gender and type the verified type.
 */
package com.app.user.personal.adapter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.util.Consumer;

import app.AppGlobals;
import chat.model.ChatItem;
import com.app.common.device.DeviceHardwareUtils;
import com.app.common.resource.ResourceManager;
import com.app.letter.util.DateTextUtil;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.account.AccountManager2;
import com.app.user.adapter.FollowItem;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.user.view.UserAvartView;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import com.app.user.dialog.FollowCommonManager$FollowCommon;

public final class FootprintAdapter
extends BaseAdapter
implements View.OnClickListener {
    // also used as the view tag key under which an item is stored
    public static final int ITEM_LAYOUT = R$layout.item_my_footprints;
    /**
     * Used to inflate rows and to launch screens; onClick does nothing while this activity is
     * finishing or destroyed.
     */
    public final Activity context;
    /**
     * Backing list that every position refers to.
     */
    public final ArrayList<ChatItem> items = new ArrayList<ChatItem>();
    /**
     * Optional. After each toggle it gets the same selectedItems list instance.
     */
    public Consumer selectionListener;
    /**
     * Selected entries in the order they were picked; updateSelectedItems keeps out duplicates.
     */
    public final ArrayList<ChatItem> selectedItems = new ArrayList<ChatItem>();
    /**
     * Shows the check boxes, hides the follow buttons, and turns row taps into selection toggles.
     */
    public boolean selectMode = false;

    public FootprintAdapter(Activity activity) {
        this.context = activity;
    }

    /**
     * true shows the following icon on the unfollow background, false the reverse; a null view is
     * ignored.
     */
    public static void updateFollowButton(BaseImageView baseImageView, boolean bl) {
        if (baseImageView != null) {
            if (bl) {
                baseImageView.setImageResource(R$drawable.following_icon);
                baseImageView.setBackgroundResource(R$drawable.follow_recommend_live_unfollow_btn_bg);
            } else {
                baseImageView.setImageResource(R$drawable.unfollowing_icon);
                baseImageView.setBackgroundResource(R$drawable.follow_recommend_live_follow_btn_bg);
            }
        }
    }

    /**
     * Builds a rectangle (shape 0) with 20 dp rounded corners. If Color.parseColor throws, the
     * error is printed and the drawable comes back with no color set.
     */
    public final GradientDrawable createColorDrawable(String color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        try {
            gradientDrawable.setShape(0);
            gradientDrawable.setCornerRadius(DeviceHardwareUtils.dpToPx(20.0f));
            gradientDrawable.setColor(Color.parseColor(color));
            return gradientDrawable;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return gradientDrawable;
        }
    }

    /**
     * Tags that are not a ChatItem are ignored. Otherwise the flag is flipped, copied to the
     * view's selected state, applied to selectedItems and reported to the listener.
     */
    public final void toggleSelection(View view, Object object) {
        if (object instanceof ChatItem) {
            ChatItem chatItem = (ChatItem)object;
            chatItem.selected ^= true;
            view.setSelected(chatItem.selected);
            this.updateSelectedItems(chatItem);
            Consumer consumer = this.selectionListener;
            if (consumer != null) {
                consumer.accept(this.selectedItems);
            }
        }
    }

    /**
     * Keeps selectedItems in step with the item's flag; the contains checks make repeated calls
     * harmless.
     */
    public final void updateSelectedItems(ChatItem chatItem) {
        if (chatItem.selected) {
            if (!this.selectedItems.contains(chatItem)) {
                this.selectedItems.add(chatItem);
            }
            return;
        }
        if (this.selectedItems.contains(chatItem)) {
            this.selectedItems.remove(chatItem);
        }
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int n) {
        return this.items.get(n);
    }

    public final long getItemId(int n) {
        ChatItem chatItem = this.items.get(n);
        // The id comes from the item's hashCode, not from its position.
        return chatItem.hashCode();
    }

    /**
     * Inflation and listener setup happen only when there is no view to reuse. Every listener is
     * this adapter, so onClick tells the sources apart by view id.
     */
    public final View getView(int n, View view, ViewGroup parent) {
        ChatItem chatItem = this.items.get(n);
        MyFootprintsAdapter$ViewHolder footprintViewHolder;
        View itemView;
        if (view == null) {
            footprintViewHolder = new MyFootprintsAdapter$ViewHolder(0);
            itemView = LayoutInflater.from(this.context).inflate(R$layout.item_my_footprints, parent, false);
            footprintViewHolder.check = itemView.findViewById(R$id.check);
            footprintViewHolder.image = (UserAvartView) itemView.findViewById(R$id.footprints_img);
            footprintViewHolder.image.setOnClickListener(this);
            footprintViewHolder.name = (LMTextView) itemView.findViewById(R$id.footprints_name);
            footprintViewHolder.gender = (BaseImageView) itemView.findViewById(R$id.footprints_gender);
            footprintViewHolder.level = (BaseImageView) itemView.findViewById(R$id.footprints_level_image);
            footprintViewHolder.follow = (BaseImageView) itemView.findViewById(R$id.footprints_follow);
            footprintViewHolder.follow.setOnClickListener(this);
            footprintViewHolder.rootView = itemView;
            itemView.setOnClickListener(this);
            footprintViewHolder.check.setOnClickListener(this);
            footprintViewHolder.time = (LMTextView) itemView.findViewById(R$id.footprints_time);
            // The holder is the plain tag, while entries are stored under the ITEM_LAYOUT key, so
            // both tags live on the same root view.
            itemView.setTag(footprintViewHolder);
        } else {
            itemView = view;
            footprintViewHolder = (MyFootprintsAdapter$ViewHolder) view.getTag();
        }
        if (footprintViewHolder != null && chatItem != null) {
            footprintViewHolder.check.setVisibility(this.selectMode ? View.VISIBLE : View.GONE);
            footprintViewHolder.check.setSelected(chatItem.selected);
            footprintViewHolder.image.loadAvatar(R$drawable.default_icon, chatItem.content);
            // n is reused for the verified badge resource; -1 means the type has no badge.
            n = AppGlobals.commonInfo.getVerifiedImgResId(chatItem.type);
            if (n != -1) {
                footprintViewHolder.image.setBadgeResource(n);
            }
            // Lets an avatar click find its entry.
            footprintViewHolder.image.setTag(ITEM_LAYOUT, chatItem);
            // The follow button is hidden in select mode and on the user's own entry. INVISIBLE
            // keeps its space in the layout.
            if (!this.selectMode && !TextUtils.equals(AccountManager2.instance.getUserId(), chatItem.key)) {
                footprintViewHolder.follow.setVisibility(View.VISIBLE);
            } else {
                footprintViewHolder.follow.setVisibility(View.INVISIBLE);
            }
            footprintViewHolder.rootView.setTag(ITEM_LAYOUT, chatItem);
            footprintViewHolder.name.setText(chatItem.title);
            // today shows the clock time, yesterday a labelled clock time, anything older the date
            Date date = new Date(chatItem.duration * 1000L);
            Calendar now = Calendar.getInstance();
            Calendar itemCalendar = Calendar.getInstance();
            itemCalendar.setTime(date);
            // dayDiff compares only the day of the month, so it counts only when the year and
            // month match. For example, on the 15th an entry from the 14th of the same month gives
            // 1 and shows the yesterday label, while one from the 15th of last month fails
            // sameMonth and shows the date.
            int dayDiff = now.get(Calendar.DAY_OF_MONTH) - itemCalendar.get(Calendar.DAY_OF_MONTH);
            boolean sameMonth = now.get(Calendar.YEAR) == itemCalendar.get(Calendar.YEAR)
                    && now.get(Calendar.MONTH) == itemCalendar.get(Calendar.MONTH);
            String timeText;
            if (!sameMonth || (dayDiff != 0 && dayDiff != 1)) {
                timeText = DateTextUtil.dateFormat.format(date);
            } else {
                String clockText = DateTextUtil.timeFormat.format(date);
                timeText = dayDiff == 1 ? ResourceManager.getInstance().getString(R$string.letter_chat_yesterday, clockText) : clockText;
            }
            footprintViewHolder.time.setAppText(timeText);
            // The level image comes from time, cast to int.
            LevelUtils.applyLevelImage(footprintViewHolder.level, (int)chatItem.time);
            FollowItem followItem = new FollowItem();
            // A new FollowItem is made on each bind, with its flag taken from count == 1. It is
            // stored on the follow button, where onClick reads and flips it.
            followItem.isFollowing = chatItem.count == 1;
            followItem.accountId = chatItem.key;
            footprintViewHolder.follow.setTag(followItem);
            // The check box holds the entry as its plain tag, which is what onClick reads for a
            // check click.
            footprintViewHolder.check.setTag(chatItem);
            FootprintAdapter.updateFollowButton(footprintViewHolder.follow, followItem.isFollowing);
            footprintViewHolder.gender.setVisibility(View.VISIBLE);
            // The url field is compared with the gender constants. Each branch sets a rounded
            // colored background and an icon, and any other value gets the unisex icon.
            if (AccountManager$GENDER_DEFINE.MALE.equals(chatItem.url)) {
                footprintViewHolder.gender.setBackground(this.createColorDrawable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                footprintViewHolder.gender.setImageResource(R$drawable.icon_sex_male);
            } else if (AccountManager$GENDER_DEFINE.FAMALE.equals(chatItem.url)) {
                footprintViewHolder.gender.setBackground(this.createColorDrawable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                footprintViewHolder.gender.setImageResource(R$drawable.icon_sex_female);
            } else {
                footprintViewHolder.gender.setBackground(this.createColorDrawable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                footprintViewHolder.gender.setImageResource(R$drawable.icon_sex_unisex);
            }
        }
        return itemView;
    }

    public final void onClick(View view) {
        Activity activity = this.context;
        // Clicks on a closing screen are skipped, but the analytics call at the end still runs on
        // every path.
        if (view != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            int n = view.getId();
            if (n == R$id.footprints_follow) {
                AccountManager2 accountManager2 = AccountManager2.instance;
                // A logged-out user is sent to login and the button is left as it is.
                if (!accountManager2.isLoggedIn()) {
                    Application application = AppGlobals.application;
                    LoginMainAct.launchWithoutExtra(application, 2, 4);
                } else {
                    Object tag = view.getTag();
                    // Only a FollowItem tag for another account goes on to the follow request.
                    if (tag != null && tag instanceof FollowItem && !TextUtils.equals(accountManager2.getUserId(), ((FollowItem)tag).accountId)) {
                        FollowItem followItem = (FollowItem)tag;
                        // The flag and button flip before the request is sent. The callback gets
                        // the same FollowItem and view.
                        followItem.isFollowing ^= true;
                        FootprintAdapter.updateFollowButton((BaseImageView)view, followItem.isFollowing);
                        String string2 = followItem.accountId;
                        boolean bl = followItem.isFollowing;
                        FollowCommonManager$FollowCommon followCommon = new FollowCommonManager$FollowCommon(string2, new MyFootprintsAdapter$1(this, followItem, view));
                        FollowCommonManager$FollowCommon.doFavorWithItemFor(followCommon, bl, followItem);
                    }
                }
            } else if (n == R$id.footprints_img) {
                Object tag = view.getTag(ITEM_LAYOUT);
                if (tag instanceof ChatItem) {
                    BaseAnchorAct.launch(this.context, ((ChatItem)tag).key, null, 0, true);
                }
            } else if (n == R$id.check) {
                // The check box's plain tag is the entry itself.
                this.toggleSelection(view, view.getTag());
            } else {
                // Any other id is the row root. In select mode its check child is toggled with the
                // row's entry, so a tap anywhere on the row selects it.
                View checkView = view.findViewById(R$id.check);
                if (this.selectMode && checkView != null) {
                    this.toggleSelection(checkView, view.getTag(ITEM_LAYOUT));
                } else {
                    Object tag = view.getTag(ITEM_LAYOUT);
                    if (tag instanceof ChatItem) {
                        BaseAnchorAct.launch(this.context, ((ChatItem)tag).key, null, 0, true);
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
