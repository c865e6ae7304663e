/*
 * Opens the room's announcement dialog the way the viewer room does it, through
 * ChatFraWatchLive.showAnnouncement, with the network forbidden and a blank current account. The
 * dialog instance is pulled from the LMDialogFragment that the room's child fragment manager
 * holds. One test drives confirm and cancel. The other measures the input, the count and the two
 * buttons in window coordinates. Static values the helper replaces are captured first and put back
 * in tearDown.
 */
package com.app.live.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The room's announcement dialog (the room's notice setting, showAnnouncement): its confirm sends, its cancel closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LiveRoomAnnouncementDialogTest {
    // Captured when the instance is built, before open() replaces it with the activity's
    // application context.
    private final Context appContextBefore = app.AppContext.context;
    private final HttpClient clientBefore = HttpClient.instance;
    // Filled in open() just before the account is replaced, so tearDown can put it back.
    private AccountInfo accountBefore;

    @Test
    public void confirmSendsTheAnnouncementAndCancelCloses() throws Exception {
        LiveRoomAnnouncementDialog dialog = open();
        // The input's context is the hosting activity, which gives access to its strings.
        FragmentActivity activity = (FragmentActivity) dialog.inputEdit.getContext();
        dialog.inputEdit.setText("welcome");

        // the submit's answer: no network here, so the request fails and the dialog says the text was refused
        dialog.confirmButton.performClick();
        // Idling lets the failed request's answer reach the dialog before the toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.announcement_room_sensitive_word), ShadowToast.getTextOfLatestToast());
        // After a refusal the dialog stays open, so the text can be changed and sent again.
        assertTrue(dialog.isShowing());

        dialog.cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        // Cancel closes the dialog without waiting on any request.
        assertFalse(dialog.isShowing());
    }

    /** The input lies across the dialog with its count under it, over the confirm and cancel side by side. */
    @Test
    public void theInputLiesAcrossTheDialogOverTheTwoButtons() throws Exception {
        LiveRoomAnnouncementDialog dialog = open();
        ShadowLooper.idleMainLooper();
        // Window coordinates let views with different parents be compared.
        Rect input = at(dialog.inputEdit), count = at(dialog.limitText), confirm = at(dialog.confirmButton), cancel = at(dialog.cancelButton);
        int width = dialog.inputEdit.getRootView().getWidth();
        String all = "input " + input + " count " + count + " confirm " + confirm + " cancel " + cancel + " of " + width;
        // The integer check means at least 80% of the root's width. For example, a root 480 wide
        // needs an input of 384 or more. The count must lie under the input and the confirm under
        // the count. Cancel must start at or right of confirm's end, on the same top.
        assertTrue(all, width > 0 && input.width() * 10 >= width * 8 && count.top >= input.bottom && confirm.top >= count.bottom
                && cancel.left >= confirm.right && cancel.top == confirm.top);
    }

    // Builds a rectangle from the view's window position and its laid-out size.
    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /** The dialog as the viewer room's notice setting opens it (ChatFraWatchLive.showAnnouncement). */
    private LiveRoomAnnouncementDialog open() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // attachBaseContext is protected, so reflection binds a new BloodEyeApplication to the
        // activity's application.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        // Points the shared context at this activity's application.
        app.AppContext.context = activity.getApplicationContext();
        accountBefore = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        ChatFraWatchLive room = new ChatFraWatchLive();
        // The presenter and the room info are set before commitNow, so the room has them when it
        // starts.
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        room.showAnnouncement();
        // showAnnouncement only queues the dialog fragment, so pending transactions run first.
        // Otherwise findFragmentByTag would return null.
        room.getChildFragmentManager().executePendingTransactions();
        // The fragment is tagged with the dialog class's name, and the dialog itself is the
        // fragment's proxy field.
        LiveRoomAnnouncementDialog dialog = (LiveRoomAnnouncementDialog) ((LMDialogFragment)
                room.getChildFragmentManager().findFragmentByTag(LiveRoomAnnouncementDialog.class.getName())).proxy;
        return dialog;
    }

    // Restores the context and the client. The account is put back only when
    // AppGlobals.application is non-null.
    @After
    public void tearDown() {
        app.AppContext.context = appContextBefore;
        HttpClient.instance = clientBefore;
        if (AppGlobals.application != null) {
            AccountManager2.instance.currentAccount = accountBefore;
        }
    }
}
