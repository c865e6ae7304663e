/*
 * Holds no members, so it provides nothing to call.
 */
package com.torrovex.video.chat.bulletin;

public final class BulletinUtils {
}
