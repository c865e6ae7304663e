package com.app.live.activity;

/**
 * The name under which the recorder, report and card callers reach the live text helpers: every
 * static helper of LiveStringUtils is reachable as CardInfo.name(...).
 */
public abstract class CardInfo extends LiveStringUtils {
}
