/*
 * Turns a guardian message into a single resource animation with source type 6500 and count 1. The
 * sender comes from the message, and the resource URL is the check base URL followed by a fixed
 * path.
 */
package animation.handlers;

import android.text.TextUtils;

import app.secure.CipherHelper;

import com.app.animation.common.AnimationInfo;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.http.check.CheckConstants;
import com.live.immsgmodel.GuardinMsgContent;
import com.app.live.StringDecryptor;

import java.util.Collections;
import java.util.List;

public final class GuardianAnimationHandler extends AnimationHandler {
	static {
		CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	}

	public GuardianAnimationHandler(AnimationHost host) {
		super(host);
	}

	@Override
	public final Class getMessageClass() {
		return GuardinMsgContent.class;
	}

    @Override
    public final List buildAnimationInfos(Object msg) {
		// The caller must pass a GuardinMsgContent, or the cast throws ClassCastException.
		GuardinMsgContent msgContent = (GuardinMsgContent) msg;
		// The key is the uid followed by the current millis, so two messages from one user get the
		// same key only if they land in the same millisecond.
		StringBuilder buffer = new StringBuilder();
		buffer.append(msgContent.getUid());
		buffer.append(System.currentTimeMillis());
		String key = buffer.toString();
		AnimationInfo senderInfo = new AnimationInfo();
		senderInfo.uid = msgContent.getUid();
		senderInfo.name = msgContent.getName();
		// A null or empty avatar becomes an empty logo string.
		senderInfo.logo = TextUtils.isEmpty(msgContent.getAvatar()) ? "" : msgContent.getAvatar();
		// No receiver or gravity is set here, unlike the gift and join handlers.
		AnimationInfo2 item = new LMAnimationInfo$BaseBuilder<>()
				.setAnimationKey(key)
				.setSourceAnimationType(6500)
				.setMessageType(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
				.setSenderUserInfo(senderInfo)
				.setExtra(msgContent)
				.build();

        Object resourceItem = new LMResourceAnimationInfo$ResourceBuilder<>().setBaseAnimationInfo(item).setResourceUrl(CheckConstants.getBaseUrl() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).setCount(1).build();
		return Collections.singletonList(resourceItem);
    }

}
