/*
 * Holds SayHiCommon's Companion in one static constant, reached as SayHiCommonHolder.COMMON.
 */
package com.app.live.activity.sayhi.highfive;

public final class SayHiCommonHolder {
   public static final SayHiCommon.Companion COMMON = SayHiCommon.Companion;
}
