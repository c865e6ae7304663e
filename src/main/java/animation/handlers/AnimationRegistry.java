/*
 * Keeps a map from each message class to the one animation handler for it. The constructor stores
 * the room provider first and then registers eleven handlers, each built with this registry so it
 * can read the room. Registration fails when a second handler names a message class that is
 * already taken.
 */
package animation.handlers;

import java.util.HashMap;

import app.live.anchor.LiveAnchorInfoProvider;
import app.secure.CipherHelper;

import com.app.live.StringDecryptor;

public final class AnimationRegistry implements AnimationHost {
	public static final String TAG = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
	public final LiveAnchorInfoProvider room;

	/**
	 * The room is assigned before any handler is built, because each handler constructor receives
	 * this registry. The handlers map is a field initializer, so it already exists when
	 * registerHandler runs here.
	 */
	public AnimationRegistry(LiveAnchorInfoProvider room) {
		this.room = room;
		this.registerHandler(new GiftAnimationHandler(this));
		this.registerHandler(new GiftsFallAnimHandler(this));
		this.registerHandler(new SendToAllGiftHandler(this));
		this.registerHandler(new EasterEggAnimHandler(this));
		this.registerHandler(new GuardianAnimationHandler(this));
		this.registerHandler(new StarGiftHandler(this));
		this.registerHandler(new JoinChatroomAnimationHandler(this));
		this.registerHandler(new LiveTipsHandler(this));
		this.registerHandler(new MonopolyDiceHandler(this));
		this.registerHandler(new TreasureboxAnimationProvider(this));
        this.registerHandler(new BirthdayAnimHandler(this));
    }

	public final HashMap handlers = new HashMap();

	public final void registerHandler(AnimationHandler handler) {
        Class msgClass = handler.getMessageClass();
		// A duplicate message class throws IllegalArgumentException instead of replacing the first
		// handler, so the registration order above never silently decides the winner.
		if(handlers.containsKey(msgClass)) {
			throw new IllegalArgumentException(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		} else {
			this.handlers.put(handler.getMessageClass(), handler);
		}
	}

}
