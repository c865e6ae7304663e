/*
 * Drives the send-gift guide manager with a room callback built as a dynamic proxy, which records
 * the argument of each reportNewUserGuide call. The first stage animation is finished, then a
 * status answer with result 1 is delivered through GuideResultCallback. The main looper is idled
 * so the manager's handler runs. The manager must end at SEND_GIFT_GUIDE_END, having reported 3
 * exactly once.
 */
package com.torrovex.video.chat.guide;

import static org.junit.Assert.assertEquals;

import app.AppGlobals;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class})
public class NewUserSendGiftGuideManagerTest {

    /**
     * The send-gift guide ends once its first stage's animation ended and the guide status request answered (the
     * answer comes through GuideResultCallback to the manager's handler): the room hears the guide was done (3).
     */
    @Test
    public void theGuideEndsWhenTheAnimationEndedAndTheStatusAnswered() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        List<Object> reports = new ArrayList<>();
        NewUserSendGiftGuideManager$IGuideOuterInteractionCallback room = (NewUserSendGiftGuideManager$IGuideOuterInteractionCallback)
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {NewUserSendGiftGuideManager$IGuideOuterInteractionCallback.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("reportNewUserGuide")) {
                                reports.add(args[0]);
                            }
                            // Any boolean method answers true and every other method null; a
                            // callback method returning another primitive would throw
                            // NullPointerException when unboxing that null.
                            return method.getReturnType() == boolean.class ? true : null;
                        });
        NewUserSendGiftGuideManager manager = new NewUserSendGiftGuideManager(room);

        manager.finishFirstStageAnimation(0);
        new GuideResultCallback(manager).onResult(1, null);
        // Without idling, the handler's message would not run before the assertions.
        ShadowLooper.shadowMainLooper().idle();

        assertEquals(GuideStage.SEND_GIFT_GUIDE_END, manager.currentStage);
        // Exactly one report, equal to the boxed integer 3; no report, or a second one, fails.
        assertEquals(List.of(3), reports);
    }
}
