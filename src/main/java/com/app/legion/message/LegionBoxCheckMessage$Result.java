/*
 * Holds the single flag that LegionBoxCheckMessage parses from its reply.
 */
package com.app.legion.message;

public class LegionBoxCheckMessage$Result {
    public boolean isNotify;
}
