package com.torrovex.video.chat.presenter.norvilor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.logging3.ParseState;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import com.torrovex.video.chat.presenter.boxchain.apimessage.QueryBoxChainDayMessage$Result;
import com.torrovex.video.chat.presenter.norvilor.bean.NorviLorInfoBean;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyAwardBean$Result;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyAwardList;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyListInfoBean;
import com.torrovex.video.chat.presenter.norvilor.message.NorviLorInfoMessage$Result;
import java.util.ArrayList;
import java.util.Collections;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LiveNorviLorPresenterTest {

    /**
     * The room's box chain day answer carries the viewer's weekly card: the room's weekly card presenter (made by
     * initPresenters) shows the card dialog five seconds later, which asks for the card config as it opens.
     */
    @Test
    public void theBoxChainsWeeklyCardOpensTheCardDialogInTheRoom() throws Exception {
        NorviLorTestBDialog dialog = openCardDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(dialog.listener instanceof LiveNorviLorPresenterListener);
        assertNotNull(dialog.viewModel);
        assertTrue(dialog.viewModel.cardConfigLiveData.hasObservers());
    }

    /**
     * A weekly card the account's coins cover is bought from the card dialog: its buy button (the card's item, once the
     * card config answer shows it) asks for the card's purchase, whose answer the dialog then waits for.
     */
    @Test
    public void aCardTheCoinsCoverIsBought() throws Exception {
        NorviLorTestBDialog dialog = openCardDialog();
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.ageValue2 = 500;
        AccountManager2.instance.currentAccount = me;
        NorviLorInfoMessage$Result config = new NorviLorInfoMessage$Result();
        config.mNorviLorInfoBean = new NorviLorInfoBean();
        WeeklyListInfoBean card = new WeeklyListInfoBean();
        card.rank = 100;
        config.mNorviLorInfoBean.weeklyList = new ArrayList(Collections.singletonList(card));
        ParseState answer = new ParseState();
        answer.index = 1;
        answer.payload = config;
        dialog.viewModel.cardConfigLiveData.setValue(answer);

        dialog.item100.button.performClick();

        assertTrue(dialog.viewModel.cardRecordLiveData.hasObservers());
    }

    /**
     * A weekly card the account's coins don't cover sends the viewer to the recharge page: the dialog's presenter
     * listener (LiveNorviLorPresenterListener.toRecharge) asks the room (onErrorReported, source 0), which opens it.
     */
    @Test
    public void aCardTheCoinsDontCoverOpensTheRechargePage() throws Exception {
        // with an open screen in the app's list the recharge opens as a page on it (RechargeDialogFragment.showDialog)
        if (AppGlobals.listeners != null) {
            AppGlobals.listeners.clear();
        }
        NorviLorTestBDialog dialog = openCardDialog();
        savedAccount = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        NorviLorInfoMessage$Result config = new NorviLorInfoMessage$Result();
        config.mNorviLorInfoBean = new NorviLorInfoBean();
        WeeklyListInfoBean card = new WeeklyListInfoBean();
        card.rank = 100;
        config.mNorviLorInfoBean.weeklyList = new ArrayList(Collections.singletonList(card));
        ParseState answer = new ParseState();
        answer.index = 1;
        answer.payload = config;
        dialog.viewModel.cardConfigLiveData.setValue(answer);

        dialog.item100.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        boolean recharge = false;
        for (Fragment f : ((ChatFraWatchLive) ((LiveNorviLorPresenterListener) dialog.listener).presenter.host)
                .getChildFragmentManager().getFragments()) {
            recharge |= f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof RechargeDialogFragment;
        }
        assertTrue(recharge);
    }

    /**
     * A day's weekly card award claimed in the card dialog (its item's claim: claimReward) opens the room's gift panel
     * when the claim's answer names the award (the presenter's listener: openGiftPanel), and the dialog closes.
     */
    @Test
    public void aClaimedCardOpensTheGiftPanel() throws Exception {
        NorviLorTestBDialog dialog = openCardDialog();
        ChatFraWatchLive room = (ChatFraWatchLive) ((LiveNorviLorPresenterListener) dialog.listener).presenter.host;

        NorviLorTestBDialog.claimReward(dialog, 100);
        WeeklyAwardBean$Result award = new WeeklyAwardBean$Result();
        award.setId("g1");
        WeeklyAwardList awards = new WeeklyAwardList();
        awards.awards = new ArrayList(Collections.singletonList(award));
        ParseState answer = new ParseState();
        answer.index = 1;
        answer.payload = awards;
        dialog.viewModel.cardInfoLiveData.setValue(answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(room.giftFragment != null && room.giftFragment.isGiftPanelShowing());
        assertTrue(!dialog.isShowing());
    }

    private AccountInfo savedAccount;

    /** The room's weekly card dialog, as the box chain day answer opens it. */
    private static NorviLorTestBDialog openCardDialog() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        ChatFraWatchLive room = new ChatFraWatchLive();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();

        QueryBoxChainDayMessage$Result day = new QueryBoxChainDayMessage$Result();
        day.mNorviLorInfoBean = new NorviLorInfoBean();
        day.mNorviLorInfoBean.count = 1;
        ParseState answer = new ParseState();
        answer.index = 1;
        answer.payload = day;
        room.boxChainDayPresenter.observer.onChanged(answer);
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);

        return room.liveNorviLorPresenter.testDialog;
    }

    @After
    public void tearDown() {
        if (savedAccount != null) {
            AccountManager2.instance.currentAccount = savedAccount;
        }
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
