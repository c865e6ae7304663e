/*
 * Final class with no members, so it holds no constants or behaviour.
 */
package com.app.live.activity;

public final class ActivityConstants {
}
