/*
 * Mutable holder carrying one emoji tag type value between callers.
 */
package com.app.letter.data;

public final class EmojiTagHolder {
    public EmjTabBean.EmjTagType tagType;
}
