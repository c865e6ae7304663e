/*
 * Robolectric tests of the collected-messages page and its detail page. Each test opens the page
 * through open(), with the HTTP client's network forbidden, and then feeds it a hand-built list
 * answer as message 1. After each posted message the main looper is idled, so the answer is
 * applied before the views are measured. The tests then check layout positions in window
 * coordinates and drive the pages with centred down and up touches. The teardown clears the HTTP
 * client and app statics that open() sets.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.letter.message.LetterMsgCollectListMessage;
import com.app.live.R;
import com.app.live.activity.classload.BaseActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.im.imlogic.utils.Base64Utils;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The collected messages (MsgCollectActivity, as the message tab's menu opens it, MsgFragment$19). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MsgCollectActivityTest {

    // Undoes the globals open() assigns, so the next test builds a fresh HttpClient and
    // application instance.
    @After
    public void tearDown() {
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    // Returns the view's bounds in window coordinates: a view at (10, 20) sized 30 by 40 gives the
    // rectangle (10, 20, 40, 60), so bounds from different views can be compared directly.
    private static android.graphics.Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    // Same centred tap as in the other page tests, but it takes the page whose decor view receives
    // the events, so it also works for the detail page.
    private static void tap(BaseActivity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The page as the message tab's menu opens it, with the network forbidden (the test answers for the server). */
    private static MsgCollectActivity open() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // Forbidding the network keeps the page's list request from leaving the test, so the only
        // answer the page sees is the one the test posts.
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        MsgCollectActivity page = Robolectric.buildActivity(MsgCollectActivity.class,
                BaseActivity.createIntent(AppGlobals.application, MsgCollectActivity.class, (byte) 0)).setup().get();
        // Runs anything the page posted while starting up before the test sends its answer.
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** An answer with no collected letter shows the empty page's words under the title bar, in the list's place. */
    @Test
    public void anEmptyAnswerShowsTheEmptyPagesWordsUnderTheTitleBar() {
        MsgCollectActivity page = open();
        LetterMsgCollectListMessage.Result answer = new LetterMsgCollectListMessage.Result();
        // An empty but non-null list, so the page takes its no-data branch.
        answer.arrayList = new ArrayList<>();
        // The answer goes in as message 1 with the result as its object, and the looper idle that
        // follows makes sure it is handled before the checks.
        page.J.obtainMessage(1, answer).sendToTarget();
        ShadowLooper.idleMainLooper();

        assertFalse(page.recyclerView.isShown());
        // The no-data layout must hold exactly one child, the text view checked next.
        assertEquals(1, page.noDataLayout.getChildCount());
        android.widget.TextView words = (android.widget.TextView) page.noDataLayout.getChildAt(0);
        View back = page.findViewById(R.id.img_left);
        int[] wordsAt = new int[2], backAt = new int[2];
        words.getLocationInWindow(wordsAt);
        back.getLocationInWindow(backAt);
        // The text must be visible and non-empty, and its top must sit at or below the bottom of
        // the back icon, so the text is not hidden under the title bar.
        assertTrue(words.isShown() && words.length() > 0 && wordsAt[1] >= backAt[1] + back.getHeight());
    }

    /**
     * The list's answer shows a collected text letter, a finger's tap on its row opens it in the detail page, which
     * shows its text in the letter's box with the sender's line under it, and the back icons leave both pages (the
     * letter's hidden keys read as "", so one value stands for all of them).
     */
    @Test
    public void aCollectedLetterOpensInTheDetailPageWhoseBackIconLeaves() {
        MsgCollectActivity page = open();

        LetterMsgCollectListMessage.MsgCollectResult letter = new LetterMsgCollectListMessage.MsgCollectResult();
        letter.setCollect_id("c1");
        // The content is stored Base64-encoded, so the JSON bytes are encoded the same way the
        // answer carries them.
        letter.setContent(Base64Utils.encode("{\"\":1}".getBytes()));
        LetterMsgCollectListMessage.Result answer = new LetterMsgCollectListMessage.Result();
        answer.arrayList = new ArrayList<>();
        answer.arrayList.add(letter);
        // A one-item answer, sent the same way as the empty one, fills the list with a single row.
        page.J.obtainMessage(1, answer).sendToTarget();
        ShadowLooper.idleMainLooper();

        // With one item, the recycler's first child is that letter's row, and its rootview is the
        // clickable area.
        View row = page.recyclerView.getChildAt(0).findViewById(R.id.rootview);
        tap(page, row);
        android.content.Intent detail = Shadows.shadowOf(page).getNextStartedActivity();
        // The tap must start MsgCollectDetailedActivity, and the recorded intent is kept so the
        // detail page can be built from it.
        assertEquals(MsgCollectDetailedActivity.class.getName(), detail.getComponent().getClassName());

        // Built from the very intent the row started, so the detail page reads the letter the list
        // passed on.
        MsgCollectDetailedActivity shown = Robolectric.buildActivity(MsgCollectDetailedActivity.class, detail).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("1", ((android.widget.TextView) shown.findViewById(R.id.des_tv)).getText().toString());
        // The text box must lie inside the bubble, the sender's line must begin at or below the
        // bubble's bottom, and the image view must stay hidden for a text letter.
        android.graphics.Rect bubble = box(shown.findViewById(R.id.des_lin)), text = box(shown.findViewById(R.id.des_tv));
        android.graphics.Rect from = box(shown.findViewById(R.id.info_tv));
        assertTrue("text " + text + " in " + bubble + ", from " + from, bubble.contains(text) && !text.isEmpty()
                && from.top >= bubble.bottom && !from.isEmpty() && !shown.findViewById(R.id.des_img).isShown());
        // The detail page is closed first, then the list page, and each back icon must finish its
        // own page.
        tap(shown, shown.findViewById(R.id.img_left));
        assertTrue(shown.isFinishing());
        tap(page, page.findViewById(R.id.img_left));
        assertTrue(page.isFinishing());
    }
}
