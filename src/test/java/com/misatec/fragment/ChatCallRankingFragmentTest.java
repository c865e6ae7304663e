/*
 * Hosts ChatCallRankingFragment alone in a plain FragmentActivity under Robolectric and checks its
 * layout and its response to taps. openAnsweredPage sets the app statics, a fresh HttpClient with
 * networkForbidden set, and Fresco, then adds the fragment. It then pushes a hand-made
 * GuideConfigResponse into the view model's rankingData: places 1–3, 4–9 and 10–20 go into its
 * three item lists, each list with one reward. The tests read rows by position (0 is the head with
 * the week tabs, 1 the gold card, 2 the silver card), compare sizes in dp, and tap through the
 * decor view. The activity lives in the static page until tearDown.
 */
package com.misatec.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.AppContext;
import app.AppGlobals;
import app.logging3.ParseState;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.misatec.R;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import live.guide.response.GuideConfigResponse;
import live.guide.response.GuideItem;
import live.guide.response.GuideItemLists;
import live.guide.response.GuideKeyValue;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The video chat ranking page (ChatCallRankingFragment, the ranking tab of ChatCallListActivity), shown in a plain
 * activity: the tab opens only under a cloud setting whose key the code hides.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ChatCallRankingFragmentTest {

    @After
    public void tearDown() {
        // page is static so that the static helpers can reach it; nulling it here lets the
        // activity go between tests.
        page = null;
        HttpClient.instance = null;
        AppContext.context = AppContext.application = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    // Set by openAnsweredPage and read by tap and the assertions, so every test has to open the
    // page before it taps.
    private static FragmentActivity page;

    /**
     * The page opened and answered with the week's places 1 to 20 (user u1 to u20, each with its name n1...), each card
     * with one reward.
     */
    private static ChatCallRankingFragment openAnsweredPage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppContext.application = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // A fresh client with networkForbidden set; what the fragment shows comes from the
        // ParseState set below, not from a network reply.
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        // Fresco is started before the fragment and its image views are made.
        Fresco.initialize(AppGlobals.application);
        page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatCallRankingFragment ranking = new ChatCallRankingFragment();
        // commitNow adds the fragment at once, so its views exist before rankingData is set below.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ranking).commitNow();
        ShadowLooper.idleMainLooper();

        GuideConfigResponse answer = new GuideConfigResponse();
        answer.title = "12.01";
        answer.subtitle = "12.07";
        // Splits 3, 6 and 11 places over the three lists: 1–3 for the gold card, 4–9 for the
        // silver card, 10–20 for the rest.
        answer.firstItemLists = places(1, 3);
        answer.secondItemLists = places(4, 9);
        answer.thirdItemLists = places(10, 20);
        ParseState state = new ParseState();
        state.index = 1;
        state.payload = answer;
        // Index 1 with the response as payload; setValue followed by an idle lets the observer
        // build the list before the page is returned.
        ranking.viewModel.rankingData.setValue(state);
        ShadowLooper.idleMainLooper();
        return ranking;
    }

    // For places(4, 9) this gives six active items, u4 to u9 with extras n4 to n9, and one reward
    // whose value is "reward of 4".
    private static GuideItemLists places(int from, int to) {
        GuideItemLists lists = new GuideItemLists();
        lists.items = new ArrayList<>();
        lists.keyValues = new ArrayList<>();
        GuideKeyValue reward = new GuideKeyValue();
        reward.key = ""; // the reward's picture, none here
        reward.value = "reward of " + from;
        lists.keyValues.add(reward);
        for (int place = from; place <= to; place++) {
            GuideItem user = new GuideItem();
            user.description = "u" + place;
            user.extra = "n" + place;
            user.active = true;
            lists.items.add(user);
        }
        return lists;
    }

    private static void tap(View view) {
        // The tap lands at the view's centre in window coordinates: a down at now and an up 50 ms
        // later at the same point. Both go to the decor view, so the view hierarchy routes them as
        // it would a real touch.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click and any work it posts, such as an activity start, before the
        // caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The gold card shows the first three on the podium, the second left of the first and the third right of it, each
     * picture sized, and a finger's tap on the first's picture opens that user's page.
     */
    @Test
    public void theTopThreeStandOnThePodiumAndATapOnTheFirstsPictureOpensTheUsersPage() {
        ChatCallRankingFragment ranking = openAnsweredPage();
        RecyclerView list = ranking.rankingRecyclerView;
        // Position 1 is the gold card, the row right after the head.
        View gold = list.getLayoutManager().findViewByPosition(1);
        // View sizes are in pixels, so each dp limit below is multiplied by the display density.
        float dp = page.getResources().getDisplayMetrics().density;
        View[] seats = {gold.findViewById(R.id.ranking_top1_cl), gold.findViewById(R.id.ranking_top2_cl), gold.findViewById(R.id.ranking_top3_cl)};
        for (View seat : seats) {
            View picture = seat.findViewById(R.id.ranking_top_face_iv);
            // Each seat's picture must be at least 56 dp in both width and height.
            assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() >= 56 * dp && picture.getHeight() >= 56 * dp);
        }
        // Left to right the seats must be second, first, third; the +1 allows a one-pixel overlap
        // from rounding.
        assertTrue(seats[1].getRight() <= seats[0].getLeft() + 1 && seats[0].getRight() <= seats[2].getLeft() + 1);
        // The gold card has to fit within the list's height.
        assertTrue("gold " + gold.getHeight(), gold.getHeight() < list.getHeight());

        tap(seats[0].findViewById(R.id.ranking_top_face_iv));
        Intent user = Shadows.shadowOf(page).getNextStartedActivity();
        // getNextStartedActivity gives null when the tap started nothing; the check turns that
        // into a null class name instead of throwing.
        assertEquals(AnchorAct.class.getName(), user == null ? null : user.getComponent().getClassName());
    }

    /**
     * The silver card lists places 4 to 9 in its three-column grid across the card under its centred title, each place a
     * cell no higher than a list row of cards with its picture sized, and a finger's tap on the fourth's picture opens
     * that user's page.
     */
    @Test
    public void theSilverCardsPlacesShowTheirPicturesAndATapOnOneOpensTheUsersPage() {
        ChatCallRankingFragment ranking = openAnsweredPage();
        RecyclerView list = ranking.rankingRecyclerView;
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(2, 0); // the card's top at the page's
        ShadowLooper.idleMainLooper();
        // After the scroll, position 2 is the silver card, and its inner list starts at place 4 at
        // index 0.
        View card = list.getLayoutManager().findViewByPosition(2), title = card.findViewById(R.id.ranking_title_tv);
        RecyclerView places = card.findViewById(R.id.ranking_list_rv);
        // Index 0 is place 4 and index 2 is place 6, the third cell of the grid's first row.
        View fourth = places.getLayoutManager().findViewByPosition(0), sixth = places.getLayoutManager().findViewByPosition(2);
        // The grid must be as wide as the card, its third column must end past three quarters of
        // the card width, and it must sit below the title. The title's left plus right must be
        // within 2 px of the card width, which means it is centred; for example, 100 + 980 against
        // a card 1080 wide passes.
        assertTrue("card " + card.getWidth() + " places " + places.getWidth() + " sixth's end " + sixth.getRight() + " title " + title.getLeft() + "-" + title.getRight(),
                places.getWidth() == card.getWidth() && sixth.getRight() > card.getWidth() * 3 / 4 && places.getTop() >= title.getBottom()
                        && Math.abs(title.getLeft() + title.getRight() - card.getWidth()) <= 2);
        View picture = fourth.findViewById(R.id.ranking_top_face_iv);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp);
        // A place's cell may be at most 200 dp high.
        assertTrue("place " + fourth.getHeight(), fourth.getHeight() <= 200 * dp);

        tap(picture);
        Intent user = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(AnchorAct.class.getName(), user == null ? null : user.getComponent().getClassName());
        // The started Intent carries place 4's description, u4, under the "uid" extra.
        assertEquals("u4", user.getStringExtra("uid"));
    }

    /** The head's week tabs stand side by side with their words, and a finger's tap on last week's asks for that week. */
    @Test
    public void aTapOnTheLastWeeksTabAsksForLastWeeksRanking() {
        ChatCallRankingFragment ranking = openAnsweredPage();
        // Position 0 is the head that holds the two week tabs.
        View head = ranking.rankingRecyclerView.getLayoutManager().findViewByPosition(0);
        View thisWeek = head.findViewById(R.id.week_tab_this_tv), lastWeek = head.findViewById(R.id.week_tab_last_tv);
        // This week's tab must have a width and must end at or before the point where last week's
        // tab begins.
        assertTrue("this week's tab " + thisWeek.getWidth() + " at " + thisWeek.getRight() + ", last week's at " + lastWeek.getLeft(),
                thisWeek.getWidth() > 0 && thisWeek.getRight() <= lastWeek.getLeft());

        tap(lastWeek);
        // After the tap, the fragment's currentTabWeek must be LAST_WEEK, the tab must be
        // selected, and the tab's background image must be visible.
        assertEquals(ChatCallRankingFragment.TabWeek.LAST_WEEK, ranking.currentTabWeek);
        assertTrue(lastWeek.isSelected());
        assertEquals(View.VISIBLE, head.findViewById(R.id.week_tab_last_bg_iv).getVisibility());
    }

    /** The gold card's rewards list each reward as its picture over its word. */
    @Test
    public void theGoldCardsRewardShowsItsPictureOverItsWord() {
        ChatCallRankingFragment ranking = openAnsweredPage();
        View gold = ranking.rankingRecyclerView.getLayoutManager().findViewByPosition(1);
        RecyclerView rewards = gold.findViewById(R.id.ranking_top_reward_list_rv);
        // Index 0 is the gold card's only reward, built by places(1, 3), so its word is "reward of
        // 1".
        View reward = rewards.getLayoutManager().findViewByPosition(0);
        View picture = reward.findViewById(R.id.ranking_reward_img_iv), word = reward.findViewById(R.id.ranking_reward_txt_tv);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() >= 32 * dp && picture.getHeight() >= 32 * dp);
        assertEquals("reward of 1", ((TextView) word).getText().toString());
        // The word must have a width and must start at or below the picture's bottom.
        assertTrue(word.getWidth() > 0 && word.getTop() >= picture.getBottom());
    }
}
