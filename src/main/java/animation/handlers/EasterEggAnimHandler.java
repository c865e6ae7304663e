/*
 * Converts an easter-egg message into either a downloadable resource animation or a slot animation
 * for the animation host. buildAnimationInfos builds a GiftInfo, a banner carried in a
 * GiftAnimationExtra as business info, and a base record with sender and receiver. It takes the
 * resource path only for special animation types that have a URL, and keeps a slot animation as
 * that path's failure fallback.
 */
package animation.handlers;

import android.text.TextUtils;
import android.util.Pair;

import app.secure.CipherHelper;
import app.sticker.StickerUtils;
import business.BusinessInfo;
import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationInfo;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.immsg.msg.EasterEggsMsgContent;
import com.app.live.StringDecryptor;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.LMSlotAnimationInfo$SlotBuilder;
import com.tellevio.animation.video.common.GiftAnimationExtra;
import com.tellevio.animation.video.common.GiftInfo;
import com.tellevio.animation.video.common.GiftInfo$Builder;
import com.tellevio.animation.video.common.LMAnimationBannerInfo$Builder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 彩蛋动画处理器
 */
public final class EasterEggAnimHandler extends AnimationHandler {

    /**
     * Computed once at class initialization and passed as the first argument to AnimationLog.info
     * each time a message is handled.
     */
    public static final String easterEggKey = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public EasterEggAnimHandler(AnimationHost host) {
        super(host);
    }


    @Override
    public final List<AnimationInfo2> buildAnimationInfos(Object msg) {
        EasterEggsMsgContent data = (EasterEggsMsgContent) msg;
        int animationType = data.getAnimationType();
        // The log key places the numeric animation type between two decrypted fragments and ends
        // with the literal -1; for a type of 5, the digit 5 appears between the fragments.
        String animKey = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+animationType
                        +CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+"-1";
        AnimationLog.info(easterEggKey, animKey, true);
        GiftInfo giftInfo = buildGiftInfo(data);
        GiftAnimationExtra extra = new GiftAnimationExtra();
        LMAnimationBannerInfo$Builder bannerInfoBuilder = new LMAnimationBannerInfo$Builder().setGiftInfo(giftInfo);

        // The banner gets its own sender and receiver AnimationInfo objects, filled from the same
        // message fields as the ones given to the base builder below.
        AnimationInfo bannerSender = new AnimationInfo();
        bannerSender.uid = data.getsUid();
        bannerSender.name = data.getsName();
        bannerSender.logo = data.getLogo();
        bannerInfoBuilder = bannerInfoBuilder.setSenderUserInfo(bannerSender);
        AnimationInfo bannerReceiver = new AnimationInfo();
        bannerReceiver.uid = data.getrUid();
        bannerReceiver.name = data.getrName();
        bannerReceiver.logo = data.getrLogo();
        extra.bannerInfo = bannerInfoBuilder.setReceiverUserInfo(bannerReceiver)
                .setShowContent(data.getShowContent())
                .setShowLogo(data.getShowLogo())
                .setShowContentBg(data.getShowContentBg())
                .setShowHeadBg(data.getShowHeadBg())
                .setShowTxtColor(data.getShowTxtColor())
                .build();

        // The pair's first value, 0, becomes the resource animation's business type, and its
        // second, the extra holding the banner, becomes the base record's business info.
        Pair<Integer, BusinessInfo> pair = Pair.<Integer, BusinessInfo>create(0, extra);

        LMAnimationInfo$BaseBuilder baseBuilder = new LMAnimationInfo$BaseBuilder<>()
                .setSourceAnimationType(data.getAnimationType());
        AnimationInfo sender = new AnimationInfo();
        sender.uid = data.getsUid();
        sender.name = data.getsName();
        sender.logo = data.getLogo();
        baseBuilder = baseBuilder.setSenderUserInfo(sender);
        AnimationInfo receiver = new AnimationInfo();
        receiver.uid = data.getrUid();
        receiver.name = data.getrName();
        receiver.logo = data.getrLogo();
        AnimationInfo2 animationInfo = baseBuilder.setReceiverUserInfo(receiver)
                .setBusinessInfo(pair.second)
                .setGiftInfo(giftInfo)
                .setExtra(data)
                .build();
        List<AnimationInfo2> animationInfo2List;
        String url = data.getAnimationUrl();
        // The resource path needs both a special type according to StickerUtils.isSpecialType and
        // a non-empty URL; a null or empty URL falls to the slot branch even for special types.
        if(StickerUtils.isSpecialType(animationType) &&!TextUtils.isEmpty(url)) {//解析失败时降级使用slot动画
            animationInfo2List = new ArrayList<>();
            // buildSlotAnimation calls buildGiftInfo again, so the fallback slot gets a fresh
            // GiftInfo instead of sharing the one on the base record.
            animationInfo2List.add(new LMResourceAnimationInfo$ResourceBuilder()
                    .setBaseAnimationInfo(animationInfo)
                    .setResourceUrl(data.getAnimationUrl())
                    .setBusinessType(pair.first)
                    .setAnimationPriority(0)
                    .setFailAnimationInfo(buildSlotAnimation(data, animationInfo))
                    .setCount(1)
                    .build());
        } else {
            // Arrays.asList gives a fixed-size list, so adding or removing elements throws
            // UnsupportedOperationException, unlike the ArrayList from the resource branch.
            animationInfo2List = Arrays.<AnimationInfo2>asList(buildSlotAnimation(data, animationInfo));
        }
        return animationInfo2List;
    }

    @Override
    public final Class<EasterEggsMsgContent> getMessageClass() {
        return EasterEggsMsgContent.class;
    }

    /**
     * Wraps the given base record in a slot animation that is marked not official and takes its
     * accompany flag from the message's common data.
     */
    public static GiftSlotInfo buildSlotAnimation(EasterEggsMsgContent data, AnimationInfo2 baseAnimInfo) {
        return new LMSlotAnimationInfo$SlotBuilder()
                .setBaseAnimationInfo(baseAnimInfo)
                .setGiftInfo(buildGiftInfo(data))
                .setOfficial(false)
                .setisAccompany(data.getCommonData().isHaveAccompanyGiftBg())
                .build();
    }

    /**
     * The resource URL set here is the same animation URL that buildAnimationInfos checks when it
     * chooses between resource and slot playback.
     */
    public static GiftInfo buildGiftInfo(EasterEggsMsgContent data) {
        return new GiftInfo$Builder()
                .setGiftIcon(data.getGiftIcon())
                .setGiftUrl(data.getGiftImage())
                .setGiftId(data.getGiftId())
                .setResourceUrl(data.getAnimationUrl())
                .build();
    }
}
