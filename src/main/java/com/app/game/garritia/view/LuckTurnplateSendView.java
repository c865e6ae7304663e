/*
 * A compound view for a turnplate send option that inflates its layout into itself and shows three
 * texts: a bottom tip from an XML attribute, a price text, and a buy tip built from a plural
 * string. The buy tip reaches the screen only through the image callback, which replaces the gift
 * mark in the text with the gift's image.
 */
package com.app.game.garritia.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$plurals;
import com.app.livesdk.R$styleable;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.databinding.GarriTiaSendViewBinding;

import java.util.Locale;

public class LuckTurnplateSendView extends ConstraintLayout {
    public final GarriTiaSendViewBinding binding;

    public LuckTurnplateSendView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R$styleable.LuckTurnplateSendView);
        String string = obtainStyledAttributes.getString(R$styleable.LuckTurnplateSendView_sendBottomTip);
        // The attribute array is recycled as soon as the tip string is read, before the layout is
        // inflated.
        obtainStyledAttributes.recycle();
        // Passing true for attachToRoot adds the inflated layout as a child of this view.
        GarriTiaSendViewBinding garriTiaSendViewBinding = (GarriTiaSendViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R$layout.lucky_turnplate_send_view, this, true);
        this.binding = garriTiaSendViewBinding;
        garriTiaSendViewBinding.sendTipText.setText(string);
    }

    public void setPriceGift(String str) {
        this.binding.priceText.setText(str);
    }

    /** Shows the send count as its buy tip ("n" spins), the gift's icon [str] in place of the tip's gift mark. */
    public final void setSendCount(int i10, String str) {
        String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ResourceManager resourceManager = ResourceManager.getInstance();
        int pluralsId = R$plurals.lucky_turnplate_send_buy_tip;
        Object[] formatArgs = {i10};
        Resources resources = resourceManager.getResources();
        String text = null;
        String quantityString = null;
        try {
            // The plural form is chosen by the count; a lookup failure is swallowed and leaves the
            // text null.
            quantityString = resources.getQuantityString(pluralsId, i10);
        } catch (Exception e) {}
        if (quantityString != null) {
            Locale locale = resourceManager.getLocale();
            try {
                // Formatting uses the resource manager's locale, and a format error keeps the raw
                // plural text.
                text = String.format(locale, quantityString, formatArgs);
            } catch (Exception e) {
                // fall back to the unformatted text
                text = quantityString;
            }
        }
        // This is the position of the gift mark in the formatted text, where the callback's image
        // span starts.
        int indexOf = text.indexOf(decode);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The builder is not shown here; giftText is updated only when the image callback runs.
        AppHelper.loadImageSafe(str, new LuckTurnplateSendView$1(this, spannableStringBuilder, indexOf, decode));
    }
}
