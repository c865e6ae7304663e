/*
 * Builds and plays the subscription animation once both face images have been handled. It takes
 * the parsed SVGA entity captured at construction and the pair of bitmaps it is given, and fills
 * an SVGADynamicEntity with two text layers and two image layers. It then attaches the result to
 * the SVGAImageView from AnchorSubscriptionSvga$4 and registers AnchorSubscriptionSvga$5 to react
 * when playback finishes.
 */
package com.app.anchor.subscription.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.util.Consumer;
import androidx.core.util.Pair;

import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.AnchorSubscriptionMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.StringDecoder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

class AnchorSubscriptionSvga$4$1 implements Consumer<Pair<Bitmap, Bitmap>> {
    final AnchorSubscriptionSvga$4 this$1;
    final SVGAVideoEntity val$svgaVideoEntity;

    public AnchorSubscriptionSvga$4$1(AnchorSubscriptionSvga$4 subscriptionSvgaLoader$4, SVGAVideoEntity sVGAVideoEntity) {
        this.this$1 = subscriptionSvgaLoader$4;
        this.val$svgaVideoEntity = sVGAVideoEntity;
    }

    @Override
    public void accept(Pair<Bitmap, Bitmap> pair) {
        // Either element of the pair may be null, and each one is checked separately below before
        // it is bound.
        Bitmap bitmap = (Bitmap) pair.first;
        Bitmap bitmap2 = (Bitmap) pair.second;
        SVGAImageView svgaImageView = this.this$1.val$svgaImageView;
        AnchorSubscriptionMsgContent msgContent = this.this$1.val$msgContent;
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        TextPaint desPaint = new TextPaint();
        // The description text is drawn in opaque white (the int -1 is 0xFFFFFFFF), in bold, at
        // 14dp converted to whole pixels, and centred on its layer.
        desPaint.setColor(-1);
        desPaint.setTextSize(DisplayUtils.dipToPxRounded(14.0F));
        Typeface typeface = Typeface.DEFAULT_BOLD;
        desPaint.setTypeface(typeface);
        Paint.Align align = Paint.Align.CENTER;
        desPaint.setTextAlign(align);
        // The description is bound under a key produced by StringDecoder at run time; the same
        // typeface and alignment objects are reused for the anniversary paint.
        dynamicEntity.setDynamicText(this.this$1.val$des, desPaint, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String anniversary = msgContent.getAnniversary();
        TextPaint anniversaryPaint = new TextPaint();
        // The anniversary text uses the same size, weight and alignment, but in opaque black
        // (-16777216 is 0xFF000000).
        anniversaryPaint.setColor(-16777216);
        anniversaryPaint.setTextSize(DisplayUtils.dipToPxRounded(14.0F));
        anniversaryPaint.setTypeface(typeface);
        anniversaryPaint.setTextAlign(align);
        dynamicEntity.setDynamicText(anniversary, anniversaryPaint, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Faces that failed to load fall back to the default icon
        Bitmap defaultIcon = null;
        // The second bitmap is bound first. When it is null, default_icon is decoded from the
        // view's context resources instead; if the context is null or decoding returns null, that
        // layer gets no image at all.
        if (bitmap2 != null) {
            dynamicEntity.setDynamicImage(bitmap2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else {
            Context context = svgaImageView.getContext();
            Bitmap anchorDefaultIcon;
            if (context == null) {
                anchorDefaultIcon = null;
            } else {
                anchorDefaultIcon = BitmapFactory.decodeResource(context.getResources(), R$drawable.default_icon);
            }
            if (anchorDefaultIcon != null) {
                dynamicEntity.setDynamicImage(anchorDefaultIcon, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
        // The first bitmap follows the same rule under its own key, using defaultIcon, which stays
        // null unless this branch decodes it.
        if (bitmap != null) {
            dynamicEntity.setDynamicImage(bitmap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else {
            Context context = svgaImageView.getContext();
            if (context != null) {
                defaultIcon = BitmapFactory.decodeResource(context.getResources(), R$drawable.default_icon);
            }
            if (defaultIcon != null) {
                dynamicEntity.setDynamicImage(defaultIcon, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
        svgaImageView.setImageDrawable(new SVGADrawable(this.val$svgaVideoEntity, dynamicEntity));
        // A loop count of 1 plays the animation a single time, after which
        // AnchorSubscriptionSvga$5 handles the end of playback.
        svgaImageView.setLoops(1);
        // The callback receives the loader, the consumer from AnchorSubscriptionSvga$4 and
        // msgContent, so the end of playback closes the loader's popup and reports this message.
        svgaImageView.setCallback(new AnchorSubscriptionSvga$5(this.this$1.this$0, this.this$1.val$consumer, msgContent));
        // Any exception from the call is printed and swallowed, so it does not propagate out of
        // accept, and the drawable and callback stay set.
        try {
            svgaImageView.e();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
