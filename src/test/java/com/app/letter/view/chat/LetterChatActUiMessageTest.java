package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Message;
import android.widget.TextView;
import app.AppGlobals;
import com.app.chatview.R;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterConfig;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The letter chat screen's handler (handleUiMessage) shows the answers of the requests the screen sends. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LetterChatActUiMessageTest {

    private Application app;
    private LetterChatAct act;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        act = Robolectric.buildActivity(LetterChatAct.class).get();
    }

    /** 103, a group's details: the title shows the group's name, and its member count and limit are kept. */
    @Test
    public void groupDetailsShowTheGroupsNameAndCount() {
        act.titleText = new TextView(act);
        GroupDetailBo detail = new GroupDetailBo();
        detail.groupName = "club";
        detail.members = Arrays.asList("a", "b", "c");
        detail.limit = 50;

        act.handleUiMessage(Message.obtain(null, 103, 1, 0, detail));

        assertEquals("club", act.titleText.getText().toString());
        assertEquals(3, act.legionMemberCount);
        assertEquals(50, act.legionMemberLimit);
    }

    /** 105, the peer's letter settings: a peer who takes no letters from this user (total 1) closes the input bar. */
    @Test
    public void lettersRefusedByThePeerCloseTheInputBar() {
        act.keyboardView = new LetterChatKeyboardView(act, null);
        LetterConfig config = new LetterConfig();
        config.total = 1;

        act.handleUiMessage(Message.obtain(null, 105, 1, 0, config));

        assertTrue(act.keyboardView.followOff);
    }

    /** 301, the collect answer of the long-press menu: collected, or refused (the collection is full). */
    @Test
    public void theCollectAnswerIsToasted() {
        act.handleUiMessage(Message.obtain(null, 301, 1, 0));
        assertEquals(app.getString(R.string.letter_collected), ShadowToast.getTextOfLatestToast());

        act.handleUiMessage(Message.obtain(null, 301, 2, 0));
        assertEquals(app.getString(R.string.letter_collected_full), ShadowToast.getTextOfLatestToast());
    }
}
