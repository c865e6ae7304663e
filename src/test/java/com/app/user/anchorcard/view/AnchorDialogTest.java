package com.app.user.anchorcard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;
import androidx.fragment.app.FragmentActivity;
import anchorcard.AnchorCardRequest;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.view.ui.KingDomBadView;
import com.app.letter.view.ui.NortaLioBadgeView;
import com.app.live.activity.VideoDataInfo;
import com.app.notification.ActivityAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.account.FollowRequest;
import com.app.user.account.PkQualifyingData;
import com.app.user.anchorcard.AnchorCardReportManager;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AnchorDialogTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        new BloodEyeApplication();
    }

    /**
     * A tap on a user in a room (showUserCard) opens the user card, through the app's anchor dialog, with the room's
     * friend lookup; after it closes, a tap on the next user opens that user's card.
     */
    @Test
    public void aTappedUserOpensTheUserCard() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        room.videoDataInfo = new VideoDataInfo("{}");
        room.videoDataInfo.setUserId("h1");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();

        room.showUserCard("u1");
        ShadowLooper.idleMainLooper();
        assertTrue(room.anchorDialog.isShowing());
        room.anchorDialog.dismiss();

        room.showUserCard("u2");
        ShadowLooper.idleMainLooper();
        assertTrue(room.anchorDialog.isShowing());
    }

    /**
     * The card's message button (its listener's onSendMsgClicked) opens the room's whisper for the card's user (the
     * whisper's account and video keys are hidden strings that collide here, so which user it shows is not checked).
     */
    @Test
    public void theCardsMessageButtonOpensTheWhisperWithItsUser() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        AnchorCardRequest request = AnchorCardRequest.create("u1");
        room.initPresenter(request);
        AccountInfo user = new AccountInfo();
        user.userId = user.uid = "u1";

        request.detail.dialogListener.onSendMsgClicked(user);
        ShadowLooper.idleMainLooper();

        assertTrue(room.whisperFragment.isShowing());
    }

    /**
     * A tap on the signed-in user in a room opens the user's own card with the account: with no guarantor, the card's
     * level flipper (user_level_vf) turns from the guarantor to the level row.
     */
    @Test
    public void theOwnCardShowsTheLevelRow() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        AccountInfo saved = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        AccountManager2.instance.currentAccount = me;
        try {
            room.showUserCard("me");
            ShadowLooper.idleMainLooper();
        } finally {
            AccountManager2.instance.currentAccount = saved;
        }

        assertTrue(room.anchorDialog.isShowing());
        ViewFlipper levels = ((AnchorDialog) room.anchorDialog).userLevelFlipper;
        assertSame(levels.findViewById(R.id.layout_level).getParent(), levels.getCurrentView());
    }

    /**
     * A finger's tap on the card's head (layout_head, AnchorDialog.onClick) opens the user's page (AnchorAct): the head
     * takes room of its own in the card's column, under the strip above the card (bg_header) and over the name.
     */
    @Test
    public void aTapOnTheCardsHeadOpensTheUsersPage() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        AccountInfo saved = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        AccountManager2.instance.currentAccount = me;
        try {
            room.showUserCard("me");
            ShadowLooper.idleMainLooper();
        } finally {
            AccountManager2.instance.currentAccount = saved;
        }
        AnchorDialog card = (AnchorDialog) room.anchorDialog;
        View head = card.levelHeadView;
        int[] at = new int[2];
        head.getLocationInWindow(at);
        float x = at[0] + head.getWidth() / 2f, y = at[1] + head.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        head.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        head.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName().endsWith("AnchorAct"));
    }

    /**
     * The card's head (LevelHeadView on layout_levelhead, as AnchorDialog.updateUserInfo fills it): the picture, 0.8 of the
     * head's width, stands in the head's middle, and the quality mark (the account's avatar frame) at its bottom end.
     */
    @Test
    public void theCardsHeadPictureStandsInItsMiddleWithTheQualityMarkAtItsBottomEnd() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        AccountInfo saved = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        me.avatarFrameUrl = "https://example.invalid/hd.png";
        AccountManager2.instance.currentAccount = me;
        try {
            room.showUserCard("me");
            ShadowLooper.idleMainLooper();
        } finally {
            AccountManager2.instance.currentAccount = saved;
        }
        com.app.user.bag.view.LevelHeadView head = ((AnchorDialog) room.anchorDialog).levelHeadView;
        View picture = head.headIcon, mark = head.versionIcon;
        String all = "head " + head.getWidth() + "x" + head.getHeight() + " picture " + picture.getLeft() + "," + picture.getTop() + " "
                + picture.getWidth() + " mark " + mark.getLeft() + "," + mark.getTop() + " " + mark.getWidth() + " " + mark.isShown();
        assertTrue(all, picture.getWidth() > 0 && Math.abs(picture.getLeft() + picture.getWidth() / 2 - head.getWidth() / 2) <= 1
                && Math.abs(picture.getTop() + picture.getHeight() / 2 - head.getHeight() / 2) <= 1
                && mark.isShown() && mark.getWidth() > 0 && mark.getLeft() >= head.getWidth() / 2 && mark.getTop() >= head.getHeight() / 4);
    }

    /**
     * A finger's tap on the message button of a viewer's card (layout_chat, AnchorDialogBottomView.onClick, its
     * callback's onSkipLetterChatAct) opens the room's whisper: the button takes room of its own in the card's bottom row.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen: the whole card, down to its bottom row, fits in the window
    public void aTapOnTheCardsMessageButtonOpensTheWhisper() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.showUserCard("u1");
        ShadowLooper.idleMainLooper();
        AnchorFriend friend = new AnchorFriend(); // the user's account, as the card's lookup answers it
        friend.accountInfo = new AccountInfo();
        friend.accountInfo.userId = friend.accountInfo.uid = "u1";
        new AnchorFriendCallback((AnchorDialog) room.anchorDialog).success(friend);
        ShadowLooper.idleMainLooper();
        View chat = ((AnchorDialog) room.anchorDialog).bottomView.chatLayout;
        int[] at = new int[2];
        chat.getLocationInWindow(at);
        float x = at[0] + chat.getWidth() / 2f, y = at[1] + chat.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        chat.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chat.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertTrue(room.whisperFragment.isShowing());
    }

    /**
     * The card's lookup answers that the viewer follows the user (AnchorFriend.status 1, AnchorFriendCallback): the
     * bottom row (AnchorDialogBottomView.updateViews) drops its follow button, the user being followed already.
     */
    @Test
    public void aFollowedUsersCardDropsItsFollowButton() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.showUserCard("u1");
        ShadowLooper.idleMainLooper();
        AnchorFriend friend = new AnchorFriend();
        friend.accountInfo = new AccountInfo();
        friend.accountInfo.userId = friend.accountInfo.uid = "u1";
        friend.status = 1;

        new AnchorFriendCallback((AnchorDialog) room.anchorDialog).success(friend);

        assertEquals(View.GONE, ((AnchorDialog) room.anchorDialog).bottomView.followLayout.getVisibility());
    }

    /**
     * The room's host, followed (AnchorFriend.status 1), on a viewer's card: the bottom row (AnchorDialogBottomView.updateViews)
     * drops the follow button and shows the message button's word and the fans group button (view_fans_group) with art.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen, as the card's other layout tests have it
    public void aFollowedHostsCardShowsTheFansGroupButton() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        VideoDataInfo live = new VideoDataInfo("{}");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.showUserCard("h1");
        ShadowLooper.idleMainLooper();
        AnchorFriend friend = new AnchorFriend();
        friend.accountInfo = new AccountInfo();
        friend.accountInfo.userId = friend.accountInfo.uid = "h1";
        friend.status = 1;
        new AnchorFriendCallback((AnchorDialog) room.anchorDialog).success(friend);
        ShadowLooper.idleMainLooper();

        AnchorDialogBottomView bottom = ((AnchorDialog) room.anchorDialog).bottomView;
        assertTrue(bottom.chatText.isShown() && bottom.chatText.getWidth() > 0);
        View fansGroup = bottom.welviLioView;
        assertTrue(fansGroup.isShown() && fansGroup.getWidth() > 0 && fansGroup.getBackground() != null);
    }

    /**
     * A finger's tap on the follow button of a signed-in viewer's card (layout_follow, AnchorDialogBottomView.onClick)
     * sends the follow request for the card's user (FollowUtil.follow, FollowRequest.targetUid).
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen: the whole card, down to its bottom row, fits in the window
    public void aTapOnTheCardsFollowButtonFollowsItsUser() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        AccountInfo saved = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        me.loginType = new ILoginRunner.LOGIN_TYPE(102); // signed in
        AccountManager2.instance.currentAccount = me;
        try {
            room.showUserCard("u1");
            ShadowLooper.idleMainLooper();
            AnchorFriend friend = new AnchorFriend(); // the user's account, not followed, as the card's lookup answers it
            friend.accountInfo = new AccountInfo();
            friend.accountInfo.userId = friend.accountInfo.uid = "u1";
            new AnchorFriendCallback((AnchorDialog) room.anchorDialog).success(friend);
            ShadowLooper.idleMainLooper();
            View follow = ((AnchorDialog) room.anchorDialog).bottomView.followLayout;
            int[] at = new int[2];
            follow.getLocationInWindow(at);
            float x = at[0] + follow.getWidth() / 2f, y = at[1] + follow.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            follow.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            follow.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper();
        } finally {
            AccountManager2.instance.currentAccount = saved;
        }

        FollowRequest sent = null; // the card's own lookups were sent before it
        for (Object request : RechargePageTest.SentRequests.sent) {
            sent = request instanceof FollowRequest ? (FollowRequest) request : sent;
        }
        assertTrue(sent.isFollow);
        assertEquals("u1", sent.targetUid);
    }

    /**
     * The card's lookup answers a user of VIP level 5, the VIP levels open to the viewer (vipLevelOpen 1): the badge row
     * shows the level (vip_level_tv, VipLevelView.setVipLevelInfo) at a badge's size, beside the other badges.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen, as the card's other layout tests have it
    public void aVipUsersCardShowsTheVipLevel() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        AccountInfo saved = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        me.vipLevelOpen = 1;
        AccountManager2.instance.currentAccount = me;
        try {
            room.showUserCard("u1");
            ShadowLooper.idleMainLooper();
            AnchorFriend friend = new AnchorFriend();
            friend.accountInfo = new AccountInfo();
            friend.accountInfo.userId = friend.accountInfo.uid = "u1";
            friend.accountInfo.vipLevelInfo = AccountInfo.defaultVipLevelInfo();
            friend.accountInfo.vipLevelInfo.setVipLevel(5);
            new AnchorFriendCallback((AnchorDialog) room.anchorDialog).success(friend);
            ShadowLooper.idleMainLooper();
        } finally {
            AccountManager2.instance.currentAccount = saved;
        }

        View vip = ((AnchorDialog) room.anchorDialog).vipLevelView;
        assertTrue(vip.isShown() && vip.getHeight() > 0 && vip.getWidth() < ((View) vip.getParent()).getWidth());
    }

    /**
     * The own card of a user with a PK rank (pkQualifyingData, detailVisible 1) shows the rank badge (NortaLioBadgeView,
     * layout_nortalio_badge): the rank's ground sized, holding the rank's icon and its title in a row; a finger's tap on
     * the badge opens the rank's page.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen, as the card's other layout tests have it
    public void aRankedUsersOwnCardShowsTheRankBadgeWhoseTapOpensTheRankPage() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        AccountInfo saved = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        me.loginType = new ILoginRunner.LOGIN_TYPE(102); // signed in
        me.detailVisible = 1;
        me.pkQualifyingData = new PkQualifyingData();
        me.pkQualifyingData.typeCode = 3;
        me.pkQualifyingData.levelCode = 2;
        AccountManager2.instance.currentAccount = me;
        NortaLioBadgeView badge;
        try {
            room.showUserCard("me");
            ShadowLooper.idleMainLooper();
            badge = ((AnchorDialog) room.anchorDialog).nortaLioBadgeView;
            View ground = badge.bgLayout;
            String seen = "badge " + badge.getWidth() + "x" + badge.getHeight() + " ground " + ground.getWidth() + "x" + ground.getHeight()
                    + " icon " + badge.iconView.getLeft() + "+" + badge.iconView.getWidth() + " title " + badge.contentText.getLeft()
                    + "+" + badge.contentText.getWidth() + " '" + badge.contentText.getText() + "'";
            assertTrue(seen, badge.isShown() && ground.getHeight() > 0 && ground.getWidth() == badge.getWidth());
            assertTrue(seen, badge.iconView.getParent() == ground && badge.contentText.getParent() == ground
                    && badge.iconView.getWidth() > 0 && badge.contentText.getLeft() >= badge.iconView.getRight()
                    && badge.contentText.getText().length() > 0 && badge.contentText.getRight() <= ground.getWidth());
            ChatFraBaseGiftPanelTest.fingerTap(badge);
        } finally {
            AccountManager2.instance.currentAccount = saved;
        }

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityAct.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The own card of a family's member (familyName, detailVisible 1, no legion) shows the family badge (KingDomBadView,
     * layout_kingdom_badge): the family's picture beside its name in a row; a finger's tap on the badge opens the family's chat.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen, as the card's other layout tests have it
    public void aFamilyMembersOwnCardShowsTheFamilyBadgeWhoseTapOpensTheFamilysChat() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        AccountInfo saved = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        me.loginType = new ILoginRunner.LOGIN_TYPE(102); // signed in
        me.detailVisible = 1;
        me.familyId = "f1";
        me.familyName = "Oak";
        me.familyBadge = "http://localhost/oak.png";
        AccountManager2.instance.currentAccount = me;
        try {
            room.showUserCard("me");
            ShadowLooper.idleMainLooper();
            KingDomBadView badge = ((AnchorDialog) room.anchorDialog).familyBadgeView;
            View icon = badge.kingdomIcon, name = badge.kingdomText;
            float dp = badge.getResources().getDisplayMetrics().density;
            String seen = "badge " + badge.getWidth() + "x" + badge.getHeight() + " icon " + icon.getLeft() + "," + icon.getTop() + " "
                    + icon.getWidth() + "x" + icon.getHeight() + " name " + name.getLeft() + "," + name.getTop() + " " + name.getWidth() + "x" + name.getHeight();
            assertTrue(seen, badge.isShown() && icon.getWidth() >= 14 * dp && icon.getHeight() >= 14 * dp && name.getWidth() > 0);
            assertTrue(seen, name.getLeft() >= icon.getRight() && Math.abs(name.getTop() + name.getBottom() - icon.getTop() - icon.getBottom()) <= 4);
            assertEquals("Oak", badge.kingdomText.getText().toString());
            ChatFraBaseGiftPanelTest.fingerTap(badge);
        } finally {
            AccountManager2.instance.currentAccount = saved;
        }

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith("LetterChatAct"));
    }

    /**
     * A finger's tap on the diamonds label of the card's counts row (txt_diamond, AnchorDialog.onClick) opens the user's
     * contribution list (TopContributionAct), for a user who hides the diamond count: the label is what the tap takes.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen, as the card's other layout tests have it
    public void aTapOnTheCardsDiamondsLabelOpensTheContributions() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.showUserCard("u1");
        ShadowLooper.idleMainLooper();
        AnchorFriend friend = new AnchorFriend(); // a user who shows its details, but not its diamonds (diamondVisible 0)
        friend.accountInfo = new AccountInfo();
        friend.accountInfo.userId = friend.accountInfo.uid = "u1";
        friend.accountInfo.detailVisible = 1;
        new AnchorFriendCallback((AnchorDialog) room.anchorDialog).success(friend);
        ShadowLooper.idleMainLooper();
        View label = ((AnchorDialog) room.anchorDialog).getContentView().findViewById(R.id.txt_diamond);
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        label.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        label.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName().endsWith("TopContributionAct"));
    }

    /**
     * The host's manage button on a viewer's card (AnchorDialog.onClick, AnchorCardReportManager.showAdminManageDialog)
     * opens AdminManageDialog, whose block button takes a finger's tap and opens the block confirm (BlockadeDialog,
     * through AnchorCardReportManager$1.onClickBlock).
     */
    @Test
    public void theManageSheetsBlockButtonTakesAFingersTap() throws Exception {
        // the dialog framework as the start sets it up (DialogInitTask), before the room's page: the sheet is its dialog
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(activity.getApplication(), false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.showUserCard("u1");
        ShadowLooper.idleMainLooper();
        AnchorCardReportManager manager = ((AnchorDialog) room.anchorDialog).reportManager;
        manager.isAnchor = true; // the host's sheet (type ANCHOR): set admin, block, forbid, block room, report, cancel

        manager.showAdminManageDialog(0, 0);
        ShadowLooper.idleMainLooper();
        View block = manager.adminDialog.findView(R.id.block_btn);
        int[] at = new int[2];
        block.getLocationInWindow(at);
        float x = at[0] + block.getWidth() / 2f, y = at[1] + block.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        block.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        block.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        Class<?> global = Class.forName("android.view.WindowManagerGlobal"); // the newest window is the block confirm's
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> windows = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        assertNotNull(((View) windows.get(windows.size() - 1)).findViewById(R.id.blockade_positive));
    }

    /**
     * The host's manage sheet's super admin choice (AnchorCardReportManager$1.onClickAdmin, a public room) asks to
     * confirm (dialog_add_super_admin, DialogListenerAdapter mode 2): the title and words, the cancel beside the ok;
     * a finger's tap on the ok makes the user a super admin and closes the confirm (AnchorCardReportManager$5).
     */
    @Test
    public void theSuperAdminConfirmShowsItsWordsAndItsOkCloses() throws Exception {
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(activity.getApplication(), false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.showUserCard("u1");
        ShadowLooper.idleMainLooper();
        AnchorCardReportManager manager = ((AnchorDialog) room.anchorDialog).reportManager;
        manager.isAnchor = true;
        manager.showAdminManageDialog(0, 0);
        ShadowLooper.idleMainLooper();
        // the sheet shows its super admin button only past a configured level once the SDKs have started: its listener
        // takes the button's call
        manager.adminDialog.listener.onClickAdmin(true);
        ShadowLooper.idleMainLooper();

        Class<?> global = Class.forName("android.view.WindowManagerGlobal"); // the newest window is the confirm's
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> windows = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        View confirm = (View) windows.get(windows.size() - 1);
        android.widget.TextView title = confirm.findViewById(R.id.admin_hint_title);
        View ok = confirm.findViewById(R.id.admin_hint_ok), cancel = confirm.findViewById(R.id.blockade_negative);
        int[] okAt = new int[2], cancelAt = new int[2], titleAt = new int[2];
        ok.getLocationInWindow(okAt);
        cancel.getLocationInWindow(cancelAt);
        title.getLocationInWindow(titleAt);
        assertTrue("title " + title.getWidth() + " at " + titleAt[1] + " ok " + ok.getWidth() + "x" + ok.getHeight() + " at " + okAt[0] + "," + okAt[1]
                        + " cancel at " + cancelAt[0] + "," + cancelAt[1], title.getText().length() > 0 && title.getWidth() > 0
                        && ok.getWidth() > 0 && ok.getHeight() > 0 && okAt[1] == cancelAt[1] && okAt[0] > cancelAt[0] && okAt[1] > titleAt[1]);
        ChatFraBaseGiftPanelTest.fingerTap(ok);

        assertFalse(confirm.isAttachedToWindow());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
