/*
 * Gives WorldListManager a two-group country list and shows WorldCountryListDialog as a fragment.
 * Through the dialog's presenter, it checks that the tab strip sits above the pager and that both
 * have real sizes. It then checks that a tap on the second tab moves the pager to page 1. The
 * singleton's previous list is saved before it is replaced and is restored in tearDown, alongside
 * clearing commonInfo and the application statics.
 */
package com.app.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.World.bean.CountryGroup;
import com.app.user.World.bean.CountryListBean;
import com.app.user.World.bean.WorldListManager;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The world page's country list (WorldCountryListDialog, which the home's world tab opens on a second tap). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class WorldCountryListDialogTest {
    // Holds the singleton's list from before the test, which may be null, so tearDown can put it
    // back.
    private CountryListBean savedList;

    @After
    public void tearDown() {
        WorldListManager.getInstance().countryList = savedList;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The groups' tabs stand over their pages, and a finger's tap on the second group's tab turns to its page. */
    @Test
    public void theGroupsTabsStandOverThePagesAndATapTurnsToItsGroup() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        savedList = WorldListManager.getInstance().countryList;
        CountryListBean list = new CountryListBean();
        list.groups = new ArrayList();
        // Two named groups, so index 1 belongs to the second one, Europe.
        for (String name : new String[] {"Asia", "Europe"}) {
            CountryGroup group = new CountryGroup();
            group.name = name;
            list.groups.add(group);
        }
        WorldListManager.getInstance().countryList = list; // as the world page's country answer keeps it
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as HomePageFra's world tab opens it
        WorldCountryListDialog dialog = new WorldCountryListDialog();
        dialog.show(page.getSupportFragmentManager(), "WorldCountryListDialog");
        ShadowLooper.idleMainLooper();

        // The tab layout's first child is taken as the row of tabs, and its child at index 1 is
        // the second group's tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) dialog.presenter.tabLayout).getChildAt(0);
        View second = tabs.getChildAt(1);
        Rect tabsAt = rect(dialog.presenter.tabLayout), pages = rect(dialog.presenter.viewPager), secondAt = rect(second);
        // pages.top >= tabsAt.bottom means the pager starts at or below the tabs' lower edge; for
        // example, tabs spanning 0 to 120 allow pages starting at 120 or further down.
        assertTrue("tabs " + tabsAt + " pages " + pages + " second " + secondAt, tabsAt.height() > 0 && secondAt.width() > 0
                && pages.top >= tabsAt.bottom && pages.height() > 0);
        ChatFraBaseGiftPanelTest.fingerTap(second);

        // Page index 1 is the second of the two groups.
        assertEquals(1, dialog.presenter.viewPager.getCurrentItem());
    }

    // Window rectangle of a view, used both for the layout checks and for the failure message.
    private static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
