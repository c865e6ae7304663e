package com.app.letter.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.immsg.msg.RequestJoinGroupMsgContent;
import com.app.letter.view.activity.MyFamNoticeActivity;
import com.app.live.uicommon.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A join request's agree button (GroupNoticeAdapter$4, 6987578dc) sends the judgement to the server and turns the
 * notice only on its answer: with the network refused the request fails, the notice stays and the list says why.
 * The notice list's presenter and title parse hidden colours: ShadowHiddenColor lets them parse.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GroupNoticeAdapterJudgeTest {

    private ActivityController<MyFamNoticeActivity> screen;
    // the page's start asks the letter store for its records, which stop at hidden names and end the store's worker
    // thread: its handler is taken away, as in GroupFraCreateButtonTest
    private android.os.Handler worker;
    private com.app.user.account.AccountInfo savedAccount;
    private boolean signedIn;

    @org.junit.Before
    public void takeTheWorkerAway() {
        worker = com.app.letter.data.DataController.getInstance().channel.handler;
        com.app.letter.data.DataController.getInstance().channel.handler = null;
    }

    @After
    public void tearDown() {
        com.app.letter.data.DataController.getInstance().channel.handler = worker;
        if (signedIn) {
            com.app.user.account.AccountManager2.instance.currentAccount = savedAccount;
        }
        screen.get().adapter.contents.clear(); // the presenter's notices, which other pages read
        screen.destroy(); // the notice list leaves the presenter
        AppContextHolder.appContext = null;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void agreeWaitsForTheServersAnswer() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        AppContextHolder.appContext = AppGlobals.application; // the program's start sets it; the toasts use it
        // the row's avatar view draws its default picture from the program's resources
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        screen = Robolectric.buildActivity(MyFamNoticeActivity.class).setup();
        MyFamNoticeActivity activity = screen.get();
        GroupNoticeAdapter adapter = new GroupNoticeAdapter(activity, 1);
        RequestJoinGroupMsgContent request = joinRequest();
        request.gid = "g1";
        request.uid = "applicant";
        adapter.contents.clear();
        adapter.contents.add(request);

        View row = adapter.getView(0, null, new FrameLayout(activity));
        row.findViewById(R.id.txt_request_agree).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(adapter.contents.contains(request));
        assertEquals(activity.getString(R.string.connect_failure), ShadowToast.getTextOfLatestToast());
        adapter.contents.clear();
    }

    /**
     * A join request in the page's own list: the applicant's avatar beside the notice's text, the agree and refuse buttons
     * with their words at the row's end, and a finger's tap on agree sends the judgement (refused here: the list says why).
     */
    @Test
    public void aJoinRequestsRowShowsItsAvatarAndButtonsAndAFingersTapAgrees() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        AppContextHolder.appContext = AppGlobals.application;
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        screen = Robolectric.buildActivity(MyFamNoticeActivity.class).setup();
        MyFamNoticeActivity activity = screen.get();
        RequestJoinGroupMsgContent request = joinRequest();
        request.gid = "g1";
        request.uid = "applicant";
        activity.adapter.contents.clear();
        activity.adapter.contents.add(request);
        activity.adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        View row = activity.noticeList.getRefreshableView().getChildAt(activity.noticeList.getRefreshableView().getHeaderViewsCount());
        View avatar = row.findViewById(R.id.img_avatar), agree = row.findViewById(R.id.txt_request_agree), refuse = row.findViewById(R.id.txt_request_refuse);
        int[] at = new int[2], agreeAt = new int[2], refuseAt = new int[2];
        avatar.getLocationInWindow(at);
        agree.getLocationInWindow(agreeAt);
        refuse.getLocationInWindow(refuseAt);
        float dp = activity.getResources().getDisplayMetrics().density;
        int width = activity.getWindow().getDecorView().getWidth();
        assertTrue("avatar " + avatar.getWidth() + "x" + avatar.getHeight(), avatar.getWidth() >= 40 * dp && avatar.getHeight() >= 40 * dp);
        assertTrue("agree " + agree.getWidth() + " at " + agreeAt[0], agree.getWidth() >= 48 * dp && agreeAt[0] > at[0] + avatar.getWidth() && agreeAt[0] + agree.getWidth() <= width);
        assertTrue("refuse at " + refuseAt[0], refuse.getWidth() >= 48 * dp && refuseAt[0] >= agreeAt[0] + agree.getWidth() && refuseAt[0] + refuse.getWidth() <= width);
        assertTrue(((android.widget.TextView) agree).getText().length() > 0 && ((android.widget.TextView) refuse).getText().length() > 0);
        long now = android.os.SystemClock.uptimeMillis();
        float x = agreeAt[0] + agree.getWidth() / 2f, y = agreeAt[1] + agree.getHeight() / 2f;
        row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.connect_failure), ShadowToast.getTextOfLatestToast());
        activity.adapter.contents.clear();
    }

    /**
     * A dismissed group's notice in the page's own list: the group's avatar in content as wide as the screen, the delete
     * button beyond it as wide as the row's sliding menu; with the menu slid open, a finger's tap on delete removes it.
     */
    @Test
    public void aNoticesDeleteButtonWaitsBeyondTheRowAndAFingersTapRemovesTheNotice() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        AppContextHolder.appContext = AppGlobals.application;
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        screen = Robolectric.buildActivity(MyFamNoticeActivity.class).setup();
        MyFamNoticeActivity activity = screen.get();
        com.app.immsg.msg.DismissGroupMsgContent dismissed = new com.app.immsg.msg.DismissGroupMsgContent(noticeParcel());
        dismissed.gid = "g1";
        activity.adapter.contents.clear();
        activity.adapter.contents.add(dismissed);
        activity.adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        com.app.letter.view.ui.SlidingMessageView row = (com.app.letter.view.ui.SlidingMessageView) activity.noticeList.getRefreshableView()
                .getChildAt(activity.noticeList.getRefreshableView().getHeaderViewsCount());
        View avatar = row.findViewById(R.id.img_avatar), content = row.findViewById(R.id.layout_content), delete = row.findViewById(R.id.txt_delete);
        float dp = activity.getResources().getDisplayMetrics().density;
        int width = activity.getWindow().getDecorView().getWidth();
        assertTrue("avatar " + avatar.getWidth() + "x" + avatar.getHeight(), avatar.getWidth() >= 40 * dp && avatar.getHeight() >= 40 * dp);
        assertTrue("delete " + delete.getWidth() + " menu " + row.menuWidth, delete.getWidth() >= 48 * dp && row.menuWidth == delete.getWidth()
                && ((android.widget.TextView) delete).getText().length() > 0 && delete.getLeft() >= content.getRight() && content.getWidth() == width);
        row.openMenu(); // as a finger's swipe past half the menu leaves it
        row.scrollTo(row.menuWidth, 0); // where its smooth scroll ends
        int[] at = new int[2];
        delete.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        float x = at[0] + delete.getWidth() / 2f, y = at[1] + delete.getHeight() / 2f;
        row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertTrue(!activity.adapter.contents.contains(dismissed));
        activity.adapter.contents.clear();
    }

    /** An invitation into a group in the page's own list: the signed-in user's finger tap at its agree button sends the answer. */
    @Test
    public void anInvitationsRowShowsItsButtonsAndAFingersTapAgrees() {
        MyFamNoticeActivity activity = startSignedIn(); // a guest gets the login guide
        com.app.immsg.msg.InviteJoinGroupMsgContent invitation = new com.app.immsg.msg.InviteJoinGroupMsgContent(noticeParcel());
        invitation.gid = "g1";
        invitation.uid = "inviter";
        View row = rowsOf(activity, invitation)[0];
        android.widget.TextView agree = row.findViewById(R.id.txt_invite_agree), refuse = row.findViewById(R.id.txt_invite_refuse);
        int[] at = new int[2], refuseAt = new int[2];
        agree.getLocationInWindow(at);
        refuse.getLocationInWindow(refuseAt);
        float dp = activity.getResources().getDisplayMetrics().density;
        assertTrue("agree " + agree.getWidth() + " refuse " + refuse.getWidth(), agree.getWidth() >= 48 * dp && refuse.getWidth() >= 48 * dp
                && refuseAt[0] >= at[0] + agree.getWidth() && refuseAt[0] + refuse.getWidth() <= activity.getWindow().getDecorView().getWidth());
        assertTrue(agree.getText().length() > 0 && refuse.getText().length() > 0);
        tapAtCentre(agree);

        assertEquals(activity.getString(R.string.connect_failure), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Answered join requests: the applicant's own approved request shows the view button at the row's end, and a finger's
     * tap on it opens the group's page; a request another admin refused shows who refused at the row's end.
     */
    @Test
    public void answeredRequestsShowTheirResultAndAFingersTapOnViewOpensTheGroup() {
        MyFamNoticeActivity activity = startSignedIn();
        com.app.immsg.msg.RequestJoinGroupResultMsgContent approved = new com.app.immsg.msg.RequestJoinGroupResultMsgContent(noticeParcel(1, 0, 1)),
                refused = new com.app.immsg.msg.RequestJoinGroupResultMsgContent(noticeParcel(1, 0, 1));
        approved.opinion = 1;
        approved.gid = refused.gid = "g1";
        approved.uid = "me";
        refused.uid = "ann";
        refused.operateUid = "bob";
        refused.operateUname = "Bob";
        View[] rows = rowsOf(activity, approved, refused);

        assertResultAtTheRowsEnd(rows[0].findViewById(R.id.txt_myself_agreed), rows[0]);
        assertResultAtTheRowsEnd(rows[1].findViewById(R.id.txt_admin_refused), rows[1]);
        tapAtCentre(rows[0].findViewById(R.id.txt_myself_agreed));
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.app.letter.view.activity.GroupInfoActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    /**
     * Answered invitations: the invited user's own accepted invitation shows the view button at the row's end, and a
     * finger's tap on it opens the group's page; an invitation another user refused shows the refusal at the row's end.
     */
    @Test
    public void answeredInvitationsShowTheirResultAndAFingersTapOnViewOpensTheGroup() {
        MyFamNoticeActivity activity = startSignedIn();
        com.app.immsg.msg.InviteJoinGroupResultMsgContent accepted = new com.app.immsg.msg.InviteJoinGroupResultMsgContent(noticeParcel(1, 0)),
                refused = new com.app.immsg.msg.InviteJoinGroupResultMsgContent(noticeParcel(1, 0));
        accepted.opinion = 1;
        accepted.gid = refused.gid = "g1";
        accepted.uid = "me";
        refused.uid = "ann";
        refused.uname = "Ann";
        View[] rows = rowsOf(activity, accepted, refused);

        assertResultAtTheRowsEnd(rows[0].findViewById(R.id.txt_myself_agreed), rows[0]);
        assertResultAtTheRowsEnd(rows[1].findViewById(R.id.txt_myself_refused), rows[1]);
        tapAtCentre(rows[0].findViewById(R.id.txt_myself_agreed));
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.app.letter.view.activity.GroupInfoActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    /**
     * A group card and a kingdom notice: each shows its button with its word at the row's end, and a finger's tap on the
     * card's notice opens the group's page.
     */
    @Test
    public void aGroupCardAndAKingdomNoticeShowTheirButtonsAndAFingersTapOnTheCardOpensTheGroup() {
        MyFamNoticeActivity activity = startSignedIn();
        com.app.immsg.msg.GroupCardMsgContent card = new com.app.immsg.msg.GroupCardMsgContent(noticeParcel());
        card.gid = "g1";
        View[] rows = rowsOf(activity, card, new com.app.immsg.msg.CreateKingDomMsgContent(noticeParcel()));

        assertResultAtTheRowsEnd(rows[0].findViewById(R.id.txt_go), rows[0]);
        assertResultAtTheRowsEnd(rows[1].findViewById(R.id.tv_create_kingdom), rows[1]);
        tapAtCentre(rows[0].findViewById(R.id.layout_content));
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.app.letter.view.activity.GroupInfoActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    /**
     * A family's and a kingdom's creation notices (gtype 0 and 1) in the page's own list, their text told by the app's
     * letter callback (LetterChatInterfaceImpl, as the start's FlavorInitTask sets it): each says what was created.
     */
    @Test
    public void aFamilysAndAKingdomsCreationNoticesSayWhatWasCreated() {
        MyFamNoticeActivity activity = startSignedIn();
        com.app.letter.util.LetterCallbackHolder callbacks = com.app.letter.util.LetterCallbackHolder.getInstance();
        com.app.letter.util.LetterCallback callback = callbacks.callback;
        callbacks.callback = new com.app.LetterChatInterfaceImpl();
        try {
            com.app.immsg.msg.CreateGroupMsgContent family = new com.app.immsg.msg.CreateGroupMsgContent(noticeParcel()),
                    kingdom = new com.app.immsg.msg.CreateGroupMsgContent(noticeParcel());
            kingdom.setGtype(1);
            View[] rows = rowsOf(activity, family, kingdom);

            assertEquals(activity.getString(com.app.chatview.R.string.your_fam_created),
                    ((android.widget.TextView) rows[0].findViewById(R.id.txt_title)).getText().toString());
            assertEquals(activity.getString(com.app.chatview.R.string.your_kingdom_created),
                    ((android.widget.TextView) rows[1].findViewById(R.id.txt_title)).getText().toString());
        } finally {
            callbacks.callback = callback;
        }
    }

    /** The page started for the signed-in user "me" (put back in tearDown), its network refused. */
    private MyFamNoticeActivity startSignedIn() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        AppContextHolder.appContext = AppGlobals.application;
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        savedAccount = com.app.user.account.AccountManager2.instance.currentAccount;
        com.app.user.account.AccountInfo me = new com.app.user.account.AccountInfo();
        me.userId = me.uid = "me";
        me.loginType = new com.app.user.login.presenter.ILoginRunner.LOGIN_TYPE(102);
        com.app.user.account.AccountManager2.instance.currentAccount = me;
        signedIn = true;
        screen = Robolectric.buildActivity(MyFamNoticeActivity.class).setup();
        return screen.get();
    }

    /** The notices put in the page's own list (taken out again in tearDown): their rows, laid out. */
    private static View[] rowsOf(MyFamNoticeActivity activity, Object... notices) {
        activity.adapter.contents.clear();
        activity.adapter.contents.addAll(java.util.Arrays.asList(notices));
        activity.adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        android.widget.ListView list = activity.noticeList.getRefreshableView();
        View[] rows = new View[notices.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = list.getChildAt(list.getHeaderViewsCount() + i);
        }
        return rows;
    }

    /** The result's text or button shown with its words, right of the row's avatar and within the screen. */
    private static void assertResultAtTheRowsEnd(android.widget.TextView result, View row) {
        View avatar = row.findViewById(R.id.img_avatar);
        int[] at = new int[2], avatarAt = new int[2];
        result.getLocationInWindow(at);
        avatar.getLocationInWindow(avatarAt);
        int width = row.getRootView().getWidth();
        assertTrue("result " + result.getWidth() + " at " + at[0], result.isShown() && result.getText().length() > 0 && result.getWidth() > 0
                && at[0] >= avatarAt[0] + avatar.getWidth() && at[0] + result.getWidth() <= width);
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A join request as the notice list restores it from a parcel (its JSON form names its fields by hidden strings). */
    private static RequestJoinGroupMsgContent joinRequest() {
        return new RequestJoinGroupMsgContent(noticeParcel());
    }

    /** A notice's parcel, as the notice list keeps its notices: the base fields, then the kind's own (a join request's two strings by default). */
    private static Parcel noticeParcel(int... own) {
        Parcel parcel = Parcel.obtain();
        // ParcelUtils writes a flag before each value: 0 an absent string, 1 an int, 2 a long
        int[] base = {0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 2, 2, 1, 1, 1, 0, 1, 1, 1, 1};
        for (int kind : java.util.stream.IntStream.concat(java.util.Arrays.stream(base), java.util.Arrays.stream(own.length > 0 ? own : new int[]{0, 0})).toArray()) {
            parcel.writeInt(kind == 0 ? 0 : 1);
            if (kind == 1) {
                parcel.writeInt(0);
            } else if (kind == 2) {
                parcel.writeLong(0L);
            }
        }
        parcel.setDataPosition(0);
        return parcel;
    }
}
