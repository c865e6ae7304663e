/*
 * One blocked keyword with its id, display title and insert position. Equality and hashing use
 * keyId alone, so items with the same id are equal whatever their title.
 */
package com.torrovex.video.chat.keyblock;

import java.util.Objects;

public final class KeyBlockItem {
    public String keyId;
    public String title;
    public int position;

    @Override
    public int hashCode() {
        return Objects.hash(keyId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        KeyBlockItem that = (KeyBlockItem) obj;
        return Objects.equals(keyId, that.keyId);
    }
}
