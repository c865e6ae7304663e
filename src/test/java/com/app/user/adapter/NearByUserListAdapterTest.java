/*
 * Puts one nearby-user row in a RecyclerView inside a visible FragmentActivity, taps its views
 * with real down/up touch events at their centres, and checks which activity starts next.
 * showOneRow must run before tapAtCentre, since it sets the app-wide globals and lays the row out.
 * The first test swaps in a blank account so the say-hi tap shows the profile sheet instead. It
 * then reads the newest window from the platform's private window list to measure that sheet.
 * tearDown puts back every global the tests replace.
 */
package com.app.user.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.homepage.R;
import com.app.live.utils.FrescoHelper;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.user.NearbyUserListMessage$NearByUserResult;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.activity.EditAttribActivity;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A row of the nearby users list (NearByUserListAdapter, item_near_by_user, as VideoNearbyUserSubFragment lists it). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class NearByUserListAdapterTest {
    // Captured when the test instance is built, before showOneRow overwrites
    // AppGlobals.application, so tearDown can restore it.
    private final Application savedApplication = AppGlobals.application;
    // A one-element holder, so tearDown can tell a saved null account from a test that never
    // swapped the account. Only then does it write the account back.
    private AccountInfo[] savedAccount;

    @After
    public void tearDown() throws Exception {
        if (savedAccount != null) {
            AccountManager2.instance.currentAccount = savedAccount[0];
        }
        AppGlobals.application = savedApplication;
        // Clears the manager's initialized flag so the next test's LMDialogManager.init starts
        // from scratch.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * A tap on a row's say hi while the profile is less than 70% complete shows the complete-your-profile sheet
     * (LMBottomDialogOneButton, dialog_bottom_one_buttom): its close at the top end, its icon, words and button under
     * it across the sheet; a finger's tap on the button opens the profile editor.
     */
    @Test
    public void sayHiWithAnUnfinishedProfileShowsTheSheetWhoseButtonOpensTheEditor() throws Exception {
        TeamPKInviteListTest.resetActivityWatcher();
        // The dialog framework is set up before the row exists, so the tap's sheet has a manager
        // to go through.
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        RecyclerView list = showOneRow();
        savedAccount = new AccountInfo[] {AccountManager2.instance.currentAccount};
        // A new AccountInfo has none of the profile filled in, so the say-hi tap meets an
        // unfinished profile.
        AccountManager2.instance.currentAccount = new AccountInfo();
        FragmentActivity activity = (FragmentActivity) list.getContext();
        tapAtCentre(list.getChildAt(0).findViewById(R.id.tv_near_sav_hi));

        // WindowManagerGlobal keeps each added window's root view in its private mViews list, in
        // the order added. The last entry is therefore the window shown most recently: the sheet.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> windows = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        View sheet = (View) windows.get(windows.size() - 1);
        View close = sheet.findViewById(R.id.iv_close), icon = sheet.findViewById(R.id.iv_icon_mark);
        android.widget.TextView words = sheet.findViewById(R.id.tv_dialog_content), button = sheet.findViewById(R.id.tv_btn);
        // A 48dp touch target in pixels: 48 at density 1.0, 96 at density 2.0.
        int finger = (int) (48 * activity.getResources().getDisplayMetrics().density);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // Every measurement goes into the failure message, so a failing assert shows the whole
        // layout.
        String seen = "close " + at[0] + "+" + close.getWidth() + "x" + close.getHeight() + " icon " + icon.getWidth()
                + " words " + words.getWidth() + "@" + words.getTop() + " button " + button.getWidth() + "x" + button.getHeight()
                + "@" + button.getTop() + " sheet " + sheet.getWidth();
        // The close must be a full finger in both sides and end near the sheet's end edge. With a
        // 320 px sheet and a 48 px finger, its right edge must reach at least 296.
        assertTrue(seen, close.getWidth() >= finger && close.getHeight() >= finger && at[0] + close.getWidth() >= sheet.getWidth() - finger / 2);
        assertTrue(seen, icon.getWidth() > finger && icon.getBottom() <= words.getTop() && words.getWidth() > sheet.getWidth() / 2);
        // The button's height only needs four fifths of a finger: 48 * 4 / 5 is 38 in integer
        // division.
        assertTrue(seen, button.getWidth() > sheet.getWidth() / 2 && button.getHeight() >= finger * 4 / 5 && button.getTop() > words.getBottom());
        assertTrue(seen, words.getText().length() > 0 && button.getText().length() > 0);
        tapAtCentre(button);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditAttribActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A finger's tap on a row's name opens that user's page (the row's click: BaseAnchorAct.startAnchorInternal). */
    @Test
    public void aTapOnARowsNameOpensTheUsersPage() {
        RecyclerView list = showOneRow();
        FragmentActivity activity = (FragmentActivity) list.getContext();
        tapAtCentre(list.getChildAt(0).findViewById(R.id.tv_near_name));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnchorAct.class.getName(), next.getComponent().getClassName());
    }

    // Sets the application, MMKV, the app's base context, common info and Fresco before any
    // activity or row is made.
    private static RecyclerView showOneRow() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        // The instance is discarded; only its construction is wanted.
        new CalvatraCommonInfoImpl();
        FrescoHelper.initFresco();
        // visible() attaches the activity's window, so views are measured and laid out and touches
        // dispatched to the root reach them.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        NearByUserListAdapter adapter = new NearByUserListAdapter();
        adapter.activity = activity;
        NearbyUserListMessage$NearByUserResult user = new NearbyUserListMessage$NearByUserResult();
        user.setUid("u2");
        user.setNickname("Neighbour");
        user.setStatus(2);
        List<Object> items = new ArrayList<>();
        items.add(user);
        adapter.items = items;
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs the pending layout passes, so getChildAt(0) returns the bound row.
        ShadowLooper.idleMainLooper();
        return list;
    }

    // The location is in window coordinates because the events go to the root view, whose
    // coordinates match the window's.
    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes at the same point 50 ms after the down, well inside the long-press timeout,
        // so the view treats it as a click.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // View posts its click on ACTION_UP, so the looper must be idled for the listener to run.
        ShadowLooper.idleMainLooper();
    }
}
