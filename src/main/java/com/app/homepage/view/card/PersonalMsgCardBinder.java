/*
 * Binds the basic-info card of a profile page. bindData checks the position against the HOME_PAGE
 * card list, fetches the item and calls bindMsgCard, whose item object is a list of social
 * accounts. When the accountInfo field has been set on the binder, bindMsgCard uses it to show the
 * birth and constellation rows. It then shows one social slot per recognised platform, and shows
 * the social row when any slot is visible.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.user.account.AccountInfo;
import com.app.user.account.social.view.BO.SnsAccountBO;

import java.util.List;

import app.social.sns.SnsConstants;

public final class PersonalMsgCardBinder extends BaseCard {
    public AccountInfo accountInfo;
    public static final int defaultValue = 0;

    public final void bindMsgCard(View view, CardDataBO cardDataBO, int position, Context ctx) {
        this.data = cardDataBO;
        Object tag = view.getTag();
        if (!(tag instanceof PersonalMsgCard$MsgHolder)) {
            return;
        }
        PersonalMsgCard$MsgHolder msgHolder = (PersonalMsgCard$MsgHolder) tag;
        // The item object is cast to a raw List whose elements are later cast to SnsAccountBO. A
        // null list skips the whole social part.
        List object = (List) cardDataBO.object;
        AccountInfo accountInfo = this.accountInfo;
        if (accountInfo != null) {
            // The birth row is shown only when allowFollow is false and defaultAvatar is
            // non-empty, and defaultAvatar is the value formatted into the birth text. Neither row
            // is hidden when its condition fails, so a recycled holder keeps its earlier state.
            if (!accountInfo.allowFollow && (!TextUtils.isEmpty(accountInfo.defaultAvatar))) {
                PersonalMsgCard$MsgHolder.getBasicInfoBirth(msgHolder).setVisibility(View.VISIBLE);
                PersonalMsgCard$MsgHolder.getBasicInfoBirth(msgHolder).setAppText(ResourceManager.getInstance().formatString(R$string.other_page_basic_info_birth, accountInfo.defaultAvatar));
            }
            // The constellation row is made visible before the name is looked up. Values 1 to 12
            // map to constellation_1 through constellation_12, and any other positive value yields
            // null, which hides the row again, so a value of 13 ends with the row gone.
            if (!accountInfo.allowRecord && accountInfo.constellation > 0) {
                PersonalMsgCard$MsgHolder.getBasicInfoConstellation(msgHolder).setVisibility(View.VISIBLE);
                int constellation = accountInfo.constellation;
                String string;
                if (constellation > 0) {
                    switch (constellation) {
                        case 1:
                            string = ResourceManager.getInstance().getString(R$string.constellation_1);
                            break;
                        case 2:
                            string = ResourceManager.getInstance().getString(R$string.constellation_2);
                            break;
                        case 3:
                            string = ResourceManager.getInstance().getString(R$string.constellation_3);
                            break;
                        case 4:
                            string = ResourceManager.getInstance().getString(R$string.constellation_4);
                            break;
                        case 5:
                            string = ResourceManager.getInstance().getString(R$string.constellation_5);
                            break;
                        case 6:
                            string = ResourceManager.getInstance().getString(R$string.constellation_6);
                            break;
                        case 7:
                            string = ResourceManager.getInstance().getString(R$string.constellation_7);
                            break;
                        case 8:
                            string = ResourceManager.getInstance().getString(R$string.constellation_8);
                            break;
                        case 9:
                            string = ResourceManager.getInstance().getString(R$string.constellation_9);
                            break;
                        case 10:
                            string = ResourceManager.getInstance().getString(R$string.constellation_10);
                            break;
                        case 11:
                            string = ResourceManager.getInstance().getString(R$string.constellation_11);
                            break;
                        case 12:
                            string = ResourceManager.getInstance().getString(R$string.constellation_12);
                            break;
                        default:
                            string = null;
                            break;
                    }
                } else {
                    string = null;
                }
                if (TextUtils.isEmpty(string)) {
                    PersonalMsgCard$MsgHolder.getBasicInfoConstellation(msgHolder).setVisibility(View.GONE);
                } else {
                    PersonalMsgCard$MsgHolder.getBasicInfoConstellation(msgHolder).setAppText(ResourceManager.getInstance().formatString(R$string.other_page_basic_info_constellation, string));
                }
            }
        }
        if (object != null) {
            if (object.size() > 0) {
                // Alongside the slot-2 match, SNS_VALUES[1] fills slot 1 and SNS_VALUES[3] fills
                // slot 0. Other platforms, SNS_VALUES[2] among them, are skipped. Each match
                // stores the account string in the slot's tag, and a later account on the same
                // platform overwrites it.
                for (int i = 0; i < object.size(); i++) {
                    SnsAccountBO snsAccountBO = (SnsAccountBO) object.get(i);
                    if (snsAccountBO.platform.equals(SnsConstants.SNS_VALUES[0])) {
                        // KEYS[0] maps to slot 2, which is shown and receives the account in its
                        // tag.
                        PersonalMsgCard$MsgHolder.getSocials(msgHolder)[2].setVisibility(View.VISIBLE);
                        PersonalMsgCard$MsgHolder.getSocials(msgHolder)[2].setTag(snsAccountBO.account);
                    } else if (snsAccountBO.platform.equals(SnsConstants.SNS_VALUES[1])) {
                        PersonalMsgCard$MsgHolder.getSocials(msgHolder)[1].setVisibility(View.VISIBLE);
                        PersonalMsgCard$MsgHolder.getSocials(msgHolder)[1].setTag(snsAccountBO.account);
                    } else if (snsAccountBO.platform.equals(SnsConstants.SNS_VALUES[3])) {
                        PersonalMsgCard$MsgHolder.getSocials(msgHolder)[0].setVisibility(View.VISIBLE);
                        PersonalMsgCard$MsgHolder.getSocials(msgHolder)[0].setTag(snsAccountBO.account);
                    }
                }
                // Slots are only ever made visible here, so this check also sees slots left
                // visible by an earlier bind of a recycled holder. The social row is shown but
                // never hidden by this method.
                if (PersonalMsgCard$MsgHolder.getSocials(msgHolder)[0].getVisibility() == View.VISIBLE || PersonalMsgCard$MsgHolder.getSocials(msgHolder)[1].getVisibility() == View.VISIBLE || PersonalMsgCard$MsgHolder.getSocials(msgHolder)[2].getVisibility() == View.VISIBLE) {
                    PersonalMsgCard$MsgHolder.getClSocial(msgHolder).setVisibility(View.VISIBLE);
                }
            }
            // Click listeners go only on slots 0 and 1, and only when the list is non-null, even
            // if it is empty. Slot 2 gets no listener from this method.
            PersonalMsgCard$MsgHolder.getSocials(msgHolder)[0].setOnClickListener(new PersonalMsgCard$1(this, ctx));
            PersonalMsgCard$MsgHolder.getSocials(msgHolder)[1].setOnClickListener(new PersonalMsgCard$2(this, ctx));
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str) {
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            // size is the last valid index. With 4 cards, i from 0 to 3 is bound and 4 is ignored.
            int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str).size() - 1;
            if (i >= 0 && i <= size) {
                bindMsgCard(viewHolder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, str, i), i, context);
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context ctx, String pageId) {
        View inflate = LayoutInflater.from(ctx).inflate(R$layout.other_people_page_profile_basicinfo, parent, false);
        // Tagging the view under card_id with this binder lets code holding only the view find the
        // card.
        inflate.setTag(R$id.card_id, this);
        return new PersonalMsgCard$MsgHolder(inflate);
    }
}
