package com.app.follow.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.follow.DynamicActions;
import com.app.follow.activity.MomentDetailActivity;
import com.app.follow.activity.Viewpager2VideoActivity;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.bean.PicInfo;
import com.app.follow.bean.ThumbnilInfo;
import com.app.follow.bean.UserInfo;
import com.app.follow.bean.VideoInfo;
import com.app.follow.fragment.MomentsListTest;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.homepage.R;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.util.ActivityNavigator;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The moment on its page (MomentDetailActivity): the fetched moment's answer (MomentDetailActivity$15) binds the top view
 * (DynamicTopView, on moment_detail_image or moment_detail_video) and the poster's header; here the test binds them as the
 * answer does, since the answer's comments page throws (its two hidden argument keys collide). The set-up is MomentsListTest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class DynamicTopViewTest {

    private final MomentsListTest moments = new MomentsListTest();
    private final LiveSdkListener navigator = LiveSdkManager.getInstance().listener;

    @Before
    public void setUp() throws Exception {
        moments.setUp();
        DynamicActions.inProgress = false;
    }

    @After
    public void tearDown() throws Exception {
        DynamicActions.inProgress = false;
        LiveSdkManager.getInstance().listener = navigator;
        moments.tearDown();
    }

    /** A moment of a1 (Bo) with the words "hello", liked 5 times, commented 3 times, of the given type and content. */
    private static MomentDetailActivity open(int type, DynamicContentBean content) throws Exception {
        DynamicBean moment = new DynamicBean();
        moment.setFeed_id("f1");
        moment.setUser_id("a1");
        moment.setLike_count("5");
        moment.setComment_count("3");
        moment.setType(type);
        UserInfo user = new UserInfo();
        user.setUid("a1");
        user.setNickname("Bo");
        moment.setUser(user);
        content.setText("hello");
        moment.setContent(content);
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class).putExtra(MomentDetailActivity.BEAN_KEY, moment);
        MomentDetailActivity page = Robolectric.buildActivity(MomentDetailActivity.class, intent).setup().get();
        page.topView.bind(moment, focusChange -> { });
        page.headerHelper.bindTop(moment, true, false, true);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The view lies wholly on the screen and is at least the given size (dp) each way. */
    private static void assertShown(View view, int dp) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int density = (int) view.getResources().getDisplayMetrics().density;
        assertTrue(view.getWidth() + "x" + view.getHeight() + " at " + at[1], view.isShown() && view.getWidth() >= dp * density && view.getHeight() >= dp * density
                && at[1] + view.getHeight() <= view.getRootView().getHeight());
    }

    /**
     * A picture moment's page shows the poster's name, the words, the picture as wide as the screen (MomentPicAdapter's
     * size), the like and comment counts; a finger's tap on the poster's picture opens his page, on the like likes the
     * moment, and on the comment opens the page's comment input.
     */
    @Test
    public void aPictureMomentShowsItsPosterWordsPictureAndCountsAndTakesALikeAndAComment() throws Exception {
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        DynamicContentBean content = new DynamicContentBean();
        List<PicInfo> pictures = new ArrayList<>();
        PicInfo picture = new PicInfo();
        picture.setPic_url("http://localhost/p0.jpg");
        picture.setWidth(640);
        picture.setHeight(320);
        pictures.add(picture);
        content.setPic(pictures);
        List<ThumbnilInfo> thumbnails = new ArrayList<>();
        thumbnails.add(new ThumbnilInfo());
        content.setThumbnail(thumbnails);
        MomentDetailActivity page = open(2, content);
        DynamicTopView top = page.topView;

        assertEquals("Bo", page.headerHelper.nicknameView.innerTextView.getText().toString());
        assertEquals("hello", top.content.getText().toString());
        assertTrue(top.content.isShown());
        View cell = top.picRecyclerView.getChildAt(0);
        assertEquals(top.getWidth(), cell.getWidth());
        assertEquals(top.getWidth() / 2, cell.getHeight());
        assertShown(top.likesIcon, 16);
        assertShown(top.commentIcon, 16);
        assertEquals("5", top.likesCount.getText().toString());
        assertEquals("3", top.commentCount.getText().toString());

        ChatFraBaseGiftPanelTest.fingerTap(page.headerHelper.avatarView);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnchorAct.class.getName(), next == null ? null : next.getComponent().getClassName());
        RechargePageTest.SentRequests.sent.clear();
        ChatFraBaseGiftPanelTest.fingerTap(top.likesIcon);
        assertEquals("f1", ((app.live.net.LiveApiRequest) RechargePageTest.SentRequests.sent.get(0)).value);
        ChatFraBaseGiftPanelTest.fingerTap(top.commentIcon);
        assertEquals(ResourceManager.getInstance().getString(R.string.say_something), page.commentEdit.getHint().toString());
    }

    /**
     * A video moment's page shows the video's frame across the screen at the video's ratio (MomentHelper.adjustVideoLayoutSize)
     * with its cover filling it, and the like and comment on the screen; a finger's tap on the video opens the video moments' page.
     */
    @Test
    public void aVideoMomentShowsItsCoverAcrossTheScreenAndATapOnItOpensTheVideoPage() throws Exception {
        VideoInfo video = new VideoInfo();
        video.setVideo_url("http://localhost/v1.mp4");
        video.setCover_url("http://localhost/c1.jpg");
        video.setWidth("1280");
        video.setHeight("720");
        DynamicContentBean content = new DynamicContentBean();
        content.setVideo(video);
        DynamicTopView top = open(3, content).topView;

        assertEquals(top.getWidth(), top.videoRoot.getWidth());
        assertEquals(top.getWidth() * 720 / 1280, top.videoRoot.getHeight());
        assertShown(top.videoItem.imageView, 100);
        assertEquals(top.videoRoot.getHeight(), top.videoItem.imageView.getHeight());
        assertShown(top.likesIcon, 16);
        assertShown(top.commentIcon, 16);

        ChatFraBaseGiftPanelTest.fingerTap(top.videoRoot);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Viewpager2VideoActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
