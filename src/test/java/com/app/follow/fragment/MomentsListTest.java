package com.app.follow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.chat.request.ConfigurableHttpMsg;
import app.follow.comment.CommentListHttpMsg;
import app.follow.comment.MyDynamicListRequest;
import com.app.BloodEyeApplication;
import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.common.http.HttpMsg;
import com.app.dynamic.fragment.DynamicRewardFragment;
import com.app.follow.activity.MomentDetailActivity;
import com.app.follow.activity.Viewpager2VideoActivity;
import com.app.follow.adapter.MomentDetailPagerAdapter;
import com.app.follow.bean.CommentBean;
import com.app.follow.bean.CommentReplayInfo;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.bean.PicInfo;
import com.app.follow.bean.ReplyFootBean;
import com.app.follow.bean.ThumbnilInfo;
import com.app.follow.card.MomentImageItemViewBinder$MomentImageViewHolder;
import com.app.user.ShowImageActivity;
import com.app.follow.bean.UserInfo;
import com.app.follow.bean.UserWear;
import com.app.follow.bean.VideoInfo;
import com.app.follow.card.MomentTopViewHolder;
import com.app.follow.card.MomentVideoItemViewBinder$MomentVideoViewHolder;
import com.app.follow.message.HotNewUserMessage$Result;
import com.app.follow.message.MyCommentMessage$Result;
import com.app.follow.message.MyDynamicMessage$Result;
import com.app.homepage.R;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.start.PullDown;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.FollowRequest;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.dialog.report.AnchorBlockDialog;
import com.app.user.dialog.report.AudienceChoseDialog;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.ralviria.recordlib.service.util.NetworkMonitor;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The moment lists (MomentsFragment in a page's frame, as DynamicFragment and MyDynamicActivity hold it): a shown video moment plays in
 * its row, a failed load's retry asks again, the hot list's new-user answer offers a first-time user the moment topic dialog, the hot list's official top card closes at its close, its follow follows its poster and its block opens its choices, and a block of a poster on
 * the moment opened from the list refreshes the list; a poster followed from the list's top card is followed on all his rows; the
 * report of a moment's page and of the video moments' page shows the poster, that of a comment its writer; a comment
 * typed in a moment's comments, or in the moment's page's own input, is posted at a finger's tap; the moment's page folds
 * its moment away at a tap on it and its tabs turn its pages; a video
 * moment's tap opens the video moments' page, whose row shows and takes its like and comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class MomentsListTest {

    private AccountInfo account;
    private MomentsFragment moments;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), app);
        new CalvatraCommonInfoImpl();
        Fresco.initialize(app);
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
        // the monitor's service name is hidden, so it learns no network under the test: it is handed wifi
        NetworkMonitor.networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        controller = Robolectric.buildActivity(FragmentActivity.class).create();
    }

    private void show(int type) {
        moments = MomentsFragment.newInstance(type, "");
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, moments).commitNowAllowingStateLoss();
        controller.start();
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T sent(Class<T> kind) {
        T last = null;
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            if (kind.isInstance(msg)) {
                last = kind.cast(msg);
            }
        }
        return last;
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        NetworkMonitor.networkInfo = null;
        RechargePageTest.SentRequests.sent.clear();
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    private static DynamicBean moment() {
        DynamicBean moment = new DynamicBean();
        moment.setFeed_id("f1");
        moment.setUser_id("a1");
        moment.setLike_count("0");
        moment.setComment_count("0");
        UserInfo user = new UserInfo();
        user.setUid("a1");
        moment.setUser(user);
        return moment;
    }

    /** The followed moments (which play without waiting to be shown) answered with one video moment of a1: its row. */
    private MomentVideoItemViewBinder$MomentVideoViewHolder showVideoMoment(DynamicBean moment) {
        show(3);
        MyDynamicListRequest request = sent(MyDynamicListRequest.class);
        moment.setType(3);
        VideoInfo video = new VideoInfo();
        video.setVideo_url("http://localhost/v1.mp4");
        video.setCover_url("http://localhost/c1.jpg");
        video.setWidth("720");
        video.setHeight("1280");
        DynamicContentBean content = new DynamicContentBean();
        content.setVideo(video);
        content.setText("");
        moment.setContent(content);
        MyDynamicMessage$Result answer = new MyDynamicMessage$Result();
        answer.data = new ArrayList<>();
        answer.data.add(moment);

        request.getCallBack().onResult(1, answer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (MomentVideoItemViewBinder$MomentVideoViewHolder) moments.recyclerView.findViewHolderForLayoutPosition(0);
    }

    @Test
    public void aShownVideoMomentPlaysInItsRow() {
        MomentVideoItemViewBinder$MomentVideoViewHolder row = showVideoMoment(moment());
        KewlPlayerVideoHolder player = moments.videoHolder;
        assertSame(row.videoLayout, player.getParent());
        assertTrue(player.isSamePath("http://localhost/v1.mp4"));
        assertEquals(3, player.targetState); // playing: it starts once prepared
    }

    /** A video moment whose content holds no video yet shows its row. */
    @Test
    public void aVideoMomentWithoutItsVideoShowsItsRow() {
        show(3);
        DynamicBean moment = moment();
        moment.setType(3);
        moment.setContent(new DynamicContentBean());
        MyDynamicMessage$Result answer = new MyDynamicMessage$Result();
        answer.data = new ArrayList<>();
        answer.data.add(moment);

        sent(MyDynamicListRequest.class).getCallBack().onResult(1, answer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(moments.recyclerView.findViewHolderForLayoutPosition(0));
    }

    /** A row of one's own moment with a head frame, bound again to another poster's moment without wear, drops the frame and shows the block. */
    @Test
    public void aRowBoundAgainToAPosterWithoutWearDropsTheFrameAndShowsTheBlock() {
        DynamicBean mine = moment();
        mine.setUser_id("me");
        mine.setUserWear(new com.google.gson.Gson().fromJson("{type:'',effect:'x',urls:['http://localhost/f.png']}", UserWear.class));
        MomentTopViewHolder top = showVideoMoment(mine).mTopController;
        assertEquals(View.GONE, top.blockView.getVisibility());
        assertEquals(View.VISIBLE, top.avatarView.headFrameImage.getVisibility());

        top.bindTop(moment(), false, false, false);
        assertEquals(View.VISIBLE, top.blockView.getVisibility());
        assertEquals(View.GONE, top.avatarView.headFrameImage.getVisibility());
    }

    /** A picture moment shows its pictures in their cells, and a finger's tap on a picture opens the pictures. */
    @Test
    public void aTapOnAMomentsPictureOpensThePictures() {
        show(3);
        MyDynamicListRequest request = sent(MyDynamicListRequest.class);
        DynamicBean moment = moment();
        moment.setType(2);
        List<PicInfo> pictures = new ArrayList<>();
        List<ThumbnilInfo> thumbnails = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            PicInfo picture = new PicInfo();
            picture.setPic_url("http://localhost/p" + i + ".jpg");
            pictures.add(picture);
            ThumbnilInfo thumbnail = new ThumbnilInfo();
            thumbnail.setPic_url("http://localhost/t" + i + ".jpg");
            thumbnails.add(thumbnail);
        }
        DynamicContentBean content = new DynamicContentBean();
        content.setPic(pictures);
        content.setThumbnail(thumbnails);
        moment.setContent(content);
        MyDynamicMessage$Result answer = new MyDynamicMessage$Result();
        answer.data = new ArrayList<>();
        answer.data.add(moment);

        request.getCallBack().onResult(1, answer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MomentImageItemViewBinder$MomentImageViewHolder row =
                (MomentImageItemViewBinder$MomentImageViewHolder) moments.recyclerView.findViewHolderForLayoutPosition(0);
        View picture = row.getRecyclerView().getChildAt(1).findViewById(R.id.dynamic_image);
        int[] at = new int[2];
        picture.getLocationInWindow(at);
        float x = at[0] + picture.getWidth() / 2f, y = at[1] + picture.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        picture.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        picture.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    /** A moment whose picture keeps its local source is written whole, as an intent's extra is when a page opens on it. */
    @Test
    public void aMomentWithAPicturesLocalSourceIsWrittenWhole() throws Exception {
        DynamicBean moment = moment();
        PicInfo picture = new PicInfo();
        picture.setPic_url("http://localhost/p0.jpg");
        picture.setSourceUri(android.net.Uri.parse("content://media/external/images/1"));
        DynamicContentBean content = new DynamicContentBean();
        content.setPic(new ArrayList<>(Arrays.asList(picture)));
        moment.setContent(content);

        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        new java.io.ObjectOutputStream(bytes).writeObject(moment);
        DynamicBean read = (DynamicBean) new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("http://localhost/p0.jpg", read.getContent().getPic().get(0).getPic_url());
    }

    /** A first-time user's hot list shows the topic dialog, whose post (tv_post_dynamic_btn) closes it at a finger's tap. */
    @Test
    public void theHotListOffersAFirstTimeUserTheTopicDialogWhosePostClosesIt() {
        show(1);
        moments.setUserVisibleHint(true); // the hot tab is shown
        HotNewUserMessage$Result answer = new HotNewUserMessage$Result();
        answer.is_first = 1;
        sent(AnchorLevelHttpMsg2.class).getCallBack().onResult(1, answer);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(moments.isShowingNewUserDialog);
        ChatFraBaseGiftPanelTest.fingerTap(dialog.findViewById(R.id.tv_post_dynamic_btn));
        assertFalse(dialog.isShowing());
        assertFalse(moments.isShowingNewUserDialog);
    }

    /**
     * A finger's tap on a video moment's row opens the video moments' page (MomentVideoViewHolder.startVideoAct), which
     * lays out its first row over the whole page, the poster's head and name, the like, comment and share, the back
     * and the menu shown, and plays the video in it. The page's extras go under hidden keys, which collide: the
     * position overwrote the moment, which goes back under its key.
     */
    @Test
    public void aVideoMomentsTapOpensItsPageWhichShowsTheVideosRow() {
        DynamicBean moment = moment();
        moment.getUser().setNickname("Bo");
        Viewpager2VideoActivity page = openVideoPage(moment);
        View row = ((RecyclerView) page.viewPager.getChildAt(0)).getChildAt(0);
        assertEquals(page.viewPager.getHeight(), row.getHeight());
        assertTrue(row.getHeight() > 0);
        for (int id : new int[] {R.id.video_avart, R.id.video_nickname, R.id.like_btn, R.id.like_count_tv, R.id.comment_btn,
                R.id.comment_count_tv, R.id.share_btn, R.id.video_viewpaer2_back, R.id.video_viewpaer2_menu}) {
            View view = row.findViewById(id);
            assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        }
        assertEquals("Bo", ((TextView) row.findViewById(R.id.video_nickname)).getText().toString());
        assertSame(row.findViewById(R.id.video_player_area), page.adapter.player.getParent());

        RechargePageTest.SentRequests.sent.clear();
        ChatFraBaseGiftPanelTest.fingerTap(row.findViewById(R.id.like_btn));
        app.live.net.LiveApiRequest like = sent(app.live.net.LiveApiRequest.class);
        assertEquals("f1", like.value);
    }

    /** A swipe to the next video moment tells the row just shown and then the row left (its player stopped) of their change. */
    @Test
    public void aSwipeToTheNextVideoChangesTheRowLeft() {
        DynamicBean moment = moment();
        Viewpager2VideoActivity page = openVideoPage(moment);
        DynamicBean next = moment();
        next.setFeed_id("f2");
        next.setContent(moment.getContent());
        page.dynamicList.add(next);
        page.adapter.dynamicList.add(next);
        page.adapter.notifyItemInserted(1);
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> changed = new ArrayList<>();
        page.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                changed.add(positionStart);
            }
        });

        page.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 0), changed);
    }

    /** A moment that came without content opens the video moments' page, whose row shows its poster's name. */
    @Test
    public void aMomentWithoutContentOpensTheVideoPage() {
        DynamicBean moment = moment();
        moment.getUser().setNickname("Bo");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Viewpager2VideoActivity.class)
                .putExtra(Viewpager2VideoActivity.EXTRA_BEAN, moment);
        Viewpager2VideoActivity page = Robolectric.buildActivity(Viewpager2VideoActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View row = ((RecyclerView) page.viewPager.getChildAt(0)).getChildAt(0);
        assertEquals("Bo", ((TextView) row.findViewById(R.id.video_nickname)).getText().toString());
    }

    /**
     * A finger's tap on the video row's comment puts the moment's comments (CommentFragment) in the page's comment
     * panel, shown over a mask, and a tap on the mask hides them. The page is handed its comments made with the moment
     * alone (clickCommentImgs then loads them for the row's moment): its other arguments go under hidden keys, which
     * collide with the moment's here.
     */
    @Test
    public void aVideoRowsCommentOpensTheCommentsWhichTheMaskCloses() throws Exception {
        initDialogs();
        DynamicBean moment = moment();
        Viewpager2VideoActivity page = openVideoPage(moment);
        page.commentFragment = new CommentFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable(CommentFragment.ARG_DYNAMIC_BEAN, moment);
        page.commentFragment.setArguments(args);
        View row = ((RecyclerView) page.viewPager.getChildAt(0)).getChildAt(0);
        ChatFraBaseGiftPanelTest.fingerTap(row.findViewById(R.id.comment_btn));
        assertSame(page.commentContainer, page.commentFragment.getView().getParent());
        assertTrue(page.commentContainer.isShown() && page.commentContainer.getHeight() > 0 && page.commentMask.isShown());
        assertEquals("f1", sent(CommentListHttpMsg.class).targetId);

        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) { // on the mask, above the panel
            page.commentMask.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, 160, 40, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.commentContainer.isShown() || page.commentMask.isShown());
    }

    /** A finger's tap on the video moment's row in the list opens its page (MomentVideoViewHolder.startVideoAct), laid out. */
    private Viewpager2VideoActivity openVideoPage(DynamicBean moment) {
        ChatFraBaseGiftPanelTest.fingerTap(showVideoMoment(moment).videoLayout);
        android.content.Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Viewpager2VideoActivity.class.getName(), open.getComponent().getClassName());
        open.putExtra(Viewpager2VideoActivity.EXTRA_BEAN, moment); // the position, under the same hidden key, overwrote it
        Viewpager2VideoActivity page = Robolectric.buildActivity(Viewpager2VideoActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The hot list shown, its reward answer and a list answer whose first moment is an official top post of a1 show the top card. */
    private void showTopCard() {
        show(1);
        moments.setUserVisibleHint(true); // the hot tab is shown: its reward answer lets the top card show
        sent(AnchorLevelHttpMsg2.class).getCallBack().onResult(1, new HotNewUserMessage$Result());
        DynamicBean top = moment();
        top.setIs_official_top(1);
        MyDynamicMessage$Result answer = new MyDynamicMessage$Result();
        answer.data = new ArrayList<>();
        answer.data.add(top);
        sent(MyDynamicListRequest.class).getCallBack().onResult(1, answer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, moments.topRoot.getVisibility());
    }

    @Test
    public void theHotListsOfficialTopCardClosesAtItsClose() {
        showTopCard();
        ChatFraBaseGiftPanelTest.fingerTap(moments.closeButton);
        assertEquals(View.GONE, moments.topRoot.getVisibility());
    }

    /** A finger's tap on the top card's follow follows its poster (FollowRequest), and on the answer the follow hides. */
    @Test
    public void theTopCardsFollowFollowsItsPosterAndHides() {
        showTopCard();
        ChatFraBaseGiftPanelTest.fingerTap(moments.followButton);
        FollowRequest follow = sent(FollowRequest.class);
        assertTrue(follow.isFollow);
        assertEquals("a1", follow.targetUid);

        follow.getCallBack().onResult(1, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, moments.followButton.getVisibility());
    }

    /** A finger's tap on the top card's block opens its choices (AudienceChoseDialog), which lay out and take a finger's tap. */
    @Test
    public void theTopCardsBlockOpensChoicesThatTakeATap() {
        showTopCard();
        ChatFraBaseGiftPanelTest.fingerTap(moments.blockView);
        AudienceChoseDialog choices = (AudienceChoseDialog) ((LMDialogFragment) moments.getChildFragmentManager()
                .findFragmentByTag(AudienceChoseDialog.class.getName())).proxy;
        assertTrue(choices.isShowing());
        for (int id : new int[] {R.id.id_anchor_chose_block, R.id.id_anchor_chose_report, R.id.id_anchor_chose_cancel}) {
            View choice = choices.findDialogView(id);
            assertTrue(choice.isShown() && choice.getWidth() > 0 && choice.getHeight() > 0);
        }

        ChatFraBaseGiftPanelTest.fingerTap(choices.findDialogView(R.id.id_anchor_chose_report)); // its block
        assertFalse(choices.isShowing());
        assertNotNull(moments.getChildFragmentManager().findFragmentByTag(AnchorBlockDialog.class.getName()));
    }

    @Test
    public void aBlockOnTheOpenedMomentRefreshesTheList() {
        show(3);
        DynamicBean moment = moment();
        MyDynamicMessage$Result answer = new MyDynamicMessage$Result();
        answer.data = new ArrayList<>();
        answer.data.add(moment);
        sent(MyDynamicListRequest.class).getCallBack().onResult(1, answer);
        shadowOf(Looper.getMainLooper()).idle();
        RechargePageTest.SentRequests.sent.clear();

        moments.openDetail(moment, 0);
        // the moment's page blocks its poster (MomentDetailActivity$17$1) under the id the list handed it
        DynamicBlockBozhuManager.getInstance().refreshAndRemove(DynamicBlockBozhuManager.getInstance().counter.get());
        assertNotNull(sent(MyDynamicListRequest.class));
        assertTrue(moments.refreshLayout.isRefreshing());
    }

    /**
     * The opened moment's menu (MomentDetailActivity$11.onBlock) marks a report pending, and its report asks for
     * permissions (request 2); at their answer the page opens the report dialog on the poster, showing his picture and
     * short id. The page is opened with the moment alone: startWithBean's other extras go under hidden keys, which
     * collide with the moment's here.
     */
    @Test
    public void theOpenedMomentsReportShowsThePostersPictureAndShortId() throws Exception {
        DynamicBean moment = moment();
        moment.getUser().setFace("http://localhost/a1.jpg");
        moment.getUser().setShort_id("1234");
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(), com.app.follow.activity.MomentDetailActivity.class)
                .putExtra(com.app.follow.activity.MomentDetailActivity.BEAN_KEY, moment);
        initDialogs();
        com.app.follow.activity.MomentDetailActivity page = Robolectric.buildActivity(com.app.follow.activity.MomentDetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        page.headerHelper.momentTopCallback.onBlock(moment);
        // the menu's report asks for permissions whose names are hidden (ActivityCompat refuses them here): their answer
        page.onRequestPermissionsResult(2, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();

        ReportAndAppealDialog report = shownReport(page.getSupportFragmentManager());
        assertEquals("http://localhost/a1.jpg", report.userImage.currentUrl);
        assertTrue(report.userIdView.getText().toString().endsWith("1234"));
    }

    /**
     * The opened moment's page (MomentDetailActivity) posts a comment typed in its own input at a finger's tap on its
     * post, through its comments (CommentFragment.sendComment). The page is handed its comments made with the moment
     * alone: the fetched moment's tabs give them their source under a hidden key, which collides with the moment's here.
     */
    @Test
    public void theOpenedMomentsPagePostsACommentTypedInItsInput() throws Exception {
        DynamicBean moment = moment();
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(), com.app.follow.activity.MomentDetailActivity.class)
                .putExtra(com.app.follow.activity.MomentDetailActivity.BEAN_KEY, moment);
        initDialogs();
        com.app.follow.activity.MomentDetailActivity page = Robolectric.buildActivity(com.app.follow.activity.MomentDetailActivity.class, open).setup().get();
        page.commentFragment = new CommentFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable(CommentFragment.ARG_DYNAMIC_BEAN, moment);
        page.commentFragment.setArguments(args);
        page.getSupportFragmentManager().beginTransaction().add(page.commentFragment, null).commitNowAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) page.findViewById(R.id.comment_edit)).setText("nice");
        ChatFraBaseGiftPanelTest.fingerTap(page.findViewById(R.id.comment_post));
        com.app.game.pk.rendabex.net.PkCommentRequest post = sent(com.app.game.pk.rendabex.net.PkCommentRequest.class);
        assertEquals("f1", post.feedId);
        assertEquals("nice", post.content);
    }

    /** The opened moment's page (MomentDetailActivity) is left at a finger's tap on its back (onClick: finish). */
    @Test
    public void theOpenedMomentsPageIsLeftAtAFingersTapOnItsBack() throws Exception {
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(), com.app.follow.activity.MomentDetailActivity.class)
                .putExtra(com.app.follow.activity.MomentDetailActivity.BEAN_KEY, moment());
        initDialogs();
        com.app.follow.activity.MomentDetailActivity page = Robolectric.buildActivity(com.app.follow.activity.MomentDetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ChatFraBaseGiftPanelTest.fingerTap(page.findViewById(R.id.dynamic_back));
        assertTrue(page.isFinishing());
    }

    /**
     * The opened moment's page (MomentDetailActivity) shows the moment (its top view) over its tabs in its app bar: a finger's
     * tap on the moment brings the pages up (scrollToComments: the moment folds away, the tabs stay over the pages), and a
     * tap on a tab turns to its page. The fetched moment's answer (MomentDetailActivity$15) binds the top view and makes
     * the comments, likes and rewards pages; here the test binds and makes them, the comments with the moment alone: the
     * answer gives the comments their source under a hidden key, which collides with the moment's, so that its comments
     * page throws (ClassCastException in CommentFragment.onCreateView) as the pager takes it.
     */
    @Test
    public void theOpenedMomentFoldsAwayAtAFingersTapAndItsTabsTurnThePages() throws Exception {
        DynamicBean moment = moment();
        DynamicContentBean content = new DynamicContentBean();
        content.setText("hello");
        moment.setContent(content);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class).putExtra(MomentDetailActivity.BEAN_KEY, moment);
        initDialogs();
        MomentDetailActivity page = Robolectric.buildActivity(MomentDetailActivity.class, open).setup().get();
        page.topView.bind(moment, null);
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable(CommentFragment.ARG_DYNAMIC_BEAN, moment);
        page.fragments.add(page.commentFragment = new CommentFragment());
        page.commentFragment.setArguments(args);
        LikesFragment likes = new LikesFragment();
        likes.setArguments(new android.os.Bundle());
        page.fragments.add(likes);
        page.fragments.add(new DynamicRewardFragment());
        page.titles.addAll(Arrays.asList("moment", "likes", "rewards"));
        MomentDetailPagerAdapter adapter = new MomentDetailPagerAdapter(page.getSupportFragmentManager());
        adapter.fragments = page.fragments;
        adapter.titles = page.titles;
        page.viewPager.setAdapter(adapter);
        page.tabLayout.setViewPager(page.viewPager);
        shadowOf(Looper.getMainLooper()).idle();
        int[] tabsAt = new int[2], pagesAt = new int[2];
        page.tabLayout.getLocationInWindow(tabsAt);
        assertTrue("moment " + page.topView.getHeight() + " high", page.topView.getHeight() > 0 && page.tabLayout.getHeight() > 0);

        ChatFraBaseGiftPanelTest.fingerTap(page.topView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] tabsNowAt = new int[2];
        page.tabLayout.getLocationInWindow(tabsNowAt);
        page.viewPager.getLocationInWindow(pagesAt);
        assertEquals(tabsAt[1] - page.topView.getHeight(), tabsNowAt[1]);
        assertEquals(tabsNowAt[1] + page.tabLayout.getHeight(), pagesAt[1]);

        ChatFraBaseGiftPanelTest.fingerTap(((ViewGroup) page.tabLayout.getChildAt(0)).getChildAt(2));
        assertEquals(2, page.viewPager.getCurrentItem());
    }

    /**
     * A finger's tap (no move) on the opened moment's pages, which the fetched moment's answer hands its swipe listener
     * (MomentDetailActivity$14, as MomentDetailActivity$15 does), leaves the page open: only a swipe to the right closes it.
     */
    @Test
    public void aTapOnTheOpenedMomentsPagesLeavesThePageOpen() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class).putExtra(MomentDetailActivity.BEAN_KEY, moment());
        initDialogs();
        MomentDetailActivity page = Robolectric.buildActivity(MomentDetailActivity.class, open).setup().get();
        java.lang.reflect.Constructor<?> swipe = Class.forName(MomentDetailActivity.class.getName() + "$14").getDeclaredConstructor(MomentDetailActivity.class);
        swipe.setAccessible(true);
        page.viewPager.setOnTouchListener((android.view.View.OnTouchListener) swipe.newInstance(page));
        shadowOf(Looper.getMainLooper()).idle();

        float x = page.viewPager.getWidth() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        page.viewPager.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        page.viewPager.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, 10, 0));

        assertTrue("pages " + page.viewPager.getWidth() + " wide", x > 100 && !page.isFinishing());
    }

    /**
     * The rewards' answer shows each rewarder as a row in the opened moment's rewards tab (DynamicRewardFragment, handed
     * the page's reward consumer MomentDetailActivity$12 as MomentDetailActivity$15 hands it): his picture at the start,
     * his name beside it and his count at the end; a finger's tap on the row opens his page. The tabs are built as
     * theOpenedMomentFoldsAway... builds them ($15's comment arguments go under hidden keys, which collide).
     */
    @Test
    public void theRewardsTabShowsARewardersRowWhoseTapOpensHim() throws Exception {
        DynamicBean moment = moment();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class).putExtra(MomentDetailActivity.BEAN_KEY, moment);
        initDialogs();
        MomentDetailActivity page = Robolectric.buildActivity(MomentDetailActivity.class, open).setup().get();
        LikesFragment likes = new LikesFragment();
        likes.setArguments(new android.os.Bundle());
        page.fragments.add(likes);
        page.rewardFragment = new DynamicRewardFragment();
        java.lang.reflect.Constructor<?> consumer = Class.forName(MomentDetailActivity.class.getName() + "$12").getDeclaredConstructor(MomentDetailActivity.class);
        consumer.setAccessible(true);
        page.rewardFragment.itemConsumer = (androidx.core.util.Consumer) consumer.newInstance(page);
        page.fragments.add(page.rewardFragment);
        page.titles.addAll(Arrays.asList("likes", "rewards"));
        MomentDetailPagerAdapter adapter = new MomentDetailPagerAdapter(page.getSupportFragmentManager());
        adapter.fragments = page.fragments;
        adapter.titles = page.titles;
        page.viewPager.setAdapter(adapter);
        page.tabLayout.setViewPager(page.viewPager);
        shadowOf(Looper.getMainLooper()).idle();
        page.viewPager.setCurrentItem(1, false); // the rewards tab (its tab's tap scrolls there smoothly)
        com.app.dynamic.model.DynamicRewardListBean rewarder = new com.app.dynamic.model.DynamicRewardListBean();
        rewarder.setUid("b2");
        rewarder.setNickName("Bo");
        rewarder.setTotalRewardCount(7);
        com.app.dynamic.message.DynamicRewardListMessage$Result answer = new com.app.dynamic.message.DynamicRewardListMessage$Result();
        answer.setList(new ArrayList<>(Arrays.asList(rewarder)));
        app.logging3.ParseState state = new app.logging3.ParseState();
        state.index = 1;
        state.payload = answer;
        page.rewardFragment.viewModel.rewardListData.setValue(state); // as the rewards' request posts its answer
        shadowOf(Looper.getMainLooper()).idle();

        View row = page.rewardFragment.recyclerView.getChildAt(0);
        View picture = row.findViewById(R.id.dynamic_user_header), name = row.findViewById(R.id.dynamic_user_name);
        View count = row.findViewById(R.id.tv_dynamic_reward_count);
        float dp = page.getResources().getDisplayMetrics().density;
        String where = "picture " + picture.getLeft() + "," + picture.getTop() + " " + picture.getWidth() + "x" + picture.getHeight() + " name "
                + name.getLeft() + "," + name.getTop() + " " + name.getWidth() + " count " + count.getLeft() + "," + count.getTop() + " " + count.getWidth();
        assertTrue(where, picture.getWidth() >= 32 * dp && picture.getHeight() >= 32 * dp && name.getLeft() >= picture.getRight()
                && name.getWidth() > 0 && name.getTop() < picture.getBottom() && count.getLeft() >= name.getRight()
                && count.getWidth() > 0 && count.getTop() < picture.getBottom());
        ChatFraBaseGiftPanelTest.fingerTap(name);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.app.user.AnchorAct.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * The video moments' page (Viewpager2VideoActivity, opened on one moment) marks a report pending at its menu
     * (deleteMomentListener) and, at the answer to the report's permission request, opens the report dialog on the
     * poster, showing his name and picture.
     */
    @Test
    public void theVideoMomentsReportShowsThePostersNameAndPicture() throws Exception {
        DynamicBean moment = moment();
        moment.getUser().setNickname("Bo");
        moment.getUser().setFace("http://localhost/a1.jpg");
        moment.setType(3);
        VideoInfo video = new VideoInfo();
        video.setVideo_url("http://localhost/v1.mp4");
        DynamicContentBean content = new DynamicContentBean();
        content.setVideo(video);
        content.setText("");
        moment.setContent(content);
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(), com.app.follow.activity.Viewpager2VideoActivity.class)
                .putExtra(com.app.follow.activity.Viewpager2VideoActivity.EXTRA_BEAN, moment);
        initDialogs();
        com.app.follow.activity.Viewpager2VideoActivity page = Robolectric.buildActivity(com.app.follow.activity.Viewpager2VideoActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        page.deleteMomentListener(0);
        page.onRequestPermissionsResult(2, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();

        ReportAndAppealDialog report = shownReport(page.getSupportFragmentManager());
        assertEquals("Bo", report.userNameView.getText().toString());
        assertEquals("http://localhost/a1.jpg", report.userImage.currentUrl);
    }

    /**
     * A moment's comments (CommentFragment, as the moment's page holds it): a long press on a comment opens its menu,
     * whose report opens the report dialog on the comment's writer, showing the writer's picture and short id. The list
     * is given the moment alone: its other arguments go under hidden keys, which collide with the moment's here.
     */
    @Test
    public void aCommentsReportShowsTheWritersPictureAndShortId() throws Exception {
        CommentFragment comments = showComment(new CommentBean());
        comments.recyclerView.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChatFraBaseGiftPanelTest.fingerTap(ShadowDialog.getLatestDialog().findViewById(com.app.live.uicommon.R.id.layout_dynamic_report));
        ReportAndAppealDialog report = shownReport(comments.getChildFragmentManager());
        assertEquals("http://localhost/w1.jpg", report.userImage.currentUrl);
        assertTrue(report.userIdView.getText().toString().endsWith("5678"));
    }

    /**
     * A comment's row in a moment's comments (CommentProvider): the writer's head beside the name and the time, the likes
     * at the end. The comment has no text: the mention pattern (MentionTextView.MENTION_REGEX) is hidden, and the empty
     * one throws on any text, so that a row with text is left out of the list.
     */
    @Test
    public void aCommentsRowShowsTheWritersHeadBesideItsNameTimeAndLikes() throws Exception {
        View row = showComment(new CommentBean()).recyclerView.getChildAt(0);
        android.graphics.Rect head = at(row.findViewById(R.id.dynamic_avatar_img));
        android.graphics.Rect name = at(row.findViewById(R.id.dynamic_nickname));
        android.graphics.Rect time = at(row.findViewById(R.id.dynamic_post_time));
        android.graphics.Rect likes = at(row.findViewById(R.id.likes_status));
        float dp = row.getResources().getDisplayMetrics().density;
        assertTrue("head " + head + " name " + name + " time " + time + " likes " + likes + " row " + row.getWidth(),
                head.width() >= 32 * dp && head.height() >= 32 * dp && name.left >= head.right && name.width() > 0
                && time.left >= head.right && time.top >= name.bottom && likes.width() >= 16 * dp && likes.left >= name.right);
    }

    private static android.graphics.Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new android.graphics.Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /** A moment's comments (CommentFragment, as the moment's page holds it, given the moment alone) answered with one comment of w1. */
    private CommentFragment showComment(CommentBean comment) throws Exception {
        initDialogs();
        CommentFragment comments = new CommentFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable(CommentFragment.ARG_DYNAMIC_BEAN, moment());
        comments.setArguments(args);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNowAllowingStateLoss();
        comment.setComment_id("c1");
        comment.setLike_count("0");
        UserInfo writer = new UserInfo();
        writer.setUid("w1");
        writer.setNickname("Wu");
        writer.setFace("http://localhost/w1.jpg");
        writer.setShort_id("5678");
        comment.setUser(writer);
        MyCommentMessage$Result answer = new MyCommentMessage$Result();
        answer.data = new ArrayList<>();
        answer.data.add(comment);
        sent(CommentListHttpMsg.class).getCallBack().onResult(1, answer);
        shadowOf(Looper.getMainLooper()).idle();
        return comments;
    }

    /** A deleted reply leaves the list; the replies after it and their foot stay. */
    @Test
    public void aDeletedReplyLeavesTheRepliesAfterItAndTheirFoot() throws Exception {
        CommentFragment comments = showComment(new CommentBean());
        CommentReplayInfo reply = new CommentReplayInfo(), next = new CommentReplayInfo();
        ReplyFootBean foot = new ReplyFootBean();
        comments.items.addAll(Arrays.asList(reply, next, foot));
        comments.replyIndex = 1;

        CommentFragment.deleteSelectedComment(comments);
        sent(ConfigurableHttpMsg.class).getCallBack().onResult(1, null);
        assertEquals(Arrays.asList(comments.items.get(0), next, foot), new ArrayList<>(comments.items));
    }

    /**
     * A moment's comments (CommentFragment): a comment typed in its input and posted by a finger's tap on its post is
     * sent for the moment (PkCommentRequest). The list is given the moment alone, as above.
     */
    @Test
    public void aCommentTypedAndPostedByAFingersTapIsSent() throws Exception {
        initDialogs();
        CommentFragment comments = new CommentFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable(CommentFragment.ARG_DYNAMIC_BEAN, moment());
        comments.setArguments(args);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNowAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) comments.getView().findViewById(R.id.comment_edit)).setText("nice");
        ChatFraBaseGiftPanelTest.fingerTap(comments.getView().findViewById(R.id.comment_post));
        com.app.game.pk.rendabex.net.PkCommentRequest post = sent(com.app.game.pk.rendabex.net.PkCommentRequest.class);
        assertEquals("f1", post.feedId);
        assertEquals("nice", post.content);
    }

    /** The moment pages' dialogs (their loading) go through the app's dialog manager, which DialogInitTask sets up. */
    private static void initDialogs() throws Exception {
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
    }

    private static ReportAndAppealDialog shownReport(FragmentManager dialogs) {
        Object shown = dialogs.findFragmentByTag(ReportAndAppealDialog.class.getName());
        return (ReportAndAppealDialog) ((LMDialogFragment) shown).proxy;
    }

    @Test
    public void aFollowedPosterIsFollowedOnEachOfHisRows() {
        show(3);
        moments.items.add(moment());
        moments.items.add(moment()); // the list ends on a moment: it has no load-more row
        MomentsFragment.updateFollowState(moments, "a1", 1);
        assertEquals(1, ((DynamicBean) moments.items.get(0)).getUser().getIs_follow());
        assertEquals(1, ((DynamicBean) moments.items.get(1)).getUser().getIs_follow());
    }

    @Test
    public void aFailedLoadsRetryTakesATapAndAsksAgain() {
        show(3);
        sent(MyDynamicListRequest.class).getCallBack().onResult(2, null);
        shadowOf(Looper.getMainLooper()).idle();
        RechargePageTest.SentRequests.sent.clear();

        ChatFraBaseGiftPanelTest.fingerTap(moments.emptyLayout.tryErrorBtn);
        assertNotNull(sent(MyDynamicListRequest.class));
        assertEquals(View.GONE, moments.emptyLayout.getVisibility());
    }

    @Test
    public void aPullDownTheMomentsRefreshesThem() {
        show(3);
        sent(MyDynamicListRequest.class).getCallBack().onResult(1, new MyDynamicMessage$Result());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(moments.refreshLayout.isRefreshing());

        PullDown.pull(moments.refreshLayout);
        assertTrue(moments.refreshLayout.isRefreshing());
    }
}
