package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.common.http.HttpMsg;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.game.pk.rendabex.net.RendaBexHttpMsg;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/** A web page's actions run through JsActionTask. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, JsActionTaskTest.SentRequests.class},
        instrumentedPackages = "com.app.common.http")
public class JsActionTaskTest {
    private final boolean playerReady = KewlPlayerVideoHolder.debugEnabled;

    /**
     * The HTTP client keeps what it is asked to send (the hidden server address cannot be reached here). The other tests
     * that instrument com.app.common.http use this one: the client is one object, whose shadow is made once per sandbox.
     */
    @Implements(HttpClient.class)
    public static class SentRequests {
        public static HttpMsg last;

        @Implementation
        protected int dispatch(HttpMsg msg) {
            last = msg;
            return 1;
        }
    }

    @After
    public void tearDown() throws Exception {
        KewlPlayerVideoHolder.debugEnabled = playerReady;
        SentRequests.last = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The page's openLiveRoom asks for the web page's live list (8040) and opens the list's first live. */
    @Test
    public void openLiveRoomOpensTheFirstLiveOfTheAnswer() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build()); // the page's loading dialog
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class).setup().get();

        KewlPlayerVideoHolder.debugEnabled = true; // the player is ready

        new JsInterface(page, null).openLiveRoom();
        ShadowLooper.idleMainLooper();
        RendaBexHttpMsg request = (RendaBexHttpMsg) SentRequests.last;
        assertEquals(8040, request.index);
        // the answer's list sits under hidden keys, which read as "" here (so do the live's own keys: none is given)
        JSONObject live = new JSONObject().put("title", "a live");
        JSONObject answer = new JSONObject().put("", new JSONObject().put("", new JSONArray().put(live)));
        request.getCallBack().onResult(1, answer);
        ShadowLooper.idleMainLooper();

        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
    }
}
