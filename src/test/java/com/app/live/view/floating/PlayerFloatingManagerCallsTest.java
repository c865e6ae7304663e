package com.app.live.view.floating;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import app.AppGlobals;
import com.app.beam.data.BeamInfo;
import com.app.immsg.msg.InteractEndMsgContent;
import com.app.immsg.msg.MultiBeamSwitchSceneLayoutMsgContent;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowMMKV;
import de.greenrobot.event.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PlayerFloatingManagerCallsTest {

    /** A layout switch as the room sends it, with the seats' layout it carries. */
    private static MultiBeamSwitchSceneLayoutMsgContent layoutSwitch(BeamInfo beam) throws Exception {
        MultiBeamSwitchSceneLayoutMsgContent content = new MultiBeamSwitchSceneLayoutMsgContent("{}");
        java.lang.reflect.Field field = MultiBeamSwitchSceneLayoutMsgContent.class.getDeclaredField("dynamicSceneData");
        field.setAccessible(true);
        field.set(content, beam);
        return content;
    }

    /**
     * The floating window that takes a room over hears the room's calls: a seat layout switch becomes the layout it is
     * sized by, and the host ending the one-guest call ends the viewer's call in the window; put away (dismiss(false))
     * and taken over again, it hears them again.
     */
    @Test
    public void windowHearsTheRoomsLayoutSwitchAndCallEnd() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        PlayerFloatingManager manager = new PlayerFloatingManager();
        VideoDataInfo info = new VideoDataInfo("{}");
        for (int round = 0; round < 2; round++) {
            manager.decryptOnStart(info);
            BeamInfo beam = new BeamInfo(new JSONObject());
            EventBus.getDefault().post(layoutSwitch(beam));
            assertSame(beam, manager.vcallDispatcher.sceneData);
            manager.isVcalling = true;
            EventBus.getDefault().post(new InteractEndMsgContent(0));
            assertFalse(manager.isVcalling);
            manager.dismiss(false);
        }
    }
}
