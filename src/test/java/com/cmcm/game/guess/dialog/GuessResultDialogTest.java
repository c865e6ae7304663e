/*
 * Builds a GuessResultDialog over a bare activity, with a listener that appends each call to a
 * list. It then clicks the dialog's coin drop button and checks the order of the calls. The
 * account and the app's static fields are set up within the test and put back in tearDown, because
 * AccountManager2.instance and BloodEyeApplication are shared across tests.
 */
package com.cmcm.game.guess.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.game.guess.data.LiveCharadeWiner;
import com.cmcm.live.R;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class GuessResultDialogTest {
    /**
     * The account that was current before the test. tearDown restores it so later tests see the
     * same account.
     */
    private AccountInfo savedAccount;

    /**
     * Clears the BloodEyeApplication statics this test may set through attachBaseContext.
     */
    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** With the 300 coins the drop asks for in the balance, the result dialog's coin drop reaches the game (result 2, then the drop). */
    @Test
    public void aCoinDropWithEnoughCoinsReachesTheGame() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        // The app is attached before the dialog is built.
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        // A balance of 500 is above the drop's price.
        account.ageValue2 = 500;
        AccountManager2.instance.saveAccount(account);
        // Records the callbacks in the order they arrive.
        final List<String> told = new ArrayList<>();
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        GuessResultDialog result = new GuessResultDialog(room, "v1", new LiveCharadeWiner(), null, 3, new GuessResultDialog.OnDialogListener() {
            public void onResult(int code) { told.add("result " + code); }
            public void onCoinDropped() { told.add("dropped"); }
            public void onShare(String imgPath, String content) { }
        });

        // performClick runs the handler synchronously, so the list is filled before the asserts.
        result.dialog.findViewById(R.id.guess_btn_coindrop).performClick();

        // The result code has to come first and the drop second.
        assertEquals("result 2", told.get(0));
        assertEquals("dropped", told.get(1));
    }
}
