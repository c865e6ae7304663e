/*
 * Binds the board card of a profile-style page. bindData checks the position against the HOME_PAGE
 * card list for the tab, fetches that item and passes it to bindBoardCard. That method reads the
 * board data from a CardDataBO nested in the item and paints the background and title. It fills up
 * to three avatar slots based on the icon count and type, and puts a click listener on the whole
 * card.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.user.account.AccountInfo;

import java.util.List;

public final class PersonalBoardCardBinder extends BaseCard {
    public AccountInfo accountInfo;

    public final void bindBoardCard(View view, CardDataBO cardDataBO, int position, Context context) {
        // data is replaced before the holder check, so it changes even when the view is left
        // unbound.
        this.data = cardDataBO;
        Object tag = view.getTag();
        int i = 0;
        if (!(tag instanceof PersonalBoardCard$BoardHolder)) {
            return;
        }
        final PersonalBoardCard$BoardHolder boardHolder = (PersonalBoardCard$BoardHolder) tag;
        // the board data is wrapped in a nested CardDataBO
        final PersonalBoardCard$PersonalBoardData object = (PersonalBoardCard$PersonalBoardData) ((CardDataBO) cardDataBO.object).object;
        if (object != null) {
            try {
                // An unparsable color string throws, and the exception is swallowed, so the
                // background keeps its previous color and the rest of the card still binds.
                PersonalBoardCard$BoardHolder.getBg(boardHolder).setBackgroundColor(Color.parseColor(object.boardBg));
            } catch (Exception unused) {
            }
            PersonalBoardCard$BoardHolder.getMBoardTitle(boardHolder).setAppText(object.boardTitle);
            List<PersonalBoardCard$NFTInfo> list = object.iconList;
            int i2 = R$drawable.ic_default_live_round;
            // Slots 1 and 2 are made visible first because the empty-list branch below may have
            // hidden them on a recycled holder.
            PersonalBoardCard$BoardHolder.getViews(boardHolder)[1].setVisibility(View.VISIBLE);
            PersonalBoardCard$BoardHolder.getViews(boardHolder)[2].setVisibility(View.VISIBLE);
            if (list.size() > 0) {
                int min = Math.min(object.iconList.size(), 3);
                // With fewer than three icons and a type other than 3, all three slots are
                // written: icons go to the first slots and the rest get an empty face. For 2
                // icons, slots 0 and 1 show faces and slot 2 an empty one. A null icon leaves its
                // slot unchanged.
                if (min < 3 && object.type != 3) {
                    while (i < 3) {
                        if (i < object.iconList.size()) {
                            PersonalBoardCard$NFTInfo nFTInfo = object.iconList.get(i);
                            if (nFTInfo != null) {
                                PersonalBoardCard$BoardHolder.getViews(boardHolder)[i].showAvatar(i2, nFTInfo.face);
                            }
                        } else {
                            PersonalBoardCard$BoardHolder.getViews(boardHolder)[i].showAvatar(i2, "");
                        }
                        i++;
                    }
                } else {
                    // This branch runs for three or more icons, or for type 3. Slots 1 and 2 start
                    // with the default avatar, then the first min slots are overwritten, so type 3
                    // with one icon shows a face only in slot 0.
                    PersonalBoardCard$BoardHolder.getViews(boardHolder)[1].showDefaultAvatar(i2);
                    PersonalBoardCard$BoardHolder.getViews(boardHolder)[2].showDefaultAvatar(i2);
                    while (i < min) {
                        PersonalBoardCard$NFTInfo nFTInfo2 = object.iconList.get(i);
                        if (nFTInfo2 != null) {
                            PersonalBoardCard$BoardHolder.getViews(boardHolder)[i].showAvatar(i2, nFTInfo2.face);
                        }
                        i++;
                    }
                }
            } else {
                while (i < PersonalBoardCard$BoardHolder.getViews(boardHolder).length) {
                    PersonalBoardCard$BoardHolder.getViews(boardHolder)[i].showAvatar(i2, "");
                    i++;
                }
                int i3 = object.type;
                // With no icons, types 3 and 2 both collapse slots 1 and 2, leaving only slot 0.
                if (i3 == 3) {
                    PersonalBoardCard$BoardHolder.getViews(boardHolder)[1].setVisibility(View.GONE);
                    PersonalBoardCard$BoardHolder.getViews(boardHolder)[2].setVisibility(View.GONE);
                } else if (i3 == 2) {
                    PersonalBoardCard$BoardHolder.getViews(boardHolder)[1].setVisibility(View.GONE);
                    PersonalBoardCard$BoardHolder.getViews(boardHolder)[2].setVisibility(View.GONE);
                }
            }
        }
        // The listener is attached even when the board data is null.
        boardHolder.itemView.setOnClickListener(new PersonalBoardCardClickListener(this, object, context));
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String tabId) {
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, tabId).size() - 1;
            if (i >= 0 && i <= size) {
                bindBoardCard(viewHolder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, tabId, i), i, context);
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context ctx, String pageId) {
        View inflate = LayoutInflater.from(ctx).inflate(R$layout.other_people_page_profile_board, parent, false);
        inflate.setTag(R$id.card_id, this);
        return new PersonalBoardCard$BoardHolder(inflate, 0);
    }
}
