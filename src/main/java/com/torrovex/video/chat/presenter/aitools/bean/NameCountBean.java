/*
 * Holds a name with an int count and nothing else.
 */
package com.torrovex.video.chat.presenter.aitools.bean;

public final class NameCountBean {
    public String name;
    public int count;
}
