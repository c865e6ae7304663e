/*
 * Base type for event argument bundles; the type code is DEFAULT_TYPE unless a subclass overrides
 * it.
 */
package com.app.apollo;

import java.util.Map;

public abstract class ArgsData {
    public static final int DEFAULT_TYPE = -1000;

    public int getDataType() {
        return -1000;
    }

    public abstract Map getData();
}
