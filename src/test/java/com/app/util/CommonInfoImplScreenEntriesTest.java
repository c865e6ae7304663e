package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.AppGlobals;
import com.app.activedialog.ActiveDialog;
import com.app.activitedialog.bean.ActiveConfigBean;
import com.app.activitedialog.bean.JumpParams;
import com.app.activitedialog.bean.UINodeBean;
import com.app.immsg.msg.ActiveDialogLetterMsgContent;
import com.app.letter.data.UserInfo;
import com.app.letter.view.activity.GroupAtMemberActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.user.account.BasicUserInfo;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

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

    /**
     * An active dialog letter shown on the open page outside a room (TaskRunnable hands it to showActiveDialog, which
     * launches it without a room) shows its dialog there, with the letter's words.
     */
    @Test
    public void anActiveDialogLetterShowsItsDialogOnTheOpenPage() {
        UINodeBean words = new UINodeBean();
        words.order = 1; // a text
        words.title = "Join";
        words.bounds = new Rect(0, 0, 200, 60);
        ActiveConfigBean config = new ActiveConfigBean();
        config.nodes = Collections.singletonList(words);
        ActiveDialogLetterMsgContent letter = new ActiveDialogLetterMsgContent();
        letter.setActiveConfigBean(config);
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        commonInfo.showActiveDialog(page, letter);
        ShadowLooper.idleMainLooper();

        LMDialogFragment shown = (LMDialogFragment) page.getSupportFragmentManager().getFragments().get(0);
        TextView text = (TextView) ((ActiveDialog) shown.proxy).rootLayout.getChildAt(0);
        assertTrue(text.isShown());
        assertEquals("Join", text.getText().toString());
    }

    /**
     * The active dialog's config after its arguments went through a parcel, as a dialog's arguments are kept when its page
     * is saved: the dialog made from them shows the config's words.
     */
    @Test
    public void anActiveDialogsParceledConfigKeepsItsWords() {
        UINodeBean words = new UINodeBean();
        words.order = 1; // a text
        words.title = "Join";
        words.bounds = new Rect(0, 0, 200, 60);

        ActiveDialog dialog = showParceled(words);

        assertEquals(1, dialog.rootLayout.getChildCount());
        assertEquals("Join", ((TextView) dialog.rootLayout.getChildAt(0)).getText().toString());
    }

    /** A tap on a parceled config's node that jumps hands the dialog's jump listener the node's jump. */
    @Test
    public void anActiveDialogsParceledNodeKeepsItsJump() {
        UINodeBean words = new UINodeBean();
        words.order = 1; // a text
        words.color = 1; // it takes taps
        words.hasJump = 1;
        words.bounds = new Rect(0, 0, 200, 60);
        words.jumpParams = new JumpParams();
        words.jumpParams.url = "http://localhost/act";
        ActiveDialog dialog = showParceled(words);
        final JumpParams[] jumped = new JumpParams[1];
        dialog.jumpListener = (order, params) -> jumped[0] = params;

        dialog.rootLayout.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertEquals("http://localhost/act", jumped[0] == null ? null : jumped[0].url);
    }

    /** An active dialog shown on a page with a config of the one node, its arguments gone through a parcel. */
    private static ActiveDialog showParceled(UINodeBean node) {
        ActiveConfigBean config = new ActiveConfigBean();
        config.nodes = Collections.singletonList(node);
        Bundle arguments = new Bundle();
        arguments.putParcelable(ActiveDialog.ARGS_KEY, config);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(arguments);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(ActiveConfigBean.class.getClassLoader());
        parcel.recycle();
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActiveDialog dialog = new ActiveDialog(null, null);
        dialog.putSavedArguments(restored);
        dialog.showDialog(page.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        return dialog;
    }
}
