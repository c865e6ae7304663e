/*
 * Declares an empty final class with no members or behaviour.
 */
package com.app.common.util;

public final class EmptyHolder2 {
}
