package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.AppGlobals;
import com.app.letter.data.UserInfo;
import com.app.letter.view.activity.GroupAtMemberActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.user.account.BasicUserInfo;
import com.tencent.mmkv.MMKV;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The common info's screen entries (c6e975cc2, 626b42b51, dcf23d336) open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class CommonInfoImplScreenEntriesTest {

    private Activity activity;
    private CommonInfoImpl commonInfo;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        commonInfo = new CalvatraCommonInfoImpl();
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The web pages' legion chat opens the legion's group chat: a group (4) of the legion's type (2). */
    @Test
    public void startLegionChatOpensTheLegionsChat() {
        commonInfo.startLegionChat(activity, 42, 206);

        Intent intent = started();
        assertEquals(LetterChatAct.class.getName(), intent.getComponent().getClassName());
        UserInfo peer = intent.getParcelableExtra(LetterChatAct.EXTRA_USER_INFO);
        assertEquals("42", peer.userId);
        assertEquals(4, peer.typeCode);
        assertEquals(2, peer.groupType);
    }

    /** The group chat's @ input opens the group's member picker. */
    @Test
    public void startGroupAtMemberActOpensTheMemberPicker() {
        commonInfo.startGroupAtMemberAct(activity, "g1", false, 3);

        assertEquals(GroupAtMemberActivity.class.getName(), started().getComponent().getClassName());
    }

    /** A group's user card opens that user's page. */
    @Test
    public void openActOpensTheUsersPage() {
        BasicUserInfo user = new BasicUserInfo();
        user.userId = "u9";

        commonInfo.openAct(activity, user);

        Intent intent = started();
        assertEquals(AnchorAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("u9", intent.getStringExtra("uid"));
    }
}
