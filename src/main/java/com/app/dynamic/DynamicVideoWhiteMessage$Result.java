/*
 * Holds one integer field, isWhite, as a plain result object.
 */
package com.app.dynamic;

public class DynamicVideoWhiteMessage$Result {
    public int isWhite;
}
