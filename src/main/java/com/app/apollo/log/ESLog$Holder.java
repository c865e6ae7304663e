/*
 * Builds the shared AdapterRegistry with an empty list once, when this class first initializes.
 */
package com.app.apollo.log;

import java.util.ArrayList;

class ESLog$Holder {
    public static final AdapterRegistry LOG;

    static {
        AdapterRegistry registry = new AdapterRegistry();
        registry.adapters = new ArrayList<>();
        LOG = registry;
    }

    private ESLog$Holder() {
    }
}
