package com.app.message.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.boost.view.BoostSwitchActivityTest;
import com.app.live.uicommon.R;
import com.app.message.recovery.request.MessageRecoveryListMessage$GearData;
import com.app.message.recovery.request.MessageRecoveryListMessage$Result;
import com.app.notification.ActivityAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The letters' message recovery page, as the message menu's sync row opens it (DialogUtils$27); the test answers its request. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, SentRequests.class})
public class MessageRecoveryActTest {

    @After
    public void tearDown() throws Exception {
        SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    private static MessageRecoveryListMessage$GearData gear(String id, int days, int coin) {
        MessageRecoveryListMessage$GearData gear = new MessageRecoveryListMessage$GearData();
        gear.setGearId(id);
        gear.setDays(days);
        gear.setCoin(coin);
        return gear;
    }

    /** The page opened, its request answered with two gears, the second recovering. */
    private static MessageRecoveryAct openAnsweredPage() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the loading dialog
        MessageRecoveryAct page = Robolectric.buildActivity(MessageRecoveryAct.class,
                new Intent(AppGlobals.application, MessageRecoveryAct.class)).setup().get();
        MessageRecoveryListMessage$Result answer = new MessageRecoveryListMessage$Result();
        ArrayList<MessageRecoveryListMessage$GearData> gears = new ArrayList<>();
        gears.add(gear("week", 7, 100));
        gears.add(gear("month", 30, 300));
        answer.setGearDatas(gears);
        answer.setRecovering(true);
        answer.setLeftSeconds(60);
        answer.setRecoveringGearId("month");
        ((SessionManager$BaseSessionHttpMsg2) SentRequests.sent.get(0)).getCallBack().onResult(1, answer);
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** The answered gears fill the list with the running recovery's gear chosen; a tap on another gear chooses it. */
    @Test
    public void theAnsweredGearsFillTheListAndATapChoosesAnother() throws Exception {
        MessageRecoveryAct page = openAnsweredPage();
        RecyclerView list = page.findViewById(R.id.recovery_list);
        assertEquals(4, list.getAdapter().getItemCount()); // head, two gears, foot
        assertEquals(page.getString(R.string.message_recovery_buy_btn2), page.buyView.getText().toString());
        BoostSwitchActivityTest.tap(page, list.getChildAt(1));
        assertEquals(page.getString(R.string.message_recovery_buy_btn), page.buyView.getText().toString());
    }

    /** The rule icon at the list's foot opens the rules page. */
    @Test
    public void theFootsRuleIconOpensTheRules() throws Exception {
        MessageRecoveryAct page = openAnsweredPage();
        RecyclerView list = page.findViewById(R.id.recovery_list);
        BoostSwitchActivityTest.tap(page, list.getChildAt(3).findViewById(R.id.icon_iv));

        Intent rules = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityAct.class.getName(), rules.getComponent().getClassName());
    }

    /** The page's back icon closes it. */
    @Test
    public void theBackIconClosesThePage() throws Exception {
        MessageRecoveryAct page = openAnsweredPage();
        BoostSwitchActivityTest.tap(page, page.backView);

        assertTrue(page.isFinishing());
    }

    /**
     * A tap on the buy button asks first for the storage (whose state name is hidden and reads as "", so it shows the
     * storage alert); the alert, no higher than what it shows, shows its message, and its button closes it.
     */
    @Test
    public void theBuyButtonsStorageAlertShowsItsMessageAndItsButtonClosesIt() throws Exception {
        MessageRecoveryAct page = openAnsweredPage();
        BoostSwitchActivityTest.tap(page, page.buyView);

        Class<?> global = Class.forName("android.view.WindowManagerGlobal"); // the newest window is the alert's
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> windows = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        View alert = (View) windows.get(windows.size() - 1);
        TextView message = alert.findViewById(R.id.desc);
        assertEquals(page.getString(R.string.message_recovery_storage_alert_content), message.getText().toString());
        View panel = (View) alert.findViewById(R.id.customPanel).getParent(); // the alert's panel (my_alert_dialog)
        assertTrue(panel.getHeight() < alert.getHeight()); // only as high as what it shows, in a window of the screen's height
        alert.findViewById(R.id.positive).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(message.isAttachedToWindow());
    }
}
