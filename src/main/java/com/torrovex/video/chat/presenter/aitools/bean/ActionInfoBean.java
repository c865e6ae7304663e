/*
 * Holds one action entry's texts, visibility flag, sort value, extra string and link, without
 * behavior.
 */
package com.torrovex.video.chat.presenter.aitools.bean;

public final class ActionInfoBean {
    public String title;
    public String subtitle;
    public boolean visible;
    public String extra;
    public int sort;
    public String link;
}
