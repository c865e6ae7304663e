/*
 * Room emoji list reply with the diy and funny groups; the grid view skips either one when null.
 */
package com.app.letter.view.emoji.roomemoji;

import app.exchange.RoomExchange;

public class RoomEmojiListMessage$Result {
    public RoomExchange diyEmj;
    public RoomExchange funnyEmj;
}
