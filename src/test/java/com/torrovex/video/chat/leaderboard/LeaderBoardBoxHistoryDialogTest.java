package com.torrovex.video.chat.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The bonus winners' history that the rank box result's list link opens (LeaderBoardBoxResultDialog). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LeaderBoardBoxHistoryDialogTest {

    /** The history's bar holds the back, the title and the close over the page; a finger's tap on the close closes it. */
    @Test
    public void theBarStandsOverThePageAndTheCloseTakesAFingersTap() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AppGlobals.application = page.getApplication();
        MMKV.initialize(page);
        LeaderBoardBoxHistoryDialog history = new LeaderBoardBoxHistoryDialog(page, "https://rank.test/history", true);

        history.show();
        ShadowLooper.idleMainLooper();

        View back = history.backButton, close = history.closeButton, web = history.webView;
        TextView title = history.titleView;
        float dp = page.getResources().getDisplayMetrics().density;
        View bar = (View) back.getParent(), column = (View) web.getParent();
        String all = "back " + back.getLeft() + "," + back.getTop() + " " + back.getWidth() + " close " + close.getLeft() + " "
                + close.getWidth() + " title " + title.getWidth() + " column " + column.getHeight() + " web " + web.getMeasuredHeight();
        // the web page takes the height under the bar (its own frame stays unset under the test's web view)
        assertTrue(all, back.getWidth() >= 24 * dp && close.getWidth() >= 24 * dp && close.getLeft() > back.getRight()
                && close.getTop() == back.getTop() && web.getMeasuredHeight() >= 200 * dp
                && column.getHeight() >= bar.getHeight() + web.getMeasuredHeight());
        assertEquals("bonus name record title", title.getText().toString());
        ChatFraBaseGiftPanelTest.fingerTap(close);
        assertFalse(history.isShowing());
    }
}
