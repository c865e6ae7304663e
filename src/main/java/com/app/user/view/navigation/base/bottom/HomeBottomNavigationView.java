/*
 * Home screen bottom bar. Setting the context inflates the bar's layout and routes the four tabs
 * and both go-live views to a single click handler. The handler reports a numeric action code and
 * then forwards the tap to the navigation listener. During the same setup, per-user unread counts
 * are read from preferences to seed the message badge, and the bar chooses between the static and
 * the animated go-live view. updateSelectedTab marks one tab selected by index, and setThemeStyle
 * and applyTabIcons swap the icon and background sets. Every view field is filled in setContext,
 * so the other methods rely on it having run.
 */
package com.app.user.view.navigation.base.bottom;

import app.AppContext;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.crash.CrashPrefs;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.skinengine.helper.SkinImageHelper;
import com.app.skinengine.view.SkinImageView;
import com.app.user.account.AccountManager2;
import com.app.user.view.navigation.base.AbstractBottomNavigation;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;

/**
 * The bottom bar of the other home screen (com.app.live.activity.VideoListActivity.bottomNavigationView, which
 * TaskUiListener switches; that screen stands nowhere). Created by nothing: the first commit's built home,
 * com.cmcm.cmlive.activity.VideoListActivity, looks its bar up in activity_video_list (home_tab_social_or_follow, no
 * home_tab_follow, view_back or cl_root) and handles the taps itself.
 */
