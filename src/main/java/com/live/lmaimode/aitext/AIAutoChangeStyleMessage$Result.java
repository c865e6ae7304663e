/*
 * A result holder with no fields, so it carries no response data.
 */
package com.live.lmaimode.aitext;

public class AIAutoChangeStyleMessage$Result {
}
