/*
 * Builds and binds the home-page card for one playground game. createViewHolder inflates the card
 * layout, tags the root with this card under card_id and wraps it in the holder. bindData checks
 * the position against the home-page card list for the page key and passes the looked-up
 * CardDataBO to bindPlaygroundCard. That method sizes the view and stores the item in the
 * inherited data field. Only when the item wraps a PlaygroundGame and the view's plain tag holds a
 * holder does it fill the icon, title, player count, gradient background and click handler.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.playground.PlaygroundAdapter;
import com.app.game.playground.PlaygroundGame;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.uicommon.R$color;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;

public final class PlaygroundGameNormalCard extends BaseVideoCard {
    public PlaygroundAdapter.PlaygroundAdapterListener listener;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context,
            String str) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.item_playground_normal_card, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return new PlaygroundGameNormalCard$PlaygroundGameNormalHolder(inflate);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context,
            String str) {
        if (!(viewHolder == null || viewHolder.itemView == null || context == null)) {
            // size is the last valid index: with 5 cards it is 4, so positions 0 to 4 bind while 5
            // or -1 are skipped.
            int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str).size() - 1;
            if (i >= 0 && i <= size) {
                bindPlaygroundCard(viewHolder.itemView,
                        (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, str, i), i, context);
            }
        }
    }

    public final void bindPlaygroundCard(View view, CardDataBO data, int i, Context context) {
        // Height and data are set before the type check, so an item without a PlaygroundGame still
        // resizes the card and replaces data.
        adjustViewHeight(view);
        this.data = data;
        if (data != null && data.object != null && (data.object instanceof PlaygroundGame)) {
            PlaygroundGame playgroundGame = (PlaygroundGame) data.object;
            PlaygroundGameNormalCard$PlaygroundGameNormalHolder playgroundGameNormalHolder = (PlaygroundGameNormalCard$PlaygroundGameNormalHolder) view.getTag();
            if (playgroundGameNormalHolder != null && playgroundGame != null) {
                // The handler receives the game and the position of this bind, replacing any
                // listener from an earlier bind of this view.
                playgroundGameNormalHolder.itemView.setOnClickListener(new PlaygroundGameNormalCard$1(this, playgroundGame, i));
                playgroundGameNormalHolder.gameIcon.loadImage(R$drawable.icon_gift_default, playgroundGame.iconUrl);
                playgroundGameNormalHolder.gameName.setAppText(playgroundGame.title);
                // A count of zero or below shows the no-players string instead of a formatted
                // number.
                if (playgroundGame.mealTimes <= 0) {
                    playgroundGameNormalHolder.gamePlayers.setAppText(R$string.playground_game_no_players);
                } else {
                    playgroundGameNormalHolder.gamePlayers.setAppText(ResourceManager.getInstance()
                            .formatString(R$string.playground_game_players, playgroundGame.mealTimes));
                }
                // The default array has two stops of the same color, so the background paints as a
                // solid fill.
                int[] iArr = new int[]{ResourceManager.getInstance().getColor(R$color.playground_bottom_bg_color),
                        ResourceManager.getInstance().getColor(R$color.playground_bottom_bg_color)};
                // Use the game's own gradient colors when at least two are given
                if (playgroundGame.friends != null) {
                    int size = playgroundGame.friends.size();
                    if (size >= 2) {
                        iArr = new int[size];
                        for (int i2 = 0; i2 < size; i2++) {
                            // Each entry is unboxed as an Integer color; with three entries the
                            // gradient spreads them evenly from left to right across the card.
                            iArr[i2] = ((Integer) playgroundGame.friends.get(i2)).intValue();
                        }
                    }
                }
                playgroundGameNormalHolder.rootView
                        .setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr));
            }
        }
    }
}
