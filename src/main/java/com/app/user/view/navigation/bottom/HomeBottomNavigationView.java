/*
 * Builds the home screen's bottom tab bar and routes its taps to the hosting activity. initView
 * inflates the layout, binds the icon fields, attaches this view as the click listener, sets up
 * skin and state icons and shows the first badge. Until it runs the fields are null, and
 * setSelectedTab dereferences them without checks. Tabs are addressed by position: 1 home, 2 me, 3
 * follow and 4 message, with 5 also selecting follow. onClick casts navigationClickListener to
 * HomeNavigationHost and calls that host's activity to switch pages and refresh the bar's state.
 */
package com.app.user.view.navigation.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import navigation.TabStrip;

import app.AppContext;
import com.app.crash.CrashPrefs;
import com.app.homepage.AbstractHomePage;
import com.app.letter.view.activity.RecommendPageActivity;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.skinengine.view.SkinImageView;
import com.app.user.HomePageFra;
import com.app.user.account.AccountManager2;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.view.navigation.base.AbstractBottomNavigation;
import com.app.view.BaseImageView;
import com.app.view.ServerFrescoImage;
import com.app.view.StringHolder;
import com.cmcm.live.R;

import stats.StatReporter2;

import java.nio.charset.StandardCharsets;

import image.ImageLoader;

import toast.Toaster;

import skinres.SkinResourceResolver;

import base.app.util.context.AppContextHolder;

import skin.SkinBadgeState;

import env.AppEnv;

import host.HomeNavigationHost;

import com.cmcm.live.utils.DimenUtils;

import com.app.livesdk.StringDecoder;

import registry.ModuleRegistry;

public class HomeBottomNavigationView extends AbstractBottomNavigation implements View.OnClickListener {

    /**
     * These fields are assigned from the inflated layout in initView and stay null before it runs.
     */
    public SkinImageView homeIcon;
    public SkinImageView upliveIcon;
    public ServerFrescoImage upliveAnim;
    public BaseImageView followRedPoint;
    public SkinImageView meIcon;
    public View myNewTag;
    public SkinImageView followTab;
    public SkinImageView messageTab;
    public TextView messagePoint;

    public HomeBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示开播按钮动画
     */
    @Override
    public void showUpliveAnim() {
        // The animation is wanted only when the account has an uplive guide, the guide is enabled,
        // and the stored animation state for the current uid is exactly 1. Tapping uplive stores
        // 2, so later calls skip the animation for that uid.
        boolean isAnimContain = AccountManager2.instance.getAccount().hasUpliveGuide()
                && AccountManager2.instance.getAccount().isUpliveGuideEnabled()
                && CrashPrefs.getInstance(AppContext.getContext()).getUpliveAnimState(AccountManager2.instance.getCurrentUid()) == 1;
        // Requiring GONE means the image is loaded once per hide cycle, and repeated calls while
        // it is already visible do nothing.
        if (isAnimContain && upliveAnim != null && upliveAnim.getVisibility() == View.GONE) {
            upliveAnim.setVisibility(View.VISIBLE);
            byte[] encoded = {};
            byte[] key = {106, -62};
            for (int j = 0, k = 0; j < encoded.length; j++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[j] ^= key[k];
            }
            String url = new String(encoded, StandardCharsets.UTF_8);
            ImageLoader.load(upliveAnim, 3, url, upliveAnim.getLoadParam(url));
        }
    }

    @Override
    public View getTabView(int position) {
        if (position == 1) {
            return homeIcon;
        } else if (position == 3) {
            return followTab;
        } else if (position == 4) {
            return messageTab;
        } else if (position == 2) {
            return meIcon;
        }

        return null;
    }

