/*
 * Drives the bonus result dialog from a tapped group bonus letter under Robolectric.
 * openFromALetter sets up the globals, MMKV, common info and dialog manager, then binds and clicks
 * a bonus letter row. It answers the captured TopicSearchRequest with code 2 and no data, and
 * reads the dialog back from VCallManager's singleton. Tests tap its buttons with touch events at
 * their on-screen centres, and one answers the captured BonusRecordsRequest to check a record
 * row's layout. Requests are captured by the JsActionTaskTest.SentRequests shadow, and
 * com.app.common.http is instrumented so the shadow applies there.
 */
package com.torrovex.video.chat.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.chat.request.TopicSearchRequest;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.util.VCallManager;
import com.app.letter.view.chat.LetterChatAdapter;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.chat.LetterChatViewHolder;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.JsActionTaskTest;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The bonus result dialog (BonusReceiveTaskDialog) that a tapped bonus letter opens with the bonus's answer. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, JsActionTaskTest.SentRequests.class},
        instrumentedPackages = "com.app.common.http")
public class BonusReceiveTaskDialogTest {

    /**
     * A group bonus letter (1048610, the peer's row 525) tapped in the chat asks for the bonus (TopicSearchRequest,
     * CommonInfoImpl.setBonusClickListener); its answer, a bonus not won, shows the dialog with its button, whose
     * finger's tap closes it.
     */
    @Test
    public void aTappedBonusLettersAnswerShowsTheDialogWhoseButtonClosesIt() throws Exception {
        BonusReceiveTaskDialog dialog = openFromALetter();
        assertTrue(dialog.isShowing());
        View send = dialog.findViewById(R.id.bonus_send);
        // tapAt aims at the view's centre, so the button must have a real size for the touch to
        // land on it.
        assertTrue(send.getWidth() > 0 && send.getHeight() > 0);
        tapAt(send);

        assertFalse(dialog.isShowing());
    }

    /** The dialog's record button flips to the bonus record page (layout_bonus_record), whose close closes the dialog. */
    @Test
    public void theRecordPagesCloseClosesTheDialog() throws Exception {
        BonusReceiveTaskDialog dialog = openFromALetter();
        // The record button is clicked through the dialog's own onClick rather than by a touch.
        dialog.onClick(dialog.recordButton);
        // This runs the tasks due within one second of test time, so the page flip has finished
        // before its visibility is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, dialog.recordView.getVisibility());
        tapAt(dialog.recordCloseView);

        assertFalse(dialog.isShowing());
    }

    /**
     * The record page's answer (BonusRecordsRequest) lists its records as rows: the sender's picture at the start, the name
     * beside it, the state's words at the row's end.
     */
    @Test
    public void theRecordPagesRowsShowTheSendersPictureBesideTheName() throws Exception {
        BonusReceiveTaskDialog dialog = openFromALetter();
        dialog.onClick(dialog.recordButton);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The answer holds one record from sender Ann for 30 coins, which is enough to lay out a
        // single row.
        BonusRecordsMessage$BonusRecord record = new BonusRecordsMessage$BonusRecord();
        record.sender = new BonusRecordsMessage$BonusTaskSender();
        record.sender.name = "Ann";
        record.coin_number = 30;
        BonusRecordsMessage$Result answer = new BonusRecordsMessage$Result();
        answer.record_list = new java.util.ArrayList<>(java.util.Collections.singletonList(record));

        ((BonusRecordsRequest) JsActionTaskTest.SentRequests.last).getCallBack().onResult(1, answer);
        // Running the main looper lets the list bind and lay out the new row before it is
        // measured.
        ShadowLooper.idleMainLooper();

        // The first row is returned only once it has been laid out; the measurements below assume
        // it is there.
        View row = dialog.recordRecycler.getLayoutManager().findViewByPosition(0);
        View head = row.findViewById(R.id.iv_head), name = row.findViewById(R.id.tv_name), state = row.findViewById(R.id.tv_bonus_desc);
        // The density turns the dp limits into pixels. For example, at density 2 the avatar must
        // be at least 64 px on each side and the row less than 200 px tall.
        float dp = row.getResources().getDisplayMetrics().density;
        // The name's left edge within the row is found by adding its parent's left edge to its
        // own, which assumes the name sits one level below the row.
        int nameLeft = ((View) name.getParent()).getLeft() + name.getLeft();
        // All measured values are built into the failure message, so a failing layout shows its
        // actual sizes and positions.
        String all = "row " + row.getWidth() + "x" + row.getHeight() + " head " + head.getLeft() + "+" + head.getWidth() + "x"
                + head.getHeight() + " name at " + nameLeft + "," + name.getTop() + " state at " + state.getRight();
        assertTrue(all, head.getWidth() >= 32 * dp && head.getHeight() >= 32 * dp && nameLeft >= head.getRight()
                && state.getRight() >= row.getWidth() / 2 && row.getHeight() < 100 * dp);
    }

    // The dialog manager is initialized here, and tearDown marks it uninitialized again. The
    // activity watcher is reset before the chat activity is built so that no earlier screen is
    // listed.
    private static BonusReceiveTaskDialog openFromALetter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LetterChatAdapter adapter = new LetterChatAdapter(chat, 4, "g1", null, null, true);
        // A view holder for row type 525 is created on a throwaway FrameLayout parent, and it is
        // then bound to the letter.
        LetterChatViewHolder row = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(chat), 525);
        LetterChatInfo letter = new LetterChatInfo();
        // The letter's type is set to the group bonus letter that the row's click handles.
        letter.msgType = 1048610;
        letter.msgId = "m1";
        letter.senderId = "peer";
        letter.extra = "{\"\":\"b7\"}"; // the bonus id's key is a hidden string, "" here
        // bindItemClick attaches the row's click handlers; the performClick on the next line sends
        // the bonus request.
        adapter.bindItemClick(row, letter);
        row.letterBonusLayout.performClick();

        ((TopicSearchRequest) JsActionTaskTest.SentRequests.last).getCallBack().onResult(2, null);
        // Running the main looper lets the answer's handling create and show the dialog before it
        // is fetched.
        ShadowLooper.idleMainLooper();

        return VCallManager.getInstance().bonusReceiveTaskDialog;
    }

    // The tap sends a down event and then an up event 50 ms later at the view's centre in window
    // coordinates, through the root view's hit testing. For example, a 100x40 view at (20,300) is
    // tapped at (70,320).
    private static void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Running the main looper lets any click work posted by the touch finish before the caller
        // checks the result.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        // The dialog kept by VCallManager and the last captured request are cleared, so the next
        // test's openFromALetter does not pick up this test's objects.
        VCallManager.getInstance().bonusReceiveTaskDialog = null;
        JsActionTaskTest.SentRequests.last = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
