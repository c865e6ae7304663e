/*
 * Builds the level page under Robolectric with the MMKV and hidden-colour shadows, then checks
 * that each of its ten rights shows its name string and its level text formatted from its value.
 * setUp readies the app globals, the dialog manager and a blank current account first, and
 * tearDown undoes each step so later tests start fresh.
 */
package com.app.user;

import static org.junit.Assert.assertEquals;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The level page as the manifest opens it, with no extras: its ten rights show each its name and the level it comes at. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LevelActivityTest {
    // The account current before the test, put back in tearDown.
    private AccountInfo account;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        // Attaches a new application object to the test context; tearDown nulls the static
        // references it sets.
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's loading dialog
        account = AccountManager2.instance.currentAccount;
        // The page runs against an empty account, not whatever account earlier code left current.
        AccountManager2.instance.currentAccount = new AccountInfo();
    }

    @After
    public void tearDown() {
        // Resets the manager's flag so the next setUp initializes it again.
        LMDialogManager.getInstance().initialized = false;
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void openingShowsEachRightWithItsLevel() {
        // setup() runs create, start, postCreate, resume and visible, so the rows are filled
        // before the checks.
        LevelActivity page = Robolectric.buildActivity(LevelActivity.class).setup().get();

        assertEquals(10, page.prerogativeLevels.length);
        for (int i = 0; i < 10; i++) {
            assertEquals(page.getString(LevelActivity.rightNames[i]), page.prerogativeNames[i].getText().toString());
            // Row i expects level_info filled with rightValues[i] as text, so a value of 5 gives
            // level_info with "5".
            assertEquals(ResourceManager.getInstance().formatString(R.string.level_info, String.valueOf(LevelActivity.rightValues[i])),
                    page.prerogativeLevels[i].getText().toString());
        }
    }
}
