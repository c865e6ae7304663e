package com.torrovex.video.chat.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.dispatch2.ResultRouter;
import app.gift.GiftInfo;
import com.app.BloodEyeApplication;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.torrovex.video.chat.gift_v2.QueryBonusGiftListMessageV2$Result;
import com.torrovex.video.chat.gift_v2.QueryGrabConfMessage$Countdown;
import com.torrovex.video.chat.gift_v2.QueryGrabConfMessage$Result;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's bonus (task chest) setting dialog opens in its system window, asks for its data and takes the bonus gift
 * list (QueryBonusGiftListMessageV2$Result, the answer its type 6 request gets) through BonusSettingDialog$24: the
 * first gift is picked and the gift grid shows the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class BonusSettingDialogGiftListTest {

    @After
    public void tearDown() throws Exception {
        // the dialog framework is set up again by the next test that needs it
        LMDialogManager.getInstance().initialized = false;
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** The host's bonus setting dialog, opened in a page and shown. */
    private static BonusSettingDialog openDialog() throws Exception {
        // the dialog framework watches this test's activities, whatever an earlier test in the sandbox left
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.application = RuntimeEnvironment.getApplication();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        new BloodEyeApplication();
        // the program's start hands the SDK its navigator; the dialog's description page reads it
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance();
        BonusSettingDialog dialog = new BonusSettingDialog(activity, 1, true);
        dialog.showDialog();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * The grab settings' answer (GrabConfRequest, its callback ResultRouter 23) gives the box times; a finger's tap on the
     * time row drops the times' list under it, each time a row with its words, and a tap on one picks it.
     */
    @Test
    public void theBoxTimesRowDropsTheTimesWhoseTapPicksOne() throws Exception {
        BonusSettingDialog dialog = openDialog();
        QueryGrabConfMessage$Result answer = new QueryGrabConfMessage$Result();
        answer.countdownList = new ArrayList();
        for (String desc : new String[] {"1 min", "5 min"}) {
            QueryGrabConfMessage$Countdown time = new QueryGrabConfMessage$Countdown();
            time.desc = desc;
            answer.countdownList.add(time);
        }
        new ResultRouter(dialog, 23).onResult(1, answer);
        ShadowLooper.idleMainLooper();
        ChatFraBaseGiftPanelTest.fingerTap(dialog.chest_time_layout);

        android.view.ViewGroup list = dialog.giftTypeDialog.getContentView().findViewById(R.id.rc_select_type);
        View second = list.getChildAt(1);
        float dp = list.getResources().getDisplayMetrics().density;
        String seen = "pop " + dialog.giftTypeDialog.isShowing() + " list " + list.getWidth() + "x" + list.getHeight() + " rows "
                + list.getChildCount() + " second " + second.getWidth() + "x" + second.getHeight();
        assertTrue(seen, dialog.giftTypeDialog.isShowing() && list.getChildCount() == 2 && list.getWidth() >= 140 * dp
                && second.getWidth() == list.getWidth());
        ChatFraBaseGiftPanelTest.fingerTap(second);
        assertEquals("5 min", dialog.tv_select_time.getText().toString());
        assertFalse(dialog.giftTypeDialog.isShowing());
    }

    @Test
    public void theGiftListAnswerPicksTheFirstGiftAndFillsTheGrid() throws Exception {
        BonusSettingDialog dialog = openDialog();
        dialog.refreshBonusData("h1", "v1");

        QueryBonusGiftListMessageV2$Result answer = new QueryBonusGiftListMessageV2$Result();
        answer.giftList = new ArrayList<>();
        GiftInfo gift = new GiftInfo();
        gift.giftId = "g7";
        answer.giftList.add(gift);
        new BonusSettingDialog$24(dialog).onResult(1, answer);
        ShadowLooper.idleMainLooper();

        assertSame(answer.giftList, dialog.giftList);
        assertEquals("g7", dialog.giftId);
        dialog.onClick(dialog.selectGiftLayout);
        assertEquals(1, dialog.giftlist.getAdapter().getCount());
    }
}
