/*
 * Binds a home page row for a gold game video. bindData validates the position against the
 * HOME_PAGE card list and passes the item to bindGoldGame. That method fills the subtitle, user
 * name and game button from the card's first video. It then starts the cover load with a one-based
 * position and the page's visibility. Finally it sets a mode 0 CardClickListener2, so a tap sends
 * the video, the cover's captured bitmap and the position to itemVisibleListener.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;

public final class GoldGameCard extends BaseCard {
    @Override
    public void bindData(RecyclerView.ViewHolder vh, int position, Context context, String mCardTag) {
        if (vh == null || vh.itemView == null || context == null)
            return;

        int totalCount = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mCardTag).size();
        // Valid positions run from 0 to size-1. With no cards the upper bound is -1 and nothing
        // binds.
        if (position < 0 || position > totalCount - 1) {
            return;
        }
        CardDataBO cardDataBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, mCardTag, position);

        bindGoldGame(vh.itemView, cardDataBO, position, context);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mCardTag) {
        View itemView = LayoutInflater.from(context).inflate(R$layout.home_gold_game_item,
                parent, false);
        itemView.setTag(R$id.card_id, this);
        return new GoldGameCard$CardHolder(itemView);
    }
    public final void bindGoldGame(View view, CardDataBO cardDataBO, final int position, Context context) {
        // The holder comes from the view's plain tag. The card_id tag set in createViewHolder is a
        // separate keyed tag and is not read here.
        Object tag = view.getTag();
        if (tag == null || !(tag instanceof GoldGameCard$CardHolder)) {
            return;
        }

        GoldGameCard$CardHolder cardHolder = (GoldGameCard$CardHolder) tag;

        if (cardDataBO == null) {
            return;
        }
        // Only the first video of the card is shown.
        final VideoDataInfo dataInfo = cardDataBO.videos.get(0);
        String title_game=dataInfo.getTitle();
        if(!TextUtils.isEmpty(title_game)){
            GoldGameCard$CardHolder.getSubtitle(cardHolder).setText(title_game);
            GoldGameCard$CardHolder.getSubtitle(cardHolder).setVisibility(View.VISIBLE);
        }else{
            GoldGameCard$CardHolder.getSubtitle(cardHolder).setText("");
            GoldGameCard$CardHolder.getSubtitle(cardHolder).setVisibility(View.INVISIBLE);
        }
        String uname=dataInfo.getUname();
        if(!TextUtils.isEmpty(uname)){
            GoldGameCard$CardHolder.getUsername(cardHolder).setText(uname);
            GoldGameCard$CardHolder.getUsername(cardHolder).setVisibility(View.VISIBLE);
        }else{
            GoldGameCard$CardHolder.getUsername(cardHolder).setText("");
            GoldGameCard$CardHolder.getUsername(cardHolder).setVisibility(View.INVISIBLE);
        }

        String gameIcon=dataInfo.getGoldGameData()!=null?dataInfo.getGoldGameData().currency :null; // the game icon, as PrepareGoldGameListAdapter loads it

        if(dataInfo.getGoldGameData()!=null&&!TextUtils.isEmpty(gameIcon))
        {
            GoldGameCard$CardHolder.getGameButton(cardHolder).setVisibility(View.VISIBLE);
            GoldGameCard$CardHolder.getGameIcon(cardHolder).loadImage(R$drawable.bg_round_rect_r2_gray, gameIcon);
        }
        else{
            // Hidden with GONE when there is no gold game data or no icon string, so the button
            // takes no space.
            GoldGameCard$CardHolder.getGameButton(cardHolder).setVisibility(View.GONE);
        }


        ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
        urlData.url = getVideoCover(dataInfo);
        // The position is one-based here: row 0 is sent as 1.
        urlData.position = position + 1;
        urlData.beginTime = System.currentTimeMillis();
        GoldGameCard$CardHolder.getCoverImg(cardHolder).setType(2);
        GoldGameCard$CardHolder.getCoverImg(cardHolder).setRetryAfterFailed(true);
        GoldGameCard$CardHolder.getCoverImg(cardHolder).setIsVisibleToUser(isPageShowing());
        GoldGameCard$CardHolder.getCoverImg(cardHolder).loadImageWithCallback(urlData, null);

        // Built at each bind with this holder, video and position, so the click refers to the data
        // last drawn.
        view.setOnClickListener(new CardClickListener2(this, cardHolder, dataInfo, position));


    }
}
