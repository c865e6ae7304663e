package com.app.homepage.view.card;

import static org.junit.Assert.assertEquals;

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
import com.app.user.World.widget.WorldBoardView;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class WorldLeaderBoardCardTest {

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * The home list's world leaderboard card (CardFactory's card for CARD_WORLD_LEADERBOARD) makes its view and shows a
     * board page of the week's ranks: each rank becomes a page of the board's flipper.
     */
    @Test
    public void theCardShowsTheBoardsRanks() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        // the app is made, not started, on the test's context: the avatars' pictures read its resources
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        BaseCard card = CardFactory.createCard(BaseCard.CardType.CARD_WORLD_LEADERBOARD);
        RecyclerView.ViewHolder holder = card.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()),
                RuntimeEnvironment.getApplication(), "");
        PageBean week = new PageBean();
        week.total = 3;
        week.list = new ArrayList();
        for (int i = 0; i < 3; i++) {
            RankBean rank = new RankBean();
            rank.title = "";
            rank.items = new ArrayList();
            week.list.add(rank);
        }
        CardDataBO data = new CardDataBO();
        ArrayList<PageBean> pages = new ArrayList<>();
        pages.add(week);
        data.object = pages;

        ((WorldLeaderBoardCard) card).bindCard(holder.itemView, data, 0, RuntimeEnvironment.getApplication());

        WorldBoardView board = WorldLeaderBoardCard$WorldLeaderBoardHolder.getBoardView((WorldLeaderBoardCard$WorldLeaderBoardHolder) holder);
        int pagesShown = 0;
        for (com.app.user.World.widget.AutoFlipperAvatar flipper : board.flippers) {
            pagesShown += flipper.flipper.getChildCount();
        }
        assertEquals(3, pagesShown);
    }
}
