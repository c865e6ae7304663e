/*
 * Implements Map with two parallel arrays instead of hash buckets: mHashes holds each key's hash
 * in ascending order, and mArray holds the matching key and value side by side. Lookups
 * binary-search the hash, then scan neighbouring entries with the same hash for an equal key. put
 * inserts at the slot that keeps the hashes sorted and shifts the tail right, while removeAt
 * shifts it back left and may shrink the storage. Arrays of capacity 4 and 8 are kept in two
 * class-wide free lists that allocateArrays draws from and recycleArrays refills, both under the
 * class lock.
 */
package com.app.util;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import codec.TextDecoder;

public final class ArrayMap2<K, V> implements Map<K, V> {

    /**
     * Head of a free list of object arrays that backed capacity-4 maps; slot 0 of each links to
     * the next array and slot 1 holds its paired hash array.
     */
    public static Object[] smallArrayPool;
    /**
     * Number of arrays in smallArrayPool, kept at 10 or fewer by recycleArrays.
     */
    public static int smallArrayPoolSize;
    /**
     * Same kind of free list as smallArrayPool, but for capacity-8 storage.
     */
    public static Object[] baseArrayPool;
    public static int baseArrayPoolSize;
    public static final int[] EMPTY_HASHES;
    /**
     * Created by the first call to entrySet, keySet or values and then shared by all three.
     */
    public MapCollections collectionsHolder;
    /**
     * Hash of each key in ascending order, which the binary search in indexOf relies on; only the
     * first mSize entries are in use, and null keys are stored under 0.
     */
    public int mHashes[];
    /**
     * Key at index 2i and its value at 2i+1 for the entry whose hash is mHashes[i].
     */
    public Object mArray[];
    public int mSize;

    static {
        TextDecoder.decode(StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("",""));
        ArrayMap2<Object, Object> empty = new ArrayMap2<>(0);
        empty.mHashes = ArrayMap2.EMPTY_HASHES;
        empty.mArray = EmptyArrays.EMPTY_OBJECTS;
        empty.mSize = 0;
        EMPTY_HASHES = new int[0];
    }

    // Returns the arrays to the shared pool for sizes 4 and 8, keeping at most 10 of each
    public static void recycleArrays(int[] arrayOfInts, Object[] arrayOfObjects, int size) {
        if (arrayOfInts.length == 8) {
            // The pools are static and shared by every instance, so each push or pop happens under
            // the class lock.
            synchronized (ArrayMap2.class) {
                if (baseArrayPoolSize < 10) {
                    // The array is threaded into the list through slot 0 and carries its hash
                    // array in slot 1; the loop clears the used slots from 2 up to 2*size-1 so a
                    // pooled array holds no stale keys or values.
                    int i1 = size << 1;
                    arrayOfObjects[1] = arrayOfInts;
                    arrayOfObjects[0] = baseArrayPool;
                    for (int i = i1 - 1; i >= 2; i--) {
                        int k = i;
                        arrayOfObjects[k] = null;
                    }
                    baseArrayPool = arrayOfObjects;
                    baseArrayPoolSize++;
                }
            }
        } else if (arrayOfInts.length == 4) {
            synchronized (ArrayMap2.class) {
                if (smallArrayPoolSize < 10) {
                    int i1 = size << 1;
                    arrayOfObjects[1] = arrayOfInts;
                    arrayOfObjects[0] = smallArrayPool;
                    for (int i = i1 - 1; i >= 2; i--) {
                        int k = i;
                        arrayOfObjects[k] = null;
                    }
                    smallArrayPool = arrayOfObjects;
                    smallArrayPoolSize++;
                }
            }
        }
    }

    /**
     * Starts on the shared empty arrays, so the first put grows the storage to capacity 4.
     */
    public ArrayMap2() {
        mHashes = EmptyArrays.EMPTY_INTS;
        mArray = EmptyArrays.EMPTY_OBJECTS;
        mSize = 0;
    }

