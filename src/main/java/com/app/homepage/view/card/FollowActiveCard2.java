/*
 * Shows a horizontal strip of followed-user activity entries inside a home-page card.
 * createViewHolder builds a FollowActiveView that holds a horizontal RecyclerView and a
 * FollowActiveAdapter, gives the adapter the shared HomePageDataMgr as its dataPresenter, and
 * registers it with VideoListRepository. bindData checks the position against the page's card list
 * and passes the item to updateView. updateView adds type 1031 entries under config key "36" in
 * HomePageDataMgr from the bound FollowActiveBean, then redraws the adapter. The card and the
 * adapter share data only through HomePageDataMgr.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.follow.card.FollowActiveView;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.user.VideoListRepository;
import com.app.user.adapter.FollowActiveAdapter;
import com.app.user.follow.bean.FollowActiveBean;
import com.app.user.follow.bean.FollowActiveInfo;
import com.app.util.AppConfig;
import followdata.DrainageInfo;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FollowActiveCard2 extends BaseCard {

    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String pageCategoryId) {
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null && context != null) {
                // Highest valid index of this page's card list. With 5 cards it is 4, so positions
                // 0..4 pass. With an empty list it is -1, so no position passes.
                int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId).size() - 1;
                if (position >= 0 && position <= size) {
                    // The item is cast to CardDataBO. updateView expects the bound view to be the
                    // FollowActiveView built in createViewHolder.
                    updateView(holder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId, position), position, context);
                }
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String pageCategoryId) {
        // The card's priority and layoutMode are handed to the adapter below as cardSourceType and
        // cardSourceIndex.
        byte prioritySource = this.priority;
        byte index = this.layoutMode;
        FollowActiveView view = new FollowActiveView(context);
        view.repository = new VideoListRepository();
        view.context = context;
        // The layout is inflated straight into the FollowActiveView, so the findViewById lookups
        // that follow search its own children.
        LayoutInflater.from(context).inflate(R$layout.item_follow_user_active, view);
        view.titleView = (LMTextView) view.findViewById(R$id.tv_popular_title);
        view.recyclerView = (RecyclerView) view.findViewById(R$id.rl_follow_active);
        // Nested scrolling is off for the inner horizontal list, so drags inside the card are not
        // passed on as nested scrolls.
        view.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.recyclerView.setLayoutManager(layoutManager);
        // With no item animator, the notifyDataSetChanged call in updateView redraws rows without
        // change animations.
        view.recyclerView.setItemAnimator(null);
        Context context1 = view.context;
        FollowActiveAdapter followActiveAdapter = new FollowActiveAdapter();
        followActiveAdapter.context = context1;
        followActiveAdapter.dataPresenter = HomePageDataMgr.getInstance();
        // Stable ids are enabled before setAdapter attaches the adapter to the RecyclerView.
        followActiveAdapter.setHasStableIds(true);
        view.adapter = followActiveAdapter;
        followActiveAdapter.cardSourceType = prioritySource;
        followActiveAdapter.cardSourceIndex = index;
        VideoListRepository videoListRepository = view.repository;
        FollowActiveAdapter followActiveAdapter2 = view.adapter;
        videoListRepository.getClass();
        // Registers the adapter with VideoListRepository under a key produced at runtime by the
        // decrypt calls. The getClass() call on the line before only forces a null check on the
        // repository.
        VideoListRepository.registerDataChanged(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), followActiveAdapter2);
        view.recyclerView.setAdapter(view.adapter);
        // The card_id tag ties this view back to the card object.
        view.setTag(com.app.livesdk.R$id.card_id, this);
        return new FollowActiveCard$FollowHeadCardHolder(view);
    }

    public final void updateView(View view, CardDataBO cardDataBO, int position, Context context) {
        FollowActiveView followActiveView = (FollowActiveView) view;
        followActiveView.getClass();
        if (cardDataBO != null) {
            Object obj = cardDataBO.object;
            if (obj != null) {
                FollowActiveBean followActiveBean = (FollowActiveBean) obj;
                DrainageInfo drainageInfo = followActiveBean.drainage_info;
                List<FollowActiveInfo> list = followActiveBean.data;
                String rid = followActiveBean.rid;
                boolean hasItems = false;
                // Removes the config stored under "36" before the entries below are added under
                // the same key. The byte cast still yields the string "36".
                HomePageDataMgr.getInstance().removeConfig(String.valueOf((byte) 36));
                if (drainageInfo != null) {
                    String headerName = AppConfig.keyHeaderName;
                    String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // The drainage entry is added only when the a_2.a check returns exactly 1. Any
                    // other result leaves the drainage info out.
                    boolean perssmiss = androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), key) == 1;
                    if (perssmiss) {
                        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
                        String configKey = String.valueOf(36);
                        HashMap configMap = presenter.homeConfigs;
                        BaseDataConfig config = (BaseDataConfig) configMap.get(configKey);
                        // Looks up config "36" and creates it through
                        // RendaBexUtils.createDataConfig when it is absent. The entry is then
                        // appended to its data list, which is cast to ArrayList.
                        ArrayList<CardDataBO> cards = (ArrayList) (config == null
                                ? RendaBexUtils.createDataConfig(configKey, configMap, configKey) : config).getData();
                        CardDataBO item = new CardDataBO();
                        // Type 1031 is used for both the drainage entry and each activity entry.
                        // The drainage entry is therefore appended ahead of the activity entries
                        // under the same config key.
                        item.mType = 1031;
                        item.object = drainageInfo;
                        cards.add(item);
                        hasItems = true;
                    }
                }
                // Each activity entry is stamped with the bean's rid before it is wrapped. A null
                // or empty list adds nothing.
                if (list != null && !list.isEmpty()) {
                    for (FollowActiveInfo followActiveInfo : list) {
                        followActiveInfo.rid = rid;
                        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
                        String configKey = String.valueOf(36);
                        HashMap configMap = presenter.homeConfigs;
                        BaseDataConfig config = (BaseDataConfig) configMap.get(configKey);
                        // The config is looked up on every pass and is created on demand when no
                        // "36" entry is found.
                        if (config == null) {
                            config = RendaBexUtils.createDataConfig(configKey, configMap, configKey);
                        }
                        ArrayList<CardDataBO> cards = (ArrayList) config.getData();
                        CardDataBO item = new CardDataBO();
                        item.mType = 1031;
                        item.object = followActiveInfo;
                        cards.add(item);
                        hasItems = true;
                    }
                }
                // The title shows only when at least one entry was added. For example, a missing
                // drainage info together with an empty list hides it.
                if (hasItems) {
                    followActiveView.titleView.setVisibility(View.VISIBLE);
                } else {
                    followActiveView.titleView.setVisibility(View.GONE);
                }
                // The whole strip is redrawn after every bind, even when nothing was added.
                followActiveView.adapter.notifyDataSetChanged();
            }
        }
    }
}
