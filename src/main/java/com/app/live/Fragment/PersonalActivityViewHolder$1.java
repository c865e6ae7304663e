/*
 * Opens the link of a tapped banner page. The clicked position indexes the ListHolder captured at
 * bind time, and that entry's value goes to ActivityAct.startWithFullScreen with the banner's
 * context.
 */
package com.app.live.Fragment;

import chat.model.ListHolder;
import app.model.pair.KeyValue;

import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.ActivityAct;

class PersonalActivityViewHolder$1 implements RecyclerViewBanner.BannerClickListener {
    final PersonalActivityViewHolder holder;
    final ListHolder activityData;

    public PersonalActivityViewHolder$1(PersonalActivityViewHolder holder, ListHolder activityData) {
        this.holder = holder;
        this.activityData = activityData;
    }

    @Override
    public void onBannerClick(int i) {
        // Any exception, such as an index outside the list or an item that is not a KeyValue, is
        // caught, so that click opens nothing.
        try {
            ActivityAct.startWithFullScreen(this.holder.banner.getContext(), ((KeyValue) this.activityData.items.get(i)).value, false);
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
