package com.app.stranger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.LiveSdkListener;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.stranger.bean.BubbleDetailBean;
import com.app.stranger.bean.BubbleSyncState;
import com.app.stranger.bean.BubblesItemBean;
import com.app.stranger.message.StrangerBubblesChatCallMessage$Result;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The strangers' bubbles page, as the message tab's bubble entry opens it (ClickDispatcher): its list, its post button and
 * the post page it opens, a bubble's details.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class StrangerBubblesActivityTest {
    private ActivityController<StrangerBubblesActivity> page;
    private ActivityController<StrangerBubblesDetailsActivity> details;
    private ActivityController<StrangerBubblesPostActivity> post;
    private LiveSdkListener navigator;

    @Test
    public void theBubblesAreListedAndThePostButtonOpensThePostPage() throws Exception {
        StrangerBubblesActivity bubbles = openWithBubble(new BubblesItemBean());
        assertEquals(1, bubbles.rvBubbles.getChildCount());

        View send = bubbles.findViewById(R.id.tv_send_btn);
        View root = bubbles.getWindow().getDecorView();
        // the post button shows on the page, below the list
        assertTrue(send.getHeight() > 0 && send.getBottom() <= root.getHeight());
        send.performClick();
        answer(1, new BubbleDetailBean());
        Intent next = shadowOf(bubbles).getNextStartedActivity();
        assertEquals(StrangerBubblesPostActivity.class.getName(), next.getComponent().getClassName());

        // the post page: its publish button shows on the page, under the input and the emojis
        post = Robolectric.buildActivity(StrangerBubblesPostActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        StrangerBubblesPostActivity writer = post.get();
        View publish = writer.findViewById(R.id.ll_publish);
        assertTrue(publish.getHeight() > 0 && publish.getBottom() <= writer.getWindow().getDecorView().getHeight());
    }

    @Test
    public void aTappedBubbleShowsItsDetailsWhoseButtonOpensTheWritersPage() throws Exception {
        BubblesItemBean bubble = new BubblesItemBean();
        bubble.userId = "77";
        bubble.userName = "Ann";
        bubble.bubbleContent = "hello";
        StrangerBubblesActivity bubbles = openWithBubble(bubble);
        navigator = LiveSdkManager.getInstance().listener;
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        bubbles.rvBubbles.getChildAt(0).performClick();
        details = Robolectric.buildActivity(StrangerBubblesDetailsActivity.class, shadowOf(bubbles).getNextStartedActivity()).setup();
        StrangerBubblesDetailsActivity detail = details.get();
        ShadowLooper.idleMainLooper();

        assertEquals("hello", detail.contentText.getText().toString());
        View personalPage = detail.findViewById(R.id.tv_send_btn);
        assertTrue(personalPage.getHeight() > 0 && personalPage.getBottom() <= detail.getWindow().getDecorView().getHeight());
        personalPage.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals("77", next.getStringExtra("uid"));
    }

    /** A bubble of another user can be reported: the report dialog shows its writer's name and picture. */
    @Test
    public void aBubbleOfAnotherUserCanBeReported() throws Exception {
        BubblesItemBean bubble = new BubblesItemBean();
        bubble.userId = "77";
        bubble.userName = "Ann";
        bubble.userFaceUrl = "http://localhost/ann.jpg";
        bubble.bubbleContent = "hello";
        StrangerBubblesActivity bubbles = openWithBubble(bubble);
        bubbles.rvBubbles.getChildAt(0).performClick();
        details = Robolectric.buildActivity(StrangerBubblesDetailsActivity.class, shadowOf(bubbles).getNextStartedActivity()).setup();
        StrangerBubblesDetailsActivity detail = details.get();

        View report = detail.findViewById(R.id.iv_bubble_report);
        assertTrue(report.getVisibility() == View.VISIBLE && report.getWidth() > 0 && report.getHeight() > 0);
        report.performClick();
        ShadowLooper.idleMainLooper();
        LMDialogFragment shown = (LMDialogFragment) detail.getSupportFragmentManager().findFragmentByTag(ReportAndAppealDialog.class.getName());
        ReportAndAppealDialog dialog = (ReportAndAppealDialog) shown.proxy;
        assertEquals("Ann", dialog.userNameView.getText().toString());
        assertEquals("http://localhost/ann.jpg", dialog.userImage.currentUrl);
    }

    /** One's own bubble: the details offer neither the report nor the writer's page (onCreate shows them for others' only). */
    @Test
    public void theDetailsOfOnesOwnBubbleOfferNoReportNorWritersPage() throws Exception {
        BubblesItemBean bubble = new BubblesItemBean();
        bubble.bubbleContent = "mine";
        StrangerBubblesActivity bubbles = openWithBubble(bubble);
        bubble.userId = AccountManager2.instance.getUserId();
        bubbles.rvBubbles.getChildAt(0).performClick();
        details = Robolectric.buildActivity(StrangerBubblesDetailsActivity.class, shadowOf(bubbles).getNextStartedActivity()).setup();
        StrangerBubblesDetailsActivity detail = details.get();
        assertEquals("mine", detail.contentText.getText().toString());
        assertFalse(detail.reportButton.isShown() || detail.sendButton.isShown() || detail.chatCallButton.isShown());
    }

    /**
     * Another user's bubble: the details ask its writer's chat call price, and an answer with a price and status 1
     * (BountyMessageTask 11) shows the chat call button at the writer's row, beside the name, over the writer's page button;
     * a finger's tap on it calls the writer (startChatCall: ChatCallHelper first asks the writer's free calls).
     */
    @Test
    public void theDetailsChatCallButtonShowsAtItsPriceAndATapCallsTheWriter() throws Exception {
        BubblesItemBean bubble = new BubblesItemBean();
        bubble.userId = "77";
        bubble.userName = "Ann";
        bubble.bubbleContent = "hello";
        StrangerBubblesActivity bubbles = openWithBubble(bubble);
        bubbles.rvBubbles.getChildAt(0).performClick();
        details = Robolectric.buildActivity(StrangerBubblesDetailsActivity.class, shadowOf(bubbles).getNextStartedActivity()).setup();
        StrangerBubblesDetailsActivity detail = details.get();
        ShadowLooper.idleMainLooper();
        View call = detail.findViewById(R.id.iv_chat_call_btn);
        assertFalse(call.isShown());
        StrangerBubblesChatCallMessage$Result price = new StrangerBubblesChatCallMessage$Result();
        price.price = 30;
        price.status = 1;
        int asked = RechargePageTest.SentRequests.sent.size();
        answer(asked - 1, price);

        View root = detail.getWindow().getDecorView();
        Rect button = box(root, R.id.iv_chat_call_btn), name = box(root, R.id.tv_user_name), page = box(root, R.id.tv_send_btn);
        float dp = detail.getResources().getDisplayMetrics().density;
        assertTrue("call " + button + " name " + name + " page " + page, call.isShown() && button.width() >= 32 * dp
                && button.height() >= 32 * dp && name.right <= button.left && button.bottom <= page.top && page.bottom <= root.getHeight());
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, button.centerX(), button.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, button.centerX(), button.centerY(), 0));
        ShadowLooper.idleMainLooper();
        assertEquals(asked + 1, RechargePageTest.SentRequests.sent.size());
    }

    /**
     * The post page's voice tab shows its voice input (VoiceInputFragment) in its first state: the record button alone, not
     * the recording's stop button nor the recorded voice's play area and reset button. (The record button's tap asks for a
     * permission whose name is a hidden string: ActivityCompat refuses the empty name, so the recording goes no further.)
     */
    @Test
    public void theVoiceTabShowsTheRecordButtonAlone() throws Exception {
        StrangerBubblesActivity bubbles = openWithBubble(new BubblesItemBean());
        bubbles.findViewById(R.id.tv_send_btn).performClick();
        answer(1, new BubbleDetailBean());
        post = Robolectric.buildActivity(StrangerBubblesPostActivity.class, shadowOf(bubbles).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        post.get().findViewById(R.id.tv_voice_input).performClick();
        ShadowLooper.idleMainLooper();

        View voice = post.get().voiceInputFragment.getView();
        View record = voice.findViewById(R.id.iv_start_record);
        assertTrue(record.isShown() && record.getHeight() > 0);
        assertFalse(voice.findViewById(R.id.iv_end_record).isShown());
        assertFalse(voice.findViewById(R.id.fl_back_content).isShown());
        assertFalse(voice.findViewById(R.id.iv_voice_reset).isShown());
    }

    /**
     * The post page's words (TextInputFragment in the page's input panel): the input spans the panel over its count, and a
     * finger's tap on it puts the cursor there.
     */
    @Test
    public void thePostPagesInputSpansItsPanelAndATapPutsTheCursorThere() throws Exception {
        StrangerBubblesActivity bubbles = openWithBubble(new BubblesItemBean());
        bubbles.findViewById(R.id.tv_send_btn).performClick();
        answer(1, new BubbleDetailBean());
        post = Robolectric.buildActivity(StrangerBubblesPostActivity.class, shadowOf(bubbles).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        StrangerBubblesPostActivity writer = post.get();
        float dp = writer.getResources().getDisplayMetrics().density;

        View words = writer.textInputFragment.editText, count = writer.textInputFragment.countView;
        Rect panel = box(writer.getWindow().getDecorView(), R.id.fl_input_container), input = box(words, R.id.et_input);
        assertTrue("panel " + panel + " input " + input + " count at " + box(count, R.id.tv_text_count),
                input.width() >= panel.width() - 32 * dp && input.height() >= 48 * dp && panel.contains(input)
                        && box(count, R.id.tv_text_count).top >= input.bottom);
        int[] at = new int[2];
        words.getLocationInWindow(at);
        float x = at[0] + words.getWidth() / 2f, y = at[1] + words.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        words.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        words.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(words.hasFocus());
    }

    /**
     * Each bubble's row shows the writer's face in the writer's box, at the row's start on even rows and at its end on odd
     * ones, and the bubble's words in the bubble's box beside it; a finger's tap on the words opens the bubble's details.
     */
    @Test
    public void aBubbleShowsTheWritersFaceBesideItsWordsAndATapOnItOpensItsDetails() throws Exception {
        BubblesItemBean first = new BubblesItemBean();
        first.bubbleContent = "hello";
        StrangerBubblesActivity bubbles = openWithBubble(first, new BubblesItemBean());
        float dp = bubbles.getResources().getDisplayMetrics().density;
        for (int row = 0; row < 2; row++) {
            View item = bubbles.rvBubbles.getChildAt(row);
            Rect user = box(item, R.id.fl_user), content = box(item, R.id.fl_content);
            Rect face = box(item, R.id.iv_user_face), words = box(item, R.id.tv_bubble_content);
            assertTrue(face.width() >= 40 * dp && face.height() >= 40 * dp && user.contains(face));
            assertTrue(words.width() > 0 && content.contains(words));
            assertTrue(row == 0 ? user.right <= content.left : content.right <= user.left);
        }
        View words = bubbles.rvBubbles.getChildAt(0).findViewById(R.id.tv_bubble_content);
        int[] at = new int[2];
        words.getLocationInWindow(at);
        float x = at[0] + words.getWidth() / 2f, y = at[1] + words.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        words.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        words.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(bubbles).getNextStartedActivity();
        assertEquals(StrangerBubblesDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** While more bubbles can be loaded the list ends in its footer: a loading circle, in a row no higher than 56dp. */
    @Test
    public void theListEndsInALoadingFooterWhileMoreBubblesCanBeLoaded() throws Exception {
        StrangerBubblesActivity bubbles = openWithBubble(new BubblesItemBean());
        BubbleSyncState more = new BubbleSyncState();
        more.enabled = true;
        more.items = new ArrayList<>(Arrays.asList(new BubblesItemBean()));
        answer(0, more); // the load answered again, now with more to come

        ViewGroup footer = (ViewGroup) bubbles.rvBubbles.getChildAt(1);
        assertEquals(-1, bubbles.rvBubbles.getChildViewHolder(footer).getItemViewType());
        assertTrue(footer.getChildAt(0) instanceof ProgressBar && footer.getChildAt(0).isShown());
        assertTrue(footer.getHeight() <= 56 * bubbles.getResources().getDisplayMetrics().density);
    }

    private static Rect box(View row, int id) {
        View view = row.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private StrangerBubblesActivity openWithBubble(BubblesItemBean... bubbles) throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the page's loading view is a dialog of the app's dialog manager (DialogInitTask sets it up)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        page = Robolectric.buildActivity(StrangerBubblesActivity.class,
                new Intent(AppGlobals.application, StrangerBubblesActivity.class)).setup();
        BubbleSyncState list = new BubbleSyncState();
        list.items = new ArrayList<>(Arrays.asList(bubbles));
        answer(0, list);
        return page.get();
    }

    private static void answer(int request, Object result) {
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(request)).getCallBack().onResult(1, result);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        if (details != null) {
            LiveSdkManager.getInstance().listener = navigator;
        }
        if (details != null) {
            details.destroy();
        }
        if (post != null) {
            post.destroy();
        }
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
