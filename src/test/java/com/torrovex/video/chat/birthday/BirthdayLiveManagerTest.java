/*
 * Checks that BirthdayLiveManager, made for a birthday live with the host as the current account,
 * hands the room a birthday animation message after its delay. The message must carry the host's
 * name, avatar and uid. The test swaps in a host AccountInfo and builds the manager with a
 * callback that collects played messages. It then advances the main looper by 2.5 seconds of test
 * time and restores the account before checking the single message.
 */
package com.torrovex.video.chat.birthday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.AppGlobals;
import com.app.immsg.msg.AnnounceMsgContent;
import com.app.immsg.msg.BirthdayAnimMsgContent;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.tencent.mmkv.MMKV;
import io.rong.imlib.model.MessageContent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class BirthdayLiveManagerTest {

    /**
     * A birthday live plays the host's birthday animation after its delay, naming the host by name, showing its
     * avatar and keeping its id as the uid (6db998f3d: the message's constructor takes name, logo, uid, zip).
     */
    @Test
    public void theLivesAnimationNamesTheHost() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        AccountInfo host = new AccountInfo();
        host.uid = "1001";
        host.nickname = "Host";
        host.face = "face.png";
        AccountInfo account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = host;
        final List<MessageContent> played = new ArrayList<>();
        // No reference to the manager is kept; its delayed work waits on the paused main looper
        // until the looper is idled below.
        new BirthdayLiveManager(true, "Host", new BirthdayLiveManager$BirthdayLiveCallBack() {
            @Override
            public void doVideoAnimation(MessageContent messageContent) {
                played.add(messageContent);
            }

            @Override
            public void sendGuideMessage(AnnounceMsgContent announceMsgContent) {
            }
        });

        // idleFor moves the main looper's clock forward 2500 ms and runs the tasks that come due.
        // This span must cover the manager's delay for any message to be played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // The original account is restored before the assertions, so a failing check still leaves
        // the account as it was.
        AccountManager2.instance.currentAccount = account;

        assertEquals(1, played.size());
        BirthdayAnimMsgContent content = (BirthdayAnimMsgContent) played.get(0);
        assertEquals("Host", content.getName());
        assertEquals("face.png", content.getLogo());
        assertEquals("1001", content.getUid());
    }
}
