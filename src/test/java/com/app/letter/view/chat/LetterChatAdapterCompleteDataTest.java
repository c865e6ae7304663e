package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.letter.data.UserInfo;
import com.app.start.ShadowMMKV;
import com.app.user.account.activity.EditAttribActivity;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The letter chat's complete-data row (554) asks the user to fill in the profile: its fill link opens the profile
 * editor with the chat's style 14 (LetterChatAdapter$18, which the link runs since fbc1207ad). The row is made as the
 * list makes it (onCreateViewHolder, then bindCompleteDataHint as onBindViewHolder does for 554), and the link is tapped
 * as the row's movement method hands a tap to it (its ClickableSpan). On the plain Application: the link's reports go
 * through the app's second worker thread, which the program's own start ends on this host (robolectric.properties).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LetterChatAdapterCompleteDataTest {
    private final Application savedApplication = AppGlobals.application;
    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;

    @After
    public void tearDown() {
        AppGlobals.application = savedApplication;
        AppGlobals.commonInfo = commonInfo;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theFillLinkOpensTheProfileEditor() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the app is made, not started, on the test's context: the row's views read its resources
        new BloodEyeApplication().attachBaseContext(app);
        LetterChatAdapter adapter = new LetterChatAdapter(app, 1, "peer", null, null, true);
        UserInfo peer = new UserInfo();
        peer.userId = "peer";
        peer.typeCode = 1;
        adapter.userInfo = peer;
        LetterChatViewHolder row = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(app), 554);
        adapter.bindCompleteDataHint(row);

        Spanned text = (Spanned) row.completeText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[links.length - 1].onClick(row.completeText);

        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(EditAttribActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(14, editor.getIntExtra(EditAttribActivity.EXTRA_SOURCE_TYPE, 0));
    }
}
