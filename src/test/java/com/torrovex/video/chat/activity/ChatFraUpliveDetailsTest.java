package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.feed.ApiResponse;
import app.feed.JsonRecord;
import app.feed.ResultPage;
import app.net.http.UserSessionRequest;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.game.pk.rendabex.net.GameHttpMessage;
import com.app.live.boost.uplive.UpLiveBeamBoostDialog;
import com.app.immsg.msg.BeamBoostInviteConnectBeamMessage;
import com.app.letter.util.LetterDispatcher;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import com.torrovex.video.chat.livedetails.NewUpLiveDetailsDialog;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.app.start.AppKotlinRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The host room's live details entries (22, 45, 60) and beam boost entry (29), through the room's entry callback. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, SentRequests.class})
public class ChatFraUpliveDetailsTest {

    private ChatFraUplive room;

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        // the dialog framework as the start sets it up, watching this test's activity
        resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        room = new BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.entryManager2 = new EntryManager(null);
        room.entryManager2.callback = new ChatFraUplive$60(room);
        room.videoDataInfo = new VideoDataInfo("{}");
        room.videoDataInfo.videoId = room.vid = "v1";
    }

    /** The live data entry opens the live details dialog for the room's live. */
    @Test
    public void theLiveDataEntryOpensTheDetailsOfTheLive() {
        room.entryManager2.callback.openPage(45);
        shadowOf(Looper.getMainLooper()).idle();

        LMDialogFragment shown = (LMDialogFragment) room.getChildFragmentManager().findFragmentByTag("NewUpLiveDetailsDialog");
        NewUpLiveDetailsDialog details = (NewUpLiveDetailsDialog) shown.proxy;
        assertEquals("v1", details.videoInfo.videoId);
        assertTrue(details.isShowing());
    }

    /**
     * The live's details, once their figures are answered, show each figure on its picture within the screen, and a
     * finger's tap on the review button of a live taken off the lists (level 1) asks for its review.
     */
    @Test
    public void theDetailsShowTheFiguresOnTheirPicturesAndTheReviewButtonAsksForAReview() throws Exception {
        // the digest whose algorithm name the code hides (the labels' check, isCachedUserValid, hashes the user's id)
        com.app.common.util.DigestUtils.digest = java.security.MessageDigest.getInstance("SHA-256");
        // the figures' sizes follow DisplayUtils' screen width, read from the metrics it kept when first loaded (its window
        // service name is hidden): this screen's, not those of an earlier test's screen
        android.util.DisplayMetrics metrics = com.app.common.util.DisplayUtils.metrics;
        com.app.common.util.DisplayUtils.metrics = room.getResources().getDisplayMetrics();
        try {
            showDetailsAndTapReview();
        } finally {
            com.app.common.util.DisplayUtils.metrics = metrics;
        }
    }

    private void showDetailsAndTapReview() throws Exception {
        room.entryManager2.callback.openPage(45);
        shadowOf(Looper.getMainLooper()).idle();
        NewUpLiveDetailsDialog details = room.liveDetailsDialog;
        com.torrovex.video.chat.livedetails.LiveDetailsInfo info = new com.torrovex.video.chat.livedetails.LiveDetailsInfo();
        info.diamonds = 120;
        info.stars = 34;
        info.fans = 5;
        info.level = 1;
        ((com.app.market.model.MultiTypeHttpMessage) SentRequests.sent.get(SentRequests.sent.size() - 1)).getCallBack().onResult(1, info);
        shadowOf(Looper.getMainLooper()).idle();

        View screen = details.rootView.getRootView();
        float dp = screen.getResources().getDisplayMetrics().density;
        View[][] figures = {{details.diamondBg, details.diamondText}, {details.starBg, details.starsText}, {details.fanBg, details.funsText},
                {details.subscriptionBg, details.subscriptionText}, {details.memberBg, details.memberText}};
        for (View[] figure : figures) {
            android.graphics.Rect picture = at(figure[0]), text = at(figure[1]);
            assertTrue(picture + " " + text, picture.width() >= 60 * dp && picture.height() >= 40 * dp && picture.right <= screen.getWidth()
                    && text.width() > 0 && picture.contains(text));
        }
        assertEquals("120", details.diamondText.getText().toString());
        SentRequests.sent.clear();
        com.app.live.utils.AppHelper.lastClickTime = 0;
        android.graphics.Rect review = at(details.appealText);
        assertTrue(review.toString(), review.height() >= 36 * dp && review.bottom <= screen.getHeight());
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, review.centerX(), review.centerY(), 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, review.centerX(), review.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(8, ((com.app.user.h5.UserApiMessage) SentRequests.sent.get(0)).messageType);
        assertEquals("v1", ((com.app.user.h5.UserApiMessage) SentRequests.sent.get(0)).value);
    }

    private static android.graphics.Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new android.graphics.Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /** The beam boost entry opens the room's boost dialog; a boost sent from it is answered (f_2 kind 9) on its boost entry. */
    @Test
    public void theBeamBoostEntryOpensTheBoostDialogWhoseBoostIsAnswered() {
        room.entryManager2.callback.openPage(29);
        shadowOf(Looper.getMainLooper()).idle();
        UpLiveBeamBoostDialog dialog = room.beamBoostManager.dialog;
        assertTrue(dialog.isShowing());

        dialog.sendButton.performClick();
        GameHttpMessage sent = (GameHttpMessage) SentRequests.sent.get(SentRequests.sent.size() - 1);
        ApiResponse answer = new ApiResponse();
        answer.status = 200;
        answer.id = 1;
        answer.count = 2;
        answer.limit = 5;
        answer.expireTime = 60;
        sent.getCallBack().onResult(1, answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(room.beamBoostManager.inviteMode);
        assertTrue(((TextView) dialog.targetView).getText().toString().endsWith(" 2/5"));
    }

    /** A boosted live's row in the boost dialog's list shows its avatar, name and join button, whose finger's tap ends the host's live and opens that live. */
    @Test
    public void aBoostedLivesJoinEndsTheLiveAndOpensThatLive() throws Exception {
        // the list's avatars load their default picture through the app's resources
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new com.app.BloodEyeApplication(), RuntimeEnvironment.getApplication());
        List<String> calls = broadcastingScreenCalls();
        room.entryManager2.callback.openPage(29);
        shadowOf(Looper.getMainLooper()).idle();
        UpLiveBeamBoostDialog dialog = room.beamBoostManager.dialog;
        JsonRecord boosted = new JsonRecord();
        boosted.summary = "v9";
        boosted.title = "host9";
        ResultPage page = new ResultPage();
        page.items = new ArrayList<>(Collections.singletonList(boosted));
        UserSessionRequest sent = (UserSessionRequest) SentRequests.sent.get(SentRequests.sent.size() - 1);
        sent.getCallBack().onResult(1, page);
        shadowOf(Looper.getMainLooper()).idle();

        dialog.recyclerView.measure(0, 0);
        dialog.recyclerView.layout(0, 0, 720, 1280);
        // the row: the avatar at least 40dp square, the name beside it, the join button after the name, inside the row
        View row = dialog.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        View avatar = row.findViewById(com.app.livesdk.R.id.headImage), name = row.findViewById(com.app.livesdk.R.id.name);
        View join = row.findViewById(com.app.livesdk.R.id.button);
        float dp = row.getResources().getDisplayMetrics().density;
        assertTrue(avatar.getWidth() >= 40 * dp && avatar.getHeight() >= 40 * dp);
        assertTrue(name.getLeft() >= avatar.getRight() && name.getWidth() > 0 && join.getLeft() >= name.getRight());
        assertTrue(join.getRight() <= row.getWidth() && join.getHeight() >= 24 * dp);
        // a finger's tap at the join button's centre
        float x = row.getLeft() + join.getLeft() + join.getWidth() / 2f, y = row.getTop() + join.getTop() + join.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        dialog.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        dialog.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("autoFinish"), calls);
        android.content.Intent opened = shadowOf(room.activity).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** Another host's boost invite, through the host's letters, shows the invite; its accept ends the live and opens the inviter's. */
    @Test
    public void aBoostInviteShowsAndItsAcceptOpensTheInvitersLive() throws Exception {
        app.AppContext.application = RuntimeEnvironment.getApplication(); // the invite keeps its check in the app's prefs
        List<String> calls = broadcastingScreenCalls();
        BeamBoostInviteConnectBeamMessage invite = new BeamBoostInviteConnectBeamMessage();
        invite.setVideoId("v7");
        invite.setLiveHostUid("host7");
        LetterDispatcher.getInstance().onReceiveMessage(Message.obtain("host7", Conversation.ConversationType.SYSTEM, invite));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(room.beamBoostManager.dialogShowing);

        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> windows = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        android.view.View accept = ((android.view.View) windows.get(windows.size() - 1)).findViewById(com.app.livesdk.R.id.accept_tv);
        assertTrue(accept.getWidth() > 0 && accept.getHeight() > 0); // a finger can tap it
        accept.performClick();

        assertEquals(Collections.singletonList("autoFinish"), calls);
        assertEquals(LiveVideoPlayerActivity.class.getName(), shadowOf(room.activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The broadcasting screen the room reaches (upliveCallBack), keeping the names of the calls it gets. */
    private List<String> broadcastingScreenCalls() {
        List<String> calls = new ArrayList<>();
        room.upliveCallBack = (ChatFraUplive.ChatFraUpliveCallBack) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ChatFraUplive.ChatFraUpliveCallBack.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        return calls;
    }

    @After
    public void tearDown() throws Exception {
        ((BareRoom) room).leaveLetters();
        app.AppContext.application = null;
        SentRequests.sent.clear();
        com.app.common.util.DigestUtils.digest = null;
        com.app.BloodEyeApplication.instance = null;
        com.app.BloodEyeApplication.context = com.app.BloodEyeApplication.appContext = null;
        com.app.BloodEyeApplication.sApplication = com.app.BloodEyeApplication.sInstance = null;
        AppGlobals.commonInfo = null;
        LMDialogManager.getInstance().initialized = false;
        resetActivityWatcher();
    }

    private static void resetActivityWatcher() throws Exception {
        Field watcher = Class.forName("com.lorbenix.lmdialogcomponent.watcher.ActivityWatcherHolder").getDeclaredField("WATCHER");
        watcher.setAccessible(true);
        ((ActivityWatcher) watcher.get(null)).initialized = false;
    }

    /** The host room without its view: its presenters need the whole app's resources. */
    public static class BareRoom extends ChatFraUplive {
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                android.os.Bundle savedInstanceState) {
            return null;
        }

        /** The room's letter listener (added at its start) leaves the app-wide letter dispatcher. */
        void leaveLetters() {
            LetterDispatcher.getInstance().removeListener(letterReceiver);
        }
    }
}
