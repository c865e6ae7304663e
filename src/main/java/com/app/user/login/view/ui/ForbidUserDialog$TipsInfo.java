package com.app.user.login.view.ui;

/** One tip of the forbid notice: its title image and its text (ForbidUserDialog.forbidTitles / forbidTips). */
public final class ForbidUserDialog$TipsInfo {
    public final String title;
    public final String tip;

    public ForbidUserDialog$TipsInfo(String title, String tip) {
        this.title = title;
        this.tip = tip;
    }
}
