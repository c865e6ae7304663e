/*
 * Declares an empty package-private class that has no members.
 */
package com.lanvitor.rtc.internal.base;

class I420Reader$1 {
}
