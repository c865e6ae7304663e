/*
 * Mutable holder for a paid-live flag, jump URL, message and untyped item list.
 */
package com.torrovex.video.chat.privatepaylive;

import java.util.List;

public final class PrivatePayLiveInfo {
    public boolean enabled;
    public String jumpUrl;
    public String message;
    public List items;
}
