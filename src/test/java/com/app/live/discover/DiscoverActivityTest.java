package com.app.live.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.bean.ListBundle;
import app.bean.ProfileInfo;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.live.discover.view.DiscoverOnlineView;
import com.app.live.discover.view.OnLiveVolumeView;
import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class DiscoverActivityTest {
    private ActivityController<DiscoverActivity> page;

    /**
     * The discover page, opened as the app opens it (DiscoverActivity.start), asks for its first page of people and lists
     * the answered ones (each a card, then the list's end).
     */
    @Test
    public void theDiscoverPageListsThePeopleItIsAnswered() throws Exception {
        ProfileInfo first = new ProfileInfo();
        first.nickname = "u1";
        ProfileInfo second = new ProfileInfo();
        second.nickname = "u2";
        DiscoverActivity discover = openAnswered(first, second);

        assertEquals(3, discover.adapter.getItemCount());
        // the first card shows, with a size
        assertTrue(discover.recyclerView.getChildCount() > 0 && discover.recyclerView.getChildAt(0).getHeight() > 0);
    }

    /**
     * A card of someone in a room (giftCount 0) shows the in-room mark (DiscoverOnlineView, layout_discover_on_live): its
     * words on its ground, the volume bars before them. (A tap on it stops at the hidden default of VideoDataInfo(""),
     * whose proxy stays null, before the room opens.)
     */
    @Test
    public void aCardsInRoomMarkShowsItsWordsBesideTheVolumeBars() throws Exception {
        ProfileInfo host = new ProfileInfo();
        host.nickname = "u1";
        DiscoverActivity discover = openAnswered(host);

        DiscoverOnlineView mark = discover.recyclerView.getChildAt(0).findViewById(R.id.olvv_onlive);
        String seen = "mark " + mark.getWidth() + "x" + mark.getHeight() + " words " + mark.contentView.getLeft() + "+"
                + mark.contentView.getWidth() + " '" + mark.contentView.getText() + "' bars " + mark.volumeView.getWidth();
        float dp = mark.getResources().getDisplayMetrics().density;
        assertTrue(seen, mark.isShown() && mark.getHeight() >= 24 * dp && mark.contentView.getText().length() > 0
                && mark.contentView.getWidth() >= mark.contentView.getPaint().measureText(mark.contentView.getText().toString())
                && mark.volumeView.getWidth() > 0 && mark.getWidth() > mark.contentView.getWidth() + mark.volumeView.getWidth());
    }

    /**
     * The in-room mark's volume bars (OnLiveVolumeView, whose animation the bind starts to stretch them) stand side by
     * side within the mark's bars box, left, centre and right, each with a size and a colour.
     */
    @Test
    public void aCardsInRoomMarkShowsItsVolumeBarsSideBySide() throws Exception {
        ProfileInfo host = new ProfileInfo();
        host.nickname = "u1";
        DiscoverActivity discover = openAnswered(host);

        OnLiveVolumeView volume = ((DiscoverOnlineView) discover.recyclerView.getChildAt(0).findViewById(R.id.olvv_onlive)).volumeView;
        View left = volume.leftView, centre = volume.centerView, right = volume.rightView;
        assertTrue("box " + volume.getWidth() + "x" + volume.getHeight() + " left " + left.getWidth() + "x" + left.getHeight()
                        + " at " + left.getLeft() + " centre at " + centre.getLeft() + " right at " + right.getLeft() + "+"
                        + right.getWidth() + " ground " + centre.getBackground(),
                volume.isShown() && left.getWidth() > 0 && left.getHeight() > 0 && centre.getLeft() >= left.getRight()
                        && right.getLeft() >= centre.getRight() && right.getRight() <= volume.getWidth()
                        && centre.getBottom() <= volume.getHeight() && centre.getBackground() != null);
    }

    /**
     * A card of someone not in a room whom the user follows (fansCount 1) shows the face and, at its end, the chat button
     * (rlt_chat_follow around iv_chat_follow); a finger's tap on it opens the letter chat with that person (the page's
     * itemClickListener.follow).
     */
    @Test
    public void aTapOnACardsChatButtonOpensTheLetterChat() throws Exception {
        ProfileInfo friend = new ProfileInfo();
        friend.nickname = "u1";
        friend.giftCount = 2;
        friend.fansCount = 1;
        DiscoverActivity discover = openAnswered(friend);
        View card = discover.recyclerView.getChildAt(0);
        View face = card.findViewById(R.id.liv_discover_user_face), chat = card.findViewById(R.id.iv_chat_follow);
        int[] at = new int[2];
        chat.getLocationInWindow(at);
        float dp = card.getResources().getDisplayMetrics().density;
        assertTrue("face " + face.getWidth() + "x" + face.getHeight() + " chat " + chat.getWidth() + "x" + chat.getHeight(),
                face.getWidth() >= 48 * dp && face.getHeight() >= 48 * dp && chat.isShown() && chat.getWidth() >= 24 * dp);
        long now = SystemClock.uptimeMillis();
        float x = at[0] + chat.getWidth() / 2f, y = at[1] + chat.getHeight() / 2f;
        View window = discover.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(discover).getNextStartedActivity();
        assertEquals(LetterChatAct.class.getName(), opened == null ? null : opened.getComponent().getClassName());
        assertEquals("u1", ((UserInfo) opened.getParcelableExtra(LetterChatAct.EXTRA_USER_INFO)).userId);
    }

    /**
     * A card of someone with photos (badges) shows their faces in its row (AvartAdapter, item_discover_user_pic), each
     * the 40dp the card gives them, the fourth under its more ground.
     */
    @Test
    public void aCardShowsThePersonsPhotoFaces() throws Exception {
        ProfileInfo person = new ProfileInfo();
        person.nickname = "u1";
        person.badges = new ArrayList<>(Arrays.asList("a", "b", "c", "d"));
        DiscoverActivity discover = openAnswered(person);

        View face = discover.recyclerView.getChildAt(0).findViewById(R.id.sfiv_pic);
        float dp = face.getResources().getDisplayMetrics().density;
        assertTrue(face.getWidth() + "x" + face.getHeight(), face.isShown() && face.getWidth() >= 39 * dp && face.getHeight() >= 39 * dp);
    }

    /**
     * The page's bar holds the back at its start and the rules at its end, the list of cards under it across the page; a
     * finger's tap on the back leaves the page (onClick).
     */
    @Test
    public void theBarsBackAndRulesStandAtItsEndsOverTheListAndATapOnTheBackLeaves() throws Exception {
        ProfileInfo person = new ProfileInfo();
        person.nickname = "u1";
        DiscoverActivity discover = openAnswered(person);

        View back = discover.findViewById(R.id.liv_discover_back), rule = discover.findViewById(R.id.liv_discover_rule);
        int[] backAt = new int[2], ruleAt = new int[2], listAt = new int[2];
        back.getLocationInWindow(backAt);
        rule.getLocationInWindow(ruleAt);
        discover.recyclerView.getLocationInWindow(listAt);
        int width = discover.getWindow().getDecorView().getWidth();
        float dp = back.getResources().getDisplayMetrics().density;
        assertTrue("back " + back.getWidth() + "x" + back.getHeight() + " at " + backAt[0] + "," + backAt[1] + " rule at " + ruleAt[0]
                        + "+" + rule.getWidth() + " list " + discover.recyclerView.getWidth() + "x" + discover.recyclerView.getHeight() + " at " + listAt[1],
                back.isShown() && back.getWidth() >= 40 * dp && back.getHeight() >= 40 * dp && backAt[0] < width / 2
                        && rule.getWidth() >= 40 * dp && ruleAt[0] + rule.getWidth() > width / 2 && ruleAt[0] >= backAt[0] + back.getWidth()
                        && discover.recyclerView.getWidth() == width && listAt[1] >= backAt[1] + back.getHeight()
                        && discover.recyclerView.getChildAt(0).getHeight() > 0);

        long now = SystemClock.uptimeMillis();
        float x = backAt[0] + back.getWidth() / 2f, y = backAt[1] + back.getHeight() / 2f;
        View window = discover.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(discover.isFinishing());
    }

    /** The discover page, opened as the app opens it (DiscoverActivity.start), its first page's request answered with these people. */
    private DiscoverActivity openAnswered(ProfileInfo... people) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the page's loading view is a dialog of the app's dialog manager (DialogInitTask sets it up)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscoverActivity.start(from, "");
        page = Robolectric.buildActivity(DiscoverActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        DiscoverActivity discover = page.get();

        ListBundle answer = new ListBundle();
        answer.tags = new ArrayList<>(Arrays.asList(people));
        HttpMsg request = RechargePageTest.SentRequests.sent.get(RechargePageTest.SentRequests.sent.size() - 1);
        ((SessionManager$BaseSessionHttpMsg2) request).getCallBack().onResult(1, answer);
        ShadowLooper.idleMainLooper();

        return discover;
    }

    @After
    public void tearDown() throws Exception {
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