    /**
     * Gives the map storage of the requested capacity; capacities 8 and 4 reuse a pooled array
     * when one is free, and any other capacity, or an empty pool, allocates new arrays. Existing
     * contents are not carried over, so callers keep the old arrays and copy from them.
     */
    public final void allocateArrays(int size) {
        if (mHashes == EMPTY_HASHES) {
            throw new UnsupportedOperationException(TextDecoder.decode(
                    StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
        }
        int pool_size = size;
        if (pool_size == 8) {
            synchronized (ArrayMap2.class) {
                if (baseArrayPool != null) {
                    Object[] array = baseArrayPool;
                    mArray = array;
                    baseArrayPool = (Object[]) array[0];
                    mHashes = (int[]) array[1];
                    // Slots 0 and 1 held the list link and the hash array, so they are cleared
                    // before the array holds entries.
                    array[1] = null;
                    array[0] = null;
                    baseArrayPoolSize--;
                    return;
                }
            }
        } else if (pool_size == 4) {
            synchronized (ArrayMap2.class) {
                if (smallArrayPool != null) {
                    Object[] array = smallArrayPool;
                    mArray = array;
                    smallArrayPool = (Object[]) array[0];
                    mHashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    smallArrayPoolSize--;
                    return;
                }
            }
        }
        mHashes = new int[size];
        mArray = new Object[(size << 1)];
    }

    /**
     * Returns the entry index of key, or a negative value when it is absent; a negative search
     * result is returned unchanged. After a hit it checks that slot, then walks forward and
     * backward over equal hashes, since distinct keys may share one. With no equal key it returns
     * the complement of the slot just past the run, which put inverts into its insertion point.
     * Example: hashes [3,5,5,9] and an unmatched key of hash 5 give ~3, which is -4, so put
     * inserts at 3.
     */
    public final int indexOf( Object key, int hash) {
        int i;
        int sz = mSize;
        // An empty map gives -1, which is ~0, so an insert goes to slot 0.
        if (sz == 0) {
            i = -1;
        } else {
            int i2;
            int index = EmptyArrays.binarySearch(mHashes, sz, hash);
            if (index < 0) {
                return index;
            }
            if (key.equals(mArray[index << 1])) {
                return index;
            }
            for (i2 = index + 1; i2 < sz && mHashes[i2] == hash; i2++) {
                if (key.equals(mArray[i2 << 1])) {
                    return i2;
                }
            }
            for (i = index - 1; i >= 0 && mHashes[i] == hash; i--) {
                if (key.equals(mArray[i << 1])) {
                    return i;
                }
            }
            return ~i2;
        }
        return i;
    }

    /**
     * Same search as indexOf, but for the null key: it uses hash 0, the hash put stores for null,
     * and compares by identity instead of equals.
     */
    public final int indexOfNull() {
        int i;
        int sz = mSize;
        if (sz == 0) {
            i = -1;
        } else {
            int i2;
            int index = EmptyArrays.binarySearch(mHashes, sz, 0);
            if (index < 0) {
                return index;
            }
            if (mArray[index << 1] == null) {
                return index;
            }
            for (i2 = index + 1; i2 < sz && mHashes[i2] == 0; i2++) {
                if (mArray[i2 << 1] == null) {
                    return i2;
                }
            }
            for (i = index - 1; i >= 0 && mHashes[i] == 0; i--) {
                if (mArray[i << 1] == null) {
                    return i;
                }
            }
            return ~i2;
        }
        return i;
    }

    /**
     * Linear scan over the odd value slots, so the cost grows with size; returns the entry index
     * (slot shifted right by one) of the first equal value, or -1.
     */
    public final int indexOfValue( Object value) {
        int N = mSize * 2;
        Object[] array = mArray;
        int i;
        if (value == null) {
            for (i = 1; i < N; i += 2) {
                if (array[i] == null) {
                    return i >> 1;
                }
            }
        } else {
            for (i = 1; i < N; i += 2) {
                if (value.equals(array[i])) {
                    return i >> 1;
                }
            }
        }
        return -1;
    }

    @Override
    public final boolean containsValue( Object value) {
        return indexOfValue(value) >= 0;
    }

    @Override
    public final void clear() {
        // Only a non-empty map hands its arrays to the pools before switching back to the shared
        // empty arrays.
        int i = mSize;
        if (i > 0) {
            recycleArrays(mHashes, mArray, i);
            mHashes = EmptyArrays.EMPTY_INTS;
            mArray = EmptyArrays.EMPTY_OBJECTS;
            mSize = 0;
        }
    }

    @Override
    public final boolean containsKey(Object key ) {
        if (key == null) {
            return indexOfNull() >= 0;
        }
        return indexOf(key, key.hashCode()) >= 0;
    }

    /**
     * Compares against any Map, first by size and then entry by entry through the other map's get.
     * A null value matches only when the other map holds the key with a null value, which needs
     * the extra containsKey. A NullPointerException or ClassCastException thrown by the other map
     * counts as not equal.
     */
    @Override
    public final boolean equals(Object object) {
        Map<?, ?> map;
        if (this == object) {
            return true;
        }
        if (!(object instanceof Map)) {
            return false;
        }
        map = (Map<?, ?>) object;
        if (mSize != map.size()) {
            return false;
        }
        try {
            for ( int i = 0; i < mSize; i++) {
                Object key = mArray[i << 1];
                Object mine = mArray[(i << 1) + 1];
                Object theirs = map.get(key);
                if (mine == null) {
                    if (theirs != null || !map.containsKey(key))
                        return false;
                } else if (!mine.equals(theirs)) {
                    return false;
                }
            }
            return true;
        } catch (NullPointerException ignored) {
            return false;
        } catch (ClassCastException ignored) {
            return false;
        }
    }

    @Override
    public final Set<Map.Entry<K,V>> entrySet() {
        // The view holder is built on first use and reused by keySet and values.
        if (collectionsHolder == null) {
            collectionsHolder = new LMArrayMap$1(this);
        }
        return collectionsHolder.getEntrySet();
    }

    @Override
    public final V get(Object key) {
        int index;
        if (key == null) {
            index = indexOfNull();
        } else {
            index = indexOf(key, key.hashCode());
        }
        // The value sits one slot after its key; a missing key and a key mapped to null both give
        // null.
        return (index >= 0) ? (V) mArray[(index << 1) + 1] : null;
    }

    /**
     * Sums key hash XOR value hash over the entries, as Map.hashCode requires, reading the stored
     * hash so keys are not hashed again; a null key counts through its stored hash of 0.
     */
    @Override
    public final int hashCode() {
        int code;
        int result = 0;
        for (code = 0; code < mSize; code++) {
            Object value = mArray[(code << 1) + 1];
            result += mHashes[code] ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return mSize <= 0;
    }

    @Override
    public final Set<K> keySet() {
        if (collectionsHolder == null) {
            collectionsHolder = new LMArrayMap$1(this);
        }
        return collectionsHolder.getKeySet();
    }

    /**
     * Replaces the value in place and returns the old one when the key exists; otherwise inserts
     * and returns null, so null also comes back when an existing key held null.
     */
    @Override
    public final V put(K key, V value) {
        int hash;
        int tail;
        int osize = mSize;
        if (key == null) {
            hash = 0;
            tail = indexOfNull();
        } else {
            hash = key.hashCode();
            tail = indexOf(key, hash);
        }
        if (tail >= 0) {
            tail = (tail << 1) + 1;
            V old = (V) mArray[tail];
            mArray[tail] = value;
            return old;
        }
        // Turns the negative lookup result back into the insertion slot that keeps mHashes sorted.
        tail = ~tail;
        if (osize >= mHashes.length) {
            // Growth rule: under 4 entries grow to 4, from 4 to 7 grow to 8, and from 8 upward
            // grow by half. Example: sizes 0, 4, 8 and 12 give capacities 4, 8, 12 and 18.
            int i = 8;
            if (osize >= 8) {
                i = osize + (osize >> 1);
            } else if (osize < 4) {
                i = 4;
            }
            int[] ori_hashs = mHashes;
            Object[] ori = mArray;
            allocateArrays(i);
            // Old contents are copied out before the old arrays go to recycleArrays, which clears
            // pooled arrays.
            if (mHashes.length > 0) {
                System.arraycopy(ori_hashs, 0, mHashes, 0, ori_hashs.length);
                System.arraycopy(ori, 0, mArray, 0, ori.length);
            }
            recycleArrays(ori_hashs, ori, mSize);
        }
        // Shifts entries from the insertion slot one place right in both arrays; mSize still
        // equals osize here, so both copies move the same entries.
        if (tail < osize) {
            System.arraycopy(mHashes, tail, mHashes, tail + 1, osize - tail);
            Object[] objArr = mArray;
            System.arraycopy(objArr, tail << 1, objArr, (tail + 1) << 1, (mSize - tail) << 1);
        }
        mHashes[tail] = hash;
        Object[] objArr2 = mArray;
        int i2 = tail << 1;
        objArr2[i2] = key;
        objArr2[i2 + 1] = value;
        mSize++;
        return null;
    }

    /**
     * Removes the entry at index, which must lie from 0 to mSize-1, and returns its value.
     * Removing the only entry returns the map to the shared empty arrays; otherwise the entries
     * after index shift left over the gap.
     */
    public final V removeAt(int index) {
        Object old = mArray[(index << 1) + 1];
        int osize = mSize;
        int nsize;
        if (osize <= 1) {
            recycleArrays(mHashes, mArray, osize);
            mHashes = EmptyArrays.EMPTY_INTS;
            mArray = EmptyArrays.EMPTY_OBJECTS;
            mSize = 0;
        } else {
            int n = mHashes.length;
            // Shrinking is considered only when capacity is above 8 and fewer than a third of the
            // slots are used.
            int i = 8;
            if (n > 8) {
                if (mSize < mHashes.length / 3) {
                    // Shrink the storage when it is mostly unused
                    if (osize > 8) {
                        // New capacity is 8, or one and a half times the old size when that is
                        // above 8. Example: capacity 36 holding 11 entries shrinks to 16.
                        i = osize + (osize >> 1);
                    }
                    int[] ori_hashs = mHashes;
                    Object[] ori = mArray;
                    allocateArrays(i);
                    mSize--;
                    // Entries before and after index are copied separately into the new arrays,
                    // closing the gap during the copy.
                    if (index > 0) {
                        System.arraycopy(ori_hashs, 0, mHashes, 0, index);
                        System.arraycopy(ori, 0, mArray, 0, index << 1);
                    }
                    if (index < mSize) {
                        int i2 = index + 1;
                        System.arraycopy(ori_hashs, i2, mHashes, index, mSize - index);
                        System.arraycopy(ori, i2 << 1, mArray, index << 1, (mSize - index) << 1);
                    }
                } else {
                    nsize = osize - 1;
                    mSize = nsize;
                    if (index < nsize) {
                        int[] iArr = mHashes;
                        int i4 = index + 1;
                        System.arraycopy(iArr, i4, iArr, index, mSize - index);
                        Object[] objArr = mArray;
                        System.arraycopy(objArr, i4 << 1, objArr, index << 1, (mSize - index) << 1);
                    }
                    Object[] objArr2 = mArray;
                    nsize = mSize;
                    // The freed last pair is nulled so the map stops referencing the removed key
                    // and value.
                    objArr2[nsize << 1] = null;
                    objArr2[(nsize << 1) + 1] = null;
                }
            } else {
                nsize = osize - 1;
                mSize = nsize;
                if (index < nsize) {
                    int[] iArr2 = mHashes;
                    nsize = index + 1;
                    System.arraycopy(iArr2, nsize, iArr2, index, mSize - index);
                    Object[] objArr3 = mArray;
                    System.arraycopy(objArr3, nsize << 1, objArr3, index << 1, (mSize - index) << 1);
                }
                // Same clearing of the freed last pair as in the branch above.
                Object[] objArr4 = mArray;
                nsize = mSize;
                objArr4[nsize << 1] = null;
                objArr4[(nsize << 1) + 1] = null;
            }
        }
        return (V) old;
    }

    @Override
    public final int size() {
        return mSize;
    }

    /**
     * Returns null both when the key is absent and when its value was null.
     */
    @Override
    public final V remove(Object key) {
        int index;
        if (key == null) {
            index = indexOfNull();
        } else {
            index = indexOf(key, key.hashCode());
        }
        if (index >= 0) {
            return removeAt(index);
        }
        return null;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        // Grows once to the combined size so the puts below do not resize one by one; duplicate
        // keys still overwrite through put, so fewer entries than this capacity may end up stored.
        int size = (map.size() + mSize);
        int[] ori = mHashes;
        if (mHashes.length < size) {
            Object[] ori2 = mArray;
            allocateArrays(size);
            if (mSize > 0) {
                System.arraycopy(ori, 0, mHashes, 0, mSize);
                System.arraycopy(ori2, 0, mArray, 0, mSize << 1);
            }
            recycleArrays(ori, ori2, mSize);
        }
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Builds a brace-wrapped list of key=value pairs, reserving 28 characters per entry up front;
     * an empty map returns a fixed decoded string.
     */
    @Override
    public final String toString() {
        if (isEmpty()) {
            return TextDecoder.decode(StringDecryptor.decrypt("",""),
                    StringDecryptor.decrypt("",""));
        }
        StringBuilder buffer = new StringBuilder(mSize * 28);
        buffer.append('{');
        for (int i = 0; i < mSize; i++) {
            if (i > 0) {
                AnchorSubJsonUtils.appendLookup("","",
                        StringDecryptor.decrypt("",""), buffer);
            }
            Object key = mArray[i << 1];
            // A key or value that is this map itself gets appended text instead of its own
            // toString, which would otherwise recurse without end.
            if (key != this) {
                buffer.append(key);
            } else {
                AnchorSubJsonUtils.appendLookup("","",
                        StringDecryptor.decrypt("",""), buffer);
            }
            buffer.append('=');
            Object value = mArray[(i << 1) + 1];
            if (value != this) {
                buffer.append(value);
            } else {
                AnchorSubJsonUtils.appendLookup("","",
                        StringDecryptor.decrypt("",""), buffer);
            }
        }
        return buffer.append('}').toString();
    }

    @Override
    public final Collection<V> values() {
        if (collectionsHolder == null) {
            collectionsHolder = new LMArrayMap$1(this);
        }
        return collectionsHolder.getValues();
    }

    /**
     * Leaves every array unset; the caller must fill mHashes, mArray and mSize itself, as the
     * static block does.
     */
    public ArrayMap2(int unused) {}
}
