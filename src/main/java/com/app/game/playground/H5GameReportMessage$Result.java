/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.game.playground;

public class H5GameReportMessage$Result {
}