    @Override
    public void updateBadge(int messageCount, int letterCount, boolean isPageSelected) {
        if (messagePoint != null) {
            // The params object is edited in place and handed back at the end, so the new size
            // takes effect in one layout pass.
            ViewGroup.LayoutParams layoutParams = messagePoint.getLayoutParams();
            if (messageCount > 0 && messageCount <= 99) {
                layoutParams.height = DimenUtils.dpToPx(18f);
                layoutParams.width = DimenUtils.dpToPx(18f);
                messagePoint.setText(String.valueOf(messageCount));
            } else if (messageCount > 99 && messageCount <= 999) {
                layoutParams.width = DimenUtils.dpToPx(28f);
                layoutParams.height = DimenUtils.dpToPx(18f);
                messagePoint.setText(String.valueOf(messageCount));
            } else if (messageCount > 999) {
                layoutParams.width = DimenUtils.dpToPx(35f);
                layoutParams.height = DimenUtils.dpToPx(18f);
                byte[] encoded = {};
                byte[] key = {-71, -110};
                for (int j = 0, k = 0; j < encoded.length; j++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    encoded[j] ^= key[k];
                }
                messagePoint.setText(new String(encoded, StandardCharsets.UTF_8));
            } else if (letterCount > 0) {
                layoutParams.width = DimenUtils.dpToPx(8f);
                layoutParams.height = DimenUtils.dpToPx(8f);
                messagePoint.setText("");
            }

            messagePoint.setLayoutParams(layoutParams);
            // When both counts are zero or less, no branch changes the size, and the view keeps
            // its previous size while hidden. INVISIBLE keeps its space in the layout.
            messagePoint.setVisibility((messageCount > 0 || letterCount > 0) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void hideBadge() {
        if (messagePoint != null) {
            messagePoint.setVisibility(View.INVISIBLE);
            messagePoint.setText("");
        }
    }

    @Override
    public void setSelectedTab(int position) {
        if (position == 1) {
            homeIcon.setSelected(true);
            meIcon.setSelected(false);
            followTab.setSelected(false);
            messageTab.setSelected(false);
        } else if (position == 3 || position == 5) {
            followRedPoint.setVisibility(View.GONE);
            followTab.setSelected(true);
            messageTab.setSelected(false);
            meIcon.setSelected(false);
            homeIcon.setSelected(false);
        } else if (position == 4) {
            messageTab.setSelected(true);
            followTab.setSelected(false);
            meIcon.setSelected(false);
            homeIcon.setSelected(false);
        } else if (position == 2) {
            meIcon.setSelected(true);
            homeIcon.setSelected(false);
            followTab.setSelected(false);
            messageTab.setSelected(false);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        //首页
        if (i == R.id.home_page) {
            StatReporter2.report(111);
            if (navigationClickListener != null) {
                HomeNavigationHost host = (HomeNavigationHost) navigationClickListener;
                TabStrip tabStrip = host.activity.bottomNavigation;
                // A tap on the home tab while it is already selected can only scroll. The scroll
                // needs a second tap within 400ms: taps at 1000ms and 1300ms differ by 300 and
                // scroll, while 1000ms and 1500ms do not.
                if (tabStrip != null && tabStrip.getTabView(1).isSelected() && host.activity.homePageFra != null) {
                    long now = System.currentTimeMillis();
                    VideoListActivity activity = host.activity;
                    // 400ms内再次点击已选中的首页
                    if (now - activity.lastHomeClickTime < 400L) {
                        HomePageFra homePageFra = activity.homePageFra;
                        int currentIndex = homePageFra.currentIndex;
                        // The bounds check keeps a stale or negative currentIndex from throwing on
                        // the fragments list.
                        if (currentIndex >= 0 && currentIndex < homePageFra.fragments.size()) {
                            Fragment fragment = homePageFra.fragments.get(homePageFra.currentIndex);
                            if (fragment instanceof HomeTabBaseFragment) {
                                ((HomeTabBaseFragment) fragment).scrollToTop(true);
                            }
                        }
                    }
                    // The time is stored on every tap, so a third tap is measured against the
                    // second one, not the first.
                    host.activity.lastHomeClickTime = System.currentTimeMillis();
                } else {
                    host.activity.lastHomeClickTime = System.currentTimeMillis();
                    VideoListActivity activity = host.activity;
                    HomePageFra homePageFra = activity.homePageFra;
                    // With no home fragment yet, the feature tab opens. Otherwise the tab type
                    // last shown in the home fragment is reopened.
                    activity.switchTab(homePageFra == null ? AbstractHomePage.TabType.TAB_FEATURE : homePageFra.getCurrentTabType());
                    // The field is read again after switchTab instead of reusing the earlier
                    // local, so a fragment assigned during the switch also gets onShow.
                    HomePageFra currentHomePage = host.activity.homePageFra;
                    if (currentHomePage != null) {
                        currentHomePage.onShow();
                    }
                }
                host.activity.refreshBottomState();
                // After any home tap, a guest whose uid has not yet been shown the recommend page
                // gets it launched.
                if (AccountManager2.instance.isGuest()
                        && !ModuleRegistry.getInstance(host.activity).hasShownRecommendPage(AccountManager2.instance.getCurrentUid())) {
                    RecommendPageActivity.launch(host.activity);
                }
            }
        } else if (i == R.id.uplive) {//开播
            StatReporter2.report(113);

            if (navigationClickListener != null) {
                HomeNavigationHost host = (HomeNavigationHost) navigationClickListener;
                // Guests get a toast instead of starting a live broadcast.
                if (AccountManager2.instance.isGuest()) {
                    VideoListActivity activity = host.activity;
                    byte[] encoded = {-12, 41};
                    byte[] key = {-59, 26};
                    for (int j = 0, k = 0; j < encoded.length; j++, k++) {
                        if (k >= key.length) {
                            k = 0;
                        }
                        encoded[j] ^= key[k];
                    }
                    Toaster.show(activity, new String(encoded, StandardCharsets.UTF_8));
                } else {
                    VideoListActivity.startLive(host.activity);
                }
            }
            // This runs even with no listener set. Storing state 2 makes showUpliveAnim skip the
            // animation from now on, since it requires state 1.
            CrashPrefs.getInstance(AppContext.getContext()).setUpliveAnimState(AccountManager2.instance.getCurrentUid(), 2);
            if (upliveAnim != null) {
                upliveAnim.setVisibility(View.GONE);
            }
        } else if (i == R.id.me_page) {//我的
            StatReporter2.report(115);

            if (navigationClickListener != null) {
                HomeNavigationHost host = (HomeNavigationHost) navigationClickListener;
                VideoListActivity activity = host.activity;
                // Every tap on the me tab increments the activity's counter before the page is
                // shown.
                activity.meClickCount++;
                activity.showMePage(0);
                host.activity.refreshBottomState();
            }
        } else if (i == R.id.home_tab_follow) {//关注
            if (navigationClickListener != null) {
                HomeNavigationHost host = (HomeNavigationHost) navigationClickListener;
                host.activity.showFollowPage();
                host.activity.refreshBottomState();
            }

            // The follow tab reports its stats event after navigating, while the other tabs report
            // first.
            StatReporter2.report(112);
        } else if (i == R.id.home_tab_message) {//消息
            StatReporter2.report(114);

            if (navigationClickListener != null) {
                HomeNavigationHost host = (HomeNavigationHost) navigationClickListener;
                VideoListActivity activity = host.activity;
                String tag = VideoListActivity.LOG_TAG;
                activity.showMessagePage(1);
                host.activity.refreshBottomState();
            }
        }
    }

    @Override
    public void setMyNewTagVisible(boolean visible, int index) {
        if (index != 2) {
            return;
        }
        if (myNewTag != null) {
            myNewTag.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.home_bottom_btn_layout, this);
        homeIcon = findViewById(R.id.home_page);
        upliveIcon = findViewById(R.id.uplive);
        upliveAnim = findViewById(R.id.anim_uplive);
        meIcon = findViewById(R.id.me_page);
        myNewTag = findViewById(R.id.my_new_tag);
        followTab = findViewById(R.id.home_tab_follow);
        followRedPoint = findViewById(R.id.follow_tab_red_point);
        messageTab = findViewById(R.id.home_tab_message);
        messagePoint = findViewById(R.id.home_message_point);

        homeIcon.setOnClickListener(this);
        upliveIcon.setOnClickListener(this);
        meIcon.setOnClickListener(this);
        followTab.setOnClickListener(this);
        messageTab.setOnClickListener(this);

        // The follow tab gets its selected and normal drawables through its skin state instead of
        // setStateIcon. Both entry names and resource ids are filled in before applySkin runs.
        SkinBadgeState skinState = followTab.skinAttr;
        if (skinState != null && skinState.targetView != null) {
            skinState.selectedEntryName = AppContextHolder.getInstance().getResources().getResourceEntryName(R.drawable.lm_skin_home_bottom_follow_select);
            skinState.normalEntryName = AppContextHolder.getInstance().getResources().getResourceEntryName(R.drawable.lm_skin_home_bottom_follow_normal);
            skinState.selectedResId = R.drawable.lm_skin_home_bottom_follow_select;
            skinState.normalResId = R.drawable.lm_skin_home_bottom_follow_normal;
            byte[] encoded = {};
            StringDecoder decoder = StringHolder.decoder;
            decoder.decode(encoded, new byte[]{});
            decoder.decode(new byte[]{}, new byte[]{});
            decoder.decode(new byte[]{}, new byte[]{});
            // The skin value is looked up by the state's attribute name and applied to the follow
            // tab.
            skinState.applySkin(SkinResourceResolver.getInstance().resolve(skinState.attrName));
        }

        // Each remaining tab gets one icon for the selected state and one for the unselected
        // state, chosen by the first argument.
        homeIcon.setStateIcon(true, R.drawable.ic_new_home_select_1555924441, true);//首页选中
        homeIcon.setStateIcon(false, R.drawable.ic_new_home_normal_1555923777, false);//首页未选中
        messageTab.setStateIcon(true, R.drawable.ic_new_msg_select_1555933798, false);//消息选中
        messageTab.setStateIcon(false, R.drawable.ic_new_msg_normal_1555933783, true);//消息未选中
        meIcon.setStateIcon(true, R.drawable.ic_new_me_select_1555933769, false);//我的选中
        meIcon.setStateIcon(false, R.drawable.ic_new_me_normal_1555933722, true);//我的未选中

        // The first badge uses the message and letter counts stored for the current uid.
        updateBadge(ModuleRegistry.getInstance(AppEnv.appContext).getMessageCount(AccountManager2.instance.getCurrentUid()),
                ModuleRegistry.getInstance(AppEnv.appContext).getLetterCount(AccountManager2.instance.getCurrentUid()), true);
    }
}
