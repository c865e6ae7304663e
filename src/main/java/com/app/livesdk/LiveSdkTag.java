/*
 * Final class declaring no fields, methods or constructors.
 */
package com.app.livesdk;

public final class LiveSdkTag {
}
