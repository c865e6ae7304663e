package com.torrovex.video.chat.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.gift.GiftInfo;
import com.app.BloodEyeApplication;
import com.app.livesdk.LiveSdkManager;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.gift_v2.QueryBonusGiftListMessageV2$Result;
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
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void theGiftListAnswerPicksTheFirstGiftAndFillsTheGrid() throws Exception {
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
