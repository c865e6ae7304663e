/*
 * Opens PrivacyListAct under AppKotlinRunner on a fresh HttpClient with networkForbidden set, and
 * checks its friends tab. A pull starts a refresh, the list spans from near the top to near the
 * bottom of the window, and a one-friend answer shows a sized row whose hide button, when tapped,
 * sends a hide request. openPage rebuilds the globals and the app for each test. It can also write
 * a value into the friends fragment's arguments between create and start, then idles the looper.
 * The third test captures requests through the SentRequests shadow and answers the page's first
 * LiveApiRequest itself.
 */
package com.app.live.activity.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppContext;
import app.AppGlobals;
import app.live.items.ItemList;
import app.live.items.PrivacyUserItemInfo;
import app.live.net.LiveApiRequest;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.uicommon.R;
import com.app.start.AppKotlinRunner;
import com.app.start.PullDown;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The privacy list (the privacy page's hide row opens it): its friends and fans tabs. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class PrivacyListActTest {

    @After
    public void tearDown() {
        // The client, the app fields and the captured requests are static, so each is reset for
        // the next test's openPage.
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
        RechargePageTest.SentRequests.sent.clear();
    }

    @Test
    public void aPullDownTheFriendsTabRefreshesIt() throws Exception {
        PrivacyListAct page = openPage(null);
        // Not refreshing before the pull, so refreshing after it comes from the gesture.
        assertFalse(page.friendFgm.refreshLayout.isRefreshing());

        PullDown.pull(page.friendFgm.refreshLayout);
        assertTrue(page.friendFgm.refreshLayout.isRefreshing());
    }

    /** The friends tab's list lies under the title bar and the tabs and fills the page below them, no wheel over it. */
    @Test
    public void theFriendsListFillsThePageUnderTheTitleAndTabs() {
        PrivacyListAct page = openPage(null);
        View list = page.friendFgm.recyclerView, screen = page.getWindow().getDecorView();
        // Density is cut to an int, so 2.75 gives 2 and 1.5 gives 1; every dp bound below scales
        // by that whole number.
        int dp = (int) list.getResources().getDisplayMetrics().density;

        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The list's top must be within 100 dp of the window's top, leaving room for the title bar
        // and tabs, and its bottom within 10 dp of the window's bottom.
        assertTrue(at[1] <= 100 * dp && at[1] + list.getHeight() >= screen.getHeight() - 10 * dp);
        assertFalse(page.friendFgm.rootView.findViewById(R.id.progress_bar).isShown());
    }

    /**
     * The friends tab answered with one friend: the friend's row (item_privacy_list) shows the picture and name beside the
     * hide button, a list row's height, and a finger's tap on the button asks to hide the account from that friend.
     */
    @Test
    @Config(shadows = RechargePageTest.SentRequests.class)
    public void aFriendsRowShowsAndATapOnItsHideButtonHidesTheAccountFromThem() {
        PrivacyListAct page = openPage("1"); // the friends list's type, a hidden string ("" here)
        ItemList answer = new ItemList();
        PrivacyUserItemInfo friend = new PrivacyUserItemInfo();
        friend.uid = "f1";
        friend.nickname = "Friend";
        answer.items.add(friend);
        // The first LiveApiRequest in send order is kept, because openPage cleared the list before
        // the page was built.
        LiveApiRequest asking = null; // the friends list's request, the first the page sends (other tests' requests were cleared)
        for (Object sent : RechargePageTest.SentRequests.sent) {
            if (asking == null && sent instanceof LiveApiRequest) {
                asking = (LiveApiRequest) sent;
            }
        }
        // Result 1 with the one-item list delivers the friend; idling runs the posted adapter
        // update and layout, so position 0 has a holder.
        asking.getCallBack().onResult(1, answer);
        shadowOf(Looper.getMainLooper()).idle();

        View row = page.friendFgm.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        int dp = (int) row.getResources().getDisplayMetrics().density;
        // The picture must be at least 40 dp square, and the name must have width while the row
        // stays within 100 dp high.
        View picture = row.findViewById(R.id.privacy_list_img), hide = row.findViewById(R.id.privacy_hide);
        assertTrue(picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp);
        assertTrue(row.findViewById(R.id.privacy_name).getWidth() > 0 && row.getHeight() <= 100 * dp);
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when the button is fully clipped; otherwise the rect is
        // its visible part, at least 40x20 dp, and the tap lands at that part's centre.
        assertTrue(hide.getGlobalVisibleRect(shown) && shown.width() >= 40 * dp && shown.height() >= 20 * dp);
        long now = SystemClock.uptimeMillis();
        // The touches enter at the row's root view, so hit-testing passes through the list and the
        // row as for a finger.
        View window = row.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();

        // The loop keeps the last request of type 28, so other requests sent by the tabs in the
        // meantime are passed over.
        LiveApiRequest hiding = null; // the hide request, among what the page's tabs may ask meanwhile
        for (Object sent : RechargePageTest.SentRequests.sent) {
            if (sent instanceof LiveApiRequest && ((LiveApiRequest) sent).requestType == 28) {
                hiding = (LiveApiRequest) sent;
            }
        }
        assertNotNull(hiding);
        // The request's value must carry the tapped friend's uid.
        assertEquals("f1", hiding.value);
        assertEquals(1, hiding.index);
    }

    // Builds a fresh app and client, creates the activity, and writes friendsListType into the
    // friends fragment's arguments under ARG_USER_ID when it is not null. It then runs the rest of
    // the lifecycle and drains the looper.
    private static PrivacyListAct openPage(String friendsListType) {
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        // Cleared before create, so requests captured afterwards are this page's own.
        RechargePageTest.SentRequests.sent.clear();
        ActivityController<PrivacyListAct> opening = Robolectric.buildActivity(PrivacyListAct.class).create();
        if (friendsListType != null) {
            // Written after create() and before start(), so it is already in the arguments when
            // the fragment's later lifecycle steps run.
            opening.get().friendFgm.getArguments().putString(PrivacyListFgm.ARG_USER_ID, friendsListType);
        }
        // postCreate(null) sits between start and resume as in a real launch; visible() attaches
        // the window, so views get sizes.
        PrivacyListAct page = opening.start().postCreate(null).resume().visible().get();
        // Idling runs the work the page posted while opening, so each test starts from a settled
        // page.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
