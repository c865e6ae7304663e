/*
 * Shows a row of chat entry banners built from ItemCount records. The constructor copies the
 * caller's list, so later additions to or removals from that list do not reach the adapter. Each
 * bind styles a ChatCallBannerViewHolder according to the record's total, shows its index as an
 * unread badge, and routes clicks through a ClickDispatcher of kind 8 that carries the record. For
 * the video call kind, each bind also asks FreeVideoCallDelegate for free times through a
 * CallbackDispatcher given the holder. It also sends a tracing report at most once, guarded by a
 * static flag on the holder class.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.letter.model.ItemCount;
import app.click.ClickDispatcher;

import com.app.album.fold.CallbackDispatcher;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.view.viewholder.ChatCallBannerViewHolder;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.util.FreeVideoCallDelegate;
import com.app.util.base.DualTracerImpl;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

public class GameDirectoryEntranceAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<ItemCount> items = new ArrayList<>();


    public GameDirectoryEntranceAdapter(Context context, List<ItemCount> itemCountList) {
        this.context = context;
        items.clear();
        // addAll throws on a null list, so callers must pass a list, even an empty one.
        items.addAll(itemCountList);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatCallBannerViewHolder vh = (ChatCallBannerViewHolder) holder;
        // A position past the list end leaves the holder untouched.
        if (items.size() > position) {
            ItemCount itemCount = items.get(position);
            LMAppCompatTextView titleText = vh.titleView;
            titleText.setAppText(itemCount.label);
            // the banner's kind (1 video call, 2 bubbles, 3 notes), as ClickDispatcher's kind 8 reads it from total
            int type = itemCount.total;
            View bannerLayout = vh.callBannerRoot;
            if (type == 1) {
                titleText.setTextColor(Color.WHITE);
                bannerLayout.setBackgroundResource(R.drawable.bg_chat_video_call_list);
                // This fetch is issued on every bind of a video call banner, with this row's
                // holder handed to the callback.
                FreeVideoCallDelegate.getInstance().fetchFreeTimes(new CallbackDispatcher(vh, 1));
                // the video call banner is reported only once
                if (ChatCallBannerViewHolder.initialized.compareAndSet(false, true)) {
                    DualTracerImpl tracer = RendaBexUtils.createTracer("", "",
                            StringDecryptor.decrypt("", ""));
                    String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    BeanHelper.putTraceParam("", "",
                            StringDecryptor.decrypt("", ""), tracer, firstValue);
                    String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    BeanHelper.putTraceParam("", "",
                            StringDecryptor.decrypt("", ""), tracer, secondValue);
                    tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // Every parameter is put on the tracer before this call, so the report carries
                    // all of them.
                    tracer.report();
                }
            } else {
                // Only kinds 2 and 3 set a color, background and icon here; any other non-1 value
                // leaves the views as they were at their last bind.
                FrescoImageWarpper iconImage = vh.cornerIconView;
                if (type == 2) {
                    titleText.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
                    bannerLayout.setBackgroundResource(R.drawable.bg_chat_banner_bubbles);
                    iconImage.loadResource(R.drawable.icon_banner_bubbles);
                } else if (type == 3) {
                    titleText.setTextColor(Color.WHITE);
                    bannerLayout.setBackgroundResource(R.drawable.bg_chat_banner_note);
                    iconImage.loadResource(R.drawable.icon_banner_anonymous_note);
                }
            }
            // the banner's unread count
            int count = itemCount.index;
            LMTextView countText = vh.unreadCountView;
            if (count > 0) {
                countText.setVisibility(View.VISIBLE);
                // Counts above 999 show a fixed decoded caption instead of digits. For example,
                // 1500 shows that caption and 42 shows "42".
                if (count > 999) {
                    countText.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                } else {
                    countText.setAppText(String.valueOf(count));
                }
            } else {
                // A zero or negative count hides the badge.
                countText.setVisibility(View.GONE);
            }
            // A fresh dispatcher is set on each bind so that a click carries the record bound now.
            bannerLayout.setOnClickListener(new ClickDispatcher(8, itemCount, context));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single layout serves every row, and viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_call_banner_layout, parent, false);
        return new ChatCallBannerViewHolder(view);
    }
}
