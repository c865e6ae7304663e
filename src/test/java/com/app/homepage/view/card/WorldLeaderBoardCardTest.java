/*
 * Robolectric tests of the home list's world leaderboard card. bindWeek sets up the app's globals,
 * builds the card from CardFactory and binds it with one PageBean of three ranks of three
 * ValueBeans each. The first test binds off screen and counts flipper pages across all of the
 * board's flippers. The second shows the card in an activity and checks, in window coordinates,
 * how one flipper's title, rank word and three avatars sit. tearDown clears what bindWeek sets.
 */
package com.app.homepage.view.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.World.bean.PageBean;
import com.app.user.World.bean.RankBean;
import com.app.user.World.bean.ValueBean;
import com.app.user.World.widget.AutoFlipperAvatar;
import com.app.user.World.widget.WorldBoardView;
import com.app.livesdk.R;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * ShadowMMKV and ShadowHiddenColor stand in for those classes during each test.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class WorldLeaderBoardCardTest {

    @After
    public void tearDown() {
        // AppGlobals.application is left set; only the common info and the application's static
        // references are cleared.
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * The home list's world leaderboard card (CardFactory's card for CARD_WORLD_LEADERBOARD) makes its view and shows a
     * board page of the week's ranks: each rank becomes a page of the board's flipper.
     */
    @Test
    public void theCardShowsTheBoardsRanks() throws Exception {
        // Bound with no activity, so the views are never laid out and only child counts are
        // checked.
        RecyclerView.ViewHolder holder = bindWeek(null);

        // getBoardView is a static accessor on the holder's nested class, written with its binary
        // name.
        WorldBoardView board = WorldLeaderBoardCard$WorldLeaderBoardHolder.getBoardView((WorldLeaderBoardCard$WorldLeaderBoardHolder) holder);
        // Pages are summed over every flipper, so the expected 3 matches the three RankBeans bound
        // however they are spread among the flippers.
        int pagesShown = 0;
        for (com.app.user.World.widget.AutoFlipperAvatar flipper : board.flippers) {
            pagesShown += flipper.flipper.getChildCount();
        }
        assertEquals(3, pagesShown);
    }

    /** On a page, the board's title stands over the rank's word and its first three users' pictures side by side. */
    @Test
    public void aBoardShowsItsTitleOverTheRanksThreePicturesSideBySide() throws Exception {
        // With a page given, bindWeek puts the card into its content, so layout yields real
        // positions.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView.ViewHolder holder = bindWeek(page);
        // Runs pending main-looper work so layout and any posted flipper set-up finish before
        // measuring.
        ShadowLooper.idleMainLooper();

        // flippers[1] is the second board; its flipper's current view is the rank page shown now.
        AutoFlipperAvatar gifters = WorldLeaderBoardCard$WorldLeaderBoardHolder.getBoardView(
                (WorldLeaderBoardCard$WorldLeaderBoardHolder) holder).flippers[1];
        View shown = gifters.flipper.getCurrentView();
        Rect board = rect(gifters), title = rect(gifters.titleView), rank = rect(shown.findViewById(R.id.board));
        Rect first = rect(shown.findViewById(R.id.avatar1)), second = rect(shown.findViewById(R.id.avatar2));
        Rect third = rect(shown.findViewById(R.id.avatar3));
        String all = "board " + board + " title " + title + " rank " + rank + " pictures " + first + second + third;
        // Converts the 24-dp minimum picture width into pixels: at density 1.0 a picture must be
        // at least 24 px wide, at 2.0 at least 48.
        float dp = page.getResources().getDisplayMetrics().density;
        // Title over rank word over pictures, top to bottom; >= lets neighbours touch.
        assertTrue(all, title.height() > 0 && rank.top >= title.bottom && first.top >= rank.bottom && rank.height() > 0);
        // The three pictures are equal in width, run left to right without overlap, and the last
        // lies within the board.
        assertTrue(all, first.width() >= 24 * dp && second.left >= first.right && third.left >= second.right
                && second.width() == first.width() && third.width() == first.width() && board.contains(third));
    }

    // Window position plus measured size as a Rect; an unmeasured view yields an empty one.
    private static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The card bound with a week of three ranks of three users each; shown on the page where one is given. */
    private static RecyclerView.ViewHolder bindWeek(Activity page) throws Exception {
        // Every later step takes the Robolectric application, whether or not a page is given.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl(); // the pictures' requests read it
        Fresco.initialize(RuntimeEnvironment.getApplication());
        // the app is made, not started, on the test's context: the avatars' pictures read its resources
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        // attachBaseContext is protected on ContextWrapper, hence the reflective call.
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        BaseCard card = CardFactory.createCard(BaseCard.CardType.CARD_WORLD_LEADERBOARD);
        // With no page, the list sits on the application context and is never attached to a
        // window.
        FrameLayout list = new FrameLayout(page != null ? page : RuntimeEnvironment.getApplication());
        // The holder is always made with the application context, even when a page is given; only
        // the parent differs.
        RecyclerView.ViewHolder holder = card.createViewHolder(list, RuntimeEnvironment.getApplication(), "");
        if (page != null) {
            list.addView(holder.itemView);
            page.setContentView(list);
        }
        PageBean week = new PageBean();
        // total is 3 to match the three ranks added below.
        week.total = 3;
        week.list = new ArrayList();
        for (int i = 0; i < 3; i++) {
            RankBean rank = new RankBean();
            // Titles are empty; the tests look at layout and counts, not text.
            rank.title = "";
            rank.items = new ArrayList();
            for (int j = 0; j < 3; j++) {
                rank.items.add(new ValueBean());
            }
            week.list.add(rank);
        }
        CardDataBO data = new CardDataBO();
        ArrayList<PageBean> pages = new ArrayList<>();
        pages.add(week);
        // CardDataBO.object carries a list of PageBeans, here holding just the one week.
        data.object = pages;

        ((WorldLeaderBoardCard) card).bindCard(holder.itemView, data, 0, RuntimeEnvironment.getApplication());
        return holder;
    }
}
