package com.app.game.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.match.message.GameMatchConstants;
import com.app.game.match.dao.GameBean;
import com.app.immsg.msg.GameMatchMessage;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountManager2;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import de.greenrobot.event.EventBus;
import io.rong.common.ParcelUtils;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The match page, as the game center's game opens it (GameMatchActivity.start): the match message shows both players. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, RechargePageTest.SentRequests.class})
public class GameMatchActivityTest {
    private ActivityController<GameMatchActivity> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    @Test
    public void theMatchedRivalShowsBesideTheUserAndThePageMovesOnToPlay() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        GameBean game = new GameBean();
        game.background = "Quiz";
        Intent intent = new Intent(application, GameMatchActivity.class);
        intent.putExtra(GameMatchActivity.EXTRA_GAME_BEAN, game);
        page = Robolectric.buildActivity(GameMatchActivity.class, intent).setup();

        GameMatchConstants.MatchSuccessBean match = new GameMatchConstants.MatchSuccessBean();
        match.leftUser = player(AccountManager2.instance.getCurrentAccount().userId, "me");
        match.rightUser = player("2", "rival");
        Parcel parcel = Parcel.obtain();
        ParcelUtils.writeToParcel(parcel, 10002); // the IM's match success message
        ParcelUtils.writeToParcel(parcel, match);
        parcel.setDataPosition(0);
        EventBus.getDefault().post(new GameMatchMessage(parcel));
        ShadowLooper.idleMainLooper();

        View rival = page.get().findViewById(R.id.rival);
        assertEquals(View.VISIBLE, rival.getVisibility());
        assertEquals("rival", ((TextView) rival.findViewById(R.id.name)).getText().toString());
        // after the players' slide the page closes for the play page (GamePlayActivity.start, behind its permission check)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(page.get().isFinishing());
    }

    private static GameMatchConstants.User player(String uid, String name) {
        GameMatchConstants.User user = new GameMatchConstants.User();
        user.userId = uid;
        user.nickname = name;
        return user;
    }
}
