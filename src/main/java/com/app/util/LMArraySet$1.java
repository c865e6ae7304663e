/*
 * Exposes an ArraySet through the MapCollections callbacks and treats each element as both key and
 * value. Size, lookup, removal and clear are forwarded to the set. Entry reads ignore the offset
 * and return the element at the index. Getting a backing map or setting a value throws
 * UnsupportedOperationException.
 */
package com.app.util;

import com.app.live.StringCodec;

import com.app.live.StringDecryptor;

import java.util.Map;

class LMArraySet$1 extends MapCollections {
    final ArraySet set;
    
    public LMArraySet$1(ArraySet c) {
        this.set = c;
    }

    @Override
    public void colClear() {
        this.set.clear();
    }

    @Override
    public Object colGetEntry(int index, int offset) {
        return this.set.elements[index];
    }

    @Override
    public Map<Object, Object> colGetMap() {
        throw new UnsupportedOperationException(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public int colGetSize() {
        return this.set.count;
    }

    @Override
    public int colIndexOfKey(final Object key) {
        int node;
        // Null has no hash code, so it is looked up through indexOfNull. Other keys are searched
        // with their hashCode. Value lookup below takes the same path.
        if (key == null) {
            final Object[] cache = ArraySet.cache;
            node = this.set.indexOfNull();
        }
        else {
            final ArraySet set = this.set;
            final Object[] cache = ArraySet.cache;
            node = set.indexOfValue(key, key.hashCode());
        }
        return node;
    }

    @Override
    public int colIndexOfValue(final Object value) {
        int node;
        if (value == null) {
            final Object[] cache = ArraySet.cache;
            node = this.set.indexOfNull();
        }
        else {
            final ArraySet set = this.set;
            final Object[] cache = ArraySet.cache;
            node = set.indexOfValue(value, value.hashCode());
        }
        return node;
    }

    @Override
    public void colPut(final Object key, final Object value) {
        // The value is dropped because key and value are the same element in a set.
        this.set.add(key);
    }

    @Override
    public void colRemoveAt(final int index) {
        this.set.removeAt(index);
    }

    @Override
    public Object colSetValue(int index, Object object) {
        throw new UnsupportedOperationException(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
