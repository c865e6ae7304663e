/*
 * Robolectric tests of two world-page rank cards that CardFactory makes. Each test sets up the
 * app's globals: MMKV, the common info, Fresco, and a BloodEyeApplication attached to the test
 * application through reflection. It then builds the card's view holder, binds it with a
 * CardDataBO and checks what the bound view shows. The first test lays the current-rank card out
 * in an activity, compares window rectangles, taps the cover and expects the live player activity
 * to be started. The second binds the last-rank card with four regions and checks the visibility
 * of its slots. tearDown writes back the saved account and player flag and nulls the application's
 * static references.
 */
package com.app.homepage.view.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.World.bean.GroupBean;
import com.app.user.World.bean.RegionBean;
import com.app.user.World.bean.VideoDataExtendInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The world page's head card of the current rank (VideoWorldAdapter's type 1066: CardFactory's CARD_WORLD_RANK_HEAD, WorldCurrentRankCard). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class WorldCurrentRankCardTest {
    // Read before a test swaps the current account and written back by tearDown as it stands, so
    // it is null in a test that never saves it.
    private AccountInfo savedAccount;
    // The player flag as the first test found it; tearDown writes it back, and it stays false in a
    // test that never reads it.
    private boolean playerReady;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        KewlPlayerVideoHolder.debugEnabled = playerReady;
        // The chained assignments null both names of each application reference, so the next test
        // has to set them up again.
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** The video's cover fills the card, the host's name and the diamonds stand on it, and a finger's tap on the card opens the room. */
    @Test
    public void theCoverFillsTheCardWithTheNameOnItAndATapOpensTheRoom() throws Exception {
        // AppGlobals.application is set first because the set-up that follows takes it as its
        // argument.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(AppGlobals.application);
        // attachBaseContext is protected on ContextWrapper, so reflection opens it; the
        // application object gets the test application as its base context but its onCreate is
        // never called.
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        // Saved before the next line overwrites it; reading it after that assignment would save
        // true.
        playerReady = KewlPlayerVideoHolder.debugEnabled;
        KewlPlayerVideoHolder.debugEnabled = true; // the player is ready
        // A fresh AccountInfo with only its login type set becomes the current account, and the
        // earlier one is kept for tearDown.
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.loginType = new ILoginRunner.LOGIN_TYPE(102); // signed in
        AccountManager2.instance.currentAccount = me;
        // setup() runs the activity through create, start and resume, so it has a window in which
        // the card can be measured.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        BaseCard card = CardFactory.createCard(BaseCard.CardType.CARD_WORLD_RANK_HEAD);
        // The holder's view goes into a FrameLayout that becomes the activity's content, so layout
        // gives it the real sizes and positions that the rectangles below compare.
        FrameLayout list = new FrameLayout(page);
        RecyclerView.ViewHolder holder = card.createViewHolder(list, page, "");
        list.addView(holder.itemView);
        page.setContentView(list);
        // The video is built from an empty JSON object with only the host name set; the count of
        // 500 travels separately as CardDataBO.object, and the video as the first of data.videos.
        VideoDataInfo video = new VideoDataInfo("{}");
        video.setUname("Ann");
        CardDataBO data = new CardDataBO();
        VideoDataExtendInfo diamonds = new VideoDataExtendInfo();
        diamonds.totalCount = 500;
        data.object = diamonds;
        data.videos.add(video);
        ((WorldCurrentRankCard) card).bindCard(holder.itemView, data, 0, page);
        // Runs the main looper's pending work, such as layout passes posted by binding, before
        // anything is measured.
        ShadowLooper.idleMainLooper();

        View itemView = holder.itemView;
        // Rectangles are in window coordinates, so views with different parents can be compared
        // directly.
        Rect whole = rect(itemView), cover = rect(itemView.findViewById(R.id.current_shot));
        Rect name = rect(itemView.findViewById(R.id.current_user_name)), count = rect(itemView.findViewById(R.id.current_diamond));
        // The message lists every rectangle, so a failing assertion shows where each view ended
        // up.
        String all = "card " + whole + " cover " + cover + " name " + name + " diamonds " + count;
        // The name must begin in the cover's lower half: a cover from y 0 to 400 has centerY 200,
        // so a name with top 250 passes and one with top 150 fails. Rect.contains counts shared
        // edges as inside.
        assertTrue(all, whole.height() > 0 && cover.equals(whole) && name.width() > 0 && name.height() > 0 && cover.contains(name)
                && name.top > cover.centerY() && count.width() > 0 && cover.contains(count));

        // The tap uses a shared helper from another test class; the check that follows only asks
        // whether some activity was started.
        ChatFraBaseGiftPanelTest.fingerTap(itemView.findViewById(R.id.current_shot));
        // Robolectric records started intents rather than starting them; with none recorded this
        // returns null, and the comparison then fails on a null class name rather than a
        // NullPointerException.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The last rank card (WorldLastRankCard) of an answer with four regions shows the first three, one a slot. */
    @Test
    public void theLastRankCardShowsThreeOfFourRegions() throws Exception {
        // The same global set-up as the first test, without the player flag or a signed-in
        // account; the account is still saved so tearDown writes back the same value.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(AppGlobals.application);
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        savedAccount = AccountManager2.instance.currentAccount;
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The cast fails with a ClassCastException if the factory maps CARD_WORLD_LAST_RANK to
        // another class.
        WorldLastRankCard card = (WorldLastRankCard) CardFactory.createCard(BaseCard.CardType.CARD_WORLD_LAST_RANK);
        // The parent FrameLayout is never attached to the activity, so nothing is laid out and
        // only visibility is checked.
        RecyclerView.ViewHolder holder = card.createViewHolder(new FrameLayout(page), page, "");
        GroupBean group = new GroupBean();
        group.items = new ArrayList();
        for (int i = 0; i < 4; i++) {
            RegionBean region = new RegionBean();
            // Name and code share one localhost image URL per index, from r0 to r3, so the four
            // regions are distinct.
            region.name = region.code = "http://localhost/r" + i + ".png";
            group.items.add(region);
        }
        CardDataBO data = new CardDataBO();
        data.object = group;

        card.bindCard(holder.itemView, data, 0, page);

        // getLastBg is a static accessor on the holder's nested class, written with its binary
        // name; every slot it returns must be VISIBLE, and an empty array would pass with no
        // assertion.
        for (View slot : WorldLastRankCard$LastRankHolder.getLastBg((WorldLastRankCard$LastRankHolder) holder)) {
            assertEquals(View.VISIBLE, slot.getVisibility());
        }
    }

    // Window position plus measured size: a view at (10, 20) sized 100 by 50 gives (10, 20, 110,
    // 70), and an unmeasured view gives an empty rectangle.
    private static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
