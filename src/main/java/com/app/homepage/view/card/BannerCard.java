/*
 * Renders a full-width, auto-playing banner card on the home page. createViewHolder derives
 * bannerType from the tab key and picks the home or generic banner layout. bindData looks up the
 * tab's card list, checks the position and stretches the item across all staggered columns. It
 * then feeds the card's BannerData into the RecyclerViewBanner with show, switch and click
 * listeners. The public listener fields are read on every bind, so they must be set before binding
 * to take effect.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;

import java.util.List;

public final class BannerCard extends BaseCard {
    /**
     * Holds the context passed to the most recent createViewHolder call.
     */
    public Context context;
    /**
     * Set in createViewHolder; it stays 1 when no tab key matches.
     */
    public int bannerType;
    /**
     * Forwarded unchanged to each banner on bind.
     */
    public RecyclerViewBanner.BannerShowListener showListener;
    /**
     * Only its presence is checked here: when it is set, each bind installs a
     * BannerItemShowListener built from this card and the position.
     */
    public OnItemShowListener itemShowListener;
    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String mParams) {
        if (holder == null || holder.itemView == null || context == null) return;
        int count = 0;
        List listData;
        // Tab key "1" uses getCards and other tabs use getOrCreateCards; the null check below
        // covers either call returning null. mParams must be non-null because equals is called on
        // it.
        if (mParams.equals(String.valueOf(1))) {
            listData = HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, mParams);
        } else {
            listData = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mParams);
        }
        if (listData != null) {
            count = listData.size();
        }
        // A null or empty list leaves count at 0, so position 0 fails because 0 > -1.
        if (position < 0 || position > count - 1) return;
        // The card spans all columns only under a StaggeredGridLayoutManager; other layout params
        // are left untouched.
        if(holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }

        // The cast assumes the holder was created by this card's createViewHolder.
        BannerCard$BannerCardHolder viewHolder = (BannerCard$BannerCardHolder) holder;
        RecyclerViewBanner banner = viewHolder.banner;
        // The show listener is attached before the data checks, so it is set even when this item
        // carries no banner data.
        banner.setBannerShowListener(showListener);
        if (this.itemShowListener != null){
            banner.setBannerItemShowListener(new BannerItemShowListener(this,position));
        }
        CardDataBO item = (CardDataBO) listData.get(position);
        // instanceof already rejects a null object; items without BannerData leave the banner as
        // it was.
        if (item == null || item.object == null || !(item.object instanceof BannerData)) return;
        BannerData data = (BannerData) item.object;
        // An empty slide list also stops here, so autoplay, data and the switch and click
        // listeners are not touched.
        if (data.data == null || data.data.size() <= 0) return;
        // Data is set before refreshAdapter so the refresh sees the new slides; the switch and
        // click listeners are rebuilt on each bind around this item.
        banner.setAutoPlaying(true);
        banner.setBannerData(data);
        banner.refreshAdapter();
        banner.setBannerSwitchListener(new BannerSwitchListener(this,data));
        banner.setBannerClickListener(new BannerClickListener(this,item,data));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mParams) {
        // The banner type follows the tab key; type 1 uses the home banner layout
        this.bannerType = 1;
        // Branches are tested in order and the first match wins. Two keys share type 4, and no
        // branch produces 2, 8 or 11. Every key is decrypted again on each call.
        if (TextUtils.equals(mParams, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            this.bannerType = 1;
        } else if (TextUtils.equals(mParams, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            this.bannerType = 3;
        } else if (TextUtils.equals(mParams, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                || TextUtils.equals(mParams, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            this.bannerType = 4;
        } else if (TextUtils.equals(mParams, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            this.bannerType = 5;
        } else if (TextUtils.equals(mParams, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            this.bannerType = 6;
        } else if (TextUtils.equals(mParams, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            this.bannerType = 7;
        } else if (TextUtils.equals(mParams, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            this.bannerType = 9;
        } else if (TextUtils.equals(mParams, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            this.bannerType = 10;
        }
        else if (TextUtils.equals(mParams, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            this.bannerType = 12;
        }
        this.context = context;
        // Only type 1 gets the home layout; every other type, for example 3 or 12, uses
        // layout_banner_view.
        int layoutId = bannerType == 1 ? R.layout.layout_banner_view_home : R.layout.layout_banner_view;
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        view.setTag(R.id.card_id, this);
        return new BannerCard$BannerCardHolder(view);
    }
}
