package com.app.live.activity.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.common.http.HttpClient;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The new policy's dialog (PolicyInfoDialog), which the home list shows for a policy version (VideoListActivity.showPolicyDialog). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class PolicyInfoDialogTest {

    private final HttpClient clientBefore = HttpClient.instance;

    /** Shown as the home list shows it (not cancelable): its agree, which a finger can reach, sends the switch setting. */
    @Test
    public void agreeSendsTheSetting() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        PolicyInfoDialog dialog = new PolicyInfoDialog(activity, "http://localhost/policy", 2);
        dialog.show();
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.disagreeTextView.getWidth() > 0 && dialog.disagreeTextView.getHeight() > 0);
        assertTrue(dialog.agreeTextView.getWidth() > 0 && dialog.agreeTextView.getHeight() > 0);
        dialog.agreeTextView.performClick();
        // both buttons wait for the setting's answer
        assertFalse(dialog.agreeTextView.isEnabled() || dialog.disagreeTextView.isEnabled());
    }

    @After
    public void tearDown() {
        HttpClient.instance = clientBefore;
        AppGlobals.commonInfo = null;
    }
}
