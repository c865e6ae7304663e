/*
 * Declares no methods; the list tasks take instances for duplicate and sort comparison.
 */
package com.component.common.data;

public interface ItemComparator {
}
