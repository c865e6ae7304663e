/*
 * Builds the my-page classify helper for a fake signed-in user and checks its playground entry.
 * The entry is found in the helper's items by offsetX 4003 and must sit in group 1, shown by
 * offsetY. Clicking it must start PlaygroundActivity. setUp swaps in a fresh AccountInfo with id
 * "me" and keeps the real one, which tearDown puts back.
 */
package com.app.live.Data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import app.AppGlobals;
import chat.model.ChatButton;
import com.app.BloodEyeApplication;
import com.app.live.activity.PlaygroundActivity;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The my-page's game entries (MyPageClassifyHelper, group 1): the playground entry opens the playground. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MyPageGameEntriesTest {
    /**
     * The account that was current before the test, put back in tearDown.
     */
    private AccountInfo account;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // attachBaseContext is protected on ContextWrapper, so it is called through reflection.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), app);
        new CalvatraCommonInfoImpl();
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        // userId and uid both get "me", so the helper sees a signed-in user.
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void thePlaygroundEntryOpensThePlayground() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The 3 is passed to the helper's constructor as it stands.
        MyPageClassifyHelper helper = new MyPageClassifyHelper(activity, 3);
        ChatButton playground = null;
        for (Object o : helper.items) {
            // 4003 marks the playground entry; if no item matches, playground stays null and the
            // next line fails.
            if (((ChatButton) o).offsetX == 4003) {
                playground = (ChatButton) o;
            }
        }
        assertEquals(1, playground.offsetY); // the games' group
        // The click handler is given no view, so it must start the page from the helper's
        // activity.
        playground.clickListener.onClick(null);
        assertEquals(PlaygroundActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
