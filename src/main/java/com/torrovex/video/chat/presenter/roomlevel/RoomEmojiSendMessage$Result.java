/*
 * Declares an empty result type with no fields or methods.
 */
package com.torrovex.video.chat.presenter.roomlevel;

public class RoomEmojiSendMessage$Result {
}
