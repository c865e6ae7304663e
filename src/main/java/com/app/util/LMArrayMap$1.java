/*
 * Bridges an ArrayMap2 to MapCollections: lookups, puts and removals go through the map's own
 * methods, while entry reads and value writes index its mArray directly, where pair i keeps its
 * key at slot 2i and its value at 2i+1.
 */
package com.app.util;

import java.util.Map;

/** The key set, values and entry set views of an ArrayMap2, over its hash and key/value arrays. */
class LMArrayMap$1 extends MapCollections {
    final ArrayMap2 map;

    public LMArrayMap$1(ArrayMap2 map) {
        this.map = map;
    }

    @Override
    public void colClear() {
        this.map.clear();
    }

    @Override
    public Object colGetEntry(int index, int offset) {
        return this.map.mArray[(index << 1) + offset];
    }

    @Override
    public Map<Object, Object> colGetMap() {
        return this.map;
    }

    @Override
    public int colGetSize() {
        return this.map.mSize;
    }

    @Override
    public int colIndexOfKey(Object key) {
        // A null key has no hashCode to call, so it takes the map's separate null lookup.
        return key == null ? this.map.indexOfNull() : this.map.indexOf(key, key.hashCode());
    }

    @Override
    public int colIndexOfValue(Object value) {
        return this.map.indexOfValue(value);
    }

    @Override
    public void colPut(Object key, Object value) {
        this.map.put(key, value);
    }

    @Override
    public void colRemoveAt(int index) {
        this.map.removeAt(index);
    }

    @Override
    public Object colSetValue(int index, Object value) {
        // Index 3 gives slot 7, the value of the fourth pair; slot 6, its key, is not touched.
        int slot = (index << 1) + 1;
        Object old = this.map.mArray[slot];
        this.map.mArray[slot] = value;
        return old;
    }
}
