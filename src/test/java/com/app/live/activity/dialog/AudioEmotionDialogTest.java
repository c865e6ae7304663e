/*
 * Builds a viewer's audio room fragment in a real activity, opens its emotion dialog with the
 * network forbidden, and feeds the emotion list's answer straight to the list callback. The helper
 * openTheEmotionDialogAndAnswer does this once per test and returns the room with the dialog
 * showing one emotion. The first test checks that one emotion's cell. The second dismisses the
 * dialog and reopens it. The third replaces the list with eleven emotions and checks the picture's
 * place and the page marks. Static state that the setup changes is restored or cleared in tearDown
 * so later tests start from the earlier values.
 */
package com.app.live.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.activity.EmotionInfo;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraAudioLive;
import com.torrovex.video.chat.activity.ChatFraBaseAudioEmotionListCallback;
import com.torrovex.video.chat.audio.AudioEmotionListMessage$Result;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The audio room's emotion dialog (AudioEmotionDialog), opened by the viewer's emotion entry (ChatFraAudioLive$7, 200: showAudioEmotionDialog). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class AudioEmotionDialogTest {

    // Read when JUnit builds this instance, before the test body runs, so tearDown can put back
    // the context held before the test.
    private final Context appContextBefore = app.AppContext.context;
    // Kept so tearDown can swap out the network-forbidden client the helper installs.
    private final HttpClient clientBefore = HttpClient.instance;

    /** The emotion list's answer fills the dialog's pages (two rows of five), each emotion a cell with a size. */
    @Test
    public void theEmotionEntryShowsTheListedEmotionsInCells() throws Exception {
        ChatFraAudioLive room = openTheEmotionDialogAndAnswer();

        // The room keeps the dialog in a field, so the test reads the shown instance from there.
        AudioEmotionDialog dialog = room.audioEmotionDialog;
        assertTrue(dialog.isShowing());
        // The answer carried one emotion, so the list holds one child.
        assertEquals(1, dialog.emotionList.getChildCount());
        View cell = dialog.emotionList.getChildAt(0);
        // A nonzero size shows the cell went through layout, not just that it was added.
        assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0);
    }

    /** Dismissed and opened again, the dialog (a new one) shows the room's kept list without asking again. */
    @Test
    public void theEmotionEntryOpenedAgainShowsTheKeptList() throws Exception {
        ChatFraAudioLive room = openTheEmotionDialogAndAnswer();
        room.audioEmotionDialog.dismiss();
        // Idling lets the dismissal finish before the dialog is opened again.
        ShadowLooper.idleMainLooper();

        room.showAudioEmotionDialog();
        ShadowLooper.idleMainLooper();

        // No answer is fed this time and the network is forbidden, so a count of 1 can only come
        // from the list the room kept from the first answer.
        assertTrue(room.audioEmotionDialog.isShowing());
        assertEquals(1, room.audioEmotionDialog.emotionList.getChildCount());
    }

    /** Eleven emotions make two pages: each emotion's picture fills its cell's middle, and the two page marks stand side by side under the pages. */
    @Test
    public void eachEmotionsPictureFillsItsCellAndTwoPagesShowTwoMarksSideBySide() throws Exception {
        ChatFraAudioLive room = openTheEmotionDialogAndAnswer();
        // Eleven entries are more than one page holds, so a second page and a second mark must
        // appear.
        ArrayList<EmotionInfo> eleven = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            eleven.add(new EmotionInfo());
        }
        AudioEmotionDialog dialog = room.audioEmotionDialog;
        // setEmotions fills the shown dialog directly, without going through the callback.
        dialog.setEmotions(eleven);
        ShadowLooper.idleMainLooper();

        View cell = dialog.emotionList.getChildAt(0), picture = cell.findViewById(R.id.sdv_emotion);
        View first = dialog.indicatorList.getChildAt(0), second = dialog.indicatorList.getChildAt(1);
        // The density converts the dp limits below to pixels. For example, at density 2 the
        // picture must be at least 80 px and a mark at most 32 px wide.
        float dp = cell.getResources().getDisplayMetrics().density;
        // Used as the assertion message, so a failure prints every measured bound. The null checks
        // keep the message from throwing when a mark is missing.
        String seen = "cell " + cell.getWidth() + "x" + cell.getHeight() + " picture " + picture.getLeft() + "," + picture.getTop() + " "
                + picture.getWidth() + "x" + picture.getHeight() + " marks " + dialog.indicatorList.getChildCount() + " at "
                + dialog.indicatorList.getTop() + " " + (first == null ? "" : first.getLeft() + "+" + first.getWidth() + "x" + first.getHeight())
                + " " + (second == null ? "" : second.getLeft() + "+" + second.getWidth());
        // Left plus right equals the cell's width only when the picture's middle is at the cell's
        // middle. For example, a cell 100 wide with the picture at 20..80 gives 100. The 2 px
        // slack allows for rounding.
        assertTrue(seen, picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp
                && Math.abs(picture.getLeft() + picture.getRight() - cell.getWidth()) <= 2 && Math.abs(picture.getTop() + picture.getBottom() - cell.getHeight()) <= 2);
        // second is checked first, so first is also non-null when it is read. The marks must share
        // a top, must not overlap, and must sit at or below the bottom of the pages.
        assertTrue(seen, second != null && first.getWidth() > 0 && first.getHeight() > 0 && first.getWidth() <= 16 * dp
                && first.getRight() <= second.getLeft() && first.getTop() == second.getTop() && dialog.indicatorList.getTop() >= dialog.emotionList.getBottom());
    }

    private ChatFraAudioLive openTheEmotionDialogAndAnswer() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // attachBaseContext is protected, so reflection calls it to bind a new BloodEyeApplication
        // to the activity's application.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        ChatFraAudioLive room = new ChatFraAudioLive();
        // The presenter and the room info are set on the fragment before it is added, so they are
        // in place when commitNow starts it.
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        // Installed after the room is attached. Any request the dialog makes fails locally, and
        // the answer is fed by hand below.
        HttpClient.instance = client;

        room.showAudioEmotionDialog();
        ShadowLooper.idleMainLooper();
        // the emotion list's answer (SessionApiMessage type 0), as its callback gets it
        EmotionInfo smile = new EmotionInfo();
        smile.emotionName = "http://localhost/smile.png";
        AudioEmotionListMessage$Result answer = new AudioEmotionListMessage$Result();
        answer.models = new ArrayList<>(Collections.singletonList(smile));
        // Hands the callback the answer object directly, as a server reply would reach it.
        new ChatFraBaseAudioEmotionListCallback(room).onResult(1, answer);
        ShadowLooper.idleMainLooper();
        return room;
    }

    // Puts back the captured context and client and clears LMDialogManager's initialized flag, the
    // common info and the statics of BloodEyeApplication. AppGlobals.application is left as set.
    @After
    public void tearDown() {
        app.AppContext.context = appContextBefore;
        HttpClient.instance = clientBefore;
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
