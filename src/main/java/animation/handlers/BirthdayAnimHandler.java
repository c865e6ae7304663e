/*
 * Turns a birthday message into animation descriptions for the animation host. buildAnimationInfos
 * casts the message, builds sender user info and a base animation record, then wraps that record
 * in a resource animation that points at the message's zip URL. getMessageClass names the message
 * type that the cast expects.
 */
package animation.handlers;

import android.text.TextUtils;

import app.secure.CipherHelper;
import com.app.animation.common.AnimationInfo;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.BaseUserInfo$Builder;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.immsg.msg.BirthdayAnimMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public final class BirthdayAnimHandler extends AnimationHandler {

    static {
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public BirthdayAnimHandler(AnimationHost host) {
        super(host);
    }

    @Override
    public final List<AnimationInfo2> buildAnimationInfos(Object msg) {
        // Throws ClassCastException for any other message type, so msg must be an instance of the
        // class that getMessageClass returns.
        BirthdayAnimMsgContent data = (BirthdayAnimMsgContent) msg;
        final String zipUrl = data.getZipUrl();
        AnimationInfo senderUserInfo = new BaseUserInfo$Builder()
                .setUserId(data.getUid())
                .setUserName(data.getName())
                .setUserImage(data.getLogo())
                .build();
        String messageType = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The key is derived from the uid and System.currentTimeMillis(), so for the same user it
        // varies with the time of the call.
        AnimationInfo2 animationInfo = new LMAnimationInfo$BaseBuilder<>().setAnimationKey(data.getUid() + System.currentTimeMillis())
                .setSourceAnimationType(6700)
                .setGravity(0L)
                .setSenderUserInfo(senderUserInfo)
                .setMessageType(messageType)
                .setExtra(data)
                .build();

        // When the zip URL is null or empty, this stays null and the method returns null rather
        // than an empty list, so callers must handle a null result.
        List<AnimationInfo2> animationInfo2List = null;
        if(!TextUtils.isEmpty(zipUrl)) {
            animationInfo2List = new ArrayList<>();
            animationInfo2List.add(new LMResourceAnimationInfo$ResourceBuilder()
                    .setBaseAnimationInfo(animationInfo)
                    .setAnimationPriority(0)
                    .setResourceUrl(zipUrl)
                    .setCount(1)
                    .build());
        }

        return animationInfo2List;
    }

    @Override
    public final Class<BirthdayAnimMsgContent> getMessageClass() {
        return BirthdayAnimMsgContent.class;
    }
}
