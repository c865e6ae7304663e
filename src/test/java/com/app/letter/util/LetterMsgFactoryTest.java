/*
 * Unit tests of LetterMsgFactory's two conversions: merging a chat settings answer into a peer's
 * UserInfo, and turning a stored BaseMessage into the LetterChatInfo that the chat adapter
 * displays. Each test builds plain data objects by hand and asserts on the resulting fields.
 */
package com.app.letter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import app.AppGlobals;
import com.app.letter.data.BaseMessage;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.LetterConfig;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LetterMsgFactoryTest {

    /** The whisper chat's settings answer (3084b3d3b) keeps the peer's paid-chat status code, which it does not carry. */
    @Test
    public void settingsAnswerKeepsThePeersStatusCode() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        UserInfo peer = new UserInfo();
        peer.statusCode = 3;
        LetterConfig config = new LetterConfig();
        // A chatSwitch of 1 is expected to come out as chatEnabled true, which the second
        // assertion checks.
        config.chatSwitch = 1;

        LetterMsgFactory.applyUserSettings(peer, config);

        // The value set before the merge must survive it unchanged.
        assertEquals(3, peer.statusCode);
        assertEquals(true, peer.chatEnabled);
    }

    /** A stored system notice of type 2 (0fa79ca9b) fills the skip links the adapter shows from sysSkipInfos, from its extra (stored as extraJson). */
    @Test
    public void storedNoticeOfType2FillsItsSkipLinks() {
        BaseMessage message = new BaseMessage();
        message.direction = 2;
        message.status = 2;
        // The extra is a JSON array holding one link object with type 4 and url "u"; its text is
        // not asserted.
        message.extraJson = "[{\"type\":4,\"text\":\"go\",\"url\":\"u\"}]";
        UserInfo peer = new UserInfo();
        peer.userId = "p";
        AccountInfo account = new AccountInfo();
        account.userId = "me";

        // The result is built from the message, the peer and the account, with null for the third
        // argument.
        LetterChatInfo info = LetterMsgFactory.toChatInfo(message, peer, null, account);

        assertNotNull(info.sysSkipInfos);
        assertEquals(1, info.sysSkipInfos.size());
        // The parsed element's type and url must match the JSON object's fields one for one.
        LetterChatInfo.SysSkipInfo link = (LetterChatInfo.SysSkipInfo) info.sysSkipInfos.get(0);
        assertEquals(4, link.type);
        assertEquals("u", link.url);
    }
}
