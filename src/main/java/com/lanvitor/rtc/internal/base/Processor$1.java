/*
 * Declares an empty package-private class that has no members.
 */
package com.lanvitor.rtc.internal.base;

class Processor$1 {
}
