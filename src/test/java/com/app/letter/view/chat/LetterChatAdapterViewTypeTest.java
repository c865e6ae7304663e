package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.AppGlobals;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LetterChatAdapterViewTypeTest {

    /**
     * A row's view type follows its side (direction, 0 mine, 1 the peer's) and its letter type (msgType), the names
     * every producer fills (380a15179): a received picture is the peer's picture row 514, an own one 258.
     */
    @Test
    public void aPictureRowTakesItsTypeFromItsSide() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        LetterChatAdapter adapter = new LetterChatAdapter(app, 1, "peer", null, null, true);
        adapter.messages.clear();
        adapter.messages.add(picture(1));
        adapter.messages.add(picture(0));

        assertEquals(258, adapter.getItemViewType(0));
        assertEquals(514, adapter.getItemViewType(1));
    }

    private static LetterChatInfo picture(int direction) {
        LetterChatInfo info = new LetterChatInfo();
        info.direction = direction;
        info.msgType = 5;
        return info;
    }
}
