package com.app.dynamic.view.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Which binder shows the items of which class, in the order they were added. One class may have several
 * binders; its resolver then picks one per item.
 */
public class BinderRegistry {

    final List<Class<?>> classes = new ArrayList<>();
    final List<ItemBinder> binders = new ArrayList<>();
    final List<TypeResolver> resolvers = new ArrayList<>();
    DynamicRecyclerAdapter adapter;

    public BinderRegistry addBinder(Class<?> itemClass, ItemBinder binder) {
        return addBinderWithResolver(itemClass, binder, new DefaultTypeResolver());
    }

    public BinderRegistry addBinderWithResolver(Class<?> itemClass, ItemBinder binder, TypeResolver resolver) {
        classes.add(itemClass);
        binders.add(binder);
        resolvers.add(resolver);
        binder.adapter = adapter;
        return this;
    }

    public BinderRegistry register(Class<?> itemClass, ItemBinder binder, TypeResolver resolver) {
        return addBinderWithResolver(itemClass, binder, resolver);
    }

    /** The view type (index of the binder) for an item, or -1 when no binder takes its class. */
    int viewTypeOf(Object item) {
        Class<?> cls = item.getClass();
        while (cls != null) {
            int first = classes.indexOf(cls);
            if (first >= 0) {
                int offset = resolvers.get(first).resolveType(item);
                int index = first;
                for (int i = first; i < classes.size(); i++) {
                    if (classes.get(i) == cls) {
                        if (offset-- == 0) {
                            return i;
                        }
                        index = i;
                    }
                }
                return index;
            }
            cls = cls.getSuperclass();
        }
        return -1;
    }
}
