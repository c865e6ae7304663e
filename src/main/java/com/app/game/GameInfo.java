/*
 * Mutable record of one game's display and selection state. The constructor sets its defaults, and
 * toString joins its key numbers and name using fragments from KeyedValueHelpers.
 */
package com.app.game;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public final class GameInfo {
    public String description;
    public String name;
    public String title;
    /**
     * Starts at -1, unlike count and level, which start at 0.
     */
    public int index;
    public int count;
    public int level;
    /**
     * Set by GameListManager from a stored boolean preference.
     */
    public boolean hidden;
    /**
     * GameListManager.getSelectedGame treats state 1 as the selected game.
     */
    public int state;
    /**
     * Final and set only in the constructor, so every instance holds -1.0f.
     */
    public final float weight;
    public boolean enabled;

    public GameInfo() {
        this.name = "";
        this.state = 0;
        this.index = -1;
        this.count = 0;
        this.level = 0;
        this.enabled = true;
        this.description = "";
        this.title = "";
        this.hidden = false;
        this.weight = -1.0f;
    }

    /**
     * Appends name, state, index, count and level in that fixed order, each preceded by a fragment
     * added through KeyedValueHelpers.appendParts.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.name);
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.state);
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.index);
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.count);
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        return sb.append(this.level).toString();
    }
}
