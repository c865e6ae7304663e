package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;
import app.common.prefs.SettingsStore;
import com.app.util.PrefsUtil;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChatFraBasePetRedPointTest {

    /**
     * The pet entry shows its red point (the flag the entry panels and the audio room read) until the pet dialog opens
     * (resetPendingFlag, which the host's entry 39 and the audio room's pet code call), then no room shows it.
     */
    @Test
    public void openingThePetEntryClearsItsRedPoint() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        PrefsUtil.putBoolean(SettingsStore.KEY_PET_RED_POINT, true);
        ChatFraAudioLive audioRoom = new ChatFraAudioLive();
        assertTrue(audioRoom.canShowFeatureTip());

        ChatFraBase.resetPendingFlag();

        assertFalse(audioRoom.canShowFeatureTip());
    }
}
