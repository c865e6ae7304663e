package com.app.dynamic.view.utils;

/** Always the first binder registered for the item's class. */
public class DefaultTypeResolver implements TypeResolver {
    @Override
    public int resolveType(Object data) {
        return 0;
    }
}
