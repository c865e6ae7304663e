/*
 * Final utility class with no members.
 */
package com.app.user.guardin;

public final class GuardUtil {
}
