/*
 * Renders a homepage playground-game card with a fixed banner height. bindData bounds-checks the
 * position and passes the CardDataBO to bindPlayground. bindPlayground sizes the view, requires a
 * PlaygroundGame in bo.object and a holder in the view's tag, then fills the main icon, title,
 * player count, up to three small icons from extraList and a left-to-right gradient background.
 * Clicks are handled by a PlaygroundGameHeightCard$1 created on each bind with the game and
 * position.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.game.playground.PlaygroundAdapter;
import com.app.game.playground.PlaygroundExtraInfo;
import com.app.game.playground.PlaygroundGame;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.uicommon.R$color;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;

import java.util.ArrayList;

public class PlaygroundGameHeightCard extends BaseVideoCard {
    public PlaygroundAdapter.PlaygroundAdapterListener listener;

    @Override
    public int getCardHeight() {
        // The height is the static BaseCard.bannerHeight, so every instance reports the same value
        // whatever its content.
        return BaseCard.bannerHeight;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String cardId) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        // Only positions 0..size-1 of the card list for cardId are bound; any other position
        // leaves the view as it was.
        if (position >= 0 && position <= HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, cardId).size() - 1) {
            CardDataBO bo = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, cardId, position);
            bindPlayground(holder.itemView, bo, position, context);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String cardId) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent
        // only supplies layout params.
        View root = LayoutInflater.from(context).inflate(R$layout.item_playground_height_card, parent, false);
        root.setTag(R$id.card_id, this);
        return new PlaygroundGameHeightCard$PlaygroundGameHeightHolder(root);
    }

    public void bindPlayground(View convertView, CardDataBO bo, final int position, Context context) {
        PlaygroundExtraInfo playgroundExtraInfo;
        PlaygroundExtraInfo playgroundExtraInfo2;
        PlaygroundExtraInfo playgroundExtraInfo3;
        // The height is adjusted before any early return, so a card without usable data still
        // keeps its layout size.
        adjustViewHeight(convertView);
        // data is stored before validation, so it reflects the latest bo even when binding stops
        // early.
        this.data = bo;
        if (bo == null || bo.object == null || !(bo.object instanceof PlaygroundGame)) {
            return;
        }
        final PlaygroundGame playgroundGame = (PlaygroundGame) bo.object;
        // The holder comes from the view's plain tag; if it is missing, binding ends with only the
        // height and data set.
        PlaygroundGameHeightCard$PlaygroundGameHeightHolder holder = (PlaygroundGameHeightCard$PlaygroundGameHeightHolder) convertView.getTag();
        if (holder == null || playgroundGame == null) {
            return;
        }
        // A new listener replaces the one from the view's previous item on every bind, so a click
        // refers to the game and position bound most recently.
        holder.itemView.setOnClickListener(new PlaygroundGameHeightCard$1(this, playgroundGame, position));
        ArrayList<PlaygroundExtraInfo> extraList = playgroundGame.extraList;
        if (extraList != null) {
            int size = extraList.size();
            // Slots map by index: entries 0, 1 and 2 feed smallGameIcon1, 2 and 3, and any further
            // entries are ignored. A null entry leaves its slot as it was, and with size 2 only
            // the first two icons are loaded.
            if (size > 0) {
                if (size > 0 && (playgroundExtraInfo3 = extraList.get(0)) != null) {
                    String giftIconUrl = playgroundExtraInfo3.text;
                    holder.smallGameIcon1.setVisibility(View.VISIBLE);
                    // text is used as the image URL, with icon_gift_default as the placeholder
                    // image.
                    holder.smallGameIcon1.loadImage(R$drawable.icon_gift_default, giftIconUrl);
                }
                if (size > 1 && (playgroundExtraInfo2 = extraList.get(1)) != null) {
                    String giftIconUrl2 = playgroundExtraInfo2.text;
                    holder.smallGameIcon2.setVisibility(View.VISIBLE);
                    holder.smallGameIcon2.loadImage(R$drawable.icon_gift_default, giftIconUrl2);
                }
                if (size > 2 && (playgroundExtraInfo = extraList.get(2)) != null) {
                    String giftIconUrl3 = playgroundExtraInfo.text;
                    holder.smallGameIcon3.setVisibility(View.VISIBLE);
                    holder.smallGameIcon3.loadImage(R$drawable.icon_gift_default, giftIconUrl3);
                }
            }
        }
        String icon = playgroundGame.iconUrl;
        holder.gameIcon.loadImage(R$drawable.icon_gift_default, icon);
        holder.gameName.setAppText(playgroundGame.title);
        // Zero or negative mealTimes shows the no-players string; a count such as 12 is formatted
        // into playground_game_players instead.
        if (playgroundGame.mealTimes <= 0) {
            holder.gamePlayers.setAppText(R$string.playground_game_no_players);
        } else {
            String string = ResourceManager.getInstance().formatString(R$string.playground_game_players, playgroundGame.mealTimes);
            holder.gamePlayers.setAppText(string);
        }
        // Background gradient: default colour unless the game supplies at least two colours
        int[] color = {ResourceManager.getInstance().getColor(R$color.playground_bottom_bg_color), ResourceManager.getInstance().getColor(R$color.playground_bottom_bg_color)};
        // friends is read as a list of colour ints. With at least two entries, all of them become
        // gradient stops, so red then blue gives red at the left fading to blue at the right. With
        // fewer entries, the two equal default colours draw a flat background.
        if (playgroundGame.friends != null) {
            int size2 = playgroundGame.friends.size();
            if (size2 >= 2) {
                int[] color2 = new int[size2];
                for (int i = 0; i < size2; i++) {
                    // Each element is unboxed from Integer, and the array keeps list order, which
                    // becomes the left-to-right order of the stops.
                    color2[i] = (Integer) playgroundGame.friends.get(i);
                }
                int[] color3 = color2;
                color = color3;
            }
        }
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color);
        holder.rootView.setBackground(gd);
    }
}
