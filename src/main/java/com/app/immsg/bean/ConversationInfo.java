/*
 * Pairs a ShareInfo with a ThemeConfig in two public fields and has no parsing of its own.
 */
package com.app.immsg.bean;

public final class ConversationInfo {
    public ShareInfo share;
    public ThemeConfig theme;
}
