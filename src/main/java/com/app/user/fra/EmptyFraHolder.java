/*
 * Declares an empty final class with no fields or methods.
 */
package com.app.user.fra;

public final class EmptyFraHolder {
}
