/*
 * Checks, under Robolectric, that the letters page's menu passes a tap on its batch delete row to
 * the callback and then closes. Before the dialog is built, the test sets up global application
 * state: MMKV, the application's base context and a blank current account. It saves the previous
 * account so tearDown can restore it, and tearDown also clears the static application references
 * afterwards. Each callback method appends a word to one shared buffer, so the final string
 * records both which callbacks ran and in what order.
 */
package com.app.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.uicommon.R;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The letters page's menu (DialogFactory2.buildNewMessageMenuDialog): a tap on its batch delete row asks the page for it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MessageMenuDialogTest {
    private AccountInfo savedAccount;
    /**
     * Each callback appends its word and a space, so a single batch delete tap yields exactly
     * "batchDelete ", and any extra or different call shows up in the string.
     */
    private final StringBuilder asked = new StringBuilder();

    @Test
    public void aTapOnBatchDeleteAsksForIt() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // Kept so tearDown can put the earlier account back; a blank AccountInfo stands in while
        // the menu is built.
        savedAccount = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog menu = DialogFactory2.buildNewMessageMenuDialog(page, new MessageNewMenuCallBack() {
            @Override public void switchChatBox(boolean isChatBoxOn) { asked.append("chatBox "); }
            @Override public void markRead() { asked.append("markRead "); }
            @Override public void favoriteNews() { asked.append("favorite "); }
            @Override public void batchDelete() { asked.append("batchDelete "); }
        });
        menu.show();
        // Runs the posted layout work, so the row has its position and size before its centre is
        // computed.
        ShadowLooper.idleMainLooper();

        View row = menu.findViewById(R.id.layout_batch_delete);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The tap point is the row's centre in window coordinates; for example, a row at (0, 300)
        // sized 720 by 120 is tapped at (360, 360).
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = menu.getWindow().getDecorView();
        // A DOWN and then an UP at the same point, 50 ms apart, go through the decor view's normal
        // dispatch, so the touch reaches the row only if hit testing finds it there.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets any click handling or dismiss posted by the UP run before the assertions.
        ShadowLooper.idleMainLooper();

        assertEquals("batchDelete ", asked.toString());
        assertFalse(menu.isShowing());
    }

    @After
    public void tearDown() {
        // Restores the account shared with other tests and nulls the application statics, so the
        // next test starts without a leftover application instance.
        AccountManager2.instance.currentAccount = savedAccount;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
