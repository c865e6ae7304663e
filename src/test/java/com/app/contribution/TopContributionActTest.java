package com.app.contribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import app.AppContext;
import app.AppGlobals;
import app.chat.request.TopContributeListRequest;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.view.flash.FlashTextView2;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.request.param.RequestTopContributeList;
import com.torrovex.video.chat.request.result.IconListResult;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A user's contribution ranks (TopContributionAct.launch, as the fans group board's rank block opens it). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class TopContributionActTest {

    @After
    public void tearDown() {
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The rank pages lie on the screen under the page's title and tabs. */
    @Test
    public void theRankPagesAreOnTheScreenUnderTheTitle() {
        TopContributionAct page = openPage();

        assertTrue(page.findViewById(R.id.title).getHeight() > 0);
        assertTrue(page.findViewById(R.id.top_view_pager).getHeight() > 0);
    }

    /**
     * The rank list answered with four fans: the first fan's row, the list's header (top_fan_no_01), shows as a list row,
     * its picture and name sized, and the next fan's row (TopFansAdapter) comes under it in the list.
     */
    @Test
    @Config(shadows = RechargePageTest.SentRequests.class)
    public void theTopFansRowShowsAboveTheOtherFans() {
        ListView list = answerFourFans(openPage());
        View top = list.getChildAt(list.getHeaderViewsCount() - 1); // the page's header, under the list's own loading frame
        int dp = (int) top.getResources().getDisplayMetrics().density;

        assertTrue(top.getHeight() >= 40 * dp && top.getHeight() <= 100 * dp);
        assertTrue(top.findViewById(R.id.top_fan_01).getHeight() > 0 && top.findViewById(R.id.top_fan_no1_name).getWidth() > 0);
        assertNotNull(fansRow(list, "Fan 2"));
    }

    /** A fan's row (top_fans_item) shows as a list row wholly on the page, its picture sized, and a finger's tap at its centre opens that fan's page (the list's item click). */
    @Test
    @Config(shadows = RechargePageTest.SentRequests.class)
    public void aFansRowShowsAndATapOnItOpensTheFansPage() {
        View row = fansRow(answerFourFans(openPage()), "Fan 2");
        int dp = (int) row.getResources().getDisplayMetrics().density;

        assertTrue(row.getHeight() >= 40 * dp && row.getHeight() <= 100 * dp);
        assertTrue(row.findViewById(R.id.top_fan_item_image).getHeight() > 0);
        Rect shown = new Rect(); // the row lies wholly on the screen, and the finger taps its centre
        assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight());
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list clicks its row once the pressed state is over

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnchorAct.class.getName(), next.getComponent().getClassName());
        assertEquals("f2", next.getStringExtra("uid"));
    }

    /**
     * Past the four fans a finger's pull up at the list's end finds no more fans: the list's footer (top_fan_footer) comes
     * under the last fan's row, its divider across the list, and no higher than a line.
     */
    @Test
    @Config(shadows = RechargePageTest.SentRequests.class)
    public void aPullUpPastTheLastFanEndsTheListWithItsFooter() {
        ListView list = answerFourFans(openPage());
        float x = list.getWidth() / 2f;
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float y = at[1] + list.getHeight() * 0.8f;
        long now = SystemClock.uptimeMillis();
        View window = list.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y - step * 80, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
        ShadowLooper.idleMainLooper();

        View footer = list.getChildAt(list.getChildCount() - 1);
        View divider = footer.findViewById(R.id.foot_divider);
        int dp = (int) footer.getResources().getDisplayMetrics().density;
        assertEquals(View.VISIBLE, divider.getVisibility());
        assertTrue("footer " + footer.getHeight() + ", divider " + divider.getWidth(),
                footer.getHeight() <= 32 * dp && divider.getWidth() > list.getWidth() / 2);
        assertTrue(footer.getTop() >= fansRow(list, "Fan 4").getBottom());
    }

    /** Unranked (the answer's rank -1), the viewer's own row at the page's foot says so where his rank would stand. */
    @Test
    @Config(shadows = RechargePageTest.SentRequests.class)
    public void theViewersOwnRowSaysHeIsNotRanked() {
        View page = answerFourFans(openPage());
        while (page.findViewById(R.id.my_norank) == null) {
            page = (View) page.getParent();
        }
        TextView noRank = page.findViewById(R.id.my_norank);

        assertEquals(View.VISIBLE, noRank.getVisibility());
        assertTrue("not ranked " + noRank.getWidth(), noRank.getText().length() > 0 && noRank.getWidth() > 0);
    }

    /** Answers the list's requests with four fans, Fan 1 to Fan 4, and gives back the first page's list. */
    private static ListView answerFourFans(TopContributionAct page) {
        RequestTopContributeList.Result answer = new RequestTopContributeList.Result();
        answer.data = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            IconListResult.Data fan = new IconListResult.Data();
            fan.uid = "f" + i;
            fan.nickname = "Fan " + i;
            fan.level = "3";
            fan.contribute = 500 - i;
            answer.data.add(fan);
        }
        for (Object msg : RechargePageTest.SentRequests.sent) {
            if (msg instanceof TopContributeListRequest) {
                ((TopContributeListRequest) msg).callback.onResult(1, answer);
            }
        }
        ShadowLooper.idleMainLooper();
        return (ListView) ((PullToRefreshListView) page.findViewById(R.id.top_fan_list)).getRefreshableView();
    }

    private static View fansRow(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            FlashTextView2 shown = list.getChildAt(i).findViewById(R.id.top_fan_item_name);
            if (shown != null && name.contentEquals(shown.innerTextView.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static TopContributionAct openPage() {
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        Fresco.initialize(AppGlobals.application); // the ranks' pictures
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        RechargePageTest.SentRequests.sent.clear();
        TopContributionAct.launch(AppGlobals.application, "u1");
        TopContributionAct page = Robolectric.buildActivity(TopContributionAct.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return page;
    }
}
