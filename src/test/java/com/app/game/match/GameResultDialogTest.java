package com.app.game.match;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.match.message.GameMatchConstants;
import com.app.live.uicommon.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The match game's result (GamePlayActivity.onGameResult, the game page's answer): the dialog shows both players. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class GameResultDialogTest {

    @Test
    public void theResultShowsBothPlayers() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        // the viewer is signed in (the dialog compares its own id with the left player's): not left to the tests run before
        AccountInfo me = new AccountInfo();
        me.userId = "1";
        // pages that earlier tests left open listen to the account: they are not told of this one
        java.util.ArrayList listeners = AccountManager2.instance.listeners;
        AccountManager2.instance.listeners = null;
        try {
            AccountManager2.instance.saveAccount(me);
        } finally {
            AccountManager2.instance.listeners = listeners;
        }
        // the page's two extras have hidden keys that collide, so the match is handed to the page here
        GamePlayActivity page = Robolectric.buildActivity(GamePlayActivity.class).setup().get();
        GameMatchConstants.MatchSuccessBean match = new GameMatchConstants.MatchSuccessBean();
        match.leftUser = player("1", "me");
        match.rightUser = player("2", "rival");
        page.matchBean = match;

        page.onGameResult(-1, 0);
        ShadowLooper.idleMainLooper();

        View result = page.resultDialog.getView();
        assertEquals("me", ((TextView) result.findViewById(R.id.own).findViewById(R.id.name)).getText().toString());
        assertEquals("rival", ((TextView) result.findViewById(R.id.rival).findViewById(R.id.name)).getText().toString());
    }

    private static GameMatchConstants.User player(String uid, String name) {
        GameMatchConstants.User user = new GameMatchConstants.User();
        user.userId = uid;
        user.nickname = name;
        return user;
    }
}
