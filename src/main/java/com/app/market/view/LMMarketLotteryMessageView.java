/*
 * Shows lottery announcements as a rotating one-line ticker. setMessageList stops the flipper,
 * refills the messages list from its input, creates the inner adapter on first use and restarts
 * flipping every 3000 ms. The adapter reads that same list to build each row. Each row formats a
 * string resource with the message id; if the text contains a decoded marker, the image at the
 * message label is loaded asynchronously and drawn in the marker's place. Flipping stops when the
 * view is detached from its window.
 */
package com.app.market.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppGlobals;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

import app.model7.Tag;

/**
 * <pre>
 *     desc   : 抽奖跑马灯信息
 * </pre>
 *
 */
public class LMMarketLotteryMessageView extends FrameLayout {


    public static final int DEFAULT_TYPE = 0;

    public final Context context;

    public final AdapterViewFlipper flipper;
    public AdapterViewFlipperAdapter adapter;
    /**
     * Shared by setMessageList and the adapter. It holds only tags with a non-empty label, in
     * reverse input order.
     */
    public final ArrayList<Tag> messages = new ArrayList<>();

    public LMMarketLotteryMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R$layout.lm_market_message_item, this, true);
        flipper = (AdapterViewFlipper) findViewById(R$id.lm_market_lottery_message);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (flipper != null) {
            flipper.stopFlipping();
        }
    }


    public void setMessageList(List<Tag> list) {
        if (context == null) {
            return;
        }
        // Returns without changes while the view is GONE. That includes the state left by an
        // earlier call that kept no messages.
        if (getVisibility() == GONE) {
            return;
        }
        if (flipper != null) {
            flipper.stopFlipping();
        }

        if (messages != null) {
            messages.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The view stays hidden until at least one message is kept, so a null list or one with no
        // usable entries leaves the ticker hidden and stopped.
        setVisibility(GONE);
        if (list == null) {
            return;
        }
        // Walks backwards, so input [a, b, c] is shown as c, b, a. Entries that are null or have
        // an empty label are dropped.
        for (int i = list.size() - 1; i >= 0; i--) {
            Tag tag = list.get(i);
            if (tag!=null && !TextUtils.isEmpty(tag.label)){
                messages.add(tag);
            }
        }
        if (messages.size() == 0) {
            return;
        }

        // The adapter and the 3000 ms flip interval are set only once; later calls just notify the
        // same adapter.
        if (adapter == null) {
            adapter = new AdapterViewFlipperAdapter();
            if (flipper != null) {
                flipper.setAdapter(adapter);
                flipper.setFlipInterval(3000);
            }
        }
        if (flipper != null) {
            setVisibility(VISIBLE);
            adapter.notifyDataSetChanged();
            flipper.startFlipping();
        }
    }

    public class AdapterViewFlipperAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout itemView;
            final TextView textView;
            // Reuses a recycled FrameLayout and finds its text view by the tv id. Otherwise it
            // builds a row 28 dp high with white 12 sp text, start-aligned and vertically
            // centered.
            if (convertView instanceof FrameLayout) {
                itemView = (FrameLayout) convertView;
                textView = (TextView) itemView.findViewById(R$id.tv);
            } else {
                itemView = new FrameLayout(parent.getContext());
                FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dipToPxRounded(28.0F));
                vlp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                textView = new LMTextView(parent.getContext());
                textView.setTextColor(0xFFFFFFFF);
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setId(R$id.tv);
                itemView.addView(textView, vlp);
            }
            Tag messageTag;
            // An out-of-range position gets an empty row instead of throwing.
            if (position >=0 && position <messages.size()) {
                messageTag = messages.get(position);
            }else {
                messageTag = null;
            }

            if (messageTag == null) {
                if (textView != null) {
                    textView.setText("");
                }
                return itemView;
            }
            //先装载特殊常量
            String fondTextInfo = FondStringCipher.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            SpannableStringBuilder builder;
            //找到常量位置 存储位置信息
            int giftPos;
            final int giftSize = DisplayUtils.dipToPxRounded(6.0F);
            // builder keeps the full formatted text, marker included, so the image span can later
            // cover the marker's characters.
            String content = ResourceManager.getInstance().formatString(R$string.market_lottery_messgae_content,messageTag.id);
            builder = new SpannableStringBuilder(content);

            giftPos = builder.toString().indexOf(fondTextInfo);
            final int finalGiftPos = giftPos;
            // End of the marker range: a marker of length 2 found at index 10 gives the span
            // 10..12.
            final int finalEndPos = giftPos + fondTextInfo.length();
            // When the marker is absent, the plain text is shown and no image is loaded.
            if(finalGiftPos < 0){
                if(textView != null){
                    textView.setText(builder);
                }
                return itemView;
            }

            if(textView != null && content != null){

                // Shows the text without the marker until the image arrives, so the raw marker
                // never appears on screen.
                textView.setText(content.replace(fondTextInfo,""));
            }


            String giftUrl = messageTag.label;
            // Both callbacks scale the bitmap to a square sized from giftSize, set an image span
            // over the marker range in builder, and post setText to the main thread. A failed load
            // falls back to the chat_gift drawable, and nothing changes if that bitmap cannot be
            // decoded.
            ImageLoadUtils.loadImage(giftUrl,-1,-1, new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
                    Bitmap bitmap = BitmapUtils.decodeResource(R$drawable.chat_gift, null, true);
                    if (bitmap != null) {
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                                DisplayUtils.dipToPxRounded(giftSize), DisplayUtils.dipToPxRounded(giftSize), true);
                        CachedImageSpan imageSpan = new CachedImageSpan(AppGlobals.application, scaledBitmap, 0);
                        builder.setSpan(imageSpan, finalGiftPos, finalEndPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        MainThreadHandler.runOnMainThread(() -> {
                            if (textView != null) {
                                textView.setText(builder);
                            }
                        });
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (loadedImage != null) {
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(loadedImage,
                                DisplayUtils.dipToPxRounded(giftSize), DisplayUtils.dipToPxRounded(giftSize), true);
                        CachedImageSpan imageSpan = new CachedImageSpan(AppGlobals.application, scaledBitmap, 0);
                        builder.setSpan(imageSpan, finalGiftPos, finalEndPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        MainThreadHandler.runOnMainThread(() -> {
                            if (textView != null) {
                                textView.setText(builder);
                            }
                        });
                    }
                }
            });

            return itemView;
        }


    }
}
