package com.app.user.fra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.AudienceChoseDialog;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The replay list's report (its block menu's "report") opens the report dialog, whose presenter asks the profile page
 * for permissions: the page must hold that dialog as its reportDialog, to which it hands the answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LiveRecordFragmentReportTest {

    private AccountInfo account;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    @Test
    public void theReplayReportDialogGetsThePagesPermissionAnswers() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
        ActivityController<AnchorAct> controller = Robolectric.buildActivity(AnchorAct.class,
                BaseAnchorAct.createIntent(app, "a1", 0));
        try {
            controller.create();
        } catch (RuntimeException hiddenHeaderColour) {
            // the header's LivingView parses a hidden colour; the replay page is placed by hand, as its pager would
        }
        AnchorAct page = controller.get();
        // the anchor's replay list as the page makes it
        LiveRecordFragment replays = new LiveRecordFragment();
        Bundle args = new Bundle();
        args.putInt(LiveRecordFragment.RECORD_TYPE_ARG_KEY, 2);
        replays.setArguments(args);
        AccountInfo anchor = new AccountInfo();
        anchor.userId = anchor.uid = "a1";
        replays.accountInfo = anchor;
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, replays).commitNowAllowingStateLoss();
        controller.start();

        replays.adapter.blockOperateListener.onBlock();
        shadowOf(Looper.getMainLooper()).idle();
        LMDialogFragment menu = (LMDialogFragment) replays.getChildFragmentManager()
                .findFragmentByTag(AudienceChoseDialog.class.getName());
        ((AudienceChoseDialog) menu.proxy).callback.report();

        shadowOf(Looper.getMainLooper()).idle();
        LMDialogFragment report = (LMDialogFragment) replays.getChildFragmentManager()
                .findFragmentByTag(ReportAndAppealDialog.class.getName());
        assertNotNull(report);
        assertSame(report.proxy, page.reportDialog);
    }
}
