package com.app.util.configManager;

/** Switches of the server configuration: the home tabs the server may order (DefaultHomePageTabs maps them to the home tabs). */
public final class LVConfigEnable {

    public enum TabType {
        TAB_FOLLOW,
        TAB_FEATURE,
        TAB_NEW,
        TAB_NEARBY,
        TAB_WORLD,
        TAB_GAME,
        TAB_GIRL,
        TAB_SOCIAL,
        TAB_MULITBEAM
    }
}
