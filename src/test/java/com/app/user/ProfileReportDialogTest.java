package com.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.fragment.MomentsFragment;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.AudienceChoseDialog;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.user.dialog.report.ReportHttpMessage;
import com.app.user.dialog.report.ReportUserActivityTest;
import com.app.user.fra.LiveRecordFragment;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.JsActionTaskTest;
import com.app.start.AppKotlinRunner;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The report in the block menu (AudienceChoseDialog) of the profile page's replay list and moments opens the report
 * dialog, whose presenter asks the page for permissions: the page must hold that dialog as its reportDialog, to which
 * it hands the answers. The page's own creation stops at the header's hidden colour (LivingView), so each list is
 * placed on it by hand, as its pager would.
 */
@RunWith(AppKotlinRunner.class) // the reasons' description box (LMEditText.setAppHint) reaches the app's kotlin.reflect
@Config(shadows = ShadowMMKV.class)
public class ProfileReportDialogTest {

    private AccountInfo account;
    private ActivityController<AnchorAct> controller;
    private AnchorAct page;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // the app is made, not started, on the test's context: the moments' avatars read its resources
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), app);
        new CalvatraCommonInfoImpl();
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
        controller = Robolectric.buildActivity(AnchorAct.class, BaseAnchorAct.createIntent(app, "a1", 0));
        try {
            controller.create();
        } catch (RuntimeException hiddenHeaderColour) {
            // the header's LivingView parses a hidden colour
        }
        page = controller.get();
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    private void place(Fragment list) {
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNowAllowingStateLoss();
        controller.start();
    }

    /** Reports through the open block menu and checks that the page holds the report dialog shown. */
    private void reportAndCheck(Fragment list) {
        shadowOf(Looper.getMainLooper()).idle();
        LMDialogFragment menu = (LMDialogFragment) list.getChildFragmentManager()
                .findFragmentByTag(AudienceChoseDialog.class.getName());
        ((AudienceChoseDialog) menu.proxy).callback.report();
        shadowOf(Looper.getMainLooper()).idle();
        LMDialogFragment report = (LMDialogFragment) list.getChildFragmentManager()
                .findFragmentByTag(ReportAndAppealDialog.class.getName());
        assertNotNull(report);
        assertSame(report.proxy, page.reportDialog);
    }

    /** The replay list of host a1, named Ann, with her picture, placed on the page, with its block menu open. */
    private LiveRecordFragment placeReplaysWithTheirMenu() {
        LiveRecordFragment replays = new LiveRecordFragment();
        Bundle args = new Bundle();
        args.putInt(LiveRecordFragment.RECORD_TYPE_ARG_KEY, 2);
        replays.setArguments(args);
        AccountInfo anchor = new AccountInfo();
        anchor.userId = anchor.uid = "a1";
        anchor.nickname = "Ann";
        anchor.avatarUrl = "http://localhost/ann.jpg";
        replays.accountInfo = anchor;
        place(replays);

        replays.adapter.blockOperateListener.onBlock();
        return replays;
    }

    @Test
    public void theReplayReportDialogGetsThePagesPermissionAnswers() {
        reportAndCheck(placeReplaysWithTheirMenu());
    }

    /** The report dialog shows the name and picture of the host whom the replay list's report hands it. */
    @Test
    public void theReplayReportShowsTheHostsNameAndPicture() {
        reportAndCheck(placeReplaysWithTheirMenu());

        assertEquals("Ann", page.reportDialog.userNameView.getText().toString());
        assertEquals("http://localhost/ann.jpg", page.reportDialog.userImage.currentUrl);
    }

    /**
     * The report dialog lists its reasons (ReportModel.getReasonLists); a finger's tap on one marks it chosen and turns
     * the submit on, which the dialog, scrolled up, shows whole, and a tap on the submit sends the report
     * (ReportHttpMessage) under the loading.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, JsActionTaskTest.SentRequests.class}, instrumentedPackages = "com.app.common.http")
    public void theReplayReportIsSentWithTheReasonChosen() {
        try {
            reportAndCheck(placeReplaysWithTheirMenu());
            ReportAndAppealDialog report = page.reportDialog;
            assertFalse(report.submitBtn.isEnabled());

            View reason = report.tagLayout.getChildAt(0);
            ChatFraBaseGiftPanelTest.fingerTap(reason);
            // the chosen reason's tag is coloured apart from the next one
            assertNotEquals(tagColour(report.tagLayout.getChildAt(1)), tagColour(reason));
            assertTrue(report.submitBtn.isEnabled());
            View window = report.submitBtn.getRootView();
            ReportUserActivityTest.swipeUp(window);
            int[] at = new int[2];
            report.submitBtn.getLocationInWindow(at);
            assertTrue(at[1] + report.submitBtn.getHeight() <= window.getHeight());
            ChatFraBaseGiftPanelTest.fingerTap(report.submitBtn);
            assertTrue(JsActionTaskTest.SentRequests.last instanceof ReportHttpMessage);
            assertTrue(report.isShowLoading());
        } finally {
            JsActionTaskTest.SentRequests.last = null;
        }
    }

    private static int tagColour(View tag) {
        return ((GradientDrawable) tag.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void theMomentReportDialogGetsThePagesPermissionAnswers() {
        MomentsFragment moments = MomentsFragment.newInstance(5, "", "a1", "", true);
        place(moments);
        DynamicBean moment = new DynamicBean();
        moment.setUser_id("a1");

        moments.showAudienceDialog(moment);
        reportAndCheck(moments);
    }

    /** The moments' report (MomentsFragment$11) hands the dialog the poster, whose picture and short id it shows. */
    @Test
    public void theMomentReportShowsThePostersPictureAndShortId() {
        MomentsFragment moments = MomentsFragment.newInstance(5, "", "a1", "", true);
        place(moments);
        DynamicBean moment = new DynamicBean();
        moment.setUser_id("a1");
        UserInfo poster = new UserInfo();
        poster.setUid("a1");
        poster.setFace("http://localhost/a1.jpg");
        poster.setShort_id("1234");
        moment.setUser(poster);

        moments.showAudienceDialog(moment);
        reportAndCheck(moments);
        assertEquals("http://localhost/a1.jpg", page.reportDialog.userImage.currentUrl);
        assertTrue(page.reportDialog.userIdView.getText().toString().endsWith("1234"));
    }
}
