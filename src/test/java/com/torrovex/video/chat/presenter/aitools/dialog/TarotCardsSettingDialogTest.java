/*
 * Shows TarotCardsSettingDialog with the network refused, then checks its back icon, its mode row
 * and its first row of cards, by layout and by finger taps sent through tapAtCentre. open() builds
 * the global state in the order the dialog reads it, then builds the activity, shows the dialog
 * and idles the main looper. tearDown afterwards clears the dialog manager, the HTTP client, the
 * context holder and BloodEyeApplication's statics.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.presenter.aitools.bean.ActionInfoBean;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The tarot cards' settings (TarotCardsSettingDialog, as AIToolKitDialog.openTarotCardsSettings shows it). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class TarotCardsSettingDialogTest {

    /** The settings shown, their apply button and back icon take room, and a finger's tap on the back icon closes them. */
    @Test
    public void theBackIconTakesAFingersTapAndCloses() throws Exception {
        TarotCardsSettingDialog dialog = open();

        // The apply button must have height, so the dialog's layout finished even though the
        // settings request did not reach a network.
        assertTrue(dialog.findDialogView(com.app.livesdk.R.id.tv_apply).getHeight() > 0);
        View back = dialog.findDialogView(com.app.livesdk.R.id.iv_back);
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        tapAtCentre(back);

        assertFalse(dialog.isShowing());
    }

    /** The loaded settings offer the mode row a single mode: the row stays as it was. */
    @Test
    public void aSingleModeLeavesTheModeRowAsItWas() throws Exception {
        TarotCardsSettingDialog dialog = open();
        // The mode the row starts with; a one-entry list must leave it unchanged.
        int mode = dialog.modeSelect.getCurrentMode();
        com.torrovex.video.chat.presenter.aitools.bean.ListWrapperBean data = new com.torrovex.video.chat.presenter.aitools.bean.ListWrapperBean();
        data.entries = new ArrayList<>();
        // The list holds exactly one entry, the single-mode case.
        data.entries.add(new com.torrovex.video.chat.presenter.aitools.bean.TextInfoBean());

        dialog.modeSelect.setData(data);

        assertEquals(mode, dialog.modeSelect.getCurrentMode());
    }

    /**
     * The first card row's cards, handed on as the loaded settings hand them (setData): each card's picture sized, the
     * second beside the first, and a finger's tap on the second chooses it.
     */
    @Test
    public void theCardsStandSideBySideAndATapOnOneChoosesIt() throws Exception {
        TarotCardsSettingDialog dialog = open();
        List<ActionInfoBean> cards = new ArrayList<>();
        // Two cards that differ only by subtitle, taking positions 0 and 1 in the row.
        for (String name : new String[] {"Moon", "Star"}) {
            ActionInfoBean card = new ActionInfoBean();
            card.subtitle = name;
            cards.add(card);
        }
        dialog.itemOne.setData(cards);
        // Idling lets the RecyclerView bind and place both cards before they are measured.
        ShadowLooper.idleMainLooper();

        RecyclerView row = dialog.itemOne.recyclerView;
        View first = row.getChildAt(0).findViewById(com.app.livesdk.R.id.iv_item_cover);
        View second = row.getChildAt(1).findViewById(com.app.livesdk.R.id.iv_item_cover);
        assertTrue("card " + first.getWidth() + "x" + first.getHeight(),
                first.getWidth() >= 48 * first.getResources().getDisplayMetrics().density && first.getHeight() >= first.getWidth());
        // The second card starts at or after the first one's right edge, so the two sit side by
        // side.
        assertTrue(row.getChildAt(1).getLeft() >= row.getChildAt(0).getRight());
        tapAtCentre(second);

        // A tap on the second cover selects index 1 and marks that card's selector view as
        // selected.
        assertEquals(1, dialog.itemOne.getSelectIndex());
        assertTrue(row.getChildAt(1).findViewById(com.app.livesdk.R.id.fl_selector).isSelected());
    }

    // Same setup as the other AI tool dialog tests, except that the dialog is shown under its own
    // TAG.
    private static TarotCardsSettingDialog open() throws Exception {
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
        // The theme is set before setup() because AppCompatActivity requires an AppCompat theme
        // when onCreate builds its window.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity page = controller.setup().get();
        TarotCardsSettingDialog dialog = new TarotCardsSettingDialog();

        dialog.showDialog(page.getSupportFragmentManager(), TarotCardsSettingDialog.TAG);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    // Taps a view as a finger would: DOWN then UP at its centre in window coordinates, sent to the
    // root view so normal hit-testing finds the target. It then idles so any click handling posted
    // to the main looper runs.
    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events carry the same downTime and eventTime, so the pair counts as an instant
            // tap.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    // Undoes the statics that open() set, so the next test, in this class or another, starts
    // without them.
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
