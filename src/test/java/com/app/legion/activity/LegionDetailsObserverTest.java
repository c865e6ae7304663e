package com.app.legion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.legion.LegionManager;
import com.app.legion.fragment.LegionHomeDetailsFragment;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionHomeDetailModel;
import com.app.letter.view.chat.LetterChatAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class) // the report dialog's description box (LMEditText.setAppHint) reaches the app's kotlin.reflect
@Config(shadows = ShadowMMKV.class)
public class LegionDetailsObserverTest {

    private ActivityController<LetterChatAct> chat;
    private ActivityController<LegionDetailsActivity> page;

    @After
    public void tearDown() {
        if (chat != null) {
            chat.destroy();
        }
        if (page != null) {
            page.destroy();
        }
        LegionManager.currentLegion = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * The legion page's chat button (mode 4) opens the legion's group chat with LegionManager.toGroupDetail's owner,
     * which the chat takes for a legion (isLegionUser: typeCode 4 and group type 2, dcf23d336), with the legion's
     * picture under the name the legion query parses it.
     */
    @Test
    public void theLegionPagesChatButtonOpensALegionChat() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
        LegionBasicInfo legion = new LegionBasicInfo();
        legion.legionId = "77";
        legion.legionIcon = "http://localhost/lions.png";
        LegionManager.currentLegion = legion;
        LegionDetailsActivity page = Robolectric.buildActivity(LegionDetailsActivity.class).get();

        new LegionDetailsObserver(page, 4).onChanged(null);

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(LetterChatAct.class.getName(), started.getComponent().getClassName());
        chat = Robolectric.buildActivity(LetterChatAct.class, started).create();
        assertEquals("77", chat.get().userInfo.userId);
        assertTrue(chat.get().isLegionUser());
        assertEquals("http://localhost/lions.png", chat.get().userInfo.avatarUrl);
    }

    /**
     * The legion page's menu report (LegionDetailsActivity$1.onReportEventTrigger, the listener LegionDetailsObserver
     * gives the menu) hands the legion's owner, as the home detail's query parsed it, to the report dialog, which
     * shows the owner's name. The page's own creation stops at its binding's hidden layout tag, so its home detail is
     * kept on it as LegionHomeDetailsObserver keeps the parsed answer.
     */
    @Test
    public void theLegionPagesReportShowsTheOwnersName() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        new CalvatraCommonInfoImpl();
        page = Robolectric.buildActivity(LegionDetailsActivity.class);
        try {
            page.create();
        } catch (RuntimeException hiddenBindingTag) {
            // DataBinderMapperImpl compares the layout's tag with a hidden string
        }
        page.start();
        LegionHomeDetailModel legion = new LegionHomeDetailModel();
        legion.legionId = "77";
        legion.ownerId = "o1";
        legion.ownerName = "Ann";
        page.get().homeDetailsFragment = new LegionHomeDetailsFragment();
        page.get().homeDetailsFragment.homeDetailModel = legion;

        new LegionDetailsActivity$1(page.get(), LegionManager.currentLegion).onReportEventTrigger();
        ShadowLooper.idleMainLooper();

        assertEquals("Ann", page.get().reportDialog.userNameView.getText().toString());
    }
}
