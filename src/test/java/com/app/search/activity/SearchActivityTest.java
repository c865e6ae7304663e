/*
 * Drives SearchActivity through its search fragment. Each test builds the page, idles the main
 * looper, taps views with real touch events through tapAtCentre and checks bounds, focus,
 * visibility or the next started activity. Server answers are played in by hand: with
 * networkForbidden set on a fresh HttpClient, a test walks SentRequests.sent for requests of the
 * wanted type, calls their callbacks with a built result and idles again so the views update.
 * setUp clears that list and sets up the application globals, MMKV and Fresco before any page is
 * built. tearDown puts back the SDK listener captured at construction and nulls the client and
 * application singletons.
 */
package com.app.search.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.model4.DetailInfo;
import app.model4.SearchTagItem;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.common.http.HttpMsg;
import com.app.live.R;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.search.fragment.SearchFragment;
import com.app.search.fragment.SearchTagDataFragment;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.user.lib_zxing.activity.ScanActivity;
import com.app.user.message.SearchHotUserHttpMsg;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.message.SearchHotUserListMessage$Result;
import com.app.user.message.SearchTagMessage$Result;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The search page: its search fragment places the results page (SearchDataFragmentV2) under the search bar. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, SentRequests.class})
public class SearchActivityTest {
    // Read when the test instance is created, before any test body runs, so tearDown can restore
    // whatever listener the SDK manager held even after the tags test swaps it.
    private final LiveSdkListener navigator = LiveSdkManager.getInstance().listener;

    @Before
    public void setUp() {
        // AppGlobals.application and MMKV are set before attachBaseContext, CalvatraCommonInfoImpl
        // and Fresco are called, so each of those calls runs with the test application already in
        // place.
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        new CalvatraCommonInfoImpl();
        Fresco.initialize(app);
        // The list is static and fills as pages send requests, so without this clear a test's loop
        // could find and answer requests left over from an earlier test.
        SentRequests.sent.clear();
    }

