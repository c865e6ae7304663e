/*
 * Declares an empty final class with no members, fields or behavior.
 */
package com.torrovex.video.chat.dailytask;

public final class DailyTaskUtils {
}
