/*
 * Sets up the app's globals, an HttpClient with networkForbidden set and the dialog manager, adds
 * a BagItemFragment to a FragmentActivity, then passes a RoomItem with effectStatus and status 1
 * to BagGoodsClickListener.onGoodsClick. The dialog that opens is found among the bag's child
 * fragments. The test reaches through the LMDialogFragment's proxy, and through its DialogCore's
 * ActivityViewWindow, to read state the dialog set. tearDown sets the static globals assigned here
 * back to null or false, so later tests do not inherit them.
 */
package com.app.user.bag.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.live.chat.RoomItem;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.bag.BagGoodsClickListener;
import com.app.user.bag.BagItemFragment;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.lorbenix.lmdialogcomponent.window.impl.view.ActivityViewWindow;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A bag card with an effect, tapped in the bag (BagGoodsClickListener.onGoodsClick), opens the exchange/give dialog:
 * its window mode 3 (setMode) reaches the view window's parent, which the touch dispatch reads, and its give tab,
 * the layout that holds the give text, turns the pager to the give page.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LMProExchangeOrGiveDialogTest {

    @Test
    public void aCardWithAnEffectOpensTheExchangeAndGiveDialog() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        // The client is installed as HttpClient.instance before the tap, so any lookup of the
        // shared client during the tap gets this one, with networkForbidden set.
        HttpClient.instance = client;
        // the dialog framework as the start sets it up (DialogInitTask): dialogs show in a view window in the activity
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BagItemFragment bag = new BagItemFragment();
        Bundle args = new Bundle();
        args.putInt(BagItemFragment.KEY_BAG_TYPE, 3);
        bag.setArguments(args);
        // commitNow adds the fragment synchronously, so it is in place before onGoodsClick runs
        // against it.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bag).commitNow();
        RoomItem card = new RoomItem();
        card.effectStatus = 1;
        card.status = 1;

        new BagGoodsClickListener(bag).onGoodsClick(0, card);
        // Runs the posted work that shows the dialog before the child fragments are searched.
        ShadowLooper.idleMainLooper();

        LMDialogFragment host = null;
        // Keeps the last LMDialogFragment found. If there is none, host stays null and the cast
        // below fails with a NullPointerException.
        for (Fragment f : bag.getChildFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment) {
                host = (LMDialogFragment) f;
            }
        }
        LMProExchangeOrGiveDialog dialog = (LMProExchangeOrGiveDialog) host.proxy;
        ActivityViewWindow window = (ActivityViewWindow) ((DialogCore) host.dialog).window;
        assertEquals(3, window.windowManager.parentView.overUnconsumedTouchEventMode);
        assertEquals(View.VISIBLE, dialog.giveLayout.getVisibility());
        assertSame(dialog.giveLayout, dialog.giveText.getParent());
        dialog.giveLayout.performClick();
        // ViewPager pages are numbered from zero, so item 1 is the second page, the give page.
        assertEquals(1, dialog.viewPager.getCurrentItem());
    }

    @After
    public void tearDown() throws Exception {
        // Puts the manager's initialized flag and each static assigned in the test back, so the
        // next test begins from the same global state.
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
