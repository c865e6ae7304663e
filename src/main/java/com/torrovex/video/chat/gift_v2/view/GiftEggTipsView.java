/*
 * Shows the egg tips for the selected gift, one line at a time, in an AdapterViewFlipper fed by
 * the inner adapter. updateEggTips clears and hides the view, then refills tipList from the given
 * list and stores the gift name so that a repeat call for the same name does nothing. The adapter
 * reads tipList directly, so every change to the list is followed by notifyDataSetChanged. Each
 * row formats a string resource, shows it with the token removed, then loads the gift image and
 * puts a 20dp image span over the token's characters.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppGlobals;
import app.gift.GiftRef;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.gift_v2.GiftUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftEggTipsView extends FrameLayout {
    public static final int DEFUALT_STATE = 0;

    public final Context context;
    /**
     * Taken from the inflated layout; findViewById can return null, which is why every use checks
     * it first.
     */
    public final GiftEggTipsViewFlipper tipFlipper;
    /**
     * Created lazily the first time non-empty tips arrive, and attached to the flipper only once,
     * with a 3000 ms flip interval.
     */
    public AdapterViewFlipperAdapter adapter;

    /**
     * Backing list for the adapter, rebuilt on each accepted update; the capacity of 6 is only an
     * initial sizing hint.
     */
    public final ArrayList<GiftRef> tipList = new ArrayList<>(6);
    /**
     * Reset to "" whenever tips are cleared or the view detaches, so the next update with the same
     * name is not skipped.
     */
    public String currentGiftName;

    public GiftEggTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_gift_panel_egg, this, true);
        tipFlipper = findViewById(R.id.avf_gift_egg_tip);
    }

    /**
     * The order is: reject, reset (stop, clear, notify, hide), then rebuild. For example, giftList
     * [A(value "u1"), B(value ""), C(value "u3")] gives tipList [C, A]. An empty giftName never
     * matches the early-return check, so it always rebuilds.
     */
    public final void updateEggTips(String giftName, List giftList, boolean show) {
        if (context == null) {
            return;
        }
        // Hiding a view that is already gone is pointless, so the reset is skipped entirely.
        if (!show && getVisibility() == GONE) {
            return;
        }
        // The same gift is requested again, so the current tips and flip position are kept rather
        // than restarted.
        if (!TextUtils.isEmpty(giftName) && TextUtils.equals(currentGiftName, giftName)) {
            return;
        }

        // The list is emptied and the adapter notified before any rebuild, so the flipper never
        // reads positions from the old list.
        if (tipFlipper != null) {
            tipFlipper.stopFlipping();
        }
        if (tipList != null) {
            tipList.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        GiftUtils.hideWithAnimation(this);
        currentGiftName = "";

        if (!show) {
            return;
        }

        if (giftList == null) {
            return;
        }

        // The walk goes from the last index to the first, so tips appear in reverse list order;
        // null entries and entries with an empty value are dropped.
        for (int i = giftList.size() - 1; i >= 0; i--) {
            GiftRef gift = (GiftRef) giftList.get(i);
            if (gift == null || TextUtils.isEmpty(gift.value)) {
                continue;
            }
            tipList.add(gift);
        }

        // With no usable tips the name is still recorded, so calling again for this gift hits the
        // early return instead of hiding again.
        if (tipList.size() == 0) {
            currentGiftName = giftName;
            return;
        }

        if (adapter == null) {
            adapter = new AdapterViewFlipperAdapter();
            if (tipFlipper != null) {
                tipFlipper.setAdapter(adapter);
                tipFlipper.setFlipInterval(3000);
            }
        }

        // The name is stored only when the flipper exists; otherwise it stays empty and the next
        // call rebuilds.
        if (tipFlipper != null) {
            currentGiftName = giftName;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops the flipper and clears the name, so attaching again and updating with the same
        // gift rebuilds the tips.
        super.onDetachedFromWindow();
        if (tipFlipper != null) {
            tipFlipper.stopFlipping();
        }
        currentGiftName = "";
    }

    /**
     * Positions map directly to tipList indexes, and item ids are those same positions.
     */
    public class AdapterViewFlipperAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return tipList.size();
        }

        @Override
        public Object getItem(int position) {
            return tipList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout l = null;
            TextView textView = null;
            if (convertView instanceof FrameLayout) {
                l = (FrameLayout) convertView;
                textView = l.findViewById(R.id.tv);
            } else {
                l = new FrameLayout(parent.getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dipToPxRounded(20));
                params.gravity = Gravity.CENTER_VERTICAL;
                textView = new LMTextView(parent.getContext());
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setId(R.id.tv);
                l.addView(textView, params);
            }

            GiftRef gift = null;
            // Positions outside the list, for example after it was cleared, leave gift null and
            // the row shows empty text.
            if (position >= 0 && position < tipList.size()) {
                gift = tipList.get(position);
            }

            final TextView finalTextView = textView;

            if (gift == null) {
                if (finalTextView != null) {
                    finalTextView.setText("");
                }
            } else {
                // This token is the marker in the formatted tip whose characters the gift image
                // replaces.
                final String token = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                int size = DisplayUtils.dipToPxRounded(20);
                String text = ResourceManager.getInstance().formatString(R.string.gift_send_easter_egg_tips, gift.type);
                final SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                // For example, if the token starts at index 9 and is 4 characters long, the span
                // covers 9 to 13, end exclusive.
                int startIndex = ssb.toString().indexOf(token);
                final int str_index = startIndex;
                final int endIndex = str_index + token.length();
                // Until the image arrives, the row shows the text with the token removed. The
                // builder keeps the token so that the span has characters to cover.
                if (startIndex >= 0) {
                    if (finalTextView != null && text != null) {
                        String tipText = text.replace(token, "");
                        finalTextView.setText(tipText);
                    }
                    ImageUtils$LoadImageCallback callback = new ImageUtils$LoadImageCallback() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // The bitmap is scaled to size×size px (20dp) first. setText is posted
                            // to the main thread because this callback is not assumed to run
                            // there.
                            if (loadedImage != null) {
                                Bitmap scaled = Bitmap.createScaledBitmap(
                                        loadedImage, size, size, true);
                                CachedImageSpan span = new CachedImageSpan(
                                        AppGlobals.application, scaled, 0);
                                ssb.setSpan(span, str_index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                MainThreadHandler.runOnMainThread(() -> {
                                    if (finalTextView != null) {
                                        finalTextView.setText(ssb);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, ExceptionHolder error) {
                            // 加载失败就使用默认图片
                            final Bitmap defaultBitmap = BitmapUtils.decodeResource(com.app.livesdk.R.drawable.chat_gift, null, true);
                            // If the bundled chat_gift drawable cannot be decoded, the row keeps
                            // its token-stripped text.
                            if (defaultBitmap != null) {
                                Bitmap scaled = Bitmap.createScaledBitmap(
                                        defaultBitmap, size, size, true);
                                CachedImageSpan span = new CachedImageSpan(
                                        AppGlobals.application, scaled, 0);
                                ssb.setSpan(span, str_index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                MainThreadHandler.runOnMainThread(() -> {
                                    if (finalTextView != null) {
                                        finalTextView.setText(ssb);
                                    }
                                });
                            }
                        }
                    };
                    // Loads gift.value as the image source; whichever callback fires updates this
                    // row's text.
                    ImageLoadUtils.loadImage(gift.value, -1, -1, callback);
                } else {
                    // No token was found in the text, so the formatted text is shown unchanged
                    // with no image.
                    if (finalTextView != null) {
                        finalTextView.setText(ssb);
                    }
                }
            }

            return l;
        }
    }

}
