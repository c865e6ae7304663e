/*
 * Receives the exclusive emoji list and fills the emoji grid and its price label on the main
 * thread. The grid always starts with an upload entry for the DIY emoji, followed by its items.
 * The price label shows free uses if any remain, otherwise the title with a coin icon, otherwise
 * it is hidden. Unlike the summary callback, this one does not check that the activity is alive
 * and does not hide the loading view.
 */
package com.app.anchor.subscription.fragment;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.view.AnchorSubscriptionEmojiAdapter;
import com.app.chatcommon.R;
import com.app.common.common.ResultCallback;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.letter.view.emoji.anchoremoji.AnchorExclusiveEmojiEntityItem;
import com.app.letter.view.emoji.anchoremoji.AnchorExclusiveEmojiListMessage$Result;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.StringDecoder;

import app.exchange.ListItem;
import app.exchange.RoomExchange;

import java.util.ArrayList;
import java.util.List;

class AnchorSubscriptionHostDetailsFragment$3 implements ResultCallback {
    final AnchorSubscriptionHostDetailsFragment this$0;

    public AnchorSubscriptionHostDetailsFragment$3(final AnchorSubscriptionHostDetailsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onResult(final int result, final Object objParam) {
        // The result is checked on the reply thread, and a failed or mistyped reply posts nothing,
        // so the grid keeps its previous contents.
        if (result == 1 && objParam instanceof AnchorExclusiveEmojiListMessage$Result) {
            this.this$0.mainHandler.post(() -> {
                final AnchorExclusiveEmojiListMessage$Result result1 = (AnchorExclusiveEmojiListMessage$Result) objParam;
                final List<ListItem> items = new ArrayList<ListItem>();
                // The upload entry wraps diyEmj itself and is added first, so it always takes
                // position 0 in the grid. A diyEmj with three items gives four entries.
                final AnchorExclusiveEmojiEntityItem upload = new AnchorExclusiveEmojiEntityItem();
                upload.entity = result1.diyEmj;
                items.add(upload);
                final RoomExchange diyEmj = result1.diyEmj;
                final int freeTimes = diyEmj.flag;
                // A positive flag is shown as the number of free times left; zero or below falls
                // through to the priced text.
                if (freeTimes > 0) {
                    this.this$0.funnyEmojiKeyPriceTv.setAppText(ResourceManager.getInstance().formatString(R.string.anchor_exclusive_emoji_free_times, Integer.valueOf(freeTimes)));
                } else if (!TextUtils.isEmpty(diyEmj.title)) {
                    // The price text is built from the appended lookup value and the DIY title.
                    final StringBuilder builder = new StringBuilder();
                    KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
                    final StringBuilder priceBuilder = builder.append(result1.diyEmj.title);
                    final String priceStr = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), priceBuilder);
                    final SpannableString spannableString = new SpannableString(priceStr);
                    final String placeholder = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // If the coin drawable cannot be decoded, the plain text is shown without an
                    // icon.
                    Bitmap bitmap = BitmapUtils.decodeResource(R.drawable.icon_anchor_exclusive_coin, null, true);
                    if (bitmap != null) {
                        // The icon is scaled to a 13 dp square so that it lines up with the label
                        // text.
                        final int size = DisplayUtils.dipToPxRounded(13);
                        bitmap = BitmapUtils.resizeBitmap(bitmap, size, size, null, true);
                        final CachedImageSpan iconSpan = new CachedImageSpan(AppGlobals.application, bitmap, 0);
                        // The icon replaces the first occurrence of the placeholder. If the
                        // placeholder is absent, indexOf gives -1 and no span is set.
                        final int start = priceStr.indexOf(placeholder);
                        final int end = start + placeholder.length();
                        // The start < end test also rules out an empty placeholder, where a
                        // zero-length span would cover nothing.
                        if (start > -1 && start < end) {
                            spannableString.setSpan(iconSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                    this.this$0.funnyEmojiKeyPriceTv.setAppText(spannableString);
                } else {
                    this.this$0.funnyEmojiKeyPriceTv.setVisibility(View.GONE);
                }
                // Null or empty item lists add nothing, leaving only the upload entry.
                if (result1.diyEmj.items != null && result1.diyEmj.items.size() > 0) {
                    items.addAll(result1.diyEmj.items);
                }
                final AnchorSubscriptionEmojiAdapter adapter = this.this$0.emojiAdapter;
                // The adapter's list is created on first use and then cleared and refilled in
                // place, so each reply replaces the grid rather than adding to it.
                if (adapter.items == null) {
                    adapter.items = new ArrayList<>();
                }
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.notifyDataSetChanged();
            });
        }
    }
}
