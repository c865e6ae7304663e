package com.app.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.Pair;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lanvitor.rtc.internal.base.Processor$QosManager;
import com.lanvitor.rtc.internal.base.Processor$QosStats;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UpLiveActivityHeartBeatTest {

    /**
     * The host screen's heart-beat statistics hear the push's samples (0fb0080fb): as the screen is created, the stat's
     * 10 and 30 second listeners go to the record client, which hands them to its live SDK's QoS manager; a 10 second
     * sample that reaches the client's 10 second listener is kept by the stat as its latest entry.
     */
    @Test
    public void theHeartBeatStatHearsTheTenSecondSamples() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        UpLiveActivity upLive = Robolectric.buildActivity(UpLiveActivity.class).create().get();
        Processor$QosManager.StatsInfoListener tenSeconds = null;
        for (Pair<Integer, Processor$QosManager.StatsInfoListener> pair : upLive.recordClient.qosListeners) {
            if (pair.first == 10) {
                tenSeconds = pair.second;
            }
        }
        assertNotNull(tenSeconds);
        // a sample of the push: every figure 0, the sample's ticks 10 s apart
        Processor$QosStats sample = (Processor$QosStats) Proxy.newProxyInstance(Processor$QosStats.class.getClassLoader(),
                new Class<?>[] {Processor$QosStats.class}, (proxy, method, args) -> {
                    if (method.getName().equals("tick")) {
                        return (Boolean) args[0] ? 0L : 10_000L;
                    }
                    Class<?> type = method.getReturnType();
                    return type == long.class ? 0L : type == int.class ? 0 : type == double.class ? 0D
                            : type == float.class ? 0F : type == boolean.class ? false : null;
                });

        tenSeconds.onStatsInfo(sample);

        assertEquals(1, upLive.heartBeatStat.sampleCount);
        assertNotNull(upLive.heartBeatStat.statData);
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
