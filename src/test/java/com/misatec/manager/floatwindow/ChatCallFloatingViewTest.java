package com.misatec.manager.floatwindow;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import app.AppContext;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.util.DeviceUtils;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.misatec.view.ChatCallFloatingView;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.lang.ref.WeakReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A call that comes while the app shows another page rings in the call float window (ChatCallFloatManager.showLiveCallFloat). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class ChatCallFloatingViewTest {

    /** The float shows the caller's name, and its accept hands the call page the caller with the name as nickname and the face as picture. */
    @Test
    public void theFloatHandsTheCallPageTheCallersNameAndPicture() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = AppContext.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        DeviceUtils.appContext = application;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatCallFloatManager manager = new ChatCallFloatManager();
        manager.activityRef = new WeakReference<>(page);
        LiveChatCallContent call = new LiveChatCallContent();
        call.setVid("call-1");
        call.setInitiateName("Ann");
        call.setInitiateFace("http://localhost/ann.png");
        call.setFree_call("");

        manager.showLiveCallFloat(call);
        ShadowLooper.idleMainLooper();
        ChatCallFloatingView view = (ChatCallFloatingView) manager.floatWindow.currentView;
        assertEquals("Ann", view.callUserNameView.getText().toString());
        ChatCallFloatManager$2 accept = (ChatCallFloatManager$2) view.callBack;
        assertEquals("Ann", accept.chatCallUserInfo.nickname);
        assertEquals("http://localhost/ann.png", accept.chatCallUserInfo.avatarUrl);
        manager.dismissAll();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        RechargePageTest.SentRequests.sent.clear();
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        DeviceUtils.appContext = null;
        AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }
}
