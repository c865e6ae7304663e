package com.app.live.activity.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's gift settings: the preset template button asks for the templates (GiftSettingDialog$7 takes the answer)
 * while the loading shows, and the answer ends the loading (here a refused request, the network being off).
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GiftSettingTemplatesTest {

    @Test
    public void thePresetTemplatesAreAskedForAsTheirPanelOpens() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity page = controller.setup().get();
        GiftSettingDialog settings = new GiftSettingDialog();
        settings.showDialog(page.getSupportFragmentManager(), "gift_setting");
        ShadowLooper.idleMainLooper();
        GiftSettingDialog.hideLoading(settings);

        settings.presetTemplateButton.performClick();
        assertEquals(View.VISIBLE, settings.loadingOverlay.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, settings.loadingOverlay.getVisibility());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        HttpClient.instance = null;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }
}
