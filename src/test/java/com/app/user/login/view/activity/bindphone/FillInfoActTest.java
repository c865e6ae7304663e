package com.app.user.login.view.activity.bindphone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.common.http.HttpMsg;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.UpdateAccountRequest;
import com.cmcm.live.R;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/** The new account's profile page (FillInfoAct, opened by LoginRouter after a sign-up): its gender choice. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, FillInfoActTest.SentRequests.class},
        instrumentedPackages = "com.app.common.http")
public class FillInfoActTest {

    /** The HTTP client keeps what it is asked to send (the hidden server address cannot be reached here). */
    @Implements(HttpClient.class)
    public static class SentRequests {
        static HttpMsg last;

        @Implementation
        protected int dispatch(HttpMsg msg) {
            last = msg;
            return 1;
        }
    }

    @After
    public void tearDown() {
        SentRequests.last = null;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    /** A tap on a gender ends the name's editing, which asks the server about the typed nickname (submitInfo(0)). */
    @Test
    public void choosingAGenderChecksTheTypedNickname() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FillInfoAct.launch(host, 0);
        FillInfoAct page = Robolectric.buildActivity(FillInfoAct.class, shadowOf(host).getNextStartedActivity()).setup().get();
        EditText name = page.findViewById(R.id.txt_name);
        name.requestFocus();
        name.setText("Ann");

        page.findViewById(R.id.btn_female).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Ann", ((UpdateAccountRequest) SentRequests.last).accountInfo.nickname);
    }
}
