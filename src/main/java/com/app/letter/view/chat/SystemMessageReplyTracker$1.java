/*
 * HashSet filled at construction with six fixed Integer codes. SystemMessageReplyTypes keeps the
 * single shared instance.
 */
package com.app.letter.view.chat;

import java.util.HashSet;

class SystemMessageReplyTracker$1 extends HashSet<Integer> {
    public SystemMessageReplyTracker$1() {
        add(Integer.valueOf(1));
        add(Integer.valueOf(5));
        add(Integer.valueOf(14));
        add(Integer.valueOf(20));
        add(Integer.valueOf(24));
        add(Integer.valueOf(61));
    }
}
