/*
 * Four mutable booleans with no behaviour; all start false by Java default.
 */
package com.torrovex.video.chat.manager;

public final class ChatFlags {
    public boolean enabled;
    public boolean sent;
    public boolean shown;
    public boolean loading;
}
