package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LetterChatAdapterBonusRowTest {

    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;

    @After
    public void tearDown() {
        AppGlobals.commonInfo = commonInfo;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * A group bonus letter (1048610; the peer's row 525) is tapped: the bonus named in its extra, with the message and
     * its sender, goes to the common info's bonus opener (LetterChatAdapter$27).
     */
    @Test
    public void aTappedBonusRowOpensItsBonus() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        // the app is made, not started, on the test's context: the row's avatar reads its resources
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        List<String> opened = new ArrayList<>();
        // the common info as a recording stand-in: only the bonus opener is looked at
        AppGlobals.commonInfo = (ApplicationDelegate$ICommonInfo) Proxy.newProxyInstance(
                ApplicationDelegate$ICommonInfo.class.getClassLoader(), new Class<?>[]{ApplicationDelegate$ICommonInfo.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setBonusClickListener")) {
                        opened.add(args[1] + "/" + args[2] + "/" + args[3]);
                    }
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LetterChatAdapter adapter = new LetterChatAdapter(activity, 4, "g1", null, null, true);
        LetterChatViewHolder holder = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 525);
        LetterChatInfo info = new LetterChatInfo();
        info.msgType = 1048610;
        info.msgId = "m1";
        info.senderId = "peer";
        // the bonus id's key is a hidden string, "" here
        info.extra = "{\"\":\"b7\"}";

        adapter.bindItemClick(holder, info);
        holder.letterBonusLayout.performClick();

        assertEquals(List.of("b7/m1/peer"), opened);
    }
}
