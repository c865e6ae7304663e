package com.app.live.activity.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.AppContext;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The privacy page (the settings page's privacy row opens it), tapped where a finger would. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class PrivacySettingActTest {
    private AccountInfo savedAccount;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        HttpClient.instance = null;
        LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** The page for the signed-in account, as the settings page's privacy row starts it. */
    private PrivacySettingAct open(AccountInfo me) throws Exception {
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // the dialogs' activity watcher registers once per app; each test has an app of its own
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        savedAccount = AccountManager2.instance.currentAccount;
        me.userId = me.uid = "me";
        AccountManager2.instance.currentAccount = me;
        PrivacySettingAct page = Robolectric.buildActivity(PrivacySettingAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from its window (the page's or a dialog's). */
    private static void tap(PrivacySettingAct page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The user's privacy answer (PrivacySettingPresenter.onSuccess: online time shown) sets the online-time row's
     * switch; a tap on the row asks to confirm hiding the online time (the presenter's showDialog).
     */
    @Test
    public void aTapOnTheOnlineTimeRowAsksToConfirmHidingIt() throws Exception {
        PrivacySettingAct page = open(new AccountInfo());
        page.presenter.onSuccess(0, new app.live.items.PkScore());
        shadowOf(Looper.getMainLooper()).idle();

        tap(page, page.findViewById(R.id.item_privacy_online));

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.privacy_time_dialog_title), ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
    }

    /**
     * The online time's confirm (DialogFactory2.buildSimpleTextDialog) reads as a card: the title, under it the text, under
     * them the cancel and confirm side by side; a finger's tap on cancel closes it and says the setting stays.
     */
    @Test
    public void theOnlineTimeConfirmReadsInOrderAndItsCancelKeepsTheSetting() throws Exception {
        PrivacySettingAct page = open(new AccountInfo());
        page.presenter.onSuccess(0, new app.live.items.PkScore());
        shadowOf(Looper.getMainLooper()).idle();
        tap(page, page.findViewById(R.id.item_privacy_online));

        Dialog confirm = ShadowDialog.getLatestDialog();
        View title = confirm.findViewById(R.id.dialog_title), text = confirm.findViewById(R.id.dialog_desc);
        View cancel = confirm.findViewById(R.id.dialog_negative), ok = confirm.findViewById(R.id.dialog_positive);
        String where = "title " + at(title) + " text " + at(text) + " cancel " + at(cancel) + " ok " + at(ok);
        assertTrue(where, at(title).bottom <= at(text).top && at(text).bottom <= at(cancel).top && at(text).bottom <= at(ok).top);
        assertTrue(where, at(cancel).right <= at(ok).left && at(cancel).top == at(ok).top);

        tap(page, cancel);
        assertFalse(confirm.isShowing());
        assertEquals(page.getString(R.string.privacy_toast_cancel), ShadowToast.getTextOfLatestToast());
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /**
     * The screen record and paid letter rows show only where the config turns them on (AppConfig.isPushSoundOn,
     * isFingerprintOn; off here): their switches go with them.
     */
    @Test
    public void theSwitchesOfRowsTheConfigLeavesOffAreNotShown() throws Exception {
        PrivacySettingAct page = open(new AccountInfo());

        assertFalse(page.recordScreenSwitch.isShown());
        assertFalse(page.paidLetterSwitch.isShown());
    }

    /**
     * The one-to-one recommend and smart greet rows show only once the switch settings' answer holds them
     * (PrivacyResultRunnable posts oneOnOneRecommendData, smartGreetData; none yet): their switches go with them.
     */
    @Test
    public void theSwitchesOfRowsNotAnsweredYetAreNotShown() throws Exception {
        PrivacySettingAct page = open(new AccountInfo());

        assertFalse(page.oneOnOneRecommendSwitch.isShown());
        assertFalse(page.smartGreetSwitch.isShown());
    }

    /**
     * An account of level value 190 or more may hide its fans: a tap on the fans row opens the hide fans dialog
     * (HideFansSettingDialog), whose hide row's tap hides the fans and says so on the page.
     */
    @Test
    public void aTapOnTheFansRowOpensTheHideFansSettingWhoseHideRowHidesThem() throws Exception {
        AccountInfo me = new AccountInfo();
        me.levelValue = 190;
        PrivacySettingAct page = open(me);

        tap(page, page.findViewById(R.id.hide_follow_layout));

        assertTrue(page.hideFansDialog.isShowing());

        tap(page, page.hideFansDialog.closeLayout);
        assertEquals(page.getString(R.string.fans_hide_setting_hide), page.hideFollowStatusText.getText().toString());
    }

    /**
     * A host of anchor level 50 or more hides the contribution list through the row's dialog (HideContributionListDialog);
     * the row, the page's last, is scrolled to and tapped where a finger would.
     */
    @Test
    public void aHostHidesTheContributionListThroughTheRowsDialog() throws Exception {
        AccountInfo me = new AccountInfo();
        me.anchorLevel = 50;
        PrivacySettingAct page = open(me);
        View row = page.findViewById(R.id.hide_contribution_list_layout);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();

        tap(page, row);
        tap(page, page.hideContributionDialog.closeLayout);

        assertEquals(page.getString(R.string.contribution_list_hide_setting_hide), page.contributionStatusText.getText().toString());
    }

    /**
     * The switch settings' answer (PrivacySettingResultCallback 0, PrivacyResultRunnable) with the stranger VIP state shows
     * its row s_n_vip_switch_root and its switch; a finger's tap on the switch sends the setting (failing here: told).
     */
    @Test
    public void theStrangerVipAnswerShowsItsSwitchWhoseTapSendsTheSetting() throws Exception {
        PrivacySettingAct page = open(new AccountInfo());
        java.util.HashMap<String, String> answer = new java.util.HashMap<>();
        answer.put(com.app.user.switchsetting.SwitchSettingRequest.STRANGER_VIP, "");
        new PrivacySettingResultCallback(page, 0).onResult(1, answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("switch " + at(page.vipSwitch), page.vipSwitch.isShown() && page.vipSwitch.getWidth() > 0);
        int toasts = ShadowToast.shownToastCount();
        tap(page, page.vipSwitch);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(page.getString(R.string.network_unstable), ShadowToast.getTextOfLatestToast());
    }

    /** The contribution list's hide setting is for hosts of anchor level 50 or more: a lower host's page shows no setting state. */
    @Test
    public void aLowLevelHostSeesNoContributionListState() throws Exception {
        PrivacySettingAct page = open(new AccountInfo());

        assertFalse(page.contributionStatusText.isShown());
    }

    /**
     * Below level value 190 the fans row shows its lock (ll_setting_hide_follow_lock_status) and the words why under it
     * (tv_hide_fans_des); below anchor level 50 the contribution list row shows its words why (contribution_list_content_des_tv).
     */
    @Test
    public void aLowLevelAccountSeesTheLockedRowsTellWhy() throws Exception {
        PrivacySettingAct page = open(new AccountInfo());

        View lock = page.hideFollowLockItem, fansWhy = page.hideFansDes, contributionWhy = page.contributionContentDes;
        String where = "row " + at(page.hideFollowLayout) + " lock " + at(lock) + " why " + at(fansWhy) + " contribution row "
                + at(page.findViewById(R.id.hide_contribution_list_layout)) + " why " + at(contributionWhy);
        assertTrue(where, lock.isShown() && lock.getWidth() > 0 && at(page.hideFollowLayout).contains(at(lock)));
        assertTrue(where, fansWhy.getWidth() > 0 && at(page.hideFollowLayout).bottom <= at(fansWhy).top);
        assertTrue(where, contributionWhy.getWidth() > 0
                && at(page.findViewById(R.id.hide_contribution_list_layout)).bottom <= at(contributionWhy).top);
    }
}
