package com.app.dynamic.view.utils;

/** Always the first binder registered for the item's class. */
public class DefaultTypeResolver implements TypeResolver {
    // the first binder of the item's class (see above)
    @Override
    public int resolveType(Object data) {
        return 0;
    }
}
