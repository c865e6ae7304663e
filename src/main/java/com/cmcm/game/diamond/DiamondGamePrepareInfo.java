/*
 * Holds whether a game is open, plus the title and the message shown when it is not, as handed to
 * onPrepared.
 */
package com.cmcm.game.diamond;

public class DiamondGamePrepareInfo {

    public String extra;

    private boolean enabled;

    /**
     * 是否已开通
     */
    public boolean available;

    public String title;

    /**
     * 未开通时的提示内容
     */
    public String content;

    public boolean preAvailable;

    /**
     * Defaults preAvailable to true.
     */
    public DiamondGamePrepareInfo(boolean enabled, boolean available, String title, String content) {
        this(enabled, available, title, content, true);
    }

    /**
     *
     * @param enabled 服务器是否已开通
     * @param available 是否可用
     * @param title 游戏名
     * @param content 未开通,不可用时....的提示
     * @param preAvailable
     */
    public DiamondGamePrepareInfo(boolean enabled, boolean available, String title, String content, boolean preAvailable) {
        this.enabled = enabled;
        this.available = available;
        this.title = title;
        this.content = content;
        this.preAvailable = preAvailable;
    }

    /**
     * Leaves every field at its default: false for the flags and null for the strings.
     */
    public DiamondGamePrepareInfo() {

    }
}
