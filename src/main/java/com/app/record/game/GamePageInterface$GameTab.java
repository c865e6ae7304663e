package com.app.record.game;

import com.app.homepage.FondStringCipher;
import com.app.homepage.TabInfo;
import com.app.live.StringDecryptor;

/**
 * The tabs of the game video page that GameTabProvider lists from the saved tab setting and GameVideoListFragment
 * pages through: hot games and gold games, each with the tab number the setting and the pager name it by.
 */
public enum GamePageInterface$GameTab implements TabInfo {
    TAB_HOT_GAME(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
    TAB_GOLD_GAME(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

    private final String tabNumber;
    private final String tabName;

    GamePageInterface$GameTab(String tabNumber, String tabName) {
        this.tabNumber = tabNumber;
        this.tabName = tabName;
    }

    @Override
    public String getTabNumber() {
        return tabNumber;
    }

    @Override
    public String getTabName() {
        return tabName;
    }
}
