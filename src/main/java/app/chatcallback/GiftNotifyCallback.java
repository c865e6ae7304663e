package app.chatcallback;

/**
 * The gift panel a chat screen shows (ChatGiftTabFragment), as the letter keyboard and the call gift
 * manager keep it: they hold the panel under this type and hand it the gifts to send.
 */
public interface GiftNotifyCallback {
}
