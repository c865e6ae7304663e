package com.app.user.fansTag;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.json.UserSummary;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.fansTag.message.MyFansTagMessage$Result;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The fans group board (WelviLioGuideBoard, as LiveHostPresenter.showWelviLioGuide opens it over a room). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class WelviLioGuideBoardTest {

    /** A host with no fans tag yet: the tag answer (MyFansTagUtil's listeners) lays out the welfare of a tag. */
    @Test
    public void theTagAnswerListsTheWelfareAcrossTheBoard() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelviLioGuideBoard board = new WelviLioGuideBoard();
        board.hostUid = "host";
        board.show12(page.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();

        MyFansTagMessage$Result answer = new MyFansTagMessage$Result();
        UserSummary privilege = new UserSummary();
        privilege.level = 2;
        privilege.avatar = "a privilege";
        answer.welfare = Collections.singletonList(privilege);
        MyFansTagUtil.getInstance().lastResult = answer;
        MyFansTagUtil.notifyListeners(MyFansTagUtil.getInstance());
        ShadowLooper.idleMainLooper();

        assertEquals(1, board.welfareContainer.getChildCount());
    }

    @After
    public void tearDown() {
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        MyFansTagUtil.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
