/*
 * Fills a list row from an AnchorExclusiveEmojiEntityItem. The row shows a free-times subtitle
 * taken from the exchange flag and an exchange label that depends on the flag or on a coin title.
 * It also shows an empty tip when the exchange has no items. A coin bitmap is placed into the coin
 * label at the spot where a decrypted key string appears. The exchange button and content text are
 * shown only when the RoomEmojiInterface listener reports upload admin rights. Clicking the button
 * saves a record holding the listener's vid and then hands the exchange to the listener.
 */
package com.app.letter.view.emoji.anchoremoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chatcommon.R$drawable;
import com.app.chatcommon.R$id;
import com.app.chatcommon.R$string;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.letter.view.emoji.PreferenceSaver;
import com.app.letter.view.emoji.roomemoji.RoomEmojiInterface;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.user.account.AccountManager2;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;
import app.crypto2.StringFogCrypto;
import app.exchange.RoomExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class AnchorExclusiveEmojoTitleDIYViewHolder extends RecyclerView.ViewHolder {

    public final static int DEFAULT_VALUE = 0;
    public final Context context;
    public final LMTextView subTitleView;
    public final LMTextView contentView;
    public final LMTextView exchangeView;
    public final LMTextView emptyTipView;
    //初始化UI
    public AnchorExclusiveEmojoTitleDIYViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        LMTextView titleView = itemView.findViewById(R$id.tv_emoji_title);
        subTitleView = itemView.findViewById(R$id.tv_emoji_sub_title);
        this.contentView = itemView.findViewById(R$id.tv_emoji_content);
        this.exchangeView = itemView.findViewById(R$id.tv_exchange);
        this.emptyTipView = itemView.findViewById(R$id.tv_empty_tip);
    }

    public final void bind( AnchorExclusiveEmojiEntityItem entityItem, RoomEmojiInterface listener) {

        RoomExchange exchange = entityItem.entity;
        // Without an entity the row keeps whatever an earlier bind put there, since RecyclerView
        // reuses holders.
        if (exchange == null) return;

        // The flag also serves as the count in the subtitle, so a flag of 3 formats the free-times
        // text with 3.
        String tipStr = ResourceManager.getInstance().formatString(R$string.anchor_exclusive_emoji_free_times, exchange.flag);
        subTitleView.setAppText(tipStr);

        // The position of this key inside the formatted coin text decides where the coin icon span
        // goes.
        String coinKey = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int flag = exchange.flag;
        // A positive flag picks the plain exchange label. Otherwise a non-empty title is formatted
        // into the coin label. With flag 0 or less and an empty title, the label keeps its
        // previous text.
        if (flag > 0) {
            exchangeView.setAppText(ResourceManager.getInstance().getString(R$string.anchor_exclusive_emoji_upload_custom_exchange));
        } else if (!TextUtils.isEmpty(exchange.title)) {
            tipStr = ResourceManager.getInstance().formatString(R$string.anchor_exclusive_emoji_upload_custom_coin_exchange, exchange.title);

            SpannableString spannableString = new SpannableString(tipStr);
            // If the icon cannot be decoded, the label is still set, just without the icon span.
            Bitmap coinBm = BitmapUtils.decodeResource(R$drawable.icon_anchor_exclusive_coin, null, true);
            if (coinBm != null) {
                // The icon is scaled to 14dp square, converted to rounded pixels.
                coinBm = BitmapUtils.resizeBitmap(coinBm, DisplayUtils.dipToPxRounded(14.0f), DisplayUtils.dipToPxRounded(14.0f), null, true);
                CachedImageSpan coinSpan = new CachedImageSpan(AppGlobals.application, coinBm, DEFAULT_VALUE);
                // The span covers exactly the key's characters: a key found at index 5 with length
                // 3 spans 5 to 8.
                int start = tipStr == null ? DEFAULT_VALUE : tipStr.indexOf(coinKey);
                int length = coinKey.length();
                int end = start + length;
                // indexOf gives -1 when the key is absent, and a zero-length key gives start equal
                // to end. Both cases skip setSpan, so it never gets an empty or negative range.
                if (start > -1 && start < end) {
                    spannableString.setSpan(coinSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            exchangeView.setAppText(spannableString);
        }

        // The tip is set explicitly in both branches so a reused holder never keeps the previous
        // item's state.
        List items = exchange.items;
        if (items == null || items.size() == 0) {
            emptyTipView.setVisibility(View.VISIBLE);
        } else {
            emptyTipView.setVisibility(View.GONE);
        }
        // Everything below needs the listener. When it is null, visibility and the click handler
        // keep their earlier state.
        if(listener == null )return;
        TextUtils.equals(listener.getHostId(), AccountManager2.instance.getUserId());
        // Upload admins see both the exchange button and the content text; everyone else has both
        // hidden.
        if (listener.hasUploadAdmin()) {
            exchangeView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
        } else {
            exchangeView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
        }
        // A fresh click listener is set on each bind, replacing the old one, so a click always
        // acts on this bind's exchange.
        exchangeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String pageName = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String actionName = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                JSONObject json = new JSONObject();
                String roomId = "";
                try {
                    // If put throws, roomId stays the empty string and that is what gets saved.
                    if(listener != null) {
                        json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), listener.getVid());
                    }
                    roomId = json.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The record is saved before the listener is told, so it exists even if the upload
                // handler fails.
                PreferenceSaver.save(pageName, actionName, roomId);
                listener.onAEUploadClick(exchange);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
