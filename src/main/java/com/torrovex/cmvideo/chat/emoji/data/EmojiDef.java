/*
 * Declares an empty class with no fields or methods.
 */
package com.torrovex.cmvideo.chat.emoji.data;

public class EmojiDef {

}
