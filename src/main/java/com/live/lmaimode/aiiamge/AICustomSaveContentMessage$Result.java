/*
 * Result holder pairing a gold amount with a ConfigInfo theme, both unset until assigned.
 */
package com.live.lmaimode.aiiamge;

import info.ConfigInfo;

public class AICustomSaveContentMessage$Result {

    public int gold;
    public ConfigInfo aiModeTheme;

    public AICustomSaveContentMessage$Result() {
    }
}
