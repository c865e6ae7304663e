/*
 * Converts a dice message into a resource animation whose base info carries sender, gift and
 * banner details. buildAnimationInfos gathers the sender's identity, the gift's icon and name, and
 * a banner showing the sender's name and image. It attaches them to one base info keyed by the
 * current time and wraps that in a single-play resource entry. The result is null unless the
 * message has a zip URL and its animation type passes StickerUtils.isSpecialType.
 */
package animation.handlers;

import android.text.TextUtils;

import com.app.animation.common.AnimationInfo;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.BaseUserInfo$Builder;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.immsg.msg.MonopolyDiceMsgContent;
import com.app.live.StringDecryptor;
import com.tellevio.animation.video.common.GiftAnimationExtra;
import com.tellevio.animation.video.common.GiftInfo;
import com.tellevio.animation.video.common.GiftInfo$Builder;
import com.tellevio.animation.video.common.LMAnimationBannerInfo;
import com.tellevio.animation.video.common.LMAnimationBannerInfo$Builder;

import java.util.ArrayList;
import java.util.List;

import app.secure.CipherHelper;
import app.sticker.StickerUtils;

public final class MonopolyDiceHandler extends AnimationHandler {

    static {
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public MonopolyDiceHandler(AnimationHost host) {
        super(host);
    }

    @Override
    public final Class getMessageClass() {
        return MonopolyDiceMsgContent.class;
    }

    @Override
    public final List buildAnimationInfos(Object msgContent) {
        List animationInfoList = null;
        MonopolyDiceMsgContent msg = (MonopolyDiceMsgContent) msgContent;

        String filePath = msg.getZipUrl();
        // The message's animation type serves both as the base info's source type and as the gate
        // checked below.
        int gift_anim_type = msg.getGiftAnimType();

        AnimationInfo senderInfo = new BaseUserInfo$Builder()
                .setUserId(msg.getmSendId()).setUserName(msg.getmSendName()).setUserImage(msg.getmSendImg()).build();

        GiftInfo giftInfo = new GiftInfo$Builder().setGiftIcon(msg.getGiftImg()).setGiftName(msg.getGiftName()).build();

        LMAnimationBannerInfo bannerInfo = new LMAnimationBannerInfo$Builder().setShowContent(msg.getmSendName())
                .setShowLogo(msg.getmSendImg()).build();

        // Only the banner is set on this extra, which reaches the animation as its business info.
        GiftAnimationExtra animationExtra = new GiftAnimationExtra();
        animationExtra.bannerInfo = bannerInfo;

        final String businessType = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The key is the current time in milliseconds as text, so two messages built within the
        // same millisecond share a key.
        AnimationInfo2 animationInfo = new LMAnimationInfo$BaseBuilder<>()
                .setAnimationKey(System.currentTimeMillis() + "").setSourceAnimationType(gift_anim_type).setGravity(0)
                .setSenderUserInfo(senderInfo).setGiftInfo(giftInfo).setMessageType(businessType)
                .setBusinessInfo(animationExtra).setExtra(msg).build();

        // Both conditions must hold; otherwise the built info is dropped and null is returned
        // instead of an empty list.
        if (!TextUtils.isEmpty(filePath) && StickerUtils.isSpecialType(gift_anim_type)) {
            animationInfoList = new ArrayList<>();
            animationInfoList.add(new LMResourceAnimationInfo$ResourceBuilder()
                    .setBaseAnimationInfo(animationInfo)
                    .setAnimationPriority(0)
                    .setResourceUrl(filePath)
                    .setCount(1)
                    .build());
        }
        return animationInfoList;
    }
}
