/*
 * Fills a badge card with a title and a row of avatar icons. bindData finds the CardDataBO at
 * index in the home-page data for pageType and passes it to bindBadge. bindBadge reads the
 * BadgeHolder from the view's tag and unwraps the badge data. How icons are drawn depends on the
 * badge type: type 1 and any other type show one avatar per icon with different placeholders,
 * while type 2 always fills three slots and turns on three tag views.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.uicommon.R;
import com.app.user.account.AccountInfo;

import java.util.List;

/**
 * 徽章；勋章
 */
public final class PersonalBadgeCard extends BaseCard {

    public AccountInfo accountInfo;

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int index, Context context, String pageType) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        HomePageDataMgr.DataType ptype = HomePageDataMgr.DataType.HOME_PAGE;
        // index must fall inside the home-page list for pageType; an empty list rejects every
        // index.
        int sz = presenter.getOrCreateCards(ptype, pageType).size();
        if (index < 0 || index > sz - 1) {
            return;
        }
        CardDataBO card = (CardDataBO) RendaBexUtils.getHomePageItem(ptype, pageType, index);
        bindBadge(holder.itemView,card,index,context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String pageType) {
        //其它人的主页-勋章
        View item = LayoutInflater.from(context).inflate(R.layout.other_people_page_profile_badge, parent,false);
        item.setTag(R.id.card_id,this);
        return new BadgeHolder(item);
    }

    /**
     * Binds a badge card. The badge sits two levels deep: cardBO.object is a CardDataBO whose
     * object is the PersonalBadgeCard$PersonalBadgeData.
     */
    public final void bindBadge(View cardView, CardDataBO cardBO,int index, Context context) {
        // data is set before the holder check, so it changes even when the tag is not a
        // BadgeHolder.
        this.data = cardBO;
        Object o = cardView.getTag();
        if (!(o instanceof BadgeHolder)){
            return;
        }
        BadgeHolder holder = (BadgeHolder) o;
        // Both casts are unchecked. A cardBO.object that is not a CardDataBO throws
        // ClassCastException, and a null cardBO.object throws NullPointerException.
        PersonalBadgeCard$PersonalBadgeData badgeData = (PersonalBadgeCard$PersonalBadgeData) ((CardDataBO) cardBO.object).object;
        if (badgeData!=null){
            // Tags are reset through showAllTags(false) before the type-2 step below turns its
            // three tag views on.
            holder.showAllTags(false);
            BadgeHolder.getBadgeTitle(holder).setAppText(badgeData.title);
            List<PersonalBadgeCard$NftInfo> iconList = badgeData.iconList;
            if (iconList!=null&&iconList.size()>0) {
                int type = badgeData.type;
                // Type 1 and the fallback branch index the holder's avatar array by icon position,
                // so an icon list longer than that array throws ArrayIndexOutOfBoundsException.
                // The two branches differ only in their placeholder drawable.
                if (type==1){
                    for (int i = 0; i < iconList.size(); i++) {
                        BadgeHolder.getAvatarViews(holder)[i].setVisibility(View.VISIBLE);
                        BadgeHolder.getAvatarViews(holder)[i].loadImage(R.drawable.default_profile_badge,iconList.get(i).avatar);
                    }
                }
                else if (type==2){
                    // Type 2 fills exactly three slots, and slots past the icon list load the
                    // round placeholder with an empty URL. For example, with one icon, slot 0 gets
                    // its avatar and slots 1 and 2 get empty URLs.
                    for (int i = 0; i < 3; i++) {
                        if (i>=iconList.size()){
                            BadgeHolder.getAvatarViews(holder)[i].loadImage(R.drawable.ic_default_live_round,"");
                        }else{
                            BadgeHolder.getAvatarViews(holder)[i].loadImage(R.drawable.ic_default_live_round,iconList.get(i).avatar);
                        }
                        BadgeHolder.getAvatarViews(holder)[i].setVisibility(View.VISIBLE);
                    }
                }
                else {
                    for (int i = 0; i < iconList.size(); i++) {
                        BadgeHolder.getAvatarViews(holder)[i].setVisibility(View.VISIBLE);
                        BadgeHolder.getAvatarViews(holder)[i].loadImage(R.drawable.default_group_avatar,iconList.get(i).avatar);
                    }
                }
            }else {
                // With no icons, type 2 still shows three placeholder slots, while other types
                // leave their avatar views untouched.
                if (badgeData.type==2){
                    for (int i = 0; i < 3; i++) {
                        BadgeHolder.getAvatarViews(holder)[i].setVisibility(View.VISIBLE);
                        BadgeHolder.getAvatarViews(holder)[i].loadImage(R.drawable.ic_default_live_round,"");
                    }
                }
            }
            // Type 2 shows its three tag views whether or not it has icons.
            if (badgeData.type==2){
                for (int i = 0; i < 3; i++) {
                    BadgeHolder.getTagViews(holder)[i].setVisibility(View.VISIBLE);
                }
            }

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }


        });
    }


}
