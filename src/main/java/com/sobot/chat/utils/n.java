package com.sobot.chat.utils;

/**
 * The project's own text flag that a shrinker put under this package name: SobotInitTask sets it at
 * start, and the app's text views and resource manager hand it on with each text they show.
 */
public final class n {
    public static volatile boolean e;
}
