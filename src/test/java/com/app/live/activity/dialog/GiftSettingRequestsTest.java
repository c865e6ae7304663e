package com.app.live.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.AppGlobals;
import app.gift.GiftGroup;
import app.gift.GiftInfo;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.livesdk.R$string;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The host's gift settings ask the server as the host acts: the preset template button asks for the templates
 * (GiftSettingDialog$7 takes the answer) and the switch sends its new state ($3), each while the loading shows; here
 * the network is off, so each answer is a refusal: the loading ends, and a refused switch turns back. A changed gift
 * list is saved as the dialog closes, and a refused save ($8) says why. The main page lists the saved gifts, and a
 * finger's tap on a row's edit slides the add page in with that gift's program; its add button slides in the add page,
 * whose chooser slides in the gift list, whose picked gift comes back to be saved with its program; the preset
 * template page's back returns to the main page, and so does the how-to-use page's; a finger's tap on a template's row
 * puts its gifts with their programs on the main page.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GiftSettingRequestsTest {

    private GiftSettingDialog settings;

    @Before
    public void setUp() throws Exception {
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
        settings = new GiftSettingDialog();
        settings.showDialog(page.getSupportFragmentManager(), "gift_setting");
        ShadowLooper.idleMainLooper();
        GiftSettingDialog.hideLoading(settings);
    }

    @Test
    public void thePresetTemplatesAreAskedForAsTheirPanelOpens() {
        settings.presetTemplateButton.performClick();
        assertEquals(View.VISIBLE, settings.loadingOverlay.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, settings.loadingOverlay.getVisibility());
    }

    @Test
    public void aRefusedSwitchTurnsBack() {
        settings.templateSwitchButton.performClick();
        assertTrue(settings.switchOn);
        assertEquals(View.VISIBLE, settings.loadingOverlay.getVisibility());
        ShadowLooper.idleMainLooper();
        assertFalse(settings.switchOn);
        assertEquals(View.GONE, settings.loadingOverlay.getVisibility());
    }

    @Test
    public void aRefusedSaveOnClosingSaysWhy() {
        GiftInfo gift = new GiftInfo();
        gift.giftId = "g1";
        settings.selectedGiftItems.add(new GiftSettingDialog.GiftConfigItem(gift, "song"));

        settings.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(ResourceManager.getInstance().getString(R$string.toast_network_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedGiftsEditOpensTheAddPage() {
        GiftInfo gift = new GiftInfo();
        gift.giftId = "g1";
        settings.selectedGiftItems.add(new GiftSettingDialog.GiftConfigItem(gift, "song"));
        settings.updateEmptyState();
        ShadowLooper.idleMainLooper();

        tapAt(settings.giftRecycler.findViewById(R.id.iv_edit));
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, settings.addPanel.getVisibility());
        assertEquals(View.GONE, settings.mainPanel.getVisibility());
        assertEquals("song", settings.programTitleInput.getText().toString());
    }

    @Test
    public void aGiftPickedFromTheListIsSavedWithItsProgram() {
        GiftInfo gift = new GiftInfo();
        gift.giftId = "g1";
        gift.displayName = "rose";
        GiftGroup group = new GiftGroup(); // the gift panel's groups, as GiftsListManagerV2 lists them
        group.type = 63;
        group.gifts = new ArrayList(Collections.singletonList(gift));
        settings.updateGiftData((List) Collections.singletonList(group));

        // each page slides by an animator whose property name is hidden (""), so it stays off to the side: put it in place
        tapAt(settings.addGiftEmptyLayout);
        settings.addPanel.setTranslationX(0);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        tapAt(settings.chooseGiftLayout);
        settings.giftListPanel.setTranslationX(0);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        tapAt(settings.giftListRecycler.getChildAt(0));
        settings.addPanel.setTranslationX(0);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertEquals("rose", settings.selectedGiftName.getText().toString());
        settings.programTitleInput.setText("song");
        tapAt(settings.saveButton);

        assertEquals(1, settings.selectedGiftItems.size());
        assertEquals("song", settings.selectedGiftItems.get(0).getProgramTitle());
    }

    @Test
    public void theTemplatePagesBackReturnsToTheMainPage() {
        tapAt(settings.presetTemplateButton);
        settings.templatePanel.setTranslationX(0); // its slide's property name is hidden ("")
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, settings.mainPanel.getVisibility());

        tapAt(settings.templateBackButton);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, settings.templatePanel.getVisibility());
        assertEquals(View.VISIBLE, settings.mainPanel.getVisibility());
    }

    @Test
    public void aTemplatesRowTapPutsItsGiftsOnTheMainPage() {
        QueryInteractionGiftTemplateMessage$GiftItem gift = new QueryInteractionGiftTemplateMessage$GiftItem();
        gift.id = "g1";
        gift.program = "song";
        QueryInteractionGiftTemplateMessage$TemplateItem template = new QueryInteractionGiftTemplateMessage$TemplateItem();
        template.gifts.add(gift);
        settings.templates.add(template); // as $7 lists the server's templates
        tapAt(settings.presetTemplateButton);
        settings.templatePanel.setTranslationX(0); // its slide's property name is hidden ("")
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));

        tapAt(settings.templateListRecycler.getChildAt(0));
        assertEquals(1, settings.selectedGiftItems.size());
        assertEquals("song", settings.selectedGiftItems.get(0).getProgramTitle());
    }

    @Test
    public void theHowToUsePagesBackReturnsToTheMainPage() {
        tapAt(settings.helpIcon);
        settings.howToUsePanel.setTranslationX(0); // its slide's property name is hidden ("")
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, settings.mainPanel.getVisibility());

        tapAt(settings.howToUseBackButton);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, settings.howToUsePanel.getVisibility());
        assertEquals(View.VISIBLE, settings.mainPanel.getVisibility());
    }

    static void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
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
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
