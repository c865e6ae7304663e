/*
 * Turns a treasure box message into the animation entries the host plays. getMessageClass names
 * the message type this handler accepts. buildAnimationInfos casts each message to that type and
 * wraps it in one base animation info. It returns a resource entry only when the message carries
 * an animation URL.
 */
package animation.handlers;

import android.text.TextUtils;

import codec.TextDecoder;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.immsg.msg.TreasureboxMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝箱动画
 */
public final class TreasureboxAnimationProvider extends AnimationHandler {
    static {
        TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public TreasureboxAnimationProvider(AnimationHost host) {
        super(host);
    }

    @Override
    public Class getMessageClass() {
        return TreasureboxMsgContent.class;
    }

    @Override
    public List buildAnimationInfos(Object msg) {
        // The cast throws ClassCastException for any other type, so callers must pass only
        // instances of the class that getMessageClass returns.
        TreasureboxMsgContent dData = (TreasureboxMsgContent) msg;
        String entranceAnimUrl = dData.animationUrl;
        String messageType = TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The key is the current time in milliseconds, so two boxes built in the same millisecond
        // share a key. The whole message travels along as the extra.
        AnimationInfo2 exitAnimation = new LMAnimationInfo$BaseBuilder<>()
                .setAnimationKey("" + System.currentTimeMillis())
                .setSourceAnimationType(6700)
                .setGravity(0L)
                .setMessageType(messageType)
                .setExtra(dData)
                .build();
        // With a null or empty URL this returns null, not an empty list, and the base info built
        // above is dropped, so callers must check for null.
        List arrayList = null;
        if (!TextUtils.isEmpty(entranceAnimUrl)) {
            arrayList = new ArrayList();
            // Exactly one entry is added, with priority 0 and played once (count 1).
            arrayList.add(new LMResourceAnimationInfo$ResourceBuilder().setBaseAnimationInfo(exitAnimation)
                    .setAnimationPriority(0).setResourceUrl(entranceAnimUrl).setCount(1).build());
        }
        return arrayList;
    }
}
