/*
 * Shows a share panel with paged invite lists (recent contacts, fans) and, optionally, a live-room
 * share page, and sends video-call invites to the users picked in those lists. The factory stores
 * its arguments in fields that onCreate reads to build the child pages, and onCreateView then
 * wires the pager, tab strip and finish button to them. Users gathered in selectedUsers are sent,
 * when finish is tapped, both through the SDK listener and as an HTTP invite request. Showing and
 * hiding go through showPanel, which sizes the root view, animates it and refreshes both lists.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.user.account.AccountManager2;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.util.ActivityNavigator;
import base.app.util.context.AppContextHolder;
import com.cmcm.live.utils.DimenUtils;
import app.share.ShareReporter;
import core.live.video.chat.vcall.seven.listener.InvitePageChangeListener;
import core.live.video.chat.vcall.seven.listener.InviteSendCallback;
import app.vcall2.VcallInviteRequest;

import com.app.common.http.HttpManager;
import com.app.letter.view.adapter.InviteFraListAdapter;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.fra.BaseFra;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShareVideoFragment extends BaseFra implements View.OnClickListener {

    public Context context;
    /**
     * 对应的tab
     */
    public enum PageTab {
        /**
         * The declaration order must match the order pages are added in onCreate, because an
         * ordinal is used directly as a pager index (RECENT 0, FANS 1, SHARE 2).
         */
        RECENT(R.string.title_recent),
        FANS(R.string.title_fans),
        SHARE(R.string.title_social);

        public int strResId;

        PageTab(int resId) {
            this.strResId = resId;
        }
    }

    /** What the invite lists (recent, fans) tell about their rows: a user picked or dropped, and how many can be invited. */
    public interface OnSelectCallBack {
        void add(VcallInviteAdapter.User user);

        void remove(VcallInviteAdapter.User user);

        void count(int count);
    }

    public interface InviteSelectListener {
        void onSelected(VcallInviteAdapter.User user);
        void onDeselected(VcallInviteAdapter.User user);
        void onSelected(int position);
    }

    /**
     * Static, so these sets are shared by every instance and outlive any one panel; the sizes of
     * the fans and social sets go into the invite report when finish is tapped.
     */
    public static Set<String> recentInviteIds = new HashSet<String>();
    public static Set<String> fansInviteIds = new HashSet<String>();
    public static Set<String> socialInviteIds = new HashSet<String>();
    /** Users an invite was sent to; the invite lists show them as invited and they cannot be picked again. */
    public static Set<String> invitedUids = new HashSet<String>();

    public ViewPager viewPager;

    public InviteFraListAdapter pagerAdapter;

    public List<Fragment> fragments = new ArrayList<>();

    public VcallInviteRecentFra recentFragment;
    public VcallInviteFansFra fansFragment;
    public LiveRoomShareFragment liveRoomFragment;

    /**
     * Users picked across the invite lists; its size drives the finish button's look, and a copy
     * of it is sent with the invite.
     */
    public List<VcallInviteAdapter.User> selectedUsers = new ArrayList<VcallInviteAdapter.User>();

    public View finishLayout;
    public TextView finishButton;

    /**
     * 仅仅是用来判断当前是设置哪一个tab为选中状态，但不一定代表当前就是选中的这个tab
     */
    public int currentTab = PageTab.SHARE.ordinal();
    /**
     * Given to both list pages as their keyword in onCreate.
     */
    public String ownerId;
    public SmartTabLayout tabLayout;

    public VideoDataInfo videoInfo;
    public boolean isPk;
    public int liveType;
    public DismissListener listener;

    public int pageIndex;
    public int sharePosition;
    //用来标记分享来源，默认传0
    public int shareSource;

    public ShareVideoFragment() {
        PageTab.SHARE.ordinal();
        int marginLeft = DimenUtils.getScreenWidth() / 3;
    }

    /**
     * SHARE is index 2; when showLiveRoomTab is false the pager has only two pages, and ViewPager
     * clamps the index to the last one, the fans page.
     */
    public PageTab initialTab = PageTab.SHARE;
    /**
     * Read in onCreate; false leaves liveRoomFragment null, so every method that forwards to the
     * live-room page does nothing.
     */
    public boolean showLiveRoomTab = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cleared first so a second onCreate on the same instance does not append a duplicate set
        // of pages.
        fragments.clear();

        VcallInviteRecentFra recentFra = new VcallInviteRecentFra();
        recentFra.selectCallBack = new RecentInviteSelectListener(this);
        recentFra.keyword = ownerId;
        recentFragment = recentFra;
        VcallInviteFansFra fansFra = new VcallInviteFansFra();
        fansFra.selectCallBack = new FansInviteSelectListener(this);
        fansFra.keyword = ownerId;
        fansFragment = fansFra;
        fragments.add(recentFragment);
        fragments.add(fansFragment);

        if(showLiveRoomTab) {
            LiveRoomShareFragment liveRoomFra = new LiveRoomShareFragment();
            liveRoomFra.videoDataInfo = videoInfo;
            liveRoomFra.isPk = isPk;
            liveRoomFra.liveType = liveType;
            // The live-room page takes the source stored before creation; later changes reach it
            // through setShareSource.
            liveRoomFra.setShareSource(shareSource);
            liveRoomFragment = liveRoomFra;
            fragments.add(liveRoomFragment);
        }

        // Built on the child fragment manager so the pages belong to this fragment.
        pagerAdapter = new InviteFraListAdapter(getChildFragmentManager(), fragments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_vcall_invite,
                container, false);

        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager_content);
        // A limit of 2 keeps both neighbours of the middle page alive, so all three pages stay
        // attached while swiping.
        viewPager.setOffscreenPageLimit(2);
        tabLayout = (SmartTabLayout) rootView.findViewById(R.id.cursor_switch);

        finishButton = (TextView) rootView.findViewById(R.id.txt_finish);
        finishButton.setOnClickListener(this);
        finishLayout = rootView.findViewById(R.id.layout_finish);
        // Starts disabled with the inactive background until updateFinishButton sees at least one
        // selected user.
        finishButton.setClickable(false);
        finishButton.setBackgroundResource(R.drawable.bg_follow_guide_new);


        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new InvitePageChangeListener(this));

        viewPager.setCurrentItem(initialTab.ordinal());
        updateFinishVisibility();

        return rootView;
    }

    public final void updateFinishVisibility() {
        // Hidden only when the live-room tab exists and currentTab is its index. Example:
        // showLiveRoomTab true and currentTab 2 gives GONE; currentTab 1, or showLiveRoomTab
        // false, gives VISIBLE.
        boolean socialTab = showLiveRoomTab && currentTab == PageTab.SHARE.ordinal();
        finishLayout.setVisibility(socialTab ? View.GONE : View.VISIBLE);
    }

    /**
     * With 3 users selected the button gets the active background, becomes clickable and reads the
     * invite_next text followed by "(3)"; with none it goes back to the inactive look and the
     * plain text.
     */
    public static void updateFinishButton(ShareVideoFragment frag){
        frag.finishButton.setBackgroundResource(frag.selectedUsers.size() > 0 ? R.drawable.bg_unfollow_guide_new : R.drawable.bg_follow_guide_new);
        frag.finishButton.setClickable(frag.selectedUsers.size() > 0);
        if (frag.selectedUsers.size() > 0){
            frag.finishButton.setText(AppContextHolder.appContext.getString(R.string.invite_next)+"("+frag.selectedUsers.size() + ")");
        }else{
            frag.finishButton.setText(AppContextHolder.appContext.getString(R.string.invite_next));
        }
    }

    public void setShareText(String text){
        if(liveRoomFragment != null) {
            liveRoomFragment.setShareText(text);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids map to pager indexes in PageTab order.
        int id = v.getId();
        if (id == R.id.layout_recent) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.layout_fans) {
            viewPager.setCurrentItem(1);
        } else if (id == R.id.layout_social) {
            viewPager.setCurrentItem(2);
        } else if (id == R.id.txt_finish) {

            // Without video info nothing is sent, but the share action below is still reported.
            if (videoInfo != null) {
                // Null names become empty strings so the formatted text never holds the word null.
                String ownerName = videoInfo.getOwnerName() == null ? "" : videoInfo.getOwnerName();
                String userName = videoInfo.getUserName() == null ? "" : videoInfo.getUserName();

                String shareContent = "";
                // Sources 4 and 5 use the beam-host text and source 11 during a PK uses the
                // PK-host text; any other case falls through to the default text, built from owner
                // and user names.
                if (shareSource == 4 || shareSource == 5) {
                    shareContent = AppContextHolder.appContext.getString(R.string.live_share_text_beam_host, userName);
                } else if (isPk && shareSource == 11) {
                    shareContent = AppContextHolder.appContext.getString(R.string.live_share_text_pk_host, userName);
                }

                if (TextUtils.isEmpty(shareContent)) {
                    shareContent = AppContextHolder.appContext.getString(R.string.live_share_text_default, ownerName, userName);
                }

                VideoDataInfo info = videoInfo;
                int socialCount = socialInviteIds.size();
                int fansCount = fansInviteIds.size();
                if (info != null) {
                    // 1 = 当前用户是主播，2 = 观众
                    int role = info.getHostUid().equals(AccountManager2.instance.getUid()) ? 1 : 2;
                    int level = role == 1 ? AccountManager2.instance.getAccount().anchorLevel
                            : (int) AccountManager2.instance.getAccount().userLevel;
                    // 1 when the final text equals the default-content string, otherwise 2.
                    int defaultText = shareContent.equals(AppContextHolder.appContext.getString(R.string.text_default_content)) ? 1 : 2;
                    ShareReporter.reportShareInvite(AccountManager2.instance.getUid(), info.getVid(), "", role, level,
                            socialCount, fansCount, 6, 1, defaultText);
                }

                // The SDK listener must implement ActivityNavigator or this cast throws; the
                // in-app invite goes out before the HTTP request.
                LiveSdkListener iLiveSDKBridge = LiveSdkManager.getInstance().listener;
                ((ActivityNavigator) iLiveSDKBridge).inviteUsers(selectedUsers, shareContent);
                showLoading();
                // The selected list is copied, so picks or removals made after the tap do not
                // change the request; InviteSendCallback receives the response.
                HttpManager.getInstance().send(new VcallInviteRequest(videoInfo.getVid(),
                        shareContent, new ArrayList<VcallInviteAdapter.User>(selectedUsers), 0, "", "",
                        new InviteSendCallback(this)));
            }
            // Runs on every finish tap, with or without video info.
            ShareReporter.reportShareAction(videoInfo, 5, 1);
        }
    }

    public void showPanel(Boolean isShow) {
        LogHelper.d("ShareVideoFragment", "show isShow = " + isShow);
        // Sizing needs rootView from onCreateView and happens only when showing.
        if (isShow && rootView != null) {
            boolean isLand = false;
            Configuration config = AppContextHolder.getAppContext().getResources().getConfiguration();
            // Orientation is read from the application resources, not from this fragment's
            // activity.
            if (config != null && config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isLand = true;
            }
            ViewGroup.LayoutParams lp = rootView.getLayoutParams();
            int height;
            if (isLand) {
                int space = DimenUtils.getScreenHeight();
                // Landscape takes two thirds of the screen height, multiplied before dividing: a
                // height of 1080 gives 720.
                height = space * 2/3 ;
            } else {
                height = (int) AppContextHolder.getAppContext().getResources().getDimension(R.dimen.dialog_share_panel_height);
            }
            // Layout params are set again only when the height changes, so a repeat show with the
            // same size triggers no relayout.
            if (lp.height != height) {
                lp.height = height;
                rootView.setLayoutParams(lp);
            }
        }
        animatePanel(isShow);
        // Each show re-requests the recent and fans lists, so they are reloaded every time the
        // panel opens.
        if (isShow) {
            if (recentFragment != null) {
                recentFragment.requestRecentList();
            }
            if (fansFragment != null) {
                fansFragment.requestFansList();
            }
        }
    }

    public void shareVideoInfo(VideoDataInfo videoDataInfo, int screenShotPosition) {
        updateVideoInfo(false, videoDataInfo, screenShotPosition);
    }


    public void updateVideoInfo(boolean needUpdate, VideoDataInfo videoDataInfo, int screenShotPosition) {
        // Stored even when no live-room page exists, so a later finish tap uses the new info.
        this.videoInfo = videoDataInfo;
        if(liveRoomFragment != null) {
            liveRoomFragment.updateVideoInfo(needUpdate, videoDataInfo, screenShotPosition);
        }
    }

    public void onDirectShareTab(int selectTab){
        if (liveRoomFragment != null){
            liveRoomFragment.selectDirectShareTab(selectTab);
        }
    }

    public void onDirectShareState(int state){
        if (liveRoomFragment != null){
            liveRoomFragment.setDirectShareState(state);
        }
    }

    public void refreshLiveRoomShare(int tabType){
        if (liveRoomFragment != null){
            liveRoomFragment.refreshShare();
        }
    }
    /**
     * 用来标记分享来源
     */
    public void setShareSource(int shareSource) {
        // Forwarded only if the live-room page already exists. A page created later in onCreate
        // receives the stored value there.
        this.shareSource = shareSource;
        if (liveRoomFragment != null){
            liveRoomFragment.setShareSource(shareSource);
        }
    }



    /**
     * Values are plain fields, not fragment arguments, so onCreate sees them only if they are set
     * before the fragment is created.
     */
    public static ShareVideoFragment newInstance(Context ctx,
            String ownerId, VideoDataInfo videoDataInfo, int liveType,
            boolean isPk, PageTab initialPage, boolean liveRoomShare, DismissListener listener) {
        ShareVideoFragment fra = new ShareVideoFragment();
        fra.context = ctx;
        fra.ownerId = ownerId;
        fra.videoInfo = videoDataInfo;
        fra.isPk = isPk;
        fra.liveType = liveType;
        fra.listener = listener;
        fra.initialTab = initialPage;
        fra.showLiveRoomTab = liveRoomShare;
        return fra;
    }

    public void animatePanel(Boolean isShow) {
        // Does nothing before onCreateView has set rootView.
        if (rootView == null) {
            return;
        }
        Animation anim;
        if (isShow) {
            // Made visible before the show animation starts so the slide-in is drawn.
            rootView.setVisibility(View.VISIBLE);
            rootView.requestFocus();
            anim = AnimationUtils.loadAnimation(AppContextHolder.appContext, R.anim.chat_giftbar_show);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getShowRootView(ShareVideoFragment.this).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            // On hide the view stays visible while the animation runs and becomes GONE only at its
            // end, so the slide-out can be seen.
            anim = AnimationUtils.loadAnimation(AppContextHolder.appContext, R.anim.chat_giftbar_hide);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getHideRootView(ShareVideoFragment.this).setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        rootView.startAnimation(anim);
    }

    public static View getShowRootView(ShareVideoFragment frag) {
        return frag.rootView;
    }

    public static View getHideRootView(ShareVideoFragment frag) {
        return frag.rootView;
    }

    public interface DismissListener{
        void onDismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.d("share","ShareVideoFragment onActivityResult requestCode = "+requestCode+", resultCode = "+resultCode);
        // Results reaching this fragment are passed on to the live-room page when it exists.
        if (liveRoomFragment != null) {
            liveRoomFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
