package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import app.AppGlobals;
import app.common.prefs.SettingsStore;
import com.app.apollo.KeyDecoder;
import com.app.beam.data.BeamInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R$id;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.vcall.host.HostListPanel;
import com.torrovex.video.chat.vcall.host.HostVcallHintManager;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.vcall.sevencontrol.SevenVcallControl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The host room's bottom entries, shown and opened through the room's entry callback (ChatFraUplive$60). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChatFraUpliveEntriesTest {

    private ChatFraUplive room;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        com.app.crash.CrashPrefs.instance = null; // prefs of an earlier test's application (the new tag's flag among them)
        room = new ChatFraUplive();
        room.entryManager2 = new EntryManager(null);
        room.entryManager2.callback = new ChatFraUplive$60(room);
    }

    private View entry(int id) {
        LayoutItem item = new LayoutItem();
        item.itemId = id;
        item.group = 1;
        item.view = new FrameLayout(RuntimeEnvironment.getApplication());
        room.entryManager2.addEntry(item);
        return item.view;
    }

    /** The ranked PK entry (14) shows once the live pushes (its info bound, the push accepted) until the stream stops. */
    @Test
    public void theRankedPkEntryShowsWhileTheLivePushes() {
        View pk = entry(14);
        room.recordService = new KsyRecordClient();
        room.entryManager2.refreshAllVisibility();
        assertEquals(View.GONE, pk.getVisibility());

        room.bindRoomInfo(new VideoDataInfo("live"));
        assertEquals(View.VISIBLE, pk.getVisibility());

        room.onStreamStopped();
        room.entryManager2.refreshAllVisibility();
        assertEquals(View.GONE, pk.getVisibility());
    }

    /**
     * The layout entry (44) switches the guests between their seats (scene ids under 100) and the shared-screen form of
     * the same scene (plus 100), and back: the guests' control is handed the room's beam of the other scene.
     */
    @Test
    public void theLayoutEntrySwitchesBetweenSeatsAndTheSharedScreen() throws Exception {
        final List<String> switched = new ArrayList<>();
        room.vcallControl = new SevenVcallControl() {
            @Override
            public void onBeamInfoChanged(BeamInfo beamInfo) {
                switched.add(beamInfo.key);
            }
        };
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        UpLiveActivity upLive = Robolectric.buildActivity(UpLiveActivity.class).get();
        room.activity = upLive;
        upLive.beamInfos.put("3", beam("3"));
        upLive.beamInfos.put("103", beam("103"));

        upLive.beamData = upLive.beamInfos.get("3");
        room.entryManager2.callback.openPage(44);
        upLive.beamData = upLive.beamInfos.get("103");
        room.entryManager2.callback.openPage(44);

        assertEquals(Arrays.asList("103", "3"), switched);
    }

    /** A room's beam (scene) as the server's beam config gives it, under the key BeamInfo reads. */
    private static BeamInfo beam(String key) throws Exception {
        return new BeamInfo(new JSONObject().put(KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), key));
    }

    /** Opening the sticker entry (34) takes its red point away, on the entry and for the entry panel's next showing. */
    @Test
    public void openingTheStickerEntryClearsItsRedPoint() {
        FrameLayout sticker = (FrameLayout) entry(34);
        View redPoint = new View(RuntimeEnvironment.getApplication());
        redPoint.setId(R$id.sticker_red_point_view);
        sticker.addView(redPoint);
        com.app.util.PrefsUtil.putBoolean(SettingsStore.KEY_STICKER_RED_POINT, true); // the stores outlive a test
        assertTrue(SettingsStore.getInstance().getBoolean(SettingsStore.KEY_STICKER_RED_POINT, true));

        room.entryManager2.callback.openPage(34);

        assertFalse(SettingsStore.getInstance().getBoolean(SettingsStore.KEY_STICKER_RED_POINT, true));
        assertEquals(View.GONE, redPoint.getVisibility());
    }

    /**
     * The call entry (30, shown while a one-guest call runs) opens the call control's list of guests (startVcall,
     * cf93229b5).
     */
    @Test
    public void theCallEntryOpensTheCallList() {
        final List<Boolean> shown = new ArrayList<>();
        room.vcallHostControl = new HostVcallHintManager(false);
        room.vcallHostControl.vcallController = new HostListPanel() {
            @Override public boolean addItem(VcallUserInfo user) { return false; }
            @Override public void setShown(boolean show) { shown.add(show); }
            @Override public List getItems() { return null; }
            @Override public boolean isShown() { return false; }
            @Override public void clearItems() { }
            @Override public boolean removeItem(VcallUserInfo user) { return false; }
        };

        room.entryManager2.callback.openPage(30);

        assertEquals(Arrays.asList(true), shown);
    }

    /**
     * The subscription entry (53) shows its new tag until its first click, which clears the account's flag and hides
     * the tag; the click reads the tag under the key it clears (it read the dispatcher's send block, always false).
     */
    @Test
    public void theSubscriptionEntrysFirstClickClearsItsNewTag() {
        FrameLayout subscription = (FrameLayout) entry(53);
        View newTag = new View(RuntimeEnvironment.getApplication());
        newTag.setId(R$id.tv_new_tag);
        subscription.addView(newTag);

        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        room.entryManager2.callback.openPage(53);
        assertEquals(View.GONE, newTag.getVisibility());

        newTag.setVisibility(View.VISIBLE);
        room.entryManager2.callback.openPage(53);
        assertEquals(View.VISIBLE, newTag.getVisibility());
    }

    /**
     * The video call entry (218) shows the account's video call setting as its page (the setting dialog) closes: the
     * call icon while the host takes calls, the crossed one once the setting is off (updateVideoCallEntry was empty).
     */
    @Test
    public void theVideoCallEntryShowsTheAccountsSetting() {
        FrameLayout videoCall = (FrameLayout) entry(218);
        android.widget.ImageView icon = new android.widget.ImageView(RuntimeEnvironment.getApplication());
        icon.setId(R$id.iv_video_call_btn);
        videoCall.addView(icon);
        com.app.user.account.AccountInfo saved = com.app.user.account.AccountManager2.instance.currentAccount;
        com.app.user.account.AccountInfo account = new com.app.user.account.AccountInfo();
        com.app.user.account.AccountManager2.instance.currentAccount = account;
        try {
            account.setUseState(1);
            room.entryManager2.callback.closePage(218, 0);
            assertEquals(com.app.livesdk.R$mipmap.ic_video_call_btn,
                    org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());

            account.setUseState(2);
            room.entryManager2.callback.closePage(218, 0);
            assertEquals(com.app.livesdk.R$mipmap.ic_video_call_btn_cancel,
                    org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        } finally {
            com.app.user.account.AccountManager2.instance.currentAccount = saved;
        }
    }
}
