package com.app.letter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.data.DataController;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.R;
import com.app.live.activity.classload.BaseActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The official messages page (SysMsgActivity, as the message tab's system row opens it, MsgFragment.jumpTo). The letter
 * store's loads stop at its hidden gender codes (MsgTypeHelper) and would end its worker thread: the test takes the
 * worker's handler away and lists a system conversation as the store's answer leaves it in MsgPresenter.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class SysMsgActivityTest {
    private Handler worker;

    @After
    public void tearDown() {
        DataController.getInstance().channel.handler = worker;
        MsgPresenter.getInstance().sysMsgList.clearAll();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The page as the message tab opens it, the letter store's worker taken away. */
    private SysMsgActivity open() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        worker = DataController.getInstance().channel.handler;
        DataController.getInstance().channel.handler = null;
        SysMsgActivity page = Robolectric.buildActivity(SysMsgActivity.class,
                BaseActivity.createIntent(AppGlobals.application, SysMsgActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static LetterItem official() {
        LetterItem official = new LetterItem();
        official.user = new UserInfo();
        official.user.userId = "official";
        official.user.nickname = "Official";
        official.user.typeCode = 2;
        return official;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * With no system conversation the page shows the empty page's words under the title and not the list; once the
     * store's answer lists one (the presenter's refresh), the list shows it under the title in their place.
     */
    @Test
    public void anEmptyPageShowsItsWordsUnderTheTitleUntilAConversationComes() {
        SysMsgActivity page = open();
        int titleFoot = top(page.titleLayout) + page.titleLayout.getHeight();
        View words = page.findViewById(R.id.message);
        assertTrue("words at " + top(words) + ", title's foot " + titleFoot, words.isShown() && top(words) >= titleFoot);
        assertFalse(page.recyclerView.isShown());

        MsgPresenter.getInstance().sysMsgList.addItem(official());
        MsgPresenter.getInstance().sysRefreshListener.refreshSysList();
        ShadowLooper.idleMainLooper();
        View row = page.recyclerView.getChildAt(0);
        assertTrue(row.isShown() && row.getHeight() > 0 && top(row) >= titleFoot);
        assertFalse(words.isShown());
    }

    /** A finger's tap on a system conversation opens its letter chat with that sender. */
    @Test
    public void aTapOnAConversationOpensItsChat() {
        MsgPresenter.getInstance().sysMsgList.addItem(official());
        SysMsgActivity page = open();

        View row = page.recyclerView.getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        Intent chat = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(LetterChatAct.class.getName(), chat.getComponent().getClassName());
        UserInfo with = chat.getParcelableExtra(LetterChatAct.EXTRA_USER_INFO);
        assertEquals("official", with.userId);
        assertEquals("Official", with.nickname);
    }
}
