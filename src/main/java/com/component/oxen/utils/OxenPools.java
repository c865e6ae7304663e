/*
 * Synchronized pool base class passing 0 as maximum size; only subclasses or package code
 * construct it.
 */
package com.component.oxen.utils;

import androidx.core.util.Pools;

public class OxenPools<T> extends Pools.SynchronizedPool<T> {

    protected OxenPools() {
        super(0);
    }
}
