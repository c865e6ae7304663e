package com.app.game.pk.rendabex_team.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex_team.match.TeamPKReadyController;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class TeamPKInviteListTest {

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the dialog framework as the start sets it up, without the app's dialog scenes, watching this test's activities
        resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        resetActivityWatcher();
    }

    /**
     * The dialog framework's activity watcher is set up once per class loader, on the application of the test that
     * sets it up: it is set up again for each test (here, and for the tests after this one).
     */
    public static void resetActivityWatcher() throws Exception {
        Field watcher = Class.forName("com.lorbenix.lmdialogcomponent.watcher.ActivityWatcherHolder").getDeclaredField("WATCHER");
        watcher.setAccessible(true);
        ((ActivityWatcher) watcher.get(null)).initialized = false;
    }

    /**
     * The team PK's add-mate (the ready dialog's team seat) opens the invite list with its two pages titled, contacts
     * then audience; the contacts are asked for at once, and the answer (here a failed request, answered at once) is
     * handed to the main thread.
     */
    @Test
    public void theInviteListOpensWithItsContactsAndAudienceTabs() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TeamPKReadyController team = new TeamPKReadyController(activity, "vid1", null);

        team.showInviteListDialog(activity);

        TeamPKInviteListDialog list = team.inviteListDialog;
        assertEquals(2, list.tabLayout.tabContainer.getChildCount());
        assertEquals(ResourceManager.getInstance().getString(R.string.teampk_invite_dialog_title_contact),
                ((TextView) list.tabLayout.tabContainer.getTabTextView(list.tabLayout.tabContainer.getChildAt(0))).getText().toString());
        assertEquals(ResourceManager.getInstance().getString(R.string.teampk_invite_dialog_title_audience),
                ((TextView) list.tabLayout.tabContainer.getTabTextView(list.tabLayout.tabContainer.getChildAt(1))).getText().toString());
        assertEquals(0, list.viewPager.getCurrentItem());
    }
}
