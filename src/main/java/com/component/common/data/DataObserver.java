/*
 * Declares no methods; the notifier manager implements it and holds instances weakly.
 */
package com.component.common.data;

public interface DataObserver {
}