public class HomeBottomNavigationView extends AbstractBottomNavigation implements View.OnClickListener
 {
    public SkinImageView homeTab;
    public SkinImageView followTab;
    public SkinImageView messageTab;
    public SkinImageView meTab;
    public TextView messagePointView;
    public View myNewTag;
    public SkinImageView upLiveButton;
    public UpLiveLayout animUpLive;
    public View viewBack;
    public View rootLayout;

    /**
     * The setContext call inflates the layout and fills every view field, so those fields are
     * ready by the time construction returns.
     */
    public HomeBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    @Override
    public final void setTabVisible(boolean visible) {
        // The tag is looked up by id and may be absent from the layout. INVISIBLE keeps the tag's
        // space in the layout, unlike GONE.
        if (this.myNewTag != null) {
            this.myNewTag.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public final void setTabBadge(int badgeNumber, int crownBadgeNumber, boolean supportSubScribe) {
        if (this.messagePointView != null) {
            // Any count from 1 to 999 is shown as its digits, and counts above 999 get a fixed
            // decrypted text. If the count is 0 or less but the crown count is positive, the text
            // is cleared and the point still shows. For example, (150, 0) shows "150" and (-1, 3)
            // shows an empty point. (0, 0) leaves the old text but hides the view.
            if (badgeNumber > 0 && badgeNumber <= 99) {
                this.messagePointView.setText(String.valueOf(badgeNumber));
            } else if (badgeNumber > 99 && badgeNumber <= 999) {
                this.messagePointView.setText(String.valueOf(badgeNumber));
            } else if (badgeNumber > 999) {
                this.messagePointView.setText(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } else if (crownBadgeNumber > 0) {
                this.messagePointView.setText("");
            }
            // Setup passes -1 for a missing stored count, which this check treats the same as
            // zero.
            this.messagePointView.setVisibility(badgeNumber > 0 || crownBadgeNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        }

    }

    @Override
    public final void resetTabs() {
        if (this.messagePointView != null) {
            this.messagePointView.setVisibility(View.INVISIBLE);
            this.messagePointView.setText("");
        }
    }

    @Override
    public final void onClick(View v) {
        // Each branch reports its code before checking the listener, so taps are reported even
        // when no listener is set.
        int id = v.getId();
        if (id == R.id.home_page) {
            ActionReporter.reportCode(111);
            if (this.navigationClickListener != null) {
                this.navigationClickListener.onClickHome();
            }
        } else if (id == R.id.me_page) {
            ActionReporter.reportCode(115);
            if (this.navigationClickListener != null) {
                this.navigationClickListener.onClickMe();
            }
        } else if (id == R.id.home_tab_follow) {
            ActionReporter.reportCode(112);
            if (this.navigationClickListener != null) {
                this.navigationClickListener.onClickFollow();
            }
        } else if (id == R.id.home_tab_message) {
            ActionReporter.reportCode(114);
            if (this.navigationClickListener != null) {
                this.navigationClickListener.onClickMessage();
            }
        } else if (id == R.id.uplive || id == R.id.anim_uplive) {
            ActionReporter.reportCode(113);
            if (this.navigationClickListener != null) {
                this.navigationClickListener.onClickUpLive();
            }
        }
        // Runs for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void setContext(Context context) {
        super.setContext(context);
        // Passing this as the root attaches the inflated children to this view. The lookups below
        // depend on that.
        LayoutInflater.from(context).inflate(R.layout.home_bottom_btn_layout, this);
        this.homeTab = findViewById(R.id.home_page);
        this.followTab = findViewById(R.id.home_tab_follow);
        this.messageTab = findViewById(R.id.home_tab_message);
        this.meTab = findViewById(R.id.me_page);
        this.messagePointView = findViewById(R.id.home_message_point);
        this.myNewTag = findViewById(R.id.my_new_tag);
        this.upLiveButton = findViewById(R.id.uplive);
        animUpLive = findViewById(R.id.anim_uplive);
        viewBack = findViewById(R.id.view_back);
        rootLayout = findViewById(R.id.cl_root);
        this.homeTab.setOnClickListener(this);
        this.followTab.setOnClickListener(this);
        this.messageTab.setOnClickListener(this);
        this.meTab.setOnClickListener(this);
        this.upLiveButton.setOnClickListener(this);
        this.animUpLive.setOnClickListener(this);
        // These are the same icon pairs that setThemeStyle applies; that method also sets the
        // go-live icon and the background.
        homeTab.setResourceId(R.drawable.ic_new_home_select_1555924441, true, true);
        homeTab.setResourceId(R.drawable.ic_new_home_normal_1555923777, false, false);
        followTab.setResourceId(R.drawable.lm_skin_home_bottom_follow_select, true, false);
        followTab.setResourceId(R.drawable.lm_skin_home_bottom_follow_normal, false, true);
        messageTab.setResourceId(R.drawable.ic_new_msg_select_1555933798, true, false);
        messageTab.setResourceId(R.drawable.ic_new_msg_normal_1555933783, false, true);
        meTab.setResourceId(R.drawable.ic_new_me_select_1555933769, true, false);
        meTab.setResourceId(R.drawable.ic_new_me_normal_1555933722, false, true);

        // Stored unread counts are keyed per user
        CrashPrefs prefs = CrashPrefs.getInstance(AppContext.getContext());
        AccountManager2 account = AccountManager2.instance;
        // -1 is returned when nothing is stored under the key. Both counts share the per-user
        // prefix built from the user id and differ only in the key suffix.
        int unreadNum = prefs.getInt(-1, AnchorSubJsonUtils.keyPrefix(prefs, account.getUserId())
                .append(CrashPrefs.KEY_UNREAD_NUM).toString());
        CrashPrefs sysPrefs = CrashPrefs.getInstance(AppContext.getContext());
        // The system unread count fills the crown slot, so it alone can show the point when the
        // message count is missing or zero.
        setTabBadge(unreadNum, sysPrefs.getInt(-1, AnchorSubJsonUtils.keyPrefix(sysPrefs, account.getUserId())
                .append(CrashPrefs.KEY_SYS_UNREAD_NUM).toString()), true);
        SkinImageHelper skinHelper = upLiveButton.imageHelper;
        // When the skin's image helper reports an image, or the app runs on an emulator, the
        // animated view is hidden and the static button shown. Hiding the animated view also
        // cancels its timer in UpLiveLayout.setVisibility. Otherwise, both views keep the
        // visibility set by the layout.
        if ((skinHelper != null && skinHelper.hasImage) || AppConfig.isEmulator()) {
            animUpLive.setVisibility(View.GONE);
            upLiveButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reapplies the setup icon pairs, then also sets the go-live icon and the rounded bar
     * background.
     */
    @Override public void setThemeStyle(boolean darkTheme) {
        homeTab.setResourceId(R.drawable.ic_new_home_select_1555924441, true, true);
        homeTab.setResourceId(R.drawable.ic_new_home_normal_1555923777, false, false);
        followTab.setResourceId(R.drawable.lm_skin_home_bottom_follow_select, true, false);
        followTab.setResourceId(R.drawable.lm_skin_home_bottom_follow_normal, false, true);
        messageTab.setResourceId(R.drawable.ic_new_msg_select_1555933798, true, false);
        messageTab.setResourceId(R.drawable.ic_new_msg_normal_1555933783, false, true);
        meTab.setResourceId(R.drawable.ic_new_me_select_1555933769, true, false);
        meTab.setResourceId(R.drawable.ic_new_me_normal_1555933722, false, true);
        upLiveButton.setResourceId(R.drawable.icon_home_live_1556183531, false, true);
        viewBack.setBackgroundResource(R.drawable.home_bottom_bg_radius);
    }

    public final void updateSelectedTab(int selectIndex) {
        // Index 1 selects home, 2 me, 3 follow and 4 message, clearing the other three tabs. Any
        // other index leaves the current selection as it is, and the go-live button is never
        // selected here.
        if (selectIndex == 1) {
            homeTab.setSelected(true);
            meTab.setSelected(false);
            messageTab.setSelected(false);
            followTab.setSelected(false);
        } else if (selectIndex == 4) {
            homeTab.setSelected(false);
            meTab.setSelected(false);
            messageTab.setSelected(true);
            followTab.setSelected(false);
        } else if (selectIndex == 3) {
            homeTab.setSelected(false);
            meTab.setSelected(false);
            messageTab.setSelected(false);
            followTab.setSelected(true);
        } else if (selectIndex == 2) {
            homeTab.setSelected(false);
            meTab.setSelected(true);
            messageTab.setSelected(false);
            followTab.setSelected(false);
        }
    }

    public final void applyTabIcons() {
        // Each view gets the same drawable for both arguments, and the background switches to a
        // different rounded drawable.
        homeTab.updateImageResource(R.drawable.icon_skit_main_tab, R.drawable.icon_skit_main_tab);
        followTab.updateImageResource(R.drawable.icon_skit_dynamic_tab, R.drawable.icon_skit_dynamic_tab);
        messageTab.updateImageResource(R.drawable.icon_skit_message_tab, R.drawable.icon_skit_message_tab);
        meTab.updateImageResource(R.drawable.icon_skit_mine_tab, R.drawable.icon_skit_mine_tab);
        upLiveButton.updateImageResource(R.drawable.icon_skit_home_up_live, R.drawable.icon_skit_home_up_live);
        viewBack.setBackgroundResource(R.drawable.home_bottom_black_v_chat_bg_radius);
    }
}