    @After
    public void tearDown() {
        // Puts back the listener captured in the field, undoing the tags test's ActivityNavigator.
        LiveSdkManager.getInstance().listener = navigator;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void openingPlacesTheResultsPage() {
        ActivityController<SearchActivity> page = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchFragment search = page.get().searchFragment;

        // assertSame demands the very instance that the child fragment manager holds in
        // search_content_layout, not just one of the same type; the next line proves that fragment
        // built its view.
        assertSame(search.mSearchDataFragment, search.getChildFragmentManager().findFragmentById(R.id.search_content_layout));
        assertNotNull(search.mSearchDataFragment.getView());
    }

    /** The results page lies on the screen under the search bar, whose back icon takes a finger's tap and leaves the page. */
    @Test
    public void theResultsPageIsOnTheScreenAndTheBackIconLeaves() {
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Idling lets the layout passes run, so the height read next is a laid-out size and not
        // the zero of an unmeasured view.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.findViewById(R.id.search_content_layout).getHeight() > 0);

        // The back icon is tapped by a touch event at its centre, so the tap goes through the
        // window's own hit testing rather than a direct performClick.
        tapAtCentre(page.findViewById(R.id.fl_search_back));
        assertTrue(page.isFinishing());
    }

    /**
     * The active users' answer shows them in a row across the results page's top, each with its picture (the first
     * three with their medal on it), name and follow button; a finger's tap on the button follows the user, a tap on the
     * picture opens the user's page.
     */
    @Test
    public void theActiveUsersShowInARowAndTheirButtonFollowsAndTheirPictureOpensTheUser() {
        // A fresh client with networkForbidden set is in place before the page is built; the
        // requests the page makes are answered by the loop below instead of a server.
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Five users, named User 1 to User 5, are more than the three that the row's first cells
        // need.
        SearchHotUserListMessage$Result answer = new SearchHotUserListMessage$Result();
        for (int i = 1; i <= 5; i++) {
            DetailInfo user = new DetailInfo();
            user.name = "User " + i;
            user.subtitle = "u" + i;
            answer.mList.add(user);
        }
        // Every recorded SearchHotUserHttpMsg gets the same answer through its own callback; any
        // other request type in the list is left unanswered.
        for (HttpMsg msg : SentRequests.sent) {
            if (msg instanceof SearchHotUserHttpMsg) {
                ((SearchHotUserHttpMsg) msg).getCallBack().onResult(1, answer);
            }
        }
        // A second idle lets the adapter's updates and the row's layout finish before any child's
        // position is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView row = page.searchFragment.mSearchDataFragment.activeUserList;
        View first = row.getChildAt(0), third = row.getChildAt(2), picture = first.findViewById(R.id.ri_head);
        // The density is cut to an int, so at 1.5 dp becomes 1 and 40 * dp is 40 px, a lower bound
        // no larger than the true 40 dp.
        int dp = (int) row.getResources().getDisplayMetrics().density;
        // The third child sharing the first's top and ending inside the row's width shows the
        // users lie side by side and at least three are on screen.
        assertTrue(third != null && third.getTop() == first.getTop() && third.getRight() <= row.getWidth());
        assertTrue(picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp);
        // The row must also end above the search tabs' top, so it sits over the tabs and not under
        // them.
        assertTrue(first.getBottom() <= row.getHeight() && row.getBottom() <= page.findViewById(R.id.search_tabs).getTop());
        // Both rectangles are in screen coordinates, so contains compares the medal with the
        // picture wherever the two views are nested.
        Rect medal = new Rect(), onPicture = new Rect();
        first.findViewById(R.id.li_ranking_icon).getGlobalVisibleRect(medal);
        picture.getGlobalVisibleRect(onPicture);
        // Rect.contains(Rect) does not test the inner rectangle for emptiness, so without
        // !medal.isEmpty() a hidden medal with a zero rectangle could still pass.
        assertTrue("medal " + medal + " picture " + onPicture, onPicture.contains(medal) && !medal.isEmpty());
        tapAtCentre(first.findViewById(R.id.li_selector_follow));
        // The follow tap is checked through the first user's code field, which the test expects to
        // become 1.
        assertEquals(1, answer.mList.get(0).code);
        tapAtCentre(row.getChildAt(0).findViewById(R.id.ri_head));
        // The null check turns a missing start into a failed assertEquals with a readable message
        // instead of a NullPointerException.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnchorAct.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /**
     * A finger's tap on the search bar's field shows the cancel at the bar's end; a typed name shows the found users' list
     * under the bar across the page, and a tap on the cancel empties the field and hides the list.
     */
    @Test
    public void aTypedNameShowsTheFoundUsersUnderTheSearchBarAndTheCancelClearsIt() {
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText field = page.findViewById(R.id.search_content);
        View cancel = page.findViewById(R.id.search_cancel), users = page.findViewById(R.id.search_list);
        // The decor view's size stands for the whole page: on a 480 px wide page the field must be
        // at least 240 px wide.
        int width = page.getWindow().getDecorView().getWidth(), height = page.getWindow().getDecorView().getHeight();
        assertTrue(field.getWidth() >= width / 2 && field.getHeight() > 0);

        tapAtCentre(field);
        assertTrue(field.hasFocus());
        Rect shownCancel = new Rect();
        // getGlobalVisibleRect returning true with a width equal to the view's full width means
        // the cancel is shown whole, not clipped at the bar's end.
        assertTrue(cancel.getGlobalVisibleRect(shownCancel) && shownCancel.width() == cancel.getWidth() && cancel.getWidth() > 0);
        // The text is set directly rather than typed as key events; the idle after it runs any
        // search work the change posts.
        field.setText("bob");
        shadowOf(Looper.getMainLooper()).idle();
        int[] fieldAt = new int[2], usersAt = new int[2];
        field.getLocationInWindow(fieldAt);
        users.getLocationInWindow(usersAt);
        // In window coordinates a larger y is lower, so the list's top at or below the field's
        // bottom places it under the bar, and its height of at least half the page makes it span
        // the page.
        assertTrue(users.isShown() && usersAt[1] >= fieldAt[1] + field.getHeight() && users.getHeight() >= height / 2);

        tapAtCentre(cancel);
        assertEquals("", field.getText().toString());
        assertFalse(users.isShown());
    }

    /** The friends' view that the search field's focus shows holds the scan entry, whose finger's tap opens the scan page. */
    @Test
    public void theFocusedFieldsScanEntryOpensTheScanPage() {
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap focuses the search field, which is what puts the friends' view holding the scan
        // entry on screen.
        tapAtCentre(page.findViewById(R.id.search_content));
        View scan = page.findViewById(R.id.layout_scan);
        int dp = (int) scan.getResources().getDisplayMetrics().density;
        // With dp taken as an int density, 40 * dp is the least size in px accepted for the scan
        // entry in both directions.
        assertTrue(scan.isShown() && scan.getHeight() >= 40 * dp && scan.getWidth() >= 40 * dp);

        tapAtCentre(scan);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /**
     * The tags' answer makes a page a tag under the results page's tabs: the first tag's page lies on the screen under them,
     * and shows its videos as square cells with the user's picture and name.
     */
    @Test
    public void theTagsAnswerShowsTheFirstTagsPageUnderTheTabs() {
        // The swapped listener lasts only for this test, since tearDown restores the one captured
        // in the navigator field.
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchTagMessage$Result answer = new SearchTagMessage$Result();
        for (int i = 1; i <= 2; i++) {
            SearchTagItem tag = new SearchTagItem();
            tag.tagId = i;
            tag.tagName = "Tag " + i;
            answer.mList.add(tag);
        }
        // The tags' answer goes to each recorded AnchorLevelHttpMsg2, whose callback takes the
        // SearchTagMessage result here.
        for (HttpMsg msg : SentRequests.sent) {
            if (msg instanceof AnchorLevelHttpMsg2) {
                ((AnchorLevelHttpMsg2) msg).getCallBack().onResult(1, answer);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The first tag's fragment is expected to have a RecyclerView as its root view, which the
        // assertion below checks before the cast further down.
        View first = ((Fragment) page.searchFragment.mSearchDataFragment.tagFragments.get(0)).getView();
        int[] tabsAt = new int[2], pageAt = new int[2];
        page.findViewById(R.id.search_tabs).getLocationInWindow(tabsAt);
        first.getLocationInWindow(pageAt);
        // pageAt[1] >= tabsAt[1] puts the tag page's top no higher than the tabs' top, and isShown
        // with a positive height shows it is on screen.
        assertTrue(first instanceof RecyclerView && first.isShown() && first.getHeight() > 0 && pageAt[1] >= tabsAt[1]);

        // the tag's videos, as its answer files them: each a square cell, the user's picture across it, the name at its foot
        String key = ((SearchTagDataFragment) page.searchFragment.mSearchDataFragment.tagFragments.get(0)).videoAdapter.dataKey;
        CardDataBO card = new CardDataBO();
        // The card carries one video named Ann, so the list shows exactly one cell to measure.
        card.mType = 1;
        VideoDataInfo video = new VideoDataInfo("");
        video.setUname("Ann");
        card.videos.add(video);
        // try/finally removes the key from the singleton HomePageDataMgr even when an assertion
        // fails, so the card does not linger into later tests.
        try {
            HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, key).add(card);
            ((RecyclerView) first).getAdapter().notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idle();
            View cell = ((RecyclerView) first).getChildAt(0), cover = cell.findViewById(R.id.iv_user_cover);
            View name = cell.findViewById(R.id.tv_search_cover_name);
            int dp = (int) cell.getResources().getDisplayMetrics().density;
            // The cover's height must equal the cell's, so the picture fills the cell from top to
            // bottom.
            assertTrue(cover.getWidth() >= 40 * dp && cover.getHeight() >= 40 * dp && cover.getHeight() == cell.getHeight());
            // The name's top in the lower half and its bottom inside the cell place it at the
            // cell's foot.
            assertTrue(name.getWidth() > 0 && name.getTop() >= cell.getHeight() / 2 && name.getBottom() <= cell.getHeight());
        } finally {
            HomePageDataMgr.getInstance().removeConfig(key);
        }
    }

    // Taps the centre of a view in window coordinates: a view at (100, 200) sized 60 by 40 is
    // pressed at (130, 220). Down and up go to the root view 50 ms apart, so the window's hit
    // testing finds the target. The final idle runs the click work posted by the tap before the
    // caller asserts.
    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
