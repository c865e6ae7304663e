/*
 * Builds views lazily and routes every operation through the abstract col* methods, so a subclass
 * only has to supply access to its storage. Each view is made on the first call to its getter and
 * reused after that, so repeated calls return the same object. The iterators copy the size when
 * made and lower it only on their own removals; changes made to the owner by other means during a
 * walk are not tracked.
 */
package com.app.util;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * The key set, values and entry set views of the array-backed map and set (ArrayMap2, ArraySet).
 * Each view reads and writes through the col* methods, which the owner implements over its arrays:
 * entries are at an index, offset 0 the key and 1 the value.
 */
public abstract class MapCollections {
    /**
     * Cached views, null until the matching getter first runs.
     */
    private Set keySet;
    private Collection values;
    private Set entrySet;

    public abstract void colClear();

    public abstract Object colGetEntry(int index, int offset);

    public abstract Map<Object, Object> colGetMap();

    public abstract int colGetSize();

    public abstract int colIndexOfKey(Object key);

    public abstract int colIndexOfValue(Object value);

    public abstract void colPut(Object key, Object value);

    public abstract void colRemoveAt(int index);

    public abstract Object colSetValue(int index, Object value);

    public Set getKeySet() {
        if (keySet == null) {
            keySet = new AbstractSet() {
                @Override
                public Iterator iterator() {
                    return new ArrayIterator(0);
                }

                @Override
                public int size() {
                    return colGetSize();
                }

                @Override
                public boolean contains(Object o) {
                    // Overriding contains and remove with the owner's key search avoids
                    // AbstractSet's default walk through the iterator.
                    return colIndexOfKey(o) >= 0;
                }

                @Override
                public boolean remove(Object o) {
                    int index = colIndexOfKey(o);
                    // A negative index means the key is absent, so nothing is removed.
                    if (index < 0) {
                        return false;
                    }
                    colRemoveAt(index);
                    return true;
                }

                @Override
                public void clear() {
                    colClear();
                }
            };
        }
        return keySet;
    }

    public Collection getValues() {
        if (values == null) {
            values = new AbstractCollection() {
                @Override
                public Iterator iterator() {
                    return new ArrayIterator(1);
                }

                @Override
                public int size() {
                    return colGetSize();
                }

                @Override
                public boolean contains(Object o) {
                    return colIndexOfValue(o) >= 0;
                }

                @Override
                public boolean remove(Object o) {
                    // When several keys hold equal values, remove drops only the pair at the index
                    // colIndexOfValue returns.
                    int index = colIndexOfValue(o);
                    if (index < 0) {
                        return false;
                    }
                    colRemoveAt(index);
                    return true;
                }

                @Override
                public void clear() {
                    colClear();
                }
            };
        }
        return values;
    }

    public Set getEntrySet() {
        if (entrySet == null) {
            entrySet = new AbstractSet() {
                @Override
                public Iterator iterator() {
                    return new EntryIterator();
                }

                @Override
                public int size() {
                    return colGetSize();
                }

                @Override
                public boolean add(Object o) {
                    // A non-Entry argument fails this cast with ClassCastException.
                    Map.Entry entry = (Map.Entry) o;
                    int before = colGetSize();
                    colPut(entry.getKey(), entry.getValue());
                    // Success is judged by the size growing, so putting a new value under a key
                    // that is already present returns false even though the value changed.
                    return before != colGetSize();
                }

                @Override
                public void clear() {
                    colClear();
                }
            };
        }
        return entrySet;
    }

    /** Walks the keys (offset 0) or the values (offset 1); remove drops the current entry. */
    final class ArrayIterator implements Iterator {
        private final int offset;
        private int size;
        private int index;
        private boolean canRemove;

        ArrayIterator(int offset) {
            this.offset = offset;
            // The size is read once here; hasNext compares against this copy, not the live size.
            this.size = colGetSize();
        }

        @Override
        public boolean hasNext() {
            return index < size;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            Object item = colGetEntry(index, offset);
            index++;
            canRemove = true;
            return item;
        }

        @Override
        public void remove() {
            // remove is allowed once per next; canRemove clears after use so a second call throws.
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // After next the index is one past the returned item, so stepping back points at it.
            // With size 3, next returns item 0 and index becomes 1; remove sets index 0 and size
            // 2, and the following next returns the old item 1, which has shifted into slot 0.
            index--;
            size--;
            canRemove = false;
            colRemoveAt(index);
        }
    }

    /** Walks the entries; each entry reads and sets through the owner at its index. */
    final class EntryIterator implements Iterator, Map.Entry {
        /**
         * end is the last valid index, so an empty owner gives -1, and with index starting at -1
         * hasNext is false at once.
         */
        private int end = colGetSize() - 1;
        private int index = -1;
        private boolean entryValid;

        @Override
        public boolean hasNext() {
            return index < end;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            index++;
            entryValid = true;
            // The iterator itself is the entry handed out, so a caller holding it sees whichever
            // pair the index points to after the next advance.
            return this;
        }

        @Override
        public void remove() {
            if (!entryValid) {
                throw new IllegalStateException();
            }
            colRemoveAt(index);
            // Removing shifts later pairs down one slot, so index and end both step back and the
            // next call lands on the pair that moved into this slot.
            index--;
            end--;
            entryValid = false;
        }

        @Override
        public Object getKey() {
            if (!entryValid) {
                throw new IllegalStateException();
            }
            return colGetEntry(index, 0);
        }

        @Override
        public Object getValue() {
            if (!entryValid) {
                throw new IllegalStateException();
            }
            return colGetEntry(index, 1);
        }

        @Override
        public Object setValue(Object value) {
            if (!entryValid) {
                throw new IllegalStateException();
            }
            return colSetValue(index, value);
        }

        @Override
        public boolean equals(Object o) {
            if (!entryValid) {
                throw new IllegalStateException();
            }
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry e = (Map.Entry) o;
            Object key = colGetEntry(index, 0);
            Object value = colGetEntry(index, 1);
            // Key and value are compared with null-safe equals, so this entry can equal an entry
            // from any other Map implementation holding the same pair.
            return (key == null ? e.getKey() == null : key.equals(e.getKey()))
                    && (value == null ? e.getValue() == null : value.equals(e.getValue()));
        }

        @Override
        public int hashCode() {
            if (!entryValid) {
                throw new IllegalStateException();
            }
            Object key = colGetEntry(index, 0);
            Object value = colGetEntry(index, 1);
            // XOR of the key and value hashes, 0 for null, matches the Map.Entry rule so equal
            // entries from other maps hash alike.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
    }
}
