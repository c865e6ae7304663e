package com.app.http.check;

import static org.junit.Assert.assertEquals;

import app.AppGlobals;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class HostCheckEndTest {

    /**
     * A host check puts the home screen's host tip on 'under repair' (state 1) as it starts; once the hosts are
     * checked the tip says the network is stable (4) or unable (5). checkHosts' own callback never ended the check,
     * so the tip said 'under repair' for good; it now takes the first commit's CheckEndCallback.
     */
    @Test
    public void aFinishedHostCheckSaysTheNetworkIsStable() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        List<Boolean> told = new ArrayList<>();
        HostCheckManager.INSTANCE.getToastStateManager().setStateChangeListener(show -> {
            told.add(show);
            return Unit.INSTANCE;
        });
        // two hosts that stand where they were saved, with no replacement to try: both pass without a request
        HostCheckParams params = new HostCheckParams(0, 1,
                Arrays.asList(new HostInfo(new JSONObject()), new HostInfo(new JSONObject())), null, null, null);

        new HostCheckRunnable(params, 0).invoke();

        assertEquals(4, HostCheckManager.INSTANCE.getToastStateManager().currentState());
        assertEquals(Arrays.asList(true, true), told);
        HostCheckManager.INSTANCE.getToastStateManager().setStateChangeListener(null);
    }
}
