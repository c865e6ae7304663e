/*
 * Parse callback that fills an SVGA banner with the sender's logo and a caption, then plays it
 * once in the view it was built for. showSenderInfo creates it with the banner data, a nine-beam
 * flag and the inflated SVGAImageView, and hands it to SVGAParser.decodeFromInputStream.
 * onComplete picks the caption by lock type: type 50 uses a localized template, which takes three
 * arguments including the receiver's name when the nine-beam flag is set. Every other type joins
 * the sender name, a localized send word and the gift name. A failed parse does nothing, so the
 * popup already shown stays without an animation.
 */
package com.torrovex.video.chat.animation.header;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.app.KeyedValueHelpers;
import com.app.animation.common.AnimationInfo;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.tellevio.animation.video.common.GiftInfo;
import com.tellevio.animation.video.common.LMAnimationBannerInfo;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class LMAnimationBannerManager$2 implements SVGAParser.ParseCompletion {
    /**
     * Only matters for lock type 50, where it selects the template that also names the receiver
     * instead of the two-argument one.
     */
    final /* synthetic */ boolean val$isNineBeam;
    final /* synthetic */ LMAnimationBannerInfo val$showItemBean;
    final /* synthetic */ LMAnimationBannerManager this$0;
    final /* synthetic */ SVGAImageView val$svgaImageView;

    public LMAnimationBannerManager$2(LMAnimationBannerManager lMAnimationBannerManager, LMAnimationBannerInfo lMAnimationBannerInfo, boolean z, SVGAImageView sVGAImageView) {
        this.this$0 = lMAnimationBannerManager;
        this.val$showItemBean = lMAnimationBannerInfo;
        this.val$isNineBeam = z;
        this.val$svgaImageView = sVGAImageView;
    }

    @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
    public void onComplete(@NonNull SVGAVideoEntity sVGAVideoEntity) {
        SVGADynamicEntity sVGADynamicEntity = new SVGADynamicEntity();
        // The logo URL is bound to a key computed at run time; the animation shows the image only
        // where that key appears in the file.
        sVGADynamicEntity.setDynamicImage(this.val$showItemBean.logoUrl, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        TextPaint textPaint = new TextPaint();
        // Falls back to -1, opaque white as an ARGB int, when svgaTxtColor cannot be parsed.
        textPaint.setColor(AppHelper.parseColorOrDefault(-1, this.val$showItemBean.svgaTxtColor));
        textPaint.setTextSize(20.0f);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        StringBuilder sb = new StringBuilder();
        AnimationInfo animationInfo = this.val$showItemBean.senderInfo;
        String str = "";
        // A missing senderInfo gives an empty name instead of reading a field through null.
        String str2 = animationInfo != null ? animationInfo.name : str;
        // Names longer than 10 characters are cut to their first 10, so a 14-character name keeps
        // characters 0 to 9, and that prefix is passed to a helper along with a decrypted value.
        if (str2.length() > 10) {
            str2 = androidx.work.impl.workers.a_2.C(str, str, StringDecryptor.decrypt("", ""), new StringBuilder().append(str2.substring(0, 10)));
        }
        GiftInfo giftInfo = this.val$showItemBean.giftInfo;
        String str3 = giftInfo != null ? giftInfo.giftName : str;
        // Lock type 50 builds the caption from a localized template; any other value assembles it
        // piece by piece in sb.
        if (this.val$showItemBean.getLockType() == 50) {
            String formatString;
            if (this.val$isNineBeam) {
                AnimationInfo animationInfo2 = this.val$showItemBean.receiverInfo;
                if (animationInfo2 != null) {
                    str = animationInfo2.name;
                }
                // The receiver name gets the same 10-character cut as the sender name.
                if (str.length() > 10) {
                    str = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(str.substring(0, 10)));
                }
                formatString = ResourceManager.getInstance().formatString(R.string.unity_gift_banner_ninelive, str2, str3, str);
            } else {
                formatString = ResourceManager.getInstance().formatString(R.string.unity_gift_banner_normallive, str2, str3);
            }
            sVGADynamicEntity.setDynamicText(formatString, textPaint, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else {
            sb.append(str2);
            sb.append(" ");
            sb.append(ResourceManager.getInstance().getString(R.string.nobility_gift_banner_send));
            sb.append(" ");
            // Gift names over 10 characters are cut to 10 and followed by an extra appended value;
            // shorter names are added whole.
            if (str3.length() > 10) {
                sb.append(str3.substring(0, 10));
                KeyedValueHelpers.appendSecondaryValue(str, str, StringDecryptor.decrypt("", ""), sb);
            } else {
                sb.append(str3);
            }
            sVGADynamicEntity.setDynamicText(sb.toString(), textPaint, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        // The drawable combines the parsed entity with the dynamic image and text, and setLoops(1)
        // limits playback to a single pass.
        this.val$svgaImageView.setImageDrawable(new SVGADrawable(sVGAVideoEntity, sVGADynamicEntity));
        this.val$svgaImageView.setLoops(1);
        this.val$svgaImageView.e();
    }

    /**
     * Parse failures are ignored and no fallback content is set.
     */
    @Override
    public void onError() {
    }
}
