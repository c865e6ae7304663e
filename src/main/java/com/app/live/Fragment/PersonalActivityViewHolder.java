/*
 * Binds a ListHolder of KeyValue pairs to an auto-playing RecyclerViewBanner. Each pair becomes
 * one BannerItemData whose image is the key and whose link is the value. A click listener bound to
 * the same list opens the value of the tapped page.
 */
package com.app.live.Fragment;

import chat.model.DataHolder;
import chat.model.ListHolder;
import app.model.pair.KeyValue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.tasksystem.banner.BannerData;
import com.app.live.Fragment.banner.BannerItemData;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class PersonalActivityViewHolder extends MyAttributeAdapter.PersonalBaseViewHolder {
    public final RecyclerViewBanner banner;

    public PersonalActivityViewHolder(View view, FragmentActivity fragmentActivity) {
        super(view, fragmentActivity);
        // The root view must itself be a RecyclerViewBanner; any other view makes this cast throw.
        this.banner = (RecyclerViewBanner) mRootView;
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, DataHolder dataHolder, boolean z) {
        // A null holder, null data or data other than ListHolder leaves the banner as it was.
        if (viewHolder != null && dataHolder != null && (dataHolder instanceof ListHolder)) {
            ListHolder listHolder = (ListHolder) dataHolder;
            RecyclerViewBanner recyclerViewBanner = this.banner;
            recyclerViewBanner.setAutoPlaying(true);
            BannerData bannerData = new BannerData();
            List list = listHolder.items;
            int size = list.size();
            ArrayList arrayList = new ArrayList();
            // Items keep the list order, so banner page i matches items.get(i), which the click
            // listener relies on.
            for (int i = 0; i < size; i++) {
                KeyValue keyValue = (KeyValue) list.get(i);
                String str = keyValue.key;
                arrayList.add(new BannerItemData("", str, keyValue.value));
            }
            bannerData.data = new ArrayList(arrayList);
            recyclerViewBanner.setBannerData(bannerData);
            // A new listener is set on every bind, so clicks follow the latest list rather than an
            // earlier one.
            recyclerViewBanner.setBannerClickListener(new PersonalActivityViewHolder$1(this, listHolder));
            RecyclerView.Adapter adapter = recyclerViewBanner.adapter;
            // When the banner has no adapter yet, the data is stored but no refresh is signalled.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
