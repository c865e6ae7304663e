package com.app.legion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import app.AppGlobals;
import app.dynamic.request.ApiRequestMessage;
import com.app.BloodEyeApplication;
import com.app.legion.LegionManager;
import com.app.legion.fragment.LegionHomeDetailsFragment;
import com.app.legion.viewmodel.LegionDetailsViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionHomeDetailModel;
import com.app.live.uicommon.R;
import com.app.letter.view.chat.LetterChatAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class) // the report dialog's description box (LMEditText.setAppHint) reaches the app's kotlin.reflect
@Config(shadows = {ShadowMMKV.class, RechargePageTest.SentRequests.class})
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
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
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

    /**
     * The legion page menu's leave (LegionDetailsActivity$1.onLeaveEventTrigger) asks in DefaultDialogBuilder's
     * dialog, whose confirm (LegionClickHandler) waits for its box to be ticked: finger's taps on the box and on the
     * confirm send the leave (ApiRequestMessage) and end the dialog.
     */
    @Test
    public void theMenusLeaveIsSentOnceItsConfirmationIsTickedAndConfirmed() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
        LegionBasicInfo legion = new LegionBasicInfo();
        legion.legionId = "77";
        legion.name = "Wolves";
        LegionManager.currentLegion = legion;
        ActivityController<LegionDetailsActivity> controller = Robolectric.buildActivity(LegionDetailsActivity.class,
                new Intent(app, LegionDetailsActivity.class).putExtra(LegionDetailsActivity.EXTRA_LEGION_ID, "77"));
        try {
            controller.create();
        } catch (RuntimeException hiddenBindingTag) {
            // DataBinderMapperImpl compares the layout's tag with a hidden string
        }
        LegionDetailsActivity page = controller.get();
        // the view model that initView makes after the binding
        page.viewModel = new ViewModelProvider(page).get(LegionDetailsViewModel.class);

        new LegionDetailsActivity$1(page, legion).onLeaveEventTrigger();
        ShadowLooper.idleMainLooper();
        Dialog dialog = page.leaveDialog;
        tapAtCentre(dialog.findViewById(R.id.rb_check_select));
        tapAtCentre(dialog.findViewById(R.id.tv_confirm));

        assertFalse(dialog.isShowing());
        assertTrue(RechargePageTest.SentRequests.sent.stream().anyMatch(m -> m instanceof ApiRequestMessage));
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
