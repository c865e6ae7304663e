/*
 * Holds a text, a hint string and an int limit.
 */
package com.torrovex.video.chat.presenter.aitools.bean;

public final class TextInfoBean {
    public String text;
    public String hint;
    public int limit;
}
