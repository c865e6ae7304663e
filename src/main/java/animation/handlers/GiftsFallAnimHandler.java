/*
 * Turns a gifts-fall message into a single fall animation whose bitmap comes from either the gift
 * image or the message logo.
 */
package animation.handlers;

import android.text.TextUtils;

import com.app.livesdk.StringDecoder;
import com.app.animation.common.AnimationInfo2;
import com.app.immsg.msg.GiftsFallMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.tellevio.animation.fall.LMFallAnimationInfo$FallBuilder;

import java.util.Arrays;
import java.util.List;

/**
 * 礼物天降
 */
public final class GiftsFallAnimHandler extends AnimationHandler {
    
    public GiftsFallAnimHandler(AnimationHost host) {
        super(host);
    }

    @Override
    public final List<AnimationInfo2> buildAnimationInfos(Object msg) {
        GiftsFallMsgContent data = (GiftsFallMsgContent) msg;
        String bitmapUrl;
        String giftImageUrl = data.getGiftImage();
        boolean ready = AppHelper.ready;
        // A gift image whose URL ends with the decoded suffix is replaced by the logo. Otherwise
        // the gift image is used when present, and a null or empty image also falls back to the
        // logo; for example, a null image gives getLogo().
        if(!TextUtils.isEmpty(giftImageUrl) && giftImageUrl.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
        {
            bitmapUrl = data.getLogo();
        }else {
            bitmapUrl = TextUtils.isEmpty(data.getGiftImage()) ? data.getLogo() : data.getGiftImage();
        }

        AnimationInfo2 fallInfo = new LMFallAnimationInfo$FallBuilder()
                .setAnimationType(6)
                .setAnimationPriority(0)
                .setBitmapUrl(bitmapUrl)
                .setExtra(data)
                .build();
        // Returns a fixed-size list with one element, built by Arrays.asList.
        return Arrays.asList(fallInfo);
    }

    @Override
    public final Class<GiftsFallMsgContent> getMessageClass() {
        return GiftsFallMsgContent.class;
    }
}
