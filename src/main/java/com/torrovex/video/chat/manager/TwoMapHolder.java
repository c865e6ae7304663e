/*
 * Holds two separate, initially empty HashMaps exposed as public final fields.
 */
package com.torrovex.video.chat.manager;

import java.util.HashMap;

public final class TwoMapHolder {
    public final HashMap firstMap = new HashMap();
    public final HashMap secondMap = new HashMap();

    public TwoMapHolder() {
    }
}
