/*
 * Builds the game tab list once from a delimited string saved in CrashPrefs, then caches it in
 * tabCache. Later calls return the same list without reading preferences again. A token matching
 * the first resolved string adds the hot tab. A token matching the second adds the gold tab, but
 * only when AppConfig.isCacheEnabled. Unknown tokens are skipped, and a repeated token adds its
 * tab again.
 */
package com.app.record.game;

import android.text.TextUtils;

import app.AppGlobals;
import com.app.crash.CrashPrefs;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.util.AppConfig;
import com.app.apollo.KeyDecoder;

import java.util.ArrayList;
import java.util.List;

public final class GameTabProvider implements GameConstants {
    public ArrayList tabCache;

    public final List getTabs() {
        if (tabCache != null) return tabCache;
        tabCache = new ArrayList();
        CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
        String stringVal = crashPrefs.getString(CrashPrefs.KEY_GAME_TABS, "");
        // A missing or empty preference leaves an empty list cached, so this instance keeps
        // returning it even if the preference is written later.
        if (TextUtils.isEmpty(stringVal)) return tabCache;
        try {
            for (String split : stringVal.split(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                int i = -1;
                // The hash switch only narrows the candidates, and equals confirms the match. A
                // token reaches index 0 or 1 only when both agree.
                switch (split.hashCode()) {
                    case 48:
                        if (split.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            i = 0;
                        }
                        break;
                    case 54118330:
                        if (split.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            i = 1;
                        }
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        tabCache.add(GamePageInterface$GameTab.TAB_HOT_GAME);
                        break;
                    case 1:
                        if (AppConfig.isCacheEnabled()) {
                            String key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            // When the stored config value is 1 the gold tab goes to the front,
                            // ahead of a hot tab already added. Otherwise it is appended.
                            boolean goldFirst = androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), key) == 1;
                            if (goldFirst) {
                                tabCache.add(0, GamePageInterface$GameTab.TAB_GOLD_GAME);
                            } else {
                                tabCache.add(GamePageInterface$GameTab.TAB_GOLD_GAME);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tabCache;
    }
}
