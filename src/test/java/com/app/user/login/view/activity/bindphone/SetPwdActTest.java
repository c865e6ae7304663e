package com.app.user.login.view.activity.bindphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.BaseActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The set password page (SetPwdAct), as the phone code page opens it to reset a forgotten password. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class SetPwdActTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The password field stands over the next button, and a finger's tap on the button sends the typed password, whose answer is shown. */
    @Test
    public void aTapOnNextUnderTheTypedPasswordSendsIt() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's loading dialog
        // as PhoneVcodeAct opens it for a forgotten password (mode 4)
        Intent intent = BaseActivity.createIntent(AppGlobals.application, SetPwdAct.class, (byte) 0);
        intent.putExtra(SetPwdAct.accountNameKey, "Ann");
        intent.putExtra(SetPwdAct.modeKey, 4);
        SetPwdAct page = Robolectric.buildActivity(SetPwdAct.class, intent).setup().get();
        EditText password = page.findViewById(R.id.et_password);
        password.setText("secret123");
        ShadowLooper.idleMainLooper();
        View account = page.findViewById(R.id.layout_account);
        View next = page.findViewById(R.id.btn_next);
        assertTrue("account " + top(account) + "+" + account.getHeight() + " next " + top(next) + " " + next.getWidth() + "x" + next.getHeight(),
                next.getHeight() > 0 && next.getWidth() == account.getWidth() && top(next) >= top(account) + account.getHeight());

        float x = next.getWidth() / 2f, y = top(next) + next.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100); // the reset runs on the phone runner's worker
            ShadowLooper.idleMainLooper();
        }

        // no login server here (the sign-in service is a stand-in): the reset is refused (2)
        assertEquals("reset password failure\n2", ShadowToast.getTextOfLatestToast());
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
