/*
 * Drives the history tab of ChatCallListActivity under Robolectric. The list is opened from the
 * Intent that startDefault records, the history tab is selected, and the tab's view model is fed
 * by hand through its historyData. The SentRequests shadow captures requests into a static list:
 * takeHistoryRequests pulls out those with requestType 13, and answer posts a ParseState of 20
 * records. The test reaches the end of the list twice before any answer, replies to the later
 * request first, and checks that row 20 holds page 2's first call.
 */
package com.misatec.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.AppContext;
import app.AppGlobals;
import app.live.request.ConfigurableSessionMessage;
import app.logging3.ParseState;
import app.model.RecordInfoBean;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.common.http.HttpMsg;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.misatec.R;
import com.misatec.activity.ChatCallListActivity;
import com.misatec.adapter.ChatCallViewPagerAdapter;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The video chat list's history tab (ChatCallHistoryFragment), as ChatCallListActivity shows it. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class ChatCallHistoryFragmentTest {

    @After
    public void tearDown() {
        // The sent list is static, so it is cleared here; otherwise requests would carry over into
        // the next test.
        HttpClient.instance = null;
        RechargePageTest.SentRequests.sent.clear();
        ImmersionStatusUtils.statusBarHeight = 0;
        AppContext.context = AppContext.application = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The history requests sent and not yet answered, each taken out of the sent list. */
    private static List<ConfigurableSessionMessage> takeHistoryRequests() {
        // Iterates over a copy, so removing from the shared sent list inside the loop does not
        // break the iteration.
        List<ConfigurableSessionMessage> requests = new ArrayList<>();
        for (HttpMsg msg : new ArrayList<>(RechargePageTest.SentRequests.sent)) {
            // Only requestType 13 counts as a history request; other messages stay in the sent
            // list.
            if (msg instanceof ConfigurableSessionMessage && ((ConfigurableSessionMessage) msg).requestType == 13) {
                requests.add((ConfigurableSessionMessage) msg);
                RechargePageTest.SentRequests.sent.remove(msg);
            }
        }
        return requests;
    }

    /** Answers the history list with page's 20 calls, named "p<page>-<i>". */
    private static void answer(ChatCallHistoryFragment tab, int page) {
        // For page 2 the rows get title "u2-i" and subtitle "p2-i", for i from 0 to 19; the test
        // expects the row's user-name view to show the subtitle.
        ArrayList<RecordInfoBean> calls = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            RecordInfoBean call = new RecordInfoBean();
            call.title = "u" + page + "-" + i;
            call.subtitle = "p" + page + "-" + i;
            calls.add(call);
        }
        ParseState state = new ParseState();
        // The state carries no page number, so where the rows land depends only on what the
        // fragment itself recorded about the page it asked for.
        state.index = 1;
        state.payload = calls;
        tab.viewModel.historyData.setValue(state);
        // Idling runs the LiveData observer and the list update before the caller reads any row.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reaching the list's end again while page 2 is on its way asks no other page, so page 2's calls follow page 1's
     * whichever answer the network brings first.
     */
    @Test
    public void reachingTheEndAgainWhilePage2LoadsAsksNoOtherPage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppContext.application = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // A nonzero status bar height, 24, for any layout code that reads it; tearDown sets it
        // back to 0.
        ImmersionStatusUtils.statusBarHeight = 24;
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        // startDefault starts the page from a plain Activity, and the recorded Intent is then used
        // to build ChatCallListActivity, so the page receives the extras that startDefault puts
        // in.
        ChatCallListActivity.startDefault(web);
        Intent opened = Shadows.shadowOf(web).getNextStartedActivity();
        ChatCallListActivity page = Robolectric.buildActivity(ChatCallListActivity.class, opened).setup().get();
        // The history tab's position is looked up in the adapter's tab list rather than assumed.
        int index = page.pagerAdapter.tabTypes.indexOf(ChatCallViewPagerAdapter.TabType.HISTORY);
        page.viewPager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        ChatCallHistoryFragment tab = (ChatCallHistoryFragment) page.pagerAdapter.instantiateItem(page.viewPager, index);
        // Drops the first page's request and then answers page 1, so only the requests made by
        // scrolling are collected afterwards.
        takeHistoryRequests();
        answer(tab, 1);

        RecyclerView list = tab.historyRecyclerView;
        list.scrollBy(0, 100000); // to the end: page 2 asked
        ShadowLooper.idleMainLooper();
        // Backing up 100 px and scrolling down again reaches the end a second time while page 2 is
        // still unanswered.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000); // to the end again before page 2's answer
        ShadowLooper.idleMainLooper();
        // If the second scroll asked for another page, this list holds two requests, and the loop
        // answers both, the last one first.
        List<ConfigurableSessionMessage> requests = takeHistoryRequests();
        for (int i = requests.size() - 1; i >= 0; i--) { // the later answer first
            // The request's userId is passed on as the page number used to name the answered rows.
            answer(tab, requests.get(i).userId);
        }

        // Position 20 is the first row after page 1's twenty rows, which are 0 to 19.
        list.scrollToPosition(20);
        ShadowLooper.idleMainLooper();
        TextView name = list.getLayoutManager().findViewByPosition(20).findViewById(R.id.history_list_item_user_name_tv);
        assertEquals("p2-0", name.getText().toString());
    }
}
