/*
 * Turns a live-tips message into at most one resource animation. Through the AnimationHandler
 * base, getMessageClass routes LiveTipsMsgContent here, and buildAnimationInfos then receives it.
 * The base info carries a timestamp key, the fixed source type 6500 and the message itself as
 * extra. A resource entry wrapping it is produced only when the message supplies a reward-type
 * source path.
 */
package animation.handlers;

import android.text.TextUtils;

import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.immsg.msg.LiveTipsMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import app.secure.CipherHelper;

public final class LiveTipsHandler extends AnimationHandler {

    static {
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public LiveTipsHandler(AnimationHost host) {
        super(host);
    }

    @Override
    public final Class getMessageClass() {
        return LiveTipsMsgContent.class;
    }

    @Override
    public final List buildAnimationInfos(Object msgContent) {
        // Stays null rather than becoming an empty list, so a tips message without a resource path
        // yields null for the caller.
        List animationInfoList = null;
        LiveTipsMsgContent msg = (LiveTipsMsgContent) msgContent;

        String filePath = msg.getRewardTypeSrc();

        final String businessType = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnimationInfo2 animationInfo = new LMAnimationInfo$BaseBuilder<>()
                .setAnimationKey(System.currentTimeMillis() + "").setSourceAnimationType(6500)
                .setGravity(0).setMessageType(businessType).setExtra(msg).build();

        // A null or empty path discards the built base info; a present path yields a one-entry
        // list that plays the resource once at priority 0.
        if (!TextUtils.isEmpty(filePath)) {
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
