/*
 * Empty class with no fields or methods, so instances hold nothing.
 */
package com.app.anchor.subscription.bean;

public final class AnchorSubPlaceholder {
}
