/*
 * Turns a join-chatroom message into a one-item list holding a resource animation, or null. Effect
 * code 2506 selects source type 6700, and any other code selects 6500. The current user's join
 * animation setting, chosen by room role, must be on. The URL comes from the first entry of the
 * source list when that list is non-empty, or else from the single source field.
 */
package animation.handlers;

import android.text.TextUtils;

import app.AppGlobals;
import app.secure.CipherHelper;
import app.sticker.StickerUtils;

import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationInfo;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.crash.CrashPrefs;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import java.util.ArrayList;
import java.util.List;

public final class JoinChatroomAnimationHandler extends AnimationHandler {
	public static final String TAG = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));

	public JoinChatroomAnimationHandler(AnimationHost host) {
		super(host);
	}

	@Override
	public final Class getMessageClass() {
		return JoinChatroomMsgContent.class;
	}

    @Override
    public final List buildAnimationInfos(Object msg) {
		final JoinChatroomMsgContent msgContent = (JoinChatroomMsgContent) msg;
		final int type = msgContent.getJoinEffect() == 2506
				? 6700 : 6500;

		AnimationRegistry host = this.host;
		// force reads the audience or the anchor join preference depending on the room role. When
		// it is off, the method logs a warning and returns null before building anything.
		boolean force = !host.room.isAnchor() ? CrashPrefs.getInstance(AppGlobals.application).isAudienceJoinAnimEnabled(AccountManager2.instance.getUserId()) : CrashPrefs.getInstance(AppGlobals.application).isAnchorJoinAnimEnabled(AccountManager2.instance.getUserId());

		if (!force) {
			AnimationLog.warn(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
			return null;
		}

		String url = null;
		// The first entry of a non-empty list takes priority over getJoinEffectSrc, and any
		// further list entries are ignored.
		if (msgContent.getJoinEffectSrcList() != null && msgContent.getJoinEffectSrcList().size() > 0) {
			url = msgContent.getJoinEffectSrcList().get(0);
		} else {
			url = msgContent.getJoinEffectSrc();
		}

		AnimationLog.info(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + type, false);
		// The key is the uid followed by the current millis, e.g. uid "7" at millis 1000 gives
		// "71000".
		StringBuilder keyBuffer = new StringBuilder();
		keyBuffer.append(msgContent.getUid());
		keyBuffer.append(System.currentTimeMillis());

		String messageType = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		AnimationInfo senderInfo = new AnimationInfo();
		senderInfo.uid = msgContent.getUid();
		senderInfo.name = msgContent.getName();
		senderInfo.logo = msgContent.getLogo();
		senderInfo.hidden = msgContent.isMysterious();
		// Gravity is fixed at 0, and the receiver is the room's anchor info, not a user taken from
		// the message.
		AnimationInfo2 item = new LMAnimationInfo$BaseBuilder<>()
				.setAnimationKey(keyBuffer.toString())
				.setSourceAnimationType(type)
				.setGravity(0)
				.setMessageType(messageType)
				.setSenderUserInfo(senderInfo)
				.setReceiverUserInfo(host.room.getAnchorInfo())
				.setExtra(msgContent)
				.build();

		// The list stays null unless the type is special and the URL is non-empty. Callers
		// therefore get null both for a disabled setting and for a missing or non-special effect.
		List<Object> customItemList = null;
		if (StickerUtils.isSpecialType(type) && !TextUtils.isEmpty(url)) {
			customItemList = new ArrayList<Object>();
			Object resourceItem = new LMResourceAnimationInfo$ResourceBuilder().setBaseAnimationInfo(item).setAnimationPriority(0).setResourceUrl(url)
					.setCount(1).build();
			customItemList.add(resourceItem);
		}

		return customItemList;
    }

}
