/*
 * Shows the last-round world rank card: up to three region slots, each with an anchor avatar, a
 * background image and a top-user avatar, plus a countdown. bindData checks the position and
 * passes the item to bindCard. bindCard reads a GroupBean, sets the time left, fills the slots,
 * sets a click listener, then starts the shared CustomTimer with the group's timestamp and
 * attaches a countdown listener. All instances share one CustomTimer, so binding another card
 * replaces the listener of the card bound before it.
 */
package com.app.homepage.view.card;

import android.content.Context;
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
import com.app.user.World.bean.CodeBean;
import com.app.user.World.bean.GroupBean;
import com.app.user.World.bean.RegionBean;
import com.app.user.World.widget.CustomTimer;
import com.app.util.MyCountDownTimer;
import com.app.util.LanguageUtil;

import java.util.ArrayList;

public final class WorldLastRankCard extends BaseVideoCard {
    /**
     * setCardCallback fills this field instead of BaseCard's cardCallback.
     */
    public CardClickListener listener;
    public final CustomTimer widgetManager;

    public WorldLastRankCard() {
        // Lazily create the shared timer instance
        if (CustomTimer.instance == null) {
            // The second check inside the lock stops a second CustomTimer from being made when two
            // threads pass the outer check together.
            synchronized (CustomTimer.class) {
                if (CustomTimer.instance == null) {
                    CustomTimer.instance = new CustomTimer();
                }
            }
        }
        // Every WorldLastRankCard holds the same instance, so timer state and its listener are
        // shared across cards.
        widgetManager = CustomTimer.instance;
    }

    @Override
    public final void setCardCallback(CardClickListener cardClickListener) {
        this.listener = cardClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.card_world_last_rank, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return new WorldLastRankCard$LastRankHolder(inflate);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str) {
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str).size();
            if (i >= 0 && i < size) {
                bindCard(viewHolder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, str, i), i, context);
            }
        }
    }

    public final void bindCard(View view, CardDataBO cardDataBO, int i, Context context) {
        this.data = cardDataBO;
        Object tag = view.getTag();
        if (tag instanceof WorldLastRankCard$LastRankHolder) {
            WorldLastRankCard$LastRankHolder lastRankHolder = (WorldLastRankCard$LastRankHolder) tag;
            // item.object must be a GroupBean or null; another type throws ClassCastException. A
            // null group leaves the holder untouched.
            GroupBean groupBean = (GroupBean) cardDataBO.object;
            if (groupBean == null) {
                return;
            }
            // The timestamp is divided by 1000 for setTimeLeft. Example: 90000 gives 90.
            WorldLastRankCard$LastRankHolder.getTimeLeftCardView(lastRankHolder).setTimeLeft(groupBean.timestamp / 1000);
            ArrayList arrayList = groupBean.items;
            if (arrayList == null || arrayList.size() <= 0) {
                // With no regions all three slots are hidden; INVISIBLE keeps their space so
                // the card layout does not shift.
                for (int i2 = 0; i2 < 3; i2++) {
                    WorldLastRankCard$LastRankHolder.getLastAnchorImg(lastRankHolder)[i2].setVisibility(View.INVISIBLE);
                    WorldLastRankCard$LastRankHolder.getLastBg(lastRankHolder)[i2].setVisibility(View.INVISIBLE);
                    WorldLastRankCard$LastRankHolder.getLastUserImg(lastRankHolder)[i2].setVisibility(View.INVISIBLE);
                }
            } else {
                // All three slots are hidden first, so on a recycled holder the slots past the
                // list size stay hidden. Example: two regions show slots 0 and 1, and slot 2 stays
                // invisible.
                for (int i3 = 0; i3 < 3; i3++) {
                    WorldLastRankCard$LastRankHolder.getLastAnchorImg(lastRankHolder)[i3].setVisibility(View.INVISIBLE);
                    WorldLastRankCard$LastRankHolder.getLastBg(lastRankHolder)[i3].setVisibility(View.INVISIBLE);
                    WorldLastRankCard$LastRankHolder.getLastUserImg(lastRankHolder)[i3].setVisibility(View.INVISIBLE);
                }
                // At most three regions are shown; any further entries are ignored.
                for (int i4 = 0; i4 < arrayList.size() && i4 < 3; i4++) {
                    ArrayList arrayList2 = ((RegionBean) arrayList.get(i4)).items;
                    WorldLastRankCard$LastRankHolder.getLastAnchorImg(lastRankHolder)[i4].setVisibility(View.VISIBLE);
                    WorldLastRankCard$LastRankHolder.getLastBg(lastRankHolder)[i4].setVisibility(View.VISIBLE);
                    // The anchor avatar loads from the region's name, and the background loads
                    // from the region's code.
                    WorldLastRankCard$LastRankHolder.getLastAnchorImg(lastRankHolder)[i4].loadAvatar(R$drawable.default_round_img, ((RegionBean) arrayList.get(i4)).name);
                    WorldLastRankCard$LastRankHolder.getLastBg(lastRankHolder)[i4].loadImage(0, ((RegionBean) arrayList.get(i4)).code);
                    // The rotation is set both ways because a recycled view may still carry a
                    // mirrored background from an earlier bind.
                    if (LanguageUtil.isRtlLocale()) {
                        WorldLastRankCard$LastRankHolder.getLastBg(lastRankHolder)[i4].setRotationY(180.0f);
                    } else {
                        WorldLastRankCard$LastRankHolder.getLastBg(lastRankHolder)[i4].setRotationY(0.0f);
                    }
                    // The user avatar appears only when the region has users, and it uses the
                    // first user's code. Otherwise it stays invisible from the reset above.
                    if (arrayList2 != null && arrayList2.size() > 0) {
                        WorldLastRankCard$LastRankHolder.getLastUserImg(lastRankHolder)[i4].setVisibility(View.VISIBLE);
                        WorldLastRankCard$LastRankHolder.getLastUserImg(lastRankHolder)[i4].loadAvatar(R$drawable.default_round_img, ((CodeBean) arrayList2.get(0)).code);
                    }
                }
            }
            // A new listener is made on each bind, carrying the current group and context.
            lastRankHolder.itemView.setOnClickListener(new WorldLastRankCardClickListener(this, groupBean, context));
            long j = groupBean.timestamp;
            CustomTimer widgetManager = this.widgetManager;
            // start gets the raw timestamp, while setTimeLeft above got the timestamp divided by
            // 1000.
            widgetManager.start(j);
            widgetManager.listener = new WorldLastRankCardCountDownListener(this, lastRankHolder, groupBean);
            // timer.start() runs only when the manager already holds a timer.
            MyCountDownTimer timer = widgetManager.timer;
            if (timer != null) {
                timer.start();
            }
        }
    }
}
