package com.app.dynamic.view.utils;

/** Picks which of the binders registered for one item class shows a given item (0 = the first). */
public interface TypeResolver {
    int resolveType(Object data);
}
