/*
 * Declares a final class with no members.
 */
package com.im.imhttp;

public final class HttpConstants
{
}
